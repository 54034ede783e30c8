/*
 * Marks a button as belonging to a chooser: isButtonForChooser answers true, and the component
 * field holds the MsComponent the button sits under, set through setComponent and read back with
 * getComponent.
 */
package beltavia.system;

import javax.swing.Icon;

public class MsButtonForChooser extends MsButton {

  protected MsComponent component; // für Oberkomponente von Button

public MsButtonForChooser(){
  super();
}

public MsButtonForChooser(String text){
	super(text);
}

public MsButtonForChooser(String text, String action){
	super(text, action);
}

public MsButtonForChooser(String text, Icon icon){
  super(text, icon);
}

public MsButtonForChooser(Icon icon){
  super(icon);
}

public MsComponent getComponent(){
   return(component);
}

public boolean isButtonForChooser(){
  return(true);
}

  public void setComponent(MsComponent component){
    this.component = component;
  }


}
