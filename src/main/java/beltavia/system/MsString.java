/*
 * Mutable text holder used across the system. It compares, tests and pads its own text, and offers
 * static helpers for paths, backslashes, line comments, padding and substring replacement. The
 * instance methods all read and write the single string field, so set, put and plusBlankString
 * change the value seen by every holder of the same object. Equality also accepts plain Strings.
 */
package beltavia.system;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.StringTokenizer;

public class MsString extends MsAbstractObject {
  /**
   * Only MsString(String) turns null into ""; set and put store whatever value they get.
   */
  String string;
  /**
   * Marks the start of a line comment for removeComments.
   */
  protected static final String COMMENT_STRING = "//";

  public MsString() {
    this("");
  }
  public MsString(String string) {
    if ( string == null ) {
      set("");
    }
    else {
      set(string);
    }
  }
  public MsString(MsString msstring) {
    set(msstring.get());
  }
  public String asSqlString() {
    // Single quotes become blanks, so "it's" yields "it s"; the field itself is left unchanged.
    return new String(string).replace('\'',' ');
  }

  /**
   * A count of zero or below yields an empty string.
   */
  public static String blanks(int anzahl) {
    StringBuffer buffer = new StringBuffer();
    for ( int i=0; i<anzahl; i++ ) {
      buffer.append(" ");
    }
    return buffer.toString();
  }

  /**
   * Each count adds four blanks, so 2 gives eight.
   */
  public static String blankString(int count) {
    StringBuffer result = new StringBuffer();
    for ( int i=0; i<count; i++ ) {
      result.append("    ");
    }
    return result.toString();
  }

  /**
   * The checksum is just the text length, so "abc" and "xyz" both give 3.
   */
  public long calcCheckSum() {
    return string.length();
  }
  public int compareTo(Object o) {
    // Any argument that is not an MsString, a plain String included, makes this object compare as
    // greater.
    if ( !(o instanceof MsString) ) return 1;
    return compareTo((MsString)o);
  }
  /**
  zurueckgegeben wird:
  - 	0, wenn dieser String lexikographisch gleich dem
         Argument String ist.
  - 	Eine negative Zahl, wenn dieser String lexikographisch
         kleiner als der Argument String ist.
  - 	Eine positive Zahl, wenn dieser String lexikographisch
         groesser als der Argument String ist.
  Entspricht 100% compareTo, ausser dass das Ergebnis nicht
  unbedingt +1 oder -1 ist.
  */
  public int compareTo(String anotherString) {
    return new String(string).compareTo(anotherString);
  }
  public int compareTo(MsAbstractObject o) {
    if ( !(o instanceof MsString) ) return 1;
    return compareTo((MsString)o);
  }
  public int compareTo(MsString msstring) {
    return new String(string).compareTo(new String(msstring.get()));
  }
  public MsString copy() {
    return new MsString(this);
  }
  public MsString createCopy() {
    return new MsString(this);
  }
  public boolean equals(Object o) {
    if ( !(o instanceof MsString) ) {
      // A plain String with the same text also counts as equal; the comparison is case-sensitive.
      if ( o instanceof String ) return (string.equals((String)o));
      return false;
    }
    return string.equals(((MsString)o).get());
  }
  /**
  Bei MsString und String
  */
  public boolean equalsIgnoreCase(Object o) {
    if ( !(o instanceof MsString) ) {
      if ( o instanceof String ) return (string.equalsIgnoreCase((String)o));
      return false;
    }
    return string.equalsIgnoreCase(((MsString)o).get());
  }
  public String get() {
    return string;
  }
  public String getWithoutBlanks() {
    return MsSystem.stringWithoutBlanks(string);
  }
  public String getWithoutComments() {
    return removeComments(this.get());
  }
  public boolean greater(String msstring) {
    if ( compareTo(msstring) > 0 ) {
      return true;
    }
    else {
      return false;
    }
  }
  public boolean greater(MsString msstring) {
    return greater(msstring.get());
  }
  public boolean greaterOrEquals(String msstring) {
    if ( compareTo(msstring) >= 0 ) {
      return true;
    }
    else {
      return false;
    }
  }
  public boolean greaterOrEquals(MsString msstring) {
    return greaterOrEquals(msstring.get());
  }
  public boolean isEmpty() {
    // Only the exact empty string counts here; blanks alone do not, unlike the static
    // isEmpty(String).
    return string.equals("");
  }
  public int length() {
    return string.length();
  }
  public boolean lower(String msstring) {
    if ( compareTo(msstring) < 0 ) {
      return true;
    }
    else {
      return false;
    }
  }
  public boolean lower(MsString msstring) {
    return lower(msstring.get());
  }
  public boolean lowerOrEquals(String msstring) {
    if ( compareTo(msstring) <= 0 ) {
      return true;
    }
    else {
      return false;
    }
  }
  public boolean lowerOrEquals(MsString msstring) {
    return lowerOrEquals(msstring.get());
  }

