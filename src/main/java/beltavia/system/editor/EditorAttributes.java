/*
 * Describes one run of characters in the editor's text pane: its Swing attribute set, start offset
 * and length. The run reads its text through the pane held by its parent AllEditorAttributes and
 * reports bold, italic, underline, font and size from the attribute set. appendAsXmlTo writes all
 * of these into an XML text element, after macros marked with # in the text are replaced through a
 * SerienbriefEtikettObject.
 */
package beltavia.system.editor;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.TwnMacro;
import beltavia.system.xmlmessages.XmlElement;

public class EditorAttributes extends MsObject
{
	protected AttributeSet	attributeSet;
	protected int		start;
	/**
	 * Grows by one with each addOneChar; start plus length is where the next run begins.
	 */
	protected int		length;

	public EditorAttributes()
	{
		super();
	}

	public EditorAttributes(int parent)
	{
		super(parent);
	}

	public EditorAttributes(Integer parent)
	{
		super(parent);
	}

	public EditorAttributes(boolean empty)
	{
		super(empty);
	}

	public EditorAttributes(MsObject parent)
	{
		super(parent);
	}

	public EditorAttributes(MsObject parent, AttributeSet as, int start)
	{
		this(parent);
		this.attributeSet = as;
		this.start = start;
	}


	public void addOneChar()
	{
		length++;
	}

	public void appendAsXmlTo(
		XmlElement root,
		SerienbriefEtikettObject obj,
		String data,
		int pos)
	{
		// Macros are replaced in the text after one trailing line separator is dropped. Each
		// format then becomes its own child, with values such as bold, normal, no-underline or
		// 12pt.
		XmlElement one = root.appendXmlElement("text");
		one.addXmlElement(
			"chars",
			queryExchangeMacros(getTextWithoutDelimiter(), obj, pos));
		one.addXmlElement("bold", queryBoldAsString());
		one.addXmlElement("italic", queryItalicAsString());
		one.addXmlElement("underline", queryUnderlineAsString());
		one.addXmlElement("font", queryFontAsString());
		one.addXmlElement("size", querySizeAsString());
	}

	public boolean containsAttribute(String queryName)
	{
		// Compares the string form of each key case-insensitively, so any key that prints as the
		// name counts.
		Enumeration e = attributeSet.getAttributeNames();
		while (e.hasMoreElements())
		{
			String attributeName = e.nextElement().toString();
			if (attributeName.equalsIgnoreCase(queryName))
				return true;
		}
		return false;
	}

	/*
	 * Ersetzt die zwischen # markierten Makros im Text.
	 */
	public static String exchangeMacros(String text, SerienbriefEtikettObject obj, int pos)
	{
		// Splitting on # with the delimiters returned lets each # switch between plain text and a
		// macro name. Example: "123#name#456" keeps 123, passes "#name" to obj.exchangeMacro, then
		// keeps 456. Without obj, the first macro token hands the whole text to TwnMacro.getFrom
		// instead.
		StringTokenizer st = new StringTokenizer(text, "#", true);
		String result = "";
		boolean isQuery = false;
		while (st.hasMoreTokens())
		{
            String token = st.nextToken();
            if (token.equals("#"))
            	isQuery = !isQuery;
            else if (isQuery)
            {
            	if (obj == null)
        		{
            		return TwnMacro.getFrom(text, pos);
        		}
            	String frage = "#" + token;
                result += obj.exchangeMacro(frage, null, pos);
            }
            else
            {
            	result += token;
            }
		}
		return result;
	}

	public AllEditorAttributes getAllEditorAttributes()
	{
		return (AllEditorAttributes) parent();
	}

	public Object[] getAttributes()
	{
		int anzahl = attributeSet.getAttributeCount();
		// Names and values are interleaved, each name at an even index with its value right after,
		// so the array holds twice the attribute count.
		Object[] data = new Object[anzahl * 2];
		Enumeration e = attributeSet.getAttributeNames();
		int i = 0;
		while (e.hasMoreElements())
		{
			data[i] = e.nextElement();
			data[i + 1] = attributeSet.getAttribute(data[i]);
			i += 2;
		}
		return data;
	}

	public AttributeSet getAttributeSet()
	{
		return attributeSet;
	}

	public int getEnd()
	{
		return start + length;
	}

	public int getLength()
	{
		return length;
	}

