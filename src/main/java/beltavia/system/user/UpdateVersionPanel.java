/*
 * Version panel that adds download progress display to the generated version and patch info panel.
 * fillWith also reads a kilobyte count and disables the frame's download button when the count is
 * zero. initProgressBar shows a status text with that count and reveals the bar. Each
 * moveProgressBar call adds to a step counter kept between calls and shows the total on the bar.
 */
package beltavia.system.user;

import javax.swing.JProgressBar;

import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsStaticField;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class UpdateVersionPanel extends beltavia.system.user.UpdateVersionPanelGenerated {
	protected MsStaticField infotext;
	protected JProgressBar pb = null;
	/**
	 * Set by fillWith and used by initProgressBar(int) for the status text.
	 */
	protected int kBytes;
	protected int step;
public UpdateVersionPanel() {
}
public UpdateVersionPanel(beltavia.system.MsFrame parent) {
	this();
	this.parent = parent;
	this.setInitialSize(782, 330);
	initComponents();
}
public void comment() {
}
public ParameterHashtable dummyDataInput() {
	ParameterHashtable hv = new ParameterHashtable(getFillDataDescription());
	hv.putString("versionInfo",new MsString("VersionInfo"));
	hv.putString("patchInfo",new MsString("PatchInfo"));
	return hv;
}
public void fillWith(ParameterHashtable hv) {
	super.fillWith(hv);
	kBytes = hv.getInteger("kbytes").get();
	// A count of zero disables the download button; any other value leaves it as it was.
	if (kBytes == 0)
		getUpdateVersionFrame().setEnabledDownload(false);
}
public String[] getFillDataDescription() {
	return new String[] { "String","versionInfo","String","patchInfo","Integer","kBytes"};
}
public void initComponents() {
	setLayout(null);
	newBorder("");
	this.setColumnPixelWidth(new int[] {0,645, 100, 100, 100, 100});
	versionInfo= newInfoBasic(1,0);
		versionInfo.setFontBold();
	// The patch notes are shown as RTF.
	patchInfo= newEditorPaneBasic(0,1,2,11);
		patchInfo.setContentTypeRtf();
	// Hidden until initProgressBar sets its text.
	infotext = newStaticText("",1,12);		
		infotext.setVisible(false);
		infotext.setFontBold();
	// The range starts at 0 to 13, and initProgressBar replaces the maximum before the bar becomes
	// visible.
	pb = new JProgressBar(0,13);
	pb.setValue(0);
	pb.setStringPainted(true);
	pb.setBounds(MsComponent.calcPixel(15),MsComponent.calcPixel(300),MsComponent.calcPixel(750),MsComponent.calcPixel(25));
	pb.setVisible(false);
	add(pb);
	this.fill();
}
public void initProgressBar(int max) {
	// Uses the stored kBytes. For example, 512 gives the text Download von 512 KB läuft! with a
	// bar maximum of 100.
	initProgressBar(kBytes,max);
}
public static void main(String arg[]) {
	MsFrame meinFrame = new MsFrame();
	UpdateVersionPanel meinPanel = new UpdateVersionPanel(meinFrame);
	System.out.println("Dummy: "+meinPanel.toString());
	meinFrame.addPanel(meinPanel);
	meinFrame.start();
}
public void moveProgressBar(int add) {
	step += add;
	// The bar shows the running total, so after three calls with 1 it shows 3.
	pb.setValue(step);
}
void newMethod() {
}
public UpdateVersionFrame getUpdateVersionFrame() {
	return (UpdateVersionFrame)getFrame();
}
public void initProgressBar(int _kBytes,int max) {
	infotext.setValue("Download von "+_kBytes+" KB läuft!");
	infotext.setVisible(true);
	pb.setMaximum(max);
	pb.setVisible(true);
}
}
