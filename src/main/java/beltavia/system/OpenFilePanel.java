package beltavia.system;

public class OpenFilePanel extends OpenFilePanelGenerated
{

	// Standardkonstruktor, ohne parameter zum erstellen von instanzen
	public OpenFilePanel()
	{
	}

	// konstruktor, der das fenster erstellt.
	public OpenFilePanel(MsFrame parent)
	{
		this();
		// parent is set before initComponents, whose fill() runs at once.
		this.parent = parent;
		// Groesse des Panels
		setInitialSize(396, 280);
		initComponents();
	}

	// Folgende Dummy-Datenfunktionen werden wahlweise
	// vom Panel oder Frame benutzt
	public ParameterHashtable dummyDataInput()
	{
		// Erstellt die neue Hashtable mit den Inputdaten
		ParameterHashtable source = new ParameterHashtable(getFillDataDescription());

		// erstellt 10 Dummy-Felder mit demselben Namen und dem Typ String
		source.putNamedObjectIds("files", MsPanel.dummyIds("", 10, "String"));

		// erstellt ein Dummy-Feld mit files1 und String.
		source.putNamedObjectId("file", new NamedObjectId("files1", 1, "String"));

		// erstellt ein Dummy-Feld mit Filename und String.
		source.putString("filename", new MsString("Filename"));

		// gibt die Daten zurück
		return source;
	}

	/**
	 * Returns no columns, since the panel has no table.
	 */
	public MsTableColumns initColumns()
	{
		return new MsTableColumns();
	}

	/**
	 * Erzeugt das Fenster und platziert die Elemente
	 */
	public void initComponents()
	{
		setLayout(null);

		// border erzeugen
		newBorder("");

		// Spaltenbreite festlegen
		setColumnPixelWidth(new int[] { 80, 280, 100, 100, 100, 100 });

		// Felder anlegen
		file = newListBox("Dateien", 0, 0, 2, 9);

		// Felder mit Daten fuellen
		fill();
	}

	/**
	 * Erstellt das Panel und testet die Generierung der Daten.
	 */
	public static void main(String[] mainparameters)
	{
		// Frame Objekt erstellen
		MsFrame testFrame = new MsFrame();

		// Panel erstellen und dem Frame zufuegen
		SaveFilePanel testPanel = new SaveFilePanel(testFrame);

		// Dummytest
		System.out.println("Dummy: " + testPanel.toString());

		// Frame anzeigen starten
		testFrame.addPanel(testPanel);
		testFrame.start();
	}

}
