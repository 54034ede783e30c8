/*
 * Wraps one Swing window and routes its data between its panels and a server-side component
 * reached through the dialog manager. The constructor picks either a TwnInternalFrame on the
 * dialog manager's desktop or a standalone TwnJFrame, and most window operations branch on
 * isInternal() to forward to whichever one was built. Panels are registered in panels and placed
 * with absolute bounds in a null-layout content pane. Their input is merged into
 * ParameterHashtable objects and sent to the receiver named by getZugriffslogikName(); the answer
 * becomes theData, which fillBasic pushes back into every panel. When queryDialogManager() is
 * false, the panels' dummy input stands in for server data and storing is skipped. The usual order
 * is construction, then initMenusAndListener, then start; closing runs through closeIt, and
 * savedStati carries field enable states across blocking phases.
 */
package beltavia.system;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.GregorianCalendar;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.user.BereichsRecht;
import beltavia.system.user.StammdatenClient;
import beltavia.system.xmlmessages.XmlMessage;

public class MsFrame extends MsObject
	implements
		ActionListener,
		FrameClassGeneratorInterface
{
	/**
	 * The real window. Its runtime type decides isInternal(), and getJFrame/getJInternalFrame cast
	 * it without a check, so calling the accessor for the other kind throws ClassCastException.
	 */
	protected Component frame;

	/**
	 * Height taken off the initial size for internal frames: setSize subtracts it as is, while
	 * setFrameBounds subtracts it scaled through calcScaledInt.
	 */
	protected final static int INTERNAL_FRAME_SUB_HEIGHT = 20;

	/**
	 * Static, so it is shared by all frames. calcFramePosition moves a child window this far right
	 * and down from its parent.
	 */
	protected static int frameOffset = 20;

	/**
	 * Static margins added to the initial width (xBorder) and height (yBorder) when
	 * calcFramePosition keeps a child window inside the screen or desktop.
	 */
	protected static int xBorder = 15;

	protected static int yBorder = 25;

	/**
	 * Field enable states captured before controls are disabled (actionPerformed, buttonClicked,
	 * getTheDataAsynchron, getTheDataSynchron) and restored through enableAll(savedStati), for
	 * example when a child dialog closes.
	 */
	protected PanelChildStati savedStati;

	/**
	 * Priority passed along with the asynchronous data request in getTheDataAsynchron; defaults to
	 * 5.
	 */
	protected int priorität = 5;

	/**
	 * Unscaled vertical space that getPanelPosition reserves, together with the header and button
	 * heights, when computing the lowest panel row. addFrameButtonPanel uses getHeightOffset()
	 * instead, which returns a fixed 50.
	 */
	protected int heightOffset = 60;

	protected DialogManager dialogManager;

	protected String dialogName;

	/**
	 * Window size, with width in x and height in y. It is set in the constructor, so
	 * getInitialWidth/getInitialHeight can rely on it being non-null afterwards.
	 */
	protected Point initialSize;

	protected MsPoint initialPosition;

	protected MsPanels panels;

	protected MsFrameButtonPanel frameButtonsPanel;

	protected TwnMenuBar menubar;

	protected MsToolBar toolBar;

	/**
	 * Last data set received from the server or built from dummy input. Panels are filled from it,
	 * getTitle reads "frametitle" from it, and request methods set it to null briefly while they
	 * wait.
	 */
	protected ParameterHashtable theData = new ParameterHashtable();

	protected ObjectId theObject;

	protected String title;

	/**
	 * Becomes true once fillBasic or enableInput has run.
	 */
	protected boolean isFilled = false;

	protected Object objectWithFocus;

	/**
	 * Most recent synchronous reply. getRights, hasReadWriteRights and the rights handling in
	 * fillBasic all read it, so replacing it (showData does too) changes what the frame considers
	 * its rights.
	 */
	protected XmlMessage lastMessage = new XmlMessage();

	/**
	 * Flag that waitForFill keeps waiting on while it is true.
	 */
	protected boolean queryStoring = false;

	protected boolean queryInitPanels = false;

	/**
	 * Static class name of the look and feel chosen when the first frame is built. Later frames
	 * see it non-null and call changeLayoutTo instead of reading the property again.
	 */
	protected static String lookAndFeel;

	/**
	 * The menu item fields are compared by identity in actionPerformedMenuItem. Rebuilding a menu
	 * replaces the reference, so only the newest item of each kind is recognised.
	 */
	protected JCheckBoxMenuItem miDialogTree;

	protected JCheckBoxMenuItem miDruckmanager;

	protected JMenuItem miDrucken;

	protected JMenuItem miArchiv;

	protected JMenuItem miListen;

	protected JMenuItem miSortierfolgen;

	protected JMenuItem miNachricht;

	protected JMenuItem miExit;

	protected JMenuItem miAnzeigen;

	protected JMenuItem miInfo;

	protected JMenuItem miHelp;

	protected JMenuItem miArrangeWindows;

	protected JMenuItem miUpdate;

	protected JMenuItem miUpdateAll;

	protected JMenuItem miAnleitung;

	/**
	 * Closing is set to DO_NOTHING_ON_CLOSE so Swing never closes the window on its own; closing
	 * goes through the listeners that initMenusAndListener attaches. For internal frames the
	 * setting is applied to the desktop object.
	 */
	public MsFrame()
	{
		if (DialogManager.queryDesktop())
		{
			frame = new TwnInternalFrame(this, getDialogManager().getDesktop());
			getDialogManager().getDesktop().setDefaultCloseOperation(
				WindowConstants.DO_NOTHING_ON_CLOSE);
		} else
		{
			frame = new TwnJFrame(this);
			getJFrame().setDefaultCloseOperation(
				WindowConstants.DO_NOTHING_ON_CLOSE);
		}

		// Must come after frame is assigned, because it branches on isInternal().
		setResizable(false);

		// A null layout is required because every panel is placed with setBounds.
		initLayout();
		initLayoutForUser();
		MsSystem.setColors(getComponent());

		// dialogName is the short class name of the runtime subclass, not of MsFrame.
		dialogName = MsSystem.getClassName(this.getClass().getName());
		title = "";
		panels = new MsPanels();
		// Sets the scaled 640x480 default. Subclasses change it afterwards with setInitialSize
		// before start reads it.
		setInitialSize();
	}

	public MsFrame(String title)
	{
		this();
		this.title = title;
	}

	/**
	 * dm is assigned after this(title). If the base constructor already filled dialogManager
	 * through getDialogManager()'s global fallback, dm replaces that value.
	 */
	public MsFrame(String title, DialogManager dm)
	{
		this(title);
		dialogManager = dm;
	}

	/**
	 * Matches only the exact lowercase "ok", unlike buttonClicked, which ignores case.
	 */
	public void action(String buttonName)
	{
		if ("ok".equals(buttonName)) ok();
	}

	/**
	 * Asks the print engine whether an archived document exists for getObjectForArchiv(). If one
	 * does, the document management dialog opens for that object. Otherwise, after the user
	 * confirms, the general archive dialog opens for a fixed print engine object id.
	 */
	public void actionArchiv()
	{
		if (queryDocumentInArchiv())
		{
			getDialogManager()
			.openDialog(
					"beltavia.printengine.dialoge.DokumenteVerwaltenFrame",
					getObjectForArchiv());
		} else
		{
			if (yesNoDialog("Kein Dokument im Archiv verfügbar!\n"
					+ "      Archiv trotzdem öffnen?"))
			{
				getDialogManager().openDialog(
						"beltavia.printengine.dialoge.DokumenteVerwaltenAlleFrame",
						new ObjectId("MsPrintEngine:1"));
			}
		}
	}

	/**
	 * Delegates to getPanelForHotKeys(), which is frameButtonsPanel by default. A frame without a
	 * button panel therefore needs an override before F3 or the new key can be used.
	 */
	public void actionCreateNewItem()
	{
		getPanelForHotKeys().actionNew();
	}

	public void actionDeleteItem()
	{
		getPanelForHotKeys().actionDelete();
	}

	/**
	 * Only key codes are compared, so modifiers other than Alt are ignored: Escape cancels, F3
	 * creates, Alt+F3 deletes, and F7 prints.
	 */
	public void actionForKeyEvent(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		// The second argument of getKeyStroke is taken as modifiers, so this compares against
		// VK_BACK_SPACE, and Backspace ends in the empty branch.
		if (keyCode == KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, KeyEvent.VK_F3)
			.getKeyCode())
		{ // ACHTUNG aktuell noch unbenutzt
		} 
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			cancel();
		} else if (e.getKeyCode() == KeyStroke.getKeyStroke("F3").getKeyCode())
		{
			if (e.isAltDown())
			{
				actionDeleteItem();
			} else
			{
				actionCreateNewItem();
			}
		} else if (e.getKeyCode() == KeyStroke.getKeyStroke("F7")
			.getKeyCode())
		{
			actionPrint();
		}
	}

	public void actionLatestTab()
	{
	}

	public void actionNextTab()
	{
	}

	/**
	 * Field states are saved first so a later enableAll(savedStati) can restore them. The source
	 * is cast to JComponent, so a non-JComponent source throws ClassCastException.
	 */
	public void actionPerformed(ActionEvent e)
	{
		savedStati = saveFieldStati();
		JComponent src = (JComponent) e.getSource();
		if (src instanceof MsJButton
				&& toolBar != null
				&& toolBar.contains(src))
		{
			performActionForButton(toolBar.actionFor(src));
		} else if (src instanceof JMenuItem)
		{
			actionPerformedMenuItem(e);
		}
	}

	/**
	 * The two checkbox items toggle according to the dialog manager's actual state, not the
	 * checkbox's own selection; updateMenuItems later brings the checkmark back into line.
	 */
	public void actionPerformedMenuItem(ActionEvent e)
	{
		if (e.getSource() == miDialogTree)
		{
			if (getDialogManager().getTreeFrame() == null)
			{
				getDialogManager().showDialogTree();
			} else
			{
				getDialogManager().closeDialogTree();
			}
		} else if (e.getSource() == miDruckmanager)
		{
			if (getDialogManager().queryDruckManagerActive())
			{
				getDialogManager().closeDruckManager();
			} else
			{
				getDialogManager().openDruckManager();
			}
		} else
		{
			actionPerformedMenuItem(e.getSource(), e.getActionCommand());
		}
	}

	/**
	 * Dispatches on item identity. "Liste" and "Sortierfolge" also match by action command text,
	 * so subclass menu items with those labels reach the same dialogs.
	 */
	public void actionPerformedMenuItem(Object source, String command)
	{
		if (source == miArrangeWindows)
		{
			rearrangeWindows();
		} else if (source == miDrucken)
		{
			openPrintDialog();
		} else if (source == miArchiv)
		{
			actionArchiv();
		} else if (source == miNachricht)
		{
			openMessageDialog();
		} else if (source == miListen
				|| command.equalsIgnoreCase("Liste"))
		{
			openListenDialog();
		} else if (source == miSortierfolgen
				|| command.equalsIgnoreCase("Sortierfolge"))
		{
			openSortierfolgenDialog();
		} else if (source == miAnzeigen)
		{
			showData();
		} else if (source == miInfo)
		{
			showInfoTeamworkNet();
		} else if (source == miExit)
		{
			queryCloseIt();
		} else if (source == miUpdate)
		{
			// The documentation files are looked up relative to the global docs path.
			DialogManager.displayFile(MsSystem.getDocsPathGlobal()+"readme.pdf");
		} else if (source == miUpdateAll)
		{
			DialogManager.displayFile(MsSystem.getDocsPathGlobal()+"readme_all.pdf");
		} else if (source == miAnleitung)
		{
			DialogManager.displayFile(MsSystem.getDocsPathGlobal()+"index.html");
		} else // try laf
		{
			// Anything not matched above is first treated as a look-and-feel display name. Items
			// built by createChangeToMenu end up here because they carry module menu strings.
			String className = TwnLookAndFeel.getAllLookAndFeels()
				.getClassname(command);
			if(className != null)
			{
				// changeLayoutTo does nothing in this class, so choosing a look and feel only has
				// an effect in subclasses that override it.
				changeLayoutTo(className);
			} 
			else
			{
				// An unknown command is taken as a dialog name and that dialog is brought to the
				// front.
				getDialogManager().toFront(command);
			}
		}
	}

	public void actionPrint()
	{
		getPanelForHotKeys().actionPrint();
	}

	/**
	 * Has an effect only for internal frames; standalone windows are left alone.
	 */
	public void activateWindow()
	{
		if (this.isInternal())
		{
			getJInternalFrame().activateWindow();
		}
	}

	public void addControlPanel()
	{
	}

	public void addControlPanel(int height)
	{
	}

	public void addControlPanel(MsPageControlPanel panel)
	{
	}

	/**
	 * Collects each panel's data description into the given table. The parameter hides the field
	 * of the same name.
	 */
	public void addDescriptions(ParameterHashtable theData)
	{
		for (int i = 0; i < panels.size(); i++)
			theData.addDescription(panels.get(i).getDataDescription());
	}

	public void addFrameButtonPanel(String text)
	{
		addFrameButtonPanel(new BeendenButtonPanel(this));
	}

	/**
	 * The panel is registered in panels, so getInput, enable/disable and fill all reach it, and it
	 * is placed bottom right.
	 */
	public void addFrameButtonPanel(MsFrameButtonPanel panel)
	{
		frameButtonsPanel = panel;
		frameButtonsPanel.setParent(this);
		panels.add(frameButtonsPanel);
		// For example, with an initial size of 640x480, a 200x40 panel and calcPixel(5) returning
		// 5: x = 640 - 200 - 5 = 435 and y = 480 - 50 - 40 = 390.
		panel.setBounds(getInitialWidth()
			- frameButtonsPanel.getInitialWidth()
			- MsComponent.calcPixel(getPanelOffset().x), getInitialHeight()
			- getHeightOffset() - frameButtonsPanel.getInitialHeight(),
			frameButtonsPanel.getInitialWidth(), frameButtonsPanel
				.getInitialHeight());
		this.getContentPane().add(panel);
	}

	public void addFrameButtonPanel(MsFrameButtonPanel panel, String park)
	{
		addFrameButtonPanel(panel);
	}

	public void addHeaderPanel(MsPanel panel, String park)
	{
	}

	public void addPanel(MsPanel panel)
	{
		addPanel(panel, "NW");
	}

	public void addPanel(MsPanel panel, int x, int y, int w, int h)
	{
		panels.add(panel);
		panel.setParent(this);
		panel.setBounds(x, y, w, h);
		this.getContentPane().add(panel);
	}

	/**
	 * Position comes from the park code (NW, NE, SW, SE), and the size is the panel's own initial
	 * size.
	 */
	public void addPanel(MsPanel panel, String park)
	{
		panels.add(panel);
		// The Dimension holds a point: its width is x and its height is y.
		Dimension dPos = getPanelPosition(park, panel.getInitialWidth(),
			panel.getInitialHeight());
		panel.setBounds((int) dPos.getSize().getWidth(), (int) dPos.getSize()
			.getHeight(), panel.getInitialWidth(), panel.getInitialHeight());
		panel.setParent(this);
		this.getContentPane().add(panel);
	}

	/**
	 * The order matters. initToolButtons dereferences toolBar, so the toolbar must be assigned
	 * first; the buttons are initialised before createToolBar builds the component that is then
	 * added to the content pane.
	 */
	public void addToolBar()
	{
		toolBar = new MsToolBar(this);
		toolBar.setFrame(this);
		this.initToolButtons();
		toolBar.createToolBar(0);
		addToolBar(toolBar);
	}

	public void addToolBar(MsToolBar toolbar)
	{
		getContentPane().add(toolbar.getJComponent());
	}

	/**
	 * For internal frames the listener is registered on the desktop rather than on the frame
	 * itself.
	 */
	public synchronized void addWindowListener(WindowListener l)
	{
		if (isInternal())
		{
			getDesktop().addWindowListener(l);
		} else
		{
			getJFrame().addWindowListener(l);
		}
	}

	/**
	 * Writes getTitle() to the window. Because setTitle does not change the title field, this
	 * removes any suffix a previous appendTitle(String) added.
	 */
	public void appendTitle()
	{
		setTitle(getTitle());
	}

	/**
	 * Suffixes do not pile up; each call replaces the previous one. With title "Kunde",
	 * appendTitleWaitingForData shows "Kunde - Daten werden geholt..." and a later appendTitle()
	 * shows "Kunde" again.
	 */
	public void appendTitle(String s)
	{
		setTitle(this.getTitle() + s);
	}

	/**
	 * The server's rights comment is shown only when the message lacks read-write rights.
	 */
	public void appendTitleQueryEnabled(XmlMessage msg)
	{
		if (msg.hasReadWriteRights())
		{
			appendTitle();
		} else
		{
			appendTitle(" - " + msg.getRightsComment());
		}
	}

	public void appendTitleStoringTheData()
	{
		appendTitle(" - Ihre Eingaben werden gespeichert...");
	}

	public void appendTitleWaitingForData()
	{
		appendTitle(" - Daten werden geholt...");
	}

	/**
	 * Does nothing without a toolbar. Otherwise the notes indicator blinks or shows "none
	 * present", depending on theData.queryHasNotizen().
	 */
	public void blinkNotizen()
	{
		if (toolBar != null)
			if (theData.queryHasNotizen())
			{
				toolBar.blinkNotizen();
			} else
			{
				toolBar.showNotizNichtVorhanden();
			}
	}

	public void buttonClicked(MsPanel panel, String name)
	{
		buttonClicked(panel, name, theObject);
	}

	/**
	 * Handles the standard buttons locally; any other button is sent together
	 * with the input of all panels to the dialog manager.
	 * @param panel
	 * @param name
	 * @param id
	 */
	public void buttonClicked(MsPanel panel, String name, ObjectId id)
	{
		// Names are matched ignoring case. "beenden" behaves like ok (store, then close), while
		// cancel/abbrechen close as cancelled without storing.
		if (name.equalsIgnoreCase("ok"))
			ok();
		else if (name.equalsIgnoreCase("beenden"))
			ok();
		else if (name.equalsIgnoreCase("cancel"))
			cancel();
		else if (name.equalsIgnoreCase("abbrechen"))
			cancel();
		else if (name.equalsIgnoreCase("löschen"))
			delete();
		else if (name.equalsIgnoreCase("loeschen"))
			delete();
		else if (name.equalsIgnoreCase("delete"))
			delete();
		else if (name.equalsIgnoreCase("neu"))
			neu();
		else if (name.equalsIgnoreCase("DateChooser"))
			return;
		else
		{
			// The panels stay disabled until the dialog manager's response or a closing child
			// dialog restores savedStati.
			savedStati = disableAll();
			// jetzt bauen wir uns einen generischen parameterhash
			ParameterHashtable newData = new ParameterHashtable(new String[]
			{
				"String",
				"Button"
			});
			newData.putString("Button", name);
			// Adds the input of every panel, so the receiver gets the full form state along with
			// the button name.
			getInput(panels, newData);
			if (queryDialogManager())
			{
				// Stores first, so the server sees the current input when it handles the button.
				// queryStoreTheDataForButton stores only if the input changed.
				queryStoreTheDataForButton(name);
				dialogManager.sendMessageButtonClicked(this, id, newData);
			} else
			{
				// Without a usable dialog manager, the data is shown, an error dialog names the
				// button and object, and the fields are restored.
				newData.show();
				new ErrorDialog("Button pressed ", name + ": " + id);
				enableAll(savedStati);
			}
		}
	}

	/**
	 * Opens the date chooser with the given date if the button is a date chooser button.
	 * @param panel MsPanel which calls this method
	 * @param button The button
	 * @param date The date to show
	 * @param id
	 */
	public void buttonForChooserClicked(MsPanel panel, MsButtonForChooser button, MsDate date, ObjectId id)
	{
		// The action name must be exactly "DateChooser"; any other chooser action is ignored.
		if (button.getActionForButton().equals("DateChooser"))
		{
			openDateChooser(button, date);
		}
	}
	
	/**
	 * Opens the date chooser if the button is a date chooser button.
	 * @param panel MsPanel which calls this method
	 * @param button The button
	 * @param id
	 */
	public void buttonForChooserClicked(MsPanel panel, MsButtonForChooser button, ObjectId id)
	{
		if (button.getActionForButton().equals("DateChooser"))
		{
			openDateChooser(button);
		}
	}

	/**
	 * Without a handler the result stays at (0,0), which setFrameBounds reads as "no position".
	 */
	public MsPoint calcFramePosition(DialogHandler handler)
	{
		MsPoint result = new MsPoint(0, 0);
		// Any exception is logged, and result keeps whatever value it had reached when the
		// exception happened.
		if (handler != null)
		{
		try
		{
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			if(getDialogManager().queryDesktop())
			{
				screenSize = getDialogManager().getDesktop().getSize();
			}
			
			// The base point is the parent's location plus frameOffset on both axes. A parent at
			// (100,80) gives (120,100).
			result = new MsPoint(handler.getFrame().getLocationOnScreenForChilds());
			result = result.add(new MsPoint(getFrameOffset(), getFrameOffset()));
			// The window size plus xBorder/yBorder is kept within the desktop size when a desktop
			// exists, otherwise within the screen size.
			result.assureWithin(new Dimension(this.getInitialWidth() + xBorder, this.getInitialHeight() + yBorder), screenSize);
		
		} catch (Exception e)
		{
			MsSystem.println("Exception in calcFramePosition: "+e);
		}
		}
		return result;
	}

	public void calcPanelPositions()
	{
	}

	/**
	 * Needs at least two registered panels. The first goes at the top (NW) and the second at the
	 * bottom (SW), and both are stretched to the same width.
	 */
	public void calcPanelPositionsVertical()
	{
		MsPanel panelOben = panels.get(0);
		MsPanel panelUnten = panels.get(1);
		// The width leaves a right gap on both sides. With a width of 640 and calcPixel(10) = 10,
		// pWidth = 620.
		int pWidth = getInitialWidth() - MsComponent.calcPixel(getRightGap())
			* 2;
		Dimension dPosOben = getPanelPosition("NW", pWidth,
			panelOben.getInitialHeight());
		Dimension dPosUnten = getPanelPosition("SW",
			pWidth, panelUnten.getInitialHeight());
		panelOben.setBounds((int) dPosOben.getSize().getWidth(),
			(int) dPosOben.getSize().getHeight(), pWidth,
			panelOben.getInitialHeight());
		panelUnten.setBounds((int) dPosUnten.getSize().getWidth(),
			(int) dPosUnten.getSize().getHeight(), pWidth,
			panelUnten.getInitialHeight());
	}

	public static int calcScaledInt(int value)
	{
		return MsComponent.calcScaledInt(value);
	}

	/**
	 * Method calcSize.
	 * @param defaultSize
	 * @param sizes
	 * @return int
	 */
	public static int calcSize(int defaultSize, int[] sizes)
	{
		// Returns the first entry, in array order, that is at least defaultSize; it is not
		// necessarily the smallest such entry. With {400,600,800}: a default of 500 gives 600, and
		// 900 gives 900. An empty array returns the default.
		for (int i = 0; i < sizes.length; i++)
			if (sizes[i] >= defaultSize)
				return sizes[i];
		return defaultSize;
	}

	/**
	 * Closes as cancelled without storing, so the dialog manager is told the dialog was cancelled.
	 */
	public void cancel()
	{
		closeIt(true);
	}

	/**
	 * Method center.
	 */
	public void center()
	{
		// Uses the screen size even for internal frames. The size is set first so that getSize
		// reads the new value.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.frame.setSize(new Dimension(getInitialWidth(),
			getInitialHeight()));
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		// A 640x480 frame on a 1280x1024 screen lands at (320,272). The size is clamped to the
		// screen first, so the result never goes negative.
		this.setLocation((screenSize.width - frameSize.width) / 2,
			(screenSize.height - frameSize.height) / 2);
	}

	/**
	 * Empty here. initLayoutForUser and the menu fallback call it, so subclasses override it to
	 * switch the look and feel.
	 */
	public void changeLayoutTo(String laf)
	{
	}

	/**
	 * Method changeScale.
	 * @param xScale
	 * @param yScale
	 */
	public void changeScale(int xScale, int yScale)
	{
		// The scale is static, so it applies to all frames. The dialog is closed and reopened with
		// the same class and object so it is rebuilt at the new scale.
		setScale(xScale, yScale);
		DialogManager dialogManager = getDialogManager();
		// The manager was captured beforehand because closeIt sets the dialogManager field to
		// null.
		closeIt();
		// objekt neu laden
		dialogManager.openDialog(this.getClass().getName(), theObject);
	}

	/**
	 * Method changeScale.
	 * @param windowSize
	 * @param xScale
	 * @param yScale
	 */
	public void changeScale(int windowSize, int xScale, int yScale)
	{
		// Also stores the chosen dialog size in the user's parameters before rebuilding, the same
		// way as the two-argument version.
		StammdatenClient.getStammdatenClient().getUserParameter().setDialogSize(windowSize);
		setScale(xScale, yScale);
		DialogManager dialogManager = getDialogManager();
		closeIt();
		// objekt neu laden
		dialogManager.openDialog(this.getClass().getName(), theObject);
	}

	/**
	 * Method childDialogClosed.
	 */
	public void childDialogClosed(MsFrame frame)
	{
		// mouseEnabled(true) resets the cursor and calls queryEnableButtons; it does not re-enable
		// the panels themselves.
		this.mouseEnabled(true);
	}

	/**
	 * Method childDialogClosed.
	 * @param enableInput
	 */
	public void childDialogClosed(MsFrame frame, boolean enableInput)
	{
		// Restores the field states saved before the child opened. When enableInput is false, the
		// cursor handling of the single-argument version also runs, and focus is set again either
		// way.
		enableAll(savedStati);
		if (!enableInput)
			childDialogClosed(frame);
		initFocus();
	}

	public void closeIt()
	{
		closeIt(false);
	}

	/**
	 * Hides the window, reports the close to the dialog manager, disposes, then clears
	 * dialogManager. After that, getDialogManager() would fall back to the global manager again.
	 */
	public void closeIt(boolean cancelled)
	{
		Thread.yield();
		setVisible(false);
		// The dialog manager is told only when queryDialogManager() is true, so a frame using the
		// default manager is never reported.
		if (queryDialogManager())
			getDialogManager().dialogClosed(this, cancelled);
		dispose();
		setDialogManager(null);
	}

	/**
	 * Adds one item per module entry whose name is active in TwnAllDescription, enabled according
	 * to the entry. It reads the dialogManager field directly, so createMenus calls it only when
	 * that field is set.
	 */
	public JMenu createChangeToMenu(JMenu changeTo)
	{
		changeTo.removeAll();
		DialogModule dialogModule = dialogManager.getModule();
		for (int i = 0; i < dialogModule.size(); i++)
			if (TwnAllDescription.getDescription().queryModuleActive(
				dialogModule.get(i).getName()))
			{
				JMenuItem mi = new JMenuItem(dialogModule.get(i)
					.getMenuString());
				mi.addActionListener(this);
				mi.setEnabled(dialogModule.get(i).isActive());
				changeTo.add(mi);
			}
		return changeTo;
	}

	public JMenu createDarstellungMenu(JMenu darstellung)
	{
		darstellung.removeAll();
		darstellung.setEnabled(false);
		return darstellung;
	}

	/**
	 * Rebuilds the file menu. The two checkbox items are created only once so their listener is
	 * not added again, while the other items are recreated each time with this frame as listener.
	 */
	public JMenu createDateiMenu(JMenu file)
	{
		file.removeAll();

		if (miDialogTree == null)
		{
			miDialogTree = new JCheckBoxMenuItem("DialogBaum", false);
			miDialogTree.addActionListener(this);
		}
		file.add(miDialogTree);

		if (miDruckmanager == null)
		{
			miDruckmanager = new JCheckBoxMenuItem("Druckmanager", false);
			miDruckmanager.addActionListener(this);
		}
		file.add(miDruckmanager);

		// Drucken and Archiv are enabled only when getPrintDialogName() is non-null; it is null by
		// default.
		miDrucken = new JMenuItem("Drucken", KeyEvent.VK_D);
		miDrucken.addActionListener(this);
		miDrucken.setEnabled(getPrintDialogName() != null);
		file.add(miDrucken);

		miArchiv = new JMenuItem("Archiv", KeyEvent.VK_A);
		miArchiv.addActionListener(this);
		miArchiv.setEnabled(queryMenuItemArchivEnabled());
		file.add(miArchiv);

		miNachricht = new JMenuItem("Mitteilung schicken", KeyEvent.VK_M);
		miNachricht.addActionListener(this);
		file.add(miNachricht);
		// The Anzeigen item exists only when queryAnzeige() is true, which it is not by default.
		if (queryAnzeige()) 
		{
			miAnzeigen = new JMenuItem("Anzeigen", KeyEvent.VK_E);
			miAnzeigen.addActionListener(this);
			file.add(miAnzeigen);
		}

		miExit = new JMenuItem("TeamworkNet beenden", KeyEvent.VK_E);
		miExit.addActionListener(this);
		file.add(miExit);
		// Safe from recursion: miDialogTree is set by now, so updateMenuItems does not call
		// createDateiMenu again.
		updateMenuItems();
		return file;
	}

	/**
	 * Method createGetDataParameterHashtable.
	 * @param inPanels
	 * @return ParameterHashtable
	 */
	public ParameterHashtable createGetDataParameterHashtable(MsPanels inPanels)
	{
		// Request parameters for the data fetch; empty by default, so subclasses add entries
		// derived from the panels.
		return new ParameterHashtable();
	}

	/**
	 * Builds a table whose key types come from each panel's store description. The local variable
	 * hides the field.
	 */
	public ParameterHashtable createGetInputParameterHashtable(MsPanels allPanels)
	{
		ParameterHashtable theData = new ParameterHashtable();
		for (int i = 0; i < allPanels.size(); i++)
			theData.addDescriptionTypKey(allPanels.get(i).getStoreDataDescription());
		return theData;
	}

	/**
	 * Rebuilds the help menu on every call, creating the items again each time.
	 */
	public void createHelpMenu(JMenu help)
	{
		help.removeAll();

		miArrangeWindows = new JMenuItem("Fenster neu anordnen", KeyEvent.VK_F);
		miArrangeWindows.addActionListener(this);
		help.add(miArrangeWindows);

		miHelp = new JMenuItem("Hilfe", KeyEvent.VK_H);
		miHelp.addActionListener(this);
		try
		{
			// The JavaHelp listener displays help for the source item. If it cannot be built, for
			// example because no help broker exists, the error is ignored and the item is still
			// added.
			miHelp.addActionListener(new CSH.DisplayHelpFromSource(dialogManager.getHb()));
		} catch (Exception e)
		{
		}
		help.add(miHelp);

		miUpdate = new JMenuItem("Updatetext aktuelle Version", KeyEvent.VK_U);
		miUpdate.addActionListener(this);
		help.add(miUpdate);

		miAnleitung = new JMenuItem("Dokumentation", KeyEvent.VK_D);
		miAnleitung.addActionListener(this);
		help.add(miAnleitung);

		miInfo = new JMenuItem("Info", KeyEvent.VK_I);
		miInfo.addActionListener(this);
		help.add(miInfo);
	}

	public JMenu createLayoutMenu(JMenu layout)
	{
		layout.removeAll();
		layout.setEnabled(false);
		return layout;
	}

	/**
	 * Method createMenuItemListe.
	 * @param datei
	 */
	public void createMenuItemListe(JMenu datei)
	{
		// Subclasses add this item to their file menu. Selecting it reaches openListenDialog
		// through actionPerformedMenuItem.
		miListen = new JMenuItem("Liste", KeyEvent.VK_L);
		miListen.addActionListener(this);
		datei.add(miListen);
	}

	/**
	 * Method createMenuItemSortierfolge.
	 * @param datei
	 */
	public void createMenuItemSortierfolge(JMenu datei)
	{
		// Selecting this item reaches openSortierfolgenDialog through actionPerformedMenuItem.
		miSortierfolgen = new JMenuItem("Sortierfolge", KeyEvent.VK_S);
		miSortierfolgen.addActionListener(this);
		datei.add(miSortierfolgen);
	}

	public void createMenus()
	{
		createMenus(getMenubar());
	}

	/**
	 * Each menu is emptied and rebuilt. The change-to menu needs dialogManager, so it is skipped
	 * when the field is null.
	 */
	public void createMenus(TwnMenuBar menubar)
	{
		createDateiMenu(menubar.getFile());
		createNewMenu(menubar.getNewItem());
		if (dialogManager != null)
			createChangeToMenu(menubar.getChangeTo());
		createToolsMenu(menubar.getTools());
		createDarstellungMenu(menubar.getOptions());
		createLayoutMenu(menubar.getLayoutMenu());
		createHelpMenu(menubar.getHelp());
	}

	public void createNewMenu(JMenu neu)
	{
		neu.removeAll();
		neu.setEnabled(false);
	}

	public void createToolsMenu(JMenu tools)
	{
		tools.removeAll();
		tools.setEnabled(false);
	}

	public void debugSendMessage(String text)
	{
	}

	/**
	 * Deletes only after the user confirms the yes/no dialog.
	 */
	public void delete()
	{
		if (yesNoDialog("     Wirklich löschen?    "))
			deleteItem();
	}

	/**
	 * Method deleteItem.
	 */
	public void deleteItem()
	{
		// After deleting, the data is reloaded asynchronously through getTheData.
		deleteObject();
		getTheData();
	}

	/**
	 * The object to delete comes from getTheObject(), while the request goes to theObject. The two
	 * are the same unless a subclass overrides getTheObject.
	 */
	public void deleteObject()
	{
		deleteObject(getTheObject(), theObject);
	}

	/**
	 * The server's reply replaces theData. If there is no reply or no server, the panels' dummy
	 * input is used instead.
	 */
	public void deleteObject(ObjectId delObjId, ObjectId sendObjId)
	{
		MsSystem.println("MsFrame deleteObject: ");
		if (queryGetDataFromKomponente())
		{
			theData = null;
			try
			{
				ParameterHashtable parameter = new ParameterHashtable(new String[]
				{
					"ObjectId", "theObject"
				});
				parameter.putObjectId("theObject", delObjId);
				theData = getDialogManager().sendRequestAndWait(this,
					getZugriffslogikName(), messageDeleteItem(), sendObjId,
					parameter).getParameter();
			} catch (Exception e)
			{
				MsSystem.printStackTrace(e, "deleteObject: ");
			}
			MsSystem.println("MsFrame deleteObject: answer is: " + theData);
			if (theData == null)
				theData = getTheDummyInput();
		} else
			theData = getTheDummyInput();
	}

	/**
	 * States are captured before disabling so that enableAll(stati) can restore each field exactly
	 * as it was.
	 */
	public PanelChildStati disableAll()
	{
		PanelChildStati currentState = saveFieldStati();
		mouseEnabled(false);
		return currentState;
	}

	public void disableNewDeleteButtons()
	{
		if (frameButtonsPanel != null) frameButtonsPanel.disableNewDeleteButtons();
	}

	public void dispose()
	{
		if (isInternal())
		{
			getJInternalFrame().dispose();
		} else
		{
			getJFrame().dispose();
		}
	}

	/**
	 * Method enableAfterMessage.
	 */
	public void enableAfterMessage()
	{
		// Like every setAllEnabled call, this does nothing without a usable dialog manager.
		setAllEnabled(true);
	}

	/**
	 * Method enableAll.
	 */
	public void enableAll()
	{
		// Rebuilds the tools menu (left empty and disabled by default), restores savedStati, sets
		// focus and syncs the checkbox menu items.
		createToolsMenu(getMenubar().getTools());
		childDialogClosed(this, true);
		updateMenuItems();
	}

	/**
	 * Method enableAll.
	 * @param stati
	 */
	public void enableAll(PanelChildStati stati)
	{
		// Resets the cursor first, then restores the saved states. With null stati only the cursor
		// and button handling run.
		mouseEnabled(true);
		if (stati != null)
			stati.setFieldStati();
	}

	/**
	 * Method enableAllWithSavedStati.
	 */
	public void enableAllWithSavedStati()
	{
		// Restores the states saved by the last disabling step.
		enableAll(savedStati);
	}

	public void enableButtonsDespiteOfBlocking()
	{
	}

	public void enableHelpKey(Component comp, String id)
	{
		if (dialogManager != null)
		{
			dialogManager.enableHelpKey(comp, id);
		} else
		{
			MsSystem.printError("Can't enable HelpKey! DialogManager == null in: "
				+ getClass().getName());
		}
	}

	/**
	 * The help key goes on the desktop when one exists, otherwise on the frame itself.
	 */
	public void enableHelpKey(String id)
	{
		Component desktop = frame;
		if (getDesktop() != null)
			desktop = getDesktop();
		enableHelpKey(desktop, id);
	}

	/**
	 * Method enableInput.
	 */
	public void enableInput()
	{
		// Enables the panels, marks the frame as filled, applies query enabling and finally resets
		// the cursor.
		setAllEnabled(true);
		isFilled = true;
		setAllQueryEnabled(true);
		mouseEnabled(true);
	}

	public void enablePageInput()
	{
		enableInput();
	}

	/**
	 * Method equalsTitle.
	 * @param title
	 * @return boolean
	 */
	public boolean equalsTitle(String title)
	{
		return getTitle().equals(title);
	}

	/**
	 * The modal dialog's parent is the desktop for internal frames and the JFrame otherwise.
	 */
	public void errorDialog(String message)
	{
		if (isInternal())
		{
			ModalDialog.ErrorDialog(this.getDesktop(), message);
		} else
		{
			ModalDialog.ErrorDialog(this.getJFrame(), message);
		}
	}

	/**
	 * Fully synchronous: the caller blocks until the data has arrived and the panels are filled.
	 */
	public void fill()
	{
		getTheDataSynchron();
		fillBasic();
		MsSystem.println("MsFrame fill - ende");
	}

	/**
	 * Rights from lastMessage are applied first, enabling fields by right and putting the rights
	 * text in the title; then every panel gets the object and the data.
	 */
	public void fillBasic()
	{
		setAllQueryEnabled(lastMessage, true);
		for (int i = 0; i < panels.size(); i++)
		{
			panels.get(i).setTheObject(theObject);
			panels.get(i).fillWithData(theData);
		}
				
		isFilled = true;
		blinkNotizen();
		initFocus();
		mouseEnabled(true);
	}

	/**
	 * Method fillDummyData. Fills the frame when no server component
	 * delivers the data.
	 */
	public void fillDummyData()
	{
		// Goes through the normal fill path; without a server, getTheDataSynchron supplies dummy
		// input and create rights.
		fill();
	}

	public void fillPageBasic()
	{
	}

	/**
	 * Only starts the asynchronous request. The reply is delivered later through the dialog
	 * manager, not by this method.
	 */
	public void fillWithThread()
	{
		getTheData();
	}

	/**
	 * Sends a fire-and-forget info message "flushTheData" to messageReceiver().
	 */
	public void flushTheData()
	{
		getDialogManager().sendInfo(messageReceiver(), "flushTheData", "");
	}

	public MsButton getActionButton()
	{
		if (getActionPanel() == null)
			return null;
		return getActionPanel().getActionButton();
	}

	public MsPanel getActionPanel()
	{
		return null;
	}

	public int getBorderHeight()
	{
		return 25;
	}

	/**
	 * Method getClientName.
	 * @return String
	 */
	public String getClientName()
	{
		return getDialogManager().name();
	}

	/**
	 * Method getComponent.
	 * @return Component
	 */
	public Component getComponent()
	{
		// The desktop is returned for internal frames; the constructor uses this to apply the
		// system colors.
		if (this.isInternal())
		{
			return getDesktop();
		}
		return getJFrame();
	}

	/**
	 * @return Container
	 */
	public Container getContentPane()
	{
		if (isInternal())
		{
			return getJInternalFrame().getContentPane();
		}
		return getJFrame().getContentPane();
	}

	/**
	 * Method getCsh.
	 * @return CSH
	 */
	public CSH getCsh()
	{
		return dialogManager.getCsh();
	}

	public TwnDesktop getDesktop()
	{
		return getDialogManager().getDesktop();
	}

	/**
	 * Falls back to the global manager from MsSystem and caches it in the field.
	 * queryDialogManager reads the field directly, so it stays false until this method or
	 * setDialogManager has filled it.
	 */
	public DialogManager getDialogManager()
	{
		if (dialogManager == null)
		{
			dialogManager = MsSystem.getDialogManager();
		}
		return dialogManager;
	}

	/**
	 * Method getDialogName.
	 * @return String
	 */
	public String getDialogName()
	{
		return dialogName;
	}

	public JComponent getFocusComponent()
	{
		if (getFocusPanel() == null)
			return null;
		return getFocusPanel().getFocusComponent();
	}

	/**
	 * The first registered panel receives the initial focus; with no panels there is none.
	 */
	public MsPanel getFocusPanel()
	{
		if (panels.isEmpty())
			return null;
		return panels.get(0);
	}

	/**
	 * @return int
	 */
	public int getFrameButtonHeight()
	{
		return 40;
	}

	public MsFrameButtonPanel getFrameButtonsPanelDefault()
	{
		return frameButtonsPanel;
	}

	/**
	 * Method getFrameOffset.
	 * @return int
	 */
	public int getFrameOffset()
	{
		return this.frameOffset;
	}

	/**
	 * @return Graphics
	 */
	public Graphics getGraphics()
	{
		if (this.isInternal())
		{
			return getJInternalFrame().getGraphics();
		} else
		{
			return getJFrame().getGraphics();
		}
	}

	/**
	 * Method getHb.
	 * @return HelpBroker
	 */
	public HelpBroker getHb()
	{
		return getDialogManager().getHb();
	}

	/**
	 * Method getHeaderHeight.
	 * @return int
	 */
	public int getHeaderHeight()
	{
		// The header height is the toolbar height, or 0 before addToolBar has run.
		if (toolBar == null)
			return 0;
		return toolBar.getHeight();
	}

	public MsPanels getHeaderPanels()
	{
		return panels;
	}

	public int getHeight()
	{
		return this.frame.getHeight();
	}

	/**
	 * Method getHeightOffset.
	 * @return int
	 */
	public int getHeightOffset()
	{
		return 50;
	}

	/**
	 * Method getHelpSet.
	 * @return HelpSet
	 */
	public HelpSet getHelpSet()
	{
		return dialogManager.getHelpSet();
	}

	public int getInitialHeight()
	{
		return (int) initialSize.getY();
	}

	public MsPoint getInitialPosition()
	{
		return initialPosition;
	}

	public int getInitialWidth()
	{
		return (int) initialSize.getX();
	}

	/**
	 * Method getInput.
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput()
	{
		// Merges the input of every registered panel into a new table.
		ParameterHashtable result = new ParameterHashtable();
		getInput(panels, result);
		return result;
	}

	/**
	 * An exception from the panel is logged; whatever was merged before it stays in newData.
	 */
	public void getInput(MsPanel inPanel, ParameterHashtable newData)
	{
		try
		{
			newData.putAll(inPanel.getInput());
		} catch (Exception e)
		{
			MsSystem.printError("MsFrame getInput(MsPanels panel, ParameterHashtable newData): "+e);
			e.printStackTrace();
		}
	}

	/**
	 * The loop runs inside the try block, so an exception from one panel skips all panels after
	 * it.
	 */
	public void getInput(MsPanels inPanels, ParameterHashtable newData)
	{
		try
		{
			for (int i = 0; i < inPanels.size(); i++)
				newData.putAll(inPanels.get(i).getInput());

		} catch (Exception e)
		{
			MsSystem.printError("MsFrame getInput(MsPanels panels, ParameterHashtable newData): "+e);
			e.printStackTrace();
		}
	}

	/**
	 * Unchecked cast; valid only when isInternal() is false.
	 */
	public JFrame getJFrame()
	{
		return (JFrame) this.frame;
	}

	public TwnInternalFrame getJInternalFrame()
	{
		return (TwnInternalFrame) this.frame;
	}

	/**
	 * Method getLastDocumentInArchiv.
	 * @return String
	 */
	public String getLastDocumentInArchiv()
	{
		// Asks the print engine for the latest document of getObjectForArchiv().
		XmlMessage msg = null;
		ParameterHashtable data = new ParameterHashtable("ObjectId",
			"bezugsobjekt");
		data.putObjectId("bezugsobjekt", getObjectForArchiv());
		try
		{
			msg = getDialogManager().sendRequestAndWait(
				MsObject.komponentePrintEngine(),
				"getLastDocumentInArchiv", data);
		} catch (Exception e)
		{
			msg = null;
		}
		// An exception, a missing reply or an error reply all give "", which
		// showLastDocumentInArchiv treats as "no document".
		return (msg == null || msg.hasError()) ? "" : msg.getString(
			"document").get();
	}

	/**
	 * @return XmlMessage
	 */
	public XmlMessage getLastMessage()
	{
		return lastMessage;
	}

	public ObjectId getListenObjectId()
	{
		return theObject;
	}

	public Point getLocation()
	{
		return frame.getLocation();
	}

	/**
	 * With a desktop this is the position inside the desktop, not on the screen; calcFramePosition
	 * uses it as the base for child windows.
	 */
	public Point getLocationOnScreen()
	{
		if (getDesktop() == null)
			return frame.getLocationOnScreen();
		return getLocation();
	}

	public Point getLocationOnScreenForChilds()
	{
		return getLocationOnScreen();
	}

	/**
	 * Method getMenubar.
	 * @return TwnMenuBar
	 */
	public TwnMenuBar getMenubar()
	{
		// Internal frames share the desktop's menu bar, which is why windowActivated rebuilds the
		// change-to menu for the active frame.
		if (this.isInternal())
		{
			return getDesktop().getMenubar();
		} else
		{
			return menubar;
		}
	}

	/**
	 * @return int
	 */
	public int getMenuBarHeight()
	{
		return getMenubar().getHeight();
	}

	/**
	 * Method getMenuItemArchiv.
	 * @return JMenuItem
	 */
	public JMenuItem getMenuItemArchiv()
	{
		return miArchiv;
	}

	/**
	 * Method getMenuItemDrucken.
	 * @return JMenuItem
	 */
	public JMenuItem getMenuItemDrucken()
	{
		return miDrucken;
	}

	/**
	 * Method getMenuItemListen.
	 * @return JMenuItem
	 */
	public JMenuItem getMenuItemListen()
	{
		return miListen;
	}

	/**
	 * @return String
	 */
	public String getMessageDialogName()
	{
		return "beltavia.system.AppServerNachrichtSendenAuswahlFrame";
	}

	/**
	 * Method getMessageHandler.
	 * @return MsMessenger
	 */
	public MsMessenger getMessageHandler()
	{
		return getDialogManager().getMessageHandler();
	}

	/**
	 * Method getName.
	 * @return String
	 */
	public String getName()
	{
		return getClassname();
	}

	/**
	 * Sends only inPanel's input plus the invoker name, addressed to theObject. The result is
	 * returned without touching theData; a NoReceiverException gives an empty table, and other
	 * exceptions propagate.
	 */
	public ParameterHashtable getNewData(MsPanel inPanel, String invoker) // action methode einer komponente, die wissen will, ob neue
	// daten für sie gibt
	{
		if (!queryGetDataFromKomponente())
			return getTheDummyInput(panels);
		ParameterHashtable newData = new ParameterHashtable(new String[]
		{
			"String", "ChangedObject"
		});
		newData.putString("ChangedObject", invoker);
		getInput(inPanel, newData);
		// An empty result also stands for "no receiver"; without a server the dummy input of all
		// panels is returned instead.
		ParameterHashtable result = new ParameterHashtable();
		try
		{
			result = getDialogManager().sendRequestAndWait(this,
				getZugriffslogikName(), "getNewData", theObject, newData)
				.getParameter();
		} catch (NoReceiverException nre)
		{
			MsSystem.printError("NoReceiverException - MsFrame getNewData: " + invoker);
		}
		return result;
	}
	/**
	 * Let you define the object, to which the data was send
	 * @param inPanel
	 * @param invoker string which will the calling component
	 * @param line
	 * @return
	 */
	public ParameterHashtable getNewData(MsPanel inPanel, String invoker, ObjectId line)
	{
		// The wait suffix is shown while the request to the line object runs and removed by
		// appendTitle() afterwards.
		appendTitle(" - Neue Daten werden geholt...");
		if (!queryGetDataFromKomponente())
			return getTheDummyInput(panels);
		ParameterHashtable newData = new ParameterHashtable(new String[]
		{
			"String", "ChangedObject"
		});
		newData.putString("ChangedObject", invoker);
		getInput(inPanel, newData);
		ParameterHashtable result = new ParameterHashtable();
		try
		{
			result = getDialogManager().sendRequestAndWait(this,
				getZugriffslogikName(), "getNewData", line, newData)
				.getParameter();
		} catch (NoReceiverException nre)
		{
			MsSystem.printError("NoReceiverException - MsFrame getNewData: " + invoker);
		}
		appendTitle();
		return result;
	}

	/**
	 * action methode einer komponente, die wissen will, ob neue daten gibt
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getNewData(ParameterHashtable theData)
	{
		// The parameter hides the field; the request goes to theObject.
		return getNewData(theData, theObject);
	}

	//+ ObjectId when requesting the data
	public ParameterHashtable getNewData(ParameterHashtable newData, ObjectId objectId)
	{		
		// Replaces the theData field with the reply, showing the wait cursor during the request. A
		// null reply or no server falls back to dummy input.
		MsSystem.println(this.getName() + " getNewData: " + newData);
		if (queryGetDataFromKomponente())
		{
			theData = null;
			try
			{
				mouseEnabledBasic(false);
				theData = getDialogManager().sendRequestAndWait(this,
						getZugriffslogikName(), "getNewData", objectId, newData).getParameter();
				mouseEnabledBasic(true);
			} catch (Exception e)
			{
				MsSystem.println("Exception: getNewData");
			}
			if (theData == null)
				theData = getTheDummyInput();
		} else
			theData = getTheDummyInput();
		return theData;
	}

	/**
	 * Same request as getNewData(newData, objectId), but the reply goes to a local variable, so
	 * theData is left unchanged.
	 */
	public ParameterHashtable getNewDataReturnOnly(ParameterHashtable newData,
			ObjectId objectId)
	{
		ParameterHashtable theData = null;
		MsSystem.println(this.getName() + " getNewDataReturnOnly: " + newData);
		if (queryGetDataFromKomponente())
		{
			theData = null;
			try
			{
				mouseEnabledBasic(false);
				theData = getDialogManager().sendRequestAndWait(this,
						getZugriffslogikName(), "getNewData", objectId, newData).getParameter();
				mouseEnabledBasic(true);
			} catch (Exception e)
			{
				MsSystem.println("Exception: getNewData");
			}
			if (theData == null)
				theData = getTheDummyInput();
		} else
			theData = getTheDummyInput();
		return theData;
	}

	/**
	 * The page object is theObject unless a page frame overrides getThePageObject.
	 */
	public ParameterHashtable getNewPageData(MsPanel inPanel, String invoker) // action methode einer komponente, die wissen will, ob neue
	// daten für sie gibt
	{
		return getNewData(inPanel, invoker, getThePageObject());
	}

	public ParameterHashtable getNewPageData(ParameterHashtable newData)
	{
		return getNewData(newData, getThePageObject());
	}

	public ObjectId getObjectForArchiv()
	{
		return getSelectedObject();
	}

	public Object getObjectWithFocus()
	{
		return this.objectWithFocus;
	}

	public String getObjektInfo()
	{
		return " BO: " + getTheObject();
	}

	/**
	 * Used to build dialog class names of the form beltavia.<package>.dialoge.<Frame>. It takes
	 * the start of the access logic name up to 'Z', in lower case.
	 */
	public String getPackageName()
	{
		return MsSystem.stringUpTo(getZugriffslogikName(), 'Z').toLowerCase();
	}

	public MsPanels getPagePanels()
	{
		return new MsPanels();
	}

	public MsPanel getPanelForHotKeys()
	{
		return frameButtonsPanel;
	}

	/**
	 * Method getPanelOffset.
	 * @return Point
	 */
	public Point getPanelOffset()
	{
		return new Point(5, 5);
	}

	/**
	 * Park codes: NW keeps the panel offset; NE aligns to the right gap; SW aligns to the bottom
	 * limit; SE does both. Unknown codes behave like NW. The header height is added to y in every
	 * case.
	 */
	public Dimension getPanelPosition(String park, int panelWidth,
			int panelHeigth)
	{
		int widthStart = getPanelOffset().x;
		int heightStart = getPanelOffset().y;
		// Example with height 480, heightOffset 60, no toolbar, button height 40 and calcPixel as
		// identity: heightMax = 380, so a 100-high SW panel gets y = 280.
		int heightMax = getInitialHeight()
				- MsComponent.calcPixel(heightOffset + getHeaderHeight() + getFrameButtonHeight());
		if (park.equals("NW"))
		{
		}
		if (park.equals("NE"))
		{
			widthStart = getInitialWidth() - MsComponent.calcPixel(getRightGap())
					- panelWidth;
		}
		if (park.equals("SW"))
		{
			heightStart = heightMax - panelHeigth;
		}
		if (park.equals("SE"))
		{
			widthStart = getInitialWidth() - MsComponent.calcPixel(getRightGap())
					- panelWidth;
			heightStart = heightMax - panelHeigth;
		}
		return new Dimension(widthStart, heightStart + MsComponent.calcPixel(getHeaderHeight()));
	}

	public MsPanels getPanelsForGetTheData()
	{
		return panels;
	}

	/**
	 * Method getParentDialog.
	 * @return MsFrame
	 */
	public MsFrame getParentDialog()
	{
		return getDialogManager().getParentDialog(this);
	}

	/**
	 * Method getPrintDialogName.
	 * @return String
	 */
	public String getPrintDialogName()
	{
		// Null disables the Drucken and Archiv menu items. A subclass returns a dialog class name,
		// or "" to print through the hotkey panel.
		return null;
	}

	public int getPriorität()
	{
		return priorität;
	}

	/**
	 * Method getRightGap.
	 * @return int
	 */
	public int getRightGap()
	{
		return 10;
	}

	/**
	 * Method getRights.
	 * @return String
	 */
	public String getRights()
	{
		return lastMessage.getRights();
	}

	public ObjectId getSelectedObject()
	{
		return getTheObject();
	}

	public String getShortClassname()
	{
		return MsSystem.getClassName(getClass().getName());
	}

	public String getShortClassName()
	{
		return MsSystem.getClassName(getClass().getName());
	}

	public Dimension getSize()
	{
		return frame.getSize();
	}

	public ObjectId getSortierfolgenObjectId()
	{
		return theObject;
	}

	public ObjectId getTheActionObject()
	{
		return getThePageObject();
	}

	public ObjectId getTheActionObject(MsButton button)
	{
		return getTheActionObject();
	}

	/**
	 * Shows the waiting suffix in the title. Without a server, a test object id is set before the
	 * request is built.
	 */
	public void getTheData()
	{
		appendTitleWaitingForData();
		if (!queryGetDataFromKomponente())
			theObject = new ObjectId("Test", 2);
		getTheDataAsynchron(createGetDataParameterHashtable(getPanelsForGetTheData()));
	}

	public void getTheDataAsynchron()
	{
		if (!queryGetDataFromKomponente())
			theObject = new ObjectId("Test", 2);
		getTheDataAsynchron(createGetDataParameterHashtable(getPanelsForGetTheData()));
	}

	/**
	 * Method getTheDataAsynchron.
	 * @param data
	 */
	public void getTheDataAsynchron(ParameterHashtable data)
	{
		// The reply is not handled here; this method only disables the fields and sends. Without a
		// server the frame is filled at once from dummy data and given create rights.
		if (queryGetDataFromKomponente())
		{
			// States are saved before disabling, so they can be restored when the reply arrives.
			savedStati = disableAll();
			mouseEnabled(false);
			try
			{
				getDialogManager().sendRequest(this, getZugriffslogikName(),
					messageGetData(), theObject, getRights(), priorität, data);
			} catch (Exception e)
			{
				MsSystem.printError("Error: MsFrame getTheDataAsynchron: " + e);
			}
		} else
		{
			theData = getTheDummyInput();
			fillDummyData();
			lastMessage.setRights(BereichsRechte.getRechte()
													.getCreate()
													.asRightString());
		}
	}

	public void getTheDataNew()
	{
	}

	/**
	 * Method getTheDataSynchron.
	 */
	public void getTheDataSynchron()
	{
		// Blocks while the data is fetched, then restores the fields exactly as they were.
		savedStati = disableAll();
		getTheDataSynchronBasic();
		enableAll(savedStati);
	}

	/**
	 * Method getTheDataSynchron.
	 * @param data
	 */
	public void getTheDataSynchron(ParameterHashtable data)
	{
		// lastMessage is replaced by the reply, so the rights applied afterwards come from this
		// answer. A missing reply falls back to dummy input.
		if (queryGetDataFromKomponente())
		{
			theData = null;
			try
			{
				lastMessage = getDialogManager().sendRequestAndWait(this,
					getZugriffslogikName(), messageGetData(), theObject,
					getRights(), data);
				theData = lastMessage.getParameter();
			} catch (Exception e)
			{
				MsSystem.println("Exception - getTheData: " + e);
				e.printStackTrace();
			}
			MsSystem.println("MsFrame getTheData: answer is: " + theData);
			if (theData == null)
				theData = getTheDummyInput();
		} else
		{
			theData = getTheDummyInput();
			lastMessage.setRights(BereichsRechte.getRechte()
													.getCreate()
													.asRightString());
		}
	}

	/**
	 * Method getTheDataSynchronBasic.
	 */
	public void getTheDataSynchronBasic()
	{
		if (!queryGetDataFromKomponente())
			theObject = new ObjectId("Test", 2);	
		getTheDataSynchron(createGetDataParameterHashtable(getPanelsForGetTheData()));
	}

	/**
	 * Method getTheDummyInput.
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDummyInput()
	{
		return getTheDummyInput(panels);
	}

	/**
	 * Method getTheDummyInput.
	 * @param inPanels
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDummyInput(MsPanels inPanels)
	{
		// Merges each panel's dummyDataInput into one table; this stands in for server data when
		// no server is used.
		MsSystem.println("MsFrame  - getTheDummyInput: Panels: " + inPanels);
		ParameterHashtable result = new ParameterHashtable();
		for (int i = 0; i < inPanels.size(); i++)
			result.putAll(inPanels.get(i).dummyDataInput());
		return result;
	}

	public ParameterHashtable getTheFrameData()
	{
		return theData;
	}

	/**
	 * Both loaders delegate to the system database's query-create-and-load.
	 */
	public static MsObject getTheLoadedObject(String classname)
	{
		return MsSystem.getDatabase().queryCreateAndLoadObject(classname);
	}

	public static MsObject getTheLoadedObject(ObjectId objId)
	{
		return MsSystem.getDatabase().queryCreateAndLoadObject(objId);
	}

	/**
	 * Asks the receiver to create a new object and returns the "Item" entry of the reply; a
	 * missing receiver propagates as NoReceiverException.
	 */
	public NamedObjectId getTheNewItem() throws NoReceiverException
	{
		return getDialogManager().sendRequestAndWait(
			messageReceiver(), messageNewItem(), "").getParameter()
			.getNamedObjectId("Item");
	}

	public ObjectId getTheNotizObject()
	{
		return getTheObject();
	}

	public ObjectId getTheObject()
	{
		return theObject;
	}

	public void getThePageDataSynchronBasic()
	{
	}

	public void getThePageDataSynchronBasic(int index)
	{
	}

	public ObjectId getThePageObject()
	{
		return theObject;
	}

	public MsPanels getThePanels()
	{
		return new MsPanels();
	}

	public ObjectId getTheSelectedObject()
	{
		return theObject;
	}

	/**
	 * @return String
	 */
	public String getTitle()
	{
		// Appends the server-supplied "frametitle" unless the base title already contains a colon.
		// "Kunde" with frametitle "Lager" shows "Kunde: Lager"; "Kunde: Alt" stays as it is.
		if (theData != null && theData.containsString("frametitle")
				&& title.indexOf(":") < 0)
			return title + ": " + theData.getString("frametitle");
		return title;
	}

	/**
	 * @return int
	 */
	public int getToolBarHeight()
	{
		if (toolBar == null)
			return 0;
		return toolBar.getHeight();
	}

	public int getWidth()
	{
		return this.frame.getWidth();
	}

	/**
	 * Name of the receiver for data, store, delete and new-data requests; empty by default, so
	 * subclasses provide it.
	 */
	public String getZugriffslogikName()
	{
		return "";
	}

	public void goToNextField(KeyEvent e)
	{
	}

	public void handleMessage(XmlMessage msg)
	{
	}

	public void handleMouseClicked(MouseEvent e)
	{
	}

	public void handleNewData(String botName, ParameterHashtable newData)
	{
	}

	public boolean hasReadWriteRights()
	{
		return getLastMessage().hasReadWriteRights();
	}

	public String info()
	{
		return dialogName;
	}

	public void init()
	{
		MsSystem.println("MsFrame init - dialogManager:" + dialogManager);
	}

	public JCheckBoxMenuItem initCheckBoxMenuItem(JMenu parent, String name,
			boolean defaultValue)
	{
		JCheckBoxMenuItem item = new JCheckBoxMenuItem(name, defaultValue);
		item.addActionListener(this);
		parent.add(item);
		return item;
	}

	public void initDummyData()
	{
		theObject = new ObjectId();
	}

	/**
	 * Method initFocus.
	 */
	public void initFocus()
	{
		if (getFocusPanel() != null)
			getFocusPanel().initFocus();
	}

	public void initLayout()
	{
		getContentPane().setLayout(null);
	}

	/**
	 * The first frame reads the "startLayout" property, with the user's stored look and feel as
	 * the default, installs it and refreshes the component tree. Later frames reuse the static
	 * value.
	 */
	public void initLayoutForUser()
	{
		if (lookAndFeel != null)
		{
			changeLayoutTo(lookAndFeel);
		}else
		{
			try
			{
				String params = MsSystem.getProperty("startLayout",
					StammdatenClient.getStammdatenClient()
							.getLookAndFeel());
				// The name is cached before installation, so it is kept even if setLookAndFeel
				// throws.
				lookAndFeel = params;
				UIManager.setLookAndFeel(lookAndFeel);
				SwingUtilities.updateComponentTreeUI(frame);
			} catch (Exception e)
			{
				MsSystem.println("Exception initLayoutForUser!");
			}
		}
	}

	public JMenuItem initMenuItem(JMenu parent, String name, char mnemonic)
	{
		JMenuItem item = new JMenuItem(name, mnemonic);
		item.addActionListener(this);
		parent.add(item);
		return item;
	}

	public void initMenusAndListener()
	{
		initMenusAndListener(getDialogManager());
	}

	/**
	 * Standalone frames get their own menu bar and a closing adapter. Internal frames get an
	 * internal-frame listener and use the desktop's shared menu bar.
	 */
	public void initMenusAndListener(DialogManager dialogManager)
	{
		setDialogManager(dialogManager);
		if (!this.isInternal())
		{
			menubar = new TwnMenuBar();
			createMenus(getMenubar());
			getJFrame().setJMenuBar(menubar);
			this.addWindowListener(new WindowClosingAdapter(this));
		} else
		{
			getJInternalFrame().addInternalFrameListener(
				new TwnInternalFrameListener(this));
		}
	}

	public void initPanels()
	{
	}

	public void initThePanels()
	{
	}

	/**
	 * Method initToolButtons.
	 */
	public void initToolButtons()
	{
		// Requires toolBar to be set; addToolBar calls this between creating and building the
		// toolbar.
		toolBar.initToolButtons(queryToolBarWithNotizen());
	}

	/**
	 * Method initToolsMenu.
	 * @param tools
	 */
	public void initToolsMenu(JMenu tools)
	{
		tools.removeAll();
		tools.setEnabled(true);
	}

	/**
	 * Method isFilled.
	 * @return boolean
	 */
	public boolean isFilled()
	{
		return isFilled;
	}

	/**
	 * Method isInternal.
	 * @return boolean
	 */
	public boolean isInternal()
	{
		// Decided only by the frame type chosen in the constructor.
		return (frame instanceof JInternalFrame);
	}

	public boolean isPageFrame()
	{
		return false;
	}

	public boolean isTabPanel()
	{
		return false;
	}

	public void jobFinished()
	{
	}

	public void jobFinished(XmlMessage msg)
	{
		jobFinished();
	}

	public void jobProgress(XmlMessage msg)
	{
	}

	public void jobStart(XmlMessage msg)
	{
	}

	/**
	 * Key bindings come from the user's settings and are checked in fixed order; the first match
	 * wins and returns.
	 */
	public void keyReleased(KeyEvent e, MsComponent source)
	{
		if (StammdatenClient.getStammdatenClient().isKeyEscape(e))
		{
			cancel();
			return;
		}
		if (StammdatenClient.getStammdatenClient().isKeyHelp(e))
		{
			showHelp();
			return;
		}
		if (StammdatenClient.getStammdatenClient().isKeyDelete(e))
		{
			actionDeleteItem();
			return;
		}
		if (StammdatenClient.getStammdatenClient().isKeyNew(e))
		{
			actionCreateNewItem();
			return;
		}
		if (StammdatenClient.getStammdatenClient().isKeyPrint(e))
		{
			actionPrint();
			return;
		}
		if (StammdatenClient.getStammdatenClient().isKeyNextTab(e))
		{
			actionNextTab();
			return;
		}
		if (StammdatenClient.getStammdatenClient().isKeyLatestTab(e))
		{
			actionLatestTab();
			return;
		}
		if (StammdatenClient.getStammdatenClient().isKeyArchiv(e))
		{
			actionArchiv();
			return;
		}
		// Without a source component only the bound actions apply, and focus is not moved on
		// Enter.
		if (source == null)
			return;
		if (queryTransferFocus(e, source))
			return;
	}

	public void logInPossible()
	{
	}

	/**
	 * Method main.
	 * @param args
	 */
	public static void main(String[] args)
	{
		// Starts a standalone test frame: the dialog manager comes from the global fallback, the
		// size is set after construction, and the window has no parent.
		System.out.println("Starting App");
		MsFrame f = new MsFrame();
		f.initMenusAndListener();
		f.setInitialSize(320, 240);
		f.start();
	}

	/**
	 * These strings are the method names sent to the access logic or server component.
	 */
	public String messageDeleteItem()
	{
		return "deleteObject";
	}

	/**
	 * Method messageGetData.
	 * @return String
	 */
	public String messageGetData()
	{
		return "getTheData";
	}

	public String messageGetNewObject()
	{
		return "createNewObject";
	}

	public String messageNewItem()
	{
		return "createNewObject";
	}

	public String messageReceiver()
	{
		return "Server";
	}

	public String messageSender()
	{
		return dialogManager.name();
	}

	/**
	 * Method messageStoreData.
	 * @return String
	 */
	public String messageStoreData()
	{
		return "storeTheData";
	}

	/**
	 * Enabling resets the cursor and calls queryEnableButtons (empty here). Disabling shows the
	 * wait cursor and disables all panels, but only when a dialog manager is usable.
	 */
	public void mouseEnabled(boolean enable)
	{
		if(enable)
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}else
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		if (enable)
		{
			queryEnableButtons();
		} else
		{
			setAllEnabled(false);
		}
	}

	/**
	 * Method mouseEnabledBasic.
	 * @param enable
	 */
	public void mouseEnabledBasic(boolean enable)
	{
		// Changes only the cursor; the panels keep their enabled state.
		if(enable)
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}else
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	public void neu()
	{
	}

	void newMethod()
	{
	}

	/**
	 * Closes even if storing fails, because the result of storeTheData() is ignored here.
	 */
	public void ok()
	{
		storeTheData();
		closeIt();
	}

	/**
	 * Closes only if storing succeeded. The title shows waitMessage while storing and is reset
	 * afterwards.
	 */
	public void ok(String waitMessage)
	{
		mouseEnabledBasic(false);
		appendTitle(waitMessage);
		boolean isOk = storeTheData();
		appendTitle();
		mouseEnabledBasic(true);
		if(isOk)
		{
			closeIt();
		}
	}

	/**
	 * Method okDialog.
	 * @param message
	 */
	public void okDialog(String message)
	{
		if (isInternal())
		{
			ModalDialog.OKDialog(this.getDesktop(), message);
		} else
		{
			ModalDialog.OKDialog(this.getJFrame(), message);
		}
	}

	/**
	 * Method openDateChooser.
	 * @param button
	 */
	public void openDateChooser(MsButtonForChooser button)
	{
		// Starts at today's date; the button's component must be a DateTextField or the cast
		// fails.
		new DateChooser(this,
				(DateTextField) button.getComponent(),
				new GregorianCalendar()).showDateChooser();
	}
	
	/**
	 * Method openDateChooser.
	 * @param button
	 * @param date
	 */
	public void openDateChooser(MsButtonForChooser button, MsDate date)
	{
		new DateChooser(this,
				(DateTextField) button.getComponent(),
				date).showDateChooser();
	}

	/**
	 * Like the generic branch of buttonClicked, but it disables the panels without saving their
	 * states, and does nothing without a usable dialog manager.
	 */
	public void openDialog(String button)
	{
		ParameterHashtable newData = new ParameterHashtable(new String[]
		{
			"String", "Button"
		});
		newData.putString("Button", button);
		getInput(panels, newData);
		if (queryDialogManager())
		{
			setAllEnabled(false);
			queryStoreTheDataForButton(button);
			dialogManager.sendMessageButtonClicked(this, theObject, newData);
		}
	}

	/**
	 * Sends the button together with the input of all panels for the given object.
	 * @param button
	 * @param value
	 * @param hash_key
	 */
	public void openDialog(String button, ObjectId value, String hash_key)
	{
		ParameterHashtable newData = new ParameterHashtable(new String[]
		{
			"String", "Button"
		});
		newData.putString("Button", button);
		getInput(panels, newData);
		if (queryDialogManager())
		{
			setAllEnabled(false);
			queryStoreTheDataForButton(button);
			// hash_key is passed on to the dialog manager together with the target object value.
			dialogManager.sendMessageButtonClicked(this, value, newData, hash_key);
		}
	}

	/**
	 * Method openListenDialog.
	 */
	public void openListenDialog()
	{
		// The list dialog class is derived from getPackageName(), so the access logic name selects
		// the package.
		if (queryDialogManager())
			getDialogManager().openDialog(
					"beltavia." + getPackageName() + ".dialoge.ListenFrame",
					getListenObjectId());
	}

	/**
	 * Method openMessageDialog.
	 */
	public void openMessageDialog()
	{
		if (queryDialogManager())
		
			getDialogManager().openDialog(
					getMessageDialogName(), new ObjectId("Stammdaten:1"));
	}

	public void openNotizDialog()
	{
		// Input is blocked before the notes dialog opens; childDialogClosed re-enables it.
		mouseEnabled(false);
		getDialogManager().openDialog(
			"beltavia." + getPackageName() + ".dialoge.NotizenBearbeitenFrame",
			getTheNotizObject());
	}

	/**
	 * Method openPrintDialog.
	 */
	public void openPrintDialog()
	{
		// An empty name prints through the hotkey panel. Otherwise the data is stored first, so
		// the print dialog works on saved data.
		if (getPrintDialogName().equals(""))
			actionPrint();
		else
		{
			storeTheData();
			if (queryDialogManager())
				getDialogManager().openDialog(getPrintDialogName(), theObject);
		}
	}

	public void openSortierfolgenDialog()
	{
		if (queryDialogManager())
			getDialogManager().openDialog(
					"beltavia."
							+ getPackageName()
							+ ".dialoge.SortierfolgenBearbeitenFrame",
					getSortierfolgenObjectId());
	}

	/**
	 * Method out_getFtpPort.
	 * @return int
	 */
	public int out_getFtpPort()
	{
		// Returns -1 without a usable dialog manager or when the request or reading the "port"
		// entry fails.
		XmlMessage msg = null;
		ParameterHashtable data = new ParameterHashtable();
		int result = -1;
		if (queryDialogManager())
		{
			try
			{
				msg = this.getDialogManager().sendRequestAndWait("ApplicationServer",
					"getFtpPort", data);
				result = msg.getParameter().getInteger("port").get();
			} catch (Exception e)
			{
				MsSystem.println("Error: sendRequest to Teamwork: out_checkVersion");
				MsSystem.printStackTrace(e);
			}
		}
		return result;
	}

	public void paint()
	{
		MsSystem.printError("paint");
		if (isInternal())
		{
			getJInternalFrame().paint(getJInternalFrame().getGraphics());
		} else
		{
			getJFrame().paint(getJFrame().getGraphics());
		}
	}

	public void performActionForButton(String buttonTextOrTool)
	{
		// Two independent case-insensitive checks; tool names other than "notiz" and "print" do
		// nothing.
		if (buttonTextOrTool.equalsIgnoreCase("notiz"))
			openNotizDialog();
		if (buttonTextOrTool.equalsIgnoreCase("print"))
			openPrintDialog();
	}

	/**
	 * Method projectComplete.
	 */
	public void projectComplete()
	{
	}

	/**
	 * Method queryAnzeige.
	 * @return boolean
	 */
	public boolean queryAnzeige()
	{
		return false;
	}

	/**
	 * Method queryCanBeNowDialog.
	 * @return boolean
	 */
	public boolean queryCanBeNowDialog()
	{
		return true;
	}

	/**
	 * Closes only after the user confirms, and does not store first.
	 */
	public void queryCloseIt()
	{
		if (!yesNoDialog("     Wirklich beenden?    "))
			return;
		closeIt();
	}

	/**
	 * False when no manager is set or when the set one is the default manager, which makes the
	 * frame work without a server.
	 */
	public boolean queryDialogManager()
	{
		if (dialogManager == null)
			return false;
		if (dialogManager.queryDefaultDialogManager())
			return false;
		return true;
	}

	/**
	 * Every dialog except the message sending dialog should block this frame while it is open.
	 */
	public boolean queryDisableAll(String name)
	{
		if (name.equals("beltavia.system.AppServerNachrichtSendenAuswahlFrame"))
			return false;
		return true;
	}

	/**
	 * Method queryDocumentInArchiv.
	 * @return boolean
	 */
	public boolean queryDocumentInArchiv()
	{
		// An exception, a missing reply or an error reply all count as "no document".
		XmlMessage msg = null;
		ParameterHashtable data = new ParameterHashtable("ObjectId",
			"bezugsobjekt");
		data.putObjectId("bezugsobjekt", getObjectForArchiv());
		try
		{
			msg = getDialogManager().sendRequestAndWait(
				MsObject.komponentePrintEngine(),
				"queryDocumentInArchiv", data);
		} catch (Exception e)
		{
			msg = null;
		}
		return (msg == null || msg.hasError()) ? false : msg.getBoolean(
			"queryDocumentInArchiv").get();
	}

	public void queryEnableButtons()
	{
	}

	public boolean queryEnterActAsTabKey()
	{
		return true;
	}

	/**
	 * Server use is tied to having a usable dialog manager; subclasses can override it to work
	 * offline.
	 */
	public boolean queryGetDataFromKomponente()
	{
		return queryDialogManager();
	}

	/**
	 * Method queryInitPanels.
	 * @return boolean
	 */
	public boolean queryInitPanels()
	{
		return queryInitPanels;
	}

	public void queryInitPanels(boolean newQueryInitPanels)
	{
		queryInitPanels = newQueryInitPanels;
	}

	public boolean queryLayoutIsMotif()
	{
		if (this.lookAndFeel == null)
			return false;
		return this.lookAndFeel.equalsIgnoreCase("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
	}

	/**
	 * @return boolean
	 */
	public boolean queryMenuItemArchivEnabled()
	{
		if (getPrintDialogName() != null)
			return true;
		return false;
	}

	/**
	 * @return boolean
	 */
	public boolean queryOutOfDialogHierarchy()
	{
		return false;
	}

	/**
	 * Stores only when the current panel input differs from theData, with a storing notice in the
	 * title meanwhile.
	 */
	public void queryStoreTheData()
	{
		if (getInput().queryChanged(theData))
		{
			appendTitleStoringTheData();
			storeTheData();
			appendTitle();
		}
	}

	public void queryStoreTheDataForButton(String button)
	{
		queryStoreTheData();
	}

	/**
	 * Method queryToolBarWithNotizen.
	 * @return boolean
	 */
	public boolean queryToolBarWithNotizen()
	{
		return true;
	}

	public boolean queryToolMenu()
	{
		return false;
	}

	/**
	 * With Enter acting as Tab, the focus moves to the next component and the key counts as
	 * handled.
	 */
	public boolean queryTransferFocus(KeyEvent e, MsComponent source)
	{
		if (queryEnterActAsTabKey() && e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			source.getJComponent().transferFocus();
			return true;
		}
		return false;
	}

	public void rearrangeWindows()
	{
		dialogManager.rearrangeWindows();
	}

	/**
	 * Collects the current state of every registered panel into one object that setFieldStati can
	 * apply again later.
	 */
	public PanelChildStati saveFieldStati()
	{
		PanelChildStati stati = new PanelChildStati();
		for (int i = 0; i < panels.size(); i++)
			stati.addStati(panels.get(i));
		return stati;
	}

	public void selectAll()
	{
	}

	public void selectNothing()
	{
	}

	/**
	 * Returns true once a reply arrives and discards its content; any exception gives false.
	 */
	public boolean sendCommand(String zugriffslogikName, String command,
			ParameterHashtable commandData)
	{
		try
		{
			getDialogManager().sendRequestAndWait(this, zugriffslogikName,
				command, theObject, commandData).getParameter();
			return true;
		} catch (Exception e)
		{
		}
		return false;
	}

	/**
	 * Method sendDialogClosedMessage.
	 */
	public void sendDialogClosedMessage()
	{
		dialogManager.sendDialogClosedMessage(getZugriffslogikName(),
			getDialogName());
	}

	public void sendRequest(String receiver, String method,
			ParameterHashtable data) throws NoReceiverException
	{
		getDialogManager().sendRequest(this, receiver, method, theObject, data);
	}

	public ParameterHashtable sendRequestAndWait(String receiver,
			String method, ParameterHashtable data) throws NoReceiverException
	{
		return getDialogManager().sendRequestAndWait(this, receiver, method,
			theObject, data).getParameter();
	}

	/**
	 * Does nothing without a usable dialog manager, so standalone frames keep their panels
	 * enabled.
	 */
	public void setAllEnabled(boolean enabled)
	{
		if (!queryDialogManager())
			return;
		for (int i = 0; i < panels.size(); i++)
			panels.get(i).setAllEnabled(enabled);
	}

	public void setAllEnabledByRight(MsPanels panels, boolean enabled)
	{
		if (!queryDialogManager())
			return;
		for (int i = 0; i < panels.size(); i++)
			panels.get(i).setAllEnabledByRight(enabled);
	}

	public void setAllEnabledByRight(boolean enabled)
	{
		if (!queryDialogManager())
			return;
		for (int i = 0; i < panels.size(); i++)
			panels.get(i).setAllEnabledByRight(enabled);
	}

	/**
	 * Turns the rights in msg into field enabling, a title suffix and the state of the new/delete
	 * buttons.
	 */
	public void setAllQueryEnabled(XmlMessage msg, boolean allEnabled)
	{
		Thread.yield();
		BereichsRecht rechte = BereichsRechte.getRechte().getRechte(msg.getRightsForEnable());
		String rightsText = "";
		if(rechte.isReadWrite())
			rightsText = " - lesen/schreiben  ";
		if (rechte.isRead())
			rightsText = " - nur lesen  ";
		// The text was already chosen above, so a message without read-write rights only limits
		// the enabling to read.
		if(!msg.hasReadWriteRights())
			rechte = BereichsRechte.getRechte().getRead();
		// Fields are enabled when the rights allow read-write or create; otherwise
		// setAllEnabledByRight(false) applies.
		if(allEnabled)
			setAllEnabledByRight(rechte.isReadWrite() || rechte.isCreate());
		// The exit button is enabled whatever the rights are, so the user can always leave.
		if(frameButtonsPanel != null)
			frameButtonsPanel.enableExit();
		if(msg.hasReadWriteRights())
			appendTitle(rightsText);
		else
			appendTitle(rightsText + msg.getRightsComment());
		// With no rights or read-only rights the new and delete buttons are disabled.
		if(rechte.isNoRights() || rechte.isRead())
			disableNewDeleteButtons();
	}

	/**
	 * Method setAllQueryEnabled.
	 */
	public void setAllQueryEnabled(boolean enabled)
	{
		// Does nothing without a usable dialog manager, the same as the other enabling methods.
		if (!queryDialogManager())
			return;
		for (int i = 0; i < panels.size(); i++)
			panels.get(i).setAllQueryEnabled(enabled);
	}

	/**
	 * Also calls updateGraphics, which repaints only when MsSystem.queryVisualAge() is true.
	 */
	public void setCursor(Cursor cursor)
	{
		if (isInternal())
		{
			getJInternalFrame().setCursor(cursor);
		} else
		{
			getJFrame().setCursor(cursor);
		}
		updateGraphics();
	}

	public void setCursor(boolean enable)
	{
		if (enable)
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		} else
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	public void setDefaultCloseOperation(int operation)
	{
		if (isInternal())
		{
			getJInternalFrame().setDefaultCloseOperation(operation);
		} else
		{
			getJFrame().setDefaultCloseOperation(operation);
		}
	}

	public void setDialogManager(DialogManager dialogManager)
	{
		this.dialogManager = dialogManager;
	}

	public void setDialogName(String name)
	{
		this.dialogName = name;
	}

	public void setEnabled(String className, boolean enabled)
	{
	}

	/**
	 * Method setEnabledOk.
	 * @param enabled
	 */
	public void setEnabledOk(boolean enabled)
	{
	}

	/**
	 * Method setFieldStati.
	 * @param stati
	 */
	public void setFieldStati(PanelChildStati stati)
	{
		stati.setFieldStati();
	}

	/**
	 * Uses 780x580 if no size was set, then positions relative to the parent. Frames with children
	 * lose a scaled INTERNAL_FRAME_SUB_HEIGHT in height.
	 */
	public void setFrameBounds(boolean dialogWithChilds, DialogHandler parent)
	{
		if (initialSize == null)
			initialSize = new Point(780, 580);
		MsPoint framePosition = calcFramePosition(parent);
		// The position is used only if x*y > 0, so any zero coordinate, such as (0,0) with no
		// parent, falls back to setSize with no location. A parent at (100,80) gives (120,100),
		// and 12000 > 0.
		if (framePosition.getX() * framePosition.getY() > 0)
		{
			int ySize = initialSize.y;
			if (dialogWithChilds)
			{
				ySize -= MsComponent.calcScaledInt(INTERNAL_FRAME_SUB_HEIGHT);
			}
			frame.setBounds(framePosition.getX(), framePosition.getY(),
							initialSize.x, ySize);
		} else
		{
			setSize();
		}
	}

	/**
	 * Method setFrameButtonsPanel.
	 * @param frameButtonsPanel
	 */
	public void setFrameButtonsPanel(MsFrameButtonPanel frameButtonsPanel)
	{
		this.frameButtonsPanel = frameButtonsPanel;
	}

	public void setHelpID(String helpID)
	{
		dialogManager.setHelpID(this, helpID);
	}

	public void setHelpIDString(Component component, String helpID)
	{
		dialogManager.setHelpIDString(component, helpID);
	}

	public void setHelpIDString(MenuItem menuItem, String helpID)
	{
		dialogManager.setHelpIDString(menuItem, helpID);
	}

	public void setIcon()
	{
		setIcon("logo");
	}

	/**
	 * Loads the image from "div/" plus the name. Failures when setting an internal frame's icon
	 * are ignored.
	 */
	public void setIcon(String iconName)
	{
		ImageIcon icon = TwnImageIcon.getImageIcon(
				"div/" + iconName);
		if (isInternal())
		{
			try
			{
				getJInternalFrame().setFrameIcon(icon);
			} catch (Exception e)
			{
			}
		} else
		{
			getJFrame().setIconImage(icon.getImage());
		}
	}

	public void setInitialSize()
	{
		setInitialSize(640, 480);
	}

	/**
	 * Scales through MsComponent.calcPoint, so the pixel size follows the current static scale.
	 */
	public void setInitialSize(int x, int y)
	{
		initialSize = MsComponent.calcPoint(x, y);
	}

	/**
	 * The named sizes are raw pixel points, matched ignoring case. An unknown name leaves
	 * initialSize unchanged.
	 */
	public void setInitialSize(String size)
	{
		if (size.equalsIgnoreCase("sehr klein"))
		{
			initialSize = new Point(200, 140);
		}
		if (size.equalsIgnoreCase("klein"))
		{
			initialSize = new Point(320, 200);
		}
		if (size.equalsIgnoreCase("mittel"))
		{
			initialSize = new Point(520, 340);
		}
		if (size.equalsIgnoreCase("groß")) 
		{
			initialSize = new Point(640, 400);
		}
		if (size.equalsIgnoreCase("sehr groß")) 
		{
			initialSize = new Point(760, 580);
		}
	}

	public void setIsFilled(boolean isFilled)
	{
		this.isFilled = isFilled;
	}

	/**
	 * Method setLastMessage.
	 * @param message
	 */
	public void setLastMessage(XmlMessage message)
	{
		lastMessage = message;
	}

	public void setLocation(int x, int y)
	{
		frame.setLocation(x, y);
	}

	public void setObjectWithFocus(Object objectWithFocus)
	{
		this.objectWithFocus = objectWithFocus;
	}

	/**
	 * Method setPosition.
	 * @param position
	 */
	public void setPosition(MsPoint position)
	{
	}

	public void setPriorität(int priorität)
	{
		this.priorität = priorität;
	}

	/**
	 * Method setResizable.
	 * @param resizable
	 */
	public void setResizable(boolean resizable)
	{
		if (isInternal())
		{
			getJInternalFrame().setResizable(resizable);
		} else
		{
			getJFrame().setResizable(resizable);
		}
	}

	/**
	 * Method setScale.
	 * @param x
	 * @param y
	 */
	public static void setScale(int x, int y)
	{
		// The scale is static in MsComponent, so it affects every frame and component built
		// afterwards.
		setScale(new Point(x, y));
	}

	/**
	 * Method setScale.
	 * @param newScale
	 */
	public static void setScale(Point newScale)
	{
		MsComponent.setScale(newScale);
	}

	/**
	 * Method setSize.
	 */
	public void setSize()
	{
		// Takes INTERNAL_FRAME_SUB_HEIGHT off the height when a desktop exists, for example 480
		// becomes 460.
		int x = (int) initialSize.getX();
		int y = (int) initialSize.getY();
		if (getDesktop() != null)
			y -= INTERNAL_FRAME_SUB_HEIGHT;
		setSize(x, y);
	}

	/**
	 * Method setSize.
	 * @param x
	 * @param y
	 */
	public void setSize(int x, int y)
	{
		frame.setSize(x, y);
	}

	public void setSize(Point size)
	{
		setSize((int) size.getX(), (int) size.getY());
	}

	public void setSorting(MsTable table, int[] sortingArray)
	{
	}

	public void setTheData(ParameterHashtable theData)
	{
		this.theData = theData;
	}

	public void setTheObject(ObjectId theObjectId)
	{
		this.theObject = theObjectId;
	}

	public void setThePageData(ParameterHashtable theData)
	{
	}

	public void setTitle()
	{
	}

	/**
	 * Method setTitle.
	 * @param title
	 */
	public void setTitle(String title)
	{
		// Sets only the window title; the title field is unchanged. In debug mode "Kunde" in
		// KundeFrame shows "KundeFrame - Kunde".
		String newTitle = title;
		if (MsSystem.debug())
		{
			title = getShortClassname() + " - " + newTitle;
		}
		if (isInternal())
		{
			getJInternalFrame().setTitle(title);
			updateGraphics();
		} else
		{
			getJFrame().setTitle(title);
		}
	}

	/**
	 * Method setTitleBasic.
	 * @param title
	 */
	public void setTitleBasic(String title)
	{
		this.title = title;
	}

	/**
	 * Method setTitleWith.
	 * @param title
	 */
	public void setTitleWith(String title)
	{
		// Adds to the title field itself, so repeated calls accumulate: "A" becomes "A - x" and
		// then "A - x - y".
		setTitle();
		this.title += " - " + title;
		setTitle(this.title);
	}

	/**
	 * Method setVisible.
	 * @param visible
	 */
	public void setVisible(boolean visible)
	{
		if (isInternal())
		{
			getJInternalFrame().setVisible(visible);
		} else
		{
			getJFrame().setVisible(visible);
		}
	}

	/**
	 * Method showData.
	 */
	public void showData()
	{
		// Fetches the display text for theObject and shows it in an output dialog. The reply
		// replaces lastMessage, which affects later rights queries.
		ParameterHashtable inData = new ParameterHashtable(new String[]
		{
			"String", "Data"
		});
		MsSystem.println("MsFrame getTheAnzeigeDataSynchron: ");
		try
		{
			lastMessage = getDialogManager().sendRequestAndWait(this,
				getZugriffslogikName(), "getTheAnzeigeData", theObject,
				getRights(), inData);
			ParameterHashtable outData = lastMessage.getParameter();
			SystemOutDialog out = new SystemOutDialog(" Ausgabe", 680, 560);
			out.appendText(outData.getString("Data") + "\n");
		} catch (Exception e)
		{
			MsSystem.println("Exception - getTheAnzeigeData: " + e);
			e.printStackTrace();
		}
	}

	/**
	 * Method showHelp.
	 */
	public void showHelp()
	{
		// Opens the help viewer at the fixed start ID.
		getHb().setDisplayed(true);
		getHb().setCurrentID("teamworkNet");
	}

	/**
	 * Method showInfoTeamworkNet.
	 */
	public void showInfoTeamworkNet()
	{
		new InfoTeamworkNetAWT();
	}

	/**
	 * Method showLastDocumentInArchiv.
	 */
	public void showLastDocumentInArchiv()
	{
		// An empty string means no document or a failed request.
		String doc = getLastDocumentInArchiv();
		if (doc.length() == 0)
			okDialog("Kein Dokument verfügbar!");
		else
			getDialogManager().displayFile(doc);
	}

	public void start()
	{
		start(null);
	}

	public void start(DialogHandler handler)
	{
		start(false, handler);
	}

	/**
	 * The order matters: icon, colors, title, bounds (which need the initial size), toolbar, then
	 * panel setup, validation, and showing the window last.
	 */
	public void start(boolean dialogWithChilds, DialogHandler parent)
	{
		setIcon();
		MsSystem.setColors(frame);

		setTitle(getTitle());

		setFrameBounds(dialogWithChilds, parent);
		addToolBar();

		// initPanels runs with the flag set, so panel code can tell setup from later calls.
		queryInitPanels(true);
		MsSystem.println("vor getTheDataNew ");
		getTheDataNew();
		initPanels();
		queryInitPanels(false);
		validate();

		setVisible(true);
	}

	public void stateChanged(ChangeEvent e)
	{
	}

	public boolean storeTheData()
	{
		return storeTheData(new ParameterHashtable());
	}

	/**
	 * Sends the input of all panels to the server.
	 * @param newData
	 * @return false if sending failed
	 */
	public boolean storeTheData(ParameterHashtable newData)
	{
		// Without a usable dialog manager storing counts as successful. The reply is discarded and
		// theData is not updated.
		if (!queryDialogManager())
			return true;
		getInput(panels, newData);
		boolean ok = true;
		if(queryGetDataFromKomponente())
		{
			try
			{
				getDialogManager().sendRequestAndWait(this,
					getZugriffslogikName(), messageStoreData(), theObject, newData);
			} catch (Exception e)
			{
				MsSystem.println("Exception: storeTheData");
				// A failed request makes the method return false, which ok(String) uses to keep
				// the window open.
				ok = false;
			}
			MsSystem.println("MsFrame: " + getShortClassname()
				+ " storeTheData: answer is: " + theData);
		}
		return ok;
	}

	/**
	 * Method storeThePageData.
	 */
	public void storeThePageData()
	{
	}

	/**
	 * Method toFront.
	 */
	public void toFront()
	{
		if (isInternal())
		{
			getJInternalFrame().toFront();
		} else
		{
			getJFrame().toFront();
		}
	}

	public void update(Graphics g)
	{
		try
		{
			if (isInternal())
			{
				dialogManager.getDeskTop().update(g);
			} else
			{
				getJFrame().update(g);
			}
		} catch (Exception e)
		{
			MsSystem.printStackTrace(e, "update(Graphics g)");
		}
	}

	public void updateDataWith(ParameterHashtable updateData)
	{
	}

	/**
	 * Repaints only when MsSystem.queryVisualAge() is true; updateGraphicsBasic repaints always.
	 */
	public void updateGraphics()
	{
		if (!MsSystem.queryVisualAge())
			return;
		try
		{
			if (isInternal())
			{
				dialogManager.getDeskTop().update(
						dialogManager.getDeskTop().getGraphics());
			} else
			{
				frame.update(frame.getGraphics());
			}
		} catch (Exception e)
		{
			MsSystem.printStackTrace(e, "updateGraphics");
		}
	}

	public void updateGraphicsBasic()
	{
		try
		{
			if (isInternal())
			{
				dialogManager.getDeskTop().update(
						dialogManager.getDeskTop().getGraphics());
			} else
			{
				frame.update(frame.getGraphics());
			}
		} catch (Exception e)
		{
			MsSystem.printStackTrace(e, "updateGraphics");
		}
	}

	/**
	 * Method updateMenuItems.
	 */
	public void updateMenuItems()
	{
		// On the first call this builds the file menu if needed, then sets the checkboxes from the
		// dialog manager's state. Exceptions are logged, not thrown.
		try
		{
			if (miDialogTree == null && getMenubar() != null)
				createDateiMenu(getMenubar().getFile());
			if (getDialogManager() == null)
				return;
			if (miDialogTree != null)
				miDialogTree.setSelected(getDialogManager().getTreeFrame() != null);
			if (miDruckmanager != null)
				miDruckmanager.setSelected(getDialogManager().queryDruckManagerActive());
		} catch (Exception e)
		{
			MsSystem.printStackTrace(e, "updateMenuItems");
		}
	}

	public void validate()
	{
		if (isInternal())
		{
			getJInternalFrame().validate();
		} else
		{
			getJFrame().validate();
		}
	}

	/**
	 * Loops on wait() while queryStoring is set. Any exception ends the wait silently.
	 */
	protected void waitForFill()
	{
		try
		{
			while(queryStoring)
			{
				wait();
			}	
		}catch(Exception e)
		{
		}
	}

	public void waitUntilFocusLostOk()
	{
	}

	/**
	 * The desktop menu bar is shared, so the change-to menu is rebuilt for whichever frame becomes
	 * active.
	 */
	public void windowActivated()
	{
		if (getMenubar() != null)
			createChangeToMenu(getMenubar().getChangeTo());
		updateMenuItems();
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed()
	{
		closeIt();
	}

	public void windowClosed(WindowEvent e)
	{
	}

	/**
	 * Stores page data and frame data, then hides and disposes without calling closeIt, so
	 * dialogClosed is not sent from here.
	 */
	public void windowClosing(WindowEvent e)
	{
		storeThePageData();
		storeTheData();
		setVisible(false);
		dispose();
		// In standalone mode, without a usable dialog manager, closing the window ends the JVM.
		if (!queryDialogManager())
			System.exit(0);
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	/**
	 * Method yesNoDialog.
	 * @param message
	 * @return boolean
	 */
	public boolean yesNoDialog(String message)
	{
		// The modal dialog's parent is the desktop for internal frames and the JFrame otherwise;
		// the result is the user's yes/no choice.
		if (isInternal())
		{
			return ModalDialog.YesNoDialog(this.getDesktop(), message);
		} else
		{
			return ModalDialog.YesNoDialog(this.getJFrame(), message);
		}
	}
}
