/*
 * Drives DatensicherungFrame's requests through the application server: saving and restoring a
 * copy table, uploading a zip to the server's FTP server, and the login lock that a save leaves
 * while the dialog is open. The run helper sends one request and collects every message the server
 * pushes back up to the answer, so tests can check the job messages at both ends of the list. The
 * system property datensicherungTabellen is set to the copy table TABLE for save and restore and
 * cleared in finally blocks. The class rule starts the server and supplies the licence.
 */
package beltavia.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.applicationserver.TestServer;
import beltavia.system.ftpserver.Configuration;
import beltavia.system.ftpserver.FTPd;
import beltavia.system.xmlmessages.XmlMessage;

/** Datensicherung: save, restore and upload through the application server, and the login lock. */
public class DatensicherungTest {
	// a copy of the user table, so the restore does not touch the rows others write meanwhile
	private static final String TABLE = "datensicherungtest";

	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	/**
	 * Short form for the requests that need no path.
	 */
	private static List<XmlMessage> run(TestServer.Connection client, String name, int index) throws Exception {
		return run(client, name, index, "");
	}

	/** Sends the request of DatensicherungFrame and collects the messages up to the answer. */
	private static List<XmlMessage> run(TestServer.Connection client, String name, int index, String path) throws Exception {
		// Path, slot index and user, as the dialog sends them.
		ParameterHashtable data = new ParameterHashtable(new String[] {"String", "path", "Integer", "index", "String", "user"});
		data.putString("path", path);
		data.putInteger("index", index);
		data.putString("user", "admin");
		List<XmlMessage> messages = new ArrayList<XmlMessage>();
		// The first message read may already be a job message and not the answer.
		XmlMessage message = client.request("ApplicationServer", name, "SystemDatensicherungFrame", "Stammdaten:1", data, name + "-1");
		// Every message that is not the answer, such as jobStart or projectComplete, is kept in
		// arrival order; the answer is added last, so it is always the last element.
		while (!message.isAnswer()) {
			messages.add(message);
			message = client.receive();
		}
		messages.add(message);
		return messages;
	}

	@Test
	public void restoreBringsTheSavedValueBack() throws Exception {
		try (Connection db = TestServer.database();
				Statement stmt = db.createStatement()) {
			stmt.executeUpdate("DROP TABLE IF EXISTS " + TABLE);
			// LIKE copies the structure of user, and only row 2 is copied into it.
			stmt.executeUpdate("CREATE TABLE " + TABLE + " LIKE user");
			stmt.executeUpdate("INSERT INTO " + TABLE + " SELECT * FROM user WHERE id = 2");
			System.setProperty("datensicherungTabellen", TABLE);
			TestServer.Connection client = new TestServer.Connection();
			client.login("123", false);
			try {
				// Slot 9 with an empty path; the zip is expected at getSicherungsPath(9) plus
				// .zip.
				List<XmlMessage> saved = run(client, "saveAllData", 9);
				assertFalse(saved.get(saved.size() - 1).hasError());
				assertEquals("jobStart", saved.get(0).getTheMessage());
				assertEquals("projectComplete", saved.get(saved.size() - 2).getTheMessage());
				assertTrue(new File(Datensicherungen.getSicherungsPath(9) + ".zip").exists());
				// The saved row is changed, so only the restore can bring the name admin back.
				stmt.executeUpdate("UPDATE " + TABLE + " SET name = 'geaendert' WHERE id = 2");
				List<XmlMessage> loaded = run(client, "loadAllData", 9);
				assertFalse(loaded.get(loaded.size() - 1).hasError());
				ResultSet row = stmt.executeQuery("SELECT name FROM " + TABLE + " WHERE id = 2");
				assertTrue(row.next());
				assertEquals("admin", row.getString(1));
			} finally {
				// The property is cleared before the table is dropped, so later backups no longer
				// point at the copy table.
				System.clearProperty("datensicherungTabellen");
				client.close();
				stmt.executeUpdate("DROP TABLE IF EXISTS " + TABLE);
			}
		}
	}

