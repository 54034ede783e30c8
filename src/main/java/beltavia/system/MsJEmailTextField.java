package beltavia.system;

import javax.swing.text.Document;

public class MsJEmailTextField extends MsJTextField
{

public MsJEmailTextField() {
    super();
    }

public MsJEmailTextField(int arg1) {
    super(arg1);
    }

public MsJEmailTextField(String arg1) {
    super(arg1);
    }

public MsJEmailTextField(String arg1,int arg2) {
    super(arg1,arg2);
    }

public MsJEmailTextField(Document arg1,String arg2,int arg3) {
    super(arg1,arg2,arg3);
    }

public MsJEmailTextField(MsAbstractTextField aTextField) {
    super(aTextField);
    }

protected Document createDefaultModel() {
    // Also runs from JTextField's constructor, while textField is still null. The model is kept in
    // document, which getDocumentNew returns.
    return document = new MsEmailDocument(textField);
    }

}
