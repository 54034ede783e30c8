package beltavia.system;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.net.URL;

public class InfoTeamworkNetAWT extends Frame {
	protected Button button1 = new Button();


	protected Label label1 = new Label();
	protected Panel panel1 = new Panel();
	protected Image image;


public InfoTeamworkNetAWT() {
	super();

	initialize();
}
public void button1_actionPerformed(ActionEvent e) {
	dispose();
	this.setVisible(false);
}
/**
 * Clamps the frame size to the screen before centering, so the offsets never go negative; a
 * 550x225 frame on a 1920x1080 screen goes to (685, 427).
 */
public void center() {
     Component component = this;
     Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
     Dimension comp = component.getSize();
     if (comp.height > dim.height) comp.height = dim.height;
     if (comp.width > dim.width) comp.width = dim.width;
     component.setLocation((dim.width - comp.width)/2,
			      (dim.height - comp.height)/2);
}
/**
 * Same centering, shifted by anInt on both axes.
 */
public void center(int anInt) {
     Component component = this;
     Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
     Dimension comp = component.getSize();
     if (comp.height > dim.height) comp.height = dim.height;
     if (comp.width > dim.width) comp.width = dim.width;
     component.setLocation((dim.width - comp.width)/2 + anInt,
			      (dim.height - comp.height)/2 + anInt);
}
/**
 * Adds a new listener on every call, so calling this twice makes one click run
 * button1_actionPerformed twice.
 */
public void createButton(int offsetX, int offsetY, int width, int height) {

	button1.setLabel("OK");
	button1.setBounds(offsetX, offsetY, width, height);
	button1.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			button1_actionPerformed(e);
		}
	});
}
/**
 * Places three labels at offsetY, +25 and +55 and the button at +80 with x 180; with the offset
 * 110 from initialize, the button lands at y 190 inside the 225-pixel-high window.
 */
public void createFooter(int offsetY) {

	Label label2 = new Label();
	label2.setText("Enthält Material mit (C) Copyright Sun Microsystems, Inc. 1994 - 2006");
	label2.setBounds(25, offsetY, 450, 15);
	panel1.add(label2);

	Label label3 = new Label();
	label3.setText("Enthält Material, das unter die GNU General Public License fällt");
	label3.setBounds(25, offsetY+25, 450, 15);
	panel1.add(label3);

	Label label4 = new Label();
	label4.setText("Alle Rechte vorbehalten.");
	label4.setBounds(25, offsetY+55, 400, 25);
	panel1.add(label4);
	
	createButton(180, offsetY + 80, 40, 20);
	add(panel1);
	panel1.add(button1);

	validate();
	setVisible(true);
}
/**
 * Returns aPos unchanged, so initialize starts the footer at 100 + 10 = 110.
 */
public int createLizenzInfo(int aPos) {
	return aPos;
}
public void initialize() {
	// Window events have to be enabled so that processWindowEvent receives WINDOW_CLOSING.
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);


	try {
		setBackground(new Color(255, 191, 20));

		// With a null layout, every child keeps the bounds that are set explicitly below.
		setLayout(null);

		initSize();
		
		panel1.setLayout(null);
		
		panel1.setBounds(80,0,450, 300);
		
		setTitle("Produktinformation TeamWorkNet");

		label1.setText(DialogManager.getApplicationVersionString()+"-"+TwnAllDescription.getDescription().getKundenNummer());
		label1.setBounds(25, 40, 250, 25);
		// Index 0 puts the version label first in panel1's child order.
		panel1.add(label1, 0);

		Label label2 = new Label();
		label2.setText("(C) Copyright Beispiel Software GbR  2004-2007");
		label2.setBounds(25, 70, 450, 25);
		panel1.add(label2);

		int height = createLizenzInfo(100);

		createFooter(height + 10);

		add(panel1);
		panel1.add(button1);

		validate();
		setVisible(true);
	}
	catch(Exception e) {
		MsSystem.printStackTrace(e);
	}
}
public void initSize() {
	this.setSize(new Dimension(550, 225));
}
private void jbInit() throws Exception {
}
public static void main(String[] args) {
	InfoTeamworkNetAWT thisClass = new InfoTeamworkNetAWT();
}
/**
 * Loads the logo only once from the global image path and caches it in image; passing this as
 * observer lets AWT repaint while the image finishes loading.
 */
public void paint(Graphics g){
	try {
		if (image == null)
			image = getToolkit().getImage(new URL(MsSystem.getGlobalImagePath()+"div/logoMID.gif"));
		
		g.drawImage(image,20,40,this);
	} catch (Exception e) {
		MsSystem.printStackTrace(e);
	}
}
protected void processWindowEvent(WindowEvent e) {
	super.processWindowEvent(e);
	if(e.getID() == WindowEvent.WINDOW_CLOSING) {
		dispose();
		this.setVisible(false);
	}
}
public void setTitleDebug(String aTitle) {
	super.setTitle(aTitle);
}
/**
 * Removes a leading "[...]" part longer than 8 characters from string.
 *
 * @return string
 * @param string String
 */
public String trimString(String string) {
	// Uses the first '[' and the first ']' anywhere in the string and drops everything up to and
	// including that ']' when they are more than 8 apart. For example, "[abcdefghij]x" gives "x",
	// while "[abc]x", or a ']' before the '[', stays unchanged.
	int i=string.indexOf("[");
	int j=string.indexOf("]");

	if (((i<0)|(j<0)))
		return string;

	if ((j-i)>8)
		string=string.substring(j+1,string.length());

	return string;
}
}
