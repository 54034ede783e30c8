/*
 * A pick-list window that shows the given strings in a single-selection JList with the first entry
 * preselected, plus accept and cancel buttons. When accept is pressed, the selected string is
 * inserted into the attached MsComponent at caretPos, and focus goes back to that component. Both
 * buttons hide and dispose the window. The constructors that take a component store it, and the
 * caret position, before calling open, because actionPerformed reads them later.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class SwingListBox extends JFrame implements ActionListener {
protected String[] data;
protected MsComponent component;
protected int caretPos=0;
private JList list;
public SwingListBox() {
	super("JList");
}
public SwingListBox(String[] data) {
	this();
	open(data);
}
public SwingListBox(MsComponent inComponent,int x,int y,String[] data) {
	this();
	component=inComponent;
	open(x,y,data);
}
public SwingListBox(MsComponent inComponent,int x,int y,int inCaretPos,String[] data) {
	this();
	component=inComponent;
	caretPos=inCaretPos;
	open(x,y,data);
}
public void actionPerformed(java.awt.event.ActionEvent inEE) {
	String comm=inEE.getActionCommand();
	// A JButton's action command defaults to its label, so these comparisons must match the button
	// texts used in open exactly.
	if (comm.equals("Übernehmen")) {
		list.getModel();
		String result=(String)list.getSelectedValue();
		if (component!=null) {
			component.addText(caretPos,result);
			component.grabFocus();
		}
		this.setVisible(false);
		this.dispose();
	}
	if (comm.equals("abbrechen")) {
		this.setVisible(false);
		this.dispose();
	}
}
public static void main(String [] arg) {
	new SwingListBox(new String[] {"DIN A4","DIN A5"});
}
public void open(String[] inData) {
	open(100,100,inData);
}
public void open(int x,int y,String[] inData) {
	data=inData;
	// An empty array returns before anything is built, so the window stays invisible and list
	// stays null.
	if (data.length==0)
		return;
	addWindowListener(new WindowClosingAdapter());
	Container c = getContentPane();
	list = new JList(inData);
	list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	list.setSelectedIndex(0);  // select first item
	
	// setup user interface
	c.add(new JScrollPane(list), BorderLayout.NORTH);
	JButton ok = new JButton("Übernehmen");
	ok.addActionListener(this);
	c.add(ok, BorderLayout.WEST);
	JButton ca = new JButton("abbrechen");
	ca.addActionListener(this);
	c.add(ca, BorderLayout.EAST);
			
	setLocation(x,y);
	setSize(210,200);
	setVisible( true );
}
public static void open(MsFrame inFrame) {
	SwingListBox a=new SwingListBox();
	a.setLocation(100,100);
	a.setSize(200,200);
	a.setVisible(true);
}
}
