/*
 * Wraps a TwnSpinner bound to this component, adds its increment and decrement buttons to the
 * parent panel, and places it with resolution scaling.
 */
package beltavia.system;

import javax.swing.JComponent;

public class MsSpinButton extends MsComponent{
  protected TwnSpinner spinner;
  public MsSpinButton(MsPanel theParentPanel) {
    panel = theParentPanel;
    spinner = new TwnSpinner(this);
    theParentPanel.add(spinner.getIncrementButton());
    theParentPanel.add(spinner.getDecrementButton());
  }
  public JComponent getJComponent() {
    return spinner;
  }
  public TwnSpinner getSpinner() {
    return spinner;
  }
  /**
   * The spinner carries no value object.
   */
  public MsAbstractObject getTheValue() {
    return null;
  }
  public void setBounds(int theX,int theY,int theWidth,int theHeight) {
    // With both resolution factors at 100, coordinates are used as given; otherwise each one goes
    // through calcPixel.
    if (resolutionDiv == 100 && resolutionMul == 100) spinner.setBounds(theX,theY,theWidth,theHeight);
    else {
      spinner.setBounds(calcPixel(theX),calcPixel(theY),calcPixel(theWidth),calcPixel(theHeight));
    }
  }
  public void setSpinner(TwnSpinner theSpinner) {
    spinner = theSpinner;
  }
}
