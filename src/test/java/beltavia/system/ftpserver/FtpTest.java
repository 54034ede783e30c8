/*
 * Runs the project's FTP server in the test process and drives it with TwnFtpConnection in passive
 * mode and with the commons-net FTPClient: upload, listing, download, CWD, REST, APPE, STAT, an
 * unreachable PORT and a refused user. A second server on a free port answers for the update
 * server; updateServer points the ftpTeamworknetPort property at it and installs a test licence
 * whose ftpLogIn decides whether that server accepts the login. The method run after each test
 * clears the licence and restores the property. request and getPatchData go through a TestServer
 * connection to the application server and collect its messages.
 */
package beltavia.system.ftpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.applicationserver.TestServer;
import beltavia.system.MsDate;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.user.Stammdaten;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Startet hc-ftpd im Prozess auf dem Port aus hcftpd.conf und spricht ihn mit der
 * Client-Seite des Projekts (TwnFtpConnection, passiver Modus) an. Ein zweiter hc-ftpd auf
 * einem freien Port steht fuer den Update-Server (ftpTeamworknetPort).
 */
public class FtpTest {
	/**
	 * The control port, read from the server's configuration before the server starts.
	 */
	static int port;
	/**
	 * Zero until the first updateServer call picks a port; the second server is then started once
	 * and reused by later calls.
	 */
	static int updatePort;
	/**
	 * The ftpTeamworknetPort value from before the first change, put back after each test; null
	 * while no test has changed it.
	 */
	static String teamworknetPort;
	static File dir = new File("ftp/ftptest").getAbsoluteFile();

	@BeforeClass
	public static void startServer() throws Exception {
		port = FTPd.getConf().port;
		FTPd.startServer();
		dir.mkdirs();
	}

