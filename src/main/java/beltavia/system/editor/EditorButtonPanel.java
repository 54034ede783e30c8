/*
 * Button bar for the editor frame with an output button and a close button labelled abbrechen. A
 * click on the output button makes the editor show its objects, and any other click goes to the
 * ButtonPanel handling.
 */
package beltavia.system.editor;

import beltavia.system.ButtonPanel;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class EditorButtonPanel extends ButtonPanel
{
	protected MsButton	ausgeben;

	public EditorButtonPanel()
	{
		super();
	}

	public EditorButtonPanel(MsFrame parent)
	{
		this();
		// The parent must be set before initComponents, which asks the editor frame for the output
		// button label.
		this.parent = parent;

		setInitialSize(320, 40);
		initComponents();
	}

	public void actionPerformed(Object obj)
	{
		if (obj == ausgeben.getJComponent()) {
			getSerienbriefEtikettEditor().showObjects();
		} else {
			super.actionPerformed(obj);
		}
	}

	public SerienbriefEtikettEditor getSerienbriefEtikettEditor()
	{
		return (SerienbriefEtikettEditor) getFrame();
	}

	public void init()
	{
	}

	public void initComponents()
	{
		setColumnPixelWidth(new int[]
		{ 80, 120, 120, 120, 120, 120 });
		ausgeben = newButton("ausgeben",
				getSerienbriefEtikettEditor().getOutputDialogName(), 0, 0);
		okButton = new MsButton();
		cancelButton = newButton("beenden",
				"abbrechen", 1, 0);
	}
}
