/*
 * MsOutputItem subtype that only forwards its constructors.
 */
package beltavia.system;

public class MsOutputEndItem extends MsOutputItem {
public MsOutputEndItem() {
	super();
}
public MsOutputEndItem(MsObject aParent) {
	super(aParent);
}
}
