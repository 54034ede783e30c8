/*
 * Converts text to and from a caret escape form used in XML messages: FromUmlauten replaces
 * control characters, characters above 128 and markup-sensitive characters with '^' plus the
 * five-digit decimal character code, and ToUmlauten reverses this by reading exactly five digits
 * after each caret. The To2Vokale variants instead write German umlauts as two letters and other
 * flagged characters as bare five-digit codes without a caret, so ToUmlauten returns their output
 * unchanged. ToUmlautenPrintEngine decodes like ToUmlauten but swaps a few decoded characters for
 * replacement strings.
 */
package beltavia.system.xmlmessages;

import beltavia.system.MsSystem;

/*
Möglich Zustände :
123^3453^4345 (alt)
123^00343^0456  (Stunde )
letzteres in xml geschrieben sollte so sein

123^03003^3554


*/
public class UmlautXml {
  /**
  Füllt die Zahl links mit Nullen auf fünf Stellen auf.
  */
  private static String fillupWithZeros(int argInt) {
    // Example: 7 gives "00007" and 123 gives "00123"; a char never exceeds 65535, so char inputs
    // always give exactly five digits, which the fixed-width decoding in ToUmlauten depends on.
    String res = "";
    if (argInt < 10)
      res = "0000"+argInt;
    else
      if (argInt < 100)
        res = "000"+argInt;
      else
        if (argInt < 1000)
          res = "00"+argInt;
        else
           if (argInt < 10000)
             res = "0"+argInt;
           else
             res = ""+argInt;
  return res;
  }

  public static String FromUmlauten(String s) {
  if (s == null) return null;
  final char lowestChar = ' ';
  final char highestChar = '\u0080';//128
  char c;
  StringBuffer result = new StringBuffer();
  try {
  for (int i = 0; i<s.length(); i++) {
    c = s.charAt(i);
    // Code 128 itself is not above the limit and passes through; the caret is escaped as well, so
    // every '^' in the output starts an escape, e.g. "a<b" becomes "a^00060b".
    if ((c < lowestChar) ||
        (c > highestChar)||
        (c == '^')||
        (c == '\'')||
        (c == '&')||
        (c == '\\')||
        (c == '<')||
        (c == '>')||
        (c == '"')) {
    result.append("^" + fillupWithZeros(c));
    } else {
    result.append(c);
    }
  }
  } catch (Exception e) {MsSystem.println("Böser Fehler in UmlautXML::fromUmlauten(String)"); e.printStackTrace();}
  // After an exception the message is printed and the characters converted so far are returned.
  return result.toString();}


  /**
   * Same conversion as FromUmlautenTo2Vokale, except that the apostrophe is not in the list and is
   * copied unchanged.
   */
  public static String FromUmlautenOrSonderzeichenTo2VokaleOrUnicode(String s) {
  if (s == null) return null;
  StringBuffer result = new StringBuffer();
  try {
  char c;
  for (int i = 0; i<s.length(); i++) {
    c = s.charAt(i);
    if ((c < ' ') ||
        (c > '\u0080')||
        (c == '^')||
        (c == '&')||
        (c == '\\')|
        (c == '<')||
        (c == '>')||
        (c == '"')
        )
      result.append(to2Vokale(s.charAt(i)));
    else
      result.append(c);
  }
  } catch (Exception e) {MsSystem.println("Böser Fehler in UmlautXML::fromUmlauten(String)"); e.printStackTrace();}
  return result.toString();}

/**
 * Diese Methode übersetzt Sonderzeichen in 2 Zeichencodes, wobei der 1 Buchstabe jenem der Original Umlaute
 * entspricht. Also Ö wird zu Oe
 * @param s der umzuwandelnde Text
 * @return der umgewandelte Text
 */
  public static String FromUmlautenTo2Vokale(String s) {
  if (s == null) return null;
  // Wandle alle Zeichen kleiner 0x20 und größer 0x80 sowie
  // einige Sonderzeichen um
  char c;
  StringBuffer result = new StringBuffer();
  try {
  for (int i = 0; i<s.length(); i++) {
    c = s.charAt(i);
    // Example: "Öl<" becomes "Oel00060", the umlaut as two letters and '<' as its bare five-digit
    // code.
    if ((c < ' ') ||
        (c > '\u0080')||
        (c == '^')||
        (c == '\'')||
        (c == '&')||
        (c == '\\')||
        (c == '<')||
        (c == '>')||
        (c == '"')
        )
      result.append(to2Vokale(s.charAt(i)));
    else
      result.append(c);
  }
  } catch (Exception e) {MsSystem.println("Böser Fehler in UmlautXML::fromUmlauten(String)"); e.printStackTrace();}
  return result.toString();}

