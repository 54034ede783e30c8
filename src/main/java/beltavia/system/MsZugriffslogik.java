/*
 * Keeps a set of dialog shadows for each client and routes XML messages between clients and the
 * component behind this access logic. Incoming requests are dispatched by name: dialog start and
 * close add or remove shadows, and data, button and graphics requests go to the sending client's
 * DialogShadows. Any other request is handed on to the attached komponente, or to the messenger
 * when none is set. Answers for store and read messages are forwarded on, and getTheData answers
 * are registered first. setRights relies on queryMultiUserConflict to find another shadow on the
 * same object and lowers the rights to read only. Subclasses supply getShadowClassName and
 * packageName.
 */
package beltavia.system;

import java.io.PrintStream;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class MsZugriffslogik extends MsKomponente {
	
	/**
	 * When null, sendMessageToKomponente goes through the messenger instead of a direct call;
	 * getKomponentenName and modifyMessageForKomponente need it set.
	 */
	protected MsKomponente komponente;
	/**
	 * Holds one DialogShadows per client, looked up by client name through shadowsForClient.
	 */
	protected AllDialogShadows shadows;

	public MsZugriffslogik(){
		this("localhost",MsSystem.getStandardPort(),"Dummy");
	}
	public MsZugriffslogik(String aName){
		super(aName);
		shadows = new AllDialogShadows(this);
	}
	
	public MsZugriffslogik(String host, int port, String aName){
		super(host,port,aName);
		shadows = new AllDialogShadows(this);
	}
	/**
	 * this(aName) has already built the shadows, so only the component link is added here.
	 */
	public MsZugriffslogik(String aName,MsKomponente aKomponente){
		this(aName);
		komponente = aKomponente;
	}
	
	// addDialog
	public void addDialog(String aClient, String aBezugsobjekt,String aDialogName,ParameterHashtable aParams){
		// The client's shadow set is created first, so that shadowsForClient finds it on the next
		// line; the subclass picks the shadow class from the dialog name.
		MsSystem.println("MsZugriffslogik addDialog: "+aDialogName+" for: "+aBezugsobjekt+" Client: "+aClient);
		queryCreateClientShadows(aClient);
		DialogShadows clientShadows = shadowsForClient(aClient);
		String shadowClassName = getShadowClassName(aDialogName);
		clientShadows.addShadow(shadowClassName,
								aBezugsobjekt,aDialogName,aParams);
		
	}
	
	// buttonClicked
	void answerButtonClicked(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getSender());
		clientShadows.buttonClicked(aMessage);
	}

	// createGraphics
	void answerCreateGraphics(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getSender());
		clientShadows.createGraphics(aMessage);
	}

	// getNewData
	void answerGetNewData(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getSender());
		clientShadows.getNewData(aMessage);
	}

	// getTheAnzeigeData
	void answerGetTheAnzeigeData(XmlMessage aMessage){
		// Unlike the button, graphics, new-data and store handlers, the two getThe…Data handlers
		// look up the shadows by getClient rather than getSender.
		DialogShadows clientShadows = shadowsForClient(aMessage.getClient());
		clientShadows.getTheAnzeigeData(aMessage);
	}

	// getTheData
	void answerGetTheData(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getClient());
		clientShadows.getTheData(aMessage);
	}

	// storeTheData
	void answerStoreTheData(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getSender());
		clientShadows.storeTheData(aMessage);
	}
	
	
	public DialogShadow getBlockingShadow(DialogShadow aShadow) {
		// Only blocking shadows are checked, and the related page object takes precedence over the
		// related object; if both are null, getOtherShadowFor returns null.
		if (aShadow.queryBlocking()) {
			if (aShadow.getRelatedPageObject() == null){
				return getOtherShadowFor(aShadow, aShadow.getRelatedObject());
			} else {
				return getOtherShadowFor(aShadow, aShadow.getRelatedPageObject());
			}
		} else
			return null;
	}
	
	
	public abstract String getShadowClassName(String aDialog);
	public String getDialogName(String aDialogName,String aToplevelDialog) {
		return "";
	}
	public String getDialogName(XmlMessage aMessage) {
		// Reads the dialog name from the "TheDialogName" parameter of the message.
		return aMessage.getParameter().getString("TheDialogName").get();
	}
	public XmlElement getInfoAsXmlElement(){
		return shadows.getInfoAsXmlElement();
	}
	public MsKomponente getKomponente() {return komponente;}
	public String getKomponentenName() {
		return komponente.getName();
	}
	public MsKomponentenObject getKomponentenObject(){return null;}
	
	// getOtherShadowFor
	public DialogShadow getOtherShadowFor(DialogShadow aShadow){
		DialogShadow theShadow = shadows.getOtherShadowFor(aShadow);
		return theShadow;
	}

	// getOtherShadowFor
	public DialogShadow getOtherShadowFor(DialogShadow aShadow,ObjectId aObjectId){
		// A null object id means nothing can conflict, so the shadows are not searched.
		if (aObjectId == null) return null;
		DialogShadow theShadow = shadows.getOtherShadowFor(aShadow,aObjectId);
		return theShadow;
	}
	/**
	 * The name is ignored, and each call returns a new, unregistered shadow.
	 */
	public DialogShadow getShadow(String aShadowName){return new DialogShadow();}
	public AllDialogShadows getShadows() {return shadows;}
	public MsObject getTheObject(ObjectId aObjectId) throws ObjectIdException {
		return MsSystem.getDatabase().getObject(aObjectId);
	}
	public String getZugriffslogikName() {return "DefaultZugriffslogik";}
	public void infoOn(PrintStream aStream) {
		aStream.print("Zugriffslogik: "+name());
		shadows.showOn(aStream);
		aStream.flush();
	}
	public void infoOn(ClientFrameAWT aFrame) {
		aFrame.outAlways("\nZugriffslogik: "+name());
		
		shadows.infoOn(aFrame);
		aFrame.flush();
	}
	public void initAnswerMessageInfos(){
		answerMessages = new MsMessageInfos();
		answerMessages.add("info",new String[]{"",""},new String[]{"NamedObjectIds","Messages"});
		answerMessages.add("allMessages",new String[]{"",""},new String[]{"NamedObjectIds","Messages"});
		answerMessages.add("aktiveDialogeIds",new String[]{"",""},new String[]{"NamedObjectIds","Dialoge"});
		answerMessages.add("openDialog",new String[]{"String","Name"});
		answerMessages.add("closeDialog",new String[]{"String","Name"});
		answerMessages.add("getDialogData",new String[]{"String","Name"});
		answerMessages.add("getBufferedDialogData",new String[]{"String","Name"});
		answerMessages.add("storeDialogData",new String[]{"String","Name"});
		answerMessages.add("getDialogInfo","System",new String[]{"NamedObjectId","Id"},new String[]{"String","Name"});
		answerMessages.add("getDialogNames","System",new String[]{"",""},new String[]{"Strings","Names"});
	}
	public void initDialogShadowNames(){
	}
	public void initFirstStart(){}
	public void initFrame(){
		frame = new MsZugriffslogikFrameAWT(this);
	}
	public void initKomponente(){}
	public void initQuestionMessageInfos(){
		questionMessages = new MsMessageInfos();
		questionMessages.add("dummyQuestion","Server",new String[]{"",""},new String[]{"NamedObjectId[]","Dialoge"});
	} 
	public void initShadows(){
		// Only the first client's shadow set, index 0, is emptied; the other clients keep theirs.
		if (shadows != null){
			DialogShadows theShadow = shadows.get(0);
			theShadow.removeAll();
		}
	}
	public void loggedOff(XmlMessage aMessage){
		// The client whose shadows are dropped is taken from the message's "name" string.
		shadows.removeShadows(aMessage.getString("name").get());
	}
	
	public void modifyMessageForKomponente(XmlMessage aMessage){
		aMessage.setSender(getName());
		aMessage.setReceiver(getKomponentenName());
	}
	public abstract String packageName();
	public void press(String aStatus){
		// Like initShadows, this lists only the first client's shadows.
		DialogShadows theShadows = getShadows().get(0);
		frame.out(""+theShadows.size()+" Shadows");
		
		for (int i= 0; i < theShadows.size();i++){
			DialogShadow theShadow = theShadows.get(i);
			frame.out(theShadow.infoString());
		}
	}
	public void queryAddDialog(XmlMessage aMessage){
		queryCreateClientShadows(aMessage.getSender());
		
		String theDialog = aMessage.getDialog();
		// If the message names no dialog, the "dialogName" string is used instead; a message with
		// dialog "" and dialogName "KundeDialog" adds "KundeDialog".
		if (theDialog.equals("")){
			theDialog = aMessage.getString("dialogName").get();
		}

		addDialog(aMessage.getSender(),
				  aMessage.getBezugsobjekt(),
				  theDialog,
				  aMessage.getParameter());
	}
	public void queryCreateClientShadows(String aClient){
		// Repeated dialog starts from the same client reuse its existing shadow set instead of
		// adding a second one.
		if (!shadows.queryShadowsFor(aClient)){
			shadows.addShadowsFor(aClient);
		}
	}

	public DialogShadow queryMultiUserConflict(DialogShadow aShadow){
		DialogShadow theShadow = null;
		// The checks run in this order: a blocked parent passes on its blocker, a single-user
		// dialog is blocked by any other shadow, and any other shadow is checked through its
		// related objects.
		if (aShadow.queryParentBlocked()){
			theShadow = aShadow.getBlockedBy();
		} else {
			if (aShadow.queryOnlyOneUser()){
				theShadow = getOtherShadowFor(aShadow);
			} else {
				theShadow = getBlockingShadow(aShadow);
			}
		}
		// The result is stored even when it is null, so a shadow that is now free loses the
		// blocker it had before.
		aShadow.setBlockedBy(theShadow);
		return theShadow;
	}

	// getTheData
	void registerAnswerGetTheData(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getClient());
		clientShadows.registerAnswerGetTheData(aMessage);
	}
	
	// storeTheData
	void registerStoreTheData(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getSender());
		clientShadows.storeTheData(aMessage);
	}
	
	public void removeDialog(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getSender());
		clientShadows.removeShadow(aMessage.getString("Data").get());
	}
	
	public void runMessageReceiveAnswer(XmlMessage aMessage){
		MsSystem.println(20,"Zugriffslogik runMessageReceiveAnswer: "+aMessage.infoString());
		// Answers from the component are matched by name without regard to case; names not matched
		// here go to the base class.
		if (aMessage.getName().equalsIgnoreCase("storeTheData")){
			sendForward(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("storeThePageData")){
			sendForward(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("flushTheData")){
			// flushTheData answers are not forwarded
		} else if (aMessage.getName().equalsIgnoreCase("getTheData")||
				   aMessage.getName().equalsIgnoreCase("getThePageData")){
			// The answer is registered with the client's shadows before it is sent to the client.
			registerAnswerGetTheData(aMessage);
			sendMessageToClient(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("getTheAnzeigeData")){
			sendForward(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("getNewData")){
			sendForward(aMessage);
		} else {
			super.runMessageReceiveAnswer(aMessage);
		}
	}
	
	public void runMessageReceiveCommand(XmlMessage aMessage){
		MsSystem.println("Zugriffslogik runMessageReceiveCommand: "+aMessage.infoString());
		// Commands get no answer; "Accepted" is ignored, and only dialog start and close change
		// the shadows.
		if (aMessage.getName().equals("Accepted")){
		} else if (aMessage.getName().equalsIgnoreCase("DialogStarted")){
			MsSystem.println("Zugriffslogik answer: DialogStarted"+aMessage.getParameter());
			queryAddDialog(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("DialogClosed")){
			removeDialog(aMessage);
		}
	}
	
	public void runMessageReceiveRequest(XmlMessage aMessage){
		MsSystem.println(12,"Zugriffslogik runMessageReceiveRequest: "+aMessage.infoString());
		if (aMessage.getName().equals("Accepted")){
		} else if (aMessage.getName().equalsIgnoreCase("DialogStarted")){
			MsSystem.println("Zugriffslogik answer: DialogStarted"+aMessage.getParameter());
			queryAddDialog(aMessage);
			// Only a DialogStarted request is answered right away; the other requests are answered
			// by the shadows or by the component.
			XmlMessage theAnswer = createAnswer(aMessage);
			sendMessage(theAnswer);
			return;
		} else if (aMessage.getName().equalsIgnoreCase("DialogClosed")){
			removeDialog(aMessage);
			return;
		} else if (aMessage.getName().equalsIgnoreCase("buttonClicked")){
			answerButtonClicked(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("createGraphics")){
			answerCreateGraphics(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("storeTheData")||
				   aMessage.getName().equalsIgnoreCase("storeThePageData")){
			answerStoreTheData(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("getTheData")||
				   aMessage.getName().equalsIgnoreCase("getThePageData")){
			answerGetTheData(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("getTheDataAndInitialize")){
			// The dialog is registered first, so that answerGetTheData finds the client's shadows.
			queryAddDialog(aMessage);
			answerGetTheData(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("getNewData")){
			answerGetNewData(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("setUserRights")){
			setUserRights(aMessage);
		} else if (aMessage.getName().equalsIgnoreCase("loggedOff")){
			logOff(aMessage);
		} else {
			// Any request name not listed above goes on to the component.
			sendMessageToKomponente(aMessage);
		}
	}
	public void sendMessageToClient(XmlMessage aMessage){
		if (komponente == null){
			sendForward(aMessage);
		} else {
			sendForward(aMessage);
		}
	}
	public void sendMessageToKomponente(XmlMessage aMessage){
		if (komponente == null){
			// Without a local component, the message goes out unchanged through the messenger;
			// otherwise sender and receiver are rewritten and the component is called in this
			// thread.
			messenger.sendMessage(aMessage);
		} else {
			aMessage.setSender(getName());
			aMessage.setReceiver(komponente.getName());
			komponente.runMessageReceiveRequest(aMessage);
		}
	}
	public void setKomponente(MsKomponente aKomponente) {
		komponente = aKomponente;
	}
	public void setRights(DialogShadow aShadow,XmlMessage aMessage){
		// Rights drop to read only when another shadow blocks, the multi-user check is on, and the
		// shadow has read-write or create rights. The message then carries read rights and the
		// blocking user's name. The shadow's own right is taken anew for each answer, so a page
		// shown free lifts the read right of an earlier conflict.
		aShadow.setRights();
		// This also stores the blocking shadow, or null, on aShadow.
		DialogShadow theBlockingShadow = queryMultiUserConflict(aShadow);
		if (theBlockingShadow != null) {
			if (MsSystem.queryMultiUserCheck() && 
				(aShadow.getRight().isReadWrite()||
				 aShadow.getRight().isCreate())) {
				aShadow.setRechte(BereichsRechte.getRechte().getRead());
				aMessage.setRights(BereichsRechte.getRechte().getRead().asRightString());
				aMessage.setRightsComment("- Gesperrt von: "+theBlockingShadow.getUsername());
			}
		}
	}
	public void setShadows(AllDialogShadows aShadows){
		shadows = aShadows;
	}
	void setUserRights(XmlMessage aMessage){
		DialogShadows clientShadows = shadowsForClient(aMessage.getClient());
		clientShadows.setUserRights(aMessage);
	}
	
	public String shadowName(String aDialogName){
		// Drops the last five characters and appends "Shadow", so "KundeDialog" (11 characters)
		// gives "KundeShadow"; names of five characters or fewer give just "Shadow".
		return aDialogName.substring(0,Math.max(0,aDialogName.length()-5))+"Shadow";
	}
	public DialogShadows shadowsForClient(String aClient){
		return shadows.searchShadows(aClient);
	}
	public void show(){
		MsSystem.println("Zugriffslogik: "+name());
		shadows.show();
	}
	public void showOn(PrintStream aStream) {
		aStream.print("Zugriffslogik: "+name());
		shadows.showOn(aStream);
		aStream.flush();
	}
}
