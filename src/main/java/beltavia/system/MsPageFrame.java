/*
 * A frame with a null layout that holds a control panel, header panels and page panels, each
 * placed by explicit bounds or a position string. Header panels are filled from theData and read
 * back by storeTheData. Page panels are filled from thePageData and read back by storeThePageData.
 * Both store methods send a request through the dialog manager and wait for the reply. Enabling
 * runs over the same panel groups. The toolbar labels first, latest, next, last, up and down go to
 * item hooks that are empty here.
 */
package beltavia.system;

import java.awt.Point;

public class MsPageFrame extends MsFrame{
	/**
	 * Page data shown in the page panels; updateTheData overwrites matching keys in it after a
	 * page store.
	 */
	protected ParameterHashtable thePageData;	
	protected MsPageControlPanel controlPanel;
	protected NamedObjectId oldSelected;
	protected MsPanels headerPanels;
	protected MsPanels pagePanels;

/**
 * Only this constructor creates thePageData; with the title constructor it stays null until
 * setThePageData, and updateTheData then returns at once.
 */
public MsPageFrame(){
	super();
	initContentPaneLayout();
	headerPanels=new MsPanels();
	pagePanels=new MsPanels();
	thePageData=new ParameterHashtable();
	}
public MsPageFrame(String aTitle){
	super(aTitle);
	initContentPaneLayout();
	headerPanels=new MsPanels();
	pagePanels=new MsPanels();
	}
public void addControlPanel(){
	// Right-aligns the control panel with a 5 pixel margin, e.g. frame width 800 and panel width
	// 200 give x = 595, and places it just below the toolbar; controlPanel must already be set.
	int x=getInitialWidth()-5-controlPanel.getInitialWidth();
	addPanel(controlPanel,x,MsComponent.calcPixel(getToolBarHeight()),controlPanel.getInitialWidth(),controlPanel.getInitialHeight());
	}
public void addControlPanel(MsPageControlPanel aCp){
	controlPanel=aCp;
	// The control panel listens for keys on its own control box before it is positioned.
	controlPanel.getControlBox().getJComponent().addKeyListener(controlPanel);
	addControlPanel();
	}
public void addHeaderPanel(MsPanel aP,int aX,int aY){
	addHeaderPanel(aP,aX,aY,aP.getInitialWidth(),aP.getInitialHeight());
	}

public void addHeaderPanel(MsPanel aP, int aX, int aY, int aWi, int aHe){
	addPanel(aP, aX, aY, aWi, aHe);
	headerPanels.add(aP);
	}
public void addHeaderPanel(MsPanel aP,String aPo){
	addPanel(aP,aPo);
	headerPanels.add(aP);
}
public void addPagePanel(MsPanel aP){addPagePanel(aP,"SW");}
public void addPagePanel(MsPanel aP, String aPo){
	addPanel(aP,aPo);
	pagePanels.add(aP);
	}
public void addToolBar(){
	// Page buttons are initialized before the frame's own tool buttons, then the bar is created
	// and attached.
	toolBar=new MsToolBar(this);
	toolBar.setFrame(this);
	
	toolBar.initPageButtons();
		
	initToolButtons();
	toolBar.createToolBar(0);
	addToolBar(toolBar);
	}
public void deleteItem(){}
public void disableAllButtons(){}
public void enableFrameButtons(){
	frameButtonsPanel.setAllEnabled(true);
}
/**
 * Enables header, toolbar, control and frame button panels through enablePanels, then every page
 * panel, then basic mouse handling.
 */
public void enablePageInput(){
	enablePanels();
	for(int i=0;i<pagePanels.size();i++){
		pagePanels.get(i).setAllEnabled(true);
		}
		mouseEnabledBasic(true);
		}
public void enablePanels(){
	for(int i=0;i<headerPanels.size();i++){
		headerPanels.get(i).setAllEnabled(true);
		}
		if(toolBar!=null)toolBar.setAllEnabled(true);
		// Called without a null check, so controlPanel must be set before this runs.
		controlPanel.setAllEnabled(true);
		if(frameButtonsPanel!=null)enableFrameButtons();
		}
public void fill(){
	MsSystem.println("MsPageFrame fill: queryStoring is: "+queryStoring);
	// getTheData, overridden below, records the control panel's current id before loading theData,
	// which each header panel is then filled with.
	getTheData();
	for(int i=0;i<headerPanels.size();i++){
			headerPanels.get(i).fillWith(theData);
			}
	}
public void fill(NamedObjectId anID){
	appendTitleWaitingForData();
	// getThePageData is empty here, so this only marks the title as waiting unless a subclass
	// loads the data.
	getThePageData(anID);
}
public void fillBasic(){
		for(int i=0;i<headerPanels.size();i++){
			headerPanels.get(i).fillWithData(theData);
			}
	blinkNotizen();
}
public void fillBasic(NamedObjectId anID)
{

	MsSystem.println("MsPageFrame fillBasic(id): "+anID);
	setAllQueryEnabled(lastMessage,true);
	// The control panel stays disabled while page panels are filled; an exception in one panel is
	// logged and the loop moves on.
	if(controlPanel!=null)controlPanel.setAllEnabled(false);
	for(int i=0;i<pagePanels.size();i++){
		try{
		pagePanels.get(i).setTheObject(getThePageObject());
		pagePanels.get(i).fillWithData(thePageData);
		}catch(Exception e){MsSystem.printError("MsPageFrame "+getClass()+" fillBasic:(id) "+(pagePanels.get(i)).getClass()+" Exception: "+e);e.printStackTrace();}
	}
// If queryGetDataFromKomponente is false, the control panel is left disabled and no object is set
// on it.
if(!queryGetDataFromKomponente())return;
	if(controlPanel!=null)controlPanel.setAllEnabled(true);
	if(controlPanel!=null)controlPanel.setObject(anID);

}
public void fillDummyData(){
	}
public void firstItem(){}
public MsPageControlPanel getControlPanel(){return controlPanel;}
public int getControlPanelHeight(){
	if(controlPanel!=null)return controlPanel.getHeight();
	else return 0;
}
/**
 * Adds the normed heights of the toolbar and control panel, counting each only if present; the
 * result is 0 when neither exists.
 */
public int getHeaderHeight(){
	int result=0;
	if(toolBar!=null) result=MsComponent.calcPixelNormed(toolBar.getHeight());
	if(controlPanel!=null) result+=MsComponent.calcPixelNormed(controlPanel.getHeight());
	return result;
}
public beltavia.system.ParameterHashtable getHeaderInput(){
	ParameterHashtable result=createGetInputParameterHashtable(headerPanels);
	try{
	getInput(headerPanels, result);
	}catch(Exception e){MsSystem.printError("MsPageFrame getHeaderInput: "+e);e.printStackTrace();}
	return result;
	}
public MsPanels getHeaderPanels(){return headerPanels;}
public String getObjektInfo(){return " BO: "+getTheObject()+" PO: "+getThePageObject();}


public beltavia.system.ParameterHashtable getPageInput(){
	ParameterHashtable result=new ParameterHashtable();
	try{
	getInput(pagePanels, result);
	}catch(Exception e){MsSystem.printError("MsPageFrame getInput: "+e);e.printStackTrace();}
	return result;
	}
public MsPanels getPagePanels(){return pagePanels;}
public String getPageRights(){return "ReadWrite";}
public Point getPanelOffset(){return new Point(5,0);}
public MsPanels getPanelsForGetTheData(){
	MsPanels result=new MsPanels();
	// The control panel comes first, followed by all header panels.
	result.add(controlPanel);
	result.addAll(headerPanels);
	return result;
}

public void getTheData(){
	oldSelected=controlPanel.getNowId();
	super.getTheData();
}

public ParameterHashtable getTheDummyInput(){
	
	MsSystem.println("MsPageFrame getTheDummyInput: "+headerPanels.size());
	ParameterHashtable result=getTheDummyInput(headerPanels);
	
	// Control panel dummy values are put after the header values, so they replace any entry with
	// the same key.
	if(controlPanel!=null)result.putAll(controlPanel.dummyDataInput());
	
	// The dummy input becomes theData, then header panels, page data (with a null id) and page
	// panels are filled in that order.
	theData=result;
	fillBasic();
	getThePageData(null);
	fillPageBasic();
	return result;
	}
public beltavia.system.ObjectId getTheNotizObject(){return getThePageObject();}
public void getThePageData(NamedObjectId anID){
}
public ObjectId getThePageObject(){return new ObjectId();}
public void headerPanelContents(NamedObjectIds anIDs){
	if(controlPanel!=null)controlPanel.contents(anIDs);
	
	}
public void headerPanelContents(NamedObjectIds anIDs,NamedObjectId anID){
	
	MsSystem.println("MsPageFrame headerPanelContents: "+anIDs.size()+" headerPanel: "+controlPanel);
	if(controlPanel!=null){
		controlPanel.contents(anIDs);
		controlPanel.setValue(anID);
	}
	
	}
public void initContentPaneLayout(){
	getContentPane().setLayout(null);
}

public void initHeaderPanel(){
	controlPanel=new MsPageControlPanel(this);
	// Places the control panel at the left edge directly under the toolbar, so toolBar must exist.
	addPanel(controlPanel,0,toolBar.getHeight(),controlPanel.getInitialWidth(),controlPanel.getInitialHeight());
}

public void lastItem(){}
public void latestItem(){}
public void moveItemDown(){}
public void moveItemUp(){}
public void neu(){}
public void newItem(){}
public void nextItem(){}
public void operateAnswerForStoreThePageData(ParameterHashtable aData){
	// Reached only when the store reply contains a TableString key; its string value selects the
	// updated row.
	controlPanel.updateSelected(aData.getString("TableString").get());
	}
public void performActionForButton(String aTx){
	// Labels match regardless of case; any other label is handled by the superclass.
	if(aTx.equalsIgnoreCase("first"))firstItem();
	else if(aTx.equalsIgnoreCase("latest"))latestItem();
	else if(aTx.equalsIgnoreCase("next"))nextItem();
	else if(aTx.equalsIgnoreCase("last"))lastItem();
	else if(aTx.equalsIgnoreCase("up"))moveItemUp();
	else if(aTx.equalsIgnoreCase("down"))moveItemDown();
	
	else super.performActionForButton(aTx);
	
}
public void selectionChanged(NamedObjectId anObject){}
public void setAllEnabled(boolean aCmd){
	super.setAllEnabled(aCmd);
	if(toolBar!=null)toolBar.setAllEnabled(aCmd);
	}
public void setAllQueryEnabled(boolean aCmd){
	super.setAllQueryEnabled(aCmd);
	if(toolBar!=null){
	Thread.yield();
	toolBar.setAllEnabled(aCmd);
	}
	}
public void setControlPanel(MsPageControlPanel aControlPanel){controlPanel=aControlPanel;}
/**
 * Moves the selection to its first entry.
 */
public void setNowObjectInIds(NamedObjectIds theSelections){theSelections.setFirst();}
public void setThePageData(ParameterHashtable aPd){thePageData=aPd;}
public boolean storeTheData(){return storeTheData(new ParameterHashtable());}
public boolean storeTheData(ParameterHashtable aData){
	// Without a dialog manager nothing is sent and true is returned.
	if(!queryDialogManager())return true;
	// Header input is added into the caller's table, which is sent with theObject; false is
	// returned only when the request throws.
	getInput(headerPanels,aData);
	boolean result=true;
	try{
	getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),messageStoreData(),theObject,aData);
	}catch(Exception e){
		MsSystem.printError("Exception storeTheData: "+getClass());
		return false;
		}
	return result;
	
}
public void storeThePageData(){
	ParameterHashtable answer=storeThePageData(getInput());
	// The reply is passed on only if it has a TableString key.
	if(answer.getDescription().containsKey("TableString"))operateAnswerForStoreThePageData(answer);
	}