  public static void main(String[] args) {
    MsSystem.println("SeparatorTest: "+queryAppendFileSeparator("123dfdf/"));
    MsSystem.println("SeparatorTest: "+queryAppendFileSeparator("123dfdf\\"));
    MsSystem.println("SeparatorTest: "+queryAppendFileSeparator("123dfdf"));
    String test = "CommentTest: \n"+
    "c//comment \n"+
    " 3. Zeile";
    MsSystem.println(removeComments(test));
    MsSystem.println("Filename:"+getFilenameFromPath("C:\\temp\\fgfgf.kk"));
    MsSystem.println(removeDoubleBackslash("C:\\\\tt"));
  }

  public MsString plusBlankString(int count) {
    // Prepends four blanks per count to this object's own text and returns this for chaining.
    this.string = blankString(count)+string;
    return this;
  }
  public void put(String string) {
    this.string = string;
  }

  public static MsString queryAppendFileSeparator(String path) {
		String pathString = new String(path);
		// One trailing slash or backslash is removed before the system separator is appended, so
		// "a/b/" and "a/b" give the same result.
		if ( path.endsWith("\\") || path.endsWith("/") ) {
      pathString = path.substring(0,Math.max(0,path.length() - 1));
		}
    pathString += MsSystem.getFileSeparator();
    return new MsString(pathString);
  }

  public static String removeComments(String in) {
    // Text without // is returned unchanged, without the trailing separator that the other branch
    // adds.
    if (in.indexOf(COMMENT_STRING) < 0) {
      return in;
    } else {
      // StringTokenizer treats each separator character as a delimiter and skips runs of them, so
      // empty lines vanish. Each line is cut at its first //, and a separator follows every line,
      // including the last: "a//x", an empty line and "b" become "a", separator, "b", separator.
      StringTokenizer sub=new StringTokenizer(in, MsSystem.getPropertyLineSeparator(),false);
      String result="";
      while (sub.hasMoreTokens()) {
        String line = sub.nextToken();
        int i= line.indexOf(COMMENT_STRING);
        if (i < 0) {
          result += line;
        } else {
          result += line.substring(0,i);
        }
        // Wieder mit separator generieren
        result += MsSystem.getPropertyLineSeparator();
      }
      return result;
    }
  }

  /**
   Replace a string in another string.
   number: how many occurrences are replaced; 0 or less replaces all.
  */
  public static String replaceString(String original, String toBeReplaced, String replaceBy, int number) {
    // A null original yields null. The search always runs on the original, so inserted replacement
    // text is never rescanned.
    if ( original == null ) {
      return null;
    }
    int length = original.length();
    StringBuffer newString = new StringBuffer(length);

    int lastReplacedPos = 0;

    while ( true ) {
      int indexToBeReplaced = original.indexOf(toBeReplaced,lastReplacedPos);
      if ( indexToBeReplaced == -1 ) {
        break;
      }
      else {
        String restString = original.substring(lastReplacedPos, indexToBeReplaced);
        newString.append(restString).append(replaceBy);
        lastReplacedPos = indexToBeReplaced + toBeReplaced.length();
        // number counts down once per replacement, and the loop ends when it reaches zero. A start
        // value of 0 or less goes negative and never hits zero, so every occurrence is replaced.
        // Example: "a-b-c" with "-" replaced by "+" and number 1 gives "a+b-c".
        number--;
        if ( number == 0 ) {
          break;
        }
      }
    }
    // Appends everything after the last replacement, or the whole original when nothing matched.
    String restString = original.substring(lastReplacedPos);
    newString.append(restString);

    return newString.toString();
  }
  /**
  Rechtsbuendig, Laenge bestimmt: width
  */
  public static MsString rightBounded(MsString source, int width) {
    String string = source.get().trim();
    if ( string.length() == 0 ) return new MsString("");
    // Pads on the left to width characters: "42" with width 5 gives "   42". Text longer than
    // width gets no padding, because blanks yields "" for a negative count.
    int spaces = (width - string.length());
    String newString = blanks(spaces)+string;
    return new MsString(newString);
  }
  /**
  Rechtsbuendig, Laenge bestimmt: width
    Die Size wird in Pixel angegeben, 8 Pixel
      pro Buchstabe
  */
  public static MsString rightBoundedInPixel(MsString source, int pixel) {
    String string = source.get().trim();
    if ( string.length() == 0 ) return new MsString("");
    // Assumes 8 pixels per character and adds two blanks per missing character: 80 pixels and
    // "abc" give a size of 10 and 14 leading blanks.
    int size = pixel / 8;
    int spaces = (size - string.length())*2;
    String newString = blanks(spaces)+string;
    return new MsString(newString);
  }
  public void set(String string) {
    this.string = string;
  }
  public void set(MsString msstring) {
    this.string = msstring.get();
  }

