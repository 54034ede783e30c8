/*
 * Puts the Swing radio buttons of MsRadioButton objects into one Swing ButtonGroup, so that
 * selecting one deselects the others. It has no Swing component of its own, so getJComponent
 * returns null. getValue reads the first entry of the list passed to setContent, and both setValue
 * methods do nothing.
 */
package beltavia.system;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;

public class MsButtonGroup extends MsComponent {

  protected ButtonGroup buttonGroup;
  protected MsButtons buttons;
  protected NamedObjectIds theData;

public MsButtonGroup(){
	// Creates the ButtonGroup that add needs.
	buttonGroup = new ButtonGroup();
}

public MsButtonGroup(MsObject parent){
  super(parent);
  buttonGroup = new ButtonGroup();
}

// nur MsRadioButton zugelassen
public void add(MsRadioButton button) {
   buttonGroup.add(button.getJRadioButton());
}

public JComponent getJComponent(){
  return(null);
}

public MsAbstractObject getTheValue(){
  return(null);
}

/**
 * setContent must come first, because theData is null until it is set.
 */
public NamedObjectId getValue(){
	return(theData.get(0));
}

public void setContent(NamedObjectIds theData){
   this.theData = theData;
}

public void setValue(NamedObjectId anId){
}

public void setValue(NamedObjectIds Ids){
}

}
