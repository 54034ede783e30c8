/*
 * Collection of MsPanel objects whose get and last cast stored elements; last on an empty
 * collection asks for index -1.
 */
package beltavia.system;

public class MsPanels extends MsAbstractCollection {
public MsPanels(){super();}
public MsPanels(beltavia.system.MsObject anOb){super(anOb);}
public MsPanel get(int i){return (MsPanel)elements.get(i);}
public MsPanel last(){return (MsPanel)getElement(size()-1);}
}