  /**
  begin, end
  */
  public String substring(int begin, int end) {
    return string.substring(begin,end);
  }
  public String toString() {
    return string;
  }
  public void writeUnformatted(OutputStream outputStream) throws IOException {
    // The writer is flushed but not closed, so the caller keeps ownership of the stream.
    OutputStreamWriter writer = new OutputStreamWriter(outputStream, "UTF-8");
    writeUnformatted(writer);
    writer.flush();
  }

  public void writeUnformatted(Writer writer) {
    try {
      // Failures are only reported through printError. This overload does not flush, so callers
      // passing buffered writers must flush them.
      writer.write(string);
    }
    catch (Exception e) {
      MsSystem.printError("MsString writeUnformatted: "+string);
    }
  }
  public static String getFilenameFromPath(String path) {
    // Scans from the end for the first character of the system separator and returns what follows
    // it. A path ending in that separator gives "", and a path without it is returned whole.
    for (int i = path.length() -1; i >= 0; i--) {
      if (path.charAt(i) == MsSystem.getFileSeparator().charAt(0)) {
        return path.substring(i + 1, path.length());
      }
    }
    return path;
  }

  public static MsString queryAppendFileSeparator(String path, String separator) {
		String pathString=new String(path);
		if (path.endsWith("\\") || path.endsWith("/")) {
			pathString=path.substring(0,Math.max(0,path.length()-1));
		}
    // Same trimming as the one-argument overload, but with a separator chosen by the caller.
    pathString += separator;
    return new MsString(pathString);
  }

  /**
	Doppelte Backslash wegmachen.
*/
	public static String removeDoubleBackslash(String input) {
		StringBuffer buffer = new StringBuffer();
		boolean backslashFound = false;
		for ( int i=0; i<input.length(); i++ ) {
			// A backslash directly after a kept backslash is dropped and resets the flag, so each
			// pair collapses to one and three in a row become two.
			if ( input.charAt(i) == '\\' && backslashFound ) {
				backslashFound = false;
				continue;
			}
			else {
				buffer.append(input.charAt(i));
				backslashFound = ( input.charAt(i) == '\\' );
			}
		}
		return buffer.toString();
	}

  /**
  Jeden Backslash verdoppeln.
*/
	public static String toDoubleBackslash(String input) {
		StringBuffer buffer = new StringBuffer();
		for ( int i=0; i<input.length(); i++ ) {
			buffer.append(input.charAt(i));
			// Each backslash is written twice; removeDoubleBackslash turns the result back into
			// the input.
			if ( input.charAt(i) == '\\' ) {
				buffer.append(input.charAt(i));
			}
		}
    return buffer.toString();
	}

  public static boolean isEmpty(String value) {
    if ( value == null ) return true;
    // null and text made only of blanks, tabs, newlines and carriage returns count as empty; other
    // whitespace, such as form feeds, does not.
    return isEmpty(new StringBuffer(value));
  }

  public static boolean isEmpty(StringBuffer value) {
    if ( value == null ) return true;
    if ( value.length() > 0 ) {
      for ( int i=0; i<value.length(); i++ ) {
        if ( value.charAt(i) != ' ' & value.charAt(i) != '\t' & value.charAt(i) != '\n' & value.charAt(i) != '\r' ) {
          return false;
        }
      }
    }
    return true;
  }
}
