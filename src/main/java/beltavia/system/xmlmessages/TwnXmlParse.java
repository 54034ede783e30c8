package beltavia.system.xmlmessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import beltavia.system.MsSystem;

/**
 * Builds an XmlElement tree one fragment per compile call, from either a String (source, index) or
 * an InputStream. nowNode is the node the next opened tag is filled into or below.
 */
public class TwnXmlParse {
  protected String source;    /// dieses string wird analysiert
  protected int index;        /// wo war ich
  protected XmlElement root;  /// Wurzel des Ergebnisbaums
  protected XmlElement nowNode; /// wohin muss ich den nächsten Sibbling setzen
  protected XmlFrag lastFrag;

  /**
  Analysiert mit der Hilfe von getNextFrag() bei jedem Aufruf in
  compile(XmlFrag) ein XML Fragment (Siehe TwnXmlFrag).
  @see XmlFrag ,getNextFrag()
  Liefert null, wenn kein weiteres Frag gefunden wird. Sonst
  das fragment
  */
  public XmlFrag compile() {
    XmlFrag frag = getNextFrag();
    if (frag != null) compile(frag);
    return frag;
  }

  /**
   * Only the first fragment read here is checked for the "<?xml" header. Comment fragments are
   * then skipped until a fragment that is not a comment, or the stream's end.
   */
  public XmlFrag compile(InputStream pStream) {
    XmlFrag frag = getNextFrag(pStream);

    //Überspringe XML-Document-Header
    if (frag != null && frag.getFrag().startsWith("<?xml")) frag = getNextFrag(pStream);
    // Überspringe Kommentare
    while (frag != null && frag.isComment()) frag = getNextFragNonComment(pStream, frag);
    //Verarbeite Fragment
    if (frag != null) compile(frag);
    return frag;
  }

  /**
  Intepretiert das übergebene Frag.
  <ul>
  <li> Ein XmlFrag kann 'normal', 'schließend' sein, aber auch
       ein comment!</li>
  <li> Ich habe einen Zeiger (nowNode) auf den knoten, den ich
       als nächstes anlege!
  <li> 3 Fälle sind möglich:
       a. Das ist ein neuer Tag, der Knoten ist vorhanden, also
          XmlNode.fill aufrufen!
       b. Das ist ein neuer Tag, der Knoten muss erst angelegt
          werden! ->nowNode.createChild() + fill
       c Das ist ein schließender Tag </MESSAGE>. Dann stelle
         den Zeiger auf zum Vater zurück! ->nowNode=nowNode.getParentNode
  <li>durch setzen des attributes lastFrag vereinfach sich das!
  </ul>
  */
  public void compile(XmlFrag frag) {
    try {
    // The very first fragment (lastFrag null) fills the existing root itself, whatever kind of
    // fragment it is.
    if ( frag.isOpenedTag() ||
           (lastFrag == null) //erster Aufruf
       ) {//a und b
       // Every later opened tag becomes a new child of nowNode, and nowNode moves down to it.
       if (lastFrag != null) nowNode = nowNode.createChildNode();
       nowNode.fill(frag.getTag(), frag.getValue(), frag.getAttributes());
    } else {//geschlossener Tag
          // Only fragments for which isClosedButNotOpened holds move nowNode up. Other closing
          // fragments leave it where it is.
          if (frag.isClosedButNotOpened()) {
            nowNode = nowNode.getParentNode(); //wechsel einen Vater höher!
          }
          }
      // An exception before this point is printed and swallowed, and lastFrag then keeps the
      // previous fragment.
      lastFrag = frag;
  } catch (Exception e){MsSystem.printStackTrace(e,"compile");}
  }

  /**
  Intepretiert das übergebene Frag.
  <ul>
  <li>XmlFrag geöffnet ohne value </tag>,</li>
         vom Parent aus gesehen, muss ich immer einen newSibbling
         anlegen!
         <li>XmlFrag ist eine einzeln stehendes </tag>. vom
         Parent aus gesehen, muss ich immer einen newChild an-
         legen!
  </ul>
  Ich habe einen Zeiger (nowNode) auf den knoten, den ich als nächstes
  anlege! 3 Fälle sind möglich:<br>
  <strong>a.</strong> Das ist ein neuer Tag, der Knoten ist vor-
                    handen, also XmlNode.fill aufrufen!<br>
  <strong>b.</strong>   Das ist ein neuer Tag, der Knoten muss erst
                    erst angelegt werden! ->nowNode.createChild() + fill
  <strong>c.</strong>    Das ist ein schließender Tag </MESSAGE>. Dann stelle
                    den Zeiger auf zum Vater zurück! ->nowNode=nowNode.getParentNode
  */
  public void compileOld(XmlFrag frag) {
    try {
    nowNode.fill(frag.getTag(), frag.getValue(), frag.getAttributes());

    if (frag.isClosedTag()) {
         if (frag.getFrag().startsWith("</")) { //geschlossener Tag
               //wechsel einen Vater höher!
          if (!nowNode.getParentNode().getName().equals("Message"))
             nowNode = nowNode.getParentNode().createSibblingNode();
          else
             nowNode = nowNode.getParentNode();
          }
    } else {
      //Leere Tag's bei der Eingabe <einTag/> nicht vorgesehen, falsch
      //und jetzt nicht behandelt!!!
           nowNode = nowNode.createChildNode();
    }
  } catch (Exception e){MsSystem.printStackTrace(e,"compile");}
  }

