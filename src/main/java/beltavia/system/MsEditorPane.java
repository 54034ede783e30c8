/*
 * Wraps a Swing JEditorPane as an MsComponent so callers can put plain, HTML, RTF or URL-loaded
 * content into a read-only pane and read its text back as an MsString. The pane is created
 * non-editable, and getJComponent hands it to layouts; every setter writes straight to it. The
 * content type decides how later text is parsed, so setHTMLText and setContentTypeRtf set the type
 * first, while setText and setValue use whatever type is current. Load and display failures are
 * logged through MsSystem.printError and are not passed on to the caller.
 */
package beltavia.system;

import java.awt.Color;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JEditorPane;

public class MsEditorPane extends MsComponent {
  
  /**
   * The wrapped Swing pane; every method reads or changes it, and getJComponent exposes it so the
   * owning panel can place it.
   */
  protected JEditorPane textArea;
  
  /**
   * Records the owning panel in the inherited panel field and starts the pane read-only, so users
   * can select the content but not type into it.
   */
  public MsEditorPane(MsPanel caller) {
    super();
    this.panel = caller;
    textArea = new JEditorPane();
    textArea.setEditable(false);
  }

  public JComponent getJComponent() {
    return textArea;
  }
  
  /**
   * Generic accessor used through the MsAbstractObject type; it returns the same MsString as
   * getValue.
   */
  public MsAbstractObject getTheValue() {
    return getValue();
  }
  
  /**
   * Wraps the current text in a new MsString on each call; for HTML or RTF content getText returns
   * the document in that format, so the markup is included.
   */
  public MsString getValue() {
    return new MsString(textArea.getText());
  }
  
  public void setBackground(Color c) {
    textArea.setBackground(c);
  }
  
  public void setDisabledTextColor(Color c) {
    textArea.setDisabledTextColor(c);
  }

  public void setEnabled(boolean b) {
    textArea.setEnabled(b);
  }

  /**
   * Shows HTML in the pane; despite its name, the argument is either the literal "debug" or the
   * HTML markup itself.
   */
  public void setHTMLText(String position) {
    try {
      // The content type is set before the text so that setText parses it as HTML; changing the
      // type also installs a fresh document, which discards the earlier content.
      textArea.setContentType("text/html");
      textArea.setEditable(false);
      // Only the exact, case-sensitive string "debug" selects the fixed built-in cost table below;
      // any other value, including null, takes the else branch.
      if ("debug".equals(position)) {
        textArea.setText("<html xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"><body><table bordercolor=\"#CCCCCC\" cellpadding=\"1pt\" cellspacing=\"0\" rules=\"cols\"><tr><td><table bordercolor=\"#CCCCCC\" cellpadding=\"1pt\" cellspacing=\"0\"><tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Variante</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Produktgruppe</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Komponente</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">\u00a0</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">\u00a0</font></td></tr><tr><td><font size=\"-2\" face=\"Arial\">Vorstufe</font></td></tr><tr><td><font size=\"-2\" face=\"Arial\">Pl. Kopie</font></td></tr><tr><td><font size=\"-2\" face=\"Arial\">Rohbogen</font></td></tr><tr><td><font size=\"-2\" face=\"Arial\">Druck</font></td></tr><tr><td><font size=\"-2\" face=\"Arial\">Weiterverar.</font></td></tr><tr><td><font size=\"-2\" face=\"Arial\">BuBi</font></td></tr><tr><td><font size=\"-2\" face=\"Arial\">Versand</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Summe</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Fremdfertigung</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Gesamtkosten</font></td></tr><tr><td bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Kosten /oo</font></td></tr></tr></table></td><td><table cellpadding=\"1pt\" cellspacing=\"0\"><tr><td><tr><td colspan=\"2\" bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Test Auftragsdurchlauf</font></td></tr><tr><td colspan=\"2\" bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Einzelblatt</font></td></tr><tr><td colspan=\"2\" bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">\u00a0</font></td></tr><tr><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">Auflage</font></div></td><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">2000</font></div></td></tr><tr><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">Fertigung</font></div></td><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">Material</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">153,36</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">1,30</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">401,92</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">68,91</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">9,69</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">78,16</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">1294,33</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">13,79</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">402,13</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">137,23</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">3,00</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">2113,66</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">165,16</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">405,00</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">2923,66</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">1361,83</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr></td></tr></table></td><td><table cellpadding=\"1pt\" cellspacing=\"0\"><tr><td><tr><td colspan=\"2\" bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Test Auftragsdurchlauf 2/0-fbg</font></td></tr><tr><td colspan=\"2\" bgcolor=\"#cccccc\"><font size=\"-2\" face=\"Arial\">Einzelblatt</font></td></tr><tr><td colspan=\"2\" bgcolor=\"#cccccc\">\u00a0<font size=\"-2\" face=\"Arial\"></font></td></tr><tr><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">Auflage</font></div></td><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">2000</font></div></td></tr><tr><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">Fertigung</font></div></td><td bgcolor=\"#cccccc\"><div align=\"center\"><font size=\"-2\" face=\"Arial\">Material</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">90,99</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">1,30</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">201,92</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">68,91</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">9,69</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">78,16</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">876,08</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">8,89</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">402,13</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">137,23</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">3,00</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">1718,04</font></div></td><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">160,26</font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">125,00</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">2003,30</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr><tr><td><div align=\"right\"><font size=\"-2\" face=\"Arial\">1001,65</font></div></td><td><div align=\"right\">---<font size=\"-2\" face=\"Arial\"></font></div></td></tr></td></tr></table></td></tr></table></body></html>");
      } else {
        // Any other argument is shown as markup, e.g. "<html><body>Hi</body></html>" renders the
        // word Hi.
        textArea.setText(position);
      }
    } catch (Exception e) {
      // Any exception from parsing or display is caught here and logged with the offending text
      // and its stack trace, and the method then returns normally.
      MsSystem.printError("MsEditorPane::setHTMLText:: - cant display: " + position);
      e.printStackTrace();
    }
  }
  
  /**
   * Prepares the pane for browsing: a hyperlink listener tied to this pane is registered before
   * the page is loaded through setURL, so links clicked in the page go to it. Each call registers
   * another listener, and earlier ones stay attached.
   */
  public void setPage(String url) {
    textArea.addHyperlinkListener(new MsHyperlinkListener(textArea));
    setURL(url);
  }

  public void setText(String text) {
    textArea.setText(text);
  }

  /**
   * Unwraps the MsString; a null argument throws NullPointerException at text.get().
   */
  public void setText(MsString text) {
    textArea.setText(text.get());
  }

  /**
   * Loads the document at the given URL string into the pane; JEditorPane takes the content type
   * from the loaded resource rather than from earlier calls.
   */
  public void setURL(String position) {
    try {
      textArea.setPage(position);
    } catch (IOException e) {
      // An IOException from an unreachable or malformed URL is only logged, so the caller gets no
      // sign that loading failed.
      MsSystem.printError("EditorPane - cant display: " + position);
    }
  }

  /**
   * Replaces the text under the current content type and then resets the caret.
   */
  public void setValue(MsString text) {
    textArea.setText(text.get());
    // Moving the caret to offset 0 makes a pane inside a scroll pane show the top of the new text
    // rather than the place the caret ended up after setText.
    textArea.setCaretPosition(0);
  }

  /**
   * Switches to RTF parsing for text set afterwards; like the type change in setHTMLText, this
   * installs a new empty document, so call it before setText or setValue.
   */
  public void setContentTypeRtf() {
    textArea.setContentType("text/rtf");
  }

}
