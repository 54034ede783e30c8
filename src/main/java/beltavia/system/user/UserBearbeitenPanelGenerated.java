/*
 * A Swing panel for editing a user, with a name text field, two password fields and a
 * rights-profile drop-down. It exchanges data through ParameterHashtable objects whose type/key
 * arrays define the fill layout and the store layout. fillWith loads the name plus the drop-down's
 * choices and selection, and getInput reads all four controls back into a table shaped by
 * getStoreDataDescription. The controls exist only after initComponents has run.
 */
package beltavia.system.user;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsPasswordField;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Einlesen eines User mit Name, Password und Rechte-Profil
 */
public class UserBearbeitenPanelGenerated extends MsPanel {
  /**
   * Created by initComponents; fillWith and getInput fail until it has run.
   */
  protected MsTextField einUser;
  protected MsPasswordField passwort;
  protected MsPasswordField passwortwiederholung;
  protected MsDropDownList rechteprofil;
  /**
   * Konstruktor erzeugt ein UserBearbeitenPanel ohne Daten
   */
  public UserBearbeitenPanelGenerated() {
    super();
  }
  /**
   * Konstruktor
   * @param aBeltaviaFrame Zum darstellen des Panels
   */
  public UserBearbeitenPanelGenerated(MsFrame aBeltaviaFrame) {
    this();
    parent = aBeltaviaFrame;
    setInitialSize(396,240);
    initComponents();
  }
  /**
   * Ignores the dialog name and returns an empty table in the store layout.
   */
  public ParameterHashtable createUserDataFor(String dialog) {
    return new ParameterHashtable(new String[] {"String","einUser","String","passwort","String","passwortwiederholung","NamedObjectId","rechteprofil"});
  }
  
  /**
   * Sample content for trying the panel out: fixed strings plus ten dummy profile ids, with the
   * first one selected.
   */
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
   * @param theData Parameter für das Panel, müssen die Beschreibung zurückgebn  
   */
  public void fillWith(ParameterHashtable theData) {
    einUser.setValue(theData.getString("EinUser"));
    rechteprofil.contents(theData.getNamedObjectIds("alleRechteprofile"));
    rechteprofil.setValue(theData.getNamedObjectId("Rechteprofil"));
  }
  /**
   * Pairs of type and key, such as "String","einUser". Compared with the store layout, it adds
   * "alleRechteprofile" for the drop-down's choices.
   */
  public String[] getFillDataDescription() {
    return new String[] {"String","einUser","String","passwort","String","passwortwiederholung","NamedObjectId","rechteprofil","NamedObjectIds","alleRechteprofile"};
  }
  /**
   * @return Eingegebene Daten in einem ParameterHashtable
   */
  public ParameterHashtable getInput() {
    ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
    input.putString("einUser",einUser.getValue());
    input.putString("passwort",passwort.getValue());
    input.putString("passwortwiederholung",passwortwiederholung.getValue());
    input.putNamedObjectId("rechteprofil",rechteprofil.getValue());
    return input;
  }
  public String[] getStoreDataDescription() {
    return new String[] {"String","einUser","String","passwort","String","passwortwiederholung","NamedObjectId","rechteprofil"};
  }
  /**
   * Ignores the dialog name and returns an empty table in the fill layout.
   */
  public ParameterHashtable getTheDataFor(String dialog) {
    return new ParameterHashtable(new String[] {"String","einUser","String","passwort","String","passwortwiederholung","NamedObjectId","rechteprofil","NamedObjectIds","alleRechteprofile"});
  }
  /** 
   * Komponenten, Listener, ... initialisieren, und das ganze in ein Panel verpacken
   */
  public void initComponents() {
    this.setLayout(null);
    newBorder(""); 
    this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
    einUser= newText("Username");
    passwort= newPasswordField("Passwort");
    passwortwiederholung= newPasswordField("Passwortwiederholung");
    rechteprofil= newDropDownList("Rechte-Profil");
    fill();
  }
  public static void main(String[] args){
    MsFrame theBeltaviaFrame = new MsFrame();
    UserBearbeitenPanelGenerated aPanel =new UserBearbeitenPanelGenerated(theBeltaviaFrame);
    System.out.println("Dummy: " + aPanel.toString());   
    theBeltaviaFrame.addPanel(aPanel);
    theBeltaviaFrame.start();
  }
  public void storeTheDataFor(String dialog,ParameterHashtable data) {
  }
}
