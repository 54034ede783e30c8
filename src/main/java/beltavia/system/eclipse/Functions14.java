/*
 * Puts a frame, or the JFrame wrapped by an MsFrame when one is present, into the normal window
 * state.
 */
package beltavia.system.eclipse;

import java.awt.Frame;

import beltavia.system.MsFrame;

public class Functions14 {

	public static void maximize(MsFrame frame){
		if(frame.getJFrame() != null)
			frame.getJFrame().setExtendedState(Frame.NORMAL);
	}

	public static void maximize(Frame frame){
		if(frame != null)
			frame.setExtendedState(Frame.NORMAL);
	}

	void newMethod(){

	}

}
