/*
 * Generated frame that builds the sort-order editor from the generated list panel and the
 * generated button panel. It sets its title and names "NachkalkulationZugriffslogik" as its access
 * logic.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

/* ##GeneratorStart## SortierfolgenBearbeitenFrame */
public class SortierfolgenBearbeitenFrameGenerated extends MsFrame {
/**
 * setTitle() is overridable, so a subclass can supply its own title here.
 */
public SortierfolgenBearbeitenFrameGenerated() {super() ;
setTitle() ;
}

public String getZugriffslogikName() {return "NachkalkulationZugriffslogik" ;
}
public void initPanels() {
// The frame is 1596 / 2 = 798 pixels wide and 580 high.
setInitialSize(1596 / 2, 580) ;
addPanel(new SortierfolgenBearbeitenPanelGenerated(this), "NE") ;
addFrameButtonPanel(new SortierfolgenBearbeitenFrameButtonsPanelGenerated(this)) ;
// Positions are calculated once both panels are in place, and data is fetched only afterwards.
calcPanelPositions() ;
getTheData() ;
}
public static void main(String[] args) {
SortierfolgenBearbeitenFrameGenerated f = new SortierfolgenBearbeitenFrameGenerated() ;
System.out.println("Dummy: " + f.toString()) ;
f.initMenusAndListener() ;
f.start() ;
}
/* ##GeneratorEnde## SortierfolgenBearbeitenFrame */
public void setTitle() {
title = "SortierfolgenBearbeiten" ;
}
}
