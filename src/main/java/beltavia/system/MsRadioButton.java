/*
 * Wraps a Swing JRadioButton as an MsComponent. It forwards listeners, text, selection and
 * visibility to the button and exposes the selection as an MsBoolean. The no-argument constructor
 * colors the button through MsSystem.setColors, and the other constructors call it first so every
 * button is colored.
 */
package beltavia.system;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class MsRadioButton extends MsComponent {
	protected JRadioButton radioButton = new JRadioButton();
	
public MsRadioButton() {
	MsSystem.setColors(this.radioButton);
	}
	
public MsRadioButton(MsPanel panel) {
	this();
	this.panel = panel;
	}
	
public MsRadioButton(MsPanel panel, String text) {
	this();
	this.panel = panel;
	this.setText(text);
	}

 public synchronized void addActionListener(ActionListener l) {
  radioButton.addActionListener(l);
  }


 public synchronized void addFocusListener(FocusListener l) {
  this.radioButton.addFocusListener(l);
  }


public JComponent getJComponent() {
	return radioButton;
	}


public JRadioButton getJRadioButton() {
	return radioButton;
	}

public MsAbstractObject getTheValue() {
 // Builds a new MsBoolean on each call, holding the selection at that moment.
 return new MsBoolean(this.isSelected());
 } 

 
 public MsBoolean getValue() {
  return new MsBoolean(this.isSelected());
  } 
  

 public boolean isSelected() {
  return radioButton.isSelected();
  }
  

 public void setSelected(boolean b) {
  radioButton.setSelected(b);
  }
  

public void setText(java.lang.String text) {
	this.radioButton.setText(text);
	}
	

 public void setValue(MsBoolean aBool) {
  // Unwraps aBool before selecting, so a null argument throws.
  this.setSelected(aBool.get());
  }
  

 public void setVisible(boolean b)  {
  // Hides or shows only the Swing button, through the same object getJComponent returns.
  radioButton.setVisible (b);
  }
}
