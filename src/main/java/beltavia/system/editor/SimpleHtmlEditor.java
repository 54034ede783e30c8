/*
 * Builds a small Swing text editor window with a line-wrapping text area in the centre, a toolbar
 * and a menu bar, all driven by shared Action objects. The open, save and print actions are
 * created once as fields and used by both the toolbar and the menu, so a change to one action's
 * enabled state shows in both places. Cut, copy, paste, select-all and the word-navigation actions
 * come from the text component's own action set. These are collected into a table keyed by name,
 * which the toolbar, the menu and the keymap all read. Open and save ask for a file name in a
 * dialog and move the whole text through a reader or writer.
 */
package beltavia.system.editor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

import beltavia.system.BasicWindowMonitor;
import beltavia.system.MsSystem;
import beltavia.system.SimpleFilePrinter;

public class SimpleHtmlEditor extends JFrame{

  /**
   * Menu item that ends the whole JVM with exit status 0, without asking about unsaved text.
   */
  public static class ExitAction extends AbstractAction {
    private final SimpleHtmlEditor editor;

    public ExitAction(SimpleHtmlEditor editorIn) {
      super("Beenden");
      editor = editorIn;
    }

    public void actionPerformed(ActionEvent ev) {
      System.exit(0);
    }

  }

  /**
   * These fields are initialised before the constructor body runs, so createIcon is already called
   * here; each action keeps a back reference to this editor for its dialogs and for access to the
   * text.
   */
  private Action openAction   = new OpenAction(this);
  private Action saveAction   = new SaveAction(this);
  private Action printAction  = new PrintAction(this);
  private JTextComponent textComp;
  /**
   * Maps each action name of the text component, such as "copy-to-clipboard", to its action;
   * hashDefaultActions fills it, and a lookup of a name that is not present returns null.
   */
  private Hashtable actionHash = new Hashtable();

