/*
 * Static text helpers that treat a string holding only blanks, tabs, CR and LF as empty. Most of
 * them return 0 or null for such input before doing any work. They cover counting characters,
 * checking line endings, escaping to HTML, encoding spaces for HTTP, trimming and collapsing
 * whitespace, and reading a text file into a Vector of its non-blank lines. The private
 * constructor keeps the class from being instantiated.
 */
package beltavia.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

public class sString {

private sString() {

}

// constants

static final char sz = 223, auml = 228, ouml = 246, uuml = 252,

Auml = 196, Ouml = 214, Uuml = 220, amp = '&', lT = '<', rT = '>',

HTMLstartTag = '<', HTMLendTag = '>', uS = '_', dq1 = '"', dq2 = 168,

LFchar = '\n', CRchar = '\r', TABchar = '\t', Space = ' ';

static final String Hsz = "&szlig;", Hauml = "&auml;", Houml = "&ouml;", Huuml = "&uuml;",

HAuml = "&Auml;", HOuml = "&Ouml;", HUuml = "&Uuml;", Hamp = "&amp;",

HDQo = "&quot;", HlT = "&lt;", HrT = "&gt;", HTTPSpace = "%20",

        FileTooLarge = " too large, buffer exceeded!";

static final Character LFcharacter = new Character(LFchar),

CRcharacter = new Character(CRchar), TABcharacter = new Character(
        TABchar);

/**
 * Whitespace-only input counts as empty, so charCount("  ", ' ') returns 0, not 2.
 */
public static int charCount(String s, char c) {

    if (isEmpty(s))
        return 0;
    int i, j, k;
    i = 0;
    StringBuffer sb = new StringBuffer(s);
    k = sb.length();
    for (j = 0; j < k; j++) {
        if (sb.charAt(j) == c)
            i++;
    }
    return i;
}

public static boolean endsWithCRLF(String s) {

    return endsWithCRLF(new StringBuffer(s));
}

/**
 * Walks back from the end, skipping only spaces, and the first other character decides. "ab\n  "
 * gives true, but "ab\n\t" gives false because the tab is not skipped.
 */
public static boolean endsWithCRLF(StringBuffer s) {

    int i;
    char c;
    if (s == null || s.length() <= 0)
        return false;
    else
        for (i = s.length(); i > 0; i--) {
            c = s.charAt(i - 1);
            if (!(c == Space))
                if (c == LFchar || c == CRchar)
                    return true;
                else
                    return false;
        }
    return false;
}

private static void errlogln(String message) {

    System.err.println(message);

}

public static Enumeration getFileAsStringEnumeraton(String filename) {

    Vector v = getFileAsStringVector(filename);
    if (v == null) {
        return null;
    }
    return v.elements();

}

/**
 * Reads with the platform default charset, drops blank and whitespace-only lines, and returns null
 * when nothing is left. The non-short-circuit & evaluates all three file checks.
 */
public static Vector getFileAsStringVector(String filename) {

    FileInputStream f = null;
    Vector sv = new Vector();
    File file = new File(filename);
    if (file.exists() & file.canRead() & file.length() > 0) {
        try {
            f = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(f));
            String buffer = br.readLine();
            while (buffer != null) {
                if (!isEmpty(buffer)) {
                    sv.addElement(buffer);
                }
                buffer = br.readLine();
            }
        } catch (IOException e) {
            System.err.println(new StringBuffer(".getFileAsString(").append(
                    filename).append("): ").append(
                            "Error while reading from ").append(file.getName()).append(
                                    " @ ").append(file.getAbsolutePath()).toString());
        } finally {
            try {
                if (f != null) {
                    f.close();
                    f = null;
                }
            } catch (IOException e) {
                System.err.println(new StringBuffer("getFileString(").append(
                        filename).append("): ").append(
                                "Could not close stream ").append(file.getName()).append(
                                        " @ ").append(file.getAbsolutePath()).toString());
            }
        }

        // A file that holds only blank lines also ends up here and returns null.
        if (isEmpty(sv))
            return null;
        sv.trimToSize();
        return sv;
    } else if (file.length() == 0) {
        System.err.println(new StringBuffer("File ").append(filename).append(
                " is empty").toString());
        return null;
    } else {
        System.err.println(new StringBuffer("File ").append(filename).append(
                " is unreadable").toString());
        return null;
    }
}

public static StringBuffer getTitelFromRDF(File file) {

    return null;
}

public static boolean isEmpty(char[] s) {

    if (s == null)
        return true;
    if (s.length == 0)
        return true;
    return false;

}

/**
 * An array whose elements are all null counts as empty, just like a null or zero-length array.
 */
public static boolean isEmpty(Object[] s) {

    if (s == null)
        return true;
    if (s.length == 0)
        return true;

    int i;
    for (i = 0; i < s.length; i++) {
        if (s[i] != null)
            return false;
    }
    return true;

}

public static boolean isEmpty(String s) {

    if (s == null)
        return true;
    return isEmpty(new StringBuffer(s));
}

/**
 * Empty means null, zero length, or only blanks, tabs, LF and CR.
 */
