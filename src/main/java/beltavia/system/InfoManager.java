/*
 * Frame that disposes itself when its window is closed; main opens it at 100,100 with a 450 by 320
 * size, then calls init and show.
 */
package beltavia.system;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class InfoManager extends MsFrame {

public InfoManager() {
	addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		}
	);
}
public static void main(String arAgs[]) {
	InfoManager thisClass = new InfoManager();
	thisClass.setLocation(100,100);
	thisClass.setSize(450,320);
	thisClass.setVisible(true);
	thisClass.init();
	thisClass.show();
}
public void showInfo(String string) {
}
}
