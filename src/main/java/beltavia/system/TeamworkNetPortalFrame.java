/*
 * The main portal window. It applies the user's stored dialog size once, offers menus for three
 * display scales and for look and feel, loads its button states asynchronously, and exits the
 * application on confirmation. The scale sizes 0, 1 and 2 map to multipliers 100, 112 and 125, and
 * the normal and big sizes are allowed only on screens at least 1024 or 1280 pixels wide. The
 * static queryInitScale flag means only the first constructed frame reads the stored size.
 */
package beltavia.system;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import beltavia.system.user.StammdatenClient;

public class TeamworkNetPortalFrame extends MsPortalFrame {

	// Eigenschaften der Auflösungen
	protected static boolean queryInitScale=true;

	/**
	 * These static menu items are replaced each time the display menu is built, and
	 * actionPerformed compares against the latest ones.
	 */
	protected static JCheckBoxMenuItem miDialogSmall;
	protected static JCheckBoxMenuItem miDialogNormal;
	protected static JCheckBoxMenuItem miDialogBig;
	protected static final int widthSmall=800;
	protected static final int widthNormal=1024;
	protected static final int widthBig=1280;
	/**
	 * Each multiplier is paired with 100 in the setScale calls, for example 112 and 100 for
	 * normal.
	 */
	protected static final int mulSmall=100;
	protected static final int mulNormal=112;
	protected static final int mulBig=125;

public TeamworkNetPortalFrame(){
	super();
	// Auflösung ermitteln
	int width=(int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
	// Skalierungsfaktoren ermitteln
	if(queryInitScale){
		// The stored size index goes through setScale, which steps down to a smaller size when the
		// screen is too narrow.
		this.setScale(StammdatenClient.getStammdatenClient().getUserParameter().getDialogSize().get());
		queryInitScale=false;
	}
	setInitialSize(660,400);
}

/**
 * This constructor skips the scale setup and the initial size.
 */
public TeamworkNetPortalFrame(String theMessage){super(theMessage);}

public void actionPerformed(ActionEvent event){
	JComponent source=(JComponent)event.getSource();
	// Each handled item returns early so the superclass does not process the event again, and all
	// other sources, including the layout items, fall through.
	if(source==miDialogSmall){changeScale(0);return;}
	if(source==miDialogNormal){changeScale(1);return;}
	if(source==miDialogBig){changeScale(2);return;}
	super.actionPerformed(event);
}
public MsPoint calcFramePosition(DialogHandler dialog) {return new MsPoint(0,0);}
public void cancel(){
	// The JVM exits only after the user confirms.
	if(yesNoDialog("     TeamworkNet beenden?    ")){
		Thread.yield();
		setVisible(false);
		System.exit(0);
	}
}

public JMenu createDarstellungMenu(JMenu theMenu){
	theMenu.removeAll();
	int oldMul=MsComponent.resolutionMul;
	// hole aktuelle Breite
	int width=(int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
	miDialogSmall=new JCheckBoxMenuItem("klein");
	// An item is checked only when the current multiplier equals its own, so at most one of the
	// three is checked.
	miDialogSmall.setState(MsComponent.resolutionMul==mulSmall);
	miDialogSmall.addActionListener(this);
	theMenu.add(miDialogSmall);
	miDialogNormal=new JCheckBoxMenuItem("normal");	
	miDialogNormal.setState(MsComponent.resolutionMul==mulNormal);
	miDialogNormal.addActionListener(this);
	// Small is always enabled; normal needs at least 1024 pixels and big needs at least 1280.
	miDialogNormal.setEnabled(width>=widthNormal);
	theMenu.add(miDialogNormal);
	miDialogBig=new JCheckBoxMenuItem("groß");
	miDialogBig.setState(MsComponent.resolutionMul==mulBig);
	miDialogBig.addActionListener(this);
	theMenu.add(miDialogBig);
	miDialogBig.setEnabled(width>=widthBig);
	theMenu.setEnabled(true);
	return theMenu;

}
public JMenu createLayoutMenu(JMenu theMenu){
	theMenu.removeAll();
	
	// je LookAndFeel ein Eintrag im Layout-Menü
	for(int i=0;i<TwnLookAndFeel.getAllLookAndFeels().size();i++){
		// Each look-and-feel gets one item with this frame as listener, and since these items
		// match none of the scale items, their clicks go to the superclass.
		JMenuItem layout=new JMenuItem(TwnLookAndFeel.getAllLookAndFeels().get(i).getName());
		layout.addActionListener(this);
		theMenu.add(layout);
	}
	theMenu.setEnabled(true);
	return theMenu;
}

public void getTheData(){
	appendTitleWaitingForData();
	if(!queryGetDataFromKomponente()){
		theObject=new ObjectId("Test",2); // Dummy, ohne Prüfung auf Existenz
	}
	// The fetch runs asynchronously and is built from the panels that getPanelsForGetTheData
	// returns.
	getTheDataAsynchron(createGetDataParameterHashtable(getPanelsForGetTheData()));
}

public String getTitle(){return DialogManager.getApplicationVersionString();}

public MsVersion getVersion(){return MsSystem.getVersion();}

public String getZugriffslogikName() {return "ApplicationServerZugriffslogik";}
 
public void initPanels(){
	// entferne den ältesten Dialog, falls mehrere vorhanden sind
	if(getDialogManager().getDialoge().size()>1){getDialogManager().getDialoge().removeFirst();}
	addPanel(portalPanel=new TeamworkNetPortalPanel(this));
	addFrameButtonPanel("beenden");
	calcPanelPositions();
	getTheData();
}
public static void main(String[] args){
	new DialogManager("localhost",
					  "567",	
					  "beltavia.system.TeamworkNetPortalFrame",
					  "stammdaten:1").start();
}

public void ok(){cancel();}

public boolean queryDisableAll(String caller) {return false;}
public void setAllEnabled(boolean trueFalse) {};
public void showInfoTeamworkNet(){super.showInfoTeamworkNet();}

public void fillBasic() {
	((TeamworkNetPortalPanel) portalPanel).setTitleTeamwork(theData.getString("title").get());
	portalPanel.setButtonStati(theData);
    initFocus();
    mouseEnabledBasic(true);
	setTitle(getTitle());
	updateGraphics();
}
public void getTheDataOld(){
	ParameterHashtable theMsObject=new ParameterHashtable(new String[] {"ObjectId","user","String", "dialog"});
	theMsObject.putObjectId("user",getDialogManager().getUserId());
	theMsObject.putString("dialog",getDialogNameForTeamwork());
	ParameterHashtable theParameter=null;
	// This is a blocking request; on failure the error is printed and theParameter stays null, so
	// the button states are left unchanged while focus is still set.
	try{theParameter=sendRequestAndWait(MsObject.komponenteApplicationServer(),"getTeamworkPortalItems",theMsObject);}
	catch (Exception ex){
		MsSystem.printError("No answer from ApplicationServer!!!");
		MsSystem.printStackTrace(ex);
	}
	if(theParameter!=null) portalPanel.setButtonStati(theParameter);
	initFocus();
}

public void changeLayoutTo(String newLayout){
	// The panel gets the old and new layout names before the static field is overwritten.
	if(portalPanel!=null)portalPanel.queryCalcNewButtonSize(MsFrame.lookAndFeel,newLayout);
	MsFrame.lookAndFeel=newLayout;
	// Aktualisiere das Layout
	try{
		// If this fails, the exception is only printed, and MsFrame.lookAndFeel already holds the
		// new name.
		UIManager.setLookAndFeel(MsFrame.lookAndFeel);
		SwingUtilities.updateComponentTreeUI(this.frame);
	}
	catch (UnsupportedLookAndFeelException e){System.err.println(e.toString());}
    catch (ClassNotFoundException e){System.err.println(e.toString());}
    catch (InstantiationException e){System.err.println(e.toString());}
    catch (IllegalAccessException e){MsSystem.printStackTrace(e,"changeLayoutTo");}

}

public void childDialogClosed(MsFrame theDialog,boolean modal){
	// nach dem Parameter-Dialog die Daten neu holen
	if(theDialog.getName().endsWith("ParameterPortalFrame"))getTheData();
	// Menus are rebuilt only when the dialog manager reports a desktop.
	if(getDialogManager().queryDesktop())createMenus();
	
}

public void resizeButtons(boolean grow){
	// Resizes the first child of the button panel, so that panel must contain at least one child.
	MsPanelChild theSubPanel=frameButtonsPanel.getPanelChilds().get(0);
	JComponent theFirst=theSubPanel.getComponent();
	frameButtonsPanel.resizeComponentBoMotif(theFirst,grow);
}
/**
 * The first argument is the size index; values other than 0, 1 and 2 do nothing.
 */
public void changeScale(int size){
	if(size==0){
		changeScale(0,mulSmall,100);
	}
	if(size==1){
		changeScale(1,mulNormal,100);
	}
	if(size==2){
		changeScale(2,mulBig,100);
	}
}
/**
 * Example: index 2 on a 1100-pixel screen is below 1280, so it recurses to 1, and 1100 is at least
 * 1024, so the scale becomes 112; on a 900-pixel screen it steps 2 to 1 to 0 and the scale becomes
 * 100. An index outside 0 to 2 changes nothing.
 */
public void setScale(int i){
	int width=(int) Toolkit.getDefaultToolkit().getScreenSize().getWidth();
	if(i==0) MsFrame.setScale(mulSmall,100);
	if(i==1){
		if(width>=widthNormal) MsFrame.setScale(mulNormal,100);
		else {setScale(0); return;} 
	}
	if(i==2){
		if(width>=widthBig) MsFrame.setScale(mulBig,100);
		else {setScale(1); return;} 
	}
}
public Point getPanelOffset() {return new Point(0,0);}

void newMethod(){}
}
