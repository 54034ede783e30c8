package beltavia.system;

import javax.swing.SwingUtilities;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * Fills the frame of a DialogHandler with an answer of the server. The answer arrives on the
 * messenger's thread; the filling runs on the Swing event thread.
 */
public class ThreadDialogHandler {
	protected DialogHandler dialogHandler;
	protected XmlMessage message;
/**
 * @param aDialogHandler the handler whose frame gets the data
 * @param aMessage the answer of the server
 */
public ThreadDialogHandler(DialogHandler aDialogHandler, XmlMessage aMessage) {
	super();
	dialogHandler = aDialogHandler;
	message = aMessage;
}
/**
 * DialogHandler.fillDataBasic on the event thread.
 */
public void runFillData() {
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			dialogHandler.fillDataBasic(message);
		}
	});
}
/**
 * DialogHandler.fillPageDataBasic on the event thread.
 */
public void runFillPageData() {
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			dialogHandler.fillPageDataBasic(message);
		}
	});
}
}
