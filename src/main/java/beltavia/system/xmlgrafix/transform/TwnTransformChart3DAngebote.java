/*
 * Month-based transform whose only change is the tool tip text: the item count, a space, then the
 * item's own string form, so an item of size 3 shows "3 " followed by that text.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.TwnChart3D;
import beltavia.system.TwnChartItem;

public class TwnTransformChart3DAngebote extends TwnTransformChart3DMonthBased {
public TwnTransformChart3DAngebote() {
	super() ;

}
public TwnTransformChart3DAngebote(int gid) {
	super(gid) ;

}
public TwnTransformChart3DAngebote(Integer gid) {
	super(gid) ;

}
public TwnTransformChart3DAngebote(MsObject theObj) {
	super(theObj) ;

}
public TwnTransformChart3DAngebote(MsObject theObj, TwnChart3D theChart) {
	super(theObj, theChart) ;
}
public TwnTransformChart3DAngebote(TwnChart3D theChart) {
	super(theChart) ;
}
public TwnTransformChart3DAngebote(boolean x) {
	super(x) ;
}
public String getToolTip(TwnChartItem theChartItem) {
	return new StringBuffer(theChartItem.size() + " ").append(theChartItem.getTheItem().toString()).toString() ;
}
}
