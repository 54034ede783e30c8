/*
 * Document model for integer text fields: an insertion is applied only if the text it would
 * produce still parses as an int, and accepted text goes on to MsPlainDocument.
 */
package beltavia.system;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class MsIntegerFieldDocument extends MsPlainDocument {

/*Methodenbereich*/

public MsIntegerFieldDocument(MsAbstractTextField field) {
    super(field);
    }

public void insertString(int offs,
    String str,
    AttributeSet a)
    throws BadLocationException {

    String oldValue;
    String newValue;
    
    /*Special Actions ................................................................*/

    if (str == null) return;

    /*Integer Testen ......................................................*/

    oldValue = getText(0, getLength());
    // Builds the text as it would read after the insert by splicing str in at offs.
    newValue = oldValue.substring(0,offs) + str + oldValue.substring(offs);

    try {
        // The appended "0" lets partial input through: empty text becomes "0" and a lone "-"
        // becomes "-0", while "12a" becomes "12a0" and is refused; it also refuses values whose
        // ten-fold leaves int range, such as 300000000.
        Integer.parseInt(newValue + "0");
        } catch (NumberFormatException e) {return;}

    /*Insert ......................................................*/

    super.insertString(offs,str,a);
    }
}
