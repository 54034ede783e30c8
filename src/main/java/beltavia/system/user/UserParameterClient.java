/*
 * Holds a user's client-side settings (look-and-feel, dialog size and type, Enter-key behaviour,
 * the two start-tab indices, theme, title and per-platform viewer commands) and moves them between
 * XML, the settings dialog and the theme files on disk. Values come in through the XmlMessage
 * constructor or fillFrom, and leave through appendToXmlElement or getTheDataForUserParameter,
 * which builds the option lists and current selections for the "UserParameterFrame" dialog.
 * Several settings are stored as plain indices into fixed NamedObjectIds lists built on each call,
 * so the stored integer and the list order must stay in step. Theme handling reads the tinylaf
 * directory under the program path and copies or downloads ".theme" files.
 */
package beltavia.system.user;

import java.io.File;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsFile;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnFilenameFilter;
import beltavia.system.TwnLookAndFeel;
import beltavia.system.ftpserver.TwnFtpClient;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Hostet die Daten der Parameter des Clients.
 */
public class UserParameterClient extends MsObject {
  /**
   * Loaded lazily: getUser asks the database to load it on every call before returning it.
   */
  protected User _user; //backpointer

  /**
   * Never null after construction, because the no-argument constructor sets it to the first entry
   * of TwnLookAndFeel.getAllLookAndFeels(); setLayout(String) replaces it with whatever the search
   * returns.
   */
  protected TwnLookAndFeel    _layout;
  /**
   * Position in getDialogSizesAsNamedObjectIds: 0 klein, 1 normal, 2 groß.
   */
  protected MsInteger         _dialogSize          = new MsInteger();
  /**
   * True selects dialog type index 1 ("Frame"), false index 0 ("Fenster"); see
   * getIndexOfDialogType.
   */
  protected MsBoolean         _queryFrame          = new MsBoolean();
  protected MsBoolean         _queryEnterLikeTab   = new MsBoolean(false);
  /**
   * Position in getAlleVerkaufStartReiterAsNamedObjectIds, valid range 0 to 4; the Einkauf field
   * below indexes a six-entry list, 0 to 5.
   */
  protected MsInteger         _startreiterVerkauf  = new MsInteger();
  protected MsInteger         _startreiterEinkauf  = new MsInteger();
  /**
   * Created in the constructor rather than here; getMyTitle substitutes "Hauptauswahl" when it is
   * empty.
   */
  protected MsString					_myTitle;
  protected MsString     			_theme;
  /**
   * Empty here on purpose: the matching getters fill in a per-platform default the first time they
   * see an empty or null value.
   */
  protected MsString          _browserWindows      = new MsString();
  protected MsString          _browserMac          = new MsString();
  protected MsString          _browserLinux        = new MsString();

	/**
	 * Every other constructor chains to this one through this(), so the title, layout and theme
	 * defaults are in place before any id, parent or XML value is applied.
	 */
	public UserParameterClient(){
    super();
    _myTitle = new MsString();
    _layout = TwnLookAndFeel.getAllLookAndFeels().get(0);
		_theme = new MsString();
	}

	public UserParameterClient(Integer id){
		this();
    setId(id);
	}

	public UserParameterClient(MsObject parent){
		this();
    setParent(parent);
  }

  /**
   * Reads six settings from the message; theme and browser commands are not read here and keep
   * their defaults. Each get() result is passed straight to the boxed-type setter, which changes
   * the existing holder instead of replacing it.
   */
  public UserParameterClient(MsObject parent, XmlMessage xmlMessage){
    this();
    setParent(parent);

		setLayout(xmlMessage.getString("layout").get());
		setDialogSize (xmlMessage.getInteger("dialogSize").get());
		setQueryFrame (xmlMessage.getBoolean("queryFrame").get());
		setQueryEnterLikeTab (xmlMessage.getBoolean("queryEnterLikeTab").get());
    setStartreiterVerkauf(xmlMessage.getInteger("startTabVerkauf").get());
    setStartreiterEinkauf(xmlMessage.getInteger("startTabEinkauf").get());
  }

