/*
 * Button bar for a database frame with absolute positioning. The frame-taking constructor stores
 * the owner, sets a 360x40 size and builds the buttons, of which only the quit button is created.
 * main shows the panel in a bare frame.
 */
package beltavia.system;

public class DatabaseFrameButtonsPanel extends MsFrameButtonPanel
{
 protected beltavia.system.MsButton abbrechen;
 protected beltavia.system.MsButton info;
 protected beltavia.system.MsButton logOff;

 public DatabaseFrameButtonsPanel()
  {
   super();
  }

 public DatabaseFrameButtonsPanel( MsFrame f )
  {
   // Runs the no-argument constructor first so parent is set after superclass setup.
   this();
   this.parent = f;
   setInitialSize(360,40);
   this.initComponents();
  }

 public DatabaseFrame getDatabaseFrame()
  {
   return (DatabaseFrame) this.getFrame();
  }

 public void initComponents()
  {
   this.setLayout(null);
   // Six pixel widths, 690 in total.
   this.setColumnPixelWidth(new int[]{120,105,105,120,120,120});

   abbrechen = newButton("beenden", "abbrechen", 2, 0);
  }

 public static void main(String argv[])
  {
   beltavia.system.MsFrame      p = new beltavia.system.MsFrame();
   beltavia.system.DatabaseFrameButtonsPanel NP=new beltavia.system.DatabaseFrameButtonsPanel(p);
   System.out.println("Dummy: " + NP.toString());
   p.addPanel(NP);
   p.start();
  }

 public void setEnabledButtons(boolean trueOrFalse)
  {
   // Only info is toggled, and only once it has been assigned. initComponents does not create it.
   if (info != null) info.setEnabled(trueOrFalse);
  }

 public void showInfo()
  {
  }

} // DatabaseFrameButtonsPanel
