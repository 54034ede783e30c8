package beltavia.system;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;

public class MsJButton extends JButton
{
protected String action;
protected MsButton msButton;

public MsJButton()
{ 
 	// Every constructor applies the MsSystem colors.
 	MsSystem.setColors(this);
}

public MsJButton(MsButton aButton)
{ 
  msButton = aButton;
	MsSystem.setColors(this);
}


/**
 * Constructor MsJButton
 * 
 * 
 * @param button
 * @param text
 * @param icon
 */
public MsJButton(
  MsButton button,
  String text,
  Icon icon)
{
  super(text,icon);
  msButton = button;
	MsSystem.setColors(this);
}

/**
 * Method getAction_2
 * 
 * 
 * @return
 */
public String getAction_2()
{
  // Same field as getActionForButton.
  return action;
}

/**
 * Method getActionForButton
 * 
 * 
 * @return
 */
public String getActionForButton()
{
  return action;
}

/**
 * Method getMsButton
 * 
 * 
 * @return
 */
public MsButton getMsButton()
{
  return msButton;
}
  
protected void paintComponent(Graphics g)
{
	super.paintComponent(g);
}  
   
/**
 * Method setAction
 * 
 * 
 * @param newAction
 */
public void setAction(String newAction)
{
  // Overloads JButton.setAction(Action) with a String; the button's Swing Action is not touched.
  action = newAction;
}

/**
 * Method setMsButton
 * 
 * 
 * @param newMsButton
 */
public void setMsButton(MsButton newMsButton)
{
  msButton = newMsButton;
}
}
