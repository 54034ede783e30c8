package beltavia.system;

/**
 * Die Klasse <CODE>DateTextField</CODE> hält ein Feld zur Eingabe eines Datums,
 * dem ein Button für einen Kalender angehängt werden kann.
 */
public class DateTextField extends MsAbstractTextField{
    /**
     * May be null; setEnabled and getDateForButton check for that.
     */
    protected MsButtonForChooser buttonForChooser;

    /**
     * Konstruktor.
     */
    public DateTextField(MsPanel m){
	super(m);

	initParms(new MsJDateTextField(this));
    }

   /**
     * Konstruktor. Der zweite Parameter wird nicht ausgewertet.
     */
    public DateTextField(MsPanel m, int numericField){
	super(m);

	initParms(new MsJDateTextField(this));
    }

    /**
     * Accepts only digits and at most three dots; the fourth dot returns false. "12.3.2004"
     * passes, and an empty string returns true.
     */
    public static boolean check(String text) {
  	byte[] textB = text.getBytes();
  	int point = 0;
  	for(int i=0; i<text.length(); i++) {
  	    if ((new Character((char)textB[i]).charValue() == '.')) {
  		if(point == 3) return false;
  		point ++;
  	    }
  	    else {
  		if(!Character.isDigit((char)textB[i])) {
  		    return false;
  		}
  	    }
  	}
  	return true;
    }

    public MsAbstractObject getAbstractValue(){
  	return new MsDate(getText());
    }

  /**
   * Information zum Knopf für die Eingabe z.B. eines Kalenders
   * @return Information zum Knopf für die Eingabe z.B. eines Kalenders
   */
    public MsButtonForChooser getButtonForChooser(){
	return buttonForChooser;
    }

    /**
     * Liefert den Wert des Textfeldes als Datum.
     */
    public MsAbstractObject getTheValue(){
      return new MsDate(getText());
      }
    
      public MsDate getValue(){
      return new MsDate(getText());
      }

    /**
     * Throws when check fails, otherwise returns 0 without computing a value.
     */
    public int parse(String d) throws NumberFormatException {
	if (!check(d)) throw new NumberFormatException("Bad FixedDecimal");
	return 0;
    }

    public static int parseDate(String d) throws NumberFormatException {
	if (!check(d)) throw new NumberFormatException("Bad FixedDecimal");
	return 0;
    }


    /**
     * Setzt den Knopf für die Eingabe z.B. eines Kalenders
     * @param m Knopf für die Eingabe z.B. eines Kalenders
     */
    public void setButtonForChooser(MsButtonForChooser m){
	buttonForChooser=m;
    }

    /**
     * Keeps the chooser button's enabled state in step with the field.
     */
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);
        if (buttonForChooser != null) {
	    buttonForChooser.setEnabled(enabled);
	}
    }

    /**
     * Ändert den Wert des im Textfeld angezeigten Datums
     * 
     * @param newDateValue Neuer Wert des Datums
     */
    public void setValue(MsDate newDateValue) {
	setText(newDateValue.toString());
    }

    /**
     * Returns a date only for the attached button itself (compared by identity) and only when the
     * text is not blank; otherwise null.
     */
    public MsDate getDateForButton(MsButton button){
	if (buttonForChooser == button && (getText().trim().equals("") == false)){
	    return getValue();
	} else {
	    return null;
	}
    }

}
