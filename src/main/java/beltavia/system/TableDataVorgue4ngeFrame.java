/*
 * A frame that lists orders not yet invoiced: a TableDataVorgue4ngePanel for the rows and a
 * buttons panel for print, reissue, archive and close. initPanels builds both panels, lays them
 * out and then loads data. The selected row of the panel is the object that the actions work on.
 */
package beltavia.system;

public class TableDataVorgue4ngeFrame extends TableDataFrame {


	public TableDataVorgue4ngeFrame(){
		super();
		setInitialSize(798,500);
	}

	public void cancel() {
		closeIt(true);
	}
	public MsPanel getActionPanel(){return tableDataButtonsPanel;}
	public ParameterHashtable  getNewData(ParameterHashtable dataFromPortal) {
		// Delegates to the two-argument form with the current theObject, then refills the panel
		// from the "ids" entry of the answer.
		ParameterHashtable result=getNewData(dataFromPortal,theObject);
		fillWith(result.getNamedObjectIds("ids"));
		return result;
	}
	public ObjectId getSelectedObject(){return tableDataPanel.getSelected();}
	public ObjectId getTheActionObject() {return getSelectedObject();}

	public String getZugriffslogikName(){return "VerkaufZugriffslogik";}

	
	public void initPanels(){
		addPanel(tableDataPanel=new TableDataVorgue4ngePanel(this),"SW");
		addFrameButtonPanel(tableDataButtonsPanel=new TableDataVorgue4ngeFrameButtonsPanel(this));
		tableDataButtonsPanel.initPrintAndCancel("AusgabedialogListeNichtFakturierterAuftraege");
		// Positions are computed only after both panels exist, and data is fetched last.
		calcPanelPositions();
		setTitle();
		getTheData();		
	}
	
	public static void main(String[] args){
		new DialogManager("localhost","123",
						  "beltavia.verkauf.dialoge.ListeNichtFakturierterAuftraegeFrame","verkauf:1").start();
	}

	void newMethod(){}
	
	public void setEnabled(String name,boolean trueFalse){
		// The name argument is not read, so any call toggles all buttons together.
		tableDataButtonsPanel.setEnabledButtons(trueFalse);
	}
	
	public void setTitle(){title="Liste nicht fakturierter Aufträge";}

}
