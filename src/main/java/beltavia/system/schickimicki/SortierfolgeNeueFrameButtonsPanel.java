/*
 * The button panel for the new-entry frame; both constructors delegate straight to
 * ListeNeueFrameButtonsPanel.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class SortierfolgeNeueFrameButtonsPanel extends ListeNeueFrameButtonsPanel 
{
public SortierfolgeNeueFrameButtonsPanel()
{
super();
}
public SortierfolgeNeueFrameButtonsPanel(MsFrame f)
{
super(f);
}

}
