/*
 * Places one NetzplanObject in a network plan as a node with predecessor and successor node lists,
 * a level that serves as its row, and an x that serves as its column. calcLevel, optimizeLevel and
 * optimizeColumn move a node according to its neighbours. getOriginX and getOriginY turn level and
 * x into pixels, using node sizes from the TwnNetzplan reached through the parent. appendAsXmlTo
 * writes a filled rectangle, a black outline rectangle and a text element, all sharing the same
 * box.
 */
package beltavia.system;

import beltavia.system.xmlgrafix.NpGraphElement;
import beltavia.system.xmlmessages.XmlElement;

public class NetzplanNode extends MsObject {
	protected NetzplanObject theObject; // das Objekt zu dem dieser Knoten
										// gehört
	protected NetzplanNodes alleVorgaenger = new NetzplanNodes();
	protected NetzplanNodes alleNachfolger = new NetzplanNodes();
	protected int level = 0; // die relative vertikale Position
	protected int x = 0; // die relative horizontale Position
	protected String color = "";

	public NetzplanNode() {
		alleVorgaenger = new NetzplanNodes();
		alleNachfolger = new NetzplanNodes();
	}

	public NetzplanNode(Integer anObjectId) {
		super(anObjectId);
	}

	public NetzplanNode(MsObject aParent) {
		this();
		setParent(aParent);
		createId();
	}

	public NetzplanNode(MsObject aParent, NetzplanObject aTarget) {
		this(aParent);
		theObject = aTarget;
	}

