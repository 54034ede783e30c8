package beltavia.system;

import java.awt.Graphics;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class MsJTextField extends JTextField
{
protected MsAbstractTextField textField;
/**
 * Has no initializer, so the value createDefaultModel stores during the JTextField constructor
 * survives.
 */
protected MsPlainDocument document;

public MsJTextField() { 
	super();
 	MsSystem.setColors(this);
}

public MsJTextField(int columns) { 
	super(columns);
 	MsSystem.setColors(this);
}


public MsJTextField(String text) { 
	super(text);
 	MsSystem.setColors(this);
 }


public MsJTextField(String text,int columns) { 
	super(text,columns);
 	MsSystem.setColors(this);
}


public MsJTextField(Document doc,String text,int columns) { 
	super(doc,text,columns);
 	MsSystem.setColors(this);
}


/**
 * Constructor MsJTextField
 */
public MsJTextField(MsAbstractTextField aTextField)
{
  super("") ;
 	MsSystem.setColors(this);

  // JTextField's constructor already ran createDefaultModel with textField null; the call below
  // repeats it and installs the model that has the text field.
  textField = aTextField;

/*Code ...............................................................................*/

	setDocument(createDefaultModel());

}


/**
 * Method createDefaultModel
 * 
 * 
 * @return
 */
protected Document createDefaultModel()
{
	document = new MsTextDocument(textField);
  document.setTextField(textField);
	return document;
}


/**
 * Method getDocumentNew
 * 
 * 
 * @return
 */
public Document getDocumentNew()
{
	// Built on first request when no model was stored yet.
	if(document == null) createDefaultModel();
  
  return document;
}

/**
 * Method getTextField
 * 
 * 
 * @return
 */
public MsAbstractTextField getTextField()
{
  return textField;
}

/**
 * Method paint
 * 
 * 
 * @param g
 */
public void paint(Graphics g)
{
  super.paint(g);
}

/**
 * Method setEnabled
 * 
 * 
 * @param newState
 */
public void setEnabled(boolean newState)
{
	super.setEnabled(newState);
	// Only the MsAbstractTextField constructor or setTextField assigns textField; a field built
	// without one keeps Swing's colours.
	if(textField != null)
		textField.setEnabledColors(newState);
}

/**
 * Method setHelpID
 * 
 * 
 * @param helpID
 */
public void setHelpID(String helpID)
{
  if(textField != null)
    getTextField().getFrame().enableHelpKey(this,helpID);
}

/**
 * Method setTextField
 * 
 * 
 * @param aTextField
 */
public void setTextField(MsAbstractTextField aTextField)
{
  textField = aTextField;
}
}
