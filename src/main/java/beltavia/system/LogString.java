/*
 * Static text helpers treat a string as empty when it is null or holds only spaces, tabs, LF and
 * CR. The helpers count characters, test for a trailing line break, read a file into a Vector of
 * non-blank lines, escape text for HTML, encode spaces for HTTP, and trim and collapse whitespace.
 * The StringBuffer overloads do the work, and the String overloads wrap their input in a new
 * buffer and convert the result back, passing null through.
 */
package beltavia.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

public class LogString {

  /**
   * Code points that toHTML maps to the entity strings below; dq2 shares the quot entity with the
   * plain double quote.
   */
  final static char sz = 223;
  final static char auml = 228;
  final static char ouml = 246;
  final static char uuml = 252;
  final static char Auml = 196;
  final static char Ouml = 214;
  final static char Uuml = 220;
  final static char amp = '&';
  final static char lT = '<';
  final static char rT = '>';
  final static char HTMLstartTag = '<';
  final static char HTMLendTag = '>';
  final static char uS = '_';
  final static char dq1 = '\"';
  final static char dq2 = 168;

  final static String Hsz = "&szlig;";
  final static String Hauml = "&auml;";
  final static String Houml = "&ouml;";
  final static String Huuml = "&uuml;";
  final static String HAuml = "&Auml;";
  final static String HOuml = "&Ouml;";
  final static String HUuml = "&Uuml;";
  final static String Hamp = "&amp;";
  final static String HDQo = "&quot;";
  final static String HlT = "&lt;";
  final static String HrT = "&gt;";

  final static char LFchar = '\n';
  final static char CRchar = '\r';
  final static char TABchar = '\t';
  final static Character LFcharacter = new Character('\n');
  final static Character CRcharacter = new Character('\r');
  final static Character TABcharacter = new Character('\t');
  final static char Space = ' ';
  final static String HTTPSpace = "%20";

  final static String FileTooLarge = " too large, buffer exceeded!";
  private LogString() {
  }

  public static int charCount(String ein, char anzahl) {
    // Whitespace-only input counts as empty, so charCount("a b", ' ') is 1 but charCount("   ", '
    // ') is 0.
    if (isEmpty(ein))
      return 0;
    int Anzahl = 0;
    StringBuffer zwei = new StringBuffer(ein);
    int length;
    for (int s1 = 0; s1 < (length = zwei.length()); ++s1) {
      if (zwei.charAt(s1) == anzahl) {
        Anzahl++;
      }
    }
    return Anzahl;
  }

  public static boolean endsWithCRLF(String text) {
    return endsWithCRLF(new StringBuffer(text));
  }

  /**
   * Scans back from the end, skipping only spaces, and decides on the first other character: "ab\n
   * " is true, "ab\t" is false, and an all-space buffer is false.
   */
  public static boolean endsWithCRLF(StringBuffer s) {
    char c;
    if (s == null)
      return false;
    if (s.length() > 0) {
      int position = s.length();
      while (position > 0) {
        c = s.charAt(position - 1);
        if (c != Space) {
          if ((c == CRchar || (c == LFchar  )))
            return true;
          else
            return false;
        }
        --position;
      }
      return false;
    }
    return false;
  }


  private static void errlogln(String s) {
    System.err.println(s);
  }

  static public Enumeration getFileAsStringEnumeraton(String fileName) {
    Vector v = getFileAsStringVector(fileName);
    if (v == null)
      return null;
    return v.elements();
  }

  static public Vector getFileAsStringVector(String fileName) {
    Vector v = new Vector();
    FileInputStream reader = null;
    File f = new File(fileName);
    // The non-short-circuit & evaluates all three tests. A file that does not exist also has
    // length 0, so it takes the "is empty" branch below.
    if (f.exists() & f.canRead() & f.length() > 0) {
      try {
        reader = new FileInputStream(f);
        BufferedReader in = new BufferedReader(new InputStreamReader(reader));
        String s = in.readLine();
        while (s != null) {
          // Whitespace-only lines are dropped, so the Vector holds only lines with content.
          if (!isEmpty(s)) {
            v.addElement(s);
          }
          s = in.readLine();
        }
      } catch (IOException e) {
        // Lines read before the error are kept and still returned below.
        errlogln(".getFileAsString(" + fileName + "): " + "Error while reading from " + f.getName() + " @ " + f.getAbsolutePath());
      } finally {
        try {
          if (reader != null)
            reader.close();
          reader = null;
        } catch (IOException e) {
          errlogln("getFileString(" + fileName + "): " + "Could not close stream " + f.getName() + " @ " + f.getAbsolutePath());
        }
      }
      // Returns null rather than an empty Vector when no line was kept.
      if (isEmpty(v)) {
        return null;
      } else {
        v.trimToSize();
        return v;
      }
    }
    if (f.length() == 0) {
      errlogln("File " + fileName + " is empty");
    } else {
      errlogln("File " + fileName + " is unreadable");
    }
    return null;
  }

  static public StringBuffer getTitelFromRDF(File file) {
    return null;
  }



  public static boolean isEmpty(char s[]) {
    if (s == null)
      return true;
    if (s.length == 0)
      return true;
    return false;
  }

  /**
   * Also true when every element is null.
   */
  public static boolean isEmpty(Object s[]) {
    if (s == null)
      return true;
    if (s.length == 0)
      return true;
    for (int i = 0; i < s.length; i++) {
      if (s[i] != null) {
        return false;
      }
    }
    return true;
  }

