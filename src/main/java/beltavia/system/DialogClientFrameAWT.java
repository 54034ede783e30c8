/*
 * AWT client frame for a DialogManager client: the button shows the manager on the output stream,
 * and closing the window asks for confirmation, commits and ends the JVM.
 */
package beltavia.system;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

public class DialogClientFrameAWT extends ClientFrameAWT {
 public DialogClientFrameAWT() {super();}
 public DialogClientFrameAWT(MsClient client) {super(client);
}
 public void button1_actionPerformed(ActionEvent e) {
	 getDialogManager().showOn(outputStream);
 }
 public Color getBackgroundColor() {
	 return Color.magenta;
 }
 /**
  * Casting requires that the client given to this frame is a DialogManager.
  */
 public DialogManager getDialogManager() {return (DialogManager)client;}
 protected void processWindowEvent(WindowEvent e) {
	  if (e.getID() == WindowEvent.WINDOW_CLOSING) {
		  boolean i = ModalDialog.YesNoDialog(this, "     Client beenden?    ");
			// Answering no returns without passing the event to super, so the window stays open.
			if (i == false) return;
			client.commit();
			System.exit(0);
		 }
	 super.processWindowEvent(e);
 }
 public void setIcon() {setIcon("dialogManagerAWT");}
 public void setTitle(String title) {
	 // The program version info is appended to every title.
	 super.setTitle(title + " " + MsSystem.getVersion().infoString());
 }
}
