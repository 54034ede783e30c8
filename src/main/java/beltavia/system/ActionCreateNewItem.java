package beltavia.system;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action zum Anlegen eines neuen Items im zugehoerigen Frame
 * @see MsFrame#actionCreateNewItem
 */
public class ActionCreateNewItem extends AbstractAction {

/**
 * This stays null unless a constructor taking an MsFrame was used. actionPerformed then fails with
 * a NullPointerException.
 */
protected MsFrame frame;

/**
 * Der leere Konstruktor
 */
public ActionCreateNewItem(){}

/**
 * Konstruktor mit Namen
 */
public ActionCreateNewItem(String name){
  super(name);
}

/**
 * Konstruktor mit Namen und Icon
 */
public ActionCreateNewItem(String name, Icon icon){
  super(name, icon);
}

/**
 * Der Konstruktor
 */
public ActionCreateNewItem(MsFrame f){
  this.frame = f;
}

/**
 * Konstruktor mit Frame und Namen
 */
public ActionCreateNewItem(MsFrame f, String name){
  super(name);
  this.frame = f;
}

/**
 * Anstossen der Methode, um ein neues Item im Frame
 * anlegen zu koennen
 * @param e ActionEvent
 * @see MsFrame#actionCreateNewItem
 */
public void actionPerformed(ActionEvent e){
  // The frame does all the work; the event itself is ignored.
  this.frame.actionCreateNewItem();
}


}
