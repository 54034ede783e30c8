package beltavia.system;

import java.util.GregorianCalendar;

/**
 * The calendar dialog of MsFrame.openDateChooser; it can also start at an MsDate.
 */
public class DateChooser extends DateChooserSmall {

public DateChooser(MsFrame parent, DateTextField dateField, GregorianCalendar startDate) {
	super(parent, dateField, startDate);
}

/**
 * An empty date starts at today, because MsDate.date() gives now for it.
 */
public DateChooser(MsFrame parent, DateTextField dateField, MsDate startDate) {
	super(parent, dateField, asCalendar(startDate));
}

protected static GregorianCalendar asCalendar(MsDate date) {
	GregorianCalendar cal = new GregorianCalendar();
	cal.setTime(date.date());
	return cal;
}
}
