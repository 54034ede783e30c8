/*
 * MsOutputItem subtype that only forwards its constructors.
 */
package beltavia.system;

public class MsOutputStartItem extends MsOutputItem {
public MsOutputStartItem() {
	super();
}
public MsOutputStartItem(MsObject aParent) {
	super(aParent);
}
}
