/*
 * A single row of four buttons (info, reissue, archive, close) for TableDataVorgue4ngeFrame.
 * Clicks are matched by component identity and sent to the frame's archive actions.
 */
package beltavia.system;

public class TableDataVorgue4ngeFrameButtonsPanel extends TableDataFrameButtonsPanel {
	protected MsButton erneutAusgeben,archiv;

public TableDataVorgue4ngeFrameButtonsPanel(){}

public TableDataVorgue4ngeFrameButtonsPanel(MsFrame theFrame){
	this();
	parent=theFrame;
	setInitialSize(575,40);
	initComponents();
}

public void actionPerformed(Object source){
	// The source is compared with each button's underlying JComponent, and sources that match
	// neither button go to the superclass.
	if(source==archiv.getJComponent())getFrame().actionArchiv();
	else if(source==erneutAusgeben.getJComponent())getFrame().showLastDocumentInArchiv();
	else super.actionPerformed(source);
}

public void initComponents(){
	// The info button gets the text "Info" and an empty printer hint.
	initComponents("Info", "");
}
public void initComponents(String infoHint,String printerHint){
	setLayout(null);
	int breiten[]=new int[]{150,150,120,120,120,120};
	setColumnPixelWidth(breiten);
	// The buttons take grid columns 0 to 3 of row 0, sized by the widths above.
	info=newButton(infoHint,printerHint,0,0);
	erneutAusgeben=newButton("Erneut Ausgeben","",1,0);
	archiv=newButton("Archiv","",2,0);
	beenden=newButton("beenden","abbrechen",3,0);
}

}