  public static void main(String[] values) {
    // Prints "auoaeueoe": plain vowels stay and each umlaut becomes two letters.
    String s = FromUmlautenTo2Vokale("auoäüö");

    MsSystem.println(s);
  }

  /**
  Liefert für einige Zeichen die Ersetzung für die Printengine,
  sonst null.
  */
  private static String modifyCharacterForPrintengine(char c) {
    // Only codes 255, 254 and 38 get a replacement; the three checks compare against different
    // values, so at most one applies.
    String result = null;
    int sigma = 255;
    int epsilon = 254;
    int ampersand = 38;
    if (c == sigma)
      result= "&#8721";
    if (c == epsilon)
      result= "&#8364";
    if (c == ampersand)
      result= "&amp;";
    return result;
  }

  /**
   * Covers the six German umlauts; any other character, including '^', yields its five-digit code
   * with no caret.
   */
  public static String to2Vokale(char c) {
    if (c == 'ä') return "ae";
    else if (c == 'ö') return "oe";
    else if (c == 'ü') return "ue";
    else if (c == 'Ä') return "Ae";
    else if (c == 'Ö') return "Oe";
    else if (c == 'Ü') return "Ue";
    return fillupWithZeros(c);
  }

  /**
   * The string converters here pass a char and so reach the char overload, not this one; for '^'
   * this version returns a doubled caret.
   */
  public static String to2Vokale(int c) {
    if (c == '^') return "^^";
    else if (c == '\'') return "ae"; // todo B Umlaute & Apostroph noch richtig umcodieren
    else return fillupWithZeros(c);
  }



  /**
   * Text without any caret is returned as the same object; otherwise "a^00060b" decodes to "a<b".
   */
  public static String ToUmlauten(String val) {
  if (val==null) return val;
  if (val.indexOf('^') < 0) return val;
  char c;
  StringBuffer result = new StringBuffer();
  int length = 5;
  String numberModSystem ="";
  try {
  for (int i = 0; i<val.length(); i++) {
    c = val.charAt(i);
    if (c == '^') {
      // Fewer than five characters after the caret make substring throw and non-digits make
      // parseInt throw; the catch then returns the prefix decoded so far.
      numberModSystem = val.substring(i+1, i+1+length);
      result.append((char)Integer.parseInt(numberModSystem));
      // Moves to the last digit so that the loop increment lands on the first character after the
      // escape.
      i=i+length;
    } else {
      result.append(c);
    }
  }
  } catch (Exception e) {MsSystem.println("Böser Fehler in UmlautXML::toUmlauten(String):: Alt:^212 :: neue Systax ^00000 !!!!!"); MsSystem.printStackTrace(e);}
  return result.toString();
  }

  /**
   * Example: "^00038" yields "&amp;", while codes without a replacement decode to their plain
   * character.
   */
  public static String ToUmlautenPrintEngine(String val) {
  if (val==null) return val;
  if (val.indexOf('^') < 0) return val;
  char c;
  StringBuffer result = new StringBuffer();
  int length = 5;
  String numberModSystem ="";
  try {
  for (int i = 0; i<val.length(); i++) {
    c = val.charAt(i);
    if (c == '^') {
      numberModSystem = val.substring(i+1, i+1+length);
      char c2 = (char)Integer.parseInt(numberModSystem);
      String s = modifyCharacterForPrintengine(c2);
      if (s == null)
        result.append(c2);
      else
        result.append(s);
      i=i+length;
    } else {
      result.append(c);
    }
  }
  } catch (Exception e) {
    MsSystem.println("Böser Fehler in UmlautXML::toUmlauten(String)");
    e.printStackTrace();
  }

  return result.toString();
  }


}// Ende class
