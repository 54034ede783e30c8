/*
 * A table panel whose columns come from the data instead of being fixed in code. initColumns gives
 * an empty column set, and fillWith builds the real columns from the "Table" XML element before
 * the inherited fill.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class TwnChartItemsPanel extends TableDataPanel{
	
	public TwnChartItemsPanel() {
		
	}
	
	public TwnChartItemsPanel(MsFrame theParent) {
		super(theParent);
		
	}
	
	 public void fillWith(ParameterHashtable theData){
			
		 // Columns have to exist before the inherited fill puts rows into them.
		 initColumnsNeu(theData.getXmlElement("Table"));
		 super.fillWith(theData);
	
	 }
	 
	 public MsTableColumns initColumns() {
			
			return new MsTableColumns();
		}
	 
		public void initColumnsNeu( XmlElement newTable) {
	
			// The first child holds one element per column. Each needs Name and Breite children,
			// while Ausrichtung is optional and defaults to left. A width of 0 becomes 32, and
			// Name serves for both column arguments.
			XmlElement columns = newTable.getChild(0);
			for (int i = 0; i < columns.getChildren().size(); i++) {
				String outjustification =	"left";
				if (columns.getChildren().get(i).hasChild("Ausrichtung")) {	
					outjustification = columns.getChildren().get(i).getChild("Ausrichtung").getText();
				}
				int width = new MsInteger(columns.getChildren().get(i).getChild("Breite").getText()).get();
				if (width == 0) width = 32;
				table.addColumn(columns.getChildren().get(i).getChild("Name").getText(), columns.getChildren().get(i).getChild("Name").getText(), width, outjustification);
			}
		}

        public void initComponents() {
		
			setLayout(null); 
			newBorder("");
			setColumnPixelWidth(new int[]{760,150,100,100,100,100});
			
			table = newTableSortable(0, 0, 1, 18,  initColumns()); 
			table.singleSelection();
			fill();

		
		}

}
