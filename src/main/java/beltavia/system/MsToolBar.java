/*
 * Builds a frame's toolbar from button definitions kept in an MsToolBarButtons list, and maps
 * clicked components back to action strings. addButton and the init methods record entries.
 * createToolBar then makes a JToolBar with no layout manager, sized to the frame width, hands the
 * frame to the list and has it create the buttons, so the frame must be set first. After that,
 * buttons are found by action name to enable them or to swap the notiz button's bitmap.
 */
package beltavia.system;

import javax.swing.JComponent;
import javax.swing.JToolBar;

public class MsToolBar extends MsObject {

	protected MsFrame frame;
	/**
	 * Receives this toolbar at construction, so every constructor leaves a button list in place.
	 */
	protected MsToolBarButtons buttons = new MsToolBarButtons(this);
	protected JToolBar toolBar;

	public MsToolBar() {
		super();
	}

	public MsToolBar(int value) {
		super(value);
	}

	public MsToolBar(Integer value) {
		super(value);
	}

	public MsToolBar(MsObject value) {
		super(value);
	}

	public String actionFor(JComponent jComponent) {

		return buttons.searchAction(jComponent);
	}

	public void addButton(String bitmapName) {
		buttons.addButton(bitmapName);
	}

	/**
	 * Without a width, buttons default to 50.
	 */
	public void addButton(String bitmapName, String action) {
		buttons.addButton(bitmapName, action, 50);
	}

	public void addButton(String bitmapName, String action, int width) {
		buttons.addButton(bitmapName, action, width);
	}

	public void addButton(String bitmapName, String action, String helpText) {
		buttons.addButton(bitmapName, action, helpText, 50);
	}

	public void addButton(String bitmapName, String action, String helpText,
			int width) {
		buttons.addButton(bitmapName, action, helpText, width);
	}

	public void addGap() {
		buttons.addGap();
	}

	public void addSeparator() {
		buttons.addSeparator();
	}

	/**
	 * Does nothing without a notiz button; otherwise it shows the NotizVorhanden bitmap before
	 * blinking.
	 */
	public void blinkNotizen() {
		MsToolBarButton button = buttons.getNotizButton();
		if (button != null) {
			showNotizVorhanden();
			button.getButton().blink(10, 500);
		}
	}

	/**
	 * Space left for the separator: the net frame width (initial width minus 5, scaled by
	 * calcPixelNormed) less the total button width.
	 */
	public int calcSeparatorWidth() {
		return this.getFrameWidthNetto() - buttons.calcAllButtonsWidth();
	}

	public boolean contains(JComponent jComponent) {
		return buttons.contains(jComponent);
	}

	public JToolBar createToolBar() {
		return createToolBar(0);
	}

	public JToolBar createToolBar(int top) {

		toolBar = new JToolBar();
		toolBar.setLayout(null);
		toolBar.setBorder(null);
		// 24 is scaled through calcPixel, while getHeight returns the unscaled 24.
		int height = MsComponent.calcPixel(24);
		// The width reads the frame, so setFrame or the MsFrame constructor must come before this
		// call.
		toolBar.setBounds(0, top, getFrame().getInitialWidth() - 5, height);
		toolBar.setFloatable(false);
		MsSystem.setColors(toolBar);
		buttons.setFrame(frame);
		buttons.createButtons(this);
		return toolBar;
	}

	public void disableAll() {
		buttons.disableAll();
	}

	public MsFrame getFrame() {
		return frame;
	}

	public int getHeight() {
		return 24;
	}

	public JToolBar getJComponent() {
		return toolBar;
	}

	public void initPageButtons() {

		this.addButton("BBack16", "first", "Zum Ersten ");
		this.addButton("Back16", "latest", "Zum Vorigen");
		this.addButton("Forward16", "next", "Zum Nächsten");
		this.addButton("FForward16", "last", "Zum Letzten");
	}

	public void initToolButtons() {
		initToolButtons(true);
	}

	public void setAllEnabled(boolean value) {
		buttons.setAllEnabled(value);
	}

	/**
	 * Does nothing when no button has this action.
	 */
	public void setEnabled(String action, boolean value) {
		MsToolBarButton button = buttons.searchAction(action);
		if (button != null)
			button.setEnabled(value);
	}

	public void setFrame(MsFrame frame) {
		this.frame = frame;
	}

	public MsToolBar(MsFrame frame) {
		super();
		this.frame = frame;
	}

	public int getFrameWidthNetto() {
		return MsComponent.calcPixelNormed(getFrame().getInitialWidth() - 5);
	}

	public void initToolButtons(boolean notizButton) {
		initToolButtons(notizButton, false);
	}

	public void showNotizVorhanden() {
		MsToolBarButton button = buttons.getNotizButton();
		if (button != null)
			button.setBitmap("NotizVorhanden");
	}

	public void initToolButtons(boolean notizButton, boolean druckButton) {

		// Adds a separator, then the optional print and notiz buttons and the help button, each 20
		// wide, in that order.
		addSeparator();
		if (druckButton)
			addButton("print16", "print", "Druckausgabe", 20);
		if (notizButton)
			addButton("new16", "notiz",
					"Neue Notiz eingeben oder bestehende Notiz bearbeiten", 20);
		addButton("help16", "help", "Hilfe!!!", 20);
	}

	public void initUpDownButtons() {

		this.addGap();
		this.addButton("Up16", "up", "Nach oben verschieben");
		this.addButton("Down16", "down", "Nach unten verschieben");
	}
	
	public void showNotizNichtVorhanden() {
		MsToolBarButton button = buttons.getNotizButton();
		if (button != null) button.setBitmap("new16");
	}

	public void setEnabledUpDownButtons(boolean enabled) {
		setEnabled("up", enabled);
		setEnabled("down", enabled);
	}
}