	/**
	 *
	 * @see beltavia.system.MsObject#appendToXmlElement(beltavia.system.xmlmessages.XmlElement)
	 */
	public void appendToXmlElement(XmlElement element){
    // The keys written here are the same keys fillFrom and the XmlMessage constructor read back,
    // apart from "theme", which only fillFrom uses.
    element.addXmlElement("queryFrame", ""+getQueryFrame());
    element.addXmlElement("layout", getLayoutName());
    // A theme name is written only for the "tiny" layout, compared ignoring case; for any other
    // layout an empty theme element is still written, so readers always find the key.
    if (getLayoutName().equalsIgnoreCase("tiny"))
      element.addXmlElement("theme", getTheme().get().trim());
    else
      element.addXmlElement("theme", "");
    element.addXmlElement("dialogSize", ""+getDialogSize());
    element.addXmlElement("queryEnterLikeTab", ""+getQueryEnterLikeTab());
    element.addXmlElement("startTabVerkauf", ""+getStartreiterVerkauf());
    element.addXmlElement("startTabEinkauf", ""+getStartreiterEinkauf());
  }
  
	/**
	 * Exposes the persistent children by name; theme, title and browser commands are not listed,
	 * so code that walks children will not see them.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("User", _user);
		childs.add("Layout", _layout);
		childs.add("DialogSize", _dialogSize);
		childs.add("QueryFrame", _queryFrame);
		childs.add("QueryEnterLikeTab", _queryEnterLikeTab);
		childs.add("StartreiterVerkauf", _startreiterVerkauf);
		childs.add("StartreiterEinkauf", _startreiterEinkauf);
		return childs;
	}

  /**
   * Same keys as appendToXmlElement. A non-empty theme name makes this fetch
   * "tinylaf/<theme>.theme" from the server into "default.theme" before the other settings are
   * applied; an empty name skips the download.
   */
  public void fillFrom(XmlElement userParameterElement) {
    setLayout(userParameterElement.getString("layout").get());

		String theme = userParameterElement.getValue("theme");
		if (theme.length() > 0) {
			TwnFtpClient.getFileFromServer("tinylaf/"+theme+".theme", "default.theme");
		}

		setDialogSize (userParameterElement.getInteger("dialogSize").get());
		setQueryFrame (userParameterElement.getBoolean("queryFrame").get());
		setQueryEnterLikeTab (userParameterElement.getBoolean("queryEnterLikeTab").get());
		setStartreiterVerkauf(userParameterElement.getInteger("startTabVerkauf").get());
		setStartreiterEinkauf(userParameterElement.getInteger("startTabEinkauf").get());
	}

	/**
	 * The id of each entry equals the value stored in _startreiterEinkauf, so the order here must
	 * not change without migrating stored values.
	 */
	public NamedObjectIds getAlleEinkaufStartReiterAsNamedObjectIds() {
		NamedObjectIds namedObjectIds = new NamedObjectIds();
		namedObjectIds.add(new NamedObjectId("Anfragen", 0, "Tab"));
		namedObjectIds.add(new NamedObjectId("Bestellungen", 1, "Tab"));
		namedObjectIds.add(new NamedObjectId("Lieferungen", 2, "Tab"));
		namedObjectIds.add(new NamedObjectId("Rechnungen", 3, "Tab"));
		namedObjectIds.add(new NamedObjectId("Gutschriften", 4, "Tab"));
		namedObjectIds.add(new NamedObjectId("Lieferinformationen", 5, "Tab"));
		return namedObjectIds;
  }

	public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

