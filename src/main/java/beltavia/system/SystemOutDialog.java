/*
 * An AWT window that collects text output in a TextArea. Text passed to out goes through a
 * PrintStream into an AwtOutputStream, which writes into the area. appendText writes into the area
 * directly and trims old text past MAX characters. "Drucken" spools the stream's buffer to a
 * temporary file and prints it. "Ende" or closing the window hides the frame, clears MsSystem's
 * error-out frame and disposes it.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;

public class SystemOutDialog extends java.awt.Frame implements java.awt.event.ActionListener {
	protected int MAX=18000;
	protected TextArea textArea;
	/**
	 * Field initializers run before the constructor body, so textArea is still null here;
	 * customizeLayout attaches the real area later.
	 */
	protected AwtOutputStream awtOutputStream=new AwtOutputStream(textArea);
	protected PrintStream outputStream=new PrintStream(awtOutputStream);
public SystemOutDialog() {
	this("MyDialog",400,300);
}
public SystemOutDialog(String title,int width,int height) {
	super(title);
	setBackground(Color.lightGray);
	setLayout(new BorderLayout());
	setIcon();
	Panel dataPanel = new Panel();
	// This must run before any output is written, since it creates the TextArea and hands it to
	// awtOutputStream; width and height are not used by it.
	customizeLayout(dataPanel,width,height);
	add("Center",dataPanel);
	Panel buttonPanel = new Panel();
	Button bitDrucken = new Button("Drucken");
	bitDrucken.addActionListener(this);
	buttonPanel.add("West",bitDrucken);
	Button bitExit = new Button("Ende");
	bitExit.addActionListener(this);
	buttonPanel.add("East",bitExit);
	add("South",buttonPanel);
	addWindowListener(new java.awt.event.WindowAdapter() { public void windowClosing(java.awt.event.WindowEvent e) {endDialog();}});
	this.pack();
	// Overrides the packed size with the requested dimensions.
	setSize(width,height);
	setVisible(true);
}
public void actionPerformed(ActionEvent e) {
	if (e.getActionCommand().equals("Ende"))
		endDialog();
	if (e.getActionCommand().equals("Drucken"))
		printDocument();
}
public void appendText(String text) {
	// The local copy keeps the limit fixed for this call even if setMaxChars runs meanwhile.
	int MAX=this.MAX;
	String out=new StringBuffer(textArea.getText()).append(text).append("\n").toString();
	if (out.length()>MAX) {
		while (out.length()>MAX) {
			// Each pass drops the first MAX-5000 characters; with MAX=18000 and 20000 characters,
			// substring(13000) keeps the last 7000.
			out=out.substring(MAX-5000,out.length());
		}
		textArea.setText(out);
	} else {
		// Under the limit only the new line is appended, so the existing text is not replaced.
		textArea.append(new StringBuffer(text).append("\n").toString());
	}
}
private void customizeLayout(Panel dataPanel) {
	dataPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

	textArea = new TextArea(10,40);
	awtOutputStream.setTextArea(textArea);
	dataPanel.add(textArea);
}
public void customizeLayout(Panel dataPanel,int width,int height) {
	dataPanel.setLayout(new BorderLayout());

	textArea = new TextArea();
	awtOutputStream.setTextArea(textArea);
	dataPanel.add(textArea);
}
void endDialog() {
	setVisible(false);
	MsSystem.setErrorOutFrame(null);
	this.dispose();
}
public void flush() {
	outputStream.flush();
}
public String getIcon() {
	return "div/stop.gif";
}
public static void main(String[] arg) {
	SystemOutDialog dia=new SystemOutDialog("????",400,400);
	dia.out("dfsfffdssfd\nfffsddf");
	dia.flush();
	MsSystem.println("Done");
}
public void out(String text) {
	outputStream.println(text);
}
public void printDocument() {
	PrintStream out=null;
	try {
		// spool the collected output to a temporary file and print it
		File file=File.createTempFile("tempOutput",".txt");
		FileOutputStream stream=new FileOutputStream(file);
		// The file receives the bytes that awtOutputStream returns from its buffer; any failure
		// while writing or printing is only logged.
		stream.write(awtOutputStream.getBufferAsBytes());
		stream.flush();
		stream.close();
		SimpleFilePrinter.printFile(file.getAbsolutePath());
	} catch (Exception exc) {
		MsSystem.printStackTrace(exc,"SystemOutDialog printDocument");
	}
}
public void setIcon() {
		String urlS="";
		try {
			urlS=MsSystem.getGlobalImagePath()+getIcon();
			ImageIcon icon=new ImageIcon(new java.net.URL(urlS));
			// ImageIcon reports a height of -1 when the image fails to load, so the frame icon is
			// set only for a loaded image.
			if (icon.getIconHeight()>0)
				this.setIconImage(icon.getImage());
		} catch (Exception e) {
			MsSystem.println("Icon-Pfad nicht gefunden: "+urlS);
		}
}
/**
 * The new limit applies only to later appendText calls; text already shown is not trimmed.
 */
public void setMaxChars(int anz) {
	MAX=anz;
}
}