  public static boolean isEmpty(String text) {
    if (text == null)
      return true;
    return isEmpty(new StringBuffer(text));
  }

  /**
   * Only space, tab, LF and CR count as blank, so a buffer holding a form feed is not empty.
   */
  public static boolean isEmpty(StringBuffer s) {
    char c;
    if (s == null)
      return true;
    if (s.length() > 0) {
      for (int position = 0; position < s.length(); position++) {
        c = s.charAt(position);
        if (!(c == Space) & !(c == TABchar) & !(c == LFchar) & !(c == CRchar))
          return false;
      }
      return true;
    }
    return true;
  }

  public static boolean isEmpty(Vector ein) {
    if (ein == null) {
      return true;
    }
    if (ein.size() == 0) {
      return true;
    }
    for (int i = 0; i < ein.size(); i++) {
      if (ein.elementAt(i) != null) {
        return false;
      }
    }
    return true;

  }



  private static void logln() {
    System.out.println();
  }

  private static void logln(String s) {
    System.out.println(s);
  }

  public static String toHTML(String text) {
    StringBuffer res = toHTML(new StringBuffer(text));
    if (res == null)
      return null;
    else
      return res.toString();
  }

  /**
   * Returns null for blank input. Capacity is a starting guess; the buffer grows as needed. CR
   * passes through unchanged. '&' is always escaped, so "&amp;" becomes "&amp;amp;".
   */
  public static StringBuffer toHTML(StringBuffer text) {
    if (isEmpty(text))
      return null;
    int length = (int) (text.length() * 2.0d);
    StringBuffer result = new StringBuffer(length);
    for (int i = 0; i < text.length(); i++) {
      char testChar = text.charAt(i);
      switch (testChar) {
      case 223:
        result.append(Hsz);
        break;
      case 228:
        result.append(Hauml);
        break;
      case 246:
        result.append(Houml);
        break;
      case 252:
        result.append(Huuml);
        break;
      case 196:
        result.append(HAuml);
        break;
      case 214:
        result.append(HOuml);
        break;
      case 220:
        result.append(HUuml);
        break;
      case 34:
      case 168:
        result.append(HDQo);
        break;
      // LF becomes a BR tag, while CR passes through unchanged.
      case '\n':
        result.append("<BR>");
        break;
      case 38:
        result.append(Hamp);
        break;
      case 60:
        result.append(HlT);
        break;
      case 62:
        result.append(HrT);
        break;
      default:
        result = result.append(text.charAt(i));
        break;
      }
    }
    return result;
  }

  public static String toHTTPRequest(String text) {
    StringBuffer res;
    res = toHTTPRequest(new StringBuffer(text));
    if (res == null)
      return null;
    else
      return res.toString();
  }

  /**
   * Only spaces are encoded, and '%', tabs and everything else pass through unchanged, so "a b"
   * becomes "a%20b". Blank input returns null, so "   " gives null, not "%20%20%20".
   */
  public static StringBuffer toHTTPRequest(StringBuffer text) {
    if (isEmpty(text))
      return null;
    int length = (int) (text.length() * 2.0d);
    StringBuffer result = new StringBuffer(length);
    for (int i = 0; i < text.length(); i++) {
      char testChar = text.charAt(i);
      switch (testChar) {
      case Space:
        result = result.append(HTTPSpace);
        break;
      default:
        result = result.append(text.charAt(i));
        break;
      }
    }
    return result;
  }

  public static String trimmed(String text) {
    StringBuffer res;
    // This copy shields the caller's string, while the StringBuffer overload edits its argument in
    // place.
    res = trimmed(new StringBuffer(text));
    if (res == null)
      return null;
    else
      return res.toString();
  }



  /**
   * The caller's buffer loses its leading and trailing whitespace, because result is the same
   * object as text. The collapsed copy is returned separately.
   */
  public static StringBuffer trimmed(StringBuffer text) {
    if (isEmpty(text)) {
      return null;
    }
    StringBuffer result = text;
    StringBuffer dest = new StringBuffer(text.length());
    // isEmpty has already guaranteed at least one non-blank character, so both stripping loops
    // stop before the buffer empties.
    while ((result.charAt(0) == Space) | (result.charAt(0) == TABchar) | (result.charAt(0) == LFchar) | (result.charAt(0) == CRchar)) {
      result = result.deleteCharAt(0);
    }
    int resultLength = result.length();
    while ((result.charAt(resultLength - 1) == Space) | (result.charAt(resultLength - 1) == TABchar) | (result.charAt(resultLength - 1) == LFchar) | (result.charAt(resultLength - 1) == CRchar)) {
      result.deleteCharAt(resultLength - 1);
      resultLength = result.length();
    }

    resultLength = result.length();

    // collapse runs of blanks and tabs to a single character
    int i, doubles;
    // doubles counts consecutive spaces and tabs, and only the first of each run is copied. "a \t
    // b" becomes "a b". LF and CR reset the count and are kept, so "a \n b" stays "a \n b".
    for (i = 0, doubles = 0; i < resultLength; i++) {
      if (!(result.charAt(i) == Space) & !(result.charAt(i) == TABchar))
        doubles = 0;
      if ((result.charAt(i) == Space) | (result.charAt(i) == TABchar)) {
        doubles++;
      }
      if (doubles <= 1) {
        dest.append(result.charAt(i));
      }
    }
    return dest;
  }

}
