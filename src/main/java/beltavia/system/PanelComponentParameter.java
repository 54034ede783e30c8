/*
 * Pairs an MsComponent, used as the key, with a remembered value and a name. A panel can then tell
 * whether the component's current value differs from the stored one.
 */
package beltavia.system;

import javax.swing.JComponent;

/**
 * Parameter bestehen aus Schlüssel-Wert-Paaren. Dabei ist der Schlüssel eine MsComponent mit ihrem Namen.
 *
 */
public class PanelComponentParameter extends MsAbstractObject {

  protected MsComponent key;
  protected String name;
  protected MsAbstractObject value;

  public PanelComponentParameter() {}
  
  /**
   * The stored name is taken from key.getName(), so a null key throws a NullPointerException here.
   */
  public PanelComponentParameter(String name, MsComponent key, MsAbstractObject node) {
    this.key = key;
    this.value = node;
    this.name = key.getName();
  }
  
  /**
   * Same as the three-argument constructor: the name comes from the key.
   */
  public PanelComponentParameter(MsComponent key, MsAbstractObject node) {
    this.key = key;
    this.value = node;
    this.name = key.getName();
  }

  public MsComponent getComponent() {
    return key;
  }
  
  public JComponent getJComponent() {
    return (key.getJComponent());
  }

 public MsComponent getKey() {
   return (key);
 }

  public String getName() {
    return (name);
  }

  public MsAbstractObject getValue() {
    return (value);
  }

  /**
   * True when the stored value no longer equals the component's current value from getTheValue().
   * A null stored value throws.
   */
  public boolean queryValueChanged() {
    return !(value.equals(key.getTheValue()));
  }

  public void setKey(MsComponent key) {
    this.key = key;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public void setValue(MsAbstractObject node) {
    this.value = node;
  }

}
