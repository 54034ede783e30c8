/*
 * Wraps a java.util.Date that may be empty (null) and provides parsing, formatting, day
 * arithmetic, calendar-day comparison and static helpers for the current time and Easter Sunday.
 * Every component read (year, month, day, weekday, epoch day, month length) loads the date into
 * one static MsCalendar shared by all instances and then reads from it, so each read depends on
 * the setTime call just before it. Those reads go through date(), which fills an empty instance
 * with the current time, so isEmpty can become false after a comparison. Copies are made through
 * the dd.MM.yyyy text that toString produces.
 */
package beltavia.system;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MsDate extends MsAbstractObject implements Serializable
{
/**
 * Null means an empty date; the formatting methods then return "", while date() replaces it with
 * the current time.
 */
protected Date _date;

// Attributes
protected static MsCalendar _calendar = new MsCalendar();
/**
 * Shared parsers: the String constructor tries the first pattern, and fromDateOnly uses the second
 * as the fallback.
 */
protected static MsDateFormat dateFormat = new MsDateFormat("yyyy-MM-dd HH:mm:ss");
protected static MsDateFormat dateFormatFromDateOnly = new MsDateFormat("dd.MM.yyyy");

public MsDate() 
{
_date = null;
}
public MsDate(String dateString) 
{
this();
// Null, text starting with "000" (such as "0000-00-00 00:00:00") and blank text all leave the date
// empty; trimmed "today" takes the current time.
if ((dateString == null) || dateString.startsWith("000"))
	{
	}
else if (dateString.trim().equals("today"))
	{
	_date = new Date();
	}
else if (dateString.trim().equals("")) 
	{
	}
else
	{
	try {
		// If this pattern fails, fromDateOnly retries with dd.MM.yyyy; if that also fails, it
		// prints an error and leaves the date empty.
		_date = dateFormat.parse(dateString);
		}
	catch (Exception e)
		{
		// Fallback: nur Datum im Format dd.MM.yyyy
		fromDateOnly(dateString);
		}
	}
}
public MsDate(Date ms_date) 
{
_date = ms_date;
}
public MsDate(GregorianCalendar cal) {_date = cal.getTime();}
/**
 * Passes through toString, so only the dd.MM.yyyy text reaches the string constructor, and an
 * empty source yields an empty copy.
 */
public MsDate(MsDate date) {this(date.toString());}
public MsDate(MsString string) {this(string.get());}
/**
* Datum plus days Tage
*/
public MsDate add(int days)
	{
	// Works on the shared calendar and returns a new instance, leaving this date unchanged; a
	// negative count moves backwards, which is how sub works.
	MsCalendar cal = this.getCalendar();

	cal.setTime(this.date());
	cal.add(cal.DATE,days);
	return new MsDate(getCalendar().getTime());
	}
/**
 * Same arithmetic as add(int) but returns a plain Date, which addDate(MsInteger) wraps.
 */
public Date add(MsInteger plusDays)
{
this.getCalendar().setTime(this.date());
this.getCalendar().add(this.getCalendar().DATE,plusDays.get());

Date newDate = this.getCalendar().getTime();

return newDate;
}
/**
* Gibt Datum plus days Tage zurueck
*/
public MsDate addDate(int days) {return add(days);}
/**
* Gibt Datum plus days Tage zurueck
*/
public MsDate addDate(MsInteger days) {return new MsDate(add(days));}
/**
 * Compares year, then month, then day of month and ignores time of day, so two instants on the
 * same day are neither after nor before each other; the OrEquals variants differ only by accepting
 * equal days.
 */
public boolean after(MsDate otherDate) 
{
if (this.getYear() > otherDate.getYear()) return true;
if (this.getYear() < otherDate.getYear()) return false;

if (this.getMonth() > otherDate.getMonth()) return true;
if (this.getMonth() < otherDate.getMonth()) return false;

if (this.getDate() > otherDate.getDate()) return true;

return false;
}
public boolean afterOrEquals(MsDate otherDate)
	{
if (this.getYear() > otherDate.getYear()) return true;
if (this.getYear() < otherDate.getYear()) return false;

if (this.getMonth() > otherDate.getMonth()) return true;
if (this.getMonth() < otherDate.getMonth()) return false;

if (this.getDate() >= otherDate.getDate()) return true;

return false;
	}
public String americanString()
	{
	if (_date == null)
		{
		return "";
		}
	MsDateFormat dateFormat = new MsDateFormat("yyyy-MM-dd HH:mm:ss");

	return dateFormat.format(date());
	}

public String asString()
	{
	if (_date == null)
		{
		return "";
		}
	return String.valueOf(date());
	}
public boolean before(MsDate otherDate) 
{
if (this.getYear() < otherDate.getYear()) return true;
if (this.getYear() > otherDate.getYear()) return false;

if (this.getMonth() < otherDate.getMonth()) return true;
if (this.getMonth() > otherDate.getMonth()) return false;

if (this.getDate() < otherDate.getDate()) return true;

return false;
}
public boolean beforeOrEquals(MsDate otherDate) 
{
if (this.getYear() < otherDate.getYear()) return true;
if (this.getYear() > otherDate.getYear()) return false;

if (this.getMonth() < otherDate.getMonth()) return true;
if (this.getMonth() > otherDate.getMonth()) return false;

if (this.getDate() <= otherDate.getDate()) return true;

return false;
}
/**
 * Sums year, month and day, e.g. 22.2.2001 gives 2001+2+22=2025, so different dates can share a
 * checksum.
 */
public long calcCheckSum() 
{
return getYear() + getMonth() + getDate();
}
/**
 * Non-MsDate arguments sort after this date; equal calendar days give 0 regardless of time.
 */
public int compareTo(Object o)
	{
	if ((o instanceof MsDate) == false)
		{
		return 1;
		}
	if (this.before((MsDate)o))
		{
		return -1;
		}
	else if (this.after((MsDate)o))
		{
		return 1;
		}
	else
		{
		return 0;
		}
	}

/**
 * Unlike the Object overload, this compares full millisecond values, so same-day dates with
 * different times do not give 0; the static type of the argument decides which overload runs.
 */
public int compareTo(MsDate right)
	{
	return this.date().compareTo(right.date());
	}
public MsDate copy()
{
return new MsDate(this);
}
public MsDate createClone() {return copy();}
public static MsDate createFrom(String date) {return new MsDate(date);}
/**
 * Lazily sets an empty date to now, so any getter that calls this turns an empty instance into the
 * current time; dateBasic reads the field without that side effect.
 */
public Date date() 
{
if (_date == null) 
	{
	_date = new Date();
	}
return _date;
}
public void date(Date value) 
{
_date = value;
}
public String ddMMStringWithoutZeros()
	{
	if (_date == null)
		{
		return "";
		}
	else
		{
		return getDate() + "." + getMonth();
		}
	}
public String ddMMyyString()
	{
	if (_date == null)
		{
		return "";
		}
	MsDateFormat dateFormat = new MsDateFormat("ddMMyy");

	return dateFormat.format(date());
	}
public String ddMMyyyyString()
	{
	if (_date == null)
		{
		return "";
		}
	MsDateFormat dateFormat = new MsDateFormat("ddMMyyyy");

	return dateFormat.format(date());
	}
/**
* Ostersonntag des Jahres Y (gregorianischer Kalender)
*/
public static GregorianCalendar eastern(int Y)
{
	// Integer-only Easter computation in which every division truncates. For 2005: c=20, g=10,
	// k=0, t=214, h=4, i=4, j=2497, l=4-5=-1, month=3+39/44=3, day=-1+28-0=27, i.e. 27 March.
	int c = Y / 100;
	int g = Y % 19;
	int k = (c - 17) / 25;
	int t = c - c / 4 - (c - k) / 3 + 19 * g + 15;
	int h = t % 30;
	int i = h - h / 28 * (1 - h / 28 * (29 / (h + 1)) * ((21 - g) / 11));
	int j = Y + Y / 4 + i + 2 - c + c / 4;
	int l = i - (j % 7);
	int month = 3 + (l + 40) / 44;
	int day = l + 28 - 31 * (month / 4);

	// GregorianCalendar months are zero-based, hence month-1.
	return new GregorianCalendar(Y, month-1, day);
}

public  boolean equals(Object o)
	{
	if ((o instanceof MsDate) == false)
		{
		return false;
		}
	return equals((MsDate)o);
	}
/**
 * Two dates are equal when year, month and day of month match; time of day is ignored.
 */
public  boolean equals(MsDate other)
	{
	if ( other == null )
		{
		return false;
		}
	if (this.getYear() == other.getYear()
		   && this.getMonth() == other.getMonth()
		   && this.getDate()  == other.getDate())
		{
		return true;
		}
	return false;
	}
public static MsDate firstDayOfMonth(MsDate input)
{
// Copying first leaves the input untouched; setDate then changes only the copy's day of month.
MsDate newDate = input.copy();

newDate.date().setDate(1);
return newDate;
}
public void fromDateOnly(String dateString)
	{
	try
		{
		_date = dateFormatFromDateOnly.parse(dateString);
		}
	catch(Exception e)
		{
		MsSystem.printError("Date error: " + dateString);
		}
	}
/**
 * Widens two-digit years in d.m.yy text: above 70 becomes 19xx and 70 or below becomes 20xx, so
 * "28.11.05" becomes "28.11.2005" and "1.1.99" becomes "1.1.1999"; years of 100 or more pass
 * unchanged.
 */
public void fromDosDate(String dateString)
	{
	String[] parts = MsSystem.asSubstrings('.', dateString);

	// If fewer than three dot-separated parts come back, the date stays as it was.
	if (parts.length < 3) return;

	String newDateString = parts[0] + "." + parts[1] + ".";

	if (new MsInteger(parts[2]).get() < 100)
		{
		if (new MsInteger(parts[2]).get() > 70)
			{
			newDateString = newDateString + "19" + parts[2];
			}
		else
			{
			newDateString = newDateString + "20" + parts[2];
			}
		}
	else
		{
		newDateString = newDateString + parts[2];
		}
	fromDateOnly(newDateString);
	}

/**
 * The calendar is static, so all instances and threads share one object; each reader calls setTime
 * right before get.
 */
public MsCalendar getCalendar()
	{
	if (_calendar == null)
		{
		_calendar = new MsCalendar();
		}
	return _calendar;
	}
/**
 * Returns the day of month, counted from 1.
 */
public int getDate()
{
this.getCalendar().setTime(this.date());
return this.getCalendar().get(this.getCalendar().DATE);
}
/**
 * Formats the current moment as month.day.two-digit-year-hour:minute in the default time zone.
 */
public static String getDateTimeNoString() 
{
String str;
java.util.TimeZone zeit;
java.text.DateFormat formatierer;
zeit = java.util.TimeZone.getDefault();
formatierer =	new java.text.SimpleDateFormat
		( "MM.dd.yy-HH:mm" );
formatierer.setTimeZone(zeit);
str = formatierer.format(new java.util.Date());
return str;
}

public static String getDateTimeNoString(String format) 
{
String str;
java.util.TimeZone zeit;
java.text.DateFormat formatierer;
zeit = java.util.TimeZone.getDefault();
formatierer =	new java.text.SimpleDateFormat(format);
formatierer.setTimeZone(zeit);
str = formatierer.format(new java.util.Date());
return str;
}
/**
 * Uses Calendar numbering, Sunday=1 to Saturday=7, which getDayOfWeekAsString and getMonday rely
 * on.
 */
public int getDayOfWeek()
	{
	int treffer;

	this.getCalendar().setTime(this.date());

	treffer = this.getCalendar().get(this.getCalendar().DAY_OF_WEEK);

	return treffer;
	}
public String getDayOfWeekAsString()
	{
	int dow = getDayOfWeek();
	if (dow == Calendar.SUNDAY)
		{
		return "Sonntag";
		}
	else
		if (dow == Calendar.MONDAY)
		{
		return "Montag";
		}
	else
		if (dow == Calendar.TUESDAY)
		{
		return "Dienstag";
		}
	else
		if (dow == Calendar.WEDNESDAY)
		{
		return "Mittwoch";
		}
	else
		if (dow == Calendar.THURSDAY)
		{
		return "Donnerstag";
		}
	else
		if (dow == Calendar.FRIDAY)
		{
		return "Freitag";
		}
	else
		if (dow == Calendar.SATURDAY)
		{
		return "Samstag";
		}
	else
		{
		return "???";
		}
	}

/**
 * Returns the actual length of this date's month, e.g. 28 for February 2001 and 29 for February
 * 2004.
 */
public int getDaysOfMonth()
{
int treffer;
MsCalendar cal;

cal = this.getCalendar();
cal.setTime(this.date());

treffer = cal.getActualMaximum(Calendar.DATE);

return treffer;
}
public static long getDiff(Date akt,Date alt)
   {
   long retVal;

   // The non-short-circuit | checks both sides; either null gives 0, otherwise the result is the
   // milliseconds from alt to akt, negative when akt is earlier.
   if (akt == null | alt == null)
      {
      retVal = 0;
      }
   else
      {
      retVal = akt.getTime() - alt.getTime();
      }

   return retVal;
   }
/**
 * The absolute value makes argument order irrelevant.
 */
public static int getDiffDays(MsDate d1, MsDate d2)
   {
   return Math.abs(d2.getEpochDay() - d1.getEpochDay());
   }
public static long getDiffToNow(Date d)
   {
   // The returned date is unused; the result is the current milliseconds from getTime minus d.
   getNow();
   return getTime() - d.getTime();
   }
public int getEpochDay()
	{
	int val;

	this.getCalendar().setTime(this.date());

	val = this.getCalendar().getEpochDay();
	return val;
	}
public static String getMilliSecString()
{
String str;
java.util.TimeZone zeit;
java.text.DateFormat formatierer;
zeit = java.util.TimeZone.getDefault();
// Produces seconds followed directly by milliseconds, with no separator.
formatierer =	new java.text.SimpleDateFormat
		( "sS" );
formatierer.setTimeZone(zeit);
str = formatierer.format(new java.util.Date());
return str;
}
public static MsDate getMonday(MsDate day)
	{
	// Takes the offset from Monday and wraps it into 0..6: Sunday gives 1-2=-1, plus 7 gives 6
	// days back; Wednesday gives 2 days back; Monday gives 0.
	int diff = day.getDayOfWeek() - Calendar.MONDAY;
	if (diff < 0) diff+=7;
	MsDate monday = day.addDate(diff * -1);
	return monday;
	}
public int getMonth()
{
this.getCalendar().setTime(this.date());
// Calendar.MONTH counts from 0, so January becomes 1.
return this.getCalendar().get(this.getCalendar().MONTH) + 1;
}
public MsDateRange getMonthAsDateRange()
	{
	return new MsDateRange(firstDayOfMonth(this),lastDayOfMonth(this));
	}
public static MsDate getNow() {return getToday();}
public String getSqlTyp()
	{
	return "date";
	}
public static long getTime()
   {
   Date date = new Date();
   return date.getTime();
   }
public String getTimeString()
	{
	return toStringWithDateFormat("HH:mm");
	}
public static MsDate getToday() {return new MsDate("today");}
public int getYear()
{
MsCalendar cal = _calendar;

this.getCalendar().setTime(this.date());
return this.getCalendar().get(this.getCalendar().YEAR);
}
public String info()
	{
	return date().toString();
	}
public boolean isEmpty() 
{
if (_date == null) 
	{
	return true;
	}
else return false;
}
public boolean isNull()
	{
	return isEmpty();
	}
public boolean isZero()
	{
	return isEmpty();
	}
public static MsDate lastDayOfMonth(MsDate input)
{
MsDate newDate = input.copy();

// Sets the day to the input's month length, e.g. 22.2.2001 becomes 28.2.2001.
newDate.date().setDate(input.getDaysOfMonth());
return newDate;
}
public static String longToString(long diffruecka)
   {
   return MsAppserverDate.longToString(diffruecka);
   }
public static void main(String[] args)
{
MsSystem.println("Datum: " + new MsDate("0000-00-00 00:00:00"));
MsSystem.println("Datum: " + new MsDate("2000-05-21"));
MsSystem.println("Datum: " + new MsDate("2000-05-21 00:00:00"));
MsSystem.println("Datum: " + new MsDate("21.5.2000"));
MsSystem.println("Datum: " + new MsDate("21.05.2000"));

MsDate date = new MsDate("22.2.2001");
MsDate date2 = new MsDate("23.3.2001");
MsSystem.println("Datum: " + date + " add:23 " + date.add(23));
MsSystem.println("Datum: " + date + " addDate:23 " + date.addDate(new MsInteger(23)));
MsSystem.println("Datum: " + date + " sub:23 " + date.sub(23));
MsSystem.println("Datum: " + date2 + " after " + date + " : " + date2.after(date));
MsSystem.println("Datum: " + date + " after " + date2 + " : " + date.after(date2));
MsSystem.println("Datum: " + date2 + " beforeOrEquals " + date + " : " + date2.beforeOrEquals(date));
MsSystem.println("Datum: " + date + " daysOfMonth " + date.getDaysOfMonth());
MsSystem.println("Datum: " + date + " lastDayOfMonth " + lastDayOfMonth(date));
date.fromDosDate("28.11.2005");
MsSystem.println("Datum: " + date);
MsSystem.println("Time: " + new MsDate().getTimeString());
MsSystem.println("Compare: " + date.compareTo(date2));
MsSystem.println("Ostern 2005: " + osterDatum(2005));
}
public static MsDate osterDatum(int jahr)
	{
	return new MsDate(eastern(jahr));
	}
/**
 * Negates the count and delegates to add, so sub(-3) moves forward three days.
 */
public MsDate sub(int days)
	{
	return add(days * -1);
	}
public void toLastYear()
	{
	// Date.getYear and setYear both count years from 1900, so subtracting 1 moves back one year;
	// the field must not be null here.
	_date.setYear(_date.getYear() - 1);
	}
public String toString()
	{
	return toStringWithDateFormat("dd.MM.yyyy");
	}
/**
 * Empty dates give "" for any pattern, before date() can fill them.
 */
public String toStringWithDateFormat(String format)
	{
	if (_date == null)
		{
		return "";
		}
	MsDateFormat dateFormat = new MsDateFormat(format);

	return dateFormat.format(date());
	}

/**
 * Returns the milliseconds from this date to now; date() first sets an empty date to now.
 */
public long getDiffToNow()
{
return getTime() - date().getTime();
}

void newMethod() 
{
}
public Date dateBasic()
	{
	return _date;
	}
/****************************************
* Liegt Date im monat  
*/
public boolean queryIn(int month, int year)
	{
	// A month or year of zero or less acts as a wildcard, so with both wildcards the result is
	// true; the month counts from 1, as in getMonth.
	boolean result = true;

	if (month > 0)
         {
         result = getMonth() == month;
         }

	if (year > 0)
		{
		result = result && getYear() == year;
		}

	return result;
	}
/**
 * Works like copy(), through the dd.MM.yyyy text.
 */
public MsDate createCopy()
	{
	return new MsDate(this);
	}
}
