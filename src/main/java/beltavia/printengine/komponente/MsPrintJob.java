// Stands in for the print engine module's MsPrintJob, which is not in this code.
package beltavia.printengine.komponente;

/**
 * Druckauftrag; liefert die PCL-Initialisierung, die vor das Dokument geschrieben wird.
 */
public class MsPrintJob {

	/** PCL: ESC E setzt den Drucker zurück. */
	protected static final String PCL_RESET = "\u001bE";

	public MsPrintJob() {
	}

	public String getPCLInit() {
		return PCL_RESET;
	}
}
