/*
 * Input field for telephone numbers, built on MsJTelefonTextField with an MsTelefonDocument as its
 * text model. Every value getter wraps the current text in a new MsString. The setters write text
 * back, trimming String and MsString input. Because check accepts every value, parse never throws
 * and always returns 0.
 */
package beltavia.system;

import javax.swing.text.Document;

/**
 * Das Eingabefeld fuer Telefonnummern
 * 
 */
public class MsTelefonField extends MsAbstractTextField {

    /** standard constructor */
    public MsTelefonField( MsPanel msPanel ) {
        super( msPanel );
        initParms( new MsJTelefonTextField( this ) );
    }

    public MsTelefonField( MsPanel msPanel, int rightBounded ) {
        this( msPanel );
        initParms( new MsJTelefonTextField( this ) );
    }

    /** prueft die Telefonnummer, jeder Wert ist gueltig */
    public static boolean check( String value ) {
        return true;
    }

    protected Document createDefaultModel() {
        return new MsTelefonDocument( this );
    }

    public MsAbstractObject getAbstractValue() {
        return new MsString( getText() );
    }

    /** liefert einen String */
    public MsString getString() {
        return new MsString( getText() );
    }

    public MsAbstractObject getTheValue() {
        return new MsString( getText() );
    }

    public MsAbstractObject getValue() {
        return new MsString( getText() );
    }

    /** Die Telefon Nummer ueberpruefen */
    public int parse( String value ) throws NumberFormatException {
        if ( !check( value ) )
            throw new NumberFormatException( "Bad Telefon" );
        return 0;
    }

    /** den String einsetzen */
    public void setValue( String value ) {
        setText( value.trim() );
    }

    /** die Daten als MsAbstractObject */
    public void setValue( MsAbstractObject value ) {
        // Uses the object's infoString untrimmed, unlike the String and MsString overloads.
        setText( value.infoString() );
    }

    /** den String einsetzen */
    public void setValue( MsString value ) {
        setText( value.get().trim() );
    }
}
