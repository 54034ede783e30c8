/*
 * Keeps an ordered list of MsAbstractFarbe entries on top of MsGraphObjects. toString joins the
 * toString of every entry with no separator behind the prefix "Blätter: ", and get returns the
 * entry at a position typed as MsAbstractFarbe.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

/**
*<b>
*	<code>MsFarben</code>
* </b>
 *
* <hr size=3 noshade>          	
*/	
public class MsFarben extends MsGraphObjects {

    public MsFarben()                                {                       }
    public MsFarben(MsObject obj)                    {super(obj);            }
    
      // überladene methoden von MsObject
    public String toString(){
        StringBuffer strbuf = new StringBuffer();
        for (int i = 0; i < size(); i++){
            strbuf.append(getElement(i).toString());
        }
        StringBuffer strbuf2 = new StringBuffer("Blätter: ");
        strbuf2.append(strbuf.toString());   
        return strbuf2.toString();
    }
    
    //  eigene methoden
    public MsAbstractFarbe get(int pos){
        // Precondition: the object at pos must be an MsAbstractFarbe, or the cast throws
        // ClassCastException.
        return (MsAbstractFarbe)elements.get(pos);
    }
    
    
} /* end of MsFarben */
