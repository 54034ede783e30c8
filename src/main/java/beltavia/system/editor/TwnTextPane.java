/*
 * A styled text pane that splits its document into attribute runs. It can write those runs as XML
 * paragraph elements, print them for diagnostics, return its text with control characters
 * stripped, and load a serialized Document from a file. getAllAttributes walks the document one
 * character at a time and hands each offset's attributes to an AllEditorAttributes object.
 * appendAsXmlTo and showText then read that object's entries by index.
 */
package beltavia.system.editor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;

import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class TwnTextPane extends JTextPane {

	public Style addStyle(String styleName,Style initStyle)
	{
		StyledDocument doc = getStyledDocument();
		return doc.addStyle(styleName, initStyle);
	}


	/**
	 * Same as the three-argument form with nr set to 0.
	 */
	public void appendAsXmlTo(XmlElement rootXElement, SerienbriefEtikettObject serienbriefEtikettObject) {
		appendAsXmlTo(rootXElement, serienbriefEtikettObject, 0);
	}

	/**
	 * Opens one "absatz" element and writes every non-empty run into it. After any run whose
	 * queryAbsatz is true, it opens a new "absatz" under the root, so a marker on the last run
	 * leaves a final element with no content.
	 */
	public void appendAsXmlTo(XmlElement rootXElement, SerienbriefEtikettObject serienbriefEtikettObject, int nr) {

		AllEditorAttributes all = getAllAttributes();

		XmlElement absatzXElement = rootXElement.appendXmlElement("absatz");

		for (int i=0;i<all.size();i++) {
			if (all.get(i).getLength() > 0) {
				all.get(i).appendAsXmlTo(absatzXElement, serienbriefEtikettObject, getText(), nr);
				if (all.get(i).queryAbsatz()) {
					absatzXElement = rootXElement.appendXmlElement("absatz");
				}
			}
		}
	} 

	public AllEditorAttributes getAllAttributes() {

		AllEditorAttributes allEditorAttributes = new AllEditorAttributes();
		allEditorAttributes.setTextPane(this);

		StyledDocument doc=getStyledDocument();
		int len = doc.getLength();

		String xText;
		// Looks up the leaf element for every single offset and passes it with its offset i, so
		// the work grows with document length rather than with the number of runs.
		for (int i = 0; i < doc.getLength(); i++) {
		   Element e = doc.getCharacterElement(i);
		   try {
			   xText = doc.getText(i,1); // TODO entfernen
		   }
		   catch (Exception exc) {
			   // keine Ausnahmebehanadlung vorgesehen
		   }
		   allEditorAttributes.addAttributes(e.getAttributes(), i);
		}
		return allEditorAttributes;
	}

	
	/**
	 * Returns the attributes of the character element covering pos, or null when the document
	 * yields no element.
	 */
	public AttributeSet getCharacterAttributes(int pos)
	{
		StyledDocument doc=getStyledDocument();
		Element e = doc.getCharacterElement(pos);
		
		if (e != null) {
			return e.getAttributes();
		}
		else {
			return null;
		}

	}

	/**
	 * Keeps only characters with code 32 or higher, so "a\nb\tc" becomes "abc".
	 */
	public String getTextWithoutCr() { // entfernt Zeilenumbrüche und andere Steuerzeichen
		String text = getText();
		StringBuffer  sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) >= 32) sb.append(text.charAt(i));
		}
		return sb.toString();
	}
	
    /**
     * If opening, reading or casting fails, a dialog is shown and the pane still returns with the
     * empty document created by its constructor.
     */
    public static TwnTextPane readTextPane(String temp) {
	
    	TwnTextPane ta = new TwnTextPane();
    	Document doc = null;
    	try (FileInputStream fis = new FileInputStream(temp);
    			ObjectInputStream ois = new ObjectInputStream(fis)) {
    		doc = (Document) ois.readObject();
    		ta.setDocument(doc);
    	} catch (IOException ex) {
    		JOptionPane.showMessageDialog(null,"Datei kann nicht geöffnet werden", "Fehler", JOptionPane.ERROR_MESSAGE);
    	} catch (ClassNotFoundException ex) {
    		JOptionPane.showMessageDialog(null, "Class Not Found", "ERROR", JOptionPane.ERROR_MESSAGE);
    	}
    	return ta;
    }

	/**
	 * Collects each non-empty run's text, followed by " - " and its attribute summary, into one
	 * string with no separators and prints it as an error.
	 */
	public void showText(SerienbriefEtikettObject serienbriefEtikettObject) {
		String temp = getTextWithoutCr();
		AllEditorAttributes all = getAllAttributes();
		
		StringBuffer  sb = new StringBuffer();
	    
		for (int i=0;i<all.size();i++) {
			if (all.get(i).getLength() > 0) {
				
				String part = "";
			  
				try {
					part = getText(all.get(i).getStart(), all.get(i).getLength());
				}
				catch (Exception e) {
					MsSystem.printStackTrace(e, "showText");
				} // Try 
				
				temp = part.substring(0, part.length());
				char test = part.charAt(0);
				sb.append(part + " - " + all.get(i).infoAttributesString());
			}

		}

		MsSystem.printError(sb.toString());
	}
	
	public TwnTextPane() {
		super();
	}
	
	public TwnTextPane(StyledDocument doc) {
		super(doc);
	}

}
