/*
 * Button panel with an ok button and a cancel button labelled abbrechen, at grid positions (0,0)
 * and (0,1). The frame constructor sets the size and calls initComponents, and init lays both
 * buttons out on a grid that starts with an 80-pixel column.
 */
package beltavia.system;

public class OkBeendenButtonPanel extends BeendenButtonPanel
{
	protected MsButton cancelButton;

	public OkBeendenButtonPanel() {}

	public OkBeendenButtonPanel(MsFrame parentFrame)
	{
		super(parentFrame);
		setInitialSize(230, 25);
		initComponents();
	}

	public void init()
	{
		setLayout(null);

		setColumnPixelWidth(new int[] { 80, 120, 120, 120, 120, 120 });

		okButton = newButton("ok", "ok", 0, 0);

		cancelButton = newButton("abbrechen", "cancel", 0, 1);
	}
}
