package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.applicationserver.TestServer;
import beltavia.system.tree.DialogTreeXmlNode;
import beltavia.system.user.AnmeldungFrame;

/** The login as the client runs it, with a test's own licence, up to the portal and its dialogs. */
public class PortalTest {
	private static DialogManager dialogManager;
	private static final String title = "Portal " + System.nanoTime() % 100000;
	private static String oldTitle;

	/** The portal comes up after a restart: the admin's own title is stored before it. */
	@BeforeClass
	public static void login() throws Exception {
		TestServer.start();
		TestServer.testLicence();
		oldTitle = myTitle(title);
		TestServer.restart();
		dialogManager = TestServer.startClient("beltavia.system.user.AnmeldungFrame", "Stammdaten:1");
		AnmeldungFrame anmeldung = (AnmeldungFrame) waitForDialog("AnmeldungFrame", "errorString");
		assertNotNull(anmeldung);
		Object panel = field(AnmeldungFrame.class, anmeldung, "panel");
		((MsTextField) field(panel.getClass(), panel, "username")).setValue("admin");
		Object buttons = field(AnmeldungFrame.class, anmeldung, "anmeldungFrameButtonsPanel");
		SwingUtilities.invokeAndWait(() -> ((beltavia.system.user.AnmeldungFrameButtonsPanel) buttons).actionAnmeldung());
	}

	@AfterClass
	public static void noLicence() throws Exception {
		TestServer.endClient(dialogManager);
		myTitle(oldTitle);
		// the stop writes the restored title
		TestServer.restart();
		TestServer.noLicence();
	}

