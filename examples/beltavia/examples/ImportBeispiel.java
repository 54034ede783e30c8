package beltavia.examples;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.ImportedData;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.TwnStatus;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlTableStatus;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Der Teil eines Moduls beim Import: es meldet seine Tabelle an und schickt seiner Komponente
 * importData mit dem Verzeichnis, dessen export.xml die Dateien nennt (hier import/warengruppen.xml).
 * Jedes Element mit objectId wird ein neues Objekt seiner Tabelle (Tag = Klassenname), das sich
 * in importData selbst fuellt; ImportItem merkt sich den alten Schluessel. Beim Beenden schreibt
 * der Server.
 */
public class ImportBeispiel {

	public static void main(String[] args) throws Exception {
		ApplicationServer server = new ApplicationServer();
		server.start();
		importiere(server, args.length > 0 ? args[0] : "examples/beltavia/examples/import/");
		server.stop();
		System.exit(0);
	}

	public static void importiere(ApplicationServer server, String verzeichnis) {
		SqlDatabase db = server.getDatabase();
		if (!db.hasClassname("Warengruppe")) {
			db.addTable("Warengruppe", new SqlWarengruppe(db));
			// search (binaer) findet sie erst sortiert
			db.sort();
			if (!db.getTablesFromDatabase().contains("warengruppe"))
				db.queryCreateTable("Warengruppe");
			db.search("Warengruppe").open();
		}
		XmlElement auftrag = new XmlElement("import");
		auftrag.addXmlElement("queryStammdaten", "true");
		auftrag.addXmlElement("queryBewegungsdaten", "false");
		auftrag.addXmlElement("path", verzeichnis);
		server.getKomponente().importData(auftrag);
		// die neuen Objekte in ihre Tabellen (ImportedClass.addObjects)
		server.getImportData().addObjects();
		MsCollection neu = server.getImportData().getTable("Warengruppe").getAllTwnObjects();
		for (int i = 0; i < neu.size(); i++)
			System.out.println("Importiert: " + ((Warengruppe) neu.get(i)).getString() + " als " + ((MsObject) neu.get(i)).createObjectId());
	}
}

/** Das importierbare Objekt des Moduls: eine Warengruppe mit ihrem Namen. */
class Warengruppe extends TwnStatus {
	public Warengruppe(Integer id) {
		super(id);
	}
	public void importData(ImportedData data, XmlElement xml) {
		setString(xml.getValue("name"));
	}
}

class SqlWarengruppe extends SqlTableStatus {
	public SqlWarengruppe(MsObject parent) {
		super(parent);
	}
	public MsObject createObject(int id) {
		return new Warengruppe(new Integer(id));
	}
	public void initialize() {
		name = "Warengruppe";
		javaClassName = "Warengruppe";
	}
}
