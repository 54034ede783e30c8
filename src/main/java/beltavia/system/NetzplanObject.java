/*
 * Defines what an item must supply to appear in a network plan: its predecessor and successor
 * objects, its id, and its label and tooltip texts.
 */
package beltavia.system;

public interface NetzplanObject {
	public NetzplanObjects getNetzplanNachfolger();

	public ObjectId getNetzplanObjectId();

	public NetzplanObjects getNetzplanVorgänger();

	public String infoNetzplanString();

	public String toolTipNetzplanString();
}
