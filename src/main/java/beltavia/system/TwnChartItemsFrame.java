package beltavia.system;

public class TwnChartItemsFrame extends TableDataFrame{

	public TwnChartItemsFrame() {
		
	}
	
	
	/**
	 * Data is fetched last, after the panels it fills exist.
	 */
	public void initPanels() {
		
		addPanel(tableDataPanel = new TwnChartItemsPanel(this),"NW");
		addFrameButtonPanel(tableDataButtonsPanel	= new TableDataFrameButtonsPanel(this));
		calcPanelPositions();
		setTitle();
		getTheData();

	}
	
	public void setTitle() {
		title = "Chart Items";
	}
	 
	
}
