/*
 * Edits server addresses, paths and the client-update port, and manages the client root path in
 * two modes. When rootPath is disabled, the status button reads Ändern and the path is rebuilt
 * from the other fields on every edit. When it is enabled, the button reads Generieren and the
 * path is typed by hand. toggleStatus switches between the modes, getInput stores an empty root
 * path in generated mode, and testRootPath checks the path by loading an image through it and
 * shows the result in check.
 */
package beltavia.system.user;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.event.DocumentEvent;

import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsInteger;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class SystemParameterPanel
	extends SystemParameterPanelGenerated
	{
	protected MsInfoField	check;
	/**
	 * Set while updateComponents writes rootPath, so the document event caused by that write does
	 * not start updateComponents again.
	 */
	protected boolean queryModify=false;
	protected MsCheckBox queryShutDownAtMidnight;
	protected MsButton status;
public SystemParameterPanel()
	{
	}
public SystemParameterPanel(MsFrame parent)
	{
	this();
	this.parent=parent;
	setInitialSize(742,206);
	initComponents();
	}
public void actionPerformed(Object source)
	{
	// Any other action, such as a new protocol selection, first refreshes the generated path.
	if (source==status.getJComponent())
	    {
	    toggleStatus();
		return;
	    }
	 updateComponents();
	super.actionPerformed(source);
	}
public String buildRootPath()
	{
	int	protocolIndex;

	// Index 1, 0 and 2 turn on the first, second and third flag in that order. Any other index,
	// such as -1 when nothing is selected, passes all three as false.
	protocolIndex=protocol.getSelectedIndex();
	return MsSystem.createRootPath(
		appServer.getText(),hostName.getText(),
		MsString.queryAppendFileSeparator(documentRoot.getText()).get(),
		appName.getText(),
		protocolIndex==1,
		protocolIndex==0,
		protocolIndex==2);
	}
public ParameterHashtable dummyDataInput()
	{
	ParameterHashtable	input;

	input=new ParameterHashtable(getFillDataDescription());
	input.putString("appServer",new MsString("appServer"));
	input.putString("hostName",new MsString("hostName"));
	input.putNamedObjectIds("protocols",MsPanel.dummyIds("protocol",10,"String"));
	input.putNamedObjectId("protocol",new NamedObjectId("protocol1",1,"String"));
	input.putInteger("ftpPort",new MsInteger(10));
	
	return input;
	}
public void fillWith(ParameterHashtable input)
	{
	super.fillWith(input);
	queryShutDownAtMidnight.setValue(input.getBoolean("queryShutDownAtMidnight"));
	// Restores the mode from queryEnableRootPath, labels the status button with the mode a click
	// switches to, and then checks the loaded path.
	rootPath.setEnabled(input.getBoolean("queryEnableRootPath").get());
	if (rootPath.isEnabled())
	    {
	    status.setText("Generieren");
	    }
	 else
	    {
	    status.setText("Ändern");
	    }
	 testRootPath();
	}
public String[] getFillDataDescription()
	{
	return new String[]{
		"String","appServer",
		"String","hostName",
		"NamedObjectId","protocol",
		"NamedObjectIds","protocols",
		"String","rootPath",
		"String","appName",
		"Integer","ftpPort",
		"String","documentRoot",
		"Boolean","queryEnableRootPath",
		"Boolean","queryShutDownAtMidnight"
		};
	}
public ParameterHashtable getInput()
	{
	ParameterHashtable	result;

	result=new ParameterHashtable(getStoreDataDescription());
	result.putString("appServer",appServer.getValue());
	result.putString("hostName",hostName.getValue());
	result.putNamedObjectId("protocol",protocol.getValue());
	String value=rootPath.getValue().get();
	// In generated mode the path is saved as an empty string, not as the text shown.
	if (!rootPath.isEnabled())
	    {
	    value="";
	    }
	result.putString("rootPath",value);
	result.putString("appName",appName.getValue());
	result.putInteger("ftpPort",ftpPort.getValue());
	result.putString("documentRoot",documentRoot.getValue());
	result.putBoolean("queryShutDownAtMidnight",
	    queryShutDownAtMidnight.getValue());
	return result;
	}
public String[] getStoreDataDescription()
	{
	return new String[]{
		"String","appServer",
		"String","hostName",
		"NamedObjectId","protocol",
		"String","rootPath",
		"String","appName",
		"Integer","ftpPort",
		"String","documentRoot",
		"Boolean","queryShutDownAtMidnight"
		};
	}
public void initComponents()
	{
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {110,410,100,40,60,100,100});
	appServer=newText("Applicationserver IP");
	hostName=newText("Webserver IP");
	protocol=newDropDownList("Einsatzart");
	appName=newText("Verzeichnisname");
	documentRoot=newText("Lokaler Pfad",0,4);
	documentRoot.getJComponent().setToolTipText(
	    "Pfad zu Bildern, Hilfetexten und PDFs aus Sicht des Applicationservers");
	rootPath=newText("Client Pfad");
	rootPath.getJComponent().setToolTipText(
	    "Pfad zu Bildern, Hilfetexten und PDFs aus Sicht des Clients");
	status=newButton("Ändern",2,5);
	check=newInfo("Status:",3,5);
	check.setValue("OK");
	ftpPort=newIntegerField("Client-Update Port",0,6);
	queryShutDownAtMidnight=newCheckBox("Server um Mitternacht runterfahren",0,7,2);
	fill();
}

public static void main(String[] args)
	{
	MsFrame	frame;
	SystemParameterPanel	panel;

	frame=new MsFrame();
	panel=new SystemParameterPanel(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
	}
public void modifyUpdate(DocumentEvent event)
	{
	if (!queryModify)
	    {
	    updateComponents();
	    }
	}
public void setCheck(boolean ok)
	{
	if (ok)
		{
		check.setText("ok");
		return;
		}
	
	check.setText("Fehler");
	}
/**
 * the root path is valid if a known image can be loaded from it
 */
public void testRootPath()
	{
	boolean			ok;
	URL				url;
	ImageIcon		icon;
	// String.valueOf turns a null text into the word null. The image path is appended directly, so
	// the root path needs a trailing slash for the image to be found.
	StringBuffer sb=new StringBuffer(
	    String.valueOf(rootPath.getText()));
	sb.append("images/div/appserver.gif");
	
	ok=false;
	try
		{
		url=new URL(sb.toString());
		icon=new ImageIcon(url);
		// ImageIcon reports width -1 when the image could not be loaded, so any width of 0 or more
		// counts as success. A malformed URL throws, which leaves ok false.
		ok=icon.getIconWidth()>=0;
		}
	 catch (Exception exception)
		{
		}
	 
	setCheck(ok);
	}
public void toggleStatus()
	{
	// Leaving manual mode overwrites the typed path with a generated one; entering manual mode
	// keeps the current text for editing.
	if (rootPath.isEnabled())
	    {
	    rootPath.setText(buildRootPath());
	    status.setText("Ändern");
	    }
	 else
	    {
	    status.setText("Generieren");
	    }
	rootPath.setEnabled(!rootPath.isEnabled());
	}
/**
 * while the root path is generated, keep it in sync with the other fields
 */
public void updateComponents()
	{
	// Marks the check result as unknown until testRootPath runs again.
	check.setText("???");
	
	// The button text acts as the mode flag: Ändern means generated mode, so only then is the path
	// rebuilt.
	if (status.getText().equals("Ändern"))
	    {
        queryModify=true;
        rootPath.setText(buildRootPath());
        queryModify=false;
        }
	}

}