	/**
	 * Like the Einkauf list but with five entries; _startreiterVerkauf is used directly as a
	 * position into it.
	 */
	public NamedObjectIds getAlleVerkaufStartReiterAsNamedObjectIds() {
  	NamedObjectIds namedObjectIds = new NamedObjectIds();
  	namedObjectIds.add(new NamedObjectId("Angebote",0,"Tab"));
   	namedObjectIds.add(new NamedObjectId("Aufträge",1,"Tab"));
   	namedObjectIds.add(new NamedObjectId("Lieferungen",2,"Tab"));
   	namedObjectIds.add(new NamedObjectId("Rechnungen",3,"Tab"));
   	namedObjectIds.add(new NamedObjectId("Gutschriften",4,"Tab"));
   	return namedObjectIds;
  }

	public String getAsListenElement(ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
	}

  /**
   * Falls back to "konqueror" by storing it, so the default is persisted in the field after the
   * first call.
   */
  public MsString getBrowserLinux(){
    if (_browserLinux == null || _browserLinux.equals(""))
      setBrowserLinux("konqueror");
    return _browserLinux;
  }

  /**
   * Falls back to "open" in the same way as getBrowserLinux.
   */
  public MsString getBrowserMac(){
    if (_browserMac == null || _browserMac.equals(""))
      setBrowserMac("open");
    return _browserMac;
  }

  /**
   * Falls back to "browser" in the same way as getBrowserLinux.
   */
  public MsString getBrowserWindows(){
    if (_browserWindows == null || _browserWindows.equals(""))
      setBrowserWindows("browser");
    return _browserWindows;
  }

	public MsInteger getDialogSize(){
		return _dialogSize;
	}

	public NamedObjectIds getDialogSizesAsNamedObjectIds() {
		NamedObjectIds namedObjectIds = new NamedObjectIds();
		namedObjectIds.add(new NamedObjectId("klein", 0, "DialogSize"));
		namedObjectIds.add(new NamedObjectId("normal", 1, "DialogSize"));
		namedObjectIds.add(new NamedObjectId("groß", 2, "DialogSize"));
		return namedObjectIds;
	}

  public NamedObjectIds getDialogTypesAsNamedObjectIds() {
		NamedObjectIds namedObjectIds = new NamedObjectIds();
    namedObjectIds.add(new NamedObjectId("Fenster", 0, "DialogTyp"));
    namedObjectIds.add(new NamedObjectId("Frame", 1, "DialogTyp"));
    return namedObjectIds;
  }

  /**
   * Maps the boolean onto the order of getDialogTypesAsNamedObjectIds: true gives 1 ("Frame"),
   * false gives 0 ("Fenster").
   */
  public int getIndexOfDialogType() {
    if (getQueryFrame().get()) 
      return 1;
    return 0;
  }

	public TwnLookAndFeel getLayout(){
		return _layout;
	}

	/**
	 * A null layout falls back to the name of the first registered look-and-feel, the same default
	 * the constructor uses.
	 */
	public String getLayoutName() {
    if (_layout == null)
      return TwnLookAndFeel.getAllLookAndFeels().get(0).getName();
    return _layout.getName();
	}

	public NamedObjectIds getLayoutsAsNamedObjectIds() {
    return TwnLookAndFeel.getAllLookAndFeels().asNamedObjectIds();
	}

	public MsString getMyTitle(){
		// Returns a new "Hauptauswahl" object rather than storing it, so an empty stored title
		// stays empty.
		if (_myTitle.equals("")) return new MsString("Hauptauswahl");
		return _myTitle;
	}

  /**
   * Checks Windows, then Mac, then Linux or Unix, and picks the matching stored command; an
   * unknown platform gets a fresh "browser" string that is not stored.
   */
  public MsString getPdfStartCommand() {
    if (MsSystem.isWindowsPlatform())
      return getBrowserWindows();
    else if (MsSystem.isMacPlatform())
      return getBrowserMac();
    else if (MsSystem.isLinuxPlatform() || MsSystem.isUnixPlatform())
      return getBrowserLinux();
    return new MsString("browser");
  }

