package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import beltavia.applicationserver.TestServer;
import beltavia.examples.ImportBeispiel;

public class ImportTest {

	/**
	 * The example's import (importData -> export.xml -> warengruppen.xml) leaves one row per
	 * element, named from the file, an ImportItem row that maps the old key to it, and the patch
	 * file in the component's folder under workPath.
	 */
	@Test
	public void importLeavesRowsAndKeys() throws Exception {
		File patch = new File(MsSystem.getWorkDir() + TestServer.start().getName() + "/patchStammdaten.xml");
		patch.delete();
		patch.getParentFile().delete();
		ImportBeispiel.importiere(TestServer.start(), "examples/beltavia/examples/import/");
		assertTrue(patch.exists());
		ImportedClass warengruppen = TestServer.start().getImportData().getTable("Warengruppe");
		assertEquals(2, warengruppen.size());
		MsObject duebel = warengruppen.getTwnObject("WG-20");
		TestServer.restart();
		try (Connection db = TestServer.database();
				PreparedStatement select = db.prepareStatement("SELECT w.string FROM warengruppe w, importitem i WHERE w.id = ? AND i.importObject = ? AND i.twnObject = ?")) {
			select.setInt(1, duebel.getIdAsInt());
			select.setString(2, "WG-20");
			select.setString(3, "Warengruppe:" + duebel.getIdAsInt());
			ResultSet row = select.executeQuery();
			assertTrue(row.next());
			assertEquals("Dübel", row.getString(1));
		}
	}
}
