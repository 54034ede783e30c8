/*
 * Ties an MsFrame into a tree of open dialogs. setParms makes the DialogHandlers collection the
 * parent, and parentDialog points to the dialog this one was opened from. Loading data waits for
 * the frame's panels and then goes through ThreadDialogHandler, while the Basic variants put a
 * message's parameters into the frame. Closing children, rebuilding menus after a child closes and
 * the XML description all go through the parent collection.
 */
package beltavia.system;

import beltavia.system.eclipse.Functions14;
import beltavia.system.tree.DialogTreeFrame;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class DialogHandler extends MsObject {
 protected DialogHandler parentDialog;
 protected MsFrame frame;
 protected String name;
 protected ObjectId theObjectId;
 public DialogHandler() {
	 super();
	 // Each handler gets its own id, which infoString and getParentDialogAsString print.
	 createId();
 }
 public DialogHandler(MsObject parentDialoge) {
	 super(parentDialoge);
	 createId();
 }
 public void appendAsXmlChildsOnlyTo(XmlElement dialog) {
	 DialogHandlers myDialogs = getDialogHandlers().getChildDialoge(this);
	 myDialogs.appendAsXmlTo(dialog);
 }
 public void appendAsXmlTo(XmlElement dialog) {
	 // Tree frames are left out of the XML description.
	 if(frame instanceof DialogTreeFrame) return;
	 XmlElement dialogName = new XmlElement(frame.getName());
	 dialogName.addXmlElement("objectId", getObjectId().toString());
	 dialogName.addXmlElement("name", frame.getTitle());
	 DialogHandler parentDialog = frame.getDialogManager().getDialoge().searchDialog(frame);
	 // queryAktiv is true when the dialog manager holds a handler for this frame.
	 dialogName.addXmlElement("queryAktiv", "" + (parentDialog != null));
	 dialog.addXmlElement(dialogName);
 }
 public void closeSubDialogs() {
	 DialogHandlers myDialogs = getDialogHandlers().getChildDialoge(this);
	 // Child dialogs are closed from last to first.
	 for(int i = myDialogs.size() - 1; i >= 0; i--) {
		 getDialogHandlers().closeDialog(myDialogs.get(i));
	 }
 }
 public void disable() {
	 getFrame().setAllEnabled(false);
 }
 public void enable() {
 }
 public void enable(MsFrame childFrame) {
	 enable(childFrame, false);
 }
 public void enable(MsFrame childFrame, boolean aktiv) {
	 // Menus are rebuilt from the closing child's menus only when that child is in the dialog
	 // hierarchy; the window is activated in either case.
	 if((!childFrame.queryOutOfDialogHierarchy())) {
		 //enable this MsFrame
		 getFrame().childDialogClosed(childFrame, aktiv);
		 getFrame().createToolsMenu(childFrame.getMenubar().getTools());
		 getFrame().createNewMenu(childFrame.getMenubar().getNewItem());
		 getFrame().updateMenuItems();
	 }
	 getFrame().activateWindow();
 }
	/**
	 * DialogHandler set theData from XmlMessage parameter
	 */
	public void fillData(XmlMessage message)
	{
		MsSystem.println("fillData Start");
		// wait while the frame is still initialising its panels
		int i = 0;
		// Waits at most 20 × 500 ms = 10 s for the panels, then fills the data even if they are
		// still initialising.
		while ((i<20) && getFrame().queryInitPanels())
		{
			MsSystem.println("Waiting for queryInitPanels");
			i++;
			try {Thread.sleep(500);}catch(Exception e){};
		};
		new ThreadDialogHandler(this, message).runFillData();
	}
	/**
	 * DialogHandler set theData from XmlMessage parameter
	 */
	public void fillDataBasic(XmlMessage message)
	{
		// An error with no parameters only re-enables input; if parameters came with the error,
		// they are still shown.
		if(message.hasError() && message.getParameter().isEmpty()) {
			frame.enableInput();
		}
		else {
			frame.setLastMessage(message);
			frame.setTheData(message.getParameter());
			frame.fillBasic();
		}
		MsSystem.println("fillDataBasic Ende");
	}
	/**
	 * DialogHandler set thePageData from XmlMessage parameter
	 */
	public void fillPageData(XmlMessage aMessage) {
 		new ThreadDialogHandler(this, aMessage).runFillPageData();
	}
	/**
	 * DialogHandler set thePageData from XmlMessage parameter
	 */
	public void fillPageDataBasic(XmlMessage aMessage) {
		// Page data requires the frame to be an MsSingleClientPageFrame.
		MsSingleClientPageFrame pf = (MsSingleClientPageFrame) frame;
		if(aMessage.hasError() && aMessage.getParameter().isEmpty()) {
			frame.enablePageInput();
		}
		else {
			pf.setLastMessage(aMessage);
			// The message's Bezugsobjekt becomes the page's current object.
			pf.setNowObject(new NamedObjectId(aMessage.getBezugsobjekt()));
			pf.setThePageData(aMessage.getParameter());
			pf.fillPageBasic();
		}
	};
 public String getClassName() {
	 return MsSystem.getClassName(name);
 }
 public DialogHandlers getDialogHandlers() {
	 return (DialogHandlers)parent;
 }
 public MsFrame getFrame() {
	 return frame;
 }
 public String getFrameName() {
	 // Returns the text "null" so log output works without a frame.
	 if(frame == null) return "null";
	 else return frame.getDialogName();
 }
 public DialogHandler getParentDialog() {
	 return parentDialog;
 }
 public String getParentDialogAsString() {
	 if(parentDialog == null) return "null";
	 else return "Dialog: " + parentDialog.getId().toString();
 }
 public ObjectId getTheObjectId() {
	 return theObjectId;
 }
 public String infoString() {
	 return + getIdAsInt() + " parent: " + getParentDialogAsString() + " frame: " + getFrameName() + " " + getFrame().getObjektInfo();
 }
 public boolean isFrameName(String frameName) {
	 // Matches case-insensitively against the frame's full class name or the class name derived
	 // from name.
	 return (getFrame().getClass().getName().equalsIgnoreCase(frameName)) ||
			(getClassName().equalsIgnoreCase(frameName));
 }
	public boolean isRootDialog()
	{
		// The root dialog is recognised by this fixed class name alone.
		return name.equalsIgnoreCase("beltavia.system.TeamworkNetPortalFrame");
	};
 public void resetForGC() {
	 // Drops the links to the parent dialog and the dialog manager so they no longer hold this
	 // handler's objects.
	 setParentDialog(null);
	 getFrame().setDialogManager(null);
 }
 public void setParentDialog(DialogHandler newParentDialog) {
	 parentDialog = newParentDialog;
 }
 public void setParms(MsObject parentDialogs, MsFrame theFrame, String theName) {
	 parent(parentDialogs);
	 frame = theFrame;
	 name = theName;
 }
 public void setParms(MsObject parentDialogs, MsFrame theFrame, String theName, ObjectId theObjectId) {
	 parent(parentDialogs);
	 frame = theFrame;
	 name = theName;
	 this.theObjectId = theObjectId;
 }
 public void setTheObjectId(ObjectId newTheObjectId) {
	 theObjectId = newTheObjectId;
 }
 public void toFront() {
	 // Maximises the frame before bringing it to the front.
	 Functions14.maximize(getFrame());
	 getFrame().toFront();
 }
 public void enableAfterMessage() {
	 getFrame().enableAfterMessage();
 }
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
