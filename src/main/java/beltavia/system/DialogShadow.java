package beltavia.system;

import beltavia.system.user.BereichsRecht;
import beltavia.system.xmlmessages.XmlMessage;

public class DialogShadow extends MsObject {
		 protected String  dialogName;
		 protected String  bezugsObjekt;
		 protected ObjectId relatedObject;
		 protected boolean  queryChangeRelatedObject = true;
		 protected ParameterHashtable dialogData;
		 protected ObjectId relatedPageObject;
		 protected boolean  queryChangeRelatedPageObject = true;
		 protected ParameterHashtable dialogPageData;
		 protected boolean  isDialogStarted = false;
        protected BereichsRecht rechte;
        protected DialogShadow parentDialog; // Parent dialog e.g. from table to row
        protected DialogShadow blockedBy;
        protected MsStrings actionKomponenteNames;
        protected MsStrings actionNames;
        protected MsStrings dialogNames;

public DialogShadow() {
	   super();
	   createId(); // Create an unique id for every DialogShadow
	   initTables();
	   isDialogStarted = false;
	   
}
public DialogShadow(MsObject aParent) {
	   // This constructor does not call initTables, so dialogData and the name tables stay null
	   // until it is called.
	   super(aParent);
	   createId(); // Create an unique id for every DialogShadow
   	   isDialogStarted = false;
	   
}
public DialogShadow(MsObject aParent, String dialogName) {
	   this(aParent);
	   createId(); // Create an unique id for every DialogShadow
	   isDialogStarted = false;
	   this.dialogName = dialogName;
	   initTables();
}
	/**
	 * Hier werden die Childs der DialogShadow eingetragen!
	 * @param aShadows beltavia.system.DialogShadows
	 */
	public void addChildShadowsTo(DialogShadows aShadows) {
	}
	/**
	 * Parsed die Daten.
	 * @param aMsg beltavia.system.xmlmessages.XmlMessage
	 */
	public void answerAction(XmlMessage aMsg, NamedObjectId anId) {
		MsSystem.println("DialogShadow answerAction "+getClass()+","+aMsg.getParameter().getString("Data").get()+" Nr: "+aMsg.getChainID());
		getActionName(aMsg,anId);
	}
	/**
 	* Antwort auf eine Löschopperation
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void answerLöschen(XmlMessage aMsg) {
	   getZugriffslogik().sendAnswer(aMsg, "functionNotAvailable");
	
	}
	/**
 	* Antwort auf eine Neuanlage
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void answerNeu(XmlMessage aMsg) {
		getZugriffslogik().sendAnswer(aMsg, "functionNotAvailable");
	}
	/**
	* Antwort auf eine öffnen im Neuen Fenster Operation
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void answerOpenDialog(XmlMessage aMsg, NamedObjectId anId) {
		MsSystem.println("DialogShadow answerOpenDialog "+getClass()+","+aMsg.getDialog()+" objectId: "+anId+" Nr: "+aMsg.getChainID());
		XmlMessage msg = XmlMessage.createAnswer(aMsg, "openDialog");
		msg.setDialog(getOpenDialogClassName(aMsg.getString("Button").get()));
		msg.setBezugsobjekt(anId);

		getZugriffslogik().sendMessage(msg);
	}
	/**
	* Eine Taste im Baum wurde geklickt
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void buttonClicked(XmlMessage aMsg, NamedObjectId anId) {
		String buttonName =  aMsg.getString("Button").get();
		MsSystem.println("DialogShadow: "+dialogName+"  buttonClicked: "+buttonName);
		
		// Checked in this order: new, delete, action, and anything else opens a dialog. Because
		// isAction is false here, every other button opens a dialog unless a subclass overrides
		// it.
		if (buttonName.equalsIgnoreCase("neu")) {
			answerNeu(aMsg);
		} else
		if (buttonName.equalsIgnoreCase("löschen")||buttonName.equalsIgnoreCase("loeschen")) {
			answerLöschen(aMsg);
		} else
		if (isAction(aMsg)) {
			answerAction(aMsg, anId);
		} else answerOpenDialog (aMsg,anId);
	}
	/**
	 * Creates a copy of anId, that means a new object with the same identity string
	 * @param anId ObjectId
	 * @return ObjectId
	 */
	public ObjectId createCopyOf(ObjectId anId) {
		if (anId == null) return null;
		return anId.createCopy();
	}
	/**
	 * Creates the name for OpenDialog
	 * @return String
	 */
	public String createDialogClassName() {
		String tmp = getShortClassName();
		// Replaces the last six characters of the short class name with "Frame", e.g.
		// "KundeShadow" gives "KundeFrame". Names shorter than six characters throw.
		return tmp.substring(0,tmp.length()-6) + "Frame"; 
	}
	/**
	 * Creates the name for OpenDialog
	 * @param aDialogName String
	 * @return String
	 */
	public String createDialogClassName(String aDialogName) {
		return packageName() + aDialogName + "Frame";
	}
	/**
	* Graphic Stuff for that shadow.
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void createGraphics(XmlMessage aMsg) {
MsSystem.println("DialogShadow createGraphics: "+aMsg);
	}
	/**
	* The two Shadows are equal
	* @return boolean
	* @param shadow beltavia.system.DialogShadow
	*/
	public boolean equals(
		beltavia.system.DialogShadow shadow) {
			return(dialogName.equals(shadow.getDialogName()));
		}
	/**
	 * Gets the actionName from aMsg
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	* @return String 
	*/
	public String getActionName(XmlMessage aMsg, NamedObjectId anId) {
		return aMsg.getString("action").get();
	}
	/**
	 * Liefert den Blockierer
	 * @return beltavia.system.DialogShadow
	 */
	public DialogShadow getBlockedBy() {
		// Walks up through the parents recorded in DialogShadows, and returns null as soon as no
		// parent is found.
		DialogShadow parent = getDialogShadows().getParentFor(this);
		if (parent == null) return null;
		return parent.getBlockedBy();
	}
	/**
	 * Liefert die komponentenspezifischen Daten des Dialoges
	* @return beltavia.system.ParameterHashtable
	*/
	public ParameterHashtable getDialogData() {
		return dialogData;
	}

