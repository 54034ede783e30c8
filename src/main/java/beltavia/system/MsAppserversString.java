package beltavia.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Static text helpers for HTML escaping, space encoding, whitespace tests and line reading. The
 * private constructor keeps the class from being instantiated.
 */
public class MsAppserversString
{
	//   +<SPECIAL CHARACTER>
	static final char sz = 0x00DF;
	static final char auml = 0x00E4;
	static final char ouml = 0x00F6;
	static final char uuml = 0x00FC;
	
	static final char Auml = 0x00C4;
	static final char Ouml = 0x00D6;
	static final char Uuml = 0x00DC;
	
	static final char amp = '&';
	static final char lT = '<';
	static final char rT = '>';
	
	static final char HTMLstartTag = '<';
	static final char HTMLendTag = '>';
	
	static final char uS = '_';
	
	static final char dq1 = '"';	//   "
	/**
	 * toHTML turns this character into &quot; as well, the same as a plain double quote.
	 */
	static final char dq2 = 0x00A8;	//   ¨¨
	
	//   +<HTML>
	static final String Hsz = "&szlig;";
	static final String Hauml = "&auml;";
	static final String Houml = "&ouml;";
	static final String Huuml = "&uuml;";
	
	static final String HAuml = "&Auml;";
	static final String HOuml = "&Ouml;";
	static final String HUuml = "&Uuml;";
	
	static final String Hamp = "&amp;";
	
	static final String HDQo = "&quot;";
	static final String HlT = "&lt;";
	static final String HrT = "&gt;";
	//  -</HTML>
	
	//   +<ORDINAL CHARACTER>
	static final char LFchar = '\n';
	static final char CRchar = '\r';
	static final char TABchar = '\t';
	
	static final Character LFcharacter = new Character(LFchar);
	static final Character CRcharacter = new Character(CRchar);
	static final Character TABcharacter = new Character(TABchar);
	
	static final char Space = ' ';
	//  -</ORDINAL CHARACTER>
	
	//   +<HTTP STRINGS>
	static final String HTTPSpace = "%20";
	
	static final String FileTooLarge = " too large, buffer exceeded!";
	private MsAppserversString()
	{
		
	}//  ..constructor()
	
	/**
	 * 
	 * @param source the string to search
	 * @param target the character to count
	 * @return int count  number of occurrences of target in the source
	 */
	static public int charCount(String source, char target)
	{
		// isEmpty treats text made only of spaces, tabs and line breaks as empty, so charCount("
		// ", ' ') returns 0, not 2.
		if(isEmpty(source)) return 0;
		
		int charCount = 0;
		StringBuffer buffer = new StringBuffer(source);
		int len = buffer.length();
		for(int i = 0; i < len; i++)
		{
			if(buffer.charAt(i) == target)
				charCount++;
		}
		
		return charCount;
	}
	
	static public boolean endsWithCRLF(String theString)
	{
		return endsWithCRLF(new StringBuffer(theString));
	}//  ..endsWithCRLF(StringBuffer)
	
	/**
	 * Skips trailing spaces only. The first other character from the end decides: "abc\n  " gives
	 * true, "abc\n\t" gives false, and all spaces give false.
	 */
	static public boolean endsWithCRLF(StringBuffer theBuffer)
	{
		if((theBuffer == null) || (theBuffer.length() <= 0))
			return false;
		
		for (int i = theBuffer.length(); i > 0; i--)
		{
			char lastChar = theBuffer.charAt(i - 1);
			if(lastChar == Space)
				continue;
			
			if((lastChar == CRchar) || (lastChar == LFchar))
			    return true;
			else
				return false;
		}
		
		return false;
	}//  ..endsWithCRLF()
	
	private static void errlogln(String lPhrase)
	{
		System.err.println(lPhrase);
	}//  ..errlogln()
	
	public static Enumeration getFileAsStringEnumeraton(String filePath)
	{
		Vector theLines = getFileAsStringVector(filePath);
		if(theLines == null)
			return null;
		
		return theLines.elements();
	}//  ..getFileAsEnumeraton()
	
