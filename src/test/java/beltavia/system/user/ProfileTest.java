/*
 * Drives rights profiles through the application server with TestServer connections, sending the
 * requests ProfileBearbeitenFrame and NeuesProfilFrame send: creating a profile, changing its
 * rights tree and reading it back after a restart, refusing a taken name, and the lock that shows
 * an object or profile page held by another user as read-only, naming the holder. A class rule
 * runs all tests under TestServer's licence resource. Each connection logs in with client(), then
 * starts the dialog before sending requests for it.
 */
package beltavia.system.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.applicationserver.TestServer;
import beltavia.system.DialogManager;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Rights profiles and the read-only rule, through the server as ProfileBearbeitenFrame and its children send them. */
public class ProfileTest {

	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	private static TestServer.Connection client() throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		return client;
	}

	private static XmlElement rootOf(TestServer.Connection client, ObjectId profil) throws Exception {
		// The page's tree parameter holds one wrapping element whose first child is the profile's
		// root node; the request id names the profile.
		XmlMessage page = client.request("ApplicationServerZugriffslogik", "getThePageData", "ProfileBearbeitenFrame", profil.toString(), new ParameterHashtable(), "p-" + profil);
		return page.getParameter().getXmlElement("tree").getChild(0);
	}

	@Test
	public void changedRightIsReadBackAfterARestart() throws Exception {
		// The millisecond time makes the profile name new on each run.
		String name = "p" + System.currentTimeMillis();
		TestServer.Connection client = client();
		client.startDialog("NeuesProfilFrame", "Stammdaten:1");
		ParameterHashtable neu = new ParameterHashtable(new String[] {"String", "profilbezeichnung", "NamedObjectId", "parentRechteprofil"});
		neu.putString("profilbezeichnung", name);
		neu.putNamedObjectId("parentRechteprofil", new NamedObjectId("Gast", new ObjectId("Profil:3")));
		assertFalse(client.request("ApplicationServerZugriffslogik", "storeTheData", "NeuesProfilFrame", "Stammdaten:1", neu, "s-" + name).hasError());
		client.startDialog("ProfileBearbeitenFrame", "Stammdaten:1");
		// The answer's benutzerrechteProfile is the profile just stored, checked by its name.
		XmlMessage data = client.request("ApplicationServerZugriffslogik", "getTheData", "ProfileBearbeitenFrame", "Stammdaten:1", new ParameterHashtable(), "g-" + name);
		NamedObjectId profil = data.getParameter().getNamedObjectId("benutzerrechteProfile");
		assertEquals(name, profil.getName());
		XmlElement root = rootOf(client, profil.getObjectId());
		// A node's text is the name, a slash and one letter for its right; the new profile's root
		// starts with l.
		assertEquals(name + "/l", root.getText());
		// the root and the first area get "alle Rechte", as the popup menu of BaumProgrammebenenPanel sets them
		root.setText(name + "/a");
		String first = root.getChild(0).getText();
		// Only the last letter of the first area's text changes, so its name stays.
		root.getChild(0).setText(first.substring(0, first.length() - 1) + "a");
		ParameterHashtable store = new ParameterHashtable("XmlElement", "tree");
		store.putXmlElement("tree", root);
		// The whole root goes back as tree, and the answer carries no error.
		assertFalse(client.request("ApplicationServerZugriffslogik", "storeThePageData", "ProfileBearbeitenFrame", profil.getObjectId().toString(), store, "sp-" + name).hasError());
		client.close();
		// The page is then read again through a new connection and dialog.
		TestServer.restart();
		client = client();
		client.startDialog("ProfileBearbeitenFrame", "Stammdaten:1");
		root = rootOf(client, profil.getObjectId());
		assertEquals(name + "/a", root.getText());
		assertTrue(root.getChild(0).getText().endsWith("/a"));
		// The second area kept its l, so only the two changed nodes differ.
		assertTrue(root.getChild(1).getText().endsWith("/l"));
		client.close();
	}

	@Test
	public void takenProfileNameIsRefused() throws Exception {
		TestServer.Connection client = client();
		client.startDialog("NeuesProfilFrame", "Stammdaten:1");
		ParameterHashtable data = new ParameterHashtable("String", "profilbezeichnung");
		data.putString("profilbezeichnung", "gast");
		// An existing name gives queryAlreadyExists true, a time-based one false.
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "getNewData", "NeuesProfilFrame", "Stammdaten:1", data, "n-1");
		assertTrue(answer.getBoolean("queryAlreadyExists").get());
		data.putString("profilbezeichnung", "frei" + System.currentTimeMillis());
		answer = client.request("ApplicationServerZugriffslogik", "getNewData", "NeuesProfilFrame", "Stammdaten:1", data, "n-2");
		assertFalse(answer.getBoolean("queryAlreadyExists").get());
		client.close();
	}

	private static XmlMessage page(TestServer.Connection client, String profil) throws Exception {
		return client.request("ApplicationServerZugriffslogik", "getThePageData", "ProfileBearbeitenFrame", profil, new ParameterHashtable(), "pg-" + profil);
	}

	@Test
	public void profileShownByAnotherUserOpensReadOnlyAndNamesHim() throws Exception {
		TestServer.Connection first = client();
		TestServer.Connection second = client();
		// the first logs in as admin, as AnmeldungFrame does, after his first dialog opened
		first.startDialog("AnmeldungFrame", "Stammdaten:1");
		XmlElement user = new XmlElement("user");
		user.addXmlElement("username", "admin");
		user.addXmlElement("passwort", "");
		ParameterHashtable login = new ParameterHashtable("XmlElement", "theMessage");
		login.putXmlElement("theMessage", user);
		// Username admin with an empty passwort logs the first connection in as admin, the name
		// the lock text shows later.
		first.request("applicationserver", "getAndConfirmUserID", "AnmeldungFrame", "Stammdaten:1", login, "l-1");
		first.startDialog("ProfileBearbeitenFrame", "Stammdaten:1");
		// The first reader of Profil:3 gets no rights comment and holds the page.
		assertEquals("", page(first, "Profil:3").getRightsComment());
		// the first's login dialog blocks no other dialog, and his profile dialog holds the profile shown
		second.startDialog("ProfileBearbeitenFrame", "Stammdaten:1");
		assertEquals("", second.request("ApplicationServerZugriffslogik", "getTheData", "ProfileBearbeitenFrame", "Stammdaten:1", new ParameterHashtable(), "g-2").getRightsComment());
		// The same page for the second connection carries the lock text with the holder admin.
		assertEquals("- Gesperrt von: admin", page(second, "Profil:3").getRightsComment());
		// a free page is not locked; back on the held one, it is read-only again
		assertEquals("", page(second, "Profil:2").getRightsComment());
		XmlMessage held = page(second, "Profil:3");
		assertEquals("- Gesperrt von: admin", held.getRightsComment());
		assertFalse(held.hasReadWriteRights());
		// in a client's own dialog, the held page's tree offers no right to set
		DialogManager dialogManager = TestServer.startClient("beltavia.system.user.ProfileBearbeitenFrame", "Stammdaten:1");
		try {
			ProfileBearbeitenFrame frame = (ProfileBearbeitenFrame) TestServer.waitForDialog(dialogManager, "ProfileBearbeitenFrame", null);
			NamedObjectId gast = new NamedObjectId("Gast", new ObjectId("Profil:3"));
			// Polls up to about ten seconds until the frame shows Profil:3, asking on the Swing
			// thread to go there once the frame has its ids.
			for (int i = 0; i < 100 && !frame.getThePageObject().equals(gast.getObjectId()); i++) {
				Thread.sleep(100);
				if (frame.getIds() != null)
					SwingUtilities.invokeAndWait(() -> frame.goToItemSynchron(gast));
			}
			assertEquals(gast.getObjectId(), frame.getThePageObject());
			JPopupMenu menu = new JPopupMenu();
			frame.pagePanel.createPopUpMenu(menu);
			for (java.awt.Component item : menu.getComponents())
				assertFalse(item instanceof JMenuItem && ((JMenuItem) item).getText().equals("lesen"));
		} finally {
			// Ends the client even when an assertion fails.
			TestServer.endClient(dialogManager);
		}
		first.close();
		second.close();
	}

	@Test
	public void objectHeldByAnotherUserOpensReadOnly() throws Exception {
		TestServer.Connection first = client();
		TestServer.Connection second = client();
		first.startDialog("UserstammBearbeitenFrame", "User:2");
		XmlMessage answer = first.request("ApplicationServerZugriffslogik", "getTheData", "UserstammBearbeitenFrame", "User:2", new ParameterHashtable(), "r-1");
		assertEquals("", answer.getRightsComment());
		second.startDialog("UserstammBearbeitenFrame", "User:2");
		answer = second.request("ApplicationServerZugriffslogik", "getTheData", "UserstammBearbeitenFrame", "User:2", new ParameterHashtable(), "r-2");
		// The second connection finds the object held and gets no write rights.
		assertTrue(answer.getRightsComment().startsWith("- Gesperrt von"));
		assertFalse(answer.hasReadWriteRights());
		second.close();
		// the holder's connection ends: the object is free again
		first.close();
		TestServer.Connection third = client();
		// Up to 20 rounds of 100 ms, each starting the dialog and asking again, until the rights
		// comment is empty.
		for (int i = 0; i < 20 && !answer.getRightsComment().equals(""); i++) {
			Thread.sleep(100);
			third.startDialog("UserstammBearbeitenFrame", "User:2");
			answer = third.request("ApplicationServerZugriffslogik", "getTheData", "UserstammBearbeitenFrame", "User:2", new ParameterHashtable(), "r-3");
		}
		assertEquals("", answer.getRightsComment());
		third.close();
	}
}
