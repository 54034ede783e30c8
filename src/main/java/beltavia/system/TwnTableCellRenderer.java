/*
 * Table cell renderer that shows a ditto mark instead of a value that repeats the table's value in
 * the previous row, but only in columns listed in the int[] constructor's array. The comparison
 * reads the MSJTable's underlying table at row-1 and column+1. All other cells are drawn by
 * TextFormatCellRenderer.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;

public class TwnTableCellRenderer extends TextFormatCellRenderer {
  /**
   * Empty by default, so no column gets ditto marks unless the int[] constructor supplied some.
   */
  protected int[] columns=new int[]{};

  public TwnTableCellRenderer() {
    super();
    initialize();
  }

 public TwnTableCellRenderer(String name) {
    super(name);
 }

 public TwnTableCellRenderer(String name,int horizontalAlignment)
 {
    super(name,horizontalAlignment);
 }

 public TwnTableCellRenderer(String text, Icon icon, int horizontalAlignment) {
   super(text,icon,horizontalAlignment);
 }

 public TwnTableCellRenderer(Icon image) {
   super(image);
 }

 public TwnTableCellRenderer(Icon image, int horizontalAlignment) {
   super(image,horizontalAlignment);
 }


  /**
   * Runs the no-argument constructor first so initialize is applied; the array is stored as given,
   * not copied.
   */
  public TwnTableCellRenderer(int[] tüddelColumns)
  {
    this();
    this.columns=tüddelColumns;
  }


  public Component getTableCellRendererComponent(JTable table, Object obj,
      boolean isSelected, boolean hasFocus, int row, int column)
  {

      // Every cell value must be an MsString; any other type throws ClassCastException here.
      MsString wert=(MsString)obj;
      String sWert=wert.get();

      // repeated value in a ditto column: show a ditto mark instead
      if (row>0 && sWert.length()>0 && queryColumnWithTüddelchen(column) &&sWert.equals(((MSJTable)table).getTheTable().getValueAt(row-1, column+1).get())) {
          // The superclass rendering is skipped in this branch, so the selection or normal colours
          // have to be set by hand.
          if (isSelected) {
              super.setForeground(table.getSelectionForeground());
              super.setBackground(table.getSelectionBackground());
          } else {
              super.setForeground(table.getForeground());
              super.setBackground(table.getBackground());
          }

          // The ditto mark is a double quote padded with five leading spaces.
          setText("     \"");

      }
      else
      {
        super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);

      }

     return this;
  }





  private void initialize() {
    this.setName("TextFormatCellRenderer");
    this.setOpaque(true);
    this.setText("TextFormatCellRenderer");
    this.setSize(125, 30);
  }



	void newMethod()
	{
	}


  /**
   * Linear scan of the configured columns: with {2,4}, column 4 returns true and column 3 false.
   */
  public boolean queryColumnWithTüddelchen(int col)
  {
     for(int i=0;i<columns.length;i++)
       if (columns[i]==col) return true;
     return false;

  }





}
