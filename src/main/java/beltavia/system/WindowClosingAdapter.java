/*
 * Reacts to AWT window activation and closing for an MsFrame, a TwnDesktop or neither, depending
 * on the constructor used. With a frame, activation makes it the dialog manager's current dialog
 * when the frame permits it. Closing asks for confirmation, closes the frame and ends the JVM when
 * no dialog manager or no dialog is left. Without a frame, closing asks through the desktop
 * whether to exit.
 */
package beltavia.system;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WindowClosingAdapter
       extends WindowAdapter {

  protected MsFrame frame;
  protected TwnDesktop desktop;

  private boolean exitSystem;

public WindowClosingAdapter() {
  this(true);
}


public WindowClosingAdapter(MsFrame aFrame) {
  frame = aFrame;
}


public WindowClosingAdapter(TwnDesktop desktop) {
  this.desktop = desktop;
}

public WindowClosingAdapter(boolean exitSystem) {
  this.exitSystem = exitSystem;
}

public void windowActivated(WindowEvent aEvent) {
  MsSystem.println("windowActivated: "+frame);
  if (frame==null) {
       return;
     }
  if (frame.queryCanBeNowDialog()) {
    frame.getDialogManager().setNowDialog (frame.getDialogName());
  }
  frame.windowActivated();
}


public void windowClosing(WindowEvent aEvent) {
  if (frame==null) {
    if (queryExit()) {
      System.exit(0);
    }  
    return;
  }
  if (!frame.yesNoDialog("Dialog: "+frame.getTitle()+" beenden?    ")) {
    return;
  }
  DialogManager DM = frame.getDialogManager();
  frame.windowClosed();
  if (DM==null) {
    System.exit(0);
    return;
  }
  // The JVM exits only when the closed frame was the last registered dialog; while other dialogs
  // remain, they keep the program running.
  if (DM.getDialoge().size()==0) {
    System.exit(0);
  }
}

    public boolean queryExit() {
        return ModalDialog.YesNoDialog(desktop, "     TeamworkNet beenden?    " );
    }
}
