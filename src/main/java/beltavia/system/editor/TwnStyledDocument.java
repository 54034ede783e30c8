/*
 * Extends DefaultStyledDocument without changing its behaviour: the three constructors forward
 * their arguments, and setCharacterAttributes only delegates to the superclass, which leaves one
 * overridable place to intercept attribute changes.
 */
package beltavia.system.editor;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

public class TwnStyledDocument extends DefaultStyledDocument {

  public TwnStyledDocument() {
    super();
  }

  public TwnStyledDocument(AbstractDocument.Content content, StyleContext styles) {
    super(content, styles);
  }

  public TwnStyledDocument(StyleContext styles) {
    super(styles);
  }

  public void setCharacterAttributes(int offset, int length, AttributeSet s, boolean replace) {
    super.setCharacterAttributes(offset, length, s, replace);
  }

}
