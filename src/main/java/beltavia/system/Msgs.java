/*
 * Shared string constants naming messages, so senders and handlers use the same spelling for
 * requests such as fetching archive objects or updating open items.
 */
package beltavia.system;

public class Msgs {
	public final static String GET_DTA_DATA = "getDtaData";
	public final static String GET_EINKAUFSOBJECT = "getEinkaufsObject";
	public final static String GET_KONTOAUSZUG = "getKontoauszug";
	/**
	 * The constant name contains an umlaut while the message string spells it with "ae".
	 */
	public final static String GET_GESCHÄFTSJAHRE = "getGeschaeftsjahre";
	public final static String GET_LAST_DOCUMENT_IN_ARCHIV = "getLastDocumentInArchiv";
	public final static String GET_OBJECT_FOR_ARCHIV = "getObjectForArchiv";
	public final static String GET_INFO_FOR_VORGANG = "getInfoForVorgang";
	public final static String GET_PARAMETER_FOR_VORGANG = "getParameterForVorgang";
	public final static String GET_ARCHIV_OBJECT = "getArchivObject";
	
	public final static String UPDATE_OFFENE_POSTEN = "updateOffenePosten";
	public final static String UPDATE_KUNDENNUMMERN = "updateKundennummern";

	public final static String CHECK_KALKULATION_LIEFERINFORMATIONEN = "checkKalkulationLieferinformationen";

	
	public final static String QUERY_DOCUMENT_IN_ARCHIV = "queryDocumentInArchiv";
	public final static String QUERY_REMOVE_BUCHUNGEN = "queryRemoveBuchungen";
}
