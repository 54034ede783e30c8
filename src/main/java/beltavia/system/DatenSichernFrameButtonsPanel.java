/*
 * Sets up the button row of a data-backup frame. Constructing it with a frame stores that frame as
 * parent, fixes the start size at 270 by 40 and builds two buttons on an absolute layout. Both
 * data hooks return parameter tables built from an empty key list, so this panel supplies and
 * expects no values. main shows the panel alone in a new frame.
 */
package beltavia.system;

//! Zur Auswahl vorhandener Sicherungspunkte.
public class DatenSichernFrameButtonsPanel extends MsFrameButtonPanel
// -----------------------------------------------------------------------

{
    //~ Instance fields ******************************************************

    //!  GUI-Element:  
    protected MsButton action;

    //!  GUI-Element:  
    protected MsButton beenden;

    //~ Constructors *********************************************************

    /**
     * Creates a new DatenSichernFrameButtonsPanel object.
     */
    public DatenSichernFrameButtonsPanel()
    // -----------------------------------------------------------------------
    {
    } // DatenSichernFrameButtonsPanel

    /**
     * Creates a new DatenSichernFrameButtonsPanel object.
     */
    public DatenSichernFrameButtonsPanel(MsFrame r)
    // -----------------------------------------------------------------------
    {
        // The no-argument constructor does nothing, so all setup happens here: parent and the
        // initial size are assigned before initComponents creates the buttons.
        this();
        parent = r;
        setInitialSize(270, 40);
        initComponents();
    } // DatenSichernFrameButtonsPanel

    //~ Methods **************************************************************

    public ParameterHashtable createUserDataFor(String dummy)
    // -----------------------------------------------------------------------
    {
        // An empty key array yields a table with no described entries, whatever string is passed
        // in.
        return new ParameterHashtable(new String[] {
            });
    } // createuserdataFor

    public ParameterHashtable getTheDataFor(String dummy)
    // -----------------------------------------------------------------------
    {
        return new ParameterHashtable(new String[] {
            });
    } // getTheDataFor

    //!  Bildet die GUI ab.
    public void initComponents()
    // -----------------------------------------------------------------------
    {
        // With absolute positioning no layout manager moves the buttons, and the six 120-pixel
        // column widths are set before any button is created.
        setLayout(null); // Positionierung absolut
        // Columns
        setColumnPixelWidth(new int[] {
                120, 120, 120, 120, 120, 120
            });

        // Buttons
        action = newButton("sichern", "sichern", 0, 0);

        // This button is passed 1 and 0 where the first one got 0 and 0, so the two calls differ
        // only in that first position argument.
        beenden = newButton("beenden", "ok", 1, 0);
    } // initComponents

    public static void main(String[] args)
    // -----------------------------------------------------------------------
    {
        MsFrame m = new MsFrame();
        DatenSichernFrameButtonsPanel m1 = new DatenSichernFrameButtonsPanel(m);

        // Prints the panel's toString before the frame is started, as a quick check from the
        // command line.
        System.out.println("Dummy: " + m1.toString());
        m.addPanel(m1);

        m.start();
    } // main
} // DatenSichernFrameButtonsPanel
