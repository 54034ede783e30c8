/*
 * Buttons panel whose two constructors only pass through to TableDataFrameButtonsPanel.
 */
package beltavia.system;

public class ListeVorgue4ngeFrameButtonsPanel extends TableDataFrameButtonsPanel {
public ListeVorgue4ngeFrameButtonsPanel() {
	super();
}
public ListeVorgue4ngeFrameButtonsPanel(MsFrame aFrame) {
	super(aFrame);
}
}
