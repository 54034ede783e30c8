/*
 * Extends GregorianCalendar with day counts per month and per year, built on a non-leap month
 * table and isSchaltjahr; getEpochDay adds these up to turn the calendar's own date into a day
 * number counted from 1970.
 */
package beltavia.system;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class MsCalendar extends GregorianCalendar {

	/**
	 * Days per month in a non-leap year, January first.
	 */
	static final int[] daysOfMonth = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

public MsCalendar(){
	super();
}

public MsCalendar(int arg0, int arg1, int arg2){
	super(arg0, arg1, arg2);
}

public MsCalendar(int arg0, int arg1, int arg2, int arg3, int arg4){
	super(arg0, arg1, arg2, arg3, arg4);
}

public MsCalendar(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5){
	super(arg0, arg1, arg2, arg3, arg4, arg5);
}

public MsCalendar(Locale arg0){
	super(arg0);
}

public MsCalendar(TimeZone arg0){
	super(arg0);
}

public MsCalendar(TimeZone arg0, Locale arg1){
	super(arg0, arg1);
}       

public int daysOfMonth(int month){
    return(30);
}

public int daysOfMonth(int month, int year){
    // month is 1-based, February gets an extra day in leap years
    int days = daysOfMonth[month-1];
    if (month==2){
    	if (isSchaltjahr(year)) days++;
    }
    return(days);
}

public int daysOfYear(int year){
    if (isSchaltjahr(year)) return(366); 
    else return(365);
}

public int daysUntilMonth(int month){
    return(month*30);
}

public int getEpochDay(){ 	
    int days = 0;
    // Adds whole years from 1970 up to the year before the current one, then whole months before
    // the current one; MONTH is 0-based, hence j+1. For 1 February 2002: 32 years including 8 leap
    // ones give 11688, January adds 31 and the day adds 1, so 11720, with 1 January 1970 counted
    // as day 1.
    for (int i=1970; i<this.get(YEAR); i++){
    	days += daysOfYear(i);
    }
    for (int j=0; j<this.get(MONTH); j++){
        days += daysOfMonth(j+1,this.get(YEAR));
    }
    return(days+this.get(DAY_OF_MONTH));
}

public boolean isSchaltjahr(int year){
	// True exactly when the year is divisible by 4.
	if ((year % 4)>0) return(false);
	else return(true);
}

public static void main(String[] args){
  MsCalendar calendar = new MsCalendar();
  calendar.setTime((new MsDate("1.2.2002")).date());
  MsSystem.println("EpochDay: "+ calendar.getEpochDay());
}

}
