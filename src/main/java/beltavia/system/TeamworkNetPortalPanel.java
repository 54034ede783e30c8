package beltavia.system;

import java.awt.Font;

/**
 * The start portal: a title, the tiles of the user's StartPortalItems and the buttons for the
 * System and Einstellungen portals.
 * The tiles come from Stammdaten.getTheDataForTeamworkNetPortal under "portalItems", one
 * NamedObjectId per StartPortalItem in row order (index = column + line * 3) with the name
 * "Bereich|frame class|Bezugsobjekt" (Bereich.asStringForPortal).
 */
public class TeamworkNetPortalPanel extends MsPortalPanel {
	protected static final int columns = 3;
	protected static final int lines = 5;

	protected MsStaticField titleTeamwork;
	protected MsButton[] items;
	protected String[] itemFrames;
	protected ObjectId[] itemObjects;
	protected MsButton systemPortal;
	protected MsButton parameterPortal;
public TeamworkNetPortalPanel() {
	super();
	setInitialSize(640, 380);
	initComponents();
}
public TeamworkNetPortalPanel(MsFrame inFrame) {
	super(inFrame);
	setInitialSize(640, 380);
	initComponents();
}
/**
 * A tile opens the dialog of its Bereich (frame class and Bezugsobjekt from the portal string).
 * The System and Einstellungen buttons go as buttonClicked to the server.
 */
public void actionPerformed(Object source) {
	for (int i = 0; i < items.length; i++) {
		if (source == items[i].getJComponent()) {
			if (itemFrames[i] != null) {
				if (itemObjects[i] == null)
					getFrame().getDialogManager().openDialog(itemFrames[i]);
				else
					getFrame().getDialogManager().openDialog(itemFrames[i], itemObjects[i]);
			}
			return;
		}
	}
	super.actionPerformed(source);
}
/**
 * System and Einstellungen open "stammdaten:1".
 */
public ObjectId getObjectIdForButton(MsButton button) {
	return new ObjectId("stammdaten:1");
}
/**
 * Title line, 5 lines of 3 tiles and a last line with System and Einstellungen.
 */
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {200, 200, 200});
	
	newBorder("");
	titleTeamwork = newStaticText("          TeamworkNet", 1, 0);
	titleTeamwork.setFont(new Font("SansSerif", Font.BOLD, 18));
	
	items = new MsButton[columns * lines];
	itemFrames = new String[items.length];
	itemObjects = new ObjectId[items.length];
	for (int i = 0; i < items.length; i++) {
		items[i] = newButtonAt("", "portalItem" + i, i % columns, i / columns);
		items[i].setEnabled(false);
	}
	// button name + "Frame" is the dialog the server opens: SystemPortalFrame, ParameterPortalFrame
	systemPortal	= newButtonAt("System", "SystemPortal", 0, lines);
	parameterPortal	= newButtonAt("Einstellungen", "ParameterPortal", 2, lines);
	
	fill();
	// Set only after fill, once all buttons exist.
	queryPanelActive = true;
}
/**
 * Shows the user's portal items on the tiles. A tile without a dialog (the empty Bereich) stays
 * disabled; if the table holds rights for the tile's dialog (key = frame name without "Frame"),
 * NORIGHTS disables it too.
 *
 * @param aTable ParameterHashtable with "portalItems"
 */
public void setButtonStati(ParameterHashtable aTable) {
	NamedObjectIds portalItems;
	String[] parts;
	String frameName;
	
	if (aTable == null || !aTable.containsKey("portalItems"))
		return;
	portalItems = aTable.getNamedObjectIds("portalItems");
	for (int i = 0; i < items.length; i++) {
		itemFrames[i] = null;
		itemObjects[i] = null;
		items[i].setText("");
		items[i].setToolTipText(null);
		items[i].setEnabled(false);
		if (i >= portalItems.size())
			continue;
		// "Bereich|frame class|Bezugsobjekt"
		parts = (portalItems.get(i).getName() + "||").split("\\|", -1);
		items[i].setText(parts[0]);
		frameName = parts[1].substring(parts[1].lastIndexOf('.') + 1);
		if (frameName.length() <= "Frame".length())
			continue;
		itemFrames[i] = parts[1];
		if (parts[2].length() > 0 && !parts[2].equals("null"))
			itemObjects[i] = new ObjectId(parts[2]);
		items[i].setEnabled(true);
		items[i].setToolTipText(parts[0]);
		frameName = frameName.substring(0, frameName.length() - "Frame".length());
		if (aTable.containsKey(frameName))
			setButtonEnabled(items[i], aTable, frameName);
	}
	// System and Einstellungen follow the rights of their Bereiche (key = the Bereich's dialog)
	setButtonEnabled(systemPortal, aTable, "system");
	setButtonEnabled(parameterPortal, aTable, "einstellungen");
}
/**
 * Sets the title of the portal (the user's own title from Mein TeamworkNet).
 *
 * @param aTitle String
 */
public void setTitleTeamwork(String aTitle) {
	titleTeamwork.setValue("          " + aTitle);
}
}
