package beltavia.system.fop;

import javax.print.DocPrintJob;
import javax.print.event.PrintJobAdapter;
import javax.print.event.PrintJobEvent;

/**
 * Wartet, bis ein Druckauftrag beendet ist: fertig, abgebrochen, fehlgeschlagen oder ohne
 * weitere Ereignisse. Vor job.print anlegen, damit kein Ereignis verloren geht.
 */
public class PrintJobWatcher {

	protected boolean done = false;

	public PrintJobWatcher(DocPrintJob job) {
		job.addPrintJobListener(new PrintJobAdapter() {
			public void printJobCanceled(PrintJobEvent pje) {
				allDone();
			}

			public void printJobCompleted(PrintJobEvent pje) {
				allDone();
			}

			public void printJobFailed(PrintJobEvent pje) {
				allDone();
			}

			public void printJobNoMoreEvents(PrintJobEvent pje) {
				allDone();
			}
		});
	}

	protected synchronized void allDone() {
		done = true;
		notifyAll();
	}

	/**
	 * Blockiert, bis der Auftrag beendet ist. Ein Interrupt beendet das Warten vorzeitig.
	 */
	public synchronized void waitForDone() {
		try {
			while (!done) {
				wait();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
