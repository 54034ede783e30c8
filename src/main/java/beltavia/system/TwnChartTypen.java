/*
 * Holds the chart types, one per distinct object found with equals, adding repeat values onto the
 * existing type. reduceTo folds every type after a given position into that position under a fixed
 * symbol.
 */
package beltavia.system;

public class TwnChartTypen extends MsAbstractCollection {

	
	public TwnChartTypen() {
		
	}
	
	public TwnChartTypen(Integer id) {
	        super(id); 
	}
	

	public TwnChartTypen(MsObject parent) {
		super(parent);
		
	    
	}
	
	public TwnChartTypen(boolean ready2Init) {
		super(ready2Init);
	}

	public void add(MsObject theObject, MsFixedDecimal theValue) {

		TwnChartTyp chartTyp = searchTyp(theObject);
		
		if (chartTyp==null) {
			
			add(new TwnChartTyp(this, theObject, theValue));
		} else {
		
		  chartTyp.addValue(theValue);
		}
		
	
	
	}
	public TwnChartTyp get(int index) {

		return (TwnChartTyp) elements.get(index);
	}
	


	/**
	 * A position matches when its type's object equals the argument, or when the type itself does.
	 * Gives -1 if nothing matches.
	 */
	public int indexOfTyp(MsObject object) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getTheObject().equals(object)) {
				return i;
			} else if (get(i).equals(object)) {
				return i;
			}

		}
		return -1;
	}

	
	
	/**
	 * Needs at least one type.
	 */
	public TwnChartTyp last() {
		
		return get(size()-1);
		
	}
	
	void newMethod() {
		
	}
	
	public void reduceTo(int nextPos) {
		// Nothing happens unless some type lies beyond nextPos.
		if (size() <= nextPos+1) return;
		
		// For example, with five types and nextPos 2, the values of positions 3 and 4 are added to
		// position 2, then those two are removed from the end backwards, and position 2 takes the
		// symbol as its object.
		for (int i = nextPos+1; i < size(); i++) {
			get(nextPos).addValue(get(i).getValue());
			
		}
		for (int i = size()-1; i > nextPos; i--) {
			remove(i);
		}
		
		get(nextPos).setTheObject(new MsSymbol("alles andere"));
		
	}
	
	public TwnChartTyp searchTyp(MsObject theObject) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getTheObject().equals(theObject))
		      return get(i);
	    }
	  
        return null;
	}

}
