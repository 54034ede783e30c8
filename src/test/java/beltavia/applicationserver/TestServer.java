package beltavia.applicationserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.sql.DriverManager;
import java.sql.SQLException;

import beltavia.system.MsDate;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The application server of the tests, started once per test run against the MariaDB that
 * teamworknet.cfg names, and a plain connection to it that writes and reads message lines.
 */
public class TestServer {
	private static ApplicationServer server;

	public static synchronized ApplicationServer start() throws IOException {
		if (server == null) {
			server = new ApplicationServer();
			server.start();
		}
		return server;
	}

	/** Stops the server, which writes what it buffered, and starts it again. */
	public static synchronized ApplicationServer restart() throws IOException {
		server.stop();
		server = null;
		return start();
	}

	/** A licence of the test's own call: two work places until next year. */
	public static void testLicence() {
		XmlElement version = new XmlElement("version");
		version.addXmlElement("arbeitsplaetze", "2");
		version.addXmlElement("ablaufDatum", new MsDate("today").addDate(365).toString());
		TwnAllDescription.initDescription(version);
	}

	/** No licence, as the server ships. */
	public static void noLicence() {
		TwnAllDescription.initDescription(new XmlElement("version"));
	}

	/** A test class's server, started before its tests, with a licence of its own that is reset after them. */
	public static org.junit.rules.ExternalResource licence() {
		return new org.junit.rules.ExternalResource() {
			protected void before() throws IOException {
				start();
				testLicence();
			}

			protected void after() {
				noLicence();
			}
		};
	}

	/** A client as the frames' mains start it: a DialogManager on its own thread that opens dialog on object. */
	public static DialogManager startClient(String dialog, String object) {
		DialogManager client = new DialogManager("localhost", "123", dialog, object);
		Thread thread = new Thread(client::start);
		thread.setDaemon(true);
		thread.start();
		return client;
	}

	/**
	 * Ends a client of startClient: its connection closes, and the login lock that its login dialog
	 * set as the only user is lifted, as the portal lifts it.
	 */
	public static void endClient(DialogManager client) {
		client.getMessageHandler().logoff();
		server.queryLogInPossible(true);
	}

	/** Whether the server still holds the client's dialog: it handles a DialogClosed in a thread of its own. */
	public static boolean holdsDialog(String clientID, String dialogName) {
		return server.komponente.getZugriffslogik().shadowsForClient(clientID).queryShadow(dialogName);
	}

	/** The client's dialog of the class shortName once its data (with key, if not null) are in; null after 20 s. */
	public static MsFrame waitForDialog(DialogManager client, String shortName, String key) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (int d = 0; d < client.getDialoge().size(); d++) {
				MsFrame frame = client.getDialoge().get(d).getFrame();
				if (frame.getClass().getSimpleName().equals(shortName) && frame.getTheFrameData() != null
						&& (key == null || frame.getTheFrameData().containsKey(key)))
					return frame;
			}
			Thread.sleep(100);
		}
		return null;
	}

	/** The server's database, as teamworknet.cfg names it. */
	public static java.sql.Connection database() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/applicationserver", "teamworknet", "");
	}

	/** One connection to the server on the standard port. */
	public static class Connection {
		final Socket socket;
		final BufferedReader reader;
		final OutputStream out;
		String senderID;

		public Connection() throws IOException {
			socket = new Socket("localhost", MsSystem.getStandardPort());
			socket.setSoTimeout(20000);
			reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			out = socket.getOutputStream();
		}

		public void send(XmlMessage message) throws IOException {
			out.write((RemoteObjectHandler.toLine(message) + "\n").getBytes());
			out.flush();
		}

		public XmlMessage receive() throws IOException {
			return new XmlMessage(reader.readLine());
		}

		/** Logs in as a client (or a component under its name) and keeps the senderID. */
		public String login(String name, boolean isComponent) throws IOException {
			XmlMessage login = new XmlMessage(name, "applicationServer", "request", "login");
			login.addAttribute(isComponent ? "isComponent" : "isClient", "true");
			login.setChainID(name + "-0");
			send(login);
			senderID = receive().getDataText("senderID");
			return senderID;
		}

		public XmlMessage request(String receiver, String name, String dialog, String bezugsobjekt,
				beltavia.system.ParameterHashtable data, String chainID) throws IOException {
			XmlMessage message = new XmlMessage(senderID, receiver, "request", name, data);
			message.setClient(senderID);
			message.setDialog(dialog);
			message.setBezugsobjekt(bezugsobjekt);
			message.setChainID(chainID);
			send(message);
			return receive();
		}

		/** Registers a dialog with the system dialogs' access logic, as DialogManager.openDialog does. */
		public XmlMessage startDialog(String dialog, String bezugsobjekt) throws IOException {
			beltavia.system.ParameterHashtable started = new beltavia.system.ParameterHashtable("String", "dialogName");
			started.putString("dialogName", dialog);
			return request("ApplicationServerZugriffslogik", "DialogStarted", dialog, bezugsobjekt, started, dialog + "-0");
		}

		/** Stores a new user on the profile as NeuerUserstammFrame does; answers the server's answer. */
		public XmlMessage storeNewUser(String name, String passwort, String profil) throws IOException {
			startDialog("NeuerUserstammFrame", "Stammdaten:1");
			beltavia.system.ParameterHashtable data = new beltavia.system.ParameterHashtable(new String[] {"String", "einUser", "String", "passwort", "NamedObjectId", "rechteprofil"});
			data.putString("einUser", name);
			data.putString("passwort", passwort);
			data.putNamedObjectId("rechteprofil", new beltavia.system.NamedObjectId("Profil", new beltavia.system.ObjectId(profil)));
			return request("ApplicationServerZugriffslogik", "storeTheData", "NeuerUserstammFrame", "Stammdaten:1", data, "neu-" + name);
		}

		public void close() throws IOException {
			socket.close();
		}
	}
}
