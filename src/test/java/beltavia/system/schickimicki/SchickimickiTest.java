/*
 * Drives notes, lists and sort orders over a server connection, sending the same requests the
 * client's dialogs send. Each test creates its object under a name with a time suffix, stores
 * changes, then restarts the server and reads them back to show they were persisted, and finally
 * deletes the object. Dialogs are started with startDialog before requests go to them, and every
 * request goes to the component named in ZL. The helpers note, buttonData and close build the
 * message data, and find locates an entry by a part of its text.
 */
package beltavia.system.schickimicki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.applicationserver.TestServer;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

public class SchickimickiTest {
	/**
	 * The receiver of every dialog request in this class.
	 */
	static final String ZL = "ApplicationServerZugriffslogik";

	/**
	 * The rule provides the test licence for all three tests.
	 */
	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	/** The notes dialog of the Systemparameter dialog (Stammdaten:1), as the client sends it. */
	@Test
	public void noteRoundTrip() throws Exception {
		// The last six digits of the millisecond clock keep this run's note title apart from older
		// ones.
		String titel = "t" + (System.currentTimeMillis() % 1000000);
		TestServer.Connection client = new TestServer.Connection();
		String sender;
		// login returns the sender id, which close() needs for its DialogClosed command.
		sender = client.login("123", false);
		client.startDialog("NotizenBearbeitenFrame", "Stammdaten:1");
		ParameterHashtable data = client.request(ZL, "getTheData", "NotizenBearbeitenFrame", "Stammdaten:1", new ParameterHashtable(), "n-1").getParameter();
		// The first entry's object id serves as the page the list's buttons act on.
		String page = data.getNamedObjectIds("alleNotizen").get(0).getObjectId().infoString();
		// the first note is the new one listed; later ones come from NotizNeueFrame
		String dialog = data.getBoolean("isErsteNotiz").get() ? "NotizBearbeitenFrame" : "NotizNeueFrame";
		// The button name is the dialog name without "Frame"; for example, "NotizNeueFrame" is
		// sent as "NotizNeue". The answer names the server-side dialog class that the button
		// opens.
		XmlMessage answer = client.request(ZL, "buttonClicked", "NotizenBearbeitenFrame", page, buttonData(dialog.replace("Frame", "")), "n-2");
		assertEquals("beltavia.applicationserver.dialoge." + dialog, answer.getDialog());
		client.startDialog(dialog, page);
		assertFalse(client.request(ZL, "storeTheData", dialog, page, note(titel, "Text eins"), "n-3").hasError());
		// Closes the note dialog before the connection ends, as the client does.
		close(client, sender, dialog);
		client.close();

		// After the restart the note can only come from what was stored.
		TestServer.restart();
		client = new TestServer.Connection();
		sender = client.login("123", false);
		// the Systemparameter dialog's notes button blinks
		assertTrue(systemParameterHasNotes(client));
		client.startDialog("NotizenBearbeitenFrame", "Stammdaten:1");
		data = client.request(ZL, "getTheData", "NotizenBearbeitenFrame", "Stammdaten:1", new ParameterHashtable(), "n-4").getParameter();
		// Note entries carry the title after a bar, so "|" plus the title picks this run's note.
		String notiz = find(data.getNamedObjectIds("alleNotizen"), "|" + titel);
		client.startDialog("NotizBearbeitenFrame", notiz);
		assertEquals("Text eins", client.request(ZL, "getTheData", "NotizBearbeitenFrame", notiz, new ParameterHashtable(), "n-5").getString("notizText").get());
		// The text is changed and read back in the same session, so the store takes effect at
		// once.
		client.request(ZL, "storeTheData", "NotizBearbeitenFrame", notiz, note(titel, "Text zwei"), "n-6");
		assertEquals("Text zwei", client.request(ZL, "getTheData", "NotizBearbeitenFrame", notiz, new ParameterHashtable(), "n-7").getString("notizText").get());
		close(client, sender, "NotizBearbeitenFrame");

		ParameterHashtable delete = new ParameterHashtable("ObjectId", "theObject");
		delete.putObjectId("theObject", new ObjectId(notiz));
		// deleteObject answers with the new list, which must no longer hold the note.
		data = client.request(ZL, "deleteObject", "NotizenBearbeitenFrame", "Stammdaten:1", delete, "n-8").getParameter();
		assertEquals(null, find(data.getNamedObjectIds("alleNotizen"), "|" + titel));
		// beenden drops the empty note the list shows when there is none
		client.request(ZL, "storeTheData", "NotizenBearbeitenFrame", "Stammdaten:1", new ParameterHashtable(), "n-9");
		// Whether notes remain must be the opposite of isErsteNotiz in the delete answer: if only
		// the empty first note is left, the button stops blinking.
		assertEquals(!data.getBoolean("isErsteNotiz").get(), systemParameterHasNotes(client));
		client.close();
	}

