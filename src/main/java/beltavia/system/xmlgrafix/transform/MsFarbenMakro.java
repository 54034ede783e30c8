/*
 * Groups several entries in an MsFarben list held in the field farben, filled through add and read
 * through get, size and getFarben. Being itself an MsAbstractFarbe, a macro can sit in a list
 * beside single MsFarbe entries and marks itself with isMakro. toString prints "Farben: " followed
 * by the toString of each entry.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
*<b>
*	<code>MsFarbenMakro</code>
* </b>
 *
* <hr size=3 noshade>          	
*/	
public class MsFarbenMakro extends MsAbstractFarbe{
    /**
     * getFarben hands out this same list, so changes made through it change the macro; setFarben
     * swaps the whole list.
     */
    public MsFarben farben = new MsFarben();
    
    public MsFarbenMakro()                                 {                      }     
    public MsFarbenMakro(MsObject obj)                    {super(obj);           }
    
       // überladene methoden von MsObject
    public String toString(){
        StringBuffer strbuf = new StringBuffer();
        for (int i = 0; i < getFarben().size();i++){
            strbuf.append(getFarben().get(i).toString());
        }
        StringBuffer strbuf2 = new StringBuffer("Farben: ");
        strbuf2.append(strbuf.toString());   
        return strbuf2.toString();
    }
    
    public XmlElement toXmlElement() {
        return null;
        
    }
    
    //  eigene methoden
    public MsFarbe get(int pos){
        // Precondition: the entry at pos must be an MsFarbe; a nested MsFarbenMakro stored there
        // makes the cast throw ClassCastException.
        return   (MsFarbe)farben.get(pos);
    }
    public int    size(){return farben.size();}
    
     
    public MsFarben getFarben() {
        return farben;
    }
    
    public void add(Object objekt){
        getFarben().add(objekt);
    }
   

    
    public void setFarben(MsFarben farben) {
        this.farben=farben;
    }
    
        
    public boolean isMakro()    {return true;}
} /* end of MsFarbenMakro */
