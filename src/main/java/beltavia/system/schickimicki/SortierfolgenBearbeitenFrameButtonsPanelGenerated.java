/*
 * Generated base for the sort-order button row. It declares the four button fields that the
 * subclass shares and builds a four-button layout. Its user-data and frame-data tables are both
 * empty. SortierfolgenBearbeitenFrameGenerated adds this class directly, while the hand-written
 * subclass uses its own five-button layout.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

/* ##GeneratorStart## SortierfolgenBearbeitenFrameButtonsPanelGenerated */
public class SortierfolgenBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
public SortierfolgenBearbeitenFrameButtonsPanelGenerated() {super() ;
}
public SortierfolgenBearbeitenFrameButtonsPanelGenerated(MsFrame p) {this();
parent = p ;
// The width is 8 * 60 = 480 pixels, narrower than the subclass's 640.
setInitialSize(8 * 60, 40) ;
;
initComponents() ;
;
}
// cMeMpan_createUserData  //
public ParameterHashtable createUserDataFor(String context) {
ParameterHashtable result = null ;
// An empty description means the panel supplies no user data.
result = new ParameterHashtable(new String[] {});
return result;
}
public ParameterHashtable getTheDataFor(String context) {
ParameterHashtable result = null ;
result = new ParameterHashtable(new String[] {});
return result;
}
public void initComponents() {
// cMeMpan_initComponentsTop
setLayout(null);
setColumnPixelWidth(new int[]{ 120, 120, 120, 120, 120, 120});
//buttons
neu = newButton("neu", "neu", 0, 0);
loeschen = newButton("loeschen", "loeschen", 1, 0);
// Here aktivieren carries the action "bearbeiten", whereas the subclass gives it "ok".
aktivieren = newButton("aktivieren", "bearbeiten", 2, 0);
beenden = newButton("beenden", "cancel", 3, 0);
// cMeMpan_initMain
}
public static void main(String[] args) {
MsFrame f = new MsFrame() ;
SortierfolgenBearbeitenFrameButtonsPanelGenerated p = new SortierfolgenBearbeitenFrameButtonsPanelGenerated(f) ;
System.out.println("Dummy: " + p.toString()) ;
f.addPanel(p) ;
f.start() ;
}
/* ##GeneratorEnde## SortierfolgenBearbeitenFrameButtonsPanelGenerated */
protected MsButton neu;
/**
 * The fields are protected so the subclass can lay out, enable and relabel them.
 */
protected MsButton loeschen;
protected MsButton aktivieren;
protected MsButton beenden;
}
