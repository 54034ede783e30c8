/*
 * Collection of MsPanelChildStatus entries, one per child of an MsPanel, filled by addStati.
 * Entries are looked up by the AWT component they wrap, which lets setEnabled switch a single
 * child. setFieldStati applies each entry's field status.
 */
package beltavia.system;

import java.awt.Component;

public class PanelChildStati extends MsAbstractCollection
{

	public PanelChildStati()
	{
		super();
	}
	
	public PanelChildStati(MsObject obj)
	{
		super(obj);
	}

	public PanelChildStati(Integer usedSize)
	{
		super(usedSize);
	}
	
	public PanelChildStati(boolean varSize)
	{
		super(varSize);
	}


	public void addPanelChild(MsPanelChild child)
	{
		add(new MsPanelChildStatus(this, child));
	}

	public void addStati(MsPanel panel)
	{
		for (int i = 0; i < panel.getPanelChilds().size(); i++)
		{
			addPanelChild(panel.getPanelChilds().get(i));
		}
	}

	public MsPanelChildStatus first()
	{
		// first and last assume the collection is not empty.
		return get(0);
	}

	public MsPanelChildStatus get(int pos)
	{
		return (MsPanelChildStatus) elements.get(pos);
	}

	public MsPanelChildStatus last()
	{
		return get(size()-1);
	}

	public MsPanelChildStatus search(Component searchFor)
	{
		for (int i = 0; i < size(); i++)
		{
			// Matches by reference to the component and returns null when no entry wraps it, so
			// setEnabled needs the component to be present.
			if (get(i).getChild().getComponent() == searchFor)
			{
				return get(i);
			}
		}
		return null;
	}

	public void setEnabled(Component searchFor, boolean newEnabledValue)
	{
		search(searchFor).getChild().setEnabled(newEnabledValue);
	}

	/**
	 * Führt <code>setFieldStatus()</code> auf alle Stati durch.
	 * 
	 */
	public void setFieldStati()
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).setFieldStatus();
		}
	}

	
	
	

}
