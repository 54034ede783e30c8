/*
 * Text field whose constructors all defer to MsJTextField and whose default model is a new
 * MsTimeTextDocument built from the current textField.
 */
package beltavia.system;

import javax.swing.text.Document;

public class MsJTimeTextField extends MsJTextField
{

public MsJTimeTextField() {
    super();
    }

public MsJTimeTextField(int arg1) {
    super(arg1);
    }

public MsJTimeTextField(String arg1) {
    super(arg1);
    }

public MsJTimeTextField(String arg1,int arg2) {
    super(arg1,arg2);
    }

public MsJTimeTextField(Document arg1,String arg2,int arg3) {
    super(arg1,arg2,arg3);
    }

public MsJTimeTextField(MsAbstractTextField aTextField) {
    super(aTextField);
    }

/**
 * Also runs during the JTextField constructor, while textField is still null.
 */
protected Document createDefaultModel() {
    return new MsTimeTextDocument(textField);}
}
