/*
 * A button bar for table-data frames. The plain setup has only a cancel button in the third
 * column. initEditAndCancel adds an edit button (info), and initPrintAndCancel adds a print
 * button, each in the second column. The info button takes its object id from the frame's current
 * selection.
 */
package beltavia.system;

public class TableDataFrameButtonsPanel extends beltavia.system.MsFrameButtonPanel {
	protected MsButton beenden;
	protected MsButton drucken;
	protected MsButton info;
	protected MsButton logOff;
public TableDataFrameButtonsPanel() {
	super();
}
/**
 * Sets the owning frame directly and then fixes the bar at 460x40.
 */
public TableDataFrameButtonsPanel(MsFrame inParent) {
	this();
	parent=inParent;
	setInitialSize(460,40);
}
	/**
	 * For info the id is the frame's current selection, so the edited object follows the table;
	 * all other buttons use the inherited mapping.
	 */
	public ObjectId getObjectIdForButton(MsButton in) {
		if (in==info)
			return getFrame().getSelectedObject();
		return super.getObjectIdForButton(in);
	}
/**
 * Throws ClassCastException when the owning frame is not a TableDataFrame.
 */
public TableDataFrame getTableDataFrame() {
	return (TableDataFrame)getFrame();
}
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {120,105,105,120,120,120});
	beenden=newButton("beenden","abbrechen",2,0);
}
public void initEditAndCancel(String buttonText) {
	setLayout(null);
	setColumnPixelWidth(new int[] {120,105,105,120,120,120});
	info=newButton("bearbeiten",buttonText,1,0);
	beenden=newButton("beenden","abbrechen",2,0);
}
/**
 * The first column is widened to 220 pixels, which moves the print and cancel buttons to the
 * right.
 */
public void initPrintAndCancel() {
	setLayout(null);
	setColumnPixelWidth(new int[] {220,105,105,120,120,120});
	drucken=newButton("drucken","drucken",1,0);
	beenden=newButton("beenden","abbrechen",2,0);
}
public void initPrintAndCancel(String buttonText) {
	setLayout(null);
	setColumnPixelWidth(new int[] {220,105,105,120,120,120});
	drucken=newButton("drucken",buttonText,1,0);
	beenden=newButton("beenden","abbrechen",2,0);
}
public static void main(String []arg) {
	MsFrame frame=new MsFrame();
	TableDataFrameButtonsPanel tp=new TableDataFrameButtonsPanel(frame);
	System.out.println("Dummy: "+tp.toString());
	frame.addPanel(tp);
	frame.start();
}
/**
 * info exists only after initEditAndCancel; with the other setups it stays null and this method
 * does nothing, and setEnabledButtons behaves the same way.
 */
public void setBearbeitenEnabled(boolean enabled) {
	if (info!=null)
		info.setEnabled(enabled);
}
public void setEnabledButtons(boolean enabled) {
	if (info!=null)
		info.setEnabled(enabled);
}
public void showInfo() {
}
}
