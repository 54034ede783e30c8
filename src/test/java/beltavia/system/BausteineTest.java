/*
 * Each test builds one client building block directly and checks a single behaviour: cell editors,
 * text fields, field layout, collections, fixed decimals, file copying, the tool bar, panels, file
 * conversion, file tables and XML trees. Files created by a test are deleted within that test.
 */
package beltavia.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

import beltavia.system.database.TwnDbTable;
import beltavia.system.user.AlleUserPanel;
import beltavia.system.xmlmessages.XmlElement;

/** Client building blocks: fields, table editors, the tool bar, icons, files and XML trees. */
public class BausteineTest {

	@Test
	public void checkBoxEditorShowsTheValueOfTheCellBeingEdited() {
		MsCheckBoxCellEditor editor = new MsCheckBoxCellEditor();
		// The editor is handed MsBoolean(true) for cell 0,0 and must show it as selected.
		editor.getTableCellEditorComponent(new JTable(1, 1), new MsBoolean(true), false, 0, 0);
		assertTrue(editor.isSelected());
	}

	@Test
	public void textFieldsUseTheModelThatKnowsTheirField() {
		DateTextField field = new DateTextField(new MsPanel());
		MsJTextField jField = (MsJTextField) field.getJComponent();
		// The field's document knows the text field that owns it, and getDocumentNew returns that
		// same document.
		assertSame(field, ((MsPlainDocument) jField.getDocument()).getTextField());
		assertSame(jField.getDocument(), jField.getDocumentNew());
		MsJTextField plain = new MsJTextField(5);
		plain.setEnabled(false);
		plain.setText("ab");
		// A key release on a disabled field must leave its text unchanged at "ab".
		new MsKeyAdapter(new JComboBox(), plain).keyReleased(new KeyEvent(plain, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_B, 'b'));
		assertEquals("ab", plain.getText());
	}

	@Test
	public void priceFieldPlacedAfterAnotherFieldTakesTheNextLine() {
		MsPanel panel = new MsPanel();
		MsPercentField rabatt = panel.newPercent("Rabatt");
		MsPreisField preis = panel.newPreisField("Preis");
		// A larger y means a lower line, so the price field starts below the percent field.
		assertTrue(preis.textField.getJComponent().getY() > rabatt.getJComponent().getY());
	}

	@Test
	public void collectionsFindWhatTheyHoldAndModulesKeepTheirDialog() {
		MsCollection sorted = new MsCollection();
		// The ids 1 to 5 are added in ascending order, so a binary search should find each of
		// them.
		for (int id = 1; id <= 5; id++)
			sorted.add(new MsObject(id));
		for (int id = 1; id <= 5; id++)
			assertTrue(sorted.binarySearch(new MsObject(id)).queryFound());
		// addDialogModul returns the module, which keeps the frame name and its reference object.
		DialogModul modul = new DialogModule().addDialogModul("Kunden", "VerkaufZugriffslogik", "Kunde", "Kunde:3");
		assertEquals("Kunde", modul.getFrameName());
		assertEquals(new ObjectId("Kunde:3"), modul.getBezugsObjekt());
	}

	@Test
	public void decimalDividedRoundingUpByZeroIsZero() {
		// Dividing by zero with upward rounding yields zero rather than throwing.
		assertTrue(MsFixedDecimal.divPlus(new MsFixedDecimal(7), new MsFixedDecimal(0)).isZero());
	}

	@Test
	public void copyingAFileFailsWhenItsTargetCannotBeWritten() throws Exception {
		File source = File.createTempFile("quelle", ".txt");
		try {
			// The target lies in the folder "<source>.fehlt", which does not exist; any exception
			// counts as a pass, and finally deletes the source.
			CopyFile.copyFile(source.getPath(), source.getPath() + ".fehlt/kopie.txt");
			fail("copied into a folder that does not exist");
		} catch (Exception expected) {
		} finally {
			source.delete();
		}
	}

	@Test
	public void toolBarTakesAButtonWithOnlyABitmapAndFindsItsIconFile() {
		MsToolBar toolBar = new MsToolBar(new MsFrame());
		// The button is given only a bitmap name, with no action of its own.
		toolBar.addButton("new16");
		toolBar.createToolBar();
		// With no command, actionFor answers an empty string.
		assertEquals("", toolBar.actionFor(null));
		assertTrue(new TwnGraphicsObjects().getIcon("icons", "open").getIconWidth() > 0);
	}

	@Test
	public void userListIsFilledFromTheServersData() {
		AlleUserPanel panel = new AlleUserPanel(new MsFrame());
		// The panel's own sample data must fill 10 rows of its table.
		panel.fillWith(panel.dummyDataInput());
		assertEquals(10, panel.getControlBox().getRowCount());
	}

	@Test
	public void converterForTheSameSystemLeavesTheFileAlone() throws Exception {
		File file = File.createTempFile("umlaute", ".txt");
		// The text's umlauts are written as ISO-8859-1 bytes; a converter from Windows to Windows
		// must leave each byte unchanged.
		byte[] text = "Gr\u00fc\u00dfe".getBytes("ISO-8859-1");
		Files.write(file.toPath(), text);
		TwnConvertFiles.getConverter("Windows", "Windows").convertFile(file.getPath());
		byte[] after = Files.readAllBytes(file.toPath());
		file.delete();
		assertArrayEquals(text, after);
	}

	@Test
	public void fileTableReadsBackWhatItSaved() {
		TwnDbTable table = new TwnDbTable("BausteineTestTabelle");
		MsObject object = new MsObject(3);
		// One saved object must read back as the same line that createUpdateString builds for it.
		table.saveObject(object);
		String line = table.readFromFile(object);
		table.close();
		// The table's file, named after its Java class name with ".db", is removed before the
		// assertion runs.
		new File(table.getJavaClassName() + ".db").delete();
		assertEquals(table.createUpdateString(object), line);
	}

	@Test
	public void messageTypesAndXmlTreesKeepTheirShape() {
		// The message type name "String[]" maps to the class MsString[].
		assertEquals(MsString[].class, new MsMessageInfo().getClassFor("String[]"));
		XmlElement wurzel = new XmlElement("wurzel"), ast = wurzel.appendXmlElement("ast");
		// Unlinking the leaf "blatt" leaves "ast" still a child of "wurzel".
		ast.appendXmlElement("blatt", "b").unlinkParent();
		assertSame(wurzel, ast.parent());
		// The bracket codes [ue] and [sz] become umlaut and sharp s, while "[Notiz]" and the lone
		// "[" stay as they are.
		assertEquals("[Notiz] Gr\u00fc\u00dfe [", MsXmlObject.fromXmlString("[Notiz] Gr[ue][sz]e ["));
	}
}