	/**
	 * Returns the non-blank lines in file order. Lines holding only spaces, tabs or line breaks
	 * are dropped. Returns null, not an empty Vector, when the file is missing, unreadable or
	 * zero-length, or when every line is blank.
	 */
	public static Vector getFileAsStringVector(String filePath)
	{
		Vector theLines = new Vector();
		FileInputStream scriptInputStream = null;
		File theFile = new File(filePath);
		// The single & runs all three checks. File.length() returns 0 for a missing file, so a
		// missing file is also logged as "is empty" below.
		if(theFile.exists() & theFile.canRead() & (theFile.length() > 0))
        {
			try
			{
				scriptInputStream = new FileInputStream(theFile);
				// Decodes with the platform default charset.
				BufferedReader buffReader = new BufferedReader(new InputStreamReader(scriptInputStream));
				
				String line = buffReader.readLine();
				while(line != null)
				{
					if(!isEmpty(line))
    					theLines.addElement(line);
    				line = buffReader.readLine();
				}
			}
			catch(IOException e)
			{
				System.err.println(new StringBuffer(".getFileAsString").append("(").append(filePath).append("): Error while reading from ").append(theFile.getName()).append(" @ ").append(theFile.getAbsolutePath()).toString());
			}
			finally
			{
				try
				{
					scriptInputStream.close();
					scriptInputStream = null;
				}
				catch(IOException e)
				{
					System.err.println(new StringBuffer("getFileString(").append(filePath).append(")").append(": Could not close stream ").append(theFile.getName()).append(" @ ").append(theFile.getAbsolutePath()).toString());
				}
			}
			
			if(isEmpty(theLines))
				return null;
			
			// Shrinks capacity to the lines kept, since the Vector is handed to the caller.
			theLines.trimToSize();
		}
		else
		{
			if(theFile.length() == 0)
				System.err.println(new StringBuffer("File ").append(filePath).append(" is empty").toString());
			else
				System.err.println(new StringBuffer("File ").append(filePath).append(" is unreadable").toString());
			theLines = null;
		}
		
		return theLines;
	}//  ..getFileAsVector()
	
	public static StringBuffer getTitelFromRDF(File aFile)
	{
		StringBuffer titel = null;
		
		return titel;
	}//  ..getTitelFromRDF()
	
	/**
	 * 
	 * @param strA null-char[], returns true if strA is null or empty
	 * @return true if source is empty.
	 */
	public static boolean isEmpty(char[] strA)
	{
		if (strA == null)
			return true;
		else if (strA.length == 0)
			return true;
		
	    else	
	    	return false;
	    
	}//  ..isEmpty(char[])
	
	/**
	 * tests whether the array is empty, that means it is null or empty or does contain only null-elements!
	 * @param objA null-Array of Objects, returns true if objA is null or empty or does
	 * contain only null-elements!
	 * @return true if source is empty or does contain only null-elements!
	 */
	public static boolean isEmpty(Object[] objA)
	{
		// An array holding only null elements counts as empty, the same as a null or zero-length
		// array.
		if (objA == null)
			return true;
		else if (objA.length == 0)
			return true;
		
		for (int i = 0; i < objA.length; i++)
		{
			if(objA[i] != null)
			return false;
		}
		return true;
	}//  ..isEmpty(Object[])
	
	/**
	 * 
	 * @param strA null-String, returns true if strA is null or empty
	 * @return true if source is empty.
	 */
	public static boolean isEmpty(String strA)
	{
		if (strA == null)
			return true;
		
		return isEmpty(new StringBuffer(strA));
	}//  ..isEmpty(String)
	
	//   Returns true if the buffer is null or contains only spaces, tabs and line breaks.
	public static boolean isEmpty(StringBuffer stringBufferA)
	{
	    // Only space, tab, LF and CR count as blank. Any other character, including other Unicode
	    // whitespace, makes the buffer non-empty. A zero-length buffer returns true.
	    if (stringBufferA == null)
	        return true;
	    else if (stringBufferA.length() > 0)
	        {
	            for (int j = 0; j < stringBufferA.length(); j++)
	                {
	                if((stringBufferA.charAt(j) != Space) &
	                   (stringBufferA.charAt(j) != TABchar) &
	                   (stringBufferA.charAt(j) != LFchar) &
	                   (stringBufferA.charAt(j) != CRchar))
	                    return false;
	                }
	        }
	    return true;
	}//  ..isEmpty(StringBuffer)
	
	/**
	 * A Vector holding only null elements counts as empty.
	 */
	public static boolean isEmpty(Vector vectorA)
	{
		if (vectorA == null)
			return true;
		else if (vectorA.size() == 0)
			return true;
		
			for (int i = 0; i < vectorA.size(); i++)
			{
				if (vectorA.elementAt(i) != null)
			    return false;
			}
		
			return true;
	}//  ..isEmpty(Vector)
	
	private static void logln()
	{
		System.out.println();
	}//  ..logln()
	
	private static void logln(String lPhrase)
	{
		System.out.println(lPhrase);
	}//  ..logln()
	
	
	public static String toHTML(String theString)
	{
		StringBuffer theBuffer = toHTML(new StringBuffer(theString));
		if(theBuffer == null) return null;
		
		return theBuffer.toString();
	}//  ..toHTML(String)
	
