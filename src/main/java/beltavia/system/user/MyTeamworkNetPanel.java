package beltavia.system.user;

import java.awt.Font;

import beltavia.system.MsButton;
import beltavia.system.MsButtons;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Panel für "Mein TeamworkNet" mit einem Titel und 15 Buttons für die Start-Einträge.
 */
public class MyTeamworkNetPanel extends MyTeamworkNetPanelGenerated {

	MsTextField title;

	/**
	 * Filled in creation order, so row r and column c give index 3·r + c; for example, row 1,
	 * column 2 is index 5, matching start item 5.
	 */
	MsButtons buttons = new MsButtons();

	NamedObjectIds startItems;

	/**
	 * Konstruktor.
	 */
	public MyTeamworkNetPanel() {
		super();
	}

	/**
	 * Konstruktor.
	 */
	public MyTeamworkNetPanel(MsFrame panelFrame) {
		this();
		this.parent = panelFrame;
		setInitialSize(642, 270);
		initComponents();
	}

	/**
	 * <p>
	 * Liefert leere Testdaten nach der Beschreibung der fill Methode.
	 * </p>
	 */
	public ParameterHashtable dummyDataInput() {
		return new ParameterHashtable(getFillDataDescription());
	}

	/**
	 * Füllt den Titel und die Buttons mit den Namen der Start-Einträge (höchstens 15).
	 */
	public void fillWithData(ParameterHashtable data) {
		// Without a "title" key, the title field keeps its text.
		if (data.containsKey("title"))
			title.setValueUntrimmed(data.getString("title"));
		startItems = data.getNamedObjectIds("startItems");

		// Entries past 15 get no button, and buttons beyond the number of start items keep their
		// earlier text.
		for (int i = 0; i < Math.min(15, startItems.size()); i++) {
			String name = startItems.get(i).getName();
			// The "teamworknet" entry is shown as "----", like an empty slot.
			if (name.equalsIgnoreCase("teamworknet"))
				name = "----";
			buttons.get(i).setText(name);
		}

		setAllEnabled(true);
		getFrame().getFrameButtonsPanelDefault().setAllEnabled(true);
	}

	/**
	 * <p>
	 * Liefert den eingegebenen Titel.
	 * </p>
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putString("title", title.getValue());
		return result;
	}

	/**
	 * <p>
	 * Liefert die ObjectId des Start-Eintrags zum Button zurück.
	 * </p>
	 */
	public ObjectId getObjectIdForButton(MsButton buttonToTest) {
		// Buttons not in this panel's list are resolved by the superclass.
		int i = buttons.indexOf(buttonToTest);
		if (i < 0)
			return super.getObjectIdForButton(buttonToTest);
		if (i >= startItems.size())
			return null;
		// Index i matches startItems only because buttons are created and labelled in the same
		// order.
		return startItems.get(i).getObjectId();
	}

	/**
	 * Beschreibung der Input Daten für ParameterHashtable Objekt.
	 * 
	 * @return String.
	 */
	public String[] getStoreDataDescription() {
		return (new String[] { "String", "title" });
	}

	/**
	 * Beschreibung des Panel: ein Titelfeld und 5 Zeilen mit je 3 Buttons.
	 * 
	 * @see #setLayout
	 * @see #setColumnPixelWidth
	 * @see #newButtonAt
	 */
	public void initComponents() {
		setLayout(null);

		newBorder("");

		int width = 204;
		int otherW = 100;
		setColumnPixelWidth(new int[] { width, width, width, otherW, otherW, otherW });

		// The title is in grid row 0; the buttons start at row 1.
		title = newText("", 0, 0);

		for (int row = 0; row < 5; row++)
			for (int col = 0; col < 3; col++)
				newButtonAt("----", col, row);

		fill();
	}

	/**
	 * main
	 */
	public static void main(String[] a) {
		MsFrame testFrame = new MsFrame();
		MyTeamworkNetPanel panel = new MyTeamworkNetPanel(testFrame);

		System.out.println("Dummy: " + panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
		return;
	}

	/**
	 * <p>
	 * Hängt einen neuen StaticText in großer, fetter Schrift zentriert an.
	 * </p>
	 * 
	 * @see #newStaticText
	 * @param String
	 *            s: Text des neuen StaticText.
	 */
	public void newBigStaticText(String s, int col, int row) {
		MsComponent c = newStaticText(s, col, row);
		c.setFont(new Font("SansSerif", Font.BOLD, MsComponent.calcScaledInt(18)));
		c.setHorizontalAlignmentCenter();
	}

	public MsButton newButtonAt(String s, int col, int row) {
		// Each button spans two grid rows, so button row r takes grid rows 1 + 2r and 2 + 2r; five
		// rows reach grid row 10.
		MsButton b = newButton(s, "BereichAuswählen", col, 1 + 2 * row, 1, 2);
		b.setFont(new Font("SansSerif", Font.BOLD, MsComponent.calcPixel(16)));
		buttons.add(b);
		return b;
	}
}
