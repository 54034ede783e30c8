/*
 * Tests the settings dialogs end to end against the test server. Each test stores a fresh user
 * over a connection logged in as "123", then logs that user in through getAndConfirmUserID. It
 * opens a dialog with DialogStarted, reads it with getTheData and writes it with storeTheData,
 * then reads it back, sometimes after TestServer.restart(). The static chain counter numbers every
 * request, and the static userId is set by loggedIn, so loggedIn or newUser must run before any
 * helper that passes userId. Tests that change server-wide parameters or teamworknet.cfg put the
 * old values back in a finally block.
 */
package beltavia.system.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.applicationserver.TestServer;
import beltavia.system.MsDate;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** The settings dialogs' data stored and read back through the server, as the dialogs send them. */
public class SettingsTest {
	/**
	 * Incremented on every request, giving each one a distinct id "settings-0", "settings-1", and
	 * so on; because it is static, the count runs on across all tests of the class.
	 */
	private static int chain;

	/**
	 * JUnit applies this rule once around the whole class, before the first test and after the
	 * last.
	 */
	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	/** A new user of the test's own, stored as NeuerUserstammFrame stores it; answers the name. */
	private static String newUserName() throws Exception {
		// Users made with "Profil:1" get READ on the System tile, while "Profil:4" users get
		// NORIGHTS, as the portal test asserts.
		return newUserName("Profil:1");
	}

	private static String newUserName(String profil) throws Exception {
		// Keeps the last eight digits of nanoTime, so a nanoTime of 123456789012 gives
		// "s56789012"; each test works with a user of its own.
		String name = "s" + System.nanoTime() % 100000000;
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		// The assertion stops the test at once if the server reports an error while storing the
		// user.
		assertFalse(client.storeNewUser(name, "", profil).hasError());
		client.close();
		return name;
	}