	/**
	 * Returns null, not an empty buffer, for null or blank input. Only the listed characters are
	 * replaced, so "a<b" becomes "a&lt;b". LF becomes <BR> while CR passes through, so "\r\n"
	 * becomes "\r<BR>".
	 */
	public static StringBuffer toHTML(StringBuffer theBuffer)
	{
		if (isEmpty(theBuffer))
			return null;
		
		char currChar;
		// Twice the input length is only a starting capacity. Entities of up to seven characters
		// let the buffer grow past it.
		StringBuffer rBuffer = new StringBuffer(theBuffer.length() * 2);
		for (int i = 0; i < theBuffer.length(); i++)
		{
			currChar = theBuffer.charAt(i);
			switch(currChar)
			{
				//   +<SPECIAL CHARACTERS>
				case sz: rBuffer.append(Hsz); break;
				case auml: rBuffer.append(Hauml); break;
				case ouml: rBuffer.append(Houml); break;
				case uuml: rBuffer.append(Huuml); break;
				case Auml: rBuffer.append(HAuml); break;
				case Ouml: rBuffer.append(HOuml); break;
				case Uuml: rBuffer.append(HUuml); break;
				//  -</SPECIAL CHARACTERS>
				
				//   +<HTML OPERATORS>
				case lT: rBuffer.append(HlT); break;
				case rT: rBuffer.append(HrT); break;
				case amp: rBuffer.append(Hamp); break;
				case dq1: rBuffer.append(HDQo); break;
				case dq2: rBuffer.append(HDQo); break;
				//  -</HTML OPERATORS>
				
				//   +<ORDINAL CHARACTERS>
				case LFchar: rBuffer.append("<BR>"); break;
				//  -</ORDINAL CHARACTERS>
				
				default: rBuffer.append(currChar);
			
			}//  ..switch
			
		}//  ..for
		
		return rBuffer;
	}//  ..toHTML()
	
	public static String toHTTPRequest(String theString)
	{
		StringBuffer buffer = toHTTPRequest(new StringBuffer(theString));
		if(buffer == null) return null;
		
		return buffer.toString();
	}//  ..toHTTPRequest(String)
	
	/**
	 * Only spaces are encoded: "a b" becomes "a%20b". Every other character, including reserved
	 * URL characters, is copied unchanged. Blank input returns null.
	 */
	public static StringBuffer toHTTPRequest(StringBuffer theBuffer)
	{
		if(isEmpty(theBuffer))
			return null;
		
		StringBuffer tmpBuffer = new StringBuffer(theBuffer.length()*2);
		for(int i = 0; i < theBuffer.length(); i++)
		{
			if (theBuffer.charAt(i) == Space)
				tmpBuffer = tmpBuffer.append(HTTPSpace);
			else
				tmpBuffer = tmpBuffer.append(theBuffer.charAt(i));
		}
		
		return tmpBuffer;
	}//  ..toHTTPRequest(StringBuffer)
	
	public static String trimmed(String theString)
	{
		StringBuffer rBuffer = trimmed(new StringBuffer(theString));
		if (rBuffer == null) return null;
		
		return rBuffer.toString();
	}//  ..trimmed(String)
	
	
	/**
	 * Strips leading and trailing space, tab, LF and CR. Inside the text it keeps only the first
	 * character of each run of spaces and tabs: "  a \t b\n" becomes "a b", and "a\t\tb" becomes
	 * "a\tb". Blank input returns null.
	 */
	public static StringBuffer trimmed(StringBuffer theBuffer)
	{
		if(isEmpty(theBuffer))
			return null;
		
		// tmpBuffer is the caller's buffer itself, so the deletions below change the argument.
		StringBuffer tmpBuffer = theBuffer;
		StringBuffer rBuffer = new StringBuffer(theBuffer.length());
		// Cannot run off the buffer: isEmpty above guarantees at least one character that is not
		// blank, and both loops stop there.
		while((tmpBuffer.charAt(0) == Space)| 
			  (tmpBuffer.charAt(0) == TABchar) |
			  (tmpBuffer.charAt(0) == LFchar) |
			  (tmpBuffer.charAt(0) == CRchar) )
			tmpBuffer.deleteCharAt(0);

		int theEnd = tmpBuffer.length() - 1;
		while((tmpBuffer.charAt(theEnd) ==  Space)|
			  (tmpBuffer.charAt(theEnd) == TABchar) |
			  (tmpBuffer.charAt(theEnd) == LFchar) |
			  (tmpBuffer.charAt(theEnd) == CRchar) )
		{
			tmpBuffer.deleteCharAt(theEnd);
			theEnd = tmpBuffer.length() - 1;
		}

		// Length of the current run of spaces and tabs. A line break ends a run, so "a \n b" keeps
		// both spaces.
		int tabCount = 0;
		for(int i = 0; i < tmpBuffer.length(); i++)
		{
			if((tmpBuffer.charAt(i) != Space) &
			   (tmpBuffer.charAt(i) != TABchar))
			{
				tabCount = 0;
			}
			if((tmpBuffer.charAt(i) == Space) |
			   (tmpBuffer.charAt(i) == TABchar))
			{
				tabCount++;
			}
			
			if(tabCount <= 1)
				rBuffer.append(tmpBuffer.charAt(i));
		}
		
		return rBuffer;
	}//  ..trimmed(StringBuffer)
	
}//  ..MsAppServersString.java
// >---------------------------------------------
