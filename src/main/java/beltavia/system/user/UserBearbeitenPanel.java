package beltavia.system.user;

import java.awt.event.FocusEvent;

import javax.swing.JPasswordField;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

public class UserBearbeitenPanel extends UserBearbeitenPanelGenerated {
  protected MsString einUserValue; //Für focusGained merken
  
  /**
   * Konstruktor erzeugt ein UserBearbeitenPanel ohne Daten
   */
  public UserBearbeitenPanel() {
    super();
  }

  /** 
   * Konstruktor
   * @param aBeltaviaFrame Zum darstellen des Panels
   */
  public UserBearbeitenPanel(MsFrame aBeltaviaFrame) {
    this();
    parent = aBeltaviaFrame;
    setInitialSize(492,240);
    initComponents();
  }
 
  public ParameterHashtable dummyDataInput(){
    ParameterHashtable theFillData=new ParameterHashtable(getFillDataDescription());
    theFillData.putString("einUser", new MsString("Username"));
    theFillData.putString("passwort", new MsString("Passwort"));
    theFillData.putString("passwortwiederholung", new MsString("Passwortwiederholung"));
    theFillData.putNamedObjectIds("alleRechteprofile",MsPanel.dummyIds("Rechte-Profil",10,"String"));
    theFillData.putNamedObjectId("rechteprofil",new NamedObjectId("Rechte-Profil1",1,"String"));
    return theFillData;
  }
  /**
   * Hole die Daten, die zum füllen der Oberfläche nötig sind
   * Übergebe ein gefülltes ParameterHashtable
   * @param param Parameter für das Panel, müssen die Beschreibung zurückgebn  
   */
  public void fillWith(ParameterHashtable param) {
    this.theData=param;
    super.fillWith(param);
    ((JPasswordField)passwort.getJComponent()).setText(param.getString("Passwort").get());
    ((JPasswordField)passwortwiederholung.getJComponent()).setText(param.getString("Passwortwiederholung").get());
    boolean isAdmin = einUser.getValue().equals("admin");
    einUser.setEnabled(! isAdmin);

    rechteprofil.setEnabled(! isAdmin);
  }
  /**
   * Interface FocusListener
   */
  public void focusGained(FocusEvent e) {
    // when gaining focus in einUser save its content
    if (e.getSource() == einUser.getJComponent()) {
      einUserValue = einUser.getValue();
    } else {
      super.focusGained(e);
    }
  }
  /**
   * Interface FocusListener
   * überprüfen, ob Beltavia-Name neu ist
   */
  public void focusLost(FocusEvent e) {
    if (queryPanelActive == false) {
      return;
    }
    if ((e.getSource() == einUser.getJComponent()) && !(einUser.getValue().equals(theData.getString("EinUser")))){
      // query database if Beltavia-Name exists
      focusLostUserName();
    }
    else
      super.focusLost(e);
  }
  /**
   * Beltavia-Name wurde geändert, in Datenbank überprüfen, ob Name bereits vorhanden ist
   */
  public void focusLostUserName() {
    setQueryPanelActive(false);
    PanelChildStati stati = getFrame().saveFieldStati();
    getFrame().mouseEnabled(false);
    try {
      // query database and create ParameterHashtable with queryAlreadyExists boolean param
      ParameterHashtable queryData = getFrame().getNewData(this,"name");
      queryShowMessageWrongUserName(queryData);
    }
    catch (Exception ex) {
      MsSystem.printError("UserBearbeitenPanel focusLostUserName: "+ex);
      MsSystem.printStackTrace(ex);
    }
    getFrame().mouseEnabled(true);
    getFrame().setFieldStati(stati);
    setQueryPanelActive(true);
  }
  /** 
   * Komponenten, Listener, ... initialisieren, und das ganze in ein Panel verpacken
   */
  public void initComponents() {
    this.setLayout(null);
    newBorder(""); 
    this.setColumnPixelWidth(new int[]{140,200,100,100,100,100});
    einUser= newText("Username",0,0);
    passwort= newPasswordField("Passwort",0,2,1,24);
    passwortwiederholung= newPasswordField("Passwortwiederholung",0,4,1,24);
    rechteprofil= newDropDownList("Rechte-Profil",0,6);
    fill();
  }
  public static void main(String[] args){
    MsFrame theBeltaviaFrame = new MsFrame();
    UserBearbeitenPanel aPanel =new UserBearbeitenPanel(theBeltaviaFrame);
    System.out.println("Dummy: " + aPanel.toString());   
    theBeltaviaFrame.addPanel(aPanel);
    theBeltaviaFrame.start();
  }
  /**
   * Meldung anzeigen, wenn der Username bereits vergeben ist
   */
  public void queryShowMessageWrongUserName(ParameterHashtable queryData) {
    if (queryData.getBoolean("queryAlreadyExists").get())
      getFrame().okDialog("Name schon vergeben!");
  }
}
