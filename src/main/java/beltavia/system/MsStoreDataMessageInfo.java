/*
 * Message-info subtype that adds no fields: every constructor forwards its title, optional
 * subtitle, parameter names and values unchanged to MsMessageInfo.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class MsStoreDataMessageInfo extends MsMessageInfo {

  public MsStoreDataMessageInfo() {
    super();
  }
  public MsStoreDataMessageInfo(String title, String[] parameters) {
    super(title,parameters);
  }
  public MsStoreDataMessageInfo(String title, String[] parameters, String[] values) {
    super(title,parameters,values);
  }
  public MsStoreDataMessageInfo(String title, String subtitle) {
    super(title,subtitle);
  }
  public MsStoreDataMessageInfo(String title, String subtitle, String[] parameters) {
    super(title,subtitle,parameters);
  }
  public MsStoreDataMessageInfo(String title, String subtitle, String[] parameters, String[] values) {
    super(title,subtitle,parameters,values);
  }
  /**
   * Returns null whatever client, loader and message it receives, so callers get no reply message.
   */
  public XmlMessage performXXX(Object client, Class loader, XmlMessage message) {
    return null;
  }
}
