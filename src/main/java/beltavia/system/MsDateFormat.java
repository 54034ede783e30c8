/*
 * Subclass of SimpleDateFormat whose no-argument constructor defaults to the pattern "yyyy-MM-dd
 * HH:mm:ss"; the other constructors hand their arguments straight to SimpleDateFormat.
 */
package beltavia.system;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MsDateFormat extends SimpleDateFormat {

    public MsDateFormat() {
        this("yyyy-MM-dd HH:mm:ss");
    }

    public MsDateFormat(String pattern) {
        super(pattern);
    }

    public MsDateFormat(String pattern, DateFormatSymbols formatSymbols) {
        super(pattern, formatSymbols);
    }

    public MsDateFormat(String pattern, Locale locale) {
        super(pattern, locale);
    }
}
