/*
 * Wraps a Swing button (an MsJButton made by initButton with this object as its owner) and
 * forwards text, icon, tooltip, border, size, visibility, selection and listeners to it. Callers
 * work with the wrapper, and getJButton or getJComponent hand out the inner button where Swing
 * needs it. blink gives an MsTimer the delay, the count and this object, and timerAction flips the
 * button's visibility.
 */
package beltavia.system;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.border.Border;

public class MsButton extends MsComponent implements FocusListener {

	/**
	 * The Swing button that nearly every method delegates to; it is null until initButton has run.
	 */
	protected MsJButton button;

public MsButton() {
   initButton();
}

public MsButton(String text){
	this();
	setText(text);
}

/**
 * The action string goes to MsJButton.setAction(String) after the label is set.
 */
public MsButton(String text, String action){
	this(text);
	button.setAction(action);
}

public MsButton(String text, Icon icon){
  // The button comes from initButton, so a subclass's override of initButton is used here too.
  this();
  button.setText(text);
  button.setIcon(icon);
}

/**
 * An icon button with an empty label.
 */
public MsButton(Icon icon){
  this("", icon);
}

public synchronized void addActionListener(ActionListener listener) {
   button.addActionListener(listener);
}

public synchronized void addFocusListener(FocusListener listener) {
   button.addFocusListener(listener);
}

public synchronized void addKeyListener(KeyListener listener) {
   button.addKeyListener(listener);
}

/**
 * The timer is not kept, so it cannot be stopped from here.
 */
public void blink(int count, int delay) {
  MsTimer timer = new MsTimer(delay, count, this);
}

/**
 * An existing tooltip gets a prefix, so "Speichern" becomes "Keine Rechte für: Speichern"; with no
 * tooltip, only the prefix text is shown.
 */
public void disableAndModifyToolTip(){
	setEnabled(false);
    if (button.getToolTipText() == null){
     	this.setToolTipText("Keine Rechte!");
    } else {
        this.setToolTipText("Keine Rechte f\u00fcr: " + button.getToolTipText());
    }
}

public void focusGained(FocusEvent e) {
}

public void focusLost(FocusEvent e) {
}

public String getActionForButton(){
   return(button.getAction_2());
}

public JButton getJButton(){
   return(button);
}

public JComponent getJComponent(){
 	return(button);
}

public String getText(){
 	return(button.getText());
}

public MsAbstractObject getTheValue(){
  return(null);
}

public String getToolTipText() {
  return(button.getToolTipText());
}

public void initButton(){
  button = new MsJButton(this);
}

/**
 * The match is exact and case-sensitive, so "Bearbeiten" returns false.
 */
public boolean isActionButton(){
	if (getText().equals("bearbeiten") ||
        getText().equals("editieren") ||
		getText().equals("anzeigen")) {
		return(true);
 	}else{
 		return(false);
 	}
}

public boolean isButtonForChooser(){
  return(false);
}

public boolean isEnabled(){
  return(button.isEnabled());
}

/**
 * This can only disable or keep enabled: a button that is already disabled stays disabled even
 * when flag is true.
 */
public void querySetEnabled(boolean flag){
    if (button.isEnabled()) setEnabled(flag);
}

public void setAction(String action){
   button.setAction(action);
}

public void setBorder(Border border){
   button.setBorder(border);
}

public void setForeground(Color color){
   // A null color is ignored; otherwise the font also changes to italic "System" at a scaled size
   // of 12.
   if (color!=null){
     getJComponent().setForeground(color);
     setFont(new Font("System", Font.ITALIC, MsComponent.calcScaledInt(12)));
   }
}

public void setIcon(ImageIcon icon){
   button.setIcon(icon);
}

public void setSelected(boolean flag){
	button.setSelected(flag);
}

public void setSize(int x, int y){
   button.setSize(x,y);
}

public void setText(String text){
	button.setText(text);
}

public void setToolTipText(String text) {
  button.setToolTipText(text);
}

public void setVisible(boolean flag){
   button.setVisible(flag);
}

// toggles visibility on each timer tick, used by blink
public void timerAction(){
  button.setVisible(!button.isVisible());
}

}