	/** Stores the admin's title as MyTeamworkNetFrame does; answers the one he had. */
	private static String myTitle(String newTitle) throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("MyTeamworkNetFrame", "User:2");
		String old = client.request("ApplicationServerZugriffslogik", "getTheData", "MyTeamworkNetFrame", "User:2", new ParameterHashtable(), "t-1").getString("title").get();
		ParameterHashtable data = new ParameterHashtable("String", "title");
		data.putString("title", newTitle);
		client.request("ApplicationServerZugriffslogik", "storeTheData", "MyTeamworkNetFrame", "User:2", data, "t-2");
		client.close();
		return old;
	}

	private static Object field(Class<?> type, Object owner, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static MsFrame waitForDialog(String shortName, String key) throws InterruptedException {
		return TestServer.waitForDialog(dialogManager, shortName, key);
	}

	/** The dialogs open, the first on the screen. */
	private static List<MsFrame> dialogs() {
		List<MsFrame> frames = new ArrayList<MsFrame>();
		for (int d = 0; d < dialogManager.getDialoge().size(); d++)
			frames.add(dialogManager.getDialoge().get(d).getFrame());
		return frames;
	}

	/**
	 * Clicks the button as the user does and waits until the dialog it opens is on the screen with
	 * its data, before the user clicks again.
	 */
	private static MsFrame click(MsPanel panel, MsButton button, String frame) throws Exception {
		List<MsFrame> before = dialogs();
		SwingUtilities.invokeAndWait(() -> panel.actionPerformed(button.getJComponent()));
		for (int i = 0; i < 200; i++) {
			for (MsFrame opened : dialogs())
				if (!before.contains(opened) && opened.getClass().getSimpleName().equals(frame) && opened.getJFrame().isShowing())
					return opened;
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Each test begins at the portal: what a test opened is left with "beenden", the newest first,
	 * and the next dialog opens once the server has let it go, or its shadow would go with it.
	 */
	@After
	public void closeDialogs() throws Exception {
		List<MsFrame> frames = dialogs();
		for (int i = frames.size() - 1; i > 0; i--) {
			SwingUtilities.invokeAndWait(frames.get(i)::cancel);
			for (int w = 0; w < 100 && TestServer.holdsDialog(dialogManager.clientID, frames.get(i).getDialogName()); w++)
				Thread.sleep(100);
		}
	}

	@Test
	public void afterARestartThePortalShowsTheUsersTitleAndTiles() throws Exception {
		TeamworkNetPortalFrame portal = (TeamworkNetPortalFrame) waitForDialog("TeamworkNetPortalFrame", "portalItems");
		assertEquals(title, portal.theData.getString("title").get());
		NamedObjectIds items = portal.theData.getNamedObjectIds("portalItems");
		assertEquals("System|beltavia.system.SystemPortalFrame|Stammdaten:1", items.get(0).getName());
		assertEquals("Tastaturbelegung|beltavia.system.user.GlobalParameterFrame|Stammdaten:1", items.get(3).getName());
	}

	@Test
	public void loginReachesThePortalAndATileOpensItsDialog() throws Exception {
		TeamworkNetPortalFrame portal = (TeamworkNetPortalFrame) waitForDialog("TeamworkNetPortalFrame", "portalItems");
		assertNotNull(portal);
		TeamworkNetPortalPanel panel = (TeamworkNetPortalPanel) portal.portalPanel;
		int tile = 0;
		while (!panel.items[tile].isEnabled())
			tile++;
		String frame = panel.itemFrames[tile];
		assertNotNull(click(panel, panel.items[tile], frame.substring(frame.lastIndexOf('.') + 1)));
	}

	/**
	 * Opens the dialog as the server's openDialog answer does and waits for its answer with the data
	 * and for its window to be the active one, in which the user clicks next.
	 */
	private static MsFrame open(String frame, String answer) throws Exception {
		dialogManager.openDialog(frame, new ObjectId("Stammdaten:1"));
		MsFrame opened = dialogManager.getDialoge().last().getFrame();
		for (int i = 0; i < 100 && !(answer.equals(opened.getLastMessage().getTheMessage()) && opened.getJFrame().isActive()); i++)
			Thread.sleep(100);
		return opened;
	}

	@Test
	public void dialogTreeShowsThePortalWithTheDialogsOpenedFromIt() throws Exception {
		TeamworkNetPortalFrame portal = (TeamworkNetPortalFrame) waitForDialog("TeamworkNetPortalFrame", "portalItems");
		TeamworkNetPortalPanel panel = (TeamworkNetPortalPanel) portal.portalPanel;
		assertNotNull(click(panel, panel.systemPortal, "SystemPortalFrame"));
		DialogTreeXmlNode root = new DialogTreeXmlNode(dialogManager.getDialogHierarchyAsParms().getXmlElement("tree"));
		// the portal, whose login dialog left the list, stands under the root with the dialogs opened from it
		assertEquals(1, root.getChildCount());
		assertEquals(portal.getTitle(), root.getChild(0).toString());
		assertNotEquals(0, root.getChild(0).getChildCount());
	}

	@Test
	public void parentReloadsAfterItsChildStored() throws Exception {
		waitForDialog("TeamworkNetPortalFrame", null);
		MsFrame profile = open("beltavia.system.user.ProfileBearbeitenFrame", "getThePageData");
		MsFrame neues = open("beltavia.system.user.NeuesProfilFrame", "getTheData");
		String name = "r" + System.currentTimeMillis();
		ParameterHashtable data = new ParameterHashtable(new String[] {"String", "profilbezeichnung", "NamedObjectId", "parentRechteprofil"});
		data.putString("profilbezeichnung", name);
		data.putNamedObjectId("parentRechteprofil", new NamedObjectId("Gast", new ObjectId("Profil:3")));
		dialogManager.sendRequestAndWait(neues, "ApplicationServerZugriffslogik", "storeTheData", new ObjectId("Stammdaten:1"), data);
		SwingUtilities.invokeAndWait(neues::closeIt);
		for (int i = 0; i < 100 && profile.theData.getNamedObjectIds("alleBenutzerrechteProfile").searchIndexOf(name) < 0; i++)
			Thread.sleep(100);
		assertNotEquals(-1, profile.theData.getNamedObjectIds("alleBenutzerrechteProfile").searchIndexOf(name));
	}

	@Test
	public void systemAndEinstellungenPortalsOpen() throws Exception {
		TeamworkNetPortalFrame portal = (TeamworkNetPortalFrame) waitForDialog("TeamworkNetPortalFrame", "portalItems");
		TeamworkNetPortalPanel panel = (TeamworkNetPortalPanel) portal.portalPanel;
		assertNotNull(click(panel, panel.systemPortal, "SystemPortalFrame"));
		assertNotNull(click(panel, panel.parameterPortal, "ParameterPortalFrame"));
	}
}
