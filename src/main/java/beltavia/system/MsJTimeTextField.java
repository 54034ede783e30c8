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

protected Document createDefaultModel() {
    // Also runs from JTextField's constructor, while textField is still null. The model is kept in
    // document, which getDocumentNew returns.
    return document = new MsTimeTextDocument(textField);}
}
