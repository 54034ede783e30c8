/*
 * Describes one toolbar entry by image file name, action, tooltip and width, and builds a
 * positioned MsButton for it when createButton is called. createButton returns the next free x, so
 * a toolbar places its entries by passing each return value on to the next call. The button field
 * is set only in createButton, so containsComponent, getJComponent, setBitmap and setEnabled need
 * that call first.
 */
package beltavia.system;

import java.net.URL;

import javax.help.CSH;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class MsToolBarButton extends MsObject {
	protected String action = "";
	protected MsButton button;
	/**
	 * Gap in pixels before each button; it is static, so every entry shares it.
	 */
	protected static int offset = 2;
	protected String toolTip ="";
	protected int width = 50;
	protected String filename;
	protected boolean queryRight = false;
	public MsToolBarButton() { super(); }
	public MsToolBarButton(boolean b) { super(b); }
	public MsToolBarButton(Integer count) { super(count); }
	public MsToolBarButton(int count) { super(count); }
	public MsToolBarButton(MsObject owner) { super(owner); }
	public MsToolBarButton(MsObject o, String pFilename) {
		this(o);
		this.filename = pFilename;
	}
	public MsToolBarButton(MsObject o, String pFilename, String pAction) {
		this(o);
		this.filename = pFilename;
		this.action = pAction;
	}
	public MsToolBarButton(MsObject o, String pFilename, String pAction, int pWidth) {
		this(o);
		this.filename =  pFilename;
		this.action = pAction;
		this.width = pWidth;
	}
	public MsToolBarButton(MsObject o, String pFilename, String pAction,  String pToolTip, int pWidth) {
		this(o);
		this.filename =  pFilename;
		this.action = pAction;
		this.width = pWidth;
		this.toolTip = pToolTip;
	}

	public boolean containsComponent(JComponent pButton) {
	    return this.button.getJComponent().equals(pButton);
	}
	/**
	 * Places the button at pOffsetTotal+offset and returns the x after it, so entries chain left
	 * to right. Example: offset 2, width 50, at 0 gives x=2 and returns 52. A button added with
	 * only a bitmap has the empty action.
	 */
	public int createButton(MsToolBar toolBar, int pOffsetTotal) {
		String lFileLocName = "toolbar/"+this.filename;
		this.button = new MsButton(TwnImageIcon.getImageIcon(lFileLocName));
		if (this.toolTip!=null) this.button.setToolTipText(this.toolTip);
		int lWidth = this.width;
		// These three actions, matched ignoring case, show their icon without a button border.
		if ( this.action.equalsIgnoreCase("notiz") ||
		     this.action.equalsIgnoreCase("help")  ||
		     this.action.equalsIgnoreCase("print") ) 
		      this.button.getJButton().setBorderPainted(false);
		// A help button with a help broker also gets JavaHelp's tracking listener, which lets the
		// user pick a component and then shows its help; the frame listener below is added as
		// well.
		if ( this.action.equalsIgnoreCase("help")
		    && toolBar.getFrame().getHb()!=null
		) {
		    this.button.addActionListener(new CSH.DisplayHelpAfterTracking(toolBar.getFrame().getHb()));
		}
		this.button.setBounds(pOffsetTotal+this.offset,2,lWidth,20);
		this.button.setToolTipText(this.toolTip);
		// The frame comes from getToolBar, the owner's owner, not from the toolBar argument.
		this.button.addActionListener(this.getToolBar().getFrame());
		toolBar.getJComponent().add(this.button.getJComponent());
		return pOffsetTotal+this.offset+lWidth;
	}
	public String getAction() { return this.action; }
	public MsButton getButton() { return this.button; }
	/**
	 * Width plus the gap on both sides, e.g. 50 + 2*2 = 54.
	 */
	public int getButtonWidth() { return this.width+2*offset; }
	public JComponent getJComponent() { return this.button.getJComponent(); }
	public MsToolBar getToolBar() { return (MsToolBar)this.parent().parent(); }
	public void setAction(String pAction) { this.action = pAction; }
	/**
	 * Loads the .gif of that name under the global image path; if the URL can't be built, the
	 * error is logged and the current icon stays.
	 */
	public void setBitmap(String pName) {
		String lFileLocName = MsSystem.getGlobalImagePath()+"toolbar/"+pName+".gif";
		URL lUrl = null;
		try {
			 lUrl = new URL(lFileLocName);
		}
		catch (Exception e) { 
		    MsSystem.printError(lFileLocName+"not found !!!! using default Symbol");		    
		    MsSystem.printStackTrace(e); 
		}
		if (lUrl!=null) this.button.setIcon(new ImageIcon(lUrl));
	}

	public void setEnabled(boolean pFlag) { this.button.setEnabled(pFlag); }
}