	/** The client closes a dialog (a command: no answer). */
	private static void close(TestServer.Connection client, String senderID, String dialog) throws Exception {
		ParameterHashtable data = new ParameterHashtable("String", "Data");
		data.putString("Data", dialog);
		XmlMessage message = new XmlMessage(senderID, ZL, "command", "DialogClosed", data);
		message.setClient(senderID);
		message.setDialog(dialog);
		client.send(message);
	}

	private static boolean systemParameterHasNotes(TestServer.Connection client) throws Exception {
		// Starting the dialog first is required before its getTheData is answered; queryNotizen
		// reports whether the object has notes.
		client.startDialog("SystemParameterFrame", "Stammdaten:1");
		return client.request(ZL, "getTheData", "SystemParameterFrame", "Stammdaten:1", new ParameterHashtable(), "sp").getBoolean("queryNotizen").get();
	}

	/** A list of GlobalParameter:1 (Tastaturbelegung) as ListenFrame, ListeNeue, ListeBearbeiten(Kundenstamm), ListeReihenfolgeBearbeiten and ListeAusgeben send it; its CSV. */
	@Test
	public void listRoundTripAndCsv() throws Exception {
		// The time suffix keeps the list title new on each run, and it is also renamed below with
		// "b".
		String titel = "L" + (System.currentTimeMillis() % 1000000);
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("ListenFrame", "GlobalParameter:1");
		client.startDialog("ListeNeueFrame", "GlobalParameter:1");
		ParameterHashtable neu = new ParameterHashtable("String", "titel");
		neu.putString("titel", titel);
		client.request(ZL, "storeTheData", "ListeNeueFrame", "GlobalParameter:1", neu, "l-1");
		// List entries show the title followed by two spaces and a bar, which keeps a title from
		// matching a longer one.
		String liste = find(client.request(ZL, "getTheData", "ListenFrame", "GlobalParameter:1", new ParameterHashtable(), "l-2").getNamedObjectIds("alleListen"), titel + "  |");
		client.startDialog("ListeBearbeitenFrame", liste);
		// createNewObject gives the list its columns, two of them per the assertion below.
		client.request(ZL, "createNewObject", "ListeBearbeitenFrame", liste, new ParameterHashtable(), "l-3");
		NamedObjectIds spalten = client.request(ZL, "getTheData", "ListeBearbeitenFrame", liste, new ParameterHashtable(), "l-4").getNamedObjectIds("alleListenContent");
		assertEquals(2, spalten.size());
		String[] namen = {"Name", "Ort"};
		// Column 0 becomes "Name" on FeldLinksbündig:1 with 10 characters, and column 1 becomes
		// "Ort" on FeldLinksbündig:2 with 20 characters. Each is stored on its own object id
		// through storeThePageData.
		for (int i = 0; i < 2; i++) {
			ParameterHashtable spalte = new ParameterHashtable(new String[] {"NamedObjectId", "feld", "Integer", "zeichen", "Integer", "zeilen"});
			spalte.putNamedObjectId("feld", new NamedObjectId(namen[i], new ObjectId("FeldLinksbündig:" + (i + 1))));
			spalte.putInteger("zeichen", 10 * (i + 1));
			spalte.putInteger("zeilen", 1);
			client.request(ZL, "storeThePageData", "ListeBearbeitenFrame", spalten.get(i).getObjectId().infoString(), spalte, "l-5" + i);
		}
		client.startDialog("ListeBearbeitenKundenstammFrame", liste);
		neu.putString("titel", titel + "b");
		// The same data shape as for a new list renames it to the title plus "b".
		client.request(ZL, "storeTheData", "ListeBearbeitenKundenstammFrame", liste, neu, "l-6");
		client.startDialog("ListeReihenfolgeBearbeitenFrame", liste);
		// Sends the columns in the new order, Ort before Name.
		ParameterHashtable reihenfolge = new ParameterHashtable(new String[] {"NamedObjectIds", "alleListenKundenstamm"});
		NamedObjectIds neueReihenfolge = new NamedObjectIds();
		neueReihenfolge.add(new NamedObjectId("Ort", new ObjectId("ListenElement:0")));
		neueReihenfolge.add(new NamedObjectId("Name", new ObjectId("ListenElement:0")));
		reihenfolge.putNamedObjectIds("alleListenKundenstamm", neueReihenfolge);
		client.request(ZL, "storeTheData", "ListeReihenfolgeBearbeitenFrame", liste, reihenfolge, "l-7");
		client.close();

		TestServer.restart();
		client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("ListenFrame", "GlobalParameter:1");
		// After the restart, the renamed list must be found under the same object id.
		assertEquals(liste, find(client.request(ZL, "getTheData", "ListenFrame", "GlobalParameter:1", new ParameterHashtable(), "l-8").getNamedObjectIds("alleListen"), titel + "b  |"));
		client.startDialog("ListeReihenfolgeBearbeitenFrame", liste);
		NamedObjectIds reihe = client.request(ZL, "getTheData", "ListeReihenfolgeBearbeitenFrame", liste, new ParameterHashtable(), "l-9").getNamedObjectIds("alleListen");
		assertEquals("Ort", reihe.get(0).getName());
		assertEquals("Name", reihe.get(1).getName());

		// ListeAusgeben marks the rows, the export writes them below exportPath
		client.startDialog("ListeAusgebenFrame", liste);
		// The row to output is GlobalParameter:1, which is also the list's own object.
		ParameterHashtable zeilen = new ParameterHashtable(new String[] {"NamedObjectIds", "eineZeile"});
		NamedObjectIds user = new NamedObjectIds();
		user.add(new NamedObjectId("Tastaturbelegung", new ObjectId("GlobalParameter:1")));
		zeilen.putNamedObjectIds("eineZeile", user);
		client.request(ZL, "storeTheData", "ListeAusgebenFrame", liste, zeilen, "l-10");
		File dir = Files.createTempDirectory("export").toFile();
		// exportPath ends in a separator so the file lands inside the temporary folder.
		System.setProperty("exportPath", dir.getPath() + File.separator);
		ParameterHashtable export = new ParameterHashtable("ObjectId", "liste", "String", "filename");
		export.putObjectId("liste", new ObjectId(liste));
		// An empty file name makes the export write export.csv, as read below.
		export.putString("filename", "");
		XmlMessage message = new XmlMessage("Client", "VerkaufKomponente", "request", "exportDataAsExcel", export);
		// start() is used here for the server it returns, and the component's export is called on
		// it directly, without a connection.
		TestServer.start().getKomponente().exportDataAsExcel(message);
		List<String> csv = Files.readAllLines(new File(dir, "export.csv").toPath());
		// The header follows the new order, and each field ends in ";". split drops the trailing
		// empty field, so a row "a;b;" counts 2.
		assertEquals("Ort;Name;", csv.get(0));
		assertEquals(2, csv.size());
		assertEquals(2, csv.get(1).split(";").length);

		ParameterHashtable delete = new ParameterHashtable("ObjectId", "theObject");
		delete.putObjectId("theObject", new ObjectId(liste));
		// Deleting the list returns the remaining lists, in which the renamed title must be gone.
		NamedObjectIds rest = client.request(ZL, "deleteObject", "ListenFrame", "GlobalParameter:1", delete, "l-11").getNamedObjectIds("alleListen");
		assertEquals(null, find(rest, titel + "b  |"));
		client.close();
	}

