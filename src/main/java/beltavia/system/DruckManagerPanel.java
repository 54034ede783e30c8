/*
 * Shows the print jobs in a single-selection table and keeps the frame's reprint button in step
 * with the selection. fillWith loads the job ids stored under "druckJobs" and preselects the last
 * one. getSelected turns the table's default id into null, so callers can test for no selection.
 * Mouse click and release both ask the owning DruckManagerFrame to enable reprinting only while a
 * row is selected.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

public class DruckManagerPanel extends MsPanel
{
	protected MsTable clients;


	public DruckManagerPanel()
	{
	}

	public DruckManagerPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(780, 180);
		initComponents();
	}

	public void actionPerformed(Object button)
	{
		super.actionPerformed(button);
	}

	public void fillWith(ParameterHashtable ph)
	{
		// The last id in the list is selected. An empty list loads an empty table and leaves the
		// selection unchanged.
		clients.contents(ph.getNamedObjectIds("druckJobs"));
		if (!ph.getNamedObjectIds("druckJobs").isEmpty()) {
			clients.setValue(ph.getNamedObjectIds("druckJobs").last());
		}
	}

	public DruckManagerFrame getDruckManagerFrame()
	{
		return (DruckManagerFrame) getFrame();
	}

	public String[] getFillDataDescription()
	{
		return new String[]{
			"NamedObjectId","komponente",
			"NamedObjectIds","alleKomponenten",
			"NamedObjectId","client",
			"NamedObjectIds","alleClients"
		};
	}
	
	public ObjectId getSelected()
	{
		// A default id means no row is chosen.
		if (clients.getValue().isDefaultId()) {
			return null;
		}
		return clients.getValue().getObjectId();
	}
	
	public MsTableColumns initColumns()
	{
		MsTableColumns table = new MsTableColumns();
		table.addColumn("Dokumentname", "name",31, "left");
		table.addColumn("Status", "status",16, "right");
		table.addColumn("Fortschritt", "progress",8, "left");
		table.addColumn("Startzeit","starttime",20,"left");
		return table;
	}
	
	public void initComponents() 
	{
		this.setLayout(null);
		this.newBorder("");
		setColumnPixelWidth(new int[] {760, 150, 100, 100, 100, 100});
		newStaticText("Dokumente", 0, 0);
		// The table starts in row 1, below the "Dokumente" label in row 0.
		clients = newTable(0, 1, 1, 6, initColumns());
		// Single selection means getSelected refers to at most one job.
		clients.singleSelection();
		fill();
	}

	
	public static void main(String[] args) 
	{
		MsFrame myFrame = new MsFrame();
		DruckManagerPanel myPanel = new DruckManagerPanel(myFrame);
		System.out.println("Dummy: " + myPanel.toString());
		myFrame.addPanel(myPanel);
		myFrame.start();
	}
	
	/**
	 * Both click and release re-check the selection, so the reprint button follows it after each
	 * mouse action.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e) 
	{
		queryDeselectTable(e);
	}

	public void mouseReleased(java.awt.event.MouseEvent e) 
	{
		queryDeselectTable(e);
	}

	void queryDeselectTable(MouseEvent e)
	{
		// This passes the table's selection state straight to the frame as the enabled flag.
		getDruckManagerFrame().setEnabledPrintAgain(clients.isSomewhatSelected());
	}
}
