/*
 * Month-based chart that adds only constructors, each passing to TwnChart3DMonthBased, so it keeps
 * that class's behaviour.
 */
package beltavia.system;

/**
 * Month-based statistics chart for comparisons
 */
public class TwnChart3DCompareMonthBased extends TwnChart3DMonthBased {
public TwnChart3DCompareMonthBased() {}

public TwnChart3DCompareMonthBased(Integer anId) {
	super(anId);
}

public TwnChart3DCompareMonthBased(MsObject source) {
	super(source);
}

public TwnChart3DCompareMonthBased(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

}
