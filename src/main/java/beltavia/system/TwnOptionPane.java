/*
 * Wraps JOptionPane with static helpers for error, info, OK, yes/no and yes/no/cancel dialogs, and
 * most of them first apply the user's chosen look and feel through initLayout. initLayout reads a
 * layout name from the client's user parameters and sets it on UIManager, so the dialog built
 * right afterward uses that look and feel. If that fails, it is only printed. The constructors
 * just pass their arguments to the matching JOptionPane constructor.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import beltavia.system.user.StammdatenClient;

public class TwnOptionPane extends JOptionPane {
   
	public TwnOptionPane() {
		super();
	}
	
	public TwnOptionPane(Object message) {
		super(message);
	}
	
	public TwnOptionPane(Object message, int messageType) {
		super(message, messageType);
	}
	
	public TwnOptionPane(Object message, int messageType, int optionType) {
		super(message, messageType, optionType);
	}
	
	public TwnOptionPane(Object message, int messageType, int optionType, Icon icon) {
		super(message, messageType, optionType, icon);
	}
	
	public TwnOptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options) {
		super(message, messageType, optionType, icon, options);
	}
	
	public TwnOptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options, Object initialValue) {
		super(message, messageType, optionType, icon, options, initialValue);
	}
	
	/**
	 * Manual check: prints an empty line, then shows a yes/no/cancel dialog with no parent
	 * component and waits for the answer.
	 */
	public static void main(String[] args) {
		
		MsSystem.println("");
		
		TwnOptionPane.showYesNoCancelDialog(null,"ffffffff\nfmmmmmmmm ", "Fehler");
	}
	
	public static void showErrorDialog(Component parentComponent, Object msg, String title) {
		initLayout();
		JOptionPane.showMessageDialog(parentComponent, msg, title,	JOptionPane.ERROR_MESSAGE, null);
	}
	
	/**
	 * Returns the JOptionPane result code: YES_OPTION, NO_OPTION, CANCEL_OPTION, or CLOSED_OPTION
	 * when the window is closed; the error message type gives the dialog the error icon.
	 */
	public static int showYesNoCancelDialog(Component parentComponent, Object msg, String title) {
		initLayout();
		return JOptionPane.showConfirmDialog(parentComponent, msg, title, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE, null);
	}
	
	public static boolean showYesNoDialog(Component parentComponent, Object msg, String title) {
		initLayout();
		boolean erg = false;
		// No and closing the window both give false.
		if (JOptionPane.showConfirmDialog(parentComponent, msg, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			erg = true;
		}
		return erg;
	}
	
	/**
	 * Diese Methode sollte IMMER vor den showexxxDialog aufgerufen werden.
	 * Damit werden die Utensilien entsprechend der gewählten Oberfläche geladen.
	 *
	 */
	public static void initLayout() {
		try{
		    // Select the appropriate look and feel
		    UIManager.setLookAndFeel(StammdatenClient.getStammdatenClient().getUserParameter().getLayoutName());
		}
		catch (Exception e) {
			MsSystem.println("Exception: TwnOptionPane changeLayoutTo: " );
		}
	}
	
	/**
	 * Unlike showOkDialog, this does not call initLayout, so it shows with whatever look and feel
	 * is currently set.
	 */
	public static void showInfoDialog(Component parentComponent, Object msg, String title) {
		JOptionPane.showMessageDialog(parentComponent, msg, title, JOptionPane.INFORMATION_MESSAGE, null);
	}
	
	public static void showErrorDialog(Object msg, String title) {
		showErrorDialog(null, msg, title);
	}
	
	public static void showInfoDialog(Object msg, String title) {
		showInfoDialog(null, msg, title);
	}
	public static void showOkDialog(Component parentComponent, Object msg, String title) {
		TwnOptionPane.initLayout();
		JOptionPane.showMessageDialog(parentComponent, msg, title, JOptionPane.INFORMATION_MESSAGE, null);
	}
}
