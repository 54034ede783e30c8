/*
 * Table panel for messages. The frame constructor sets the parent and a 780 by 420 size, then
 * builds the components: a caption and a sortable single-selection table with the six columns from
 * initColumns, followed by a call to fill().
 */
package beltavia.system;

public class MessagesTableDataPanel extends TableDataPanel {

  public MessagesTableDataPanel() {
    super();
  }

  public MessagesTableDataPanel(MsFrame frame) {
    this();
    this.parent = frame;
    setInitialSize(780, 420);
    initComponents();
  }

  public MsTableColumns initColumns () {
      MsTableColumns result = new MsTableColumns();

      result.addColumn("Nummer", "", 6, 101);
      result.addColumn("Sender", "", 20, "left");
      result.addColumn("Receiver", "", 20, "left");
      result.addColumn("theMessage", "", 20, "left");
      result.addColumn("type", "", 12, "left");
      result.addColumn("client", "", 20, 101);

    return result;
  }

  @Override
  public void initComponents() {
    setLayout(null);
    newBorder("");

    setColumnPixelWidth(new int[] { 760, 150, 100, 100, 100, 100  });
    newStaticText("Alle Nachrichten", 0, 0);
    table = newTableSortable(0, 1, 1, 17, initColumns());
    table.singleSelection();
  fill();
}

}
