/*
 * Text field for e-mail addresses. It builds an MsEMail or MsString from the current text on each
 * get call and fills itself from a String or an MsEMail. Its document model is an MsEmailDocument
 * bound to this field. parse passes its input to check, which accepts any string, so parse always
 * returns 0. The nested document class inserts text only when owner.parse accepts the result.
 */
package beltavia.system;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * EMail JTextfield.
 */
public class MsEMailField extends MsAbstractTextField {

    /**
     * Document that tries out each insertion on the owner's parse before accepting it.
     */
    static class FixedDecimalDocument extends PlainDocument {

        private final MsEMailField owner;

        FixedDecimalDocument(MsEMailField owner) {
            this.owner = owner;
        }

        public void insertString(int offset, String str, AttributeSet atSet) throws BadLocationException {
            // A null insertion is ignored without changing the text.
            if (str == null) {
                return;
            } else {
                String s0 = getText(0, getLength());
                String s1 = s0.substring(0, offset);
                String s2 = s0.substring(offset);
                // Builds the text as it would be after the insert; inserting "x" at offset 1 into
                // "ab" gives "axb", and parse then sees "axb0".
                String s3 = s1 + str + s2;
                try {
                    owner.parse(s3 + "0");
                    super.insertString(offset, str, atSet);
                } catch (NumberFormatException numerror) {
                    // If parse rejects the text, the insertion is dropped and only the exception
                    // text is printed.
                    MsSystem.println(numerror.toString());
                }
            }
        }
    }
    int nachKommastellen;

// ************************************************************************
    public static boolean check(String telefon) {
        // Accepts every string, so parse never throws.
        return true;
    }

// ************************************************************************
    protected Document createDefaultModel() {
        return new MsEmailDocument(this);
    }

// ***********************************************************************
    public beltavia.system.MsAbstractObject getAbstractValue() {
        // Each call builds a new MsEMail from the current text; changing the returned object does
        // not change the field.
        return new MsEMail(getText());
    }

// ***********************************************************************
    public MsString getString() {
        return new MsString(getText());
    }

// ***********************************************************************
    public MsAbstractObject getTheValue() {
        return new MsEMail(getText());
    }

// ***********************************************************************
    public MsEMail getValue() {
        return new MsEMail(getText());
    }

// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
    public int parse(String wert) throws NumberFormatException {

        // The only failure path is check returning false; otherwise the result is always 0.
        if (!check(wert)) {
            throw new NumberFormatException("Bad Telefon");
        }
        return 0;
    }

// ***********************************************************************
    public void setValue(String t) {
        // Leading and trailing spaces are removed before display; a null argument fails at trim().
        setText(t.trim());
    }

// ***********************************************************************
    public void setValue(MsEMail value) {
        // Shows the address text returned by infoString().
        setText(value.infoString());
    }

// ***********************************************************************
    public MsEMailField(MsPanel parentPanel) {
        super(parentPanel);
        // Both constructors register the same MsJEmailTextField, which is bound to this field.
        initParms(new MsJEmailTextField(this));
    }

// ***********************************************************************
    public MsEMailField(MsPanel parentPanel, int size) {
        super(parentPanel);
        initParms(new MsJEmailTextField(this));
    }
}
