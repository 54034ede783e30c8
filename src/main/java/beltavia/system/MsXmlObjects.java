/*
 * Wraps source objects in MsXmlObject entries and writes them as XML text: a declaration, a
 * comment holding the source's encoded info string, the source's start tag, one line per entry,
 * and the end tag. createXml opens the file and passes the writer to createXmlOn, which reads the
 * source field.
 */
package beltavia.system;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class MsXmlObjects extends MsAbstractCollection {
	MsAbstractObject source;
	String filename;
	FileWriter file;
	public MsXmlObjects() { super(); }
	public MsXmlObjects(MsObject owner) { super(owner); }
	public void add(MsAbstractObject pSource) {
		this.add(new MsXmlObject(this, pSource));
	}
	public void add(MsAbstractObject pSource, int pLevel) {
		this.add(new MsXmlObject(this, pSource, pLevel));
	}
	public void createXml(String pFilename) {
		this.filename = pFilename;
		try {
			// The file is pFilename plus Panel.java inside creationDirectory. A failure to open or
			// close it is logged here, while write errors are caught in createXmlOn.
			this.file = new FileWriter(new File(creationDirectory(),pFilename+"Panel"+".java"));
			MsBufferedWriter ini = new MsBufferedWriter(this.file);
			this.createXmlOn(ini);
			ini.close();
			this.file.close();
		}
		catch (IOException fehler) {
			MsSystem.printError("Fehler bei create!");
		}
	}
	public void createXmlOn(MsBufferedWriter pStream) {
		try {
			pStream.writeln("<?xml version=\"1.0\"?>");
			pStream.writeln(" <!-- "+MsXmlObject.asXmlString(this.source.infoString())+" -->");
			pStream.writeln(this.source.asXmlStart());
			pStream.newLine();
			for (int i=0; i<this.size(); i++) {
				// Each entry gives <info>datum</info> with umlauts, ß and & bracket-coded, e.g.
				// Äußer becomes [Ae]u[sz]er.
				pStream.writeln(this.get(i).asXmlString());
			}
			pStream.newLine();
			pStream.writeln(this.source.asXmlEnd());
		}
		catch (IOException lEx)  {
			System.out.println("IO-Error");
		} // Ende Catch IO-Ex
	}
	public static String creationDirectory() {
		return "c.\\data\\";
	}
	public void fill(MsAbstractCollection pSource) {
		for (int i=0; i<pSource.size(); i++)
			this.add(pSource.getElement(i));
	}
	public MsXmlObject get(int i) {
		return (MsXmlObject)this.elements.get(i);
	}
public static void main (String[] pArgs) {
	MsXmlObjects lMsXmlObjects = new MsXmlObjects();
	MsSystem.println(getReceiver("xcvcvcvc <Empfaenger>abcde</Empfaenger>dsfgdg"));
}
/**
 * @param pMessage: String mit beliebigem String, der den Empfänger in
 * xml notiert enthält:
 * z.B.: <Empfaenger> abc def xyz </Empfaenger>
 * @return String: z.B.: abc def xyz 
 */
public static String getReceiver(String pMessage) {
	// 12 is the length of <Empfaenger>. In main's sample the tag starts at 9, so the text runs
	// from 21 up to the closing tag at 26, giving abcde. Without both tags, substring throws.
	return pMessage.substring(
						pMessage.indexOf("<Empfaenger>")+12, 
						pMessage.indexOf("</Empfaenger>"));
}
/**
 * queryMessageOk prüft ob die Message in folgender Notation
 * in XML vorliegt:
 * <Nachricht> gefcjhgfdchgfhgfchgf </Nachricht>
 */
public static boolean queryMessageOk(String pXmlMessage) {
	// Only a message with the opening tag at index 0 passes, so leading spaces fail; the closing
	// tag is not checked.
	if (pXmlMessage.indexOf("<Nachricht>")==0 ) return true; else return false;
}
}
