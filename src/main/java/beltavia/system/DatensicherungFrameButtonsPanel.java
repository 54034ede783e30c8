/*
 * Row of four buttons below the backup window. Save, restore and upload call the matching
 * DatensicherungFrame methods, while beenden and any other source fall through to the base panel's
 * handling. setEnabledLoad switches restore and upload together, since both need a selected
 * backup.
 */
package beltavia.system;

public class DatensicherungFrameButtonsPanel extends MsFrameButtonPanel {
	protected MsButton save;
	protected MsButton load;
	protected MsButton upload;
	protected MsButton beenden;
public DatensicherungFrameButtonsPanel(){
	super();
}
public DatensicherungFrameButtonsPanel(MsFrame parentFrame){
	this();
	parent = parentFrame;
	setInitialSize(720, 40);
	initComponents();
}
public void actionPerformed(Object source){
	// Sources are compared by identity against each button's underlying JComponent.
	if (source == upload.getJComponent())
		getDatensicherungFrame().uploadData();
	else if (source == save.getJComponent())
		getDatensicherungFrame().saveData();
	else if (source == load.getJComponent())
		getDatensicherungFrame().loadData();
	else
		super.actionPerformed(source);
}
public ParameterHashtable createUserDataFor(String message){
	return new ParameterHashtable(new String[] {});
}
public DatensicherungFrame getDatensicherungFrame(){
	return (DatensicherungFrame)getFrame();
}
public ParameterHashtable getTheDataFor(String message){
	return new ParameterHashtable(new String[] {});
}
public void initComponents(){
	setLayout(null);
	// Pixel widths per column; the buttons occupy columns 0 to 3 of row 0.
	setColumnPixelWidth(new int[] {200, 200, 160, 120, 120, 120});
	save = newButton("Daten sichern", "sichern", 0, 0);
	load = newButton("Daten wiederherstellen", "sichern", 1, 0);
	upload = newButton("Daten upload", "upload", 2, 0);
	upload.setToolTipText("Upload einer Datensicherung auf den TeamworkNet-Server");
	beenden = newButton("beenden", "ok", 3, 0);
}
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	DatensicherungFrameButtonsPanel panel = new DatensicherungFrameButtonsPanel(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}
public void setEnabledLoad(boolean enabled){
	load.setEnabled(enabled);
	// Upload follows the load state, so it is disabled whenever no backup is selected.
	upload.setEnabled(enabled);
}
public void setEnabledSave(boolean enabled){
	save.setEnabled(enabled);
}
}//class
