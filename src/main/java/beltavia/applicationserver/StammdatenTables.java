package beltavia.applicationserver;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.database.SqlBereich;
import beltavia.system.database.SqlBereichsRecht;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlGlobalParameter;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlProfil;
import beltavia.system.database.SqlRecht;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;
import beltavia.system.database.SqlStammdaten;
import beltavia.system.database.SqlStartPortalItem;
import beltavia.system.database.SqlStatistikFarbe;
import beltavia.system.database.SqlStatistikParameter;
import beltavia.system.database.SqlUser;
import beltavia.system.database.SqlUserParameter;
import beltavia.system.database.SqlUserPortalTyp;
import beltavia.system.user.Bereich;
import beltavia.system.user.BereichsRecht;
import beltavia.system.user.BereichsRechte;
import beltavia.system.user.GlobalParameter;
import beltavia.system.user.Profil;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.StartPortalItem;
import beltavia.system.user.StatistikParameter;
import beltavia.system.user.User;
import beltavia.system.user.UserPortalTyp;

/**
 * Die Tabellen der Stammdaten des Applicationservers und ihr erster Inhalt.
 */
public class StammdatenTables {

/**
 * Meldet die Tabellen an, oeffnet die Datenbank und legt nur die fehlenden Tabellen an
 * (vorhandene Daten bleiben). Danach wird neu geoeffnet, damit auch die neuen Tabellen geoeffnet
 * sind (Namen klein, maxId gelesen).
 */
public static void addTablesTo(SqlDatabase db) {
	db.addTable("Stammdaten", new SqlStammdaten(db));
	db.addTable("User", new SqlUser(db));
	db.addTable("Profil", new SqlProfil(db));
	db.addTable("Recht", new SqlRecht(db));
	db.addTable("Bereich", new SqlBereich(db));
	db.addTable("BereichsRecht", new SqlBereichsRecht(db));
	db.addTable("StartPortalItem", new SqlStartPortalItem(db));
	db.addTable("UserPortalTyp", new SqlUserPortalTyp(db));
	db.addTable("UserParameter", new SqlUserParameter(db));
	db.addTable("GlobalParameter", new SqlGlobalParameter(db));
	db.addTable("StatistikParameter", new SqlStatistikParameter(db));
	db.addTable("StatistikFarbe", new SqlStatistikFarbe(db));
	db.addTable("Notiz", new SqlNotiz(db));
	db.addTable("Liste", new SqlListe(db));
	db.addTable("ListenElement", new SqlListenElement(db));
	db.addTable("Sortierfolge", new SqlSortierfolge(db));
	db.addTable("SortierfolgenElement", new SqlSortierfolgenElement(db));
	// alter Schluessel -> neues Objekt beim Import (ApplicationServer.queryInitImportData)
	db.addTable("ImportItem", new SqlImportItem(db));

	if (!db.open())
		throw new IllegalStateException("Datenbank " + db.getName() + " nicht erreichbar");
	MsStrings vorhanden = db.getTablesFromDatabase();
	boolean angelegt = false;
	for (int i = 0; i < db.size(); i++) {
		if (!vorhanden.contains(db.get(i).getName())) {
			db.queryCreateTable(db.get(i).getJavaClassName());
			angelegt = true;
		}
	}
	if (angelegt) {
		// close stops the timer of the first open
		db.close();
		if (!db.open())
			throw new IllegalStateException("Datenbank " + db.getName() + " nicht erreichbar");
	}
}

/**
 * Laedt Stammdaten:1 mit allen Sammlungen. Erster Start = die Tabelle stammdaten hat keine Zeile
 * mit id 1: dann werden die Anfangsdaten angelegt und gespeichert.
 */
public static Stammdaten loadOrCreate(SqlDatabase db) {
	Stammdaten stammdaten = Stammdaten.getStammdaten();
	if (db.hasEntry("stammdaten", "id", "1")) {
		db.queryLoadObject(stammdaten);
	} else {
		createFirstStart(db, stammdaten);
		db.commit();
		// fills the collections from the stored rows, e.g. the UserParameter of the admin
		db.search("Stammdaten").loadObject(stammdaten);
	}
	return stammdaten;
}

/**
 * Die Anfangsdaten. Users.getAdmin() nimmt Position 1: zuerst der Standard-User (id 1, Vorlage
 * fuer neue User, meldet sich nicht an), dann der Administrator (id 2, "user:2" im SystemPortal).
 * Der Administrator heisst "admin" (den Namen sperren UserBearbeitenPanel und UserstammFrame) und
 * hat ein leeres Kennwort; er setzt es unter System - Administrator.
 */
protected static void createFirstStart(SqlDatabase db, Stammdaten stammdaten) {
	db.addObject(stammdaten);

	// the right levels by id, with the names and symbols of BaumProgrammebenenPanel
	BereichsRechte rechte = stammdaten.getBereichsRechte();
	BereichsRecht keineRechte = new BereichsRecht(stammdaten, "keine Rechte", "-");
	keineRechte.setIdNoRights();
	BereichsRecht lesen = new BereichsRecht(stammdaten, "lesen", "l");
	lesen.setIdRead();
	BereichsRecht lesenSchreiben = new BereichsRecht(stammdaten, "lesen/schreiben", "s");
	lesenSchreiben.setIdReadWrite();
	BereichsRecht alleRechte = new BereichsRecht(stammdaten, "alle Rechte", "a");
	alleRechte.setIdCreate();
	BereichsRecht[] stufen = {keineRechte, lesen, lesenSchreiben, alleRechte};
	for (int i = 0; i < stufen.length; i++) {
		db.addObject(stufen[i]);
		rechte.add(stufen[i]);
	}

	// positions 0..2 of UserPortalTypen with ids 1..3
	String[] typen = {"Standard", "Alle Module", "Benutzerdefiniert"};
	for (int i = 0; i < typen.length; i++) {
		UserPortalTyp typ = new UserPortalTyp(i + 1);
		typ.setParent(stammdaten);
		typ.setString(typen[i]);
		db.addObject(typ);
		stammdaten.getUserPortalTypen().add(typ);
	}

	// The areas of this code: the two portals and their dialogs (button names of
	// SystemPortalPanel/ParameterPortalPanel as dialog). The ids follow the standard layout of
	// StartPortalItems; its ids 127, 130, 131, 135 name no area here and stay empty and deleted.
	Bereich root = newBereich(db, stammdaten, 1, stammdaten, "TeamworkNet", "", "", "system", "Stammdaten:1", false);
	Bereich system = newBereich(db, stammdaten, 2, root, "System", "system", "SystemPortal", "system", "", false);
	Bereich einstellungen = newBereich(db, stammdaten, 3, root, "Einstellungen", "einstellungen", "ParameterPortal", "system", "", false);
	newBereich(db, stammdaten, 4, system, "Tastaturbelegung", "GlobalParameter", "GlobalParameter", "system.user", "", false);
	newBereich(db, stammdaten, 5, system, "Datensicherung", "SystemDatensicherung", "SystemDatensicherung", "system.user", "", false);
	newBereich(db, stammdaten, 6, system, "Systemparameter", "SystemParameter", "SystemParameter", "system.user", "", false);
	newBereich(db, stammdaten, 7, system, "Profile", "ProfileBearbeiten", "ProfileBearbeiten", "system.user", "", false);
	newBereich(db, stammdaten, 8, system, "Administrator", "UserstammBearbeiten", "UserstammBearbeiten", "system.user", "User:2", false);
	newBereich(db, stammdaten, 9, system, "Download", "UpdateVersionForCustomer", "UpdateVersionForCustomer", "system.user", "", false);
	newBereich(db, stammdaten, 10, system, "Datenüberprüfung", "Datenüberprüfung", "Datenufcberprufcfung", "system.user", "", false);
	newBereich(db, stammdaten, 11, einstellungen, "Benutzerorientiert", "UserParameter", "UserParameter", "system.user", "", false);
	newBereich(db, stammdaten, 12, einstellungen, "Mein TeamworkNet", "MyTeamworkNet", "MyTeamworkNet", "system.user", "", false);
	int[] leer = {127, 130, 131, 135};
	for (int i = 0; i < leer.length; i++)
		newBereich(db, stammdaten, leer[i], root, "", "", "", "", "", true);

	// positions 0..3: default, admin, guest, poweruser; each needs a right for the root
	String[] namen = {"Standard", "Administrator", "Gast", "Poweruser"};
	BereichsRecht[] rootRechte = {lesen, alleRechte, lesen, alleRechte};
	for (int i = 0; i < namen.length; i++) {
		Profil profil = new Profil(stammdaten);
		profil.setName(namen[i]);
		profil.getRechte().newItem(root, rootRechte[i]);
		stammdaten.getProfile().add(profil);
	}
	stammdaten.getProfile().getPoweruser().getRechte().newItem(system, keineRechte);

	User standard = new User();
	standard.setParent(stammdaten);
	db.addObject(standard);
	standard.setIsGelöscht(false);
	standard.setProfil(stammdaten.getProfile().getDefaultObject());
	standard.setUserPortalTyp(stammdaten.getUserPortalTypen().getStandard());
	stammdaten.getUsers().add(standard);

	// the default items (positions 0..14) are the templates of StartPortalItems.createStandard(User)
	for (int line = 0; line < 5; line++)
		for (int column = 0; column < 3; column++)
			stammdaten.getStartPortalItems().add(new StartPortalItem(stammdaten, standard, line, column));
	stammdaten.getStartPortalItems().createStandard();
	stammdaten.getStartPortalItems().editToWork();

	User admin = new User(stammdaten);
	admin.setName("admin");
	admin.setPasswort("");
	admin.setProfil(stammdaten.getProfile().getAdmin());
	stammdaten.getUsers().add(admin);

	// F5/F6: keys no dialog uses (F1, F3, F7, F11 are taken)
	GlobalParameter globalParameter = new GlobalParameter(stammdaten);
	globalParameter.setKeyLeisteForward(116);
	globalParameter.setKeyLeisteBack(117);
	globalParameter.setQueryFormatWithKomma(true);
	globalParameter.setQueryShutDownAtMidnight(false);
	stammdaten.setGlobalParameter(globalParameter);

	StatistikParameter statistikParameter = StatistikParameter.createDefaultParameter();
	statistikParameter.setParent(stammdaten);
	db.addObject(statistikParameter);
	for (int i = 0; i < statistikParameter.getFarben().size(); i++)
		db.addObject((MsObject)statistikParameter.getFarben().getElement(i));
	stammdaten.setStatistikParameter(statistikParameter);

	MsSystem.println("StammdatenTables: Anfangsdaten angelegt");
}

protected static Bereich newBereich(SqlDatabase db, Stammdaten stammdaten, int id, MsObject parent,
	String string, String dialog, String frameName, String packageName, String bezugsObjekt, boolean gelöscht) {
	Bereich bereich = new Bereich(new Integer(id));
	bereich.setParent(parent);
	bereich.setString(string);
	bereich.setDialog(dialog);
	bereich.setFrameName(new MsString(frameName));
	bereich.setPackageName(new MsString(packageName));
	bereich.setBezugsObjekt(new ObjectId(bezugsObjekt));
	bereich.setIsGelöscht(gelöscht);
	db.addObject(bereich);
	stammdaten.getBereiche().add(bereich);
	// deleted areas stay out of the tree, as SqlBereich loads it
	if (parent instanceof Bereich && !gelöscht)
		((Bereich)parent).getBereiche().add(bereich);
	return bereich;
}
}
