package beltavia.system;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the program when the window it listens to is closed.
 */
public class BasicWindowMonitor extends WindowAdapter {

public BasicWindowMonitor() {
	super();
}

public void windowClosing(WindowEvent e) {
	Window w = e.getWindow();
	w.setVisible(false);
	w.dispose();
	System.exit(0);
}
}
