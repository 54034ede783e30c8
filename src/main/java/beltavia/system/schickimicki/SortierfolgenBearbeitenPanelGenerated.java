/*
 * Generated base for the list panel. It holds one MsList and describes data exchange as
 * alternating type/key pairs. Fill data carries the selected "sortierfolgen" NamedObjectId plus
 * the "alleSortierfolgen" NamedObjectIds list, while store data carries only the selection.
 * fillWith loads the entries and then the selection, and getInput returns the current selection.
 * storeTheDataFor does nothing, so this class persists nothing itself.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/* ##GeneratorStart## SortierfolgenBearbeitenPanelGenerated */
public class SortierfolgenBearbeitenPanelGenerated extends MsPanel {
public SortierfolgenBearbeitenPanelGenerated() {super() ;
}
public SortierfolgenBearbeitenPanelGenerated(MsFrame p) {this();
parent = p ;
// The width is 12 * 33 = 396 pixels.
setInitialSize(12 * 33, 240) ;
initComponents() ;
;
}
// cMeMpan_createUserData  //
public ParameterHashtable createUserDataFor(String context) {
ParameterHashtable result = null ;
// Each pair is a type name followed by a key, so this declares one NamedObjectId under
// "sortierfolgen".
result = new ParameterHashtable(new String[] {   "NamedObjectId" , "sortierfolgen"   }); 
return result;
}
public ParameterHashtable dummyDataInput() {
ParameterHashtable result = new ParameterHashtable(getFillDataDescription()); 
////sortierfolgen
result.putNamedObjectIds("alleSortierfolgen", MsPanel.dummyIds("Bezeichnung|", 10, "String")) ;
result.putNamedObjectId("sortierfolgen", new NamedObjectId("Sortierfolgen1", 1, "String")) ;
; 
return result;
}
public void fillWith(ParameterHashtable fillData) {
// The list entries are replaced by the NamedObjectIds stored under "alleSortierfolgen".
sortierfolgen.contents(fillData.getNamedObjectIds("alleSortierfolgen"));
sortierfolgen.setValue(fillData.getNamedObjectId("Sortierfolgen"));
}
public String[] getFillDataDescription() {
// The four strings form two type/key pairs: the selection and the full list.
return  new String[] {                "NamedObjectId" , "sortierfolgen" ,                   "NamedObjectIds" , "alleSortierfolgen"   };
}
public ParameterHashtable getInput() {
// It is built from the store description, so the result holds only the selected entry, not the
// full list.
ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
result.putNamedObjectId("sortierfolgen", sortierfolgen.getValue());
return result;
}
public String[] getStoreDataDescription() {
return new String[] {                                 "NamedObjectId" , "sortierfolgen"   };
}
public ParameterHashtable getTheDataFor(String context) {
ParameterHashtable result = null ;
// The same two pairs as getFillDataDescription.
result = new ParameterHashtable(new String[] {   "NamedObjectId" , "sortierfolgen" ,  "NamedObjectIds" , "alleSortierfolgen"    }); // cMeMpan_getTheDataFor
return result;
}
public MsTableColumns initColumns() {
MsTableColumns result = new MsTableColumns() ;
//Bezeichnung
result.addColumn("Bezeichnung", "bezeichnung", 2 * 20, "left") ;
;
return result ;
}
public void initComponents() {
// cMeMpan_initComponentsTop
setLayout(null);
newBorder("");
setColumnPixelWidth(new int[]{ 100, 150, 100, 100, 100, 100});
//sortierfolgen
sortierfolgen = newListBox("Sortierfolgen", 5);
fill();
}
public static void main(String[] args) {
MsFrame f = new MsFrame() ;
SortierfolgenBearbeitenPanelGenerated p = new SortierfolgenBearbeitenPanelGenerated(f) ;
System.out.println("Dummy: " + p.toString()) ;
f.addPanel(p) ;
f.start() ;
}
public void storeTheDataFor(String context, ParameterHashtable result) {
}
/* ##GeneratorEnde## SortierfolgenBearbeitenPanelGenerated */
protected MsList sortierfolgen;
}
