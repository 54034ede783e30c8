/*
 * Turns a counter macro into a number. The number is start + increment × index, with start and
 * increment read from the macro text.
 */
package beltavia.system;

public class TwnMacro {
    /**
     * Strings shorter than 2 characters, or ones left empty after cutting, give "". The first
     * character is dropped, and the rest is cut at ')'. If the cut leaves "5,2", then start=5 and
     * increment=2, so anInt=3 gives "11". A bare "5" keeps increment 1. Text that is not a number
     * throws NumberFormatException.
     */
    public static String getCounter(String aString, int anInt) {
        if (aString.length() < 2) {
            return "";
        } else {
            aString = MsSystem.stringUpTo(aString.substring(1),')');
            if (aString.length() == 0 ) {
                return "";
            } else {
                int start = 1;
                int increment = 1;
                if (aString.indexOf(',') < 0 ) {
                   start = new Integer(aString).intValue();
                } else {
                     start  = new Integer(MsSystem.stringUpTo(aString,',')).intValue();
                     increment = new Integer(MsSystem.stringBehind(aString,',')).intValue();
                }
                return "" + (start + (increment * anInt));
            }
        }
    }
    /**
     * Only works when the second character is 'z'. It passes everything from the third character
     * on, and getCounter drops one more character, so "xz(5,2)" becomes "5,2)".
     */
    public static String getFrom(String aString, int anInt) {
    	String result;
        if (aString.length() < 2) {
            result = "";
        } else {
            if (aString.charAt(1) == 'z') {
            	result = getCounter(aString.substring(2),anInt);
            } else {
            	result = "";
            	}
        }
        return result;
    }
}
