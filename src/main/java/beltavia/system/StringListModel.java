/*
 * Swing list model over a String array. Size and elements are read straight from the array, which
 * is kept by reference, so later changes to it show up without any change events.
 */
package beltavia.system;

import javax.swing.AbstractListModel;

/** 
 * Daten Model fuer eine Liste von Strings.
 */
public 
class StringListModel 
extends AbstractListModel
{
    String[] data;
    public StringListModel()
    {
    }
    public StringListModel( String[] newData)
    {
        data = newData;
    }
    public
    void addElement( String element)
    {
        System.out.println( "Adding Element: " + element);
    }
    public
    Object getElementAt( int index)
    {
        return data[ index];
    }
    public
    int getSize()
    {
        return data.length;
    }
}
