/*
 * Provides a text field for fixed-decimal numbers. It installs an MsFixedDecimalDocument as its
 * model and validates strings with check. It also converts between its text and MsFixedDecimal
 * values, using nachKommastellen as the number of decimal places.
 */
package beltavia.system;

import javax.swing.text.Document;

public class MsFixedDecimalField extends MsAbstractTextField
{
/*
Ein TextField, das währen der Eingabe nur Zahlen erlaubt (inclusive Kommastellen)
*/
int nachKommastellen = 2;
/**
 * Keeps the default of two decimal places.
 */
public MsFixedDecimalField(MsPanel parent)
{
	super(parent);
	initParms(new MsJFixedDecimalField(this));
}
public MsFixedDecimalField(MsPanel parent, int columns, int nachKommastellenParm)
{
	super(parent);
	nachKommastellen = nachKommastellenParm;
	initParms(new MsJFixedDecimalField(this));
}
/**
 * Accepts a blank string, an optional leading minus, digits, any number of periods and at most one
 * comma. For example, "-1.234,56" passes, while "1,2,3" fails at the second comma.
 */
public boolean check(String parm)
{
	parm = parm.trim();
	boolean Komma = false;
	// With zero decimal places the comma counts as already seen, so any comma is rejected.
	if(nachKommastellen == 0)
		Komma = true;
	byte[] bytes = parm.getBytes();
	Character character;
	int i = 0;
	if(parm.equals(""))
		return true;
	if(parm.charAt(0) == '-')
		i = 1;
	for(; i < parm.length(); i++)
	{
		character = new Character((char)bytes[i]);
		if (character.charValue() == ',')
		{
			if(Komma == true)
				return false;
			Komma = true;
		}
		else if (character.charValue() != '.' && !Character.isDigit((char)bytes[i]))
			return false;
	}
	return true;
}
/**
 * Applies the same rule as the instance check, with the decimal place count taken from params.
 */
public static boolean check(String parm, int params)
{
	parm = parm.trim();
	boolean Komma = false;
	if(params == 0)
		Komma = true;
	byte[] bytes = parm.getBytes();
	Character character;
	int i = 0;
	if(parm.equals(""))
		return true;
	if(parm.charAt(0) == '-')
		i = 1;
	for(; i < parm.length(); i++)
	{
		character = new Character((char)bytes[i]);
		if (character.charValue() == ',')
		{
			if(Komma == true)
				return false;
			Komma = true;
		}
		else if (character.charValue() != '.' && !Character.isDigit((char)bytes[i]))
			return false;
	}
	return true;
}
/**
 * Links the document back to this field before handing it out as the model.
 */
protected Document createDefaultModel()
{
	document = new MsFixedDecimalDocument(this);
	document.setTextField(this);
	return document;
}
public MsAbstractObject getAbstractValue()
{
	return new MsFixedDecimal(getText());
}
public int getNachKommastellen()
{
	return nachKommastellen;
}
public MsString getString()
{
	return new MsString(getText());
}
public MsAbstractObject getTheValue()
{
	return getValue();
}
public MsFixedDecimal getValue()
{
	// Unlike getAbstractValue, trims the text before building the value.
	return new MsFixedDecimal(getText().trim());
}
public int parse(String parm) throws NumberFormatException
{
	// Throws NumberFormatException whenever check rejects the string.
	if(!check(parm))
		throw new NumberFormatException("Bad FixedDecimal");
	return 0;
}
public static int parse(String parm, int params) throws NumberFormatException
{
	if(!check(parm, params))
		throw new NumberFormatException("Bad FixedDecimal");
	return 0;
}
public void setNachKommastellen(int nachKommastellenParm)
{
	nachKommastellen = nachKommastellenParm;
}
public void setValue(String string)
{
	setText(string.trim());
}
public void setValue(MsFixedDecimal msFixedDecimal)
{
	// Formats the value with this field's current nachKommastellen.
	setText(msFixedDecimal.toString(nachKommastellen));
}
}
