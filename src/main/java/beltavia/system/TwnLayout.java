/*
 * Layout manager that positions nothing: layoutContainer is empty, so children keep whatever
 * bounds they were given, and the container reports a minimum of 0 by 0 and a preferred size of
 * 400 by 400.
 */
package beltavia.system;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

public class TwnLayout extends MsObject implements LayoutManager {

  public TwnLayout() {
    super();
  }

  public TwnLayout(boolean dummy) {
    super(dummy);
  }

  public TwnLayout(int idParam) {
    super(idParam);
  }

  public TwnLayout(Integer idParam) {
    super(idParam);
  }

  public TwnLayout(MsObject myUp) {
    super(myUp);
  }

  public void addLayoutComponent(Component comp, Object constraints) {
        }

  public void addLayoutComponent(String name, Component comp) {
        }

  public void layoutContainer(Container parent) {
        }

  public Dimension minimumLayoutSize(Container parent) {
        return new Dimension(0,0);
        }

  public Dimension preferredLayoutSize(Container parent) {
                // A new Dimension is built on each call, so callers may change it.
                return new Dimension(400,400);
    }

  public void removeLayoutComponent(Component comp) {
        }
}
