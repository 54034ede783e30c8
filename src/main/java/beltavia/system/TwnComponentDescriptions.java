/*
 * A collection of component descriptions. queryDialogOk takes the component name out of a dialog
 * name, finds that description by name ignoring case, and lets it decide. Unknown components are
 * refused.
 */
package beltavia.system;

import java.util.StringTokenizer;

public class TwnComponentDescriptions extends MsAbstractCollection {
	
	public TwnComponentDescriptions(){
		
	}
	
	public TwnComponentDescriptions(Integer aId) {
        super(aId); 
}
	

	public TwnComponentDescriptions(MsObject aParent) {
		super(aParent);
	
		
	}
	
	
	public TwnComponentDescriptions(boolean ready2Init) {
		super(ready2Init);
	}
	
	public void addModule(String theModuleName) {
		add(new TwnComponentDescription(this, theModuleName));
	}

	public TwnComponentDescription get(int index) {

		return ( TwnComponentDescription) elements.get(index);
	}
	

	
	// the component is the second dot-separated token of the dialog name
	public String getComponentFrom(String dialogName) {
		StringTokenizer stringTokenizer = 
			new StringTokenizer(dialogName, ".");

		// For example, "a.b.c" gives "b", while "a" and "" give null.
		if (!stringTokenizer.hasMoreTokens())
			return null;
		
		stringTokenizer.nextToken();
		
		if (!stringTokenizer.hasMoreTokens())
			return null;
		
		return stringTokenizer.nextToken();
	}
	
	public boolean  queryDialogOk(String dialogName) {
		// A null component name matches no description, since equalsIgnoreCase returns false for
		// null, so the result is false.
		TwnComponentDescription description = searchModule(getComponentFrom(dialogName));
		
		if (description == null)
			return false;
		
		
		return description.queryDialogOk(dialogName);
	}
	
	/**
	 * Returns the first description whose name matches ignoring case, or null if none matches.
	 */
	public TwnComponentDescription searchModule(String name) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getName().equalsIgnoreCase(name))
				return get(i);
		}
		return null;
	}


	
	

}
