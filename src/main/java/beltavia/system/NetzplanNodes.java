/*
 * Holds NetzplanNode entries together with layout sizes that default to a node height of 50, a
 * node width of 400 and a distance of 500. first and last return null on an empty list instead of
 * failing. searchNode finds a node by comparing wrapped objects with equals and returns null when
 * none matches. getNetzplan requires the parent to be a NetzplanNode.
 */
package beltavia.system;

public class NetzplanNodes extends MsAbstractCollection {
	protected int nodeHeight = 50;
	protected int nodeWidth = 400;
	protected int distance = 500;

	public NetzplanNodes() {
		super();
	}

	public NetzplanNodes(Integer anObjectId) {
		super(anObjectId);
	}

	public NetzplanNodes(MsObject aParent) {
		super(aParent);
	}

	public NetzplanNodes(boolean reverseSort) {
		super(reverseSort);
	}

	public NetzplanNode first() {
		if (isEmpty())
			return null;
		return get(0);
	}

	public NetzplanNode get(int index) {
		return (NetzplanNode) elements.get(index);
	}

	public int getDistance() {
		return distance;
	}

	public TwnNetzplan getNetzplan() {
		return ((NetzplanNode) parent()).getNetzplan();
	}

	public int getNodeHeight() {
		return nodeHeight;
	}

	public int getNodeWidth() {
		return nodeWidth;
	}

	public NetzplanNode last() {
		if (isEmpty())
			return null;
		return get(size() - 1);
	}

	public NetzplanNode searchNode(NetzplanObject aTarget) {
		for (int i = 0; i < size(); i++)
			if (get(i).getTheObject().equals(aTarget))
				return get(i);
		return null;
	}

	public void setDistance(int aValue) {
		distance = aValue;
	}

	public void setNodeHeight(int aValue) {
		nodeHeight = aValue;
	}

	public void setNodeWidth(int aValue) {
		nodeWidth = aValue;
	}

	public void showInfo() {
		for (int i = 0; i < size(); i++)
			get(i).showInfo("Node");
	}

	public void showNodes(String text) {
		MsSystem.printError(text + ": " + size());
		for (int i = 0; i < size(); i++)
			get(i).showNode("   ");
	}
}
