/*
 * Frame that adds a database panel at NW and a button bar, lays them out, sets its title and then
 * loads data.
 */
package beltavia.system;

public class DatabaseFrame extends TableDataFrame
{

  public void initPanels()
  {
   addPanel(tableDataPanel = new DatabasePanel(this), "NW");
   addFrameButtonPanel(tableDataButtonsPanel = new TableDataFrameButtonsPanel(this));
   calcPanelPositions();
   setTitle();
   getTheData();
  }

  /**
   * The body is empty, so initPanels loads nothing unless this is overridden.
   */
  public void getTheData()
  {
  }

} // DatabaseFrame
