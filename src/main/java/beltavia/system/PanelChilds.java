/*
 * Keeps a panel's children in insertion order and answers layout and focus questions over them.
 * The size methods take the farthest bottom or right edge of any child. The editable-child methods
 * walk the list forward or backward from a position, so focus can move to the next or previous
 * input field.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * PanelChilds is a list of MsPanelChild
 *
 */
public class PanelChilds extends MsAbstractCollection {

  void addChild(Component component) {
    // Duplicates are checked by reference identity, so the same component object is added at most
    // once through this method.
    if (!search(component)) {
      add(component);
    }
  }
  public MsPanelChild get(int index) {
    return (MsPanelChild) elements.get(index);
  }
  /**
   * moveRight does nothing yet
   * @param x int
   */
  void moveRight(int x) {
    for (int i = 0; i < size(); i++) {
    }
  }

  /**
   * search searches for a component given as parameter in the list of
   * Childs of this panel
   *
   * @param theC Component
   */
  boolean search(Component theC) {
    for (int i = 0; i < size(); i++) {
      if (elements.get(i) == theC) return true;
    }
    return false;
  }
  
  public int calcMinHeight() {
    int w = 0;
    for (int i = 0; i < size(); i++) {
      // A child's bottom edge is y plus height: children at y 10 height 20 and y 5 height 40 give
      // 45, and an empty list gives 0.
      w = Math.max(w, get(i).getY() + get(i).getHeight());
    }
    return w;
  }
  
  public int calcMinWidth() {
    int w = 0;
    for (int i = 0; i < size(); i++) {
      w = Math.max(w, get(i).getX() + get(i).getWidth());
    }
    return w;
  }

  public void clearAll() {
    for (int i = 0; i < size(); i++) {
      get(i).clear();
    }
  }

  public JComponent getFirstEditableComponent() {
    return getNextEditableChild(0) == null ? null : getNextEditableChild(0).getComponent();
  }

  public MsPanelChild getLatestEditableChild(int from) {
    for (int i = from; i >= 0; i--) {
      if (get(i).isEditable()) { return (get(i));}
    }
    return null;
  }

  public MsPanelChild getLatestEditableComponent(MsComponent theComponent) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getComponent().equals(theComponent.getJComponent())) {
        // A match on the first child passes -1, so there is no earlier field and null comes back.
        return (getLatestEditableChild(i - 1));
      }
    }
    return (null);
  }

  public MsPanelChild getNextEditableChild(int from) {
    for (int i = from; i < size(); i++) {
      if (get(i).isEditable() && get(i).getComponent().isEnabled()) { return get(i);}
    }
    return null;
  }

  public MsPanelChild getNextEditableComponent(MsComponent theComponent) {
    // The loop stops before the last child, so i + 1 is always a valid index; a match on the last
    // child is never found, and null is returned.
    for (int i = 0; i < size() - 1; i++) {
      if (get(i).getComponent().equals(theComponent.getJComponent())) {
        return (getNextEditableChild(i + 1));
      }
    }
    return (null);
  }

  /**
   * addChild adds a new child to the panel.
   * @param msComponent MsComponent
   */

  public void addChild(MsComponent msComponent, int x, int y, int width, int height) {
    add(new MsPanelChild(msComponent, x, y, width, height));
  }

  public MsButton getActionButton() {
    for (int i = 0; i < size(); i++) {
      if (get(i).getMsComponent().isActionButton()) {
        return ((MsButton) get(i).getMsComponent());
      }
    }
    return (null);
  }

}
