/*
 * Dialog manager whose constructors pass through to DialogManager, except the one taking only a
 * host name, which also creates an MsMessenger on the frame and starts it against the standard
 * port; getModule hands out a new DialogModule.
 */
package beltavia.system;

import beltavia.system.messages.MsMessenger;

public class DefaultDialogManager extends DialogManager {
 public DefaultDialogManager() {
	 super();
 }
 public DefaultDialogManager(String hostName) {
	 super(hostName);
	 messenger = new MsMessenger(frame, this);
	 // Uses the hostName field that the super constructor has set.
	 messenger.startAndAskIfNeeded(this.hostName, MsSystem.getStandardPort());
 }
 public DefaultDialogManager(String hostName, int port, String modul) {
	 super(hostName, port, modul);
 }
 public DefaultDialogManager(String hostName, int port, String modul, String moduleParms) {
	 super(hostName, port, modul, moduleParms);
 }
 public DefaultDialogManager(String modul, String dialogToOpen) {
	 super(modul, dialogToOpen);
 }
 public DefaultDialogManager(String hostName, String modul, String dialogToOpen) {
	 super(hostName, modul, dialogToOpen);
 }
 public DefaultDialogManager(String modul, String dialogToOpen, String objectOrPath, String renameTo) {
	 super(modul, dialogToOpen, objectOrPath, renameTo);
 }
 public DefaultDialogManager(String hostName, String dialogToOpen, ObjectId uniqueObjectId) {
	 super(hostName, dialogToOpen, uniqueObjectId);
 }
 public  DialogModule getModule() {
	 return new DialogModule();
 }
 public  boolean queryDefaultDialogManager() {
	 // Marks this manager as the default kind.
	 return true;
 }
}
