/*
 * Base panel for the single-user view that EinUserPanel extends. It declares the four shared
 * components and default versions of the fill, input and layout methods. Data descriptions are
 * String arrays of alternating type and key, covering einUser, passwort, passwortwiederholung and
 * rechteprofil. getInput stores only einUser. fillWith reads capitalised keys, so the table it
 * gets must carry those spellings for the fields to receive values. storeThePageDataFor does
 * nothing.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class EinUserPanelGenerated extends MsPanel {

    // Components

    protected MsInfoField einUser;
    protected MsInfoField passwort;
    protected MsInfoField rechteprofil;
    /**
     * The only component that reacts to clicks; the three fields above only display values that
     * fillWith sets.
     */
    protected MsButton bearbeiten;

    // Konstruktor

    public EinUserPanelGenerated() {
    }

    public EinUserPanelGenerated(MsFrame parent_) {
        this();
        this.parent = parent_;
        // The default size is 396 by 240; EinUserPanel's constructor uses 482 by 220 instead.
        setInitialSize(396, 240);
        initComponents();
    }

    // Query

    public ParameterHashtable createUserDataFor(String   classname) {
        // Returns an empty table shaped by the four-field description; classname is never read.
        return new ParameterHashtable(new String[] {
                "String", "einUser",
                "String", "passwort",
                "String", "passwortwiederholung",
                "String", "rechteprofil"});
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
        einUser.setValue(parameterHashtable.getString("EinUser"));
        passwort.setValue(parameterHashtable.getString("Passwort"));
        rechteprofil.setValue(parameterHashtable.getString("Rechteprofil"));
    }

    public String[] getFillDataDescription() {
        return new String[] {
                "String", "einUser",
                "String", "passwort",
                "String", "passwortwiederholung",
                "String", "rechteprofil"};
    }

    public ParameterHashtable getInput() {
        ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
        // Only the user name is returned; the password and the rights profile are display-only in
        // this panel.
        parameterHashtable.putString("einUser", einUser.getValue());
        return parameterHashtable;
    }

    public String[] getStoreDataDescription() {
        return new String[] {
                "String", "einUser"};
    }

    public ParameterHashtable getThePageDataFor(String classname) {
        // Same four-field shape as createUserDataFor, and classname is again ignored.
        return new ParameterHashtable(new String[] {
                "String", "einUser",
                "String", "passwort",
                "String", "passwortwiederholung",
                "String", "rechteprofil"});
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        // Unlike in EinUserPanel, no column or row is passed for these components.
        einUser = newInfo("Username");
        passwort = newInfo("Passwort");
        rechteprofil = newInfo("Rechte-Profil");
        bearbeiten = newButton("bearbeiten", "bearbeiten");
        fill();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        EinUserPanelGenerated panel_ = new EinUserPanelGenerated(frame);
        System.out.println("Dummy: " + panel_.toString());
        frame.addPanel(panel_);
        frame.start();
    }

    public void storeThePageDataFor(String classname, ParameterHashtable parameterHashtable) { }
}