	/**
	 * Gets the name for a dialog shadow
	 */
	public String getDialogName() {
		return dialogName;
	}
	/**
	 * Gets the name from aMsg
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	* @return String 
	*/
	public String getDialogName(XmlMessage aMsg, NamedObjectId anId) {
		return aMsg.getString("button").get();
	}
	/**
	 * Der für die Rechte maßgebender DialogName ableiten.
	 * @return java.lang.String
	 */
	public String getDialogNameForRights() {
		return getDialogName(); 
	}

/**
 * Get his DialogShadows
 */
public DialogShadows getDialogShadows() {
	return (DialogShadows)parent();
}
	/**
	 * Gibt den Namen der zugehörigen Datenbrowserkomponente zurück
	 * @return String
	 */
	public String getKomponentenName() {
		return getZugriffslogik().getKomponentenName();
	}

	/**
	 * Sends a new Message creating a new Object
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void getNewData(XmlMessage aMsg) {
		modifyMessageForKomponente(aMsg);
		// The read-write flag comes from the message and is stored before the message is forwarded
		// to the komponente.
		queryChangeRelatedObject = aMsg.hasReadWriteRights();
		getZugriffslogik().sendMessageToKomponente(aMsg);
	}
	/**
 	* Liefert den zum Button gehörenden Dialog
	* @return java.lang.String
	* @param buttonName java.lang.String
	*/
	public String getOpenDialogClassName(String buttonName) {
		return packageName()+dialogNames.search(buttonName) + "Frame";
	}
	/**
	* Liefert den zum Button gehörenden Dialog
	* @return java.lang.String
	* @param zugriffslogikName java.lang.String
	* @param functionName java.lang.String
	*/
	public String getOpenDialogClassName(String zugriffslogikName,String functionName) {
		// Example: zugriffslogikName "kunde" and a dialog name "Adresse" found for the function
		// give "beltavia.kunde.dialoge.AdresseFrame".
		return "beltavia."+zugriffslogikName+ ".dialoge."+dialogNames.search(functionName) + "Frame";
	}
	/**
	 * Getter
	 * @return beltavia.system.DialogShadow
	 */
	public DialogShadow getParentDialog() {
		return parentDialog;
	}
	/**
	 * Liefert die eigenen Rechte
	 * @return beltavia.system.user.BereichsRecht
	 */
	public BereichsRecht getRechte() {
		return rechte;
	}
	/**
	 * Get the related Object for a DialogShadow
	 */
	public ObjectId getRelatedObject() {
		return relatedObject;
	}
	/**
	 * Get the related Object for a DialogShadow
	 */
	public ObjectId getRelatedPageObject() {
		return relatedPageObject;
	}
	/**
	 * Liefert die eigenen Rechte, bei Bedarf vom Vater ermittelt
	 * @return beltavia.system.user.BereichsRecht
	 */
	public BereichsRecht getRight() {
		// Computed on first use and cached; setRechte(null) makes the next call compute it again.
		if (rechte == null) rechte = getRightFor(this);
		return rechte;
	}
	/**
	 * Liefert ein dem Shadow entsprechendes Recht
	 * @param aShadow DialogShadow
	 * @return BereichsRecht
	 */
	public BereichsRecht getRightFor(DialogShadow aShadow) {
		// A child dialog gets its right from its parent dialog; a top-level dialog gets
		// read-write.
		if (parentDialog != null) return parentDialog.getRightFor(this);
		return BereichsRechte.getRechte().getReadWrite();
	}
	public DialogShadows getShadows() {
		return getDialogShadows();
	}