	/** A sort order of GlobalParameter:1 (Tastaturbelegung) as SortierfolgeNeue and SortierfolgenBearbeiten (aktivieren, löschen) send it. */
	@Test
	public void sortOrderRoundTrip() throws Exception {
		// The time suffix keeps the sort order's name new on each run.
		String name = "S" + (System.currentTimeMillis() % 1000000);
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("SortierfolgenBearbeitenFrame", "GlobalParameter:1");
		client.startDialog("SortierfolgeNeueFrame", "GlobalParameter:1");
		ParameterHashtable neu = new ParameterHashtable("String", "titel");
		neu.putString("titel", name);
		client.request(ZL, "storeTheData", "SortierfolgeNeueFrame", "GlobalParameter:1", neu, "s-1");
		// Sort order entries show the name between two spaces on the left and two spaces and a bar
		// on the right.
		String folge = find(client.request(ZL, "getTheData", "SortierfolgenBearbeitenFrame", "GlobalParameter:1", new ParameterHashtable(), "s-2").getNamedObjectIds("alleSortierfolgen"), "  " + name + "  |");
		ParameterHashtable aktivieren = new ParameterHashtable(new String[] {"NamedObjectId", "sortierfolgen"});
		aktivieren.putNamedObjectId("sortierfolgen", new NamedObjectId(name, new ObjectId(folge)));
		// The activation is stored on the sort order's own object id, naming it in
		// "sortierfolgen".
		client.request(ZL, "storeTheData", "SortierfolgenBearbeitenFrame", folge, aktivieren, "s-3");
		client.close();

		TestServer.restart();
		client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("SortierfolgenBearbeitenFrame", "GlobalParameter:1");
		assertEquals(folge, find(client.request(ZL, "getTheData", "SortierfolgenBearbeitenFrame", "GlobalParameter:1", new ParameterHashtable(), "s-4").getNamedObjectIds("alleSortierfolgen"), "  " + name + "  |"));
		// Reads the object straight from the database to check that the activation survived the
		// restart.
		assertTrue(((Sortierfolge) MsSystem.getDatabase().queryCreateObject(folge)).getIsSelected().get());
		ParameterHashtable delete = new ParameterHashtable("ObjectId", "theObject");
		delete.putObjectId("theObject", new ObjectId(folge));
		// The delete answer lists the sort orders left, and the new one must be absent.
		NamedObjectIds rest = client.request(ZL, "deleteObject", "SortierfolgenBearbeitenFrame", "GlobalParameter:1", delete, "s-5").getNamedObjectIds("alleSortierfolgen");
		assertEquals(null, find(rest, "  " + name + "  |"));
		client.close();
	}

	/**
	 * The data shape of the note dialogs' store, filled with fixed flags, the given title and
	 * text, and admin as author.
	 */
	private static ParameterHashtable note(String titel, String text) {
		ParameterHashtable data = new ParameterHashtable(new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText", "String", "autorName", "NamedObjectId", "autorId"});
		data.putBoolean("queryVerbergen", true);
		data.putBoolean("queryVerbergen1", false);
		data.putString("titel", titel);
		data.putString("notizText", text);
		data.putString("autorName", "admin");
		data.putNamedObjectId("autorId", new NamedObjectId("Tastaturbelegung", new ObjectId("GlobalParameter:1")));
		return data;
	}

	/** The entry of the list whose text holds this part, or null. */
	private static String find(NamedObjectIds entries, String part) {
		for (int i = 0; i < entries.size(); i++)
			if (entries.get(i).getName().contains(part))
				return entries.get(i).getObjectId().infoString();
		return null;
	}

	/**
	 * The one key "Button" carries the name of the button that was clicked.
	 */
	private static ParameterHashtable buttonData(String button) {
		ParameterHashtable data = new ParameterHashtable("String", "Button");
		data.putString("Button", button);
		return data;
	}
}
