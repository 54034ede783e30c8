/*
 * Modal AWT dialogs that show a message with a row of buttons built from a comma-separated label
 * list. setVisible(true) blocks until a button is pressed. actionPerformed then stores that
 * button's label, and getResult returns it. Static helpers build these dialogs or delegate to
 * TwnOptionPane.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

public class ModalDialog extends Dialog implements ActionListener {
  String result;

  public ModalDialog(Frame parent, String title, String message, String buttonlist) {
    super(parent, title, true);
    this.setBackground(Color.lightGray);
    this.setLayout(new BorderLayout());
    this.setResizable(false);
    Point p2 = parent.getLocation();
    Point p1 = new Point();
    p1.setLocation(parent.getSize().getWidth(), parent.getSize().getHeight());
    // Puts the dialog's top-left corner at the centre of the parent, before pack sizes the dialog.
    this.setLocation(p2.x + (p1.x / 2), p2.y + (p1.y / 2));
    this.add("Center", new Label(message));
    Container p = new Panel();
    p.setLayout(new FlowLayout(FlowLayout.CENTER));
    // StringTokenizer skips empty tokens and does not trim, so "Ja,,Nein" gives two buttons and
    // "Ja, Nein" gives a button labelled " Nein".
    StringTokenizer st = new StringTokenizer(buttonlist, ",");
    while (st.hasMoreTokens()) {
      Button b = new Button(st.nextToken());
      b.addActionListener(this);
      p.add(b);
    }
    this.add("South", p);
    this.pack();
  }

  public void actionPerformed(ActionEvent ae) {
    // For an AWT Button the action command defaults to its label, so the result is the text of the
    // pressed button.
    result = ae.getActionCommand();
    setVisible(false);
    dispose();
  }

  public String getResult() {
    return result;
  }

  public static String YesNoCancelDialog(Frame g1, String theString) {
    // Returns the label of the pressed button: "Ja", "Nein" or "Abbruch".
    ModalDialog md = new ModalDialog(g1, "Frage", theString, "Ja,Nein,Abbruch");
    md.setVisible(true);
    return md.getResult();
  }

  public static boolean YesNoDialog(Frame g1, String theString) {
    return TwnOptionPane.showYesNoDialog(null, theString, "Frage");
  }

  public static boolean YesNoDialog(JInternalFrame g1, String theString) {
    // getFrameForComponent finds the Frame that owns the internal frame, and the dialog is true
    // only when "Ja" was pressed.
    ModalDialog md = new ModalDialog(JOptionPane.getFrameForComponent(g1), "Frage", theString, "Ja,Nein");
    md.setVisible(true);
    if (md.getResult().equals("Ja")) return true;
    return false;
  }

  public static void main(String[] parg) {
    System.out.println("");
    ModalDialog.OKDialog(new JFrame(), "Oops");
  }

  public static void OKDialog(Frame g1, String theString) {
    TwnOptionPane.showOkDialog(g1, theString, "Hinweis");
  }

  public static void ErrorDialog(Frame g1, String theString) {
    TwnOptionPane.showErrorDialog(g1, theString, "Hinweis");
  }

}
