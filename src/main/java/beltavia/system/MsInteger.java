package beltavia.system;

public class MsInteger extends MsAbstractObject
{
	int theInt;
  
 /**
 * Method MsInteger
 * 
 */
public MsInteger()
{
  this(0);
}

/**
 * Method MsInteger
 * 
 * 
 * @param theInt
 */
public MsInteger(int theInt)
{
  set(theInt);
}

/**
 * Method MsInteger
 * 
 * 
 * @param theInt
 */
public MsInteger(long theInt)
{
  set((int) theInt);
}

/**
 * Method MsInteger
 * 
 * 
 * @param theInt
 */
public MsInteger(Integer theInt)
{
	set(theInt);
}


/**
 * Method MsInteger
 * 
 * 
 * @param arg
 */
public MsInteger(String arg)
{
  // Starts at 0; set(String) leaves a null or blank argument unchanged, so that case yields 0.
  this(0);
  set(arg);
}

/**
 * Method MsInteger
 * 
 * 
 * @param theMsInteger
 */
public MsInteger(MsInteger theMsInteger)
{
  set(theMsInteger.get());
}

/**
 * Method MsInteger
 * 
 * 
 * @param msString
 */
public MsInteger(MsString msString)
{
  // Parsed like the String constructor, so blank or invalid text gives 0.
  this(msString.get());
}

/**
 * Method add
 * 
 * 
 * @param msInteger
 */
public void add(MsInteger msInteger)
{
  // Plain int addition; overflow wraps around.
  theInt = theInt + msInteger.get();
}

/**
 * Method compareTo
 * 
 * 
 * @param msInteger
 * 
 * @return
 */
public int compareTo(MsInteger msInteger)
{
  int res = 0;
  // The result is only ever -1, 0 or 1.
  if(theInt < msInteger.get()) res = -1;
  else if(theInt > msInteger.get()) res = 1;
  return res;
}

/**
 * Method copy
 * 
 * 
 * @return
 */
public MsInteger copy()
{
  return new MsInteger(this);
}

/**
 * Method createNummernId
 * 
 * 
 * @return
 */
public NamedObjectId createNummernId()
{
  return new NamedObjectId("" + theInt,theInt,"MsInteger");
}

/**
 * Method divPlus
 * 
 * 
 * @param i1
 * @param i2
 * 
 * @return
 */
public static int divPlus(int i1,int i2)
{
  // Division rounded up for non-negative values: 7/2 gives 3+1=4, 6/2 gives 3. A zero divisor
  // throws ArithmeticException.
  return i1 / i2 + Math.min(1,i1 % i2);
}

/**
 * Method divPlus
 * 
 * 
 * @param i1
 * @param msInt2
 * 
 * @return
 */
public static int divPlus(int i1,MsInteger msInt2)
{
  return divPlus(i1,msInt2.get());
}

/**
 * Method divPlus
 * 
 * 
 * @param msInt1
 * @param msInt2
 * 
 * @return
 */
public static int divPlus(MsInteger msInt1,MsInteger msInt2)
{
  return divPlus(msInt1.get(),msInt2.get());
}

/**
 * Method equals
 * 
 * 
 * @param o
 * 
 * @return
 */
public boolean equals(Object o)
{
  // Equal to an MsInteger or Integer with the same value; any other type, null included, is
  // unequal.
  if(o instanceof MsInteger) {
    if(theInt == ((MsInteger) o).get()) return true;
  }
  else {
	  if(o instanceof Integer) {
		   if(theInt == new MsInteger((Integer) o).get()) return true;
	  }
	  return false;     
  }
  return false;
}

/**
 * Method equals
 * 
 * 
 * @param msInteger
 * 
 * @return
 */
public boolean equals(MsInteger msInteger)
{
  // Throws NullPointerException for a null argument.
  return msInteger.get() == theInt;
}

/**
 * Method get
 * 
 * 
 * @return
 */
public int get()
{
  return theInt;
}

/**
 * Method getSqlTyp
 * 
 * 
 * @return
 */
public String getSqlTyp()
{
  return "integer";
}

/**
 * Method increment
 * 
 */
public void increment()
{
  theInt++;
}

/**
 * Method main
 * 
 * 
 * @param args
 * 
 * @throws Exception
 */
public static void main(String args[])
  throws Exception
{

  MsInteger i1 = new MsInteger(1);
  MsInteger i2 = new MsInteger(2);
  MsSystem.println(MsInteger.asKiloByte(5678));

  i1.compareTo(i2);
  MsSystem.println("Done");
}

/**
 * Method max
 * 
 * 
 * @param msInt
 */
public void max(MsInteger msInt)
{
  theInt = Math.max(theInt,msInt.get());
}

/**
 * Method set
 * 
 * 
 * @param theInt
 */
public void set(int theInt)
{
  this.theInt = theInt;
}

/**
 * Method set
 * 
 * 
 * @param theInt
 */
public void set(Integer theInt)
{
  this.theInt = theInt.intValue();

}

/**
 * Method set
 * <br>arg wird in Integer umgewandelt
 * 
 * @param arg
 */
public void set(String arg)
{
  // Null or blank input leaves the value unchanged; unparsable input is logged and sets 0.
  Integer theInt = new Integer(0);
  if(arg != null && !arg.trim().equals("")) {
    try {theInt = new Integer(arg.trim());}
    catch(NumberFormatException e) 
			{
		    MsSystem.println("MsInteger Number Format Exception: " + arg);
		    e.printStackTrace();
      } 
    set(theInt);    
    }
}

/**
 * Method toQueryEmptyString
 * 
 * 
 * @return
 */
public String toQueryEmptyString()
{
  // Zero is shown as an empty string rather than 0.
  if(theInt == 0) return "";
  else
    return infoString();
}

/**
 * Method toString
 * 
 * 
 * @return
 */
public String toString()
{
  return String.valueOf(theInt);
}

/**
 * Method asNamedObjectId
 * 
 * 
 * @return
 */
public NamedObjectId asNamedObjectId()
{
  return new NamedObjectId(this.toString(),this.get(),"MsInteger");
}

