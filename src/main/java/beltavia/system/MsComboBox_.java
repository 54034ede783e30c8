/*
 * An editable JComboBox whose editor text field is kept in tf, so callers read, write and focus
 * the typed text through getText, setText and grabFocus. Each time an editor with a JTextField
 * component is installed, that field is stored and given a TwnKeyAdapterComboInfoBox key listener
 * bound to this box and its owning msComboBox. Index selection is dropped while the owner reports
 * no contents. setItems swaps in a plain DefaultComboBoxModel and re-runs init, while
 * removeAllItems defers to an MsComboBoxModel when one is installed.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Einzelne ComboBox als Bestandteil
 * eines umfangreichen Bedienelements .
 */
public class MsComboBox_
  extends JComboBox {

  /**
   * Owning wrapper; stays null with the no-arg and array constructors, in which case
   * setSelectedIndex never filters and the key listener receives null.
   */
  public MsAbstractComboBox msComboBox;
  /**
   * Only written by the key listener in setEditorOld.
   */
  public int caretPos = 0;
  /**
   * Null until setEditor installs an editor whose component is a JTextField; getText, setText,
   * grabFocus and setEnabled dereference it without a check.
   */
  public JTextField tf = null;

  public MsComboBox_() {
    super();
  }
  /**
   * setEditor runs here while msComboBox is still null, so the attached key listener gets no
   * owner.
   */
  public MsComboBox_(Object[] items) {
    super(items);
    setEditor(new BasicComboBoxEditor());
    setEditable(true);
  }
  /**
   * The owner is assigned before setEditor so that the key listener created there receives it
   * rather than null.
   */
  public MsComboBox_(MsAbstractComboBox msComboBox) {
    this();
    this.msComboBox = msComboBox;
    setEditor(new BasicComboBoxEditor());
    setEditable(true);
  }
  public MsComboBox_(MsAbstractComboBox msComboBox, MsComboBoxModel model) {
    this(msComboBox);
    // Replaces the default empty model left by the no-arg super constructor.
    setModel(model);
  }
  
  
  public JTextField getTextField() {
    return tf;
  }

  /**
   * Called after each model swap in setItems; updateUI reinstalls the look-and-feel delegate for
   * the new model.
   */
  private void init() {
    installAncestorListener();
    setOpaque(true);
    setAlignmentX(0.0f);
    setAlignmentY(0.5f);
    updateUI();
  }
  public static void main(String[] args) {
    JFrame mainFrame = new JFrame("TEST ComboBox");
    Container mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());
    String[] items = {
        "112",
        "1123",
        "1124",
        "1134",
        "first", "second", "third", "third 1 before",
        "third 2", "third 1 after", "third quarter",
        "fourth", "fourth and more",
        "fourth and more and more"
    };
    mainFrame.getContentPane().add(mainPanel);
    // Built with the no-arg constructor, so the items only arrive through setItems after the frame
    // is shown.
    MsComboBox_ comboBox = new MsComboBox_();
    mainPanel.add("South", comboBox);
    mainPanel.add("Center", new JButton("test combo box"));
    mainFrame.pack();
    mainFrame.show();
    comboBox.setItems(items);

  }
  /**
   * Setzt den Editor und haengt an dessen Textfeld
   * den KeyListener der ComboInfoBox.
   */
   public void setEditor(ComboBoxEditor comboBoxEditor) {
     super.setEditor(comboBoxEditor);
     // Editors with another component type leave tf at its previous value.
     if (comboBoxEditor.getEditorComponent() instanceof JTextField) {
       tf = (JTextField)comboBoxEditor.getEditorComponent();

       // Every call adds a fresh listener to the new editor's field.
       tf.addKeyListener(new TwnKeyAdapterComboInfoBox(this, this.msComboBox, tf));
     }

   }
   public void setEditorOld(ComboBoxEditor comboBoxEditor) {
     super.setEditor(comboBoxEditor);
     if (comboBoxEditor.getEditorComponent() instanceof JTextField) {
       tf = (JTextField)comboBoxEditor.getEditorComponent();

       // Waehlt den ersten Eintrag, der mit dem Text bis zur Cursorposition beginnt.
       tf.addKeyListener(new KeyAdapter() {
         // On a released letter, digit or space, selects the first item starting with the text
         // before the caret; typing "11" with the caret at 2 picks "112", not "1123", because
         // items are scanned in order.
         public void keyReleased(KeyEvent K) {
           char c = K.getKeyChar();
           if (!Character.isLetterOrDigit(c) && !Character.isSpaceChar(c)) return;
           String text = tf.getText();
           caretPos = tf.getCaretPosition();
           if (text.equals("A4")) tf.setText("21,0 x 29,7");
           String patt = "";
           try {
               patt = tf.getText(0, caretPos);
           }
           catch (Exception e) {
               e.printStackTrace();
           }
           int size = getItemCount();
           for (int k=0; k<size; k++) {
               // Items must be Strings here, otherwise the cast throws.
               if (((String)getItemAt(k)).indexOf(patt)==0) {
                    setSelectedIndex(k); return;
               }
           }
         }
       });
     }
   }


  public void setEnabled(boolean b) {
    super.setEnabled(b);
    // Background signals the state: white when enabled, light gray when disabled.
    if (b) tf.setBackground(Color.white);
    if (!b) tf.setBackground(Color.lightGray);
  }

  public void setItems(Object[] items) {
      setModel(new DefaultComboBoxModel(items));
      init();
  }
  public void setItems(Vector items) {
    setModel(new DefaultComboBoxModel(items));
    init();
  }
  public void setSelectedIndex(int itemIndex){
    // With an owner holding zero entries the call is ignored, so setSelectedIndex(0) then leaves
    // the selection unchanged.
    if (msComboBox == null || msComboBox.getContentsSize()>0) {
        super.setSelectedIndex(itemIndex);
    }
}
  public void setText(String text){
    tf.setText(text);
  }
  public String getText(){
    return(tf.getText());
  }
  public void grabFocus(){
    tf.grabFocus();
  }
  public void processKeyEvent(KeyEvent e) {
    super.processKeyEvent(e);
  }
  public void removeAllItems(){
    // An MsComboBoxModel is cleared through its own method; any other model goes through
    // JComboBox.
    if (dataModel instanceof MsComboBoxModel)
      ((MsComboBoxModel)dataModel).removeAllElements();
    else
      super.removeAllItems();

  }


}
