/*
 * Pairs two TwnChartItems collections, main data and compare data, for one object, and routes each
 * entry to one of them by a flag. Ordering, getValue and getChartItem use main data only, while
 * connectTypen, sortItems and updateTypen act on both. The parent is expected to be a
 * TwnChartItemsOfItems, which the items below reach for chart types, table name and titles.
 */
package beltavia.system;

public class TwnChartItemsForTheObject extends MsAbstractCollection {


	/**
	 * Both collections are built with this as their parent, so their getTwnChartItemsForTheObject
	 * calls lead back here.
	 */
	protected TwnChartItems mainData = new TwnChartItems(this);
	protected TwnChartItems compareData = new TwnChartItems(this);
	protected MsObject theObject;
	
	
	public TwnChartItemsForTheObject() {
		
	}
	
	public TwnChartItemsForTheObject(Integer id) {
		super(id);
	}
	
	public TwnChartItemsForTheObject(MsObject parent ){
		
		super(parent);
	}
	
	public TwnChartItemsForTheObject(MsObject parent, MsObject theObject){
		
		super(parent);
		setTheObject(theObject);
	}
	
	public TwnChartItemsForTheObject(boolean ready2Init) {
		super(ready2Init);
	}
	
	/**
	 * isMain true sends the entry to main data, and false sends it to compare data.
	 */
	public void addEntry(boolean isMain, MsObject theItem, MsObject entryObject, MsFixedDecimal theValue) {
		
		if (isMain) {
			mainData.addEntry(theItem, entryObject, theValue);
		} else {
			compareData.addEntry(theItem, entryObject, theValue);
		}
		
	}

	

	@Override
	public int compareTo(Object other) {
			// Any object that is not a TwnChartItemsForTheObject compares as smaller and gets -1.
			if (other instanceof TwnChartItemsForTheObject) {
			return compareTo((TwnChartItemsForTheObject)other);
		} else {
			return -1;
			
		}
	}
	
	
	public int compareTo(TwnChartItemsForTheObject other) {
		// Compares the other's main total against this one's, so larger totals sort first. For
		// example, an object with 10 comes before one with 4.
		return other.getValue().compareTo(getValue());
	}

	public void connectTypen() {
		
		mainData.connectTypen();
		compareData.connectTypen();
	}
	
	/**
	 * Only main data is searched, so compare items are not found here.
	 */
	public TwnChartItem getChartItem(ObjectId objectId) {

		return mainData.getChartItem(objectId);
	}
	
	public TwnChartItems getCompareData() {
		return compareData;
	}
	
	public TwnChartItems getMainData() {
		return mainData;
	}
	
	public String getName() {

		return getTheObject().infoString();
	}
	
	public MsObject getTheObject() {
		return theObject;
	}
	
	public TwnChartItemsOfItems getTwnChartItemsOfItems() {

		return (TwnChartItemsOfItems) parent;
	}
	
	/**
	 * Same as getValueMainData; compare data does not count.
	 */
	public MsFixedDecimal getValue() {
		
		return mainData.getValue();
	}
	
	public MsFixedDecimal getValueCompareData() {
		
		return compareData.getValue();
	}
	
	public MsFixedDecimal getValueMainData() {
		
		return mainData.getValue();
	}
	

	
	/**
	 * Reports the sizes of the two collections, not their totals.
	 */
	public String infoString() {

		return getName() + " Main: "+ mainData.size()+" Compare:"+ compareData.size();
	
	}
	
	void newMethod() {
		
	}
	
	public void setCompareData(TwnChartItems theValue) {
		compareData = theValue;
	}
	
	public void setMainData(TwnChartItems theValue) {
		mainData = theValue;
	}
	
	public void setTheObject(MsObject theValue) {
		theObject = theValue;
	}
	
	/**
	 * Prints this summary and then each collection's own output.
	 */
	public void show() {
		
		MsSystem.println( infoString());
		mainData.show();
		compareData.show();
	}
	
	public void sortItems() {
		mainData.sort();
		compareData.sort();
	}

	public void updateTypen(TwnChartTypen theTypen) {
	
		mainData.updateTypen( theTypen);
		compareData.updateTypen(theTypen);
	}



}
