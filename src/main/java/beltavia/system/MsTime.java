/*
 * Represents a time as a whole number of seconds, parsed from and formatted as zero-padded
 * HH:MM:SS text. Parsing accepts SS, MM:SS or HH:MM:SS. Any rejected input prints a message and
 * leaves the value at zero, because the String constructor first chains to the zero-second one.
 * add, sub and mul change this instance in place, and add and sub return it for chaining.
 */
package beltavia.system;

import java.util.StringTokenizer;

public class MsTime extends MsAbstractObject {

	int seconds;

	public MsTime(int seconds) {
		this.seconds = seconds;
	}

	public MsTime(String timeString) {
		this();
		// Nur HH:MM:SS - Eingabe erlaubt (auch MM:SS oder SS)
		if (timeString.trim().equals(""))
			return;
		if (timeString.startsWith(":")) {
			System.out.println("Bitte geben Sie richtige Zeiten ein!");
			return;
		}
		StringTokenizer strTok = new StringTokenizer(timeString, ":");
		while (strTok.hasMoreTokens()) {
			String q = strTok.nextToken();
			// Rejects any part longer than two characters that starts with a zero, such as "007".
			if (q.length() > 2 && q.startsWith("0")) {
				System.out.println("Bitte geben Sie richtige Zeiten ein!");
				return;
			}
		}
		int hours = 0, minutes = 0, seconds = 0;
		StringTokenizer strTok2 = new StringTokenizer(timeString, ":");
		int anz = 0;
		try {
			// StringTokenizer drops empty parts, so "12:" is read as 12 seconds and "1::2" as 1
			// minute 2 seconds.
			anz = strTok2.countTokens();
			if (anz < 1 || anz > 3) {
				System.out.println("Bitte geben Sie richtige Zeiten ein!");
				return;
			}
			if (anz == 3) {
				hours = Integer.parseInt(strTok2.nextToken());
				minutes = Integer.parseInt(strTok2.nextToken());
			}
			if (anz == 2)
				minutes = Integer.parseInt(strTok2.nextToken());
			// A lone part is not range-checked and hours are unbounded, so "90" gives 90 seconds,
			// shown as 00:01:30.
			seconds = Integer.parseInt(strTok2.nextToken());
			// Nur Zeiten erlaubt, MM::SS mit MM 0.-59., SS 0.-59.
			if (anz == 3 && minutes > 59) {
				System.out.println("Bitte geben Sie richtige Zeiten ein!");
				return;
			}
			if (anz == 3 && seconds > 59) {
				System.out.println("Bitte geben Sie richtige Zeiten ein!");
				return;
			}
			if (anz == 2 && seconds > 59) {
				System.out.println("Bitte geben Sie richtige Zeiten ein");
				return;
			}

			// For example, "01:02:03" gives 3600 + 120 + 3 = 3723.
			this.seconds = hours * 3600 + minutes * 60 + seconds;
		} catch (Exception e) {
			System.out.println("Bitte geben Sie nur ZAHLEN (mit :) ein!");
			return;

		}
	}

	String asMinutesString() {
		// 3723 seconds splits into 1 hour, 2 minutes and 3 seconds; hours of 100 or more print
		// with three digits.
		int sec = seconds % 60;
		int minutes = seconds / 60;
		int hours = minutes / 60;
		minutes = minutes % 60;
		return twoCharString(hours) + ":" + twoCharString(minutes) + ":"
				+ twoCharString(sec);
	}

	public String infoString() {
		return asMinutesString();
	}

	public static void main(String[] args) {
		MsTime t = new MsTime("00:21:00");
		MsTime t2 = new MsTime();
		MsSystem.println(t + " - " + t2.toString());
	}

	int seconds() {
		return this.seconds;
	}

	public String toString() {
		return this.asMinutesString();
	}

	String twoCharString(int time) {
		String timeString = String.valueOf(time);
		if (time < 10)
			timeString = "0" + timeString;
		return timeString;
	}

	public MsTime() {
		this(0);
	}

	public MsTime(MsString timeString) {
		this(timeString.get());
	}

	public void set(int time) {
		this.seconds = time;
	}

	public String getSqlTyp() {
		return "time";
	}

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	/**
	 * Zero yields an empty string instead of 00:00:00.
	 */
	public String toQueryEmptyString() {
		if (seconds == 0)
			return "";
		else
			return infoString();
	}

	/**
	 * Total whole minutes, not the minute of the hour: 3723 seconds gives 62.
	 */
	int getMinutes() {
		return seconds / 60;
	}

	public MsTime copy() {
		return new MsTime(seconds);
	}

	/**
	 * Overloads rather than overrides Object.equals, so it applies only where the argument's
	 * static type is MsTime.
	 */
	public boolean equals(MsTime other) {
		if (seconds == other.seconds())
			return true;
		else
			return false;
	}

	public void mul(int faktor) {
		seconds *= faktor;
	}

	public MsTime add(MsTime other) {
		seconds += other.seconds();
		return this;
	}

	/**
	 * Generate the instance as String of format: HH:MM. Seconds are rounded
	 * to full minutes.
	 */
	public String asMinutesStringWithoutSeconds() {
		// For example, 3599 seconds is 59 minutes 59 seconds, which rounds up to 60 minutes and
		// carries to 01:00.
		int sec = seconds % 60;
		int minutes = seconds / 60;
		int hours = minutes / 60;
		minutes = minutes % 60;
		if (sec >= 30)
			minutes++;
		// Rundung auf die volle Stunde
		if (minutes == 60) {
			minutes = 0;
			hours++;
		}
		return twoCharString(hours) + ":" + twoCharString(minutes);
	}
	
	public long calcCheckSum() {
		return seconds;
	}
	
	public MsTime sub(MsTime other) {
		seconds -= other.seconds(); 
		return this;
	}
	
	public String toStringWithoutSeconds() {
		return asMinutesStringWithoutSeconds();
	}
	
	/**
	 * Returns a zero-second time; no clock is read.
	 */
	public static MsTime getNow() {
		return new MsTime();
	}
	
	public String toStringNotZero() {
		if (seconds == 0)
			return "";
		else
			return this.asMinutesString();
	}
	
	public String toStringWithoutSecondsNotZero() {
		if (seconds == 0)
			return "";
		else
			return asMinutesStringWithoutSeconds();
	}
}