	public MsBoolean getQueryEnterLikeTab(){
		return _queryEnterLikeTab;
	}

	public MsBoolean getQueryFrame(){
		return _queryFrame;
	}

	public MsInteger getStartreiterEinkauf(){
		return _startreiterEinkauf;
	}

	public MsInteger getStartreiterVerkauf(){
		return _startreiterVerkauf;
	}

	/**
	 * Only "UserParameterFrame" is answered here; every other dialog name goes to the superclass.
	 */
	public ParameterHashtable getTheDataFor(String anAwtObjectName) {
		MsSystem.println("Stammdaten getTheDataFor: " + anAwtObjectName);
		if (anAwtObjectName.equals("UserParameterFrame"))
			return getTheDataForUserParameter();
		return super.getTheDataFor(anAwtObjectName);
	}

	/**
	 * The string array pairs a type with a key for each entry that the following put calls fill.
	 * The current selections are found by using the stored integers as positions into freshly
	 * built lists: for example a dialog size of 1 selects "normal", and a stored Verkauf start tab
	 * of 3 selects "Rechnungen". The stored values must therefore lie inside each list's range.
	 */
	public ParameterHashtable getTheDataForUserParameter() {
  	ParameterHashtable parameterHashtable = new ParameterHashtable(new String[] {"NamedObjectIds", "layouts",
                                                                                "NamedObjectId", "layout",
                                                                                "NamedObjectIds", "sizes",
                                                                                "NamedObjectId", "dialogSize",
                                                                                "NamedObjectIds", "dialogTypes",
                                                                                "NamedObjectId", "dialogType",
                                                                                "Boolean", "queryEnterAsTab",
  	                                                                            "NamedObjectIds", "AlleVerkaufStartReiter",
                                                                                "NamedObjectId", "verkaufStartReiter",
                                                                                "NamedObjectIds", "AlleEinkaufStartReiter",
                                                                                "NamedObjectId", "einkaufStartReiter",
                                                                                "NamedObjectId", "theme",
                                                                                "NamedObjectIds", "themes",
                                                                                "String", "browserWindows",
                                                                                "String", "browserMac",
                                                                                "String", "browserLinux"});
  	parameterHashtable.putNamedObjectIds("layouts", getLayoutsAsNamedObjectIds());
  	// Uses getLayout directly, so this relies on _layout being set.
  	parameterHashtable.putNamedObjectId("layout", getLayout().asNamedObjectId());                                                                             
    parameterHashtable.putNamedObjectIds("sizes", getDialogSizesAsNamedObjectIds());                                                                                   
    parameterHashtable.putNamedObjectId("dialogSize", getDialogSizesAsNamedObjectIds().get(getDialogSize().get()));
    parameterHashtable.putNamedObjectIds("dialogTypes", getDialogTypesAsNamedObjectIds());
    parameterHashtable.putNamedObjectId("dialogType", getDialogTypesAsNamedObjectIds().get(getIndexOfDialogType()));
    parameterHashtable.putBoolean("queryEnterAsTab", getQueryEnterLikeTab().get());
  	parameterHashtable.putNamedObjectIds("AlleVerkaufStartReiter", getAlleVerkaufStartReiterAsNamedObjectIds());
  	parameterHashtable.putNamedObjectId("verkaufStartReiter", getAlleVerkaufStartReiterAsNamedObjectIds().get(getStartreiterVerkauf().get()));
    parameterHashtable.putNamedObjectIds("AlleEinkaufStartReiter", getAlleEinkaufStartReiterAsNamedObjectIds());
    parameterHashtable.putNamedObjectId("einkaufStartReiter", getAlleEinkaufStartReiterAsNamedObjectIds().get(getStartreiterEinkauf().get()));
    parameterHashtable.putNamedObjectIds("themes", getThemesAsNamedObjectIds());
    parameterHashtable.putNamedObjectId("theme", getThemeAsNamedObjectId());
    parameterHashtable.putString("browserWindows", getBrowserWindows());
    parameterHashtable.putString("browserMac", getBrowserMac());
    parameterHashtable.putString("browserLinux", getBrowserLinux());
		return parameterHashtable;
	}