	/** A connection on which the user is logged in as AnmeldungFrame does it; the user's ObjectId is in userId. */
	private static TestServer.Connection loggedIn(String name) throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		// The connection logs in as "123" before the user's own login, which is then sent as a
		// request on that connection.
		client.login("123", false);
		XmlElement out = new XmlElement("user");
		out.addXmlElement("username", name);
		out.addXmlElement("passwort", "");
		out.addXmlElement("firmentagesdatum", new MsDate("today").toString());
		out.addXmlElement("version", "1.59");
		ParameterHashtable data = new ParameterHashtable("XmlElement", "theMessage");
		data.putXmlElement("theMessage", out);
		// request routes this message name to "applicationserver" rather than
		// "ApplicationServerZugriffslogik"; the answer's first child carries the fields error and
		// userID.
		XmlElement answer = request(client, "getAndConfirmUserID", "AnmeldungFrame", "Stammdaten:1", data).getXmlElement("theMessage").getChild(0);
		// An empty error field means the login succeeded; anything else fails the test here,
		// before userId is overwritten.
		assertEquals("", answer.getValue("error"));
		// Overwrites the shared userId on every call, so it always refers to the user logged in
		// most recently.
		userId = answer.getValue("userID");
		return client;
	}

	private static TestServer.Connection newUser() throws Exception {
		// Leaves userId set to the new user, which the user-owned dialogs below pass as their
		// reference object.
		return loggedIn(newUserName());
	}
	private static String userId;

	private static XmlMessage open(TestServer.Connection client, String dialog, String bezugsobjekt) throws Exception {
		ParameterHashtable started = new ParameterHashtable("String", "dialogName");
		started.putString("dialogName", dialog);
		// Tests call this before getTheData or storeTheData on the same dialog, as the client does
		// when a frame opens.
		return request(client, "DialogStarted", dialog, bezugsobjekt, started);
	}

	private static XmlMessage request(TestServer.Connection client, String name, String dialog, String bezugsobjekt, ParameterHashtable data) throws Exception {
		// The chain value is read and then incremented, so the first request of a run carries
		// "settings-0".
		return client.request(name.equals("getAndConfirmUserID") ? "applicationserver" : "ApplicationServerZugriffslogik",
				name, dialog, bezugsobjekt, data, "settings-" + chain++);
	}

	private static XmlMessage getTheData(TestServer.Connection client, String dialog, String bezugsobjekt) throws Exception {
		// An empty ParameterHashtable is enough here; the server takes what to load from the
		// dialog name and the reference object.
		return request(client, "getTheData", dialog, bezugsobjekt, new ParameterHashtable());
	}

	/** The portal's data carry the user's right per tile: Poweruser has none for System. */
	@Test
	public void portalTilesCarryTheRightsOfTheUsersProfile() throws Exception {
		// The first user has profile 4; its System tile right must be NORIGHTS.
		TestServer.Connection client = loggedIn(newUserName("Profil:4"));
		open(client, "TeamworkNetPortalFrame", "stammdaten:1");
		assertEquals("NORIGHTS", getTheData(client, "TeamworkNetPortalFrame", "stammdaten:1").getString("SystemPortal").get());
		client.close();
		// The second user has the default profile 1 and must get READ for the same tile.
		client = newUser();
		open(client, "TeamworkNetPortalFrame", "stammdaten:1");
		assertEquals("READ", getTheData(client, "TeamworkNetPortalFrame", "stammdaten:1").getString("SystemPortal").get());
		client.close();
	}

	@Test
	public void myTeamworkNetTitleIsStoredAndReadBack() throws Exception {
		TestServer.Connection client = newUser();
		open(client, "MyTeamworkNetFrame", userId);
		// The frame loads its data when it opens, as the client does, before the user stores.
		getTheData(client, "MyTeamworkNetFrame", userId);
		ParameterHashtable data = new ParameterHashtable("String", "title");
		// Including userId makes the title unique per run, so the read-back cannot match a title
		// left by an earlier test.
		data.putString("title", "Titel " + userId);
		assertFalse(request(client, "storeTheData", "MyTeamworkNetFrame", userId, data).hasError());
		assertEquals("Titel " + userId, getTheData(client, "MyTeamworkNetFrame", userId).getString("title").get());
		// The same title must also show up in the portal frame's data, not just in the frame that
		// stored it.
		open(client, "TeamworkNetPortalFrame", "Stammdaten:1");
		assertEquals("Titel " + userId, getTheData(client, "TeamworkNetPortalFrame", "Stammdaten:1").getString("title").get());
		client.close();
	}

	private static NamedObjectIds tilesAfter(TestServer.Connection client, String button) throws Exception {
		ParameterHashtable data = new ParameterHashtable("String", "ChangedObject");
		data.putString("ChangedObject", button);
		// Sends the button name as ChangedObject, which makes the server recompute the frame's
		// tiles; the new list comes back as startItems.
		NamedObjectIds startItems = request(client, "getNewData", "MyTeamworkNetFrame", userId, data).getNamedObjectIds("startItems");
		ParameterHashtable title = new ParameterHashtable("String", "title");
		title.putString("title", "");
		// Stores the frame with an empty title; only after this store does the test read the
		// portal's items back.
		assertFalse(request(client, "storeTheData", "MyTeamworkNetFrame", userId, title).hasError());
		return startItems;
	}

	@Test
	public void standardAndClearAllSetTheStartPortalsTiles() throws Exception {
		TestServer.Connection client = newUser();
		open(client, "MyTeamworkNetFrame", userId);
		getTheData(client, "MyTeamworkNetFrame", userId);
		// Both frames are opened first, so the portal can be read after each button press.
		open(client, "TeamworkNetPortalFrame", "Stammdaten:1");
		tilesAfter(client, "standard");
		NamedObjectIds portal = getTheData(client, "TeamworkNetPortalFrame", "Stammdaten:1").getNamedObjectIds("portalItems");
		// After "standard", the first tile is the System portal frame and the tenth is a
		// TeamworkNet tile.
		assertTrue(portal.get(0).getName().startsWith("System|beltavia.system.SystemPortalFrame|"));
		assertTrue(portal.get(9).getName().startsWith("TeamworkNet|"));
		tilesAfter(client, "clearAll");
		portal = getTheData(client, "TeamworkNetPortalFrame", "Stammdaten:1").getNamedObjectIds("portalItems");
		// After "clearAll" the portal has 15 tiles, and the loop below checks that each one is a
		// TeamworkNet|beltavia.system.Frame| entry.
		assertEquals(15, portal.size());
		for (int i = 0; i < portal.size(); i++)
			assertTrue(portal.get(i).getName().startsWith("TeamworkNet|beltavia.system.Frame|"));
		client.close();
	}

	@Test
	public void userParameterIsStoredAndReadBackAfterARestart() throws Exception {
		String name = newUserName();
		TestServer.Connection client = loggedIn(name);
		open(client, "UserParameterFrame", userId);
		ParameterHashtable data = getTheData(client, "UserParameterFrame", userId).getParameter();
		// The input follows the store description of UserParameterPanel, so it has the fields and
		// types the panel itself sends.
		ParameterHashtable input = new ParameterHashtable(new UserParameterPanel().getStoreDataDescription());
		// Copies the six choice fields unchanged, so only the fields set below differ from what
		// was read.
		for (String key : new String[] {"layout", "dialogSize", "dialogType", "verkaufStartReiter", "einkaufStartReiter", "theme"})
			input.putNamedObjectId(key, data.getNamedObjectId(key));
		// Picks the third entry of the offered sizes, replacing the copied dialogSize.
		input.putNamedObjectId("dialogSize", data.getNamedObjectIds("sizes").get(2));
		// Inverting the flag makes the stored value differ from the old one whichever it was.
		input.putBoolean("queryEnterAsTab", !data.getBoolean("queryEnterAsTab").get());
		input.putString("browserWindows", data.getString("browserWindows").get());
		input.putString("browserMac", data.getString("browserMac").get());
		// Adding the user's name makes the value unique to this run.
		input.putString("browserLinux", "evince " + name);
		assertFalse(request(client, "storeTheData", "UserParameterFrame", userId, input).hasError());
		client.close();
		// Restarting the server means the values read below must come from what was stored, not
		// from the server's memory before the restart.
		TestServer.restart();
		// Logging in again by name sets userId anew before the dialog is reopened.
		client = loggedIn(name);
		open(client, "UserParameterFrame", userId);
		ParameterHashtable stored = getTheData(client, "UserParameterFrame", userId).getParameter();
		assertEquals("evince " + name, stored.getString("browserLinux").get());
		assertEquals(!data.getBoolean("queryEnterAsTab").get(), stored.getBoolean("queryEnterAsTab").get());
		assertEquals(data.getNamedObjectIds("sizes").get(2).getName(), stored.getNamedObjectId("dialogSize").getName());
		client.close();
	}

	private static ParameterHashtable globalInput(NamedObjectId nextItem, NamedObjectId latestItem, NamedObjectId formatMit) {
		// The description array lists type and field name in pairs, three NamedObjectId fields in
		// all.
		ParameterHashtable input = new ParameterHashtable(new String[] {"NamedObjectId", "nextItem", "NamedObjectId", "latestItem", "NamedObjectId", "formatMit"});
		input.putNamedObjectId("nextItem", nextItem);
		input.putNamedObjectId("latestItem", latestItem);
		input.putNamedObjectId("formatMit", formatMit);
		return input;
	}

	@Test
	public void globalParameterIsStoredAndReadBackAfterARestart() throws Exception {
		TestServer.Connection client = newUser();
		open(client, "GlobalParameterFrame", "Stammdaten:1");
		ParameterHashtable data = getTheData(client, "GlobalParameterFrame", "Stammdaten:1").getParameter();
		NamedObjectIds keys = data.getNamedObjectIds("keys");
		// Takes keys[3] unless it is already the current nextItem, in which case keys[4]; for
		// example, if the current name equals keys[3]'s name, index 4 is chosen, so the stored
		// value always differs.
		NamedObjectId next = keys.get(keys.get(3).getName().equals(data.getNamedObjectId("nextItem").getName()) ? 4 : 3);
		// If the current formatMit has id 1, optionen[1] is chosen, otherwise optionen[0].
		NamedObjectId formatMit = data.getNamedObjectIds("optionen").get(data.getNamedObjectId("formatMit").getObjectId().getIdAsInt() == 1 ? 1 : 0);
		try {
			assertFalse(request(client, "storeTheData", "GlobalParameterFrame", "Stammdaten:1", globalInput(next, data.getNamedObjectId("latestItem"), formatMit)).hasError());
			client.close();
			TestServer.restart();
			// The parameters are global, so a different new user reads them back after the
			// restart.
			client = newUser();
			open(client, "GlobalParameterFrame", "Stammdaten:1");
			ParameterHashtable stored = getTheData(client, "GlobalParameterFrame", "Stammdaten:1").getParameter();
			assertEquals(next.getName(), stored.getNamedObjectId("nextItem").getName());
			assertEquals(formatMit.getName(), stored.getNamedObjectId("formatMit").getName());
		} finally {
			// Stores the values first read into data, putting the global settings back for other
			// tests.
			request(client, "storeTheData", "GlobalParameterFrame", "Stammdaten:1",
					globalInput(data.getNamedObjectId("nextItem"), data.getNamedObjectId("latestItem"), data.getNamedObjectId("formatMit")));
			client.close();
		}
	}

	private static ParameterHashtable systemInput(ParameterHashtable data, String appServer, String hostName) {
		// Built from SystemParameterPanel's store description; every other field is copied from
		// the data read earlier.
		ParameterHashtable input = new ParameterHashtable(new SystemParameterPanel().getStoreDataDescription());
		input.putString("appServer", appServer);
		input.putString("hostName", hostName);
		input.putNamedObjectId("protocol", data.getNamedObjectId("protocol"));
		// the panel sends a generated (disabled) client path as the empty string
		input.putString("rootPath", data.getBoolean("queryEnableRootPath").get() ? data.getString("rootPath").get() : "");
		input.putString("appName", data.getString("appName").get());
		input.putInteger("ftpPort", data.getInteger("ftpPort"));
		input.putString("documentRoot", data.getString("documentRoot").get());
		input.putBoolean("queryShutDownAtMidnight", data.getBoolean("queryShutDownAtMidnight"));
		return input;
	}

	@Test
	public void systemParameterIsWrittenToTheCfgAndReadBack() throws Exception {
		Path cfg = Paths.get("teamworknet.cfg");
		// The file's exact bytes are kept so the finally block can put them back, whatever the
		// stores below write.
		byte[] original = Files.readAllBytes(cfg);
		TestServer.Connection client = newUser();
		open(client, "SystemParameterFrame", "Stammdaten:1");
		ParameterHashtable data = getTheData(client, "SystemParameterFrame", "Stammdaten:1").getParameter();
		try {
			assertFalse(request(client, "storeTheData", "SystemParameterFrame", "Stammdaten:1", systemInput(data, "apphost", "webhost")).hasError());
			String written = new String(Files.readAllBytes(cfg));
			// The server writes appServer as the first line, and the dialog's hostName goes into
			// the file under the key webServer.
			assertTrue(written, written.startsWith("appServer=apphost\n"));
			assertTrue(written, written.contains("\nwebServer=webhost\n"));
			ParameterHashtable stored = getTheData(client, "SystemParameterFrame", "Stammdaten:1").getParameter();
			assertEquals("apphost", stored.getString("appServer").get());
			assertEquals("webhost", stored.getString("hostName").get());
		} finally {
			// Restores the old values through the server first, then overwrites the file with the
			// saved bytes, so the file ends byte for byte as it was.
			request(client, "storeTheData", "SystemParameterFrame", "Stammdaten:1",
					systemInput(data, data.getString("appServer").get(), data.getString("hostName").get()));
			client.close();
			Files.write(cfg, original);
		}
	}
}
