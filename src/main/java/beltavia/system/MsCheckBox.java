/*
 * Wraps a JCheckBox colored by MsSystem.setColors and exposes its state as MsBoolean values; each
 * read builds a new MsBoolean from the current selection, and the setters write straight to the
 * check box.
 */
package beltavia.system;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class MsCheckBox extends MsComponent {

   protected JCheckBox checkBox;

public MsCheckBox(){
	super();
	checkBox = new JCheckBox("");
	MsSystem.setColors(checkBox);
}

public MsCheckBox(String name){
	super();
	checkBox = new JCheckBox(name);	
	MsSystem.setColors(checkBox);
}

public JComponent getJComponent() {
    return(checkBox);
}

public MsAbstractObject getTheValue(){
    return(new MsBoolean(checkBox.isSelected()));
}

public MsBoolean getValue() {
   return(new MsBoolean(checkBox.isSelected()));
}

public void setEnabled(boolean flag){
   checkBox.setEnabled(flag);
}

public void setSelected(boolean flag){
   checkBox.setSelected(flag);
}

public void setValue(MsBoolean value){
   // value must not be null, since get() is called on it.
   checkBox.setSelected(value.get());
}

public synchronized void addActionListener(ActionListener l){
	((JCheckBox)getJComponent()).addActionListener(l);
}

public void setValue(boolean flag){
	 checkBox.setSelected(flag);
}


}
