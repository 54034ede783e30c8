/*
 * Shared string constants used as key and query names. Changing a value changes the key that every
 * user of the constant reads and writes.
 */
package beltavia.system;

public class Tags {
	
	public final static String INFO="info";
	public final static String BETRIFFT="betrifft";
	public final static String BEZUGSOBJEKT="bezugsobjekt";
	
	public final static String BETRAG="betrag";
	public final static String GUTSCHRIFTS_ID="gutschriftsID";
	public final static String OFFENER_POSTEN="offenerPosten";
	public final static String OFFENER_BETRAG="offenerBetrag";
	public final static String BEREITS_GEZAHLT="bereitsGezahlt";
	/**
	 * The identifier contains an umlaut, but the key value is spelled with "ae".
	 */
	public final static String GEWÄHRTER_SKONTO="gewaehrterSkonto";
	/**
	 * The constants starting with query, project and log carry flag or query names rather than
	 * amount fields.
	 */
	public final static String QUERY_AUSGLEICH="queryAusgleich";
	public static final String QUERY_DOCUMENT_IN_ARCHIV="queryDocumentInArchiv";
	public static final String QUERY_REMOVE_BUCHUNGEN="queryRemoveBuchungen";
	public static final String PROJECT_COMPLETE="projectComplete";
	public static final String LOG_IN_POSSIBLE="logInPossible";

}