	public MsString getTheme(){
		return _theme;
	}

  /**
   * Picks the theme file whose name equals the stored theme exactly; if none matches it falls back
   * to the first listed theme, and with no theme files it returns an empty NamedObjectId.
   */
  public NamedObjectId getThemeAsNamedObjectId() {
    NamedObjectIds namedObjIds = getThemesAsNamedObjectIds();
    if (namedObjIds.isEmpty())
      return new NamedObjectId();
    for (int i=0; i < namedObjIds.size(); i++)
      if (namedObjIds.get(i).getName().equals(getTheme().get()))
        return namedObjIds.get(i);
    return namedObjIds.first();
  }

  /**
   * Each ".theme" file in the themes directory becomes one entry whose id is its position in the
   * directory listing, so ids are not stable across file changes. If the directory is missing,
   * list returns null, the resulting exception is logged, and the list built so far, here empty,
   * is returned.
   */
  public NamedObjectIds getThemesAsNamedObjectIds(){
    NamedObjectIds result = new NamedObjectIds();
    try {
      File themesDir = new File(getThemesRootPath());
      String[] _files = themesDir.list(new TwnFilenameFilter(".theme"));
      for (int i=0; i < _files.length; i++)
        result.add(new NamedObjectId(MsSystem.stringUpTo(_files[i],'.'), i, "Theme"));
    } catch (Exception ex){
      MsSystem.printStackTrace(ex, "getThemesAsNamedObjectIds");
    }
    return result;
  }

  /**
   * Ends with the file separator, so callers append a file name directly.
   */
  public String getThemesRootPath(){
    return MsSystem.getProgramPath()+"tinylaf"+MsSystem.getFileSeparator();
  }

  public User getUser(){
    // Every call goes to the database, so callers that need the user repeatedly should keep the
    // result.
    MsSystem.getDatabase().queryLoadObject(_user);
    return _user;
  }

  public void importData(ImportedData importedData, XmlElement xmlElement){
    super.importData(importedData, xmlElement);
  }

  public String infoString(){
  	return super.infoString();
  }

  /**
   * Resets layout, dialog size (0, "klein"), dialog type ("Fenster") and title; the start-tab
   * indices, Enter behaviour and theme are left unchanged.
   */
  public void initialize(){
    setLayout("System");
    setDialogSize(0);
    setQueryFrame(false);
    setMyTitle("Hauptauswahl");
  }

