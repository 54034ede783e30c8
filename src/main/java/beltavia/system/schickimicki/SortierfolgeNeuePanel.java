/*
 * The panel for a new entry; both constructors only delegate to ListeNeuePanel.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class SortierfolgeNeuePanel extends ListeNeuePanel 
{
public SortierfolgeNeuePanel()
{
super();
}
public SortierfolgeNeuePanel(MsFrame frame)
{
super(frame);
}

}
