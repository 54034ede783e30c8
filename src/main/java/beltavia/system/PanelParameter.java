/*
 * Maps each panel component to a name and a stored value. The panel can look entries up by
 * component identity or by name, and ask whether a component's current value differs from the
 * stored one. Lookups return the first match in insertion order.
 */
package beltavia.system;

import javax.swing.JComponent;

public class PanelParameter extends MsAbstractCollection {

  public PanelComponentParameter get(int point) {
    return ((PanelComponentParameter) elements.get(point));
  }

  public MsComponent getComponent(JComponent theComponent) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getJComponent() == theComponent) {
        return get(i).getComponent();
      }
    }
    // On a miss an error is printed and the first entry is returned, so a caller cannot tell a
    // miss from a hit on entry 0.
    MsSystem.printError("PanelParameter getParameter: " + theComponent);
    return get(0).getComponent();
  }

  public String getNameFor(JComponent theComponent) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getJComponent() == theComponent) {
        return (get(i).getName());
      }
    }
    MsSystem.printError("PanelParameter getName: " + theComponent);
    return ("Unknown");
  }

  public PanelComponentParameter getParameter(JComponent theComponent) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getJComponent() == theComponent) {
        return get(i);
      }
    }
    MsSystem.printError("PanelParameter getParameter: " + theComponent);
    return get(0);
  }

  public boolean isParameter(JComponent theObject) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getJComponent() == theObject) {
        return true;
      }
    }
    return false;
  }
  
  public void put(String name, MsComponent node, MsAbstractObject attributes) {
    PanelComponentParameter p = search(name);
    // Replaces the component and value of an existing entry with this name instead of adding a
    // second one.
    if (p == null) { add(new PanelComponentParameter(name, node, attributes));}
    else {
      p.setKey(node);
      p.setValue(attributes);
    }
  }

  public void put(MsComponent myComponent, MsAbstractObject attributes) {
    // Appends without a duplicate check, unlike the named put.
    add(new PanelComponentParameter(myComponent, attributes));
  }

  public boolean queryValueChanged(JComponent theObject) {
    // The isParameter check keeps an unknown component from falling back to the first entry's
    // value.
    if (isParameter(theObject)) {
      return (getParameter(theObject).queryValueChanged());
    }
    return false;
  }

  public boolean queryValueChanged(JComponent theObject, MsAbstractObject attributes) {
   // True when the stored value is not equal to the given one; there is no membership check here.
   return (!getParameter(theObject).getValue().equals(attributes));
  }

  public boolean queryValueChanged(MsComponent myComponent) {
    if (isParameter(myComponent.getJComponent())) {
      return (queryValueChanged(myComponent.getJComponent(), myComponent.getTheValue()));
    }
    return false;
  }

  public void add(String name, MsComponent node, MsAbstractObject attributes) {
    add(new PanelComponentParameter(name, node, attributes));
  }

  public PanelComponentParameter search(String name) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getName().equals(name)) {
        return (get(i));
      }
    }
    return (null);
  }

}
