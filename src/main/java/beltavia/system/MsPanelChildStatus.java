/*
 * Remembers whether a panel child's component was enabled when the status was created with that
 * child, so setFieldStatus can later restore that state. queryEnabled can also be set directly.
 */
package beltavia.system;

public class MsPanelChildStatus extends MsObject {
protected  MsPanelChild child;
	protected boolean queryEnabled;
	
public MsPanelChildStatus(){super();}
public MsPanelChildStatus(int aStatus){super(aStatus);}
public MsPanelChildStatus(Integer aStatus){super(aStatus);}
public MsPanelChildStatus(MsObject aStatus){super(aStatus);}
public MsPanelChildStatus(MsObject aStatus,MsPanelChild aCh){
	super(aStatus);
	child=aCh;
	queryEnabled=aCh.getComponent().isEnabled();
}
public MsPanelChildStatus(boolean aStatus){super(aStatus);}
public MsPanelChild getChild(){return child;}
/**
 * @return boolean
 */
public boolean isQueryEnabled() {return queryEnabled;}
public void setChild(MsPanelChild aCh){child=aCh;}
/**
 * Needs child. Constructors without an MsPanelChild leave it null until setChild is called.
 */
public void setFieldStatus(){child.getComponent().setEnabled(queryEnabled);}
/**
 * @param newQueryBool boolean
 */
public void setQueryEnabled(boolean newQueryBool) {queryEnabled = newQueryBool;}
}
