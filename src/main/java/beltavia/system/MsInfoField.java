/*
 * A static field that carries an extra MsLabel, reachable through both getInfo and getLabel.
 */
package beltavia.system;

import javax.swing.JComponent;

public class MsInfoField extends MsStaticField
{
protected MsLabel info;

/*Methodenbereich*/

public MsLabel getInfo() {
    return info;
    }

public JComponent getJComponent() {
    return super.getJComponent();
    }

public MsLabel getLabel() {
    return info;
    }

public void setLabel(MsLabel newLabel) {
    info = newLabel;
    }

public void setVisible(boolean visible) {
    super.setVisible(visible);
    // The label is hidden on every call, even when the field itself is made visible.
    if (info != null) {info.setVisible(false);}
    }
}
