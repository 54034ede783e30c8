/*
 * Window for editing one note. It installs its own editing panel and a button bar with ok and
 * cancel in the first two columns, uses a 620 by 340 size and a fixed title, and leaves the
 * toolbar empty.
 */
package beltavia.system.schickimicki;

public class NotizBearbeitenFrame extends NotizBearbeitenFrameGenerated
{

    public NotizBearbeitenFrame()
    {
        super();
        setInitialSize(620,340);
    }

    public void addToolBar() {}

    public static void main(String args[])
    {
        NotizBearbeitenFrame f = new NotizBearbeitenFrame();
        System.out.println("Dummy: " + f.toString());
        f.initMenusAndListener();
        f.start();

    }

    /**
     * Panels are added before calcPanelPositions, and data is fetched only once every panel is in
     * place.
     */
    public void initPanels()
    {
        this.addPanel(new NotizBearbeitenPanel(this), "SW");
        this.addFrameButtonPanel(new NotizBearbeitenFrameButtonsPanel(this));
        this.calcPanelPositions();
        this.getTheData();
    }

    public void setTitle()
    {
        title = "Notiz bearbeiten";
    }
}