  /**
  Holt aus dem String source das nächste Fragment beginnend
  von index und setzt index neu auf den Beginn des nächsten
  Fragmentes.<br> Also ist im fall eines ComTags der Index
  auf das erste von mehreren Zeichen! Nachfolgende Aufrufe
  müssen dann aufpassen!<br>
  Erkenn die Comments mit '<!-- --' oder '<!--'

  @return gibt das nächste fragment zurück. Oder das letzte,
          wenn am Ende angekommen oder null
  */
  public XmlFrag getNextFrag() {

      queryIgnoreComment();
      int start = index;
      // The search starts at index+1 so the '<' at index is not found again. The fragment runs up
      // to, but not including, the next '<'. Example: "<a>x</a>" from 0 gives "<a>x", and index
      // becomes 4.
      int ende = source.indexOf("<", index+1);// nach dem < suchen
      if (ende < 0) {
        // With no further '<', only a first call at index 0 returns the whole string. Otherwise
        // index moves to the end, and null ends the parse loop.
        if (index > 0) {//nicht der erste Aufruf!!!!
          index = source.length();
          return null;
        }
        else ende = source.length(); /// also bis zum Ende
      }
      XmlFrag result = new XmlFrag(source.substring(start, ende));
      index = ende;
      return result;
  }
  /**
  Liest aus dem Stream bis zum nächsten '<' und liefert das
  gelesene Fragment, oder null am Ende des Streams.
  */
  public XmlFrag getNextFrag(InputStream pStream) {
  // The '<' that ended the previous read was consumed, so each fragment is started with it here.
  // parseIt(InputStream) drops the stream's first character for the same reason.
  StringBuffer sb = new StringBuffer("<");
  boolean ende = false;
  int read;
  while (ende==false) {
    try{
      read = pStream.read();
      // At end of stream the partly read fragment is dropped and null is returned.
      if ( read < 0)
        return null;
      if ((char)read == '<')
        ende = true;
      else
        sb.append((char)read);
    } catch(Exception x){ //Lesefehler werden ignoriert
    }
  }
  // Two '<' in a row give an empty fragment. The null returned stops the caller's parse loop.
  if ( sb.length() <=1)
    return null;
  XmlFrag result = new XmlFrag(sb.toString());
  return result;
  }

  /**
  Holt solange Frags, bis das Ende '-->' kommt, dann wird das nächste Frag geholt
  Binde um getNextFrag herum, dass Kommentare ignoriert werden
  @param parFrag das schon gefundene
  @return gibt das nächste fragment zurück.
  */
  public XmlFrag getNextFragNonComment(InputStream pStream, XmlFrag parFrag) {
  //Nichts tun a)<!-- das ist ein Kommentar -->
  //b)<!--
  //<XXX>
  //-->
  XmlFrag frag = parFrag;

  while (frag.getFrag().indexOf("-->")<0) {;
    // Reads fragments until one contains "-->". A one-fragment comment such as "<!-- x -->" ends
    // the loop at once.
    frag = getNextFrag(pStream);

  }
  // The fragment after the comment end may itself be a comment. compile(InputStream) loops on that
  // case.
  frag = getNextFrag(pStream);
  return frag;
  }

public static void main(String[] args) {

XmlMessage mes = new XmlMessage();
     mes.buildFromFilename("C:\\work\\getTheData-answer.xml");
XmlParse.parse(mes.toStringUnformatted());

}

void newMethod() {
}

public static XmlElement parse(File inputFile) {
  // A new parser per call, so index, nowNode and lastFrag never carry over between parses.
  XmlParse tp = new XmlParse();
  return tp.parseIt(inputFile);
}


public static XmlElement parse(String source) {
  XmlParse tp = new XmlParse();
  return tp.parseIt(source);
}

public XmlElement parseIt(File inputFile) {
  System.out.println("parseIt: "+inputFile);
  // Errors opening or reading the file are swallowed, and root is returned as it stands.
  try {
    InputStream pStream;
    pStream = new FileInputStream(inputFile);
    parseIt(pStream);
    pStream.close();
    } catch (Exception e) {
    }
  return root;
}

public XmlElement parseIt(InputStream pStream) {
  root = new XmlElement();
  nowNode = root;
  try {
    // Erstes Zeichen überlesen
    pStream.read();
    } catch (Exception e) {
    }
  while (compile(pStream)!= null) {
  }
  return root;
}

public XmlElement parseIt(String s) {
  source = s;
  index = 0;
  root = new XmlElement();
  nowNode = root;
  while (compile()!= null) {
  }
  return root;
}

/**
 * Stops after the first fragment for which isAttributesTag holds, or once fewer than two
 * characters remain. Example: length 10 keeps looping while index is at most 8.
 */
public XmlElement parseItOnlyAttributes(String s) {
  source = s;
  index = 0;
  root = new XmlElement();
  nowNode = root;
  boolean onlyINTags = false;
  while ((onlyINTags == false) &&
         (index <= source.length()-2) ) {
    XmlFrag f =compile();
    if (f != null)
      onlyINTags = f.isAttributesTag();
  }

  return root;
}

public static XmlElement parseOnlyAttributes(String s) {
  XmlParse tp = new XmlParse();
  return tp.parseItOnlyAttributes(s);
}


/**
  Prüft, ob an der Position index ein Kommentar beginnt, und setzt index
  dann auf das Ende des Kommentars
*/
public void queryIgnoreComment() {
// The check keeps substring(index, index+1) inside the string.
if (index < source.length()) {
  String pos = source.substring(index, index+1);
  if (pos.equals("<!") ==true)
  index = source.indexOf("-->", index);
  }
}

/**
 * Parses and formats the same source 200 times, and prints only start and end markers.
 */
public static void testPerformance(String source) {
  MsSystem.println("Start testPerformance");
   int anzahl = 200;
   for (int i = 0; i<anzahl; i++) {
    XmlElement root = XmlParse.parse(source);
    root.toString(4);
   }
  MsSystem.println("Ende testPerformance");
}

}
