/*
 * Checks the letter editor and the letter dialogs on the server. The first test gives the editor a
 * text with macros and two objects, then checks that each object gets its own copy with the macros
 * replaced, the copies separated by a dashed line. The second test stores a letter through
 * SaveBriefFrame on a server connection, reads the file back from the documents folder and expects
 * OpenBriefFrame to list it.
 */
package beltavia.system.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.applicationserver.TestServer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnMacro;
import beltavia.system.xmlmessages.XmlMessage;

/** Letters: macros replaced per object, and letters saved and listed through the server. */
public class EditorTest {

	/**
	 * The rule provides the test licence for every test in the class.
	 */
	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	/** An object that answers #name with its own name. */
	static class Kunde extends MsObject {
		final String name;
		Kunde(String name) {
			this.name = name;
		}
		public String exchangeMacro(String macro, MsObject target, int pos) {
			return macro.equals("#name") ? name : TwnMacro.getFrom(macro, pos);
		}
	}

	@Test
	public void editorShowsEachObjectWithItsMacrosReplaced() {
		SerienbriefEtikettEditor editor = new SerienbriefEtikettEditor();
		editor.getTextPane().setText("Hallo #name#, Nr #z(10,5)#");
		editor.addSerienbriefEtikettObject(new Kunde("Meyer"));
		editor.addSerienbriefEtikettObject(new Kunde("Schulz"));
		editor.showObjects();
		String sep = MsSystem.getPropertyLineSeparator();
		// The z macro is left to TwnMacro.getFrom and is expected to give 15 for the first object
		// and 20 for the second. The copies are joined by a line of ten dashes between the
		// platform line separators.
		assertEquals("Hallo Meyer, Nr 15" + sep + "----------" + sep + "Hallo Schulz, Nr 20", editor.getAusgabe());
	}

	@Test
	public void letterSavedThroughSaveBriefFrameIsListedByOpenBriefFrame() throws Exception {
		TestServer.start();
		// The millisecond suffix makes each run's letter file new, so the listing check cannot
		// pass on an older file.
		String name = "brief" + System.currentTimeMillis() + ".brf";
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("SaveBriefFrame", "Stammdaten:1");
		client.startDialog("OpenBriefFrame", "Stammdaten:1");
		// The constructor takes type and name pairs, declaring the three keys that are filled in
		// below.
		ParameterHashtable data = new ParameterHashtable(new String[] {"NamedObjectId", "file", "String", "filename", "String", "text"});
		data.putNamedObjectId("file", new NamedObjectId());
		data.putString("filename", name);
		data.putString("text", "Hallo #name#");
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "storeTheData", "SaveBriefFrame", "Stammdaten:1", data, "s-1");
		assertFalse(answer.hasError());
		// The server writes the file under the local documents path using the given file name, and
		// the text is compared as UTF-8.
		File saved = new File(MsSystem.getDocumentsPathLocal() + name);
		assertEquals("Hallo #name#", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
		answer = client.request("ApplicationServerZugriffslogik", "getTheData", "OpenBriefFrame", "Stammdaten:1", new ParameterHashtable(), "o-1");
		assertTrue(answer.getNamedObjectIds("files").searchIndexOf(name) >= 0);
		client.close();
		saved.delete();
	}
}
