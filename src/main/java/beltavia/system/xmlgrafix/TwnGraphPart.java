/*
 * A graph object part that adds a colour name, kept as a string, and an integer size to the base
 * object. The three-argument constructor passes the parent through the single-object constructor
 * and then stores size and colour. Every other constructor only forwards to the matching base
 * constructor.
 */
package beltavia.system.xmlgrafix;

import beltavia.system.MsObject;

public class TwnGraphPart extends MsObject {
    protected String color;
    protected int size;


    public TwnGraphPart() {
        super();
    }

    public TwnGraphPart(int i) {
        super(i);
    }

    public TwnGraphPart(Integer integer) {
        super(integer);
    }

    public TwnGraphPart(MsObject object) {
        super(object);
    }

    /**
     * Size and colour are stored as given, with no checks. Objects built by the other constructors
     * keep color null and size 0.
     */
    public TwnGraphPart(MsObject parent, int size, String color) {
        this(parent);

        this.size = size;
        this.color = color;
    }

    public TwnGraphPart(boolean b) {
        super(b);
    }

    /**
     * getColor
     *
     * @return String
     */
    public String getColor() {
        return color;
    }

    /**
     * getSize
     *
     * @return int
     */
    public int getSize() {
        return size;
    }

    /**
     * setColor
     *
     * @param string String
     */
    public void setColor(String string) {
        color = string;
    }

    /**
     * setSize
     *
     * @param i int
     */
    public void setSize(int i) {
        size = i;
    }

}
