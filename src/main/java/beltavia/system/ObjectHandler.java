/*
 * Extends Thread with an empty run, so a started handler ends at once. It holds a name through
 * name() and name(String), and getClientName always returns the same fixed text.
 */
package beltavia.system;

public class ObjectHandler extends Thread {
	protected String name = "";

	public void run() {
	}

	public String getClientName() {
		return "Was weiss ich";
	}

	public String name() {
		return name;
	}

	public void name(String aName) {
		name = aName;
	}
}
