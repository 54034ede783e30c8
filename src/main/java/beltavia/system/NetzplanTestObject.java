/*
 * Provides a simple NetzplanObject carrying an int id, an info text and explicit successor and
 * predecessor lists filled through addNachfolger and addVorgänger. Each link is one-sided: adding
 * a successor does not record the reverse predecessor link. getObjectId and getNetzplanObjectId
 * each build a new ObjectId from "NetzplanObject" and theObjectId on every call. Both info strings
 * return the info text, and the tooltip strings prefix it with "ToolTip: ".
 */
package beltavia.system;

public class NetzplanTestObject extends MsObject implements NetzplanObject {
	protected int theObjectId;
	protected String info;
	protected NetzplanObjects nachfolger = new NetzplanObjects();
	protected NetzplanObjects vorgänger = new NetzplanObjects();

	public NetzplanTestObject() {
		super();
	}

	/**
	 * Passes the id to the superclass and leaves theObjectId at 0; only the (int, String)
	 * constructor sets the id that getObjectId uses.
	 */
	public NetzplanTestObject(int anObjectId) {
		super(anObjectId);
	}

	public NetzplanTestObject(int anObjectId, String anInfo) {
		super();
		theObjectId = anObjectId;
		info = anInfo;
	}

	public NetzplanTestObject(Integer anObjectId) {
		super(anObjectId);
	}

	public NetzplanTestObject(MsObject parent) {
		super(parent);
	}

	public NetzplanTestObject(boolean reverseSort) {
		super(reverseSort);
	}

	public void addNachfolger(NetzplanTestObject aTestObject) {
		nachfolger.add(aTestObject);
	}

	public void addVorgänger(NetzplanTestObject anotherTestObject) {
		vorgänger.add(anotherTestObject);
	}

	public NetzplanObjects getNetzplanNachfolger() {
		return nachfolger;
	}

	public ObjectId getNetzplanObjectId() {
		return new ObjectId("NetzplanObject", theObjectId);
	}

	public NetzplanObjects getNetzplanVorgänger() {
		return vorgänger;
	}

	public ObjectId getObjectId() {
		return new ObjectId("NetzplanObject", theObjectId);
	}

	public String infoNetzplanString() {
		return info;
	}

	public String infoString() {
		return info;
	}

	public String toolTipNetzplanString() {
		return "ToolTip: " + info;
	}

	public String toolTipString() {
		return "ToolTip: " + info;
	}
}
