/*
 * Specializes MsButton for picking a color: initButton makes the inner button an
 * MsJButtonForColorChooser, and getValue and setValue pass the color through to it. An optional
 * separate label is kept in step with the button's visibility.
 */
package beltavia.system;

import java.awt.Color;

import javax.swing.Icon;

public class MsButtonForColorChooser extends MsButton {

  MsLabel label; // Compenent of the ColorChooser which has a seperate Label

public MsButtonForColorChooser(){
  super();
}

public MsButtonForColorChooser(String text){
	super(text);
}

public MsButtonForColorChooser(String text, String action){
	super(text, action);
}

public MsButtonForColorChooser(String text, Icon icon){
  super(text, icon);
}

public MsButtonForColorChooser(Icon icon){
  super(icon);
}

public MsLabel getLabel(){
   return(label);
}

public Color getValue(){
	// Relies on button having been created by the initButton override below.
	return(((MsJButtonForColorChooser)button).getColor());
}

public void initButton(){
  button = new MsJButtonForColorChooser(this);
}




  void newMethod() {

  }

  public void setLabel(MsLabel label){
    this.label = label;
  }

public void setValue(Color color){
    ((MsJButtonForColorChooser)button).setColor(color);
}

public void setVisible(boolean flag){
    super.setVisible(flag);
    // The label is optional, so it is only shown or hidden once setLabel has supplied one.
    if (label != null) label.setVisible(flag);
}

}
