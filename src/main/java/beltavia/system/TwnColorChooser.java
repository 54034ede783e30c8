/*
 * Shows a Swing color chooser in its own frame and writes the chosen color back to the button that
 * asked for it. Static fields hold the frame, the button and the starting color, so only one
 * chooser works at a time. editColor sets these fields and schedules the frame on the event
 * thread. The ok, cancel and window-closing paths clear the button so the next request can open a
 * chooser.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TwnColorChooser extends JPanel implements ChangeListener, ActionListener {

	/**
	 * Reads the static color when the panel is built, so editColor must set color before the frame
	 * is created.
	 */
	protected JColorChooser tcc = new JColorChooser(color);
	protected static Color color = Color.black;
	protected static MsButtonForColorChooser button;
	protected static JFrame frame;

	protected JButton ok;
	protected JButton cancel;

	public TwnColorChooser() {
		super(new BorderLayout());
		tcc.getSelectionModel().addChangeListener(this);
		tcc.setBorder(BorderFactory.createTitledBorder("Choose Text Color"));
		add(tcc, BorderLayout.CENTER);
		Panel p = new Panel();
		ok = new JButton("ok");
		ok.addActionListener(this);
		p.add(ok);
		cancel = new JButton("abbrechen");
		p.add(cancel);
		cancel.addActionListener(this);

		add(p, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == ok) {
			button.setValue(tcc.getColor());
		}

		// Either button closes the frame and clears button, so a later editColor call is accepted.
		if ((source == ok) || (source == cancel)) {

			frame.dispose();
            frame.setVisible(false);
            button = null;

		}

	}

	private static void createAndShowGUI() {

		frame = new JFrame("ColorChooserDemo");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window from its frame control also frees the chooser for the next
				// call.
				button = null;
			}
		});

		JComponent newContentPane = new TwnColorChooser();

		newContentPane.setOpaque(true);
		frame.setContentPane(newContentPane);

		frame.pack();
		frame.setVisible(true);

	}

	public static void editColor(Color value) {
		color = value;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				createAndShowGUI();
			}
		});
	}

	public static void editColor(MsButtonForColorChooser theButton) {
		
		// only one chooser may be open at a time
		if (button != null) return;
		
		button = theButton;
		editColor(theButton.getValue());
	}

	public static void main(String[] args) {

		editColor(Color.red);

	}

	public void stateChanged(ChangeEvent arg0) {
		tcc.getColor();
	}

}
