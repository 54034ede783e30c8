package beltavia.system.editor;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;

/**
 * Editor für Serienbriefe und Etiketten: oben die Vorlage mit Makros wie "#name", unten nach
 * "ausgeben" der Text für jedes Objekt mit dessen eingesetzten Makros.
 */
public class SerienbriefEtikettEditor extends MsFrame
{
	protected TwnTextPane	textPane	= new TwnTextPane();
	protected JTextArea		ausgabe		= new JTextArea();
	/** die SerienbriefEtikettObjects, für die ausgegeben wird */
	protected Vector		objects		= new Vector();
	protected String		outputDialogName;

	/** Panel mit Vorlage und Ausgabe untereinander */
	protected static class TextPanel extends MsPanel
	{
		public TextPanel(SerienbriefEtikettEditor parent)
		{
			super(parent);
			setInitialSize(496, 320);
			setLayout(new GridLayout(2, 1, 0, 4));
			add(new JScrollPane(parent.textPane));
			add(new JScrollPane(parent.ausgabe));
		}
	}

	public SerienbriefEtikettEditor()
	{
		this("AusgabedialogSerienbriefeFrame");
	}

	/**
	 * @param outputDialogName der Ausgabedialog, den der Knopf "ausgeben" nennt
	 */
	public SerienbriefEtikettEditor(String outputDialogName)
	{
		super();
		this.outputDialogName = outputDialogName;
		ausgabe.setEditable(false);
		setInitialSize(520, 460);
		setTitle();
	}

	public void addSerienbriefEtikettObject(SerienbriefEtikettObject obj)
	{
		objects.add(obj);
	}

	public String getOutputDialogName()
	{
		return outputDialogName;
	}

	public TwnTextPane getTextPane()
	{
		return textPane;
	}

	public String getAusgabe()
	{
		return ausgabe.getText();
	}

	public void initPanels()
	{
		addPanel(new TextPanel(this), "NW");
		addFrameButtonPanel(new EditorButtonPanel(this));
		calcPanelPositions();
	}

	public static void main(String[] args)
	{
		new DialogManager("localhost", "123",
				"beltavia.system.editor.SerienbriefEtikettEditor", "Stammdaten:1").start();
	}

	public void setTitle()
	{
		title = "Serienbrief / Etikett bearbeiten";
	}

	/**
	 * Zeigt die Vorlage einmal je Objekt, mit dessen Makros ersetzt; das i-te Objekt zählt als
	 * Nummer i+1. Ohne Objekte dient ein TwnSeeTestObject als Vorschau.
	 */
	public void showObjects()
	{
		Vector shown = objects;
		if (shown.isEmpty())
		{
			shown = new Vector();
			shown.add(new TwnSeeTestObject());
		}
		String text = textPane.getText();
		String separator = MsSystem.getPropertyLineSeparator();
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < shown.size(); i++)
		{
			if (i > 0)
				result.append(separator).append("----------").append(separator);
			result.append(EditorAttributes.exchangeMacros(text,
					(SerienbriefEtikettObject) shown.get(i), i + 1));
		}
		ausgabe.setText(result.toString());
	}
}
