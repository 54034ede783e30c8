/*
 * Holds a date span as two mutable MsDate bounds and answers questions about it: whether a date
 * falls inside, how many days it covers, and how it splits into per-month ranges or single days.
 * It also supports year shifting, ordering, equality and checksums. dateWithin treats a bound
 * whose dateBasic() is null as open, so a range may be unbounded on one side.
 * getMonthsAsDateRanges works by repeatedly calling setToToLastDayOfMonth on the newest range and
 * then starting the next one a day later. The static getZeitraum builds a range reaching back into
 * the previous year.
 */
package beltavia.system;

public class MsDateRange extends MsAbstractObject {

    protected MsDate from;
    protected MsDate to;

    public MsDateRange() {
        super();
        from = new MsDate();
        to = new MsDate();
    }

// ***********************************************************************
    public MsDate getFrom() {
        return from;
    }

// ***********************************************************************
    public MsDate getTo() {
        return to;
    }

// ***********************************************************************
    public void setFrom(MsDate aMsDate) {
        // The passed object itself is stored, so later changes to it through other references show
        // up in this range; setTo behaves the same way.
        from = aMsDate;
    }

// ***********************************************************************
    public void setTo(MsDate aMsDate) {
        to = aMsDate;
    }

// ***********************************************************************
    public MsDateRange(String fromTo) {
        // fromTo: Beginn und Ende durch '-' getrennt
        from = new MsDate(MsSystem.stringUpTo(fromTo, '-'));
        // The end is parsed from what stringBehind returns for the same separator. This
        // constructor has no explicit super() call, so the superclass no-argument constructor runs
        // implicitly.
        to = new MsDate(MsSystem.stringBehind(fromTo, '-'));
    }

// ***********************************************************************
    public MsDateRange(String from, String to) {
        this.from = new MsDate(from);
        this.to = new MsDate(to);
    }

// ***********************************************************************
    public MsDateRange(MsDate from, MsDate to) {
        super();
        this.from = new MsDate(from);
        this.to = new MsDate(to);
    }

// ***********************************************************************
    public boolean dateWithin(MsDate date) {
        //
        // Testet, ob date innerhalb des Zeitraums dieses Objects liegt
        //
        if (from.dateBasic() == null) {
            // With no start date only the upper bound is tested. Bounds are inclusive because the
            // checks use !after and !before rather than before and after.
            return !date.after(getTo());
        } else if (to.dateBasic() == null) {
            return !date.before(getFrom());
        } else {
            return !date.before(getFrom()) && !date.after(getTo());
        }
    }

// ***********************************************************************
    public MsDateRanges getMonthsAsDateRanges() {
        MsDateRanges result;
        result = new MsDateRanges();
        result.add(new MsDateRange(from, to));
        // Each pass closes the newest range at the end of its start month and opens a new one on
        // the next day that runs to the overall end. This repeats until the newest range starts in
        // the same month and year as to. Example: 15.1 to 10.3 of one year yields 15.1 to 31.1,
        // then 1.2 to the end of February, then 1.3 to 10.3.
        while (!result.last().hasSameMonthAndYear(to)) {
            result.last().setToToLastDayOfMonth();
            result.add(new MsDateRange(result.last().getTo().add(1), to));
        }
        return result;
    }

// *********************************************************************
    public boolean hasSameMonth() {
        // Only month numbers are compared, not years, so January 2001 and January 2002 count as
        // the same month.
        if (from.getMonth() == to.getMonth()) {
            return true;
        } else {
            return false;
        }
    }

// *************************************************************************
    public String infoString() {
        return from.infoString() + " - " + to.infoString();
    }


// ***********************************************************************
    public static void main(String args[]) {
        // Exercises two-argument parsing, membership on one-sided ranges, getDays and day
        // splitting, printing the results.
        MsDateRange t;
        MsDateRange u;
        MsDateRange v;
        t = new MsDateRange("8.12.2001", "15.12.2001");
        u = new MsDateRange("8.12.2001", "0000-00-00 00:00:00");
        MsSystem.println(" within: " + u.dateWithin(new MsDate("12.3.2002")));
        MsSystem.println(" within: " + u.dateWithin(new MsDate("12.3.2001")));
        v = new MsDateRange("0000-00-00 00:00:00", "8.12.2001");
        MsSystem.println(" within: " + v.dateWithin(new MsDate("1.1.2001")));
        MsSystem.println(" within: " + v.dateWithin(new MsDate("1.1.2003")));
        MsSystem.println(" getDays: " + v.getDays());
        v.getDaysAsDateRanges();
        MsSystem.println("Done");
    }

// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
    void newMethod() {
    }

// ***********************************************************************
    public void setToToLastDayOfMonth() {
        // The new end is derived from the start date's month, not from the current end.
        to = MsDate.lastDayOfMonth(from);
    }

// ***********************************************************************
    public int compareTo(MsDateRange dateRange) {
        int result;
        // Orders by start date first and falls back to the end date only on a tie.
        result = from.compareTo(dateRange.getFrom());
        if (result != 0) {
            return result;
        } else {
            return to.compareTo(dateRange.getTo());
        }
    }

// ***********************************************************************
    public String toString() {
        return from.infoString() + " - " + to.infoString();
    }

// ***********************************************************************
    public int getDays() {
        // Counts both ends inclusively: 8.12 to 15.12 is 7 epoch days apart plus 1, giving 8.
        return to.getEpochDay() - from.getEpochDay() + 1;
    }

// ***********************************************************************
    public long calcCheckSum() {
        // A plain sum, so two ranges with swapped bounds produce the same checksum.
        return from.calcCheckSum() + to.calcCheckSum();
    }

// ***********************************************************************
    public MsDates getDaysAsDateRanges() {
        MsDates result;
        MsDate datum;
        result = new MsDates();
        datum = from.copy();
        // Produces one date per day, both ends included. If to lies before from, getDays() is zero
        // or negative and the result stays empty.
        for (int i = 0; i < getDays(); i++) {
            result.add(datum);
            datum = datum.add(1);
        }
        return result;
    }

// ***********************************************************************
    public MsDateRange getLastYear() {
        MsDateRange result;
        result = new MsDateRange(from, to);
        result.toLastYear();
        return result;
    }

// ************************************************************************************
    public void toLastYear() {
        // Both bounds are shifted in place on this range's own MsDate objects.
        from.toLastYear();
        to.toLastYear();
    }

// ***********************************************************************
    public MsDateRange copy() {
        return new MsDateRange(from, to);
    }

// ***********************************************************************
    public boolean equals(Object object) {
        if (!(object instanceof MsDateRange)) {
            return false;
        }
        // The cast gives a static type of MsDateRange, so overload resolution calls the typed
        // equals below rather than recursing.
        return equals((MsDateRange) object);
    }

// ***********************************************************************
    public boolean equals(MsDateRange gleichReferenz) {
        if (from.equals(gleichReferenz.getFrom()) && to.equals(gleichReferenz.getTo())) {
            return true;
        } else {
            return false;
        }
    }

// ***********************************************************************
    public MsDateRange(MsDate date, int days) {
        from = new MsDate(date);
        // A days value of 0 gives a one-day range, so getDays() returns days + 1.
        to = new MsDate(date).add(days);
    }

// ***********************************************************************
    public boolean hasSameMonthAndYear() {
        // Prüft, ob der Beginn-Monat und -Jahr gleich dem End-Monat und -Jahr ist
        return hasSameMonthAndYear(to);
    }

// ***********************************************************************
    public boolean hasSameMonthAndYear(MsDate date) {
        // Month and year are compared against the start bound only.
        if (from.getMonth() == date.getMonth() && from.getYear() == date.getYear()) {
            return true;
        } else {
            return false;
        }
    }

    public static MsDateRange getZeitraum(MsDateRange abrZeitraum, int jahr, int monat) {

        // A jahr of 0 means the year is taken from the start of abrZeitraum.
        int year = jahr == 0 ? abrZeitraum.getFrom().getYear() : jahr;

        if (monat > 0) {
            // Example: jahr 2002 and monat 3 give 1.3.2001 up to the last day of March 2002.
            return new MsDateRange(new MsDate("1." + monat + "." + (year - 1)), MsDate.lastDayOfMonth(new MsDate("1." + monat + "." + year)));
        } else {
            int ivon = abrZeitraum.getFrom().getMonth();
            // With no month given, the range starts on the first of abrZeitraum's start month one
            // year earlier and keeps abrZeitraum's own end.
            return new MsDateRange(new MsDate("1." + ivon + "." + (year - 1)), abrZeitraum.getTo());
        }

    }
}
