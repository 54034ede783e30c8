/*
 * A stored user record that keeps a name, password, rights profile, client string and deletion
 * flag, and that supplies and stores the data for several dialogs. Calls that take a dialog name
 * are routed by that name to per-dialog methods, which pack fields into, or unpack them from, a
 * ParameterHashtable. Other per-user settings live in a separate UserParameter record, found by
 * searching the Stammdaten singleton's user-parameter collection for this user. Start-portal items
 * are cached in a field that getTheDataForMyTeamworkNet loads lazily, and the methods that edit
 * those items depend on that load.
 */
package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlDatabase;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class User extends MsObject {

    public static final int DEFAULT=1;
    public static final int ADMIN=2;
    /**
     * Repeated once per password character by getPassword, so masked output has the password's
     * length but none of its content.
     */
    private char echoChar='*';
    protected MsString _name=new MsString();
    protected MsString _passwort=new MsString();
    protected Profil _profil;
    protected MsString _client=new MsString();
    protected UserPortalTyp _userPortalTyp;
    /**
     * Marks a user as deleted. deleteItem sets this flag instead of removing the user, and
     * objectName then prefixes the name with "??".
     */
    protected MsBoolean _isGelöscht=new MsBoolean();

    /**
     * Not listed in childs or ivars. It stays null until getTheDataForMyTeamworkNet loads it, and
     * updateStartPortalItems and storeTheDataForMyTeamworkNet dereference it without a null check,
     * so that load must come first.
     */
    protected StartPortalItems startPortalItems;
    public User() {
        super();
    }
    public User(Integer id) {
        this();
        setId(id);
    }
    /**
     * Creates a new user together with its companion records. It registers the user with the
     * application server's database, clears the deletion flag, takes the profile at index 2 and
     * the portal type at index 0 from the Stammdaten lists (so those lists must be long enough),
     * creates standard start items, and adds a bound UserParameter.
     */
    public User(MsObject parent) {
        this();
        setParent(parent);
        ((MsKomponentenObject)ApplicationServer.getTheApplicationServer()).getDatabase().addObject(this);
        setIsGelöscht(false);
        setProfil(Stammdaten.getStammdaten().getProfile().get(2));
        setUserPortalTyp(Stammdaten.getStammdaten().getUserPortalTypen().get(0));
        Stammdaten.getStammdaten().getStartPortalItems().createStandard(this);
        // The parameter record is parented to Stammdaten, initialized, bound to this user and
        // added to the shared collection. Later searches for this user find it only because of
        // that add.
        UserParameterClient userparameterClient=new UserParameter(Stammdaten.getStammdaten());
        userparameterClient.initialize();
        userparameterClient.setUser(this);
        Stammdaten.getStammdaten().getAlleUserParameter().add(userparameterClient);
    }
    /**
     * Adds the five persisted values by name on top of the superclass children. The portal type
     * and the start items are not included, and the keys match the order of the names declared in
     * ivars.
     */
    public MsChilds childs() {
      MsChilds temp=super.childs();
      temp.add("Name",_name);
      temp.add("Passwort",_passwort);
      temp.add("Profil",_profil);
      temp.add("Client",_client);
      temp.add("IsGelöscht",_isGelöscht);
      return temp;
    }
    /**
     * A soft delete: the record stays and is written back with its flag set.
     */
    public void deleteItem() {
        setIsGelöscht(true);
        updateDatabase();
    }
    public NamedObjectIds getAlleFelder() {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement le) {
        return super.getAsListenElement(le);
    }
    public MsString getClient() {
        return _client;
    }
    /**
     * Ignores its argument and always returns the application server's database.
     */
    public SqlDatabase getDatabase(MsObject o)  {
        return ((MsKomponentenObject)ApplicationServer.getTheApplicationServer()).getDatabase();
    }
    public MsBoolean getIsGelöscht() {
        return _isGelöscht;
    }
    public MsString getName() {
        return _name;
    }
    /**
     * Matches dialog names without regard to case, unlike getTheDataFor. An unknown dialog is
     * logged and gets an empty table.
     */
    public ParameterHashtable getNewDataFor(String dialog,ParameterHashtable data) {
      if (dialog.equalsIgnoreCase("UserstammBearbeitenFrame")) {
        return Stammdaten.getStammdaten().getNewDataForUsername(data);
      } else if (dialog.equalsIgnoreCase("MyTeamworkNetFrame")) {
        return getNewDataForMyTeamworkNet(data);
      } else {
        MsSystem.printError("User getNewDataFor: Unknown Dialog: "+dialog);
        return new ParameterHashtable();
      }
    }
    /**
     * Returns an empty table when this user has no parameter record. Otherwise it applies the
     * action named by the "changedObject" string to the cached start items and returns them again
     * under "startItems".
     */
    public ParameterHashtable getNewDataForMyTeamworkNet(ParameterHashtable data) {
      if (Stammdaten.getStammdaten().getAlleUserParameter().search(this)==null)
        return new ParameterHashtable();
      // The array lists type/key pairs; here one NamedObjectIds entry is keyed "startItems".
      ParameterHashtable result=new ParameterHashtable(new String[] {"NamedObjectIds","startItems"});
      updateStartPortalItems(data.getString("changedObject").get());
      result.putNamedObjectIds("startItems",startPortalItems.asNamedObjectIds("getBereichForEditAsString"));
      return result;
    }


    /**
     * Builds a mask rather than exposing the stored text; for example, a five-character password
     * yields "*****".
     */
    public String getPassword() {
      String temp=new String();
      for(int i=0;i<getPasswort().length();i++)
        temp+=echoChar;
      return temp;
    }
    public MsString getPasswort() {
        return _passwort;
    }
    /**
     * Reloads the profile through queryLoadObject on every call, so each call means another
     * database load.
     */
    public Profil getProfil() {
        MsSystem.getDatabase().queryLoadObject(this._profil);
        return _profil;
    }
    public MsObject getSqlParent() {
		return parent();
    }
    /**
     * Matches dialog names with exact case; any other dialog falls through to the superclass.
     */
    public ParameterHashtable getTheDataFor(String dialog) {
      MsSystem.println("User getTheDataFor: "+dialog);
      if (dialog.equals("UserstammBearbeitenFrame")) {
        return getTheDataForUserstamm();
      } else if (dialog.equals("UserParameterFrame")) {
        return getTheDataForUserParameter();
      } else if (dialog.equals("MyTeamworkNetFrame")) {
        return getTheDataForMyTeamworkNet();
      }
      return super.getTheDataFor(dialog);
    }
    /**
     * Returns an empty table when no parameter record exists. On the first successful call it
     * loads and caches this user's start items, which later item edits and stores rely on.
     */
    public ParameterHashtable getTheDataForMyTeamworkNet() {
      UserParameterClient up=Stammdaten.getStammdaten().getAlleUserParameter().search(this);
      if (up==null)
        return new ParameterHashtable();
      ParameterHashtable result=new ParameterHashtable(new String[]{"String","title","NamedObjectIds","startItems"});
      result.putString("title",up.getMyTitle());
      if (startPortalItems==null)
        startPortalItems=Stammdaten.getStammdaten().getStartPortalItems().getItemsForUser(this);
      result.putNamedObjectIds("startItems",startPortalItems.asNamedObjectIds("getBereichForEditAsString"));
      return result;
    }

    /**
     * Same keys as getTheDataForUserstamm, but both password entries carry the masked value, and
     * every profile is offered rather than only the active ones.
     */
    public ParameterHashtable getTheDataForNeuerUser() {
      ParameterHashtable result=new ParameterHashtable(new String[]{"String","einUser","String","passwort","String","passwortwiederholung","NamedObjectIds","alleRechteprofile","NamedObjectId","rechteprofil"});
      result.putString("einUser",getName());
      result.putString("passwort",getPassword());
      result.putString("passwortwiederholung",getPassword());
      result.putNamedObjectIds("alleRechteprofile",Stammdaten.getStammdaten().getProfile().asNamedObjectIds());
      result.putNamedObjectId("rechteprofil",getProfil().asNamedObjectId());
      return result;
    }

    public ParameterHashtable getTheDataForUserParameter() {
      UserParameterClient up=Stammdaten.getStammdaten().getAlleUserParameter().search(this);
      if (up==null)
        return new ParameterHashtable();
      return up.getTheDataForUserParameter();
    }

    /**
     * Fills the edit dialog with the real password text in both password entries, and offers the
     * active profiles as choices.
     */
    public ParameterHashtable getTheDataForUserstamm() {
      ParameterHashtable result=new ParameterHashtable(new String[]{"String","einUser","String","passwort","String","passwortwiederholung","NamedObjectIds","alleRechteprofile","NamedObjectId","rechteprofil"});
      result.putString("einUser",getName());
      result.putString("passwort",getPasswort().get());
      result.putString("passwortwiederholung",getPasswort().get());
      MsAbstractCollection rechteprofile=Stammdaten.getStammdaten().getAktiveProfile();
      // If the user's current profile is not active, it is appended so that the preselected
      // "rechteprofil" is among the offered choices.
      if (rechteprofile.indexOf(getProfil())<0)  rechteprofile.add(getProfil());
      result.putNamedObjectIds("alleRechteprofile",rechteprofile.asNamedObjectIds());
      result.putNamedObjectId("rechteprofil",getProfil().asNamedObjectId());
      return result;
    }
    /**
     * Handles only "UserstammFrame"; that page gets the masked password and the profile's name as
     * plain text.
     */
    public ParameterHashtable getThePageDataFor(String dialog) {
      MsSystem.println("User getThePageDataFor: "+dialog);
      if (dialog.equals("UserstammFrame"))
        return getThePageDataForUserstamm();
      MsSystem.printError("User getThePageDataFor: Unknown Dialog :"+dialog);
        return new ParameterHashtable();
      }
    public ParameterHashtable getThePageDataForUserstamm() {
        ParameterHashtable result=new ParameterHashtable(new String[]{"String","einUser","String","passwort","String","rechteprofil"});
        result.putString("einUser",getName());
        result.putString("passwort",getPassword());
        result.putString("rechteprofil",getProfil().getName());
        return result;
    }
    /**
     * Returns null when no parameter record exists, so the store methods below check for null.
     */
    public UserParameter getUserParameter() {
      return Stammdaten.getStammdaten().getAlleUserParameter().search(this);
    }
    /**
     * Like getProfil, reloads the portal type from the database before returning it.
     */
    public UserPortalTyp getUserPortalTyp() {
      MsSystem.getDatabase().queryLoadObject(_userPortalTyp);
      return _userPortalTyp;
    }
    public void importData(ImportedData importInfo,XmlElement element) {
  		super.importData(importInfo,element);
	}
    public String infoString() {
        return super.infoString();
    }
    /**
     * Declares the class names of the persisted fields in the same order as childs; the profile is
     * declared under the type name given here.
     */
    public MsIvars ivars() {
      MsIvars temp=super.ivars();
      temp.add("beltavia.system.MsString","name");
      temp.add("beltavia.system.MsString","passwort");
      temp.add("beltavia.teamwork.komponente.Profil","profil");
      temp.add("beltavia.system.MsString","client");
      temp.add("beltavia.system.MsBoolean","isGelöscht");
      return temp;
    }
    /**
     * For example, a deleted user named "admin" is shown as "??admin".
     */
    public String objectName() {
      String result=getName().get();
      if (getIsGelöscht().get()) result="??"+result;
      return result;
    }
    /**
     * The String overloads copy the value into the existing holder object, while the MsString
     * overloads replace the holder, so the caller's object becomes the field itself.
     */
    public void setClient(String value) {
      _client.set(value);
    }
    public void setClient(MsString value) {
      this._client=value;
    }
    public void setIsGelöscht(Boolean value) {
      _isGelöscht.set(value);
    }
    public void setIsGelöscht(MsBoolean value) {
      this._isGelöscht=value;
    }
    public void setIsGelöscht(boolean value) {
      _isGelöscht.set(value);
    }
    public void setName(String value) {
      _name.set(value);
    }
    public void setName(MsString value) {
      this._name=value;
    }
    public void setPasswort(String value) {
      _passwort.set(value);
    }
    public void setPasswort(MsString value) {
      this._passwort=value;
    }
    public void setProfil(Profil value) {
      this._profil=value;
    }
    public void setUserPortalTyp(UserPortalTyp value) {
      this._userPortalTyp=value;
    }
    /**
     * The first two dialog names match with exact case and "MyTeamworkNetFrame" matches ignoring
     * case. An unknown dialog is only logged.
     */
    public void storeTheDataFor(String dialog,ParameterHashtable data) {
      MsSystem.println("User storeTheDataFor: "+dialog);
      if (dialog.equals("UserstammBearbeitenFrame")) {
        storeTheDataForUserstamm(data);
        return;
      } else if (dialog.equals("UserParameterFrame")) {
        storeTheDataForUserParameter(data);
        return;
      }
      if (dialog.equalsIgnoreCase("MyTeamworkNetFrame")) {
        storeTheDataForMyTeamworkNet(data);
        return;
      }
      MsSystem.printError("User storeTheDataFor: Unknown Dialog :"+dialog);
    }
    /**
     * Does nothing when no parameter record exists. Otherwise it saves the title, persists the
     * parameter record, then calls editToWork on the cached start items.
     */
    public void storeTheDataForMyTeamworkNet(ParameterHashtable data) {
      UserParameter up=getUserParameter();
      if (up!=null) {
        up.setMyTitle(data.getString("title"));
        up.updateDatabase();
        startPortalItems.editToWork();
      }
    }
    public void storeTheDataForUserParameter(ParameterHashtable data) {
      UserParameter up=getUserParameter();
      if (up!=null) {
        up.storeTheDataForUserParameter(data);
      }
    }
    /**
     * Copies the name, password and profile from the dialog, then persists the profile (after
     * getProfil reloads it) before persisting the user itself.
     */
    public void storeTheDataForUserstamm(ParameterHashtable data) {
      setName(data.getString("einUser"));
      setPasswort(data.getString("passwort"));
      setProfil((Profil)data.getTheObjectFromNamedObjectId("rechteprofil"));
      getProfil().updateDatabase();
      updateDatabase();
    }
    /**
     * Returns the user's name as the table name.
     */
    public String tableName() {
		  return getName().get();
	}
    /**
     * Each action string is compared exactly and independently; an unrecognised action leaves the
     * items unchanged.
     */
    public void updateStartPortalItems(String aktion) {
      if (aktion.equals("clearAll")) startPortalItems.clearAll();
      if (aktion.equals("standard")) startPortalItems.createStandard();
      if (aktion.equals("alles")) startPortalItems.createAlles();
      if (aktion.equals("cancel")) startPortalItems.cancelEditing();
    }
}
