package beltavia.system;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JProgressBar;

/**
 * Desktop region, Menu and status lines
 */
public class TwnDesktop extends JFrame implements ActionListener {
	protected DialogManager dialogManager; // Dialogmanager
  protected TwnMenuBar menuBar = new TwnMenuBar(); // Handling menu
  protected TwnDesktopPane desk;           // desktop with all windows
  protected int layer = 1;                 // current layer where to put the windows
  protected JMenu menuChangeTo;
  protected static String lookAndFeel;
  
  // Constructor
  public TwnDesktop() {
  }
  
  /**
   * Built without a dialog manager or menu bar; getNowFrame and the Info action need a dialog
   * manager.
   */
  public TwnDesktop(String name) {
    super(name);
    desk = new TwnDesktopPane(this);
    setContentPane(desk);

    desk.setDesktopManager(new TwnDesktopManager());
    setSize(900,700);
    setVisible(true);
  }
  
  public TwnDesktop(String name, DialogManager dialogManager) {
    super(name);
    setDialogManager(dialogManager); 
    desk = new TwnDesktopPane(this);
    setContentPane(desk);

    desk.setDesktopManager(new TwnDesktopManager());
    initMenuBar();
    this.setSize(getInitialSize().getX(),getInitialSize().getY());
    // Needs desk, so it comes after the content pane is created.
    loadBackgroundImage();
    
    try {
      ImageIcon icon  =  
        new ImageIcon(new URL(
        MsSystem.getGlobalImagePath() + "div/logo.gif"));
      this.setIconImage(icon.getImage());
    } catch (Exception ex) {
      // A missing icon is only logged; the window still opens.
      MsSystem.printStackTrace(ex, "Icon not found");
    }
    // Validated before showing so the window appears laid out.
    this.validate();
    this.setVisible(true);
    this.addWindowListener(new WindowClosingAdapter(this));
  }
  
  // Action listener
  public void actionPerformed(ActionEvent e) {
		// Only "Info" is handled; other commands are ignored.
		if (e.getActionCommand().equals("Info")) {
      getDialogManager().getActiveFrame().showInfoTeamworkNet();
      return;
    }
  }

  /**
  * Add a frame to desktop
  * @param f the frame
  */
  public void addFrame(MsFrame f) {
    desk.add(f.getJInternalFrame(), layer);
    desk.getDesktopManager().activateFrame(f.getJInternalFrame());
  }
  
  /**
  * Get the dialog manager
  * @return the dialog manager
  */
  public DialogManager getDialogManager() {
    return dialogManager;
  }

  /**
  * Initial window size: the screen size, at most 1024 x 768,
  * height reduced by 40
  * @return the size
  */
  public static MsPoint getInitialSize() {
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // E.g. 1920 x 1080 gives 1024 x 768; 800 x 600 gives 800 x 560.
    return new MsPoint(Math.min((int)d.getWidth(),1024),Math.min((int)d.getHeight()-40,768));
  }
  
  /**
  * Get the menubar for interactioning
  * @return the menubar
  */
  public TwnMenuBar getMenubar() {
    return menuBar;
  }
  
  /**
  * Get the now active frame
  * @return the frame
  */
  public MsFrame getNowFrame() {
    // Requires a dialog manager with a current dialog.
    return dialogManager.getDialoge().getNowDialog().getFrame(); 
  }
  
  // testing
  public void initFrames() {
    DialogManager dm = new DialogManager("localhost", "123"
          , "beltavia.teamwork.dialoge.TeamworkPortalFrame", "Teamwork:1");
    dm.start();
  }

  /**
  * Create and set the menubar
  */
  public void initMenuBar() {
    this.setJMenuBar(menuBar);
  }
  
  /**
  * Create and set the statuspane
  */
  public void initStatusPane() {
    JProgressBar pane = new JProgressBar();
    // Placed from the current frame size, 72 pixels above the bottom and 20 high, so call after
    // sizing.
    pane.setBounds(0,this.getHeight()-72,this.getWidth()-4,20);
    pane.setMaximum(100);
    pane.setValue(50);
    this.getContentPane().add(pane);
  }
  
  public void loadBackgroundImage() {
    ImageIcon backIcon = new ImageIcon();
    try {
        backIcon = 
            new ImageIcon(new URL(
              MsSystem.getGlobalImagePath() + "div/background.jpg"));
    } catch (Exception ex) {
      // On failure the empty icon is used and the label is still added.
      MsSystem.printStackTrace(ex,"loadBackgroundImage");
    }
    JLabel backLabel = new JLabel(backIcon);
    backLabel.setBounds(0, 0, backIcon.getIconWidth(),
                                   backIcon.getIconHeight());
    // Boxed so it goes through add(Component, Object) as a layer, keeping the image below all
    // frames.
    desk.add(backLabel, new Integer(Integer.MIN_VALUE));

  }
  
  /**
  * Testing
  */
  static public void main(String[] a) {
    MsSystem.println("Building Desktop");
    (new TwnDesktop("Test")).initFrames();
  }
  
  /**
  * Setting the dialog manager
  * @param dialogManager the dialog manager
  */
  public void setDialogManager(DialogManager dialogManager) {
    this.dialogManager = dialogManager;
  }

}
