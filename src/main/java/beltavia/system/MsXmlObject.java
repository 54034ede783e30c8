package beltavia.system;

/**
 * Wraps one source object as a single XML element named by its xmlInfoString, holding its
 * infoString.
 */
public class MsXmlObject  extends MsObject {
	int level = 0;
	MsAbstractObject source;
	public MsXmlObject() { super(); }
	public MsXmlObject(MsObject owner) { super(owner); }
	/**
	 * Both tag and content are encoded, e.g. asXml("Größe","a&b") gives
	 * "<Gr[oe][sz]e>a[amp]b</Gr[oe][sz]e>".
	 */
	public static String asXml(String pInfo, String pDatum) {
		return ("<"+asXmlString(pInfo)+">")
				+   asXmlString(pDatum)
				+("</"+asXmlString(pInfo)+">");
	}
/**
 * Same mapping as asXmlStringWithBrackets.
 */
private static String asXmlString(char c) {
	if (c=='ä') return "[ae]"; 
		else if (c=='Ä') return "[Ae]";
			else if (c=='ö') return "[oe]"; 
				else if (c=='Ö') return "[Oe]";
					else if (c=='ü') return "[ue]"; 
						else if (c=='Ü') return "[Ue]";		
								else if (c=='&') return "[amp]";
									else if (c=='ß') return "[sz]";
										else return String.valueOf(c);
	}
/**
 * asXmlString erzeugt einen String, dessen Sonderzeichen [ä] 
 * umklamert werden.
 *   
 *  Ersetzt werden:
 * 	ä -> [ae] ; Ä -> [Ae]; ö -> [oe]; Ö -> [Oe]; ü -> [ue]; Ü -> [Ue]; & -> [amp]; ß -> [sz]
 * 	z.B.:  Äußer wird [Ae]u[sz]er 
 *	asXmlString dient z.B. zum Belegen von <info>[Ae]u[sz]er</info>
 */
public static String asXmlString(String pPlainXml) {
	// Strings without umlauts, ß or & come back unchanged, so already-encoded text like "[ae]" is
	// not wrapped again. Brackets themselves are never escaped.
	if (!queryConvert(pPlainXml)) return pPlainXml;
	StringBuffer lBuf = new StringBuffer();
	for (int i=0; i<pPlainXml.length(); i++) {
		lBuf.append(asXmlString(pPlainXml.charAt(i)));
	}
	return new String(lBuf);
}
	public static String asXml(String pInfo, MsString pDatum) {
		return asXml(pInfo,pDatum.get());
	}
	public static String asXml(MsString pInfo, MsString pDatum) {
		return asXml(pInfo.get(),pDatum.get());
	}
	public MsXmlObject(MsObject owner, MsAbstractObject pSource) {
		this(owner);
		this.source = pSource;
	}
	public MsXmlObject(MsObject owner, MsAbstractObject pSource, int pLevel) {
		this(owner, pSource);
		this.level = pLevel;
	}
	/**
	 * source must be set, via the two- or three-argument constructor.
	 */
	public String asXmlString() { 
		return asXml(this.source.xmlInfoString(),this.source.infoString());
	}
/**
 * for deutsch Xml
 */	
public static String fromXml(String pInfo) {
	// The six umlaut codes, "sz" and "amp" decode; any other bracket content becomes "".
	if (pInfo.equals("ae")) return "ä"; else
		if (pInfo.equals("oe")) return "ö"; else
			if (pInfo.equals("ue")) return "ü"; else
				if (pInfo.equals("Ae")) return "Ä"; else
					if (pInfo.equals("Oe")) return "Ö"; else
						if (pInfo.equals("Ue")) return "Ü"; else
							if (pInfo.equals("sz")) return "ß"; else
								if (pInfo.equals("amp")) return "&"; else
									return "";
}
/**
 * fromXmlString erzeugt aus einem String, dessen Umlaute 
 * umklamert sind, einen String, dessen Sonderzeichen [ä] von 
 * Ihrer umklammerten Darstellung befreit sind. In gleicher 
 * Weise wird mit dieser Funktion
 * lXml=fromXmlString(lXml) ein String, dessen Sonderzeichen [ä] 
 * umklamert sind, in seine Ursprungsform überführt.
 *   
 *  Ersetzt werden:
 * 	[ae] -> ä; [oe] -> ö; [ue] -> ü; [Ae] -> Ä; [Oe] -> Ö; [Ue] -> Ü;
 * 	z.B.:  [Ae]ußer wird Äußer
 *  fromXmlString dient z.B. zum Umwandeln von <info>[Ae]ußer</info> in Äußer
 */
public static String fromXmlString(String pXml) {
	// Nothing to decode without a '['.
	if (pXml.indexOf('[')<0) return pXml;
	StringBuffer lBuf = new StringBuffer();
	for (int i=0; i<pXml.length(); i++) {
		if (pXml.charAt(i)=='[') {
			String lXmlInfo;
			// A '[' without a ']' after it, and bracketed text that is no code, stay as they are.
			int lEndPos = pXml.indexOf(']', i);
			lXmlInfo = lEndPos<0 ? "" : fromXml(pXml.substring(i+1,lEndPos));
			if (lXmlInfo.length()==0) { lXmlInfo = "["; lEndPos = i; }
			lBuf.append(lXmlInfo);
			// Jumps to the ']', or stays on the '[' of text that is no code; the loop's i++ then
			// continues after it.
			i = lEndPos;
		} else
			lBuf.append(String.valueOf(pXml.charAt(i)));
	}
	return new String(lBuf);
}
public static void main (String[] pArgs) {
	MsXmlObject lMsXmlObject = new MsXmlObject();
	MsSystem.println(fromXmlStringWithoutBrackets("Empfaenger"));
}
/**
 * Prüfen ob der String Umlaute enthält. Dies ist für die asXmlString
 * Funktionen wichtig um nur die Strings zu konvertieren, die es brauchen.
 * Hintergrund: Ist nämlich der String bereits in konvertierter Form
 * z.B. [ae], so würde nochmal eine Konvertierung zu [[ae]] führen.
 */
static final String convertChars = "äÄöÖüÜ&ß";
/**
 * True as soon as any character of convertChars occurs; false for "".
 */
public static boolean queryConvert(String pXmlString) {
	for (int i=0; i<pXmlString.length(); i++) 
		if (convertChars.indexOf(pXmlString.charAt(i))>=0) return true;
	return false;
}
private static String asXmlStringWithBrackets(char c) {
	if (c=='ä') return "[ae]"; 
		else if (c=='Ä') return "[Ae]";
			else if (c=='ö') return "[oe]"; 
				else if (c=='Ö') return "[Oe]";
					else if (c=='ü') return "[ue]"; 
						else if (c=='Ü') return "[Ue]";		
								else if (c=='&') return "[amp]";
									else if (c=='ß') return "[sz]";
										else return String.valueOf(c);
	}
private static String asXmlStringWithoutBrackets(char c) {
	if (c=='ä') return "ae"; 
		else if (c=='Ä') return "Ae";
			else if (c=='ö') return "oe"; 
				else if (c=='Ö') return "Oe";
					else if (c=='ü') return "ue"; 
						else if (c=='Ü') return "Ue";		
								else if (c=='&') return "amp";
									else if (c=='ß') return "sz";
										else return String.valueOf(c);
	}
/**
 * Same mapping without brackets, e.g. "Äußer" gives "Aeuszer". This cannot be decoded back
 * unambiguously.
 */
public static String asXmlStringWithoutBrackets(String pPlainXml) {
	if (!queryConvert(pPlainXml)) return pPlainXml;
	StringBuffer lBuf = new StringBuffer();
	for (int i=0; i<pPlainXml.length(); i++) {
		lBuf.append(asXmlStringWithoutBrackets(pPlainXml.charAt(i)));
	}
	return new String(lBuf);
}
public static String fromXmlStringWithoutBrackets(String pXmlString) {
	if (pXmlString.indexOf("ae")<0) return pXmlString;
	StringBuffer lBuf = new StringBuffer();
	int lPos = pXmlString.indexOf("ae");
	return new String(lBuf);
}
}