public static boolean isEmpty(StringBuffer sb) {

    if (sb == null)
        return true;
    else
        if (sb.length() > 0) {
            int i = 0;
            while (i < sb.length()) {
                if (sb.charAt(i) != Space & sb.charAt(i) != TABchar
                        & sb.charAt(i) != LFchar & sb.charAt(i) != CRchar)
                    return false;
                i++;
            }
            return true;
        } else
            return true;
}

/**
 * Like the array version, a Vector holding only null elements is empty.
 */
public static boolean isEmpty(Vector s) {

    if (s == null)
        return true;
    if (s.size() == 0)
        return true;
    int i;
    for (i = 0; i < s.size(); i++) {
        if (s.elementAt(i) != null)
            return false;
    }
    return true;

}

private static void logln() {

    System.out.println();

}

private static void logln(String message) {

    System.out.println(message);

}

/**
 * Returns null when the buffer version does, which is for whitespace-only input.
 */
public static String toHTML(String s) {

    StringBuffer sb;
    if ((sb = toHTML(new StringBuffer(s))) == null)
        return null;
    else
        return sb.toString();
}

/**
 * For example, "a<b\nc" becomes "a&lt;b<BR>c". CR passes through unchanged, and char 168 maps to
 * &quot; just like '"'. The doubled capacity is only a starting size.
 */
public static StringBuffer toHTML(StringBuffer s) {

    if (isEmpty(s))
        return null;
    char c;
    StringBuffer sb;
    int i = 0;
    sb = new StringBuffer(2 * s.length());
    while (i < s.length()) {
        c = s.charAt(i);
        switch (c) {
        case sz:
            sb.append(Hsz);
            break;
        case auml:
            sb.append(Hauml);
            break;
        case ouml:
            sb.append(Houml);
            break;
        case uuml:
            sb.append(Huuml);
            break;
        case Auml:
            sb.append(HAuml);
            break;
        case Ouml:
            sb.append(HOuml);
            break;
        case Uuml:
            sb.append(HUuml);
            break;
        case amp:
            sb.append(Hamp);
            break;

        case rT:
            sb.append(HrT);
            break;

        case lT:
            sb.append(HlT);
            break;

        case LFchar:
            sb.append("<BR>");
            break;
        case dq1:
            sb.append(HDQo);
            break;
        case dq2:
            sb.append(HDQo);
            break;
        default:
            sb.append(c);
        }
        i++;
    }
    return sb;
}

public static String toHTTPRequest(String s) {

    StringBuffer sb;
    if ((sb = toHTTPRequest(new StringBuffer(s))) == null)
        return null;
    else
        return sb.toString();
}

/**
 * Only spaces are encoded, for example "a b" becomes "a%20b", and every other character is copied
 * unchanged. Whitespace-only input returns null.
 */
public static StringBuffer toHTTPRequest(StringBuffer s) {

    if (isEmpty(s))
        return null;
    char c;
    StringBuffer sb;
    int i = 0;
    sb = new StringBuffer(2 * s.length());
    while (i < s.length()) {
        c = s.charAt(i);
        if (c == Space) {
            sb = sb.append(HTTPSpace);
        } else {
            sb = sb.append(s.charAt(i));
        }
        i++;
    }

    return sb;

}

public static String trimmed(String s) {

    StringBuffer sb;
    if ((sb = trimmed(new StringBuffer(s))) == null)
        return null;
    else
        return sb.toString();

}

/**
 * Leading and trailing whitespace is deleted from the caller's buffer itself, and the collapsed
 * result is built in a new buffer. For example, "  a  \t b " is stripped to "a  \t b" and returned
 * as "a b".
 */
public static StringBuffer trimmed(StringBuffer sb) {

    if (isEmpty(sb))
        return null;
    StringBuffer tmp, sb2;
    int i = 0;
    tmp = sb;
    sb2 = new StringBuffer(sb.length());

    // The isEmpty check above ensures at least one non-whitespace character, so these loops never
    // empty the buffer and charAt never goes out of range.
    while (tmp.charAt(0) == Space | tmp.charAt(0) == TABchar
            | tmp.charAt(0) == LFchar | tmp.charAt(0) == CRchar) {
        tmp.deleteCharAt(0);
    }
    while (tmp.charAt(tmp.length() - 1) == Space
            | tmp.charAt(tmp.length() - 1) == TABchar
            | tmp.charAt(tmp.length() - 1) == LFchar
            | tmp.charAt(tmp.length() - 1) == CRchar) {
        tmp.deleteCharAt(tmp.length() - 1);
    }

    // collapse runs of blanks and tabs to their first character
    i = 0;
    int j = 0;
    while (i < tmp.length()) {
        // j counts the current run of blanks and tabs and resets at any other character. Only the
        // first of a run is copied, while LF and CR are always copied.
        if (tmp.charAt(i) != Space & tmp.charAt(i) != TABchar) {
            j = 0;
        }
        if (tmp.charAt(i) == Space || (tmp.charAt(i) == TABchar)) {
            j++;
        }
        if (j <= 1) {
            sb2.append(tmp.charAt(i));
        }
        i++;
    }

    return sb2;
}

}
