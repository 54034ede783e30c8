/*
 * Shows one user's name, password and rights profile in read-only info fields, with an edit
 * button, inside the user master frame. fillWith copies the three values into the fields. It then
 * tells UserstammFrame whether deletion is allowed, which is refused for the user named admin.
 * getInput and getStoreDataDescription use an empty description, so this panel sends no field
 * values back. Every button resolves to the page object of the page frame.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EinUserPanel extends EinUserPanelGenerated {

    public EinUserPanel() {
    }

    public EinUserPanel(MsFrame par_parent) {
        this();
        this.parent = par_parent;
        setInitialSize(482, 220);
        initComponents();
    }

    public ParameterHashtable dummyDataInput() {
        ParameterHashtable parameterHashtable = new ParameterHashtable(getFillDataDescription());
        parameterHashtable.putString("einUser", new MsString("Username"));
        parameterHashtable.putString("passwort", new MsString("Passwort"));
        parameterHashtable.putString("passwortwiederholung", new MsString("Passwortwiederholung"));
        parameterHashtable.putString("rechteprofil", new MsString("Rechte-Profil"));

        return parameterHashtable;
    }

    public void fillWith(ParameterHashtable parameterHashtable) {
        // Keys read here are capitalised (EinUser, Passwort, Rechteprofil), unlike the lower-case
        // names in the descriptions and the dummy data.
        einUser.setValue(parameterHashtable.getString("EinUser"));
        passwort.setValue(parameterHashtable.getString("Passwort"));
        rechteprofil.setValue(parameterHashtable.getString("Rechteprofil"));
        // The panel must be filled inside a UserstammFrame; any other frame raises
        // ClassCastException.
        UserstammFrame frame = (UserstammFrame) getFrame();
        // Delete is disabled only when the value equals "admin" exactly; the comparison is
        // case-sensitive, so "Admin" leaves delete enabled.
        frame.querySetEnabledLöschen(!einUser.getValue().equals("admin"));
    }

    /**
     * Alternating type and key pairs for three string fields; passwortwiederholung appears in the
     * dummy data but not in this description.
     */
    public String[] getFillDataDescription() {
        return new String[] {
                "String", "einUser",
                "String", "passwort",
                "String", "rechteprofil"
        };
    }

    public ParameterHashtable getInput() {
        ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
        return parameterHashtable;
    }

    public ObjectId getObjectIdForButton(MsButton msButton) {
        // The passed button is ignored, so every button gets the same page object.
        return getPageFrame().getThePageObject();
    }

    public String[] getStoreDataDescription() {
        return new String[] {};
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");

        // The info fields go in column 0 at rows 0, 2 and 4; the button goes at column 1, row 8,
        // after the first column is widened to 195 pixels.
        setColumnPixelWidth(new int[] { 140, 200, 100, 100, 100, 100 });

        einUser = newInfo("Username", 0, 0);
        passwort = newInfo("Passwort", 0, 2);
        rechteprofil = newInfo("Rechte-Profil", 0, 4);

        setColumnPixelWidth(new int[] { 195, 100, 100, 100, 100, 100 });
        // The second argument names the action the button triggers, here UserstammBearbeiten,
        // rather than the base class's generic bearbeiten.
        bearbeiten = newButton("bearbeiten", "UserstammBearbeiten", 1, 8);

        fill();
    }

    public static void main(String[] args) {

        MsFrame msFrame = new MsFrame();
        EinUserPanel einUserPanel = new EinUserPanel(msFrame);
        System.out.println("Dummy: " + einUserPanel.toString());
        msFrame.addPanel(einUserPanel);
        msFrame.start();
    }
}
