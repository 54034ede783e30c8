/*
 * Serves two roles: a stopwatch that keeps a start timestamp in milliseconds, and a wrapper around
 * a Swing Timer that calls timerAction on its source at each tick. The no-argument and MsObject
 * constructors only record the timestamp and create no Swing Timer, so stopTimer needs one of the
 * source constructors. Ticks arrive on the Swing event dispatch thread.
 */
package beltavia.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.Timer;

public class MsTimer extends MsObject implements ActionListener {

	// nothing else than the javax.swing.Timer

	Timer swingTimer;

	long timer;

	public Object source;
	// MsButton or MsObject whose timerAction is called
	public int DEFAULT_TIME_ONE_SECOND = 1000; // eine Sekunde in Millisekunden
	private boolean infinite = true; // action infinite
	private int leftActions; // 0 or the real left actions...

	public MsTimer() {
		super();
		// hier wird kein Swing-Timer gestartet, nur die Zeit gemerkt
		this.timer = new Date().getTime();
	}

	public MsTimer(int time, int anz, Object Source) {
		this(time, Source);
		anz--;
		// The count is reduced by one before doubling, so three actions give 4 left actions.
		setLeftActions(anz * 2);
		setInfinite(false);
	}

	public MsTimer(int time, Object source) {
		super();
		this.source = source;
		swingTimer = new Timer(time, this);
		swingTimer.start();
		MsSystem.println("Timer started with " + time);
	}

	public MsTimer(Object source) {
		super();
		this.source = source;
		swingTimer = new Timer(DEFAULT_TIME_ONE_SECOND, this);
		swingTimer.start();
	}

	public MsTimer(MsObject value) {
		super(value);
		timer = new Date().getTime();
	}

	public void actionPerformed(ActionEvent e) {

		if (source instanceof MsButton)

		{
			// The count is compared before it drops: starting from 4, ticks call timerAction four
			// times and then return. Only finite timers reach a button, and the Swing Timer keeps
			// running until stopTimer.
			if (infinite || leftActions-- <= 0)
				return;
			((MsButton) source).timerAction();
		} else if (source instanceof MsObject)
			((MsObject) source).timerAction();

	}

	public static void main(String[] args) {
		MsTimer t = new MsTimer();
		new MsTimer(1000, 3, t);
	}

	public void out(String txt) {
	}

	private void setInfinite(boolean infinite) {
		this.infinite = infinite;
	}

	private void setLeftActions(int anzahl) {
		this.leftActions = anzahl;
	}

	public void startTimer() {
		timer = new Date().getTime();
	}

	public long stop() {
		long timeSinceTimer = new Date().getTime() - timer;
		return timeSinceTimer;

	}

	public void stopTimer() {
		this.swingTimer.stop();
	}

	public void timeFrom() {
		timer -= new Date().getTime();
	}

	public void timeFrom(MsTimer t) {
		this.timer -= t.getTime();
	}

	public void timerAction() {
		out("Action in TimerAction " + getLeftActions());
	}

	public long getTime() {
		return this.timer;
	}

	public int getLeftActions() {
		return leftActions;
	}

	public static String timeString() {
		String zeit = "";
		// Keeps the last 1,000,000 ms of the clock and prints seconds and milliseconds; the
		// millisecond part is not zero-padded, so 5 ms prints as ".5".
		long zeit2 = new Date().getTime() % (1000 * 1000);
		zeit = String.valueOf(zeit2 / 1000) + "." + String.valueOf(zeit2 % 1000);
		return zeit;
	}

	public boolean isInfinite() {
		return infinite;
	}

	public String toString() {
		String zeit = "";
		long zeit2 = new Date().getTime() - timer;
		zeit = String.valueOf(zeit2 / 1000) + "." + String.valueOf(zeit2 % 1000);
		return zeit;
	}

}
