package beltavia.system;

/**
 * Ein neuer MsText
 * 
 */
public class MsText extends MsObject {
    /** der Text */
    protected String text;

    /** standard constructor */
    public MsText() {
    }

    public MsText(int id) {
        super(id);
    }

    /** standard constructor */
    public MsText(Integer id) {
        super(id);
    }

    /** constructor mit Parent */
    public MsText(MsObject actual) {
        super(actual);
    }

    /** Konstruktor mit Uebernahme von Parametern */
    public MsText(boolean load) {
        super(load);
    }

    /**
     * liefert den Text
     * 
     * @return String text
     */
    public String getText() {
        // May return null, since none of these constructors assigns text.
        return text;
    }

    /**
     * setzt den Text
     * 
     * @param value text
     */
    public void setText(String value) {
        text = value;
    }
}
