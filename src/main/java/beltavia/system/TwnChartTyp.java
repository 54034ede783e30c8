/*
 * Pairs an object with a decimal value and sorts such pairs by value, largest first.
 */
package beltavia.system;

public class TwnChartTyp extends MsObject{
	
	protected MsObject theObject;
	protected MsFixedDecimal value;
	
	public TwnChartTyp(){
		
	}
	
	public TwnChartTyp(int aId) {
        super(aId); 
}
	public TwnChartTyp(Integer aId) {
        super(aId); 
}	
	/**
	 * Assigns an id; the value stays null until setValue is called, and addValue needs it set.
	 */
	public TwnChartTyp(MsObject aParent) {
		super(aParent);
		createId();
		
	}
	
	public TwnChartTyp(MsObject parent, MsObject theObject, MsFixedDecimal theValue) {
		this(parent);
		
		setTheObject(theObject);
		setValue(theValue);

		
	}
	
	public TwnChartTyp(boolean ready2Init) {
		super(ready2Init);
	}

	public void addValue(MsFixedDecimal theValue) {


		value.add(theValue);
		
	}

	
	public int compareTo(Object other) {
		if (other instanceof TwnChartTyp) {
			return compareTo((TwnChartTyp)other);
		} else
		{
			// Objects of any other type fall back to the inherited ordering.
			return super.compareTo(other);
		}
	}
	
	/**
	 * Compares in reverse: with this at 5 and the other at 8, comparing 8 against 5 gives a
	 * positive result, so the larger value sorts first.
	 */
	public int compareTo(TwnChartTyp other) {

		return other.getValue().compareTo(value);


	}



	public MsObject getTheObject() {

		return theObject;
	}

	public MsFixedDecimal getValue() {

		return value;
	}

	public  String infoString() {
	
		return theObject.infoString();
	}
	
	
	void newMethod() {
		
	}

	public void setTheObject(MsObject theValue) {

		theObject = theValue;
	}

	public void setValue(MsFixedDecimal theValue) {

		value = theValue;
	}

}
