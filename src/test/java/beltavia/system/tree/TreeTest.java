/*
 * Checks the client's dialog hierarchy and DialogTreePanel selection, directory size totals from
 * DirectoryVisit and their display in BaumvonSystem, CSV conversion into patch XML with
 * ConvertCsvToXml, and ReceiveMail's POP3 LIST and RETR handling. Only the first test starts the
 * application server and a client; the others work on temporary files or a scripted server on a
 * local socket.
 */
package beltavia.system.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import javax.swing.JScrollPane;
import javax.swing.JTree;

import org.junit.Test;

import beltavia.applicationserver.TestServer;
import beltavia.system.ConvertCsvToXml;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ReceiveMail;
import beltavia.system.directory.BaumvonSystem;
import beltavia.system.directory.DirectoryDescriptions;
import beltavia.system.directory.DirectoryVisit;
import beltavia.system.xmlmessages.XmlElement;

/** Dialog tree, directory sizes and CSV to patch XML. */
public class TreeTest {

	@Test
	public void dialogHierarchyHoldsTheOpenDialog() throws Exception {
		TestServer.start();
		DialogManager dialogManager = TestServer.startClient("beltavia.system.user.AnmeldungFrame", "Stammdaten:1");
		try {
			XmlElement tree = null;
			// The tree is read every 100 ms, up to about ten seconds, until it holds the login
			// dialog.
			for (int i = 0; i < 100 && (tree == null || tree.toString().indexOf("AnmeldungFrame") < 0); i++) {
				Thread.sleep(100);
				tree = dialogManager.getDialogHierarchyAsParms().getXmlElement("tree");
			}
			// Each dialog's element is named by its full class name, and its objectId starts with
			// DialogHandler.
			XmlElement dialog = tree.getChild("beltavia.system.user.AnmeldungFrame");
			assertTrue(dialog.getChild("objectId").getText().startsWith("DialogHandler:"));
			assertEquals("true", dialog.getChild("queryAktiv").getText());
			DialogTreePanel panel = new DialogTreePanel(new MsFrame());
			panel.setTree(tree);
			ObjectId id = new ObjectId(dialog.getChild("objectId").getText());
			// Selecting by ObjectId and reading the selection back checks that the panel finds the
			// node built from the XML tree.
			panel.setSelectionPath(id);
			assertEquals(id, panel.getSelectedObject());
		} finally {
			// Ends the client even when an assertion fails.
			TestServer.endClient(dialogManager);
		}
	}

	@Test
	public void directorySizesAddUpOverSubdirectories() throws Exception {
		File root = Files.createTempDirectory("twnDir").toFile();
		File sub = new File(root, "sub");
		sub.mkdir();
		Files.write(new File(root, "a.txt").toPath(), new byte[10]);
		Files.write(new File(sub, "b.txt").toPath(), new byte[20]);
		Files.write(new File(sub, "c.txt").toPath(), new byte[5]);
		DirectoryVisit visit = new DirectoryVisit();
		visit.visit(new String[] {root.getPath()});
		// 10 + 20 + 5 bytes in three files, counted over the root and its subdirectory.
		assertEquals(35, visit.getSizeAll());
		assertEquals(3, visit.getFilesAll());
	}

	@Test
	public void directoryBrowserShowsTheSubdirectoriesWithTheirSizes() throws Exception {
		File root = Files.createTempDirectory("twnBaum").toFile();
		File sub = new File(root, "sub");
		sub.mkdir();
		Files.write(new File(root, "a.txt").toPath(), new byte[10]);
		Files.write(new File(sub, "b.txt").toPath(), new byte[20]);
		DirectoryVisit visit = new DirectoryVisit();
		visit.visit(new String[] {root.getPath()});
		File xml = File.createTempFile("directories", ".xml");
		// The visit's list is written as an XML file with root Directories, which showTree reads
		// back.
		visit.getList().createXmlDocument("Directories").createFile(xml.getPath());
		BaumvonSystem frame = new BaumvonSystem();
		frame.showTree(xml.getPath());
		Container pane = frame.getContentPane();
		// The tree sits in the JScrollPane at the WEST position of the frame's BorderLayout.
		JScrollPane west = (JScrollPane) ((BorderLayout) pane.getLayout()).getLayoutComponent(BorderLayout.WEST);
		XmlNode dir = ((XmlNode) ((JTree) west.getViewport().getView()).getModel().getRoot()).getChild(0);
		assertEquals("Directory - " + root.getPath(), dir.toString());
		DirectoryDescriptions subDirs = new DirectoryDescriptions();
		// The answer is the total size below the node, 10 + 20 = 30, and subDirs gets the
		// subdirectories, here only sub with its 20 bytes.
		assertEquals(30, frame.countChildrenSelection(dir, subDirs));
		assertEquals(sub.getPath(), subDirs.get(0).getPfad());
		assertEquals(20, subDirs.get(0).getSize());
		frame.dispose();
		xml.delete();
	}

	@Test
	public void csvBecomesPatchXml() throws Exception {
		File csv = File.createTempFile("kunden", ".csv");
		// The headers Kunden Nr and Straße come back below as Kunden_Nr and Strasse, since element
		// names take an underscore for the space and ss for ß.
		Files.write(csv.toPath(), "Kunden Nr;Straße\n1;Hauptweg\n2;Nebenweg\n".getBytes());
		XmlElement data = new ConvertCsvToXml().readFile(csv.getPath());
		XmlElement patch = ConvertCsvToXml.createPatchRoot("Info");
		// The converted data goes under Komponenten/Komponente, with the given name in its name
		// element.
		ConvertCsvToXml.appendPatchXml(patch, "Verkauf", "convert", data);
		XmlElement komponente = patch.getChild("Komponenten").getChild("Komponente");
		assertEquals("Verkauf", komponente.getChild("name").getText());
		// getChild answers the first line, the row of customer 1.
		XmlElement line = komponente.getChild("Data").getChild("line");
		assertEquals("1", line.getChild("Kunden_Nr").getText());
		assertEquals("Hauptweg", line.getChild("Strasse").getText());
		csv.delete();
	}

	@Test
	public void mailIsCountedAndFetchedOverPop3() throws Exception {
		ServerSocket listener = new ServerSocket(0);
		// Scripted server: LIST gets two messages and RETR 2 a short mail, each ending with a lone
		// dot; any other line gets no reply.
		Thread pop3 = new Thread(() -> {
			try (Socket s = listener.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true);
				for (String line; (line = in.readLine()) != null;) {
					if (line.equals("LIST"))
						out.print("+OK 2 messages\n1 120\n2 80\n.\n");
					else if (line.equals("RETR 2"))
						out.print("+OK 80 octets\nSubject: Test\n\nHallo\n.\n");
					// PrintWriter flushes by itself only on println, so print needs this flush.
					out.flush();
				}
			} catch (Exception e) {
			}
		});
		pop3.start();
		Socket socket = new Socket("localhost", listener.getLocalPort());
		BufferedReader read = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		BufferedWriter write = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
		ReceiveMail mail = new ReceiveMail();
		// The count 2 matches both the +OK text and the two listing lines.
		assertEquals(2, mail.GetNumberOfMessages(read, write));
		// getMail answers the reply with its lines ending in a newline and without the closing dot
		// line.
		assertEquals("+OK 80 octets\nSubject: Test\n\nHallo\n", mail.getMail(read, write, 2));
		socket.close();
		listener.close();
	}
}
