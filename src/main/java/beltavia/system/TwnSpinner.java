package beltavia.system;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Up and down buttons of an MsSpinButton. The buttons are added to the panel by MsSpinButton;
 * setBounds places the increment button in the upper and the decrement button in the lower half
 * of the spinner's area. Listeners get the action command INCREMENT or DECREMENT.
 */
public class TwnSpinner extends JComponent {
	public static final String INCREMENT = "increment";
	public static final String DECREMENT = "decrement";

	protected MsSpinButton owner;
	protected JButton incrementButton;
	protected JButton decrementButton;

public TwnSpinner(MsSpinButton owner) {
	super();
	this.owner = owner;
	incrementButton = new BasicArrowButton(BasicArrowButton.NORTH);
	incrementButton.setActionCommand(INCREMENT);
	decrementButton = new BasicArrowButton(BasicArrowButton.SOUTH);
	decrementButton.setActionCommand(DECREMENT);
}

public void addActionListener(ActionListener l) {
	incrementButton.addActionListener(l);
	decrementButton.addActionListener(l);
}

public JButton getDecrementButton() {
	return decrementButton;
}

public JButton getIncrementButton() {
	return incrementButton;
}

/**
 * A height of 20 gives the increment button 10 and the decrement button the other 10 pixels.
 */
public void setBounds(int x, int y, int width, int height) {
	super.setBounds(x, y, width, height);
	int upper = height / 2;
	incrementButton.setBounds(x, y, width, upper);
	decrementButton.setBounds(x, y + upper, width, height - upper);
}

public void setEnabled(boolean enabled) {
	super.setEnabled(enabled);
	incrementButton.setEnabled(enabled);
	decrementButton.setEnabled(enabled);
}

public void setVisible(boolean visible) {
	super.setVisible(visible);
	incrementButton.setVisible(visible);
	decrementButton.setVisible(visible);
}
}
