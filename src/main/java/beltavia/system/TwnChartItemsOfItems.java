/*
 * The root of the chart data. It holds one TwnChartItemsForTheObject per distinct object, a grand
 * total, and the shared chart types with their per-type totals. Every addEntry records the value
 * on its type and on the grand total first, then forwards the entry to the matching object's
 * collection, appending a new one when needed. Overloads without a flag treat entries as main
 * data. The entries below read the table name, frame titles and type order from here.
 */
package beltavia.system;

public class TwnChartItemsOfItems extends MsAbstractCollection {

	/**
	 * Fixed name handed to chart items through getTableNameString for table and id lookups.
	 */
	protected String tableNameString = "TwnStatistikFrame";
	protected MsFixedDecimal value = new MsFixedDecimal();
	/**
	 * Created with this as its parent. TwnChartItem.indexOfTheItem reads it to order items.
	 */
	protected TwnChartTypen chartTypen = new TwnChartTypen(this);

	public TwnChartItemsOfItems() {

		super();
		createId();
	}

	public TwnChartItemsOfItems(Integer id) {
		super(id);
	}

	public TwnChartItemsOfItems(MsObject parent) {
		super(parent);
		createId();

	}

	public TwnChartItemsOfItems(boolean ready2Init) {
		super(ready2Init);
	}


	public void addEntry(MsObject theObject, MsObject theItem,	MsObject entryObject, int theValue) {
		addEntry(true, theObject, theItem, entryObject,new MsFixedDecimal( theValue));
	}

	public void addEntry(MsObject theObject, MsObject theItem,	MsObject entryObject, MsFixedDecimal theValue) {
		addEntry(true, theObject, theItem, entryObject, theValue);
	}

	
	/**
	 * Type totals and the grand total include compare entries as well as main ones.
	 */
	public void addEntry(boolean isMain, MsObject theObject, MsObject theItem,	MsObject entryObject, MsFixedDecimal theValue) {

		chartTypen.add(theItem, theValue);		
		
		value.add(theValue);

		for (int i = 0; i < size(); i++) {
			if (get(i).getTheObject().equals(theObject)) {
				get(i).addEntry(isMain, theItem, entryObject, theValue);
				return;
			}

		}
		// theObject ist nicht vorhanden

		add(new TwnChartItemsForTheObject(this, theObject));
		// The newly added collection is the last element, so last() reaches it.
		last().addEntry(isMain, theItem, entryObject, theValue);

	}
	
	

	 /**
	  * Keeps the largest single total across every object's main and compare data. A candidate
	  * replaces the result only if isGreater holds, and the result is copied. For example, main 5
	  * and compare 8 in one object, with main 7 in another, give 8.
	  */
	 public MsFixedDecimal calcMaxValue(){
		  
		  MsFixedDecimal result = new MsFixedDecimal();
		  
		  
		  for (int i= 0; i < size(); i++) {
			  if ( get( i).getValueMainData().isGreater(result) ) result =  get( i).getValueMainData().copy();
			  if ( get( i).getValueCompareData().isGreater(result) ) result =  get( i).getValueCompareData().copy();
		  }
		  
		  return result;
	  }

	
	public void connectTypen() {
		for (int i = 0; i < size(); i++) {
			get(i).connectTypen();
		}
	
	}

	public TwnChartItemsForTheObject get(int index) {

		return (TwnChartItemsForTheObject) elements.get(index);
	}

	public TwnChartItem getChartItem(ObjectId objectId) {

		// Returns the first match across objects, searching main data only, or null if none
		// matches.
		for (int i = 0; i < size(); i++) {
			TwnChartItem chartItem = get(i).getChartItem(objectId);
			if (chartItem != null) {
				return chartItem;
			}
		}
		return null;
	}

	public TwnChartTypen getChartTypen() {
		return chartTypen;
	}

	public String getFrameTitleFor(MsObject theItem, MsObject theObject) {
		return "Umsatz für: "+ theObject.infoString()+", "+ theItem.infoString();
	}

	public String getName() {

		// An empty collection yields an empty name instead of reading element 0.
		if (isEmpty())
			return "";
		return get(0).getName();
	}

	public String getTableNameString() {
		return tableNameString;
	}

	/**
	 * Lists the type names in type order, leaving out any whose infoString is "Dummy".
	 */
	public MsStrings getTypen() {

		MsStrings result = new MsStrings();

		for (int i = 0; i < chartTypen.size(); i++) {
			if (!chartTypen.getObject(i).infoString().equals("Dummy")) {
				result.add(chartTypen.getObject(i).infoString());
			}
		}

		return result;
	}

	public MsFixedDecimal getValue() {

		return value;
	}

	/**
	 * Needs at least one element; addEntry calls it right after an add.
	 */
	public TwnChartItemsForTheObject last() {
		
		return ( TwnChartItemsForTheObject) elements.get(size()-1);
		
	}

	void newMethod() {

	}

	public void setChartTypen(TwnChartTypen chartTypen) {
		this.chartTypen = chartTypen;
	}

	public void setValue(MsFixedDecimal theValue) {

		value = theValue;
	}

	public void sortItems() {

		for (int i = 0; i < size(); i++) {
			get(i).sortItems();
		}

	}

	/**
	 * Passes the one shared chartTypen to every object, so all objects check against the same type
	 * list.
	 */
	public void updateTypen() {
		for (int i = 0; i < size(); i++) {
			get(i).updateTypen( chartTypen);
		}
	}

	public void addEntry(boolean isMain, MsObject theObject, MsObject theItem,	MsObject entryObject, int theValue) {
		addEntry(isMain, theObject, theItem, entryObject, new MsFixedDecimal( theValue));
		
	}

}
