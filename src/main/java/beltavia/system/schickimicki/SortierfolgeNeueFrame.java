/*
 * A frame for creating a new entry: initPanels adds a SortierfolgeNeuePanel and its button panel,
 * positions them, then loads data through getTheData. setTitle sets the title text.
 */
package beltavia.system.schickimicki;

public class SortierfolgeNeueFrame extends ListeNeueFrame 
{
public SortierfolgeNeueFrame ()
{
super();
setInitialSize(400,200);

}
public void initPanels()
{
addPanel (new SortierfolgeNeuePanel(this), "NE");
addFrameButtonPanel (new SortierfolgeNeueFrameButtonsPanel(this));
calcPanelPositions();
getTheData(); // automatischer Aufruf

}

public static void main(String[] args)
{
SortierfolgeNeueFrame frame = new SortierfolgeNeueFrame();


System.out.println ("Dummy: " + frame.toString());
frame.initMenusAndListener();
frame.start();


}

public void addToolBar()
{
// noch nichts drin
}
public void setTitle ()
{
title = "Neue Sortierfolge";
}

}
