package beltavia.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Die Klasse <CODE>TimeTextField</CODE> hält ein Feld zur Eingabe einer Uhrzeit (HH:MM:SS), dem
 * ein MsSpinButton angehängt wird. Its up and down buttons change the time by one minute.
 */
public class TimeTextField extends MsAbstractTextField implements ActionListener {
	protected static final int STEP_SECONDS = 60;

    /**
     * Konstruktor. Der zweite Parameter wird nicht ausgewertet.
     */
    public TimeTextField(MsPanel m, int len){
	super(m);

	initParms(new MsJTimeTextField(this));
    }

    /**
     * Called by the TwnSpinner buttons; the action command tells which one. The time does not go
     * below 00:00:00.
     */
    public void actionPerformed(ActionEvent e) {
	int seconds = getValue().getSeconds();
	if (TwnSpinner.INCREMENT.equals(e.getActionCommand()))
	    seconds += STEP_SECONDS;
	else if (TwnSpinner.DECREMENT.equals(e.getActionCommand()))
	    seconds = Math.max(0, seconds - STEP_SECONDS);
	else
	    return;
	setValue(new MsTime(seconds));
    }

    public MsAbstractObject getAbstractValue(){
	return getValue();
    }

    /**
     * Liefert den Wert des Textfeldes als Uhrzeit.
     */
    public MsAbstractObject getTheValue(){
	return getValue();
    }

    public MsTime getValue(){
	return new MsTime(getText());
    }

    public void setValue(MsTime newTimeValue) {
	setText(newTimeValue.toString());
    }
}