 /**
 * Method calcCheckSum
 * 
 * 
 * @return
 */
public long calcCheckSum()
{
  return theInt;
}

/**
 * Method createCopy
 * 
 * 
 * @return
 */
public MsInteger createCopy()
{
  return new MsInteger(this);
}

/**
 * Method asStringWithPoints
 * 
 * 
 * @param arg
 * 
 * @return
 */
public static String asStringWithPoints(long arg) {
String result = "";
long rest = arg;

// Groups by thousands with dots: 1234567 gives "1.234.567". Adding 1000 keeps leading zeros, e.g.
// remainder 5 becomes 1005, cut to "005". Negative values are not grouped.
while (rest >=1000) {
  String help = ""+(1000+rest % 1000);
  help = help.substring(1,4);
  result = "." + help+ result;
  rest = rest / 1000;
  }

result = rest + result;
return result;
}

/**
 * Method asStringWithPointsInt
 * 
 * 
 * @param arg
 * 
 * @return
 */
public static String asStringWithPointsInt(int arg) {
return MsInteger.asStringWithPoints(arg);
}

/**
 * Method divRound
 * 
 * 
 * @param dividend
 * @param divisor
 * 
 * @return
 */
public static int divRound(int dividend,int divisor) {
// Rounds half up for non-negative values: 7/2 gives 4, 5/3 gives 2 since 2*2 >= 3.
if ((dividend % divisor) * 2 >= divisor) 
  return dividend / divisor + 1;
else 
  return dividend / divisor;
}

/**
 * Method asKiloByte
 * 
 * 
 * @param arg
 * 
 * @return
 */
public static String asKiloByte(int arg) {
String result = "";
// Rounds up to whole kilobytes of 1000 bytes, then groups: 1234567 gives "1.235 KB", 0 gives "0
// KB".
int rest = MsInteger.divPlus(arg,1000);

while (rest >= 1000) {
  result = "." + ("" + (1000 + rest % 1000)).substring(1) + result;
  rest = rest / 1000;
  }

result = rest + result + " KB" ;
return result;
}

/**
 * Method asKiloByte
 * 
 * 
 * @param arg
 * 
 * @return
 */
public static String asKiloByte(long arg) {
String result = "";
long rest = MsInteger.divPlusLong(arg,1000);

while (rest >= 1000) {
  result = "." + ("" + (1000 + rest % 1000)).substring(1) + result;
  rest = rest / 1000;
  }

result = rest + result + " KB" ;
return result;
}

/**
 * Method divPlusLong
 * 
 * 
 * @param i1
 * @param i2
 * 
 * @return
 */
static public long divPlusLong(int i1, long i2)
{
	// Same rounding-up division as divPlus, in long.
	return i1 / i2 + Math.min(1, i1 % i2);
}

/**
 * Method divPlusLong
 * 
 * 
 * @param i1
 * @param i2
 * 
 * @return
 */
static public long divPlusLong(long i1, int i2)
{
	return i1 / i2 + Math.min(1, i1 % i2);
}

void newMethod() {
}
}
