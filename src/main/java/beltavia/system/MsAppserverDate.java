/*
 * Static helpers around java.util.Date that format the current time in the default time zone and
 * compute millisecond differences. longToString renders such a difference as days, hours and
 * minutes.
 */
package beltavia.system;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MsAppserverDate extends Date {
    public MsAppserverDate() {
        super();
    }

    public MsAppserverDate(final long i) {
        super(i);
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter is shared between callers.
     */
    public static String getDateTimeNoString() {
        final DateFormat sdf = new SimpleDateFormat("dd.MM.yy-HH:mm");
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date());
    }

    public static String getDateTimeNoString(final String patern) {
        final DateFormat sdf = new SimpleDateFormat(patern);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date());
    }
    public static long getDiff(final Date date1, final Date date2) {
        // A null on either side yields 0, the same as for equal dates. Otherwise the result is
        // positive when date1 is later.
        if (date1 == null | date2 == null) {
            return 0;
        }
        return (date1.getTime() - date2.getTime());
    }

    /**
     * The result is positive when date lies in the past, and date must not be null.
     */
    public static long getDiffToNow(final Date date) {
        return getNow().getTime() - date.getTime();
    }

    public static String getMilliSecString() {
        // Seconds are written without padding and followed by milliseconds. For example, 7 s and
        // 45 ms give "745".
        final DateFormat sdf = new SimpleDateFormat("sS");
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date());
    }

    public static MsAppserverDate getNow() {
        return new MsAppserverDate();
    }

    /**
     * The span is rounded to whole minutes, then split into days, hours and minutes. 5400000 ms
     * gives minutes 90%60=30, hours 90/60%24=1 and days 0, i.e. "0~1:30".
     */
    public static String longToString(final long diff) {
        // Rounding is half up, so 30000 ms already counts as 1 minute. For a negative diff, all
        // three parts come out negative or zero.
        final long allMinutes = Math.round((double) diff / 60000);
        final long minutes = allMinutes % 60;
        final long hours = allMinutes / 60 % 24;
        final long days = allMinutes / (60 * 24);
        return "(D~H:M) " + (days + "~" + hours + ":" + minutes + "=" + diff);
    }

    public static void main(final String[] args) {
        System.out.println(getMilliSecString());
    }

}