	/** Verbindet, sobald der Server-Thread seinen Port geöffnet hat. */
	static TwnFtpConnection connect(int port) throws Exception {
		// The server thread may not listen yet, so an IOException is retried every 100 ms and the
		// 52nd one is rethrown, after about five seconds; a connect that answers false fails the
		// assertion at once.
		for (int i = 0; ; i++) {
			TwnFtpConnection ftp = new TwnFtpConnection(true);
			try {
				assertTrue(ftp.connect("localhost", port));
				return ftp;
			} catch (IOException e) {
				if (i > 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	/** Der Update-Server auf einem freien Port, und eine Lizenz des Tests mit dem FTP-Zugang ftpLogIn. */
	static void updateServer(String ftpLogIn) throws Exception {
		TestServer.start();
		if (updatePort == 0) {
			// Binding port 0 and closing again yields a port that was free a moment ago for the
			// second server.
			ServerSocket free = new ServerSocket(0);
			updatePort = free.getLocalPort();
			free.close();
			connect(MsSystem.getPatchPort()).disconnect(); // FTPd.port is shared: the patch server first has its port
			new FTPd(updatePort, false);
			// Returns only once the second server accepts connections.
			connect(updatePort).disconnect();
			// Read only once, before this class first overwrites it, so noLicence restores the
			// value from before the tests.
			teamworknetPort = MsSystem.getProperties().getProperty("ftpTeamworknetPort", "21");
		}
		// Set on every call, because noLicence resets it after each test.
		MsSystem.getProperties().setProperty("ftpTeamworknetPort", "" + updatePort);
		XmlElement version = new XmlElement("version");
		version.addXmlElement("arbeitsplaetze", "50");
		version.addXmlElement("ablaufDatum", new MsDate("today").addDate(365).toString());
		version.addXmlElement("ftpLogIn", ftpLogIn);
		version.addXmlElement("ftpPassword", "geheim");
		// The licence is installed directly in the test process, with 50 arbeitsplaetze, an
		// ablaufDatum a year ahead and the given FTP login.
		TwnAllDescription.initDescription(version);
	}

	@After
	public void noLicence() {
		// An empty version element replaces the test licence.
		TwnAllDescription.initDescription(new XmlElement("version"));
		if (teamworknetPort != null)
			MsSystem.getProperties().setProperty("ftpTeamworknetPort", teamworknetPort);
	}

	/** Schickt die Anfrage an den Applicationserver und sammelt die Nachrichten bis zur Antwort oder jobFinished. */
	static List<XmlMessage> request(String name, ParameterHashtable data) throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		try {
			client.login("FtpTest", false);
			List<XmlMessage> messages = new ArrayList<XmlMessage>();
			XmlMessage message = client.request("ApplicationServer", name, "UpdateVersionForCustomerFrame", "Stammdaten:1", data, name + "-0");
			// The first message is always kept; further ones are received until one is the answer
			// or says jobFinished, and that last one is in the list too.
			for (messages.add(message); !message.isAnswer() && !message.getTheMessage().equals("jobFinished"); messages.add(message))
				message = client.receive();
			return messages;
		} finally {
			client.close();
		}
	}

	/** getPatchData, wie UpdateVersionFrame es schickt. */
	static List<XmlMessage> getPatchData(String username) throws Exception {
		ParameterHashtable data = new ParameterHashtable("String", "username", "String", "password");
		data.putString("username", username);
		data.putString("password", "geheim");
		return request("getPatchData", data);
	}

	/** Ein relativer Name mit Gross- und Kleinbuchstaben wird gespeichert, gelistet und gleich geholt. */
	@Test
	public void uploadListDownload() throws Exception {
		// Each byte is i * 31 cut to eight bits, for example index 9 gives 279, stored as 23, so a
		// lost or shifted byte changes the content.
		byte[] data = new byte[10000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 31);
		File local = new File(dir, "quelle.bin");
		Files.write(local.toPath(), data);
		// Upper and lower case in the name check that store, list and retrieve keep it.
		String remote = "Hochgeladen.BIN";
		File back = new File(dir, "zurueck.bin");
		// Removes a download left by an earlier run, so the comparison sees only this one.
		back.delete();

		TwnFtpConnection ftp = connect(port);
		try {
			assertTrue(ftp.login("twn", "geheim"));
			assertTrue(ftp.uploadFile(local.getPath(), remote));
			assertTrue(ftp.listFiles("").contains(remote));
			assertTrue(ftp.downloadFile(remote, back.getPath()));
			assertArrayEquals(data, Files.readAllBytes(back.toPath()));
			ftp.logout();
		} finally {
			ftp.disconnect();
			new File(MsSystem.getDocumentRoot() + remote).delete();
		}
	}

	/** Nach CWD liegen relative Namen von RETR und STOR im aktuellen Verzeichnis. */
	@Test
	public void afterCwdRelativeNamesLieInTheCurrentDirectory() throws Exception {
		// nanoTime gives each run a new directory name, so makeDirectory does not meet an existing
		// one.
		File unter = new File(MsSystem.getDocumentRoot() + "unter" + System.nanoTime());
		FTPClient ftp = new FTPClient();
		ftp.connect("localhost", port);
		try {
			assertTrue(ftp.login("twn", "geheim"));
			ftp.enterLocalPassiveMode();
			assertTrue(ftp.makeDirectory(unter.getName()));
			// Stored by a path relative to the login directory, before the CWD.
			assertTrue(ftp.storeFile(unter.getName() + "/vier.txt", new ByteArrayInputStream("vier".getBytes())));
			assertTrue(ftp.changeWorkingDirectory(unter.getName()));
			ByteArrayOutputStream back = new ByteArrayOutputStream();
			assertTrue(ftp.retrieveFile("vier.txt", back));
			assertEquals("vier", back.toString());
			// After the CWD the relative name lands inside the new directory, checked on disk.
			assertTrue(ftp.storeFile("fuenf.txt", new ByteArrayInputStream("fuenf".getBytes())));
			assertEquals("fuenf", new String(Files.readAllBytes(new File(unter, "fuenf.txt").toPath())));
		} finally {
			ftp.disconnect();
			// The files go first, because File.delete removes only an empty directory.
			for (File file : unter.listFiles())
				file.delete();
			unter.delete();
		}
	}

	/** REST setzt ein Hochladen fort, APPE haengt an, STAT listet, und ein unerreichbarer PORT gibt 425. */
	@Test
	public void restartAppendStatusAndAnUnreachableDataPort() throws Exception {
		String name = "Teil" + System.nanoTime() + ".txt";
		FTPClient ftp = new FTPClient();
		ftp.connect("localhost", port);
		ftp.setSoTimeout(5000);
		try {
			assertTrue(ftp.login("twn", "geheim"));
			ftp.enterLocalPassiveMode();
			assertTrue(ftp.storeFile(name, new ByteArrayInputStream("erster Teil, falsch".getBytes())));
			// Offset 11 keeps erster Teil and overwrites the rest: the 19-byte file becomes 11 + 9
			// = 20 bytes, and APPE adds one for 21.
			ftp.setRestartOffset(11);
			assertTrue(ftp.storeFile(name, new ByteArrayInputStream(", zweiter".getBytes())));
			// Reset, so the APPE and later transfers start at offset zero.
			ftp.setRestartOffset(0);
			assertTrue(ftp.appendFile(name, new ByteArrayInputStream("!".getBytes())));
			assertEquals("erster Teil, zweiter!", new String(Files.readAllBytes(new File(MsSystem.getDocumentRoot() + name).toPath())));
			try (java.net.Socket control = new java.net.Socket("localhost", port)) { // STAT's reply ends its lines with LF alone
				control.setSoTimeout(5000);
				control.getOutputStream().write(("USER twn\r\nPASS geheim\r\nSTAT " + name + "\r\n").getBytes());
				java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(control.getInputStream()));
				String reply = "";
				// Lines are gathered up to the closing 211 line; the listing line carries the size
				// 21 and a fixed Month day time in place of a date.
				for (String line = ""; !line.startsWith("211 "); line = in.readLine())
					reply += line + "\n";
				assertTrue(reply, reply.contains(" 21 Month day time " + name));
			}
			// A port bound and closed at once has no listener: PORT is accepted with 200, but the
			// data connection for RETR fails with 425.
			ServerSocket closed = new ServerSocket(0);
			closed.close();
			assertEquals(200, ftp.port(java.net.InetAddress.getByName("127.0.0.1"), closed.getLocalPort()));
			assertEquals(425, ftp.retr(name));
		} finally {
			ftp.disconnect();
			new File(MsSystem.getDocumentRoot() + name).delete();
		}
	}

	@Test
	public void userNotInFTPusersIsRefused() throws Exception {
		TwnFtpConnection ftp = connect(port);
		try {
			assertFalse(ftp.login("fremder", "kennwort"));
		} finally {
			ftp.disconnect();
		}
	}

	/** Der Download-Dialog zeigt das Angebot des Update-Servers, getPatchData holt es ins Patchverzeichnis. */
	@Test
	public void downloadFromTheUpdateServerIntoThePatchFolder() throws Exception {
		updateServer("twn");
		// The offered file lies under patchData in the document root, which both servers in this
		// process share.
		File offered = new File(MsSystem.getDocumentRoot() + "patchData/Neu.TXT");
		File patched = new File(MsSystem.getPatchPath() + "Neu.TXT");
		// Remembers whether this test made the folder, so finally removes only a folder it
		// created.
		boolean newFolder = offered.getParentFile().mkdirs();
		Files.write(offered.toPath(), "neue Version\n".repeat(250).getBytes());
		try {
			ParameterHashtable shown = Stammdaten.getStammdaten().getTheDataForUpdateVersionForCustomer();
			assertTrue(shown.getString("patchInfo").get().contains("Neu.TXT: 3250 Bytes"));
			assertEquals(4, shown.getInteger("kBytes").get());
			List<XmlMessage> messages = getPatchData("twn");
			// 100 messages come before the last one, which must carry no error.
			assertEquals(101, messages.size());
			assertFalse(messages.get(100).hasError());
			assertArrayEquals(Files.readAllBytes(offered.toPath()), Files.readAllBytes(patched.toPath()));
			// die Anmeldung mit "Server aktualisieren": der Update-Server bietet etwas an
			ParameterHashtable check = new ParameterHashtable("String", "clientVersion", "Boolean", "queryCheckServerVersion");
			check.putString("clientVersion", "");
			check.putBoolean("queryCheckServerVersion", true);
			assertFalse(request("checkVersion", check).get(0).getBoolean("serverVersionOk").get());
		} finally {
			offered.delete();
			patched.delete();
			if (newFolder)
				offered.getParentFile().delete();
		}
	}

	/** Lehnt der Update-Server die Anmeldung ab, zeigen der Dialog und das Ende des Downloads das. */
	@Test
	public void updateServerRefusesTheLogin() throws Exception {
		// With ftpLogIn fremder the update server refuses the login.
		updateServer("fremder");
		ParameterHashtable shown = Stammdaten.getStammdaten().getTheDataForUpdateVersionForCustomer();
		assertEquals("Anmeldung am Update-Server abgelehnt", shown.getString("versionInfo").get());
		// Nothing can be listed after the refusal, so kBytes is zero.
		assertEquals(0, shown.getInteger("kBytes").get());
		List<XmlMessage> messages = getPatchData("fremder");
		// The refusal text is the status comment of the last message, the one that ended the job.
		assertEquals("Anmeldung am Update-Server abgelehnt", messages.get(messages.size() - 1).getStatusComment());
	}
}
