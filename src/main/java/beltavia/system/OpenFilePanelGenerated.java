package beltavia.system;

public class OpenFilePanelGenerated extends MsPanel
{

	/**
	 * Holds both the list of files and the selected entry.
	 */
	protected MsList file;

	// Standardkonstruktor, ohne parameter zum erstellen von instanzen
	public OpenFilePanelGenerated()
	{}

	// konstruktor, der das fenster erstellt.
	public OpenFilePanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		// Groesse des Panels
		setInitialSize(396, 240);
		// initComponents calls fill(), so the panel is filled during construction.
		initComponents();
	}

	public ParameterHashtable createUserDataFor(String whatForDataSource)
	{
		// Description arrays alternate type name and key, so they always have an even length.
		return new ParameterHashtable(new String[] { "NamedObjectId", "file" });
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

		// gibt die Daten zurück
		return source;
	}

	public void fillWith(ParameterHashtable source)
	{
		file.contents(source.getNamedObjectIds("files"));

		file.setValue(source.getNamedObjectId("File"));
	}

	public String[] getFillDataDescription()
	{
		/*
		 * die keywords stellen den Typ des jeweiligen Keys dar.
		 */
		return new String[] { "NamedObjectId", "file", "NamedObjectIds", "files" };
	}

	public ParameterHashtable getInput()
	{

		ParameterHashtable source = new ParameterHashtable(getStoreDataDescription());

		// Only "file" is read from the list.
		source.putNamedObjectId("file", file.getValue());

		return source;
	}

	public String[] getStoreDataDescription()
	{
		return new String[] { "NamedObjectId", "file", "String", "filename" };
	}

	public ParameterHashtable getTheDataFor(String whatForDataDistribution)
	{
		// Lists every key of the fill and store descriptions together.
		return new ParameterHashtable(new String[] { "NamedObjectId", "file", "NamedObjectIds", "files", "String", "filename" });
	}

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
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

		// Felder anlegen
		file = newListBox("files", 5);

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
		SaveFilePanelGenerated testPanel = new SaveFilePanelGenerated(testFrame);

		// Dummytest
		System.out.println("Dummy: " + testPanel.toString());

		// Frame anzeigen starten
		testFrame.addPanel(testPanel);
		testFrame.start();
	}

	public void storeTheDataFor(String whatForDataDistribution, ParameterHashtable allTheDataForThisKind)
	{
	// Diese Methode kann zum Einstellen der Daten benutzt werden, die Bei der
	// Darstellungsverteilung auf den Dienst gelegt wurden.
	}

}
