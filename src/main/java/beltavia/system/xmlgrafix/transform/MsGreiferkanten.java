/*
 * Keeps an ordered list of MsGreiferkante objects on top of MsGraphObjects. toString writes the
 * header line "Greiferkanten:" and then the toString of each element with no separator, while get
 * returns the element at a position cast to MsGreiferkante.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

/**
*<b>
*	<code>MsGreiferkanten</code>
* </b>
 *
* <hr size=3 noshade>          	
*/	
public class MsGreiferkanten extends MsGraphObjects {

    public MsGreiferkanten()                                {                       }
    public MsGreiferkanten(MsObject obj)                    {super(obj);            }
    
      // überladene methoden von MsObject
    public String toString(){
        StringBuffer strbuf = new StringBuffer();
        strbuf.append("Greiferkanten:\n");
           for (int i = 0; i < size();i++){
               strbuf.append(getElement(i).toString());
           }       
        
        return strbuf.toString();
    }
    
    
    //  eigene methoden
    public MsGreiferkante get(int pos){
        
        // Precondition: the object at pos must be an MsGreiferkante, or the cast throws
        // ClassCastException.
        return (MsGreiferkante) elements.get(pos);
    }
    
    
} /* end of MsGreiferkanten */
