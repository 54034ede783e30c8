package beltavia.system;

/**
 * 2-dimensional bar chart: one row of entries, each an object with a value, drawn by
 * TwnTransformChart2D as one bar per entry.
 */
public class TwnChart2D extends TwnChartItem {

public TwnChart2D() {
	super();
}

/**
 * Twelve months with one value each.
 */
public static TwnChart2D createTestData() {
	TwnChart2D twnChart2D = new TwnChart2D();
	twnChart2D.setTheItem(new MsSymbol("Test"));
	int[] werte = {44, 33, 54, 74, 54, 34, 74, 74, 55, 37, 52, 77};
	for (int i = 0; i < werte.length; i++)
		twnChart2D.addEntry(TwnChart3D.monate.getSymbol(i), new MsFixedDecimal(werte[i]));
	return twnChart2D;
}
}
