/*
 * Holds one string value, "black" until setFarbe changes it, as a single entry of the
 * MsAbstractFarbe kind that MsFarben lists and MsFarbenMakro groups. get hands back the entry
 * itself, isFarbe answers true, and the two static helpers pass straight through to the parsing
 * rules of MsGraphObject.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
*<b>
*	<code>MsFarbe</code>
* </b>
 *
* <hr size=3 noshade>          	
*/	
public class MsFarbe extends MsAbstractFarbe{
    public String farbe = "black";
    
    
    public MsFarbe()                        {}     
    public MsFarbe(MsObject obj)            {super(obj);}
    
       // überladene methoden von MsObject
    public String toString(){
        StringBuffer strbuf = new StringBuffer(" Farbe: ");
        strbuf.append(getFarbe());   
        return strbuf.toString();
    }
    
    public XmlElement toXmlElement() {
        return null;
        
    }
    
    //  eigene methoden
    public MsFarbe get(int pos){
        // Ignores pos, so indexed access treats a single entry as a one-element list.
        return this;
    }
public String getFarbe() {
        return farbe;
    }
    
    public void setFarbe(String farbe) {
        this.farbe=farbe;
    }

    /**
     * Same rules as MsGraphObject.getInt: " 7 " gives 7, while null or an empty string gives 1000.
     */
    public static int getInt(String ganzzahl){
        return MsGraphObject.getInt(ganzzahl);
    }
    public static String getString(String buchstabe){
        return MsGraphObject.getString(buchstabe);
    }
    public boolean isFarbe()    {return true;}
    
} /* end of MsFarbe */
