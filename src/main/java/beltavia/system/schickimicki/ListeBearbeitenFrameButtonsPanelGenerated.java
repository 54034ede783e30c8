/*
 * Generated button bar for list editing, with move, delete, new and exit in columns 0 to 3 of row
 * 0, each bound to a command string. Both data methods return an empty ParameterHashtable, so the
 * bar supplies and needs no data. The subclass overrides initComponents, reuses the fields and
 * leaves verschieben unset.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	/**
	 * Only this generated initComponents creates this button.
	 */
	protected MsButton verschieben;

	protected MsButton loeschen;

	protected MsButton neu;

	protected MsButton beenden;

	public ListeBearbeitenFrameButtonsPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeBearbeitenFrameButtonsPanelGenerated(MsFrame parentFrame) {
		this();
		this.parent = parentFrame;
		// This size is replaced by 520x40 in the subclass constructor.
		setInitialSize(480,40);
		initComponents();
	}

	public ParameterHashtable createUserDataFor(String requestFor) {
		ParameterHashtable ph = new ParameterHashtable(new String[] { });

		return ph;
	}

	public ParameterHashtable getTheDataFor(String requestFor) {
		ParameterHashtable ph = new ParameterHashtable(new String[] { });

		return ph;
	}

	public void initComponents() {
		setLayout(null);

		int[] zukünftigeSpaltenbreiten = {120,120,120,120,120,120};
		setColumnPixelWidth( zukünftigeSpaltenbreiten );

		int unter = 0;
		
		verschieben = newButton("verschieben","verschieben", 0,unter);

		loeschen = newButton("loeschen","loeschen", 1,unter);

		neu = newButton("neu","neu", 2,unter);

		// The exit button sends "cancel".
		beenden = newButton("beenden","cancel", 3,unter);
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeBearbeitenFrameButtonsPanelGenerated panel = new ListeBearbeitenFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
