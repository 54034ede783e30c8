package beltavia.system;

import javax.swing.SwingUtilities;

/**
 * Runs a page button's action after a pause, off the thread that created it.
 */
public class MsPageButtonThread extends Thread{
	protected PageButtonPanel panel;
	protected MsButton button;

public MsPageButtonThread() {
	super();
}
/**
 * @param target java.lang.Runnable
 */
public MsPageButtonThread(Runnable target) {
	super(target);
}
/**
 * @param target java.lang.Runnable
 * @param name java.lang.String
 */
public MsPageButtonThread(Runnable target, String name) {
	super(target, name);
}
/**
 * @param name java.lang.String
 */
public MsPageButtonThread(String name) {
	super(name);
}
/**
 * @param group java.lang.ThreadGroup
 * @param target java.lang.Runnable
 */
public MsPageButtonThread(ThreadGroup group, Runnable target) {
	super(group, target);
}
/**
 * @param group java.lang.ThreadGroup
 * @param target java.lang.Runnable
 * @param name java.lang.String
 */
public MsPageButtonThread(ThreadGroup group, Runnable target, String name) {
	super(group, target, name);
}
/**
 * @param group java.lang.ThreadGroup
 * @param name java.lang.String
 */
public MsPageButtonThread(ThreadGroup group, String name) {
	super(group, name);
}

/**
 * panel and button are set only by this constructor. run needs both of them.
 */
public MsPageButtonThread(PageButtonPanel aPa, MsButton aB){
	super();
	panel=aPa;
	button=aB;
}

public void run() {
	// An interrupt only ends the wait early; the action still runs.
	try  {Thread.sleep(MsSystem.getThreadPause());}catch (InterruptedException e) {}  	
    // Swing components must be touched on the event dispatch thread, so the action is queued there
    // rather than run here.
    SwingUtilities.invokeLater
    (new Runnable(){public void run(){panel.performButtonAction(button);}});
}
}