	/**
	 * All three elements are built before any of them is appended. If an exception occurs during
	 * building, for example when theObject is null, it is printed and nothing is appended.
	 */
	public void appendAsXmlTo(XmlElement result) {
		try {
			int nw = getWidth();
			int nh = getHeight();
			int ox = getOriginX();
			int oy = getOriginY();

			NpGraphElement workElement = new NpGraphElement();
			workElement.setName(getObjectId().infoString());
			workElement.setType("rectangle");
			workElement.setQueryFilled("true");
			workElement.setColor(getColorString());
			workElement.setWidth(nw);
			workElement.setHeight(nh);
			workElement.setOriginX(ox);
			workElement.setOriginY(oy);

			NpGraphElement workElement1 = new NpGraphElement();
			workElement1.setType("rectangle");
			workElement1.setColor("black");
			workElement1.setWidth(nw);
			workElement1.setHeight(nh);
			workElement1.setOriginX(ox);
			workElement1.setOriginY(oy);

			NpGraphElement workElement2 = new NpGraphElement();
			workElement2.setType("text");
			workElement2.setBezugsObjekt(theObject.getNetzplanObjectId());
			workElement2.setColor("black");
			workElement2.setFont("courier");
			workElement2.setFontSize(36);
			workElement2.setAlignment("center");
			workElement2.setWidth(nw);
			workElement2.setHeight(nh);
			workElement2.setOriginX(ox);
			workElement2.setOriginY(oy);
			workElement2.setOrientation("south");
			workElement2.setChars(getNetzplanString());
			workElement2.setToolTipText(theObject.toolTipNetzplanString());

			workElement.appendAsXmlTo(result);
			workElement1.appendAsXmlTo(result);
			workElement2.appendAsXmlTo(result);
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex, "Node appendAsXmlTo");
		}
	}

	/**
	 * Sets level to one more than the highest of its current value and all predecessor levels, so
	 * predecessors must be leveled first. A node with no predecessors goes from 0 to 1, and
	 * predecessors at levels 1 and 3 give 4. Each further call adds one more.
	 */
	public void calcLevel() {
		for (int i = 0; i < alleVorgaenger.size(); i++)
			level = Math.max(level, alleVorgaenger.get(i).getLevel());
		level++;
	}

	/**
	 * Orders nodes by integer object id; any argument that is not a node compares as equal.
	 */
	public int compareTo(Object aNode) {
		if (!(aNode instanceof NetzplanNode))
			return 0;
		NetzplanNode anode = (NetzplanNode) aNode;
		int result = 0;

		if (this.getObjectId().getIdAsInt() < anode.getObjectId()
				.getIdAsInt())
			result = -1;
		else if (this.getObjectId().getIdAsInt() > anode.getObjectId()
				.getIdAsInt())
			result = 1;
		return result;
	}

	/**
	 * Resolves each listed object to its node through the netzplan, so those nodes must already
	 * exist there.
	 */
	public void createNachfolger(NetzplanObjects aList) {
		for (int i = 0; i < aList.size(); i++)
			alleNachfolger.add(getNetzplan().searchNode(aList.get(i)));
	}

	public void createVorgänger(NetzplanObjects aList) {
		for (int i = 0; i < aList.size(); i++)
			alleVorgaenger.add(getNetzplan().searchNode(aList.get(i)));
	}

	public NetzplanNodes getAlleNachfolger() {
		return alleNachfolger;
	}

	public NetzplanNodes getAlleVorgaenger() {
		return alleVorgaenger;
	}

	public String getColorString() {
		return "#eeeeee";
	}

	public int getDistance() {
		return getNetzplan().getDistance();
	}

	public int getHeight() {
		return getNetzplan().getNodeHeight();
	}

	public int getLevel() {
		return level;
	}

	/**
	 * The parent must be a TwnNetzplan, or the cast fails.
	 */
	public TwnNetzplan getNetzplan() {
		return ((TwnNetzplan) parent()).getNetzplan();
	}

	public String getNetzplanString() {
		return theObject.infoNetzplanString();
	}

	public String getNodeInfoString() {
		return theObject.infoNetzplanString();
	}

	/**
	 * With a distance of 500, x = 2 gives 90 + 2 * 500 / 2 = 590, so columns are half a distance
	 * apart.
	 */
	public int getOriginX() {
		return getXOffset() + getX() * getDistance() / 2;
	}

	/**
	 * Level 1 sits at the offset of 20, and each further level adds two node heights, leaving a
	 * gap of one node height between rows. With a height of 50, level 3 gives 20 + 2 * 2 * 50 =
	 * 220.
	 */
	public int getOriginY() {
		return getYOffset() + (getLevel() - 1) * 2 * getHeight();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public NetzplanObject getTheObject() {
		return theObject;
	}

	public int getWidth() {
		return getNetzplan().getNodeWidth();
	}

	public int getX() {
		return x;
	}

	public int getXCenter() {
		return getOriginX() + getWidth() / 2;
	}

	public int getXOffset() {
		return 90;
	}

	/**
	 * Returns the top edge, the same value as getOriginY.
	 */
	public int getYCenter() {
		return getOriginY();
	}

	public int getYOffset() {
		return 20;
	}

	public String infoString() {
		return super.infoString();
	}

	public void initAbstractProzess() {
	}

	public static void main(String[] args) {
		MsObject node = new NetzplanNode();
		System.out.println("Dummy: " + node.toString());
	}

	/**
	 * Sets x to the truncated average of the predecessors' x; for example, 1 and 4 give 2. A node
	 * without predecessors keeps its x.
	 */
	public void optimizeColumn() {
		if (alleVorgaenger.isEmpty())
			return;

		int result = 0;
		for (int i = 0; i < alleVorgaenger.size(); i++)
			result += alleVorgaenger.get(i).getX();
		setX(result / alleVorgaenger.size());
	}

	/**
	 * Moves the node to the row just above its lowest-level successor, starting the minimum at
	 * 999. For example, successors at levels 5 and 7 give level 4. It returns true only when the
	 * level changed, so callers can repeat until no node moves.
	 */
	public boolean optimizeLevel() {
		if (alleNachfolger.isEmpty())
			return false;
		int minLevel = 999;
		for (int i = 0; i < alleNachfolger.size(); i++)
			minLevel = Math.min(minLevel, alleNachfolger.get(i).getLevel());
		if (level != minLevel - 1) {
			level = minLevel - 1;
			return true;
		} else
			return false;
	}

	/**
	 * True only when this node has exactly one successor whose only predecessor is this node.
	 */
	public boolean querySingleToSingle() {
		if (this.getAlleNachfolger().size() == 1) {
			NetzplanNode foll = this.getAlleNachfolger().first();
			if (foll.getAlleVorgaenger().size() == 1
					&& foll.getAlleVorgaenger().first().equals(this))
				return true;
		}
		return false;
	}

	public void setAlleNachfolger(NetzplanNodes aList) {
		alleNachfolger = aList;
	}

	public void setAlleVorgaenger(NetzplanNodes aList) {
		alleVorgaenger = aList;
	}

	public void setColor(String aString) {
		color = aString;
	}

	public void setLevel(int aValue) {
		level = aValue;
	}

	public void setTheObject(NetzplanObject aTarget) {
		theObject = aTarget;
	}

	public void setX(int aValue) {
		x = aValue;
	}

	public void showInfo(String text) {
		MsSystem.printError(text + ": " + toShowString());
		this.getAlleVorgaenger().showNodes("   Vorgänger");
		this.getAlleNachfolger().showNodes("   Nachfolger");

	}

	public void showNode() {
		MsSystem.printError(toShowString());
	}

	public void showNode(String text) {
		MsSystem.printError(text + toShowString());
	}

	public String toShowString() {
		return theObject.infoNetzplanString() + " Level: " + level + "  x: "
				+ x;
	}

}
