package beltavia.system;

import javax.swing.text.Document;

public class MsJTelefonTextField extends MsJTextField
{

public MsJTelefonTextField() {
    super();
    }

public MsJTelefonTextField(int arg1) {
    super(arg1);
    }

public MsJTelefonTextField(String arg1) {
    super(arg1);
    }

public MsJTelefonTextField(String arg1,int arg2) {
    super(arg1,arg2);
    }

public MsJTelefonTextField(Document arg1,String arg2,int arg3) {
    super(arg1,arg2,arg3);
    }

public MsJTelefonTextField(MsAbstractTextField aTextField) {
    super(aTextField);
    }

protected Document createDefaultModel() {
    // Also runs from JTextField's constructor, while textField is still null. The model is kept in
    // document, which getDocumentNew returns.
    return document = new MsTelefonDocument(textField);}
}