	// Berechnet den Startpunkt fuer die naechste Attributmenge.
	public int getNextPos()
	{
		return getStart() + getLength();
	}

	public int getStart()
	{
		return this.start;
	}

	public String getText()
	{
		String result = "";
		try
		{
			// Any exception is logged and leaves the result empty.
			result = getTextPane().getText(start, length);
		} catch (Exception e)
		{
			MsSystem.printStackTrace(e, "EditorAttributes  getText");
		}
		return result;
	}

	public TwnTextPane getTextPane()
	{
		return getAllEditorAttributes().getTextPane();
	}

	public String getTextWithoutDelimiter()
	{
		// Expects non-empty text, since charAt reads the last index; only one matching character
		// is removed.
		String value = getText();
		if (value.charAt(value.length() - 1) == MsSystem.getPropertyLineSeparatorChar()) {
			return value.substring(0, value.length() - 1);
		}
		else
			return value;
	}

	public String infoAttributesString()
	{
		attributeSet.getAttribute(StyleConstants.Bold);
		String result = "";
		if (queryBold())
			result += "bold, ";
		if (queryItalic())
			result += "italic, ";
		if (queryUnderline())
			result += "underline, ";

		return "| " + result + " | ";
	}

	public static void main(String[] args) {
		// Runs the replacement on a closed macro and on an unclosed trailing one; "#name" still
		// toggles into macro mode, and the results are discarded.
		TwnSeeTestObject session = new TwnSeeTestObject();
		exchangeMacros("123#name#456", session, 1);
		exchangeMacros("#name", session, 1);
	}

    public boolean queryAbsatz()
	{
		String s = getText();
		// Compares against the last character of the separator, so both \n and \r\n endings count
		// as a paragraph end.
		if (s.charAt(s.length() - 1) == MsSystem.getPropertyLineSeparator().charAt(
				MsSystem.getPropertyLineSeparator().length() - 1))
			return true;
		return false;
	}

	public boolean queryBold()
	{
		Object b = attributeSet.getAttribute(StyleConstants.Bold);
		if (b != null)
		{
			// Only a value whose string form is true counts, and a missing attribute means false.
			return b.toString().equals("true");
		}
		return false;
	}

	public String queryBoldAsString()
	{
		if (queryBold())
			return "bold";
		return "normal";
	}

	public String queryExchangeMacros(String text, SerienbriefEtikettObject obj, int pos){
		// Text without # skips the tokenizer and comes back unchanged.
		if(text.indexOf("#") >= 0)
			return exchangeMacros(text, obj, pos);
		return text;
	}

	/*
	 * true: Eine Schriftart ist gesetzt.
	 */

	public boolean queryFont()
	{
		if (attributeSet.getAttribute(StyleConstants.FontFamily) != null)
			return true;
		return false;
	}

	public String queryFontAsString()
	{
		Object f = attributeSet.getAttribute(StyleConstants.FontFamily);
		if (f == null)
			return "";
		return f.toString();
	}

	public boolean queryItalic()
	{
		Object b = attributeSet.getAttribute(StyleConstants.Italic);
		if (b != null)
		{
			return b.toString().equals("true");
		}
		return false;
	}

	public String queryItalicAsString()
	{
		if (queryItalic())
			return "italic";
		return "normal";
	}

	public String querySizeAsString()
	{
		// A missing size falls back to 10pt; a size of 12 becomes 12pt.
		Object s = attributeSet.getAttribute(StyleConstants.FontSize);
		if (s == null)
			return "10pt";
		return s.toString() + "pt";
	}

	public boolean queryUnderline()
	{
		Object b = attributeSet.getAttribute(StyleConstants.Underline);
		if (b != null)
		{
			return b.toString().equals("true");
		}
		return false;
	}

	public String queryUnderlineAsString()
	{
		if (queryUnderline())
			return "underline";
		return "no-underline";
	}

	public void setAttributeSet(AttributeSet as)
	{
		this.attributeSet = as;
	}

	public void setLength(int length)
	{
		this.length = length;
	}

	public void setStart(int start)
	{
		this.start = start;
	}

	public String toString()
	{
		// Example: a bold run at 4 of length 3 prints 4, 3 -text- followed by the attribute
		// summary "| bold,  | ".
		return start + ", " + length + " -" + getText() + " - "
				+ infoAttributesString();
	}

}