	/**
	 * Registers the persistent instance variables by type name and field name, mirroring the
	 * entries in childs.
	 */
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.applicationserver.komponente.User", "user");
		ivars.add("beltavia.applicationserver.komponente.TwnLookAndFeel", "layout");
		ivars.add("beltavia.system.MsInteger", "dialogSize");
		ivars.add("beltavia.system.MsBoolean", "queryFrame");
		ivars.add("beltavia.system.MsBoolean", "queryEnterLikeTab");
		ivars.add("beltavia.system.MsInteger", "startreiterVerkauf");
		ivars.add("beltavia.system.MsInteger", "startreiterEinkauf");
		return ivars;
	}

	public MsBoolean queryFrame(){
		return _queryFrame;
	}

  /**
   * Each browser setter pair behaves the same way: the String form wraps the value in a new
   * holder, while the MsString form stores the caller's object itself, so later changes to that
   * object show up here.
   */
  public void setBrowserLinux(String browserLinux){
    _browserLinux = new MsString(browserLinux);
  }

  public void setBrowserLinux(MsString browserLinux){
    _browserLinux = browserLinux;
  }

  public void setBrowserMac(String browserMac){
    _browserMac = new MsString(browserMac);
  }

  public void setBrowserMac(MsString browserMac){
    _browserMac = browserMac;
  }

  public void setBrowserWindows(String browserWindows){
    _browserWindows = new MsString(browserWindows);
  }

  public void setBrowserWindows(MsString browserWindows){
    _browserWindows = browserWindows;
  }

	/**
	 * The int and Integer setters change the value inside the current holder, while the MsInteger
	 * setter swaps the holder; after a swap, anyone holding the old holder no longer sees updates.
	 */
	public void setDialogSize(int dialogSize){
		_dialogSize.set(dialogSize);
	}

	public void setDialogSize(Integer dialogSize){
		_dialogSize.set(dialogSize);
	}

	public void setDialogSize(MsInteger dialogSize){
		_dialogSize = dialogSize;
	}

	/**
	 * The layout is looked up by name among all registered look-and-feels; the result replaces
	 * _layout as returned, with no fallback applied here.
	 */
	public void setLayout(String layoutName){
		_layout = TwnLookAndFeel.getAllLookAndFeels().search(layoutName);
	}

	public void setLayout(TwnLookAndFeel layout){
    _layout = layout;
	}

	public void setMyTitle(String myTitle){
		_myTitle = new MsString(myTitle);
	}

	public void setMyTitle(MsString myTitle){
		_myTitle = myTitle;
	}

	/**
	 * The Boolean and boolean forms write into the existing holder; the MsBoolean form replaces it
	 * with the caller's object.
	 */
	public void setQueryEnterLikeTab(Boolean queryEnterLikeTab){
		_queryEnterLikeTab.set(queryEnterLikeTab);
	}

	public void setQueryEnterLikeTab(MsBoolean queryEnterLikeTab){
		_queryEnterLikeTab = queryEnterLikeTab;
	}

	public void setQueryEnterLikeTab(boolean queryEnterLikeTab){
		_queryEnterLikeTab.set(queryEnterLikeTab);
	}

	public void setQueryFrame(Boolean queryFrame){
		_queryFrame.set(queryFrame);
	}

	public void setQueryFrame(MsBoolean queryFrame){
		_queryFrame = queryFrame;
	}

	public void setQueryFrame(boolean queryFrame){
		_queryFrame.set(queryFrame);
	}

	public void setStartreiterEinkauf(int startreiterEinkauf){
		_startreiterEinkauf.set(startreiterEinkauf);
	}

	public void setStartreiterEinkauf(Integer startreiterEinkauf){
		_startreiterEinkauf.set(startreiterEinkauf);
	}

	public void setStartreiterEinkauf(MsInteger startreiterEinkauf){
		_startreiterEinkauf = startreiterEinkauf;
	}

	public void setStartreiterVerkauf(int startreiterVerkauf){
		_startreiterVerkauf.set(startreiterVerkauf);
	}

	public void setStartreiterVerkauf(Integer startreiterVerkauf){
		_startreiterVerkauf.set(startreiterVerkauf);
	}

	public void setStartreiterVerkauf(MsInteger startreiterVerkauf){
		_startreiterVerkauf = startreiterVerkauf;
	}

	/**
	 * Stores only the name; call setThemeAsDefault afterwards to copy the matching file into place
	 * as "default.theme".
	 */
	public void setTheme(String theme){
		_theme = new MsString(theme);
	}

	public void setTheme(MsString theme){
		_theme = theme;
	}

  /**
   * Copies "<themes root><theme>.theme" to "default.theme" in the client program path; a missing
   * file or failed copy is logged and otherwise ignored.
   */
  public void setThemeAsDefault(){
    try {
      MsFile.copyFile(getThemesRootPath()+getTheme().get()+".theme",
                      MsSystem.getClientProgramPath()+"default.theme");
    } catch (Exception ex){
      MsSystem.printStackTrace(ex, "setThemeAsDefault");
    }
  }

  public void setUser(User user){
    _user = user;
  }

}
