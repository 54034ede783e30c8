/*
 * A named component with a query switch. While queryActive is set every dialog title passes;
 * otherwise only titles listed in allowedDialogs pass.
 */
package beltavia.system;

public class TwnComponentDescription extends MsObject {
	
	
	protected String name;
	protected boolean queryActive;
	protected MsStrings allowedDialogs = new MsStrings(this);
	
	public TwnComponentDescription(){
		
	}
	
	public TwnComponentDescription(int id) {
        super(id); 
}
	public TwnComponentDescription(Integer id) {
        super(id); 
}
	
	public TwnComponentDescription(MsObject parent) {
		super(parent);
		
	}
	
	/**
	 * Only this constructor turns queryActive on; the others leave it false.
	 */
	public TwnComponentDescription(MsObject parent, String theName) {
		this(parent);
		this.name = theName;
		this.queryActive = true;
	}
	
	public TwnComponentDescription(boolean ready2Init) {
		super(ready2Init);
	}
	
	public String getName() {
		return name;
	}
	
	public boolean queryDialogOk(String title) {
		if (queryActive)
			return true;
		
		return allowedDialogs.contains(title);
	}
	
	

    

}
