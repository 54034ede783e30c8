/*
 * Table panel whose columns describe database tables: a name, record, buffer, loaded and max-ID
 * counts, and a remark.
 */
package beltavia.system;

public class DatabasePanel extends TableDataPanel
{

 public DatabasePanel()
  {
  }

 public DatabasePanel(beltavia.system.MsFrame f)
  {
   super(f);
  }

 public beltavia.system.MsTableColumns initColumns()
  {
   beltavia.system.MsTableColumns columns;
   columns = new beltavia.system.MsTableColumns();
   // Each column takes a header, a field key, a width and a fourth argument that is either left or
   // 101. Columns two to six all read version or connection.
   columns.addColumn("Name", "name", 21, "left");
   columns.addColumn("Datensätze", "version", 12, 101);
   columns.addColumn("im Buffer", "connection", 12, 101);
   columns.addColumn("geladen", "connection", 12, 101);
   columns.addColumn("Max ID", "connection", 12, 101);
   columns.addColumn("Bemerkung", "connection", 24,"left");
   return columns;
  }

} // DatabasePanel
