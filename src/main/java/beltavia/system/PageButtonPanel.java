/*
 * Bar with four buttons labelled <<, <, > and >> that forward clicks to the parent frame, which
 * must be an MsPageFrame. actionPerformed and performButtonAction both first ask the frame to
 * disable all buttons, then call firstItem, latestItem, nextItem or lastItem for the matching
 * button. The queryEnable methods set each button's enabled state on its own.
 */
package beltavia.system;

import java.awt.event.ActionEvent;

public class PageButtonPanel extends ButtonPanel
{
	MsButton first;
	MsButton latest;
	MsButton next;
	MsButton last;

	public PageButtonPanel(MsFrame parentFrame)
	{
		super(parentFrame);
		setInitialSize(350, 15);
	}
	
public void actionPerformed(ActionEvent e)
{
	Object btn = e.getSource();
	// Buttons are matched by identity against the four fields, so a source that is none of them
	// only triggers the disabling.
	pageFrame().disableAllButtons();
	if (btn == first)
	{
		pageFrame().firstItem();
	}
	if (btn == latest)
	{
		pageFrame().latestItem();
	}
	if (btn == next)
	{
		pageFrame().nextItem();
	}
	if (btn == last)
	{
		pageFrame().lastItem();
	}
	MsSystem.println("PageButtonPanel - performButtonAction  Ende");
}

public void init()
{
	setLayout(null);
	setColumnPixelWidth(new int []{50,50,50,50,50,50});

	first=newButton("<<");
	latest=newButton("<",1,0);
	// The < button starts disabled; queryEnableLatest is the way to turn it on.
	latest.setEnabled(false);
	next=newButton(">",2,0);
	last=newButton(">>",3,0);
}

public MsPageFrame pageFrame(){
	// The cast throws ClassCastException unless the parent is an MsPageFrame.
	return (MsPageFrame)parent; 
}
public void queryEnableLatest(boolean boolValue)
{
	latest.setEnabled(boolValue);
}
public void queryEnableNext(boolean boolValue)
{

		next.setEnabled(boolValue);
}

public void disableAll()
{
	first.setEnabled(true);
	latest.setEnabled(true);
	next.setEnabled(true);
	last.setEnabled(true);
}

public void performButtonAction(Object btn)
{
	MsSystem.println("PageButtonPanel - performButtonAction "+btn);
	pageFrame().disableAllButtons();
	if (btn == first)
	{
		pageFrame().firstItem();
	}
	if (btn == latest)
	{
		pageFrame().latestItem();
	}
	if (btn == next)
	{
		pageFrame().nextItem();
	}
	if (btn == last)
	{
		pageFrame().lastItem();
	}
	MsSystem.println("PageButtonPanel - performButtonAction  Ende");
}

public void queryEnableFirst(boolean boolValue)
{

		first.setEnabled(boolValue);

}

public void queryEnableLast(boolean boolValue)
{

		last.setEnabled(boolValue);

}

public int getHeight()
{
	// Fixed height of 26 pixels, whatever the initial size of 15 set in the constructor.
	return 26;
}

public int topGap()
{
	return 3;
}
}
