/*
 * Holds the license and installation description as one shared instance. The server writes it into
 * a login answer with appendAsXmlTo, and the client swaps in a new instance read back by
 * initDescription. Until initDescription succeeds, getDescription lazily supplies an empty
 * default. The static getDemoStartDatum and all callers of getDescription read whichever instance
 * is current at the time of the call.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Die Lizenz- und Installationsbeschreibung: Arbeitsplaetze, Ablaufdatum, Demo, aktive Module,
 * Kundennummer und FTP-Zugang fuer Updates.
 * Der Server haengt sie an jede Anmeldeantwort (appendAsXmlTo), der Client baut sie daraus
 * wieder auf (initDescription).
 * Ohne Lizenz gewaehrt sie nichts: keine Arbeitsplaetze, Version abgelaufen, kein Modul aktiv,
 * keine Demo.
 */
public class TwnAllDescription extends MsObject {
	/**
	 * Shared instance; null until getDescription or initDescription sets it.
	 */
	protected static TwnAllDescription description;
	protected int arbeitsplätze = 0;
	protected MsDate ablaufDatum = new MsDate();
	protected boolean queryDemo = false;
	protected MsDate demoStartDatum = new MsDate();
	protected MsStrings module = new MsStrings();
	protected boolean queryEndlosKalkulation = false;
	protected String kundenNummer = "";
	protected String ftpLogIn = "";
	protected String ftpPassword = "";

public TwnAllDescription() {
	super();
}
public static TwnAllDescription getDescription() {
	if (description == null)
		description = new TwnAllDescription();
	return description;
}
/**
 * Baut die Beschreibung aus dem Element "version" der Anmeldeantwort auf.
 */
public static void initDescription(XmlElement versionElement) {
	// Fills a fresh object and publishes it only at the end, so an exception while reading any
	// child keeps the previous description.
	TwnAllDescription d = new TwnAllDescription();
	d.arbeitsplätze = versionElement.queryGetInteger("arbeitsplaetze").get();
	d.ablaufDatum = new MsDate(versionElement.getValue("ablaufDatum"));
	d.queryDemo = versionElement.queryGetBoolean("demo").get();
	d.demoStartDatum = new MsDate(versionElement.getValue("demoStartDatum"));
	d.queryEndlosKalkulation = versionElement.queryGetBoolean("endlosKalkulation").get();
	d.kundenNummer = versionElement.getValue("kundenNummer");
	d.ftpLogIn = versionElement.getValue("ftpLogIn");
	d.ftpPassword = versionElement.getValue("ftpPassword");
	// Without a "module" child the list stays empty, so queryModuleActive answers false for every
	// module.
	if (versionElement.hasChild("module")) {
		XmlElement m = versionElement.getChild("module");
		for (int i = 0; i < m.getChildren().size(); i++)
			d.module.add(m.getChild(i).getText());
	}
	description = d;
}
public void appendAsXmlTo(XmlElement element) {
	element.addXmlElement("arbeitsplaetze", "" + arbeitsplätze);
	element.addXmlElement("ablaufDatum", ablaufDatum.toString());
	element.addXmlElement("demo", "" + queryDemo);
	element.addXmlElement("demoStartDatum", demoStartDatum.toString());
	element.addXmlElement("endlosKalkulation", "" + queryEndlosKalkulation);
	element.addXmlElement("kundenNummer", kundenNummer);
	element.addXmlElement("ftpLogIn", ftpLogIn);
	element.addXmlElement("ftpPassword", ftpPassword);
	// The "module" element is always written, even when empty, with one "modul" child per name;
	// initDescription reads back the text of each child.
	XmlElement m = element.appendXmlElement("module");
	for (int i = 0; i < module.size(); i++)
		m.addXmlElement("modul", module.get(i).get());
}
public static MsDate getDemoStartDatum() {
	return getDescription().demoStartDatum;
}
public int getArbeitsplätze() {
	return arbeitsplätze;
}
public String getFtpLogIn() {
	return ftpLogIn;
}
public String getFtpPassword() {
	return ftpPassword;
}
public String getKundenNummer() {
	return kundenNummer;
}
public boolean queryDemo() {
	return queryDemo;
}
public boolean queryEndlosKalkulation() {
	return queryEndlosKalkulation;
}
public boolean queryModuleActive(String modul) {
	return module.contains(new MsString(modul));
}
/**
 * Ohne Ablaufdatum gilt die Version als abgelaufen.
 */
public boolean queryVersionAbgelaufen(MsDate date) {
	// An empty date counts as expired for any date; otherwise the version is expired only once the
	// date comes after ablaufDatum.
	if (ablaufDatum.isEmpty())
		return true;
	return date.after(ablaufDatum);
}
}
