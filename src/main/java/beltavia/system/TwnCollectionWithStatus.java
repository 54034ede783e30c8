/*
 * A collection carrying a query status flag, which starts false. isQueryOk and queryOk both return
 * it, and setQueryOk changes it.
 */
package beltavia.system;

public class TwnCollectionWithStatus extends MsCollection{
	
	protected boolean queryOk;
	
	public TwnCollectionWithStatus() {
	
	}
	  public TwnCollectionWithStatus(MsObject parent) {
	        super(parent); 
	}

	public boolean isQueryOk() {
		return queryOk;
	}

	public boolean queryOk() {
		return queryOk;
	}

	public void setQueryOk(boolean queryOk) {
		this.queryOk = queryOk;
	}



}
