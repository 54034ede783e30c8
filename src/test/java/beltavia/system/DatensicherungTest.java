package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.applicationserver.TestServer;
import beltavia.system.xmlmessages.XmlMessage;

/** Datensicherung: save and restore through the application server, and the single-user rule. */
public class DatensicherungTest {
	// a copy of the user table, so the restore does not touch the rows others write meanwhile
	private static final String TABLE = "datensicherungtest";

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
		TestServer.testLicence();
	}

	@AfterClass
	public static void noLicence() {
		TestServer.noLicence();
	}

	/** Sends the request of DatensicherungFrame and collects the messages up to the answer. */
	private static List<XmlMessage> run(TestServer.Connection client, String name, int index) throws Exception {
		ParameterHashtable data = new ParameterHashtable(new String[] {"String", "path", "Integer", "index", "String", "user"});
		data.putString("path", "");
		data.putInteger("index", index);
		data.putString("user", "admin");
		List<XmlMessage> messages = new ArrayList<XmlMessage>();
		XmlMessage message = client.request("ApplicationServer", name, "SystemDatensicherungFrame", "Stammdaten:1", data, name + "-1");
		while (!message.isAnswer()) {
			messages.add(message);
			message = client.receive();
		}
		messages.add(message);
		return messages;
	}

	@Test
	public void restoreBringsTheSavedValueBack() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost:3306/applicationserver", "teamworknet", "");
				Statement stmt = db.createStatement()) {
			stmt.executeUpdate("DROP TABLE IF EXISTS " + TABLE);
			stmt.executeUpdate("CREATE TABLE " + TABLE + " LIKE user");
			stmt.executeUpdate("INSERT INTO " + TABLE + " SELECT * FROM user WHERE id = 2");
			System.setProperty("datensicherungTabellen", TABLE);
			TestServer.Connection client = new TestServer.Connection();
			client.login("123", false);
			try {
				List<XmlMessage> saved = run(client, "saveAllData", 9);
				assertFalse(saved.get(saved.size() - 1).hasError());
				assertEquals("jobStart", saved.get(0).getTheMessage());
				assertEquals("projectComplete", saved.get(saved.size() - 2).getTheMessage());
				assertTrue(new File(Datensicherungen.getSicherungsPath(9) + ".zip").exists());
				stmt.executeUpdate("UPDATE " + TABLE + " SET name = 'geaendert' WHERE id = 2");
				List<XmlMessage> loaded = run(client, "loadAllData", 9);
				assertFalse(loaded.get(loaded.size() - 1).hasError());
				ResultSet row = stmt.executeQuery("SELECT name FROM " + TABLE + " WHERE id = 2");
				assertTrue(row.next());
				assertEquals("admin", row.getString(1));
			} finally {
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
		XmlMessage answer = client.request("ApplicationServer", "queryOneAndOnlyUser", "", "", new ParameterHashtable(), "q-1");
		assertFalse(answer.getBoolean("queryOneAndOnlyUser").get());
		other.close();
		client.close();
	}
}