  /**
   * The order of these steps matters: the text component must exist before its actions are hashed,
   * and the hash must be filled before updateKeymap, createToolBar and createMenuBar look actions
   * up by name, or those lookups would return null.
   */
  public SimpleHtmlEditor() {

    super("Swing Editor");

    textComp = createTextComponent();

    Hashtable h1 = new Hashtable();
    hashDefaultActions();
    makeActionsPretty();
    updateKeymap();

    Container content = getContentPane();
    content.add(textComp, BorderLayout.CENTER);
    content.add(createToolBar(), BorderLayout.NORTH);
    setJMenuBar(createMenuBar());
    setSize(320, 240);

    // Closing the window terminates the JVM instead of only disposing of the frame.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent ev) {
      System.exit(0);
      }
    });
  }

  /**
   * Builds the icon from a URL formed by appending the relative name to the global image path; if
   * building the URL or icon throws, the trace is logged and null is returned, which gives an
   * action with no icon.
   */
  public ImageIcon createIcon(String icon) {
    ImageIcon imageIcon = null;
    try {
      imageIcon = new ImageIcon(new URL(MsSystem.getGlobalImagePath() + icon));
    }
    catch (Exception e) {
      MsSystem.printStackTrace(e, "SimpleEditor createIcon: " + icon);
    }
    return imageIcon;
  }

  /**
   * Menu items use the same Action instances as the toolbar; the edit entries rely on the standard
   * DefaultEditorKit action names being present in actionHash.
   */
  protected JMenuBar createMenuBar() {
    JMenuBar mb = new JMenuBar();
    JMenu fileMenu   = new JMenu("Datei");
    JMenu editMenu   = new JMenu("Bearbeiten");
    mb.add(fileMenu);
    mb.add(editMenu);

    fileMenu.add(getOpenAction());
    fileMenu.add(getSaveAction());
    fileMenu.add(getPrintAction());
    fileMenu.add(new ExitAction(this));

    editMenu.add(getHashedAction("cut-to-clipboard"));
    editMenu.add(getHashedAction("copy-to-clipboard"));
    editMenu.add(getHashedAction("paste-from-clipboard"));
    editMenu.add(getHashedAction("select-all"));
    return mb;
  }

  /**
   * Protected factory, so a subclass can return another text component; the hashed actions and the
   * keymap then come from that component.
   */
  protected JTextComponent createTextComponent() {
    JTextArea txt = new JTextArea();
    txt.setLineWrap(true);
    return txt;
  }

  /**
   * add(Action) returns the created button, and clearing its text leaves only the action's icon,
   * while the menu keeps showing the names.
   */
  protected JToolBar createToolBar() {
    JToolBar bar = new JToolBar();
    bar.add(getOpenAction()).setText("");
    bar.add(getSaveAction()).setText("");
    bar.add(getPrintAction()).setText("");
    bar.addSeparator();
    bar.add(getHashedAction("cut-to-clipboard")).setText("");
    bar.add(getHashedAction("copy-to-clipboard")).setText("");
    bar.add(getHashedAction("paste-from-clipboard")).setText("");
    return bar;
  }

  protected Action getHashedAction(String name) {
    return (Action)actionHash.get(name);
  }

  protected Action getOpenAction() {
    return openAction;
  }

  protected Action getPrintAction() {
    return printAction;
  }

  protected Action getSaveAction() {
    return saveAction;
  }

  protected JTextComponent getTextComponent() {
    return textComp;
  }

  /**
   * Copies every action the text component supports into actionHash under its NAME value; if two
   * actions share a name, the later one replaces the earlier.
   */
  protected void hashDefaultActions() {
    Action actions[] = textComp.getActions();

    for (int i = 0; i < actions.length; i++) {
      String key = (String)actions[i].getValue(Action.NAME);
      actionHash.put(key, actions[i]);
    }
  }

  static class OpenAction extends AbstractAction {
    private final SimpleHtmlEditor editor;

    public OpenAction(SimpleHtmlEditor editorIn) {
      super("Öffnen", editorIn.createIcon("icons/open.gif") );
      editor = editorIn;
    }

    /**
     * showInputDialog returns null when the user cancels, which ends the action without touching
     * the text.
     */
    public void actionPerformed(ActionEvent ev) {
      String  s = JOptionPane.showInputDialog(editor, "Dateiname: ");
      if (s == null) return;

      InputStreamReader inputStream = null;
      try  {
        inputStream = new FileReader(s);
        // read replaces the current contents with the file's text; the null second argument gives
        // no description of the stream.
        editor.textComp.read(inputStream, null);
      } catch (IOException ex) {
        JOptionPane.showMessageDialog(editor,"Datei nicht gefunden", "Fehler", JOptionPane.ERROR_MESSAGE);
      } finally {
        // Closes the reader whenever it was opened, even after a failed read; an error while
        // closing is ignored.
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (IOException e1){

          }
        }
      } // finally
    } // actionPerformed
  }

  public static void main(String[] args) {
    SimpleHtmlEditor editor = new SimpleHtmlEditor();
    editor.addWindowListener(new BasicWindowMonitor());
    editor.setVisible(true);
  }

  /**
   * Empty hook, called by the constructor after the actions are hashed, where a subclass can
   * adjust action names or icons.
   */
  protected void makeActionsPretty() {
  }

  static class PrintAction extends AbstractAction {
    private final SimpleHtmlEditor editor;

    public PrintAction(SimpleHtmlEditor editorIn) {
      super("Drucken", editorIn.createIcon("icons/print.gif") );
      editor = editorIn;
    }

    /**
     * Writes the text to a fixed file in the working directory, overwriting any earlier content,
     * then hands that file name to SimpleFilePrinter.
     */
    public void actionPerformed(ActionEvent ev) {
      String filename = "toPrint.txt";

      OutputStreamWriter outputStream = null;
      try  {
        outputStream = new FileWriter(filename);
        editor.textComp.write(outputStream);
      } catch (IOException ex) {
        JOptionPane.showMessageDialog(editor,"Datein konnte nicht gesichert werden!", "Fehler", JOptionPane.ERROR_MESSAGE);
      } finally {
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (IOException e1){

          }
        }
        // Placed in the finally block, so printing is requested whether or not the write
        // succeeded.
        SimpleFilePrinter.printFile(filename);
      } // finally
    } // actionPerformed
  }

  static class SaveAction extends AbstractAction {
    private final SimpleHtmlEditor editor;

    public SaveAction(SimpleHtmlEditor editorIn) {
      super("Speichern", editorIn.createIcon("icons/save.gif") );
      editor = editorIn;
    }

    /**
     * FileWriter creates the file or truncates an existing one, so saving overwrites without
     * asking.
     */
    public void actionPerformed(ActionEvent ev) {
      String  s = JOptionPane.showInputDialog(editor, "Dateiname: ");
      if (s == null) return;

      OutputStreamWriter outputStream = null;
      try  {
        outputStream = new FileWriter(s);
        editor.textComp.write(outputStream);
      } catch (IOException ex) {
        JOptionPane.showMessageDialog(editor,"Datein konnte nicht gesichert werden!", "Fehler", JOptionPane.ERROR_MESSAGE);
      } finally {
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (IOException e1){

          }
        }
      } // finally
    } // actionPerformed
  }

  /**
   * Creates a keymap named "NextPrevMap" whose parent is the component's current keymap, so keys
   * not bound here still resolve through the original bindings.
   */
  protected void updateKeymap() {
    Keymap k1 = JTextComponent.addKeymap("NextPrevMap",
        textComp.getKeymap());

    // Ctrl+Right and Ctrl+Left move the caret by one word; adding SHIFT_MASK to CTRL_MASK combines
    // two distinct bits and gives the selecting variants; the false argument binds the key press,
    // not the release.
    KeyStroke next = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK, false);
    KeyStroke prev = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
        InputEvent.CTRL_MASK, false);
    KeyStroke nextSel  = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK, false);
    KeyStroke prevSel  = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK, false);

    // getHashedAction returns null for a name missing from the component's actions, and the stroke
    // is then bound to no action.
    k1.addActionForKeyStroke(next,    getHashedAction("caret-next-word"));
    k1.addActionForKeyStroke(prev,    getHashedAction("caret-previous-word"));
    k1.addActionForKeyStroke(nextSel, getHashedAction("selection-next-word"));
    k1.addActionForKeyStroke(prevSel, getHashedAction("selection-previous-word"));

    // Only after the new keymap is installed do the word bindings take effect.
    textComp.setKeymap(k1);
  }

}
