/*
 * Groups chart entries that belong to one item and keeps a running total of their values. The
 * parent is a TwnChartItems. The chain from it through TwnChartItemsForTheObject to
 * TwnChartItemsOfItems supplies the table name, the frame title and the chart types whose order
 * decides how items sort. XML for lists and table data is built from the first entry's object and
 * its chart columns, so those paths expect at least one entry; getTableAsXml is the exception, as
 * it checks for emptiness.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class TwnChartItem extends MsAbstractCollection {
	

	protected MsObject theItem;
	protected MsFixedDecimal value = new MsFixedDecimal();
	
	public TwnChartItem(){
		
	}
	
	public TwnChartItem(Integer id) {
	        super(id); 
	}
	

	/**
	 * Assigns an id and registers the new object with the database before any field is set.
	 */
	public TwnChartItem(MsObject parent) {
		super(parent);
		createId();
	    MsSystem.getDatabase().addObject(this);
	    
	}
	
	/**
	 * The entry object is added with an empty value, so the running total is not increased.
	 */
	public TwnChartItem(MsObject parent, MsObject theItem, MsObject entryObject) {
		this(parent);
		
		this.theItem = theItem;
		add(new TwnChartEntry( this, entryObject, new MsFixedDecimal()));
		
	}
	
	public TwnChartItem(MsObject parent, MsObject theItem, MsObject entryObject, MsFixedDecimal theValue) {
		this(parent);
		
		this.theItem = theItem;
		// Unlike the constructor above, this one adds the value both to the new entry and to the
		// running total.
		addEntry(entryObject, theValue);
		
	}
	
	public TwnChartItem(boolean ready2Init) {
		super(ready2Init);
	}
	
	


	public void addEntry(MsObject entryObject, MsFixedDecimal theValue) {

		add(new TwnChartEntry( this, entryObject, theValue));
		value.add(theValue);
		
	}

	/**
	 * Raises the total without adding an entry, so the total need not equal the sum of the
	 * entries' values.
	 */
	public void addValue(MsFixedDecimal theValue) {

		value.add(theValue);
		
	}
	
	public void appendAsXmlForListeTo(XmlElement element) {

		// The column count comes from the first entry, so at least one entry must exist.
		appendAsXmlForListeTo(element, getTableNameString(), get( 0).getTheObject().getTableColumnsForChart().size() );
		
	}
	
	public void appendAsXmlToSpalten(XmlElement element) {



		get( 0).getTheObject().getTableColumnsForChart().appendAsXmlTo(
				element);		
	}


	
	public int compareTo(Object other) {
			if (other instanceof TwnChartItem) {
			return compareTo((TwnChartItem)other);
		} else {
			return -1;
			
		}
	}
	
	
	/**
	 * Sorts by the position of theItem in the chart types. With this item at index 3 and the other
	 * at 1, the result is 1, so this item follows.
	 */
	public int compareTo(TwnChartItem other) {

		int	otherGetIndexOfTheItem = other.indexOfTheItem();
		int thisGetIndexOfTheItem = indexOfTheItem();
		if (otherGetIndexOfTheItem == thisGetIndexOfTheItem) {
			return 0;
		} else if (otherGetIndexOfTheItem < thisGetIndexOfTheItem) {
			return 1;
		}        
		return -1;


	}

	public XmlElement createXmlForListe(ParameterHashtable parameter) {
		XmlMessage response = new XmlMessage();
		XmlElement liste = new XmlElement( "Liste");

        appendAsXmlForListeTo(
                liste);

		
		return liste;
	}
	
	public XmlElement createXmlForPrintJob(String frameTitle,
            XmlMessage request) {
        // Only the list frame, matched ignoring case, yields content; any other title gets an
        // empty element.
        if (frameTitle.equalsIgnoreCase("AusgabedialogListenFrame")) {
            return createXmlForListe(request.getParameter());
        } else {
            return new XmlElement();
        }
    }

	public TwnChartEntry get(int index) {

		return ( TwnChartEntry) elements.get(index);

	}

	public NamedObjectIds getEntriesAsTableIds(){
		
		
		NamedObjectIds tableIds = new NamedObjectIds();
		
		for (int i =0; i < size(); i++) {
				
				tableIds.addAll(
				get( i).getTheObject().asTableNamedObjectIds(getTableNameString()));
		}

		
		return tableIds;
		
	}
	
	
	public String getFrameTitleFor(String frameTitle) {


		String title = getTwnChartItems().getTwnChartItemsForTheObject().getTwnChartItemsOfItems().getFrameTitleFor(theItem, getTwnChartItems().getTwnChartItemsForTheObject().getTheObject());

		return title;
	}




	public XmlElement getTableAsXml() {

		// An empty group returns a bare Table element instead of reading get(0).
		if (isEmpty()) {
			return new XmlElement("Table");
		} else {
			return	get( 0).getTheObject().getTableColumnsForChart().getColumnsAsXml();
		}
	}

	public String getTableNameString(){


		TwnChartItemsForTheObject chartItemsForTheObject = getTwnChartItems().getTwnChartItemsForTheObject();
		TwnChartItemsOfItems chartItemsOfItems = chartItemsForTheObject.getTwnChartItemsOfItems();
		
		return chartItemsOfItems.getTableNameString();
	}

	public ParameterHashtable getTheDataFor(String frameTitle) {

        // The list frame uses the inherited data; other frames get the column table and the entry
        // ids.
        if (frameTitle.equals("AusgabedialogListenFrame")) {
            return super.getTheDataFor(frameTitle);
        }

		ParameterHashtable	para = new  ParameterHashtable(new String[] { 		
                "XmlElement", "table",
				"NamedObjectIds", "ids"
		});

		para.putXmlElement("table", getTableAsXml());

		para.putNamedObjectIds("ids", getEntriesAsTableIds() );

		return para;
	}
	public MsObject getTheItem() {

		return theItem;
	}

	public TwnChartItems getTwnChartItems() {

		return (TwnChartItems) parent;
	}

	public MsFixedDecimal getValue() {

		return value;
	}
	 public int indexOfTheItem(){
		
		return
		getTwnChartItems().getTwnChartItemsForTheObject().getTwnChartItemsOfItems().getChartTypen().indexOfTyp(theItem);
	 }   
	public  String infoString() {
	
		// Produces the item's info, the entry count and the total, as in "<info> 3 Items  Value: "
		// followed by the total.
		return theItem.infoString()+" "+ size()+" Items "+" Value: "+value;
	}




	void newMethod() {

	}

	public void setTheItem(MsObject theValue) {

		theItem = theValue;
	}



}
