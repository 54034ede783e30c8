/*
 * MsClient whose message setup does nothing; its starting message is an empty XmlMessage, and it
 * reports the version MsSystem gives.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class MsDummyServer extends MsClient {

    public XmlMessage createStartingMessage() {
        return new XmlMessage();
    }

    public void initAnswerMessageInfos() {
    }

    public void initQuestionMessageInfos() {
    }

    public MsVersion getVersion() {
        return MsSystem.getVersion();
    }
}
