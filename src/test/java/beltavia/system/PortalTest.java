package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.applicationserver.TestServer;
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
		final MsButton clicked = panel.items[tile];
		SwingUtilities.invokeAndWait(() -> panel.actionPerformed(clicked.getJComponent()));
		String frame = panel.itemFrames[tile];
		assertNotNull(waitForDialog(frame.substring(frame.lastIndexOf('.') + 1), null));
	}

	@Test
	public void systemAndEinstellungenPortalsOpen() throws Exception {
		TeamworkNetPortalFrame portal = (TeamworkNetPortalFrame) waitForDialog("TeamworkNetPortalFrame", "portalItems");
		TeamworkNetPortalPanel panel = (TeamworkNetPortalPanel) portal.portalPanel;
		SwingUtilities.invokeAndWait(() -> panel.actionPerformed(panel.systemPortal.getJComponent()));
		assertNotNull(waitForDialog("SystemPortalFrame", null));
		SwingUtilities.invokeAndWait(() -> panel.actionPerformed(panel.parameterPortal.getJComponent()));
		assertNotNull(waitForDialog("ParameterPortalFrame", null));
	}
}