	/** SystemPortalPanel opens Datensicherung only for the one and only user (out_queryOneAndOnlyUser). */
	@Test
	public void secondClientKeepsTheDialogClosed() throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		TestServer.Connection other = new TestServer.Connection();
		other.login("124", false);
		// With a second client logged in, this client is not the only user, so the answer is
		// false.
		XmlMessage answer = client.request("ApplicationServer", "queryOneAndOnlyUser", "", "", new ParameterHashtable(), "q-1");
		assertFalse(answer.getBoolean("queryOneAndOnlyUser").get());
		other.close();
		client.close();
	}

	/** Uploads temp/<name>.zip (the external slot's form) to the application server's FTP server at ftpAdress:ftpPort. */
	private static List<XmlMessage> upload(String name) throws Exception {
		// Each upload logs in its own client and closes it in finally, even when run throws.
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		try {
			// Slot 10, with the zip's path under the temp directory given without the .zip ending.
			return run(client, "uploadAllData", 10, MsSystem.getTempPath() + name);
		} finally {
			client.close();
		}
	}

	@Test
	public void uploadArrivesInTheFtpServersSpool() throws Exception {
		File zip = new File(MsSystem.getTempPath() + "hochladen.zip");
		// Three known bytes, so the spooled file can be compared byte by byte.
		Files.write(zip.toPath(), new byte[] {1, 2, 3});
		// The upload is expected in the local spool path under the same file name.
		File arrived = new File(MsSystem.getSpoolPathLocal() + "hochladen.zip");
		try {
			List<XmlMessage> messages = upload("hochladen");
			assertFalse(messages.get(messages.size() - 1).hasError());
			assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(arrived.toPath()));
		} finally {
			zip.delete();
			arrived.delete();
		}
	}

	/** The FTP server refuses the upload's user: the projectComplete that ends the dialog's job carries the failure. */
	@Test
	public void refusedUploadEndsWithTheFailure() throws Exception {
		File zip = new File(MsSystem.getTempPath() + "abgelehnt.zip");
		Files.write(zip.toPath(), new byte[] {1, 2, 3});
		// Reflection reaches the FTP configuration's private user list, so the upload's user
		// client can be taken off it for this test only.
		Field field = Configuration.class.getDeclaredField("ftpusers");
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		Vector<Object> users = (Vector<Object>) field.get(FTPd.getConf());
		// remove answers whether client was listed, so finally puts it back only in that case.
		boolean listed = users.remove("client");
		try {
			List<XmlMessage> messages = upload("abgelehnt");
			// The answer is last in run's list, so projectComplete is the second to last element.
			XmlMessage complete = messages.get(messages.size() - 2);
			assertEquals("projectComplete", complete.getTheMessage());
			assertTrue(complete.hasError());
			assertEquals("Datensicherung fehlgeschlagen: uploadAllData", complete.getStatusComment());
		} finally {
			if (listed)
				users.add("client");
			zip.delete();
		}
	}

	/** Opening the dialog locks the login (Stammdaten); a save keeps the lock while the dialog is open. */
	@Test
	public void noSecondLoginAfterASaveWhileTheDialogIsOpen() throws Exception {
		String zl = "ApplicationServerZugriffslogik";
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		TestServer.Connection other = new TestServer.Connection();
		other.login("124", false);
		System.setProperty("datensicherungTabellen", TABLE);
		try {
			// Opening the dialog and fetching its data set the login lock before the save.
			client.startDialog("SystemDatensicherungFrame", "Stammdaten:1");
			client.request(zl, "getTheData", "SystemDatensicherungFrame", "Stammdaten:1", new ParameterHashtable(), "d-1");
			// Saves to temp/sperre in slot 10; the zip is deleted in finally.
			List<XmlMessage> saved = run(client, "saveAllData", 10, MsSystem.getTempPath() + "sperre");
			assertFalse(saved.get(saved.size() - 1).hasError());
			// The second client opens the login dialog, and its data must report the lock.
			other.startDialog("AnmeldungFrame", "Stammdaten:1");
			XmlMessage answer = other.request(zl, "getTheData", "AnmeldungFrame", "Stammdaten:1", new ParameterHashtable(), "a-1");
			assertFalse(answer.getBoolean("queryLogin").get());
			assertEquals("Es werden Systemarbeiten durchgeführt!", answer.getString("errorString").get());
		} finally {
			System.clearProperty("datensicherungTabellen");
			// as closing the dialog does (Stammdaten.storeTheDataForDatensicherung)
			TestServer.start().queryLogInPossible(true);
			new File(MsSystem.getTempPath() + "sperre.zip").delete();
			other.close();
			client.close();
		}
	}
}
