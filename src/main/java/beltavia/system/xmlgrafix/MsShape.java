/*
 * Turns textual attribute values into drawing settings: colour names, comma-separated RGB triples
 * or numeric codes into AWT colours, compass words or numbers into rotation degrees, and a graph
 * element's edge and stroke type into a BasicStroke. Colour lookup never fails outward; unreadable
 * input gives black.
 */
package beltavia.system.xmlgrafix;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Line2D;

import beltavia.system.MsInteger;
import beltavia.system.MsSystem;

public class MsShape extends Line2D.Double {

    private static final String _OCKER = "ocker";
    private static final String _BROWN = "braun";
    private static final String _VIOLET = "violett";
    private static final String _PINK = "pink";
    private static final String _YELLOW = "yellow";
    private static final String _WHITE = "white";
    private static final String _RED = "red";
    private static final String _ORANGE = "orange";
    private static final String _MAGENTA = "magenta";
    private static final String _GREEN = "green";
    private static final String _GRAY = "gray";
    private static final String _LIGHTGRAY = "lightgray";
    private static final String _DARKGRAY = "darkgray";
    private static final String _CYAN = "cyan";
    private static final String _BLUE = "blue";
    private static final String _BLACK = "black";

    /**
     * Text without a ':' is resolved directly; with one, the part MsSystem.stringUpTo returns is
     * resolved and then softened.
     */
    public static Color getColor(String aColor) {

        if(aColor.indexOf(":") < 0 ) {
            return getColorRGB(aColor);
        }
        else {
            // a ":" suffix yields the base colour with reduced saturation
            Color color = getColorRGB( MsSystem.stringUpTo(aColor,':') );
            float[] HSBvals = new float[3];
            Color.RGBtoHSB(color.getRed(),color.getGreen(),color.getBlue(),HSBvals);
            // Only saturation is scaled while hue and brightness stay, so "red:..." turns full red
            // (saturation 1) into saturation 0.75, which HSBtoRGB yields as (255, 64, 64).
            HSBvals[1] = (float)((double)HSBvals[1] * 0.75);
            return new Color ( Color.HSBtoRGB(HSBvals[0],HSBvals[1],HSBvals[2]));
        }
    }

    public static Color getColorRGB(String aColor) {
        try {
            // A comma at index 0 does not count, so such text falls through to the name checks.
            if (aColor.indexOf(",") >0) {
                String s[] = MsSystem.asSubstrings(',',aColor);
                // Only the first three parts are read; a missing part, an unparsable number or a
                // value outside 0 to 255 throws and ends in black.
                return new Color(new MsInteger(s[0]).get(),
                        new MsInteger(s[1]).get(),
                        new MsInteger(s[2]).get());
            }
            else if ((aColor.equals("black")) || (aColor.indexOf("tiefe") >= 0)) {
                return Color.black;
        }
        else if ((aColor.equals("blue")) || (aColor.indexOf("blau") >= 0)) {
            return Color.blue;
        }
        else if (aColor.equals("cyan")) {
            return Color.cyan;
        }
        else if (aColor.equals("darkgray")) {
            return Color.darkGray;
        }
        else if (aColor.equals("lightgray")) {
            return Color.lightGray;
        }
        else if ((aColor.equals("gray") ) || (aColor.equals("grey")) || (aColor.indexOf("grau") >= 0 )) {
            return Color.gray;
        }
        else if ((aColor.equals("green")) || (aColor.indexOf("gruen") >= 0) || (aColor.indexOf("gr\u00fcn") >= 0 )) {
            return Color.green;
        }
        else if (aColor.equals("magenta")) {
            return Color.magenta;
        }
        else if (aColor.equals("orange")) {
            return Color.orange;
        }
        else if ((aColor.equals(_RED)) || (aColor.indexOf("rot") >= 0)) {
            return Color.red;
        }
        else if (aColor.equals(_WHITE)) {
            return Color.white;
        }
        else if ((aColor.equals("yellow")) || (aColor.indexOf("gelb") >= 0)) {
            return Color.yellow;
        }
            else if (aColor.equals("pink")) {
                return Color.pink;
            }
            else if (aColor.equals(_VIOLET)) {
                return new Color(171, 84, 130);
            }
            else if (aColor.equals(_BROWN)) {
                // Brown and ochre are built from hue in degrees over 360 and saturation and
                // brightness in percent over 100.
                return Color.getHSBColor(36 / 360f, 80 / 100f, 47 / 100f);
            }
            else if (aColor.equals(_OCKER)) {
                return Color.getHSBColor(30 / 360f, 100 / 100f, 90 / 100f);
        }
        else {
                // Remaining text is read as a decimal, hex or octal integer, e.g. "#FF8000" gives
                // (255, 128, 0); any other name throws NumberFormatException.
                return Color.decode(aColor);
        }
        } catch (Exception e) {
            return Color.black;
        }

    }


    /**
     * Maps the four compass words to multiples of 90 degrees starting with south at 0; any other
     * text is parsed as a number of degrees.
     */
    public int getRot(String pData) {
        if (pData.equals("south"))
            return 0;
        if (pData.equals("west"))
            return 90;
        if (pData.equals("north"))
            return 180;
        if (pData.equals("east"))
            return 270;

        return new MsInteger(pData).get();
    }

    public static String getString(String aString)
    {
        return aString.trim();
    }


    /**
     * Round edges give round caps and joins; any other edge value keeps square caps with mitre
     * joins.
     */
    public static BasicStroke getStroke(MsGraphElement graph)
    {
        int type = BasicStroke.CAP_SQUARE;
        int type2 = BasicStroke.JOIN_MITER;
        if (graph.getEdge().equals("round")) {
            type = BasicStroke.CAP_ROUND;
            type2 = BasicStroke.JOIN_ROUND;
        }

        if (graph.getStrokeType().equals("dashed")) {
            // A single-element array alternates 7 units drawn with 7 units skipped; the mitre
            // limit is 10 and the pattern starts at phase 0.
            float[] dash1={7.0f};
            return new BasicStroke(
                    graph.getStrokesize(),
                    type,
                    type2,
                    10,
                    dash1,
                    00
            );

        }
        else
            if (graph.getStrokeType().equals("dotted")) {
                // Gives a dot pattern of 2 units drawn and 2 skipped.
                float[] dash1={2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f};
                return new BasicStroke(
                        graph.getStrokesize(),
                        type,
                        type2,
                        10,
                        dash1,
                        00
                );
            }

        // Stroke types other than dashed and dotted draw a solid line.
        return new BasicStroke(graph.getStrokesize(), type, type2 );

    }


}
