/*
 * Generated button bar for list output, with select all, select none, print and exit in columns 0
 * to 3 of row 0. Each button is bound to a command string. createUserDataFor and getTheDataFor
 * both return an empty ParameterHashtable, so the bar neither supplies nor needs data. The
 * subclass overrides initComponents and reuses these four fields.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class ListeAusgebenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton alles_auswaehlen;
	protected MsButton nichts_auswaehlen;
	protected MsButton drucken;
	protected MsButton beenden;

	public ListeAusgebenFrameButtonsPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeAusgebenFrameButtonsPanelGenerated(MsFrame parentFrame) {
		this();
		this.parent = parentFrame;
		// This size is replaced by 790x40 in the subclass constructor.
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

		// There are six equal 120-pixel columns, of which only the first four hold buttons.
		int[] zukünftigeSpaltenbreiten = {120,120,120,120,120,120};
		setColumnPixelWidth( zukünftigeSpaltenbreiten );

		int unter = 0;
		
		alles_auswaehlen = newButton("alles auswaehlen","allesAuswaehlen", 0,unter);

		nichts_auswaehlen = newButton("nichts auswaehlen","nichtsAuswaehlen", 1,unter);

		drucken = newButton("drucken","drucken", 2,unter);

		// The exit button sends the "cancel" command.
		beenden = newButton("beenden","cancel", 3,unter);
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeAusgebenFrameButtonsPanelGenerated panel = new ListeAusgebenFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
