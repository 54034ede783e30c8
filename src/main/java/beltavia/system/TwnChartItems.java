/*
 * Holds one object's chart items: one TwnChartItem per distinct item, plus a total over all
 * entries. addEntry finds the item with equals, or creates it, and passes the entry on.
 * connectTypen merges adjacent duplicate items, and updateTypen moves items whose item is no
 * longer a chart type onto the last type. The parent TwnChartItemsForTheObject supplies the object
 * used in names.
 */
package beltavia.system;

public class TwnChartItems extends MsAbstractCollection {

	/**
	 * Grows with every addEntry, whichever item receives the entry. setValue replaces it.
	 */
	protected MsFixedDecimal value = new MsFixedDecimal();

	public TwnChartItems() {
		
		super();
		createId();
	}

	public TwnChartItems(Integer id) {
	        super(id); 
	}
	

	public TwnChartItems(MsObject parent) {
		super(parent);
		createId();
	    
	}
	
	public TwnChartItems(boolean ready2Init) {
		super(ready2Init);
	}
	
	
	public void addEntry(MsObject theItem, MsObject entryObject) {
		
		// Uses a value of 1, so each entry counts once.
		addEntry(theItem, entryObject,1);
	}

	public void addEntry(MsObject theItem, MsObject entryObject, int theValue) {
		
		addEntry(theItem, entryObject,new MsFixedDecimal( theValue));
	}
	
	public void addEntry(MsObject theItem, MsObject entryObject, MsFixedDecimal theValue) {

		// The total is raised before the search, so it grows both when an existing item matches
		// and when a new item is created.
		value.add(theValue);
		
		for (int i=0; i< size(); i++) {
			// The first item with an equal item wins. For example, adding item A a second time
			// forwards the entry to the existing A.
			if (get(i).getTheItem().equals(theItem)) {
			   	get(i).addEntry(entryObject, theValue);
				return;
		    }
			
		}
		//  theItem ist nicht vorhanden
		
		add(new TwnChartItem(this, theItem, entryObject, theValue));
		
		
	}
	
	public void connectTypen() {
		
		// Walks backwards, so removing index i does not shift positions still to be visited. Only
		// neighbours merge: items A, A, B become one A holding both A entries and their summed
		// value, followed by B. Duplicates that are not adjacent stay separate.
		for (int i=size()-1; i> 0; i-- ) {
			if (get(i).getTheItem().equals(get(i-1).getTheItem())) {
				get(i-1).addAll( get(i));
				get(i-1).addValue( get(i).getValue());
				this.remove(i);
			}
			
		}
		
	}
	
	public TwnChartItem get(int index) {

		return (TwnChartItem) elements.get(index);
	}
	
	
	public TwnChartItem getChartItem(ObjectId objectId) {

		for (int i = 0; i < size(); i++) {
			
			// Items are matched by integer id, and null comes back when none matches.
			if (get( i).getIdAsInt() == objectId.getIdAsInt() ) return get( i);
			
		}
		return null;
	}
	
	public String getName() {

		return getTheObject().infoString();
	}
	

	
	
	
	public MsObject getTheObject() {

		return getTwnChartItemsForTheObject().getTheObject();
		
	}
	
	public TwnChartItemsForTheObject getTwnChartItemsForTheObject() {

		return (TwnChartItemsForTheObject) parent;
	}
	
	public MsFixedDecimal getValue() {

		return value;
	}
	
	public String infoString() {
		// Falls back to the inherited toString when the parent has no object.
		if (getTheObject()==null) {
			
			return super.toString();
		}
		
	   return getTheObject().infoString()+" "+ size()+" Items "+" Value: "+value;
	   
	}

	void newMethod() {
	
	}
	
	public void setValue(MsFixedDecimal theValue) {

		value = theValue;
	}

	public void updateTypen(TwnChartTypen theTypen) {
	
		for (int i = 0; i < size(); i++) {
			// Any item whose item has no matching type is reassigned to the last type. This is how
			// items of types removed by TwnChartTypen.reduceTo end up under the merged last type.
			if ( theTypen.searchTyp( get( i).getTheItem()) == null ) {
				
				 get( i).setTheItem(theTypen.last());
			}
		}
	
	}
	
	public boolean isLastItemNotZero(TwnChartItem entry) {
		
		// Finds, from the end, the last item whose getVorKomma is nonzero and reports whether that
		// item is entry. It returns false when no item qualifies.
		for (int i = size()-1; i >= 0; i--) {
			if (get( i).getValue().getVorKomma() != 0) {
				if (  entry.equals( get( i)) )  {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}




}