	/**
	* Get the Data to show.
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void getTheAnzeigeData(XmlMessage aMsg) {
		MsSystem.println("DialogShadow getTheAnzeigeData: "+aMsg.infoString());
		modifyMessageForKomponente(aMsg);
		getZugriffslogik().sendMessageToKomponente(aMsg);
	}
	/**
	* Get the Data to change
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void getTheData(XmlMessage aMsg) {
		MsSystem.println("DialogShadow getTheData: "+aMsg.infoString());
		modifyMessageForKomponente(aMsg);
		// A page request records the rights for the page object, any other request for the main
		// related object. Both are recorded before the message is forwarded.
		if (aMsg.getName().equals("getThePageData"))
		 queryChangeRelatedPageObject = aMsg.hasReadWriteRights();
		else
		 queryChangeRelatedObject = aMsg.hasReadWriteRights();
		// the page shown is the object the dialog holds now
		if (aMsg.getName().equals("getThePageData"))
		 relatedPageObject = new ObjectId(aMsg.getBezugsobjekt());
		// Only the first request of a child dialog has its parameters replaced by the parent
		// dialog's data; isDialogStarted stops this on later requests.
		if ((aMsg.getType().equalsIgnoreCase("Request")) && ( parentDialog != null ) && (!isDialogStarted)) {
			aMsg.replaceParameter(parentDialog.getTheDialogData());
			isDialogStarted(true);
		}
		getZugriffslogik().sendMessageToKomponente(aMsg);
	}
	/**
	 * Liefert die komponentenspezifischen Daten des Dialoges
	* @return beltavia.system.ParameterHashtable
	*/
	public ParameterHashtable getTheDialogData() {
		return dialogData;
	}
	public ObjectId getUserId() {
		return getShadows().getUserID();
	}
	public String getUsername() {
		return getShadows().getUser();
	}
/**
 * Gets the ZUgriffslogik
 */
public MsZugriffslogik getZugriffslogik() {
	return ((DialogShadows)parent()).getZugriffslogik();
}
	/**
	 * This shadow body description
	 * @return String
	 */
	public String infoString() {
		return dialogName+" BO:"+relatedObjectString()+" Rechte: "+rechteString();
	}
	/**
	 * To fill the table names
	 */
	public void initButtonNames() {
	}
	/**
	 * Creates the dialog data and the name tables
	 */
	public void initTables() {
	   dialogData = new ParameterHashtable(this);
		actionNames = new MsButtonNames(this);
		actionKomponenteNames = new MsButtonNames(this);
		dialogNames = new MsButtonNames(this);
		initButtonNames();
	   
	}
	/**
	 * Is this a action (functioncall in Dynamicdataadminkomponent)
	* @return boolean
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	 */
	public boolean isAction(XmlMessage aMsg) {
		return false;
	}
	/**
	 * Is the dialogname equals?
	* @return boolean
	* @param aDialogName java.lang.String
	*/
	public boolean isDialogName(String aDialogName) {
		return getDialogName().equalsIgnoreCase(aDialogName);
	}
	/**
 	* Setter
	* @param newIsDialogStarted boolean
	*/
	public void isDialogStarted(boolean newIsDialogStarted) {
		isDialogStarted = newIsDialogStarted;
	}
	public static void main(String[] args) {
	
	  MsObject sd;
	   sd = new DialogShadow(new MsObject(),"Test");
	   MsSystem.println("Id: "+sd.asNamedObjectId());
	}
	/**
	* Modifies the message for the komponente
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void modifyMessageForKomponente(XmlMessage aMsg) {
		// Sender and receiver are set before every message goes to the komponente.
		aMsg.setSender(getZugriffslogik().getName());
		aMsg.setReceiver(getKomponentenName());
	}
	/**
	 * Every object must know his name
	* @return java.lang.String
	*/
	public String objectName() {
		return dialogName;
	}
	/**
	* Liefert den PackageNamen der Zugriffslogik
	* @return String
	*/
	public String packageName() {
		return getZugriffslogik().packageName();
	}
	/**
	 * Do i need to ask the blocker
	 * @return boolean
	 */
	public boolean queryBlocking() {
		return true;
	}
	/**
	 * Are shadow class and shadow a match for blocking
	 * @return boolean
	 * @param aShadow beltavia.system.DialogShadow
	 */
	public boolean queryBlocking(DialogShadow aShadow) {
		// Without rights, only shadows of the same class block each other.
		if (rechte == null) {
			if (this.getClass() == aShadow.getClass()) return true;
			else return false;
		};
		// this.equals resolves to the DialogShadow overload, so this compares dialog names. With
		// rights, a shadow blocks only when it has the create or read-write right.
		if (this.equals(aShadow) && (rechte.isCreate() || rechte.isReadWrite())) return true;
		return false;
	}
	/**
	 * Fragt ob das Blockieren relevant ist?
	 * @return boolean
	 * @param aShadow beltavia.system.DialogShadow
	 * @param anId ObjectId
	 */
	public boolean queryBlocking(DialogShadow aShadow, ObjectId anId) {
		if (!queryBlocking(aShadow)) return false;
		if ((anId == null)||(relatedObject == null)) return false;
		// When a page object is set, only it is compared with anId; otherwise the main related
		// object is. With no anId or no related object, nothing blocks.
		if (relatedPageObject == null) return relatedObject.equals(anId);
		else return(relatedPageObject.equals(anId));
	}
	/**
	 * Is this shadow restricted to only one user?
	 * @return boolean
	 */
	public boolean queryOnlyOneUser() {
		return false;
	}
	/**
	 * Checks whether the parent is blocked by another
	 * @return boolean
	 */
	public boolean queryParentBlocked() {
		if ( getBlockedBy() != null) return true;
		return false;
	}
	public String rechteString() {
		if ( rechte == null) return "---";
		return rechte.asRightString();
	}
	/**
	* Answer for a getData
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void registerAnswerGetTheData(XmlMessage aMsg) {
		MsSystem.println("DialogShadow registerAnswerGetTheData: "+aMsg.infoString());
		getZugriffslogik().setRights(this,aMsg);
	}
	/**
	 * Related Object as String
	 * @return String
	 */
	public String relatedObjectString() {
		if (relatedObject == null) return "---";
		return relatedObject.toString();
	}
	/**
	 * Setter
	 * @param newBlockedBy beltavia.system.DialogShadow
	 */
	public void setBlockedBy(DialogShadow newBlockedBy) {
		blockedBy = newBlockedBy;
	}
	/**
 	* Setter
	* @param newDialogData beltavia.system.ParameterHashtable
	*/
	public void setDialogData(ParameterHashtable newDialogData) {
		dialogData = newDialogData;
	}
	/**
	 * Sets the dialogname
	 * @param newDialogName String
	 */
	public void setDialogName(String newDialogName) {
		dialogName = newDialogName;
	}
	/**
	 * Setter
	 * @param actParentDialog beltavia.system.DialogShadow
	 */
	public void setParentDialog(DialogShadow actParentDialog) {
		parentDialog = actParentDialog;
	}
	/**
	 * Setf all important values of the DialogShadow
	* @param parent beltavia.system.MsObject
	* @param bezugsobjekt java.lang.String
	* @param dialogName java.lang.String
	* @param dialogData ParameterHashtable
	*/
	public void setParms(				 
		MsObject parent,
		String bezugsobjekt,
		String dialogName,
		ParameterHashtable dialogData) {
			parent(parent);
			bezugsObjekt = bezugsobjekt;
			// the object the dialog holds, for the multi-user check (MsZugriffslogik.setRights);
			// with its rights set, only a dialog of its name blocks it (queryBlocking), as all
			// system dialogs share this class
			if (bezugsobjekt != null && bezugsobjekt.indexOf(':') > 0)
				relatedObject = new ObjectId(bezugsobjekt);
			this.dialogName = dialogName;
			this.dialogData = dialogData;
			setRights();
		
	}
	/**
	 * Setter
	 * @param newRechte beltavia.system.user.BereichsRecht
	 */
	public void setRechte(BereichsRecht newRechte) {
		rechte = newRechte;
	}
	/**
	 * Setter
	 * @param newRelatedObject beltavia.system.ObjectId
	 */
	public void setRelatedObject(ObjectId newRelatedObject) {
		relatedObject = newRelatedObject;
	}
	/**
	 * Setter
	 * @param newRelatedObject beltavia.system.ObjectId
	 */
	public void setRelatedPageObject(ObjectId newRelatedObject) {
		relatedPageObject = newRelatedObject;
	}
	public void setRights() {
		rechte = getRightFor(this);
	}
	/**
 	* User rights have changed
	*/
	public void setUserRights(XmlMessage aMsg) {
	}
	/**
 	* Store the data from aMsg.
	* @param aMsg beltavia.system.xmlmessages.XmlMessage
	*/
	public void storeTheData(XmlMessage aMsg) {
		MsSystem.println("DialogShadow storeTheData: "+aMsg);
		modifyMessageForKomponente(aMsg);
		// Same split for storing: page data and main dialog data are kept separately, taken from
		// the message before it is sent on.
		if (aMsg.getName().equals("storeThePageData")) dialogPageData = aMsg.getParameter();
		else dialogData = aMsg.getParameter();
		getZugriffslogik().sendMessageToKomponente(aMsg);
	}
	/**
	 * Liefert ein einzeiliges Objektbeschreibung
	* @return java.lang.String
	*/
	public String toString() {
		String tmpRechte = "null";
		if (rechte !=null) tmpRechte = rechte.infoString();
		return dialogName+" Rechte: "+tmpRechte;
	}

	public void removeShadowAction() {
	}
}