public ParameterHashtable storeThePageData(ParameterHashtable aData){
	ParameterHashtable result=new ParameterHashtable();
	// Without a dialog manager, or when the request throws, an empty table is returned and
	// thePageData is left unchanged.
	if(!queryDialogManager())return result;
	getInput(pagePanels,aData);
	try{
		beltavia.system.xmlmessages.XmlMessage res;
		res=getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),"storeThePageData",getThePageObject(),aData);
		result=res.getParameter();
	}catch(Exception e){
		MsSystem.printError("Exception: storeThePageData: "+getClass());
		return new ParameterHashtable();
		}
	// Merged only after the request returned a reply.
	updateTheData(aData);
	return result;
	}
public void updateTheData(ParameterHashtable aData){
	// Only keys already in thePageData are replaced; keys only in aData are ignored, e.g. page
	// data {a, b} and input {b, c} update only b.
	if(thePageData==null)return;
	//quasi merge
	for(int i=0;i<thePageData.getDescription().size();i++){
		String as=thePageData.getDescription().get(i).getKey();
		if(aData.getDescription().containsKey(as))thePageData.put(as,aData.get(as));
		}
	}
public boolean isPageFrame(){ return true;}
public void addPagePanel(MsPanel aP,int aX,int aY){
	// This overload scales x and y with calcScaledInt and uses the panel's initial size, while the
	// five-argument overload takes its values unchanged.
	addPanel(aP,MsComponent.calcScaledInt(aX),MsComponent.calcScaledInt(aY),aP.getInitialWidth(),aP.getInitialHeight());
	pagePanels.add(aP);
	}
public void addPagePanel(MsPanel aP, int aX, int aY, int aWi, int aHe){
	addPanel(aP, aX, aY, aWi, aHe);
	pagePanels.add(aP);
	}
}
