/*
 * Starts an application server in this process and reads the lists and sort orders kept on the
 * object GlobalParameter:1, then prints their names. With "loeschen" it deletes every one of them;
 * otherwise it builds a two-column list, renames it, changes its order, then creates a sort order
 * and activates it. Each of these steps stores a ParameterHashtable under a dialog's frame name.
 * The new list and sort order are then found as the last entries of the server's collections. The
 * server is stopped before the process exits.
 */
package beltavia.examples;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Liste;
import beltavia.system.schickimicki.Sortierfolge;

/**
 * Listen und Sortierfolgen eines Objektes, das der Server speichert (GlobalParameter:1): was die
 * Dialoge ListeNeue, ListeBearbeiten, ListeReihenfolgeBearbeiten, SortierfolgeNeue und
 * SortierfolgenBearbeiten (aktivieren) an den Server schicken. Beim Beenden schreibt der Server;
 * der nächste Lauf zeigt sie wieder. Mit "loeschen" löscht er sie (ListenFrame/SortierfolgenBearbeiten).
 */
public class ListenBeispiel {

	public static void main(String[] args) throws Exception {
		ApplicationServer server = new ApplicationServer();
		server.start();
		MsObject objekt = server.getTheObject(new ObjectId("GlobalParameter:1"));
		// Both collections are read once, before anything changes, so the printout shows what the
		// previous run left behind.
		NamedObjectIds listen = objekt.getTheDataFor("ListenFrame").getNamedObjectIds("alleListen");
		NamedObjectIds folgen = objekt.getTheDataFor("SortierfolgenBearbeitenFrame").getNamedObjectIds("alleSortierfolgen");
		System.out.println("Listen: " + namen(listen) + "\nSortierfolgen: " + namen(folgen));
		// Only an exact first argument "loeschen" deletes; any other argument, or none, creates.
		if (args.length > 0 && args[0].equals("loeschen")) {
			// Each list is deleted through ListenFrame and each sort order through
			// SortierfolgenBearbeitenFrame, using the ids read above.
			for (int i = 0; i < listen.size(); i++)
				objekt.deleteObject("ListenFrame", listen.get(i).getObjectId());
			for (int i = 0; i < folgen.size(); i++)
				objekt.deleteObject("SortierfolgenBearbeitenFrame", folgen.get(i).getObjectId());
		} else {
			// ListeNeue: die Liste mit ihrer ersten Spalte; ListeBearbeiten: eine zweite Spalte, Titel
			ParameterHashtable titel = new ParameterHashtable("String", "titel");
			// The one table "titel" is reused three times; each putString replaces the earlier
			// value under the same key.
			titel.putString("titel", "Tasten");
			objekt.storeTheDataFor("ListeNeueFrame", titel);
			// The list just created is taken as the last entry of getListen(), so this code
			// assumes the store above appended it there.
			Liste liste = server.getListen().last();
			// Adding this element makes indexes 0 and 1 of getElemente() available to the loop
			// below.
			liste.createNewListenElement();
			String[] spalten = {"Vorwärts", "Zurück"};
			for (int i = 0; i < spalten.length; i++) {
				ParameterHashtable spalte = new ParameterHashtable(new String[] {"NamedObjectId", "feld", "Integer", "zeichen", "Integer", "zeilen"});
				// Column i refers to FeldLinksbündig:(i+1), so "Vorwärts" gets FeldLinksbündig:1
				// and "Zurück" gets FeldLinksbündig:2.
				spalte.putNamedObjectId("feld", new NamedObjectId(spalten[i], new ObjectId("FeldLinksbündig:" + (i + 1))));
				spalte.putInteger("zeichen", 12);
				spalte.putInteger("zeilen", 1);
				liste.getElemente().get(i).storeThePageDataFor("ListeBearbeitenFrame", spalte);
			}
			titel.putString("titel", "Tastenbelegung");
			liste.storeTheDataFor("ListeBearbeitenKundenstammFrame", titel);
			// ListeReihenfolgeBearbeiten: "Zurück" zuerst
			ParameterHashtable reihenfolge = new ParameterHashtable(new String[] {"NamedObjectIds", "alleListenKundenstamm"});
			// Only the names carry the order here; each entry gets an ObjectId made with the
			// no-argument constructor.
			NamedObjectIds neu = new NamedObjectIds();
			neu.add(new NamedObjectId("Zurück", new ObjectId()));
			neu.add(new NamedObjectId("Vorwärts", new ObjectId()));
			reihenfolge.putNamedObjectIds("alleListenKundenstamm", neu);
			liste.storeTheDataFor("ListeReihenfolgeBearbeitenFrame", reihenfolge);
			// SortierfolgeNeue, dann aktivieren
			titel.putString("titel", "nach Taste");
			objekt.storeTheDataFor("SortierfolgeNeueFrame", titel);
			// As with the list, the new sort order is assumed to be the last entry of
			// getSortierfolgen().
			Sortierfolge folge = server.getSortierfolgen().last();
			ParameterHashtable aktivieren = new ParameterHashtable(new String[] {"NamedObjectId", "sortierfolgen"});
			// Activation names the sort order by its own ObjectId, which was read back just above.
			aktivieren.putNamedObjectId("sortierfolgen", new NamedObjectId("nach Taste", folge.getObjectId()));
			folge.storeTheDataFor("SortierfolgenBearbeitenFrame", aktivieren);
			System.out.println("Neu: " + liste.getTitelAndElementeAsString() + " / " + folge.getNameAsString() + " aktiv: " + folge.getIsSelected().get());
		}
		server.stop();
		System.exit(0);
	}

	/**
	 * Returns "[name] " for each entry, so the names "a" and "b" give "[a] [b] ". An empty
	 * collection gives an empty string.
	 */
	static String namen(NamedObjectIds ids) {
		String namen = "";
		for (int i = 0; i < ids.size(); i++)
			namen += "[" + ids.get(i).getName() + "] ";
		return namen;
	}
}
