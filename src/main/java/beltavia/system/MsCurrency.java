package beltavia.system;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class MsCurrency extends MsObject 
{
String name;
String shortName;
/**
 * German input: "1.345,03" parses to a Double 1345.03, "1.234.567" to a Long.
 */
NumberFormat inputFormat = NumberFormat.getNumberInstance(Locale.GERMAN);
/**
 * Positives get a leading space, negatives a minus; always two decimals.
 */
DecimalFormat outputFormat = new DecimalFormat(" #,##0.00; -#,##0.00");

int nachkommaStellen;
/**
 * Shared by all instances and filled lazily by queryInitCurrencies.
 */
static MsCurrencies currencies;

public MsCurrency() 
{
this("");
}
/**
* name darf auch Format "EUR:2" annehmen. Zahl nach ":" immer 1 - based!
*/
public MsCurrency(String s) 
{
super();
createId();
// s must not be null.
if (s.indexOf(":") < 0)
	{
	name = s;
	}
else
	{
	// The number after the colon is 1-based: "X:1" takes the name at position 0.
	name = getCurrency(new MsInteger(MsSystem.stringBehind(s,':')).get()-1).getName();
	}
nachkommaStellen = 2;
}
public MsCurrency(String s, String s2) 
{
super();
createId();
name = s;
nachkommaStellen = 2;
shortName = s2;
}
public MsCurrency(MsObject obj) 
{
super(obj);
createId();
nachkommaStellen = 2;
}
public MsCurrency(MsString pName) 
{
this(pName.get());
}
public static MsAbstractCollection alleCurrencies() 
{
queryInitCurrencies();
return currencies;
}
public static MsCurrency getCurrency(int pos) 
{
queryInitCurrencies();
return currencies.get(pos);
}
public static MsCurrency getCurrency(String name)
	{
	queryInitCurrencies();
	return currencies.search(name);
	}
public static MsCurrency getDefault() 
{
queryInitCurrencies();
return currencies.get(0);
}
public int getNachkommaStellen() 
{
return nachkommaStellen;
}
public String getName() 
{
return name;
}
public String getShortName() 
{
return shortName;
}
public String infoString() 
{
return name;
}
static public void initCurrencies()
	{
	// Immer Euro an Position 0
	
	currencies = new MsCurrencies();
	// Position 0 is the default and the fallback of every failed search.
	currencies.add(new MsCurrency("Euro","EUR"));
	}
public static void main(String[] args) 
{
MsCurrency waehr;
waehr = getCurrency("EUR");
MsSystem.println(waehr.infoString());
Number number;

number = waehr.parse("1.345,03");
MsSystem.println("Number: " + number.getClass());

MsAmount amount = waehr.parseAmount("1.234,02");
MsSystem.println("Amount: " + amount);

MsAmount amount2 = waehr.parseAmount("1");
MsSystem.println("Amount Integer: " + amount2);

MsAmount amount3 = waehr.parseAmount("1.234.567");
MsSystem.println("Amount Long: " + amount3);

MsCurrencies liste = (MsCurrencies)MsCurrency.alleCurrencies().createSubSet(1,2);
MsSystem.println("Clone: " + liste);

MsSystem.println(waehr.toString(new MsAmount("12,555.43")));
}
public Number parse(String text) 
{
Number number=null;
try
	{
	number = inputFormat.parse(text);
	}
catch (Exception e)
	{
	MsSystem.printError("ParseException: " + text);
	}
return number;
}
public MsAmount parseAmount(String text) 
{
if (text.equals(""))
	{
	return new MsAmount();
	}
	
String t;
boolean isNeg=false;

if (text.charAt(0) == '-')
	{
	// The sign is held in isNeg so euro and cent are built from a non-negative value.
	t = text.substring(1,text.length());
	isNeg = true;
	}
else
	{		
	t = text;
	isNeg = false;
	}
Number number;
number = parse(t);

if (number instanceof Double)
	{
	double num;
	num = ((Double)parse(t)).doubleValue();
	int euro = new Double(Math.floor(num)).intValue();
	// E.g. 1234,02: floor 1234, fraction about 0.0199 becomes 2.49 and truncates to cent 2.
	int cent = new Double((num - Math.floor(num)) * 100 + 0.5).intValue();
	return new MsAmount(this,isNeg,euro,cent,2);
	}
else if ((number instanceof java.lang.Integer) || (number instanceof java.lang.Long))
	{
	return new MsAmount(this,isNeg,number.intValue(),0,2);
	}
else
	{
	// Also reached when parsing fails and number is null.
	return new MsAmount();
	}
}
public MsFixedDecimal parseBetrag(String text) 
{
double num;
// Needs a value with a fraction such as "3,50": whole numbers parse to Long and the cast fails.
num = ((Double)parse(text)).doubleValue();
int euro = new Double(Math.floor(num)).intValue();
int cent = new Double((num - Math.floor(num)) * 100 + 0.5).intValue();
return new MsFixedDecimal(euro,cent,2);
}
public static void queryInitCurrencies() 
{
if (currencies == null) { initCurrencies();}
}
public void setNachkommaStellen(int stellen) 
{
nachkommaStellen = stellen;
}
public void setShortName(String s) 
{
shortName = s;
}
public String toSqlString() 
{
return name;
}
public String toString(MsAmount amount)
{
return outputFormat.format(amount.doubleValue(nachkommaStellen));
}
public String toString() 
{
return name;
}
}
