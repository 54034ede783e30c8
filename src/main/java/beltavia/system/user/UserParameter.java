/*
 * Server-side user settings built on UserParameterClient. The parented constructors attach the
 * record to a parent, create an id and register it with the application server's database. The
 * browser getters fill in and persist a default command when a value is unset.
 * storeTheDataForUserParameter copies the settings dialog's selections into the record, persists
 * it and commits.
 */
package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnLookAndFeel;
import beltavia.system.xmlmessages.XmlMessage;

public class UserParameter extends UserParameterClient {
  public UserParameter() {
    super();
  }
  public UserParameter(Integer id) {
    super(id);
  }
  /**
   * Creates an id before registering, so the record enters the database with an id assigned.
   */
  public UserParameter(MsObject parent) {
    this();
    setParent(parent);
    createId();
    ((MsKomponentenObject)ApplicationServer.getTheApplicationServer()).getDatabase().addObject(this);
  }
  /**
   * Binds the new record to the user found by this id in the Stammdaten user collection.
   */
  public UserParameter(MsObject parent, ObjectId id) {
    this(parent);
    setUser(Stammdaten.getStammdaten().getUsers().search(id));
  }
  public UserParameter(MsObject parent,XmlMessage xml) {
    super(parent,xml);
  }
  /**
   * Reading this can write to the database: an unset value is replaced by a default and persisted
   * at once; the other two browser getters behave the same way.
   */
  public MsString getBrowserLinux() {
    if ((_browserLinux==null) || (_browserLinux.equals(""))) {
      setBrowserLinux("konqueror");
      updateDatabase();
    }
    return _browserLinux;
  }
  public MsString getBrowserMac() {
    if ((_browserMac==null) || (_browserMac.equals(""))) {
      setBrowserMac("open");
      updateDatabase();
    }
    return _browserMac;
  }
  public MsString getBrowserWindows() {
    if ((_browserWindows==null) || (_browserWindows.equals(""))) {
      setBrowserWindows("browser");
      updateDatabase();
    }
    return _browserWindows;
  }
  /**
   * Matches "UserparameterFrame" ignoring case, so the "UserParameterFrame" spelling used by User
   * also lands here.
   */
  public void storeTheDataFor(String dialog,ParameterHashtable data) {
    MsSystem.println("Stammdaten storeTheDataFor: "+dialog);
    if (dialog.equalsIgnoreCase("UserparameterFrame"))
      storeTheDataForUserParameter(data);
    else
      super.storeTheDataFor(dialog,data);
  }
  /**
   * Look-and-feel ids are 1-based, so id 3 selects list index 2. A dialogType id of 1 turns the
   * query frame on and any other id turns it off. The layout is set twice, first from the list
   * entry and then by the selection's name, and all changes are persisted and then committed.
   */
  public void storeTheDataForUserParameter(ParameterHashtable data) {
    int nr;
    setLayout(TwnLookAndFeel.getAllLookAndFeels().get(data.getNamedObjectId("layout").getObjectId().getIdAsInt()-1));

    setDialogSize(data.getNamedObjectId("dialogSize").getObjectId().getIdAsInt());

    nr=data.getNamedObjectId("dialogType").getObjectId().getIdAsInt();
    setQueryFrame((nr==1 ? true : false));

    setQueryEnterLikeTab(data.getBoolean("queryEnterAsTab").get());

    setStartreiterVerkauf(data.getNamedObjectId("verkaufStartReiter").getObjectId().getIdAsInt());
    setStartreiterEinkauf(data.getNamedObjectId("einkaufStartReiter").getObjectId().getIdAsInt());

    setBrowserWindows(data.getString("browserWindows"));
    setBrowserMac(data.getString("browserMac"));
    setBrowserLinux(data.getString("browserLinux"));

    setLayout(data.getNamedObjectId("layout").getName());
    setTheme(data.getNamedObjectId("theme").getName());
    updateDatabase();
    ((MsObject)ApplicationServer.getTheApplicationServer()).commit();
  }
}
