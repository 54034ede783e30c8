/*
 * Holds a frame's row of buttons and finds each button by its label text, German or English,
 * compared ignoring case, rather than by reference. Clicks, direct or triggered by actionNew,
 * actionDelete or actionPrint, are passed to the owning frame's buttonClicked with that button's
 * action and object id. The enable and disable helpers walk the children list the same way, so
 * every child component is expected to be a JButton. The init methods lay out the panel without a
 * layout manager, with a caller-set first column and 120-pixel columns after it, and add the ok
 * and cancel buttons.
 */
package beltavia.system;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class MsFrameButtonPanel  extends MsPanel {

  public MsFrameButtonPanel() {
  }

  public static void main(String[] args) {
    // Builds a panel without a frame and prints it; none of the frame-based setup runs.
    Component dummy = new MsFrameButtonPanel();
    System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
  }

  public MsFrameButtonPanel(MsFrame frame) {
    super(frame);
    setInitialSize(270,40);
  }

  public MsFrameButtonPanel(MsFrame frame, int x)  {
    super(frame);
    setInitialSize(x,40);
  }
  public MsFrameButtonPanel(MsFrame frame, int x, int y)  {
    super(frame);
    setInitialSize(x,y);
  }

  public void initComponents() {
    // Button positions come from setColumnPixelWidth and newButton in the init methods, so no
    // layout manager is used.
    setLayout(null);
  }

  public ParameterHashtable dummyDataInput() {
    // Describes an empty mask part: the description array has no entries.
    ParameterHashtable dataInput = new ParameterHashtable();

    // Beschreibung des Aufbaus des Maskenteils
    dataInput.description(new String[] {
    });

    return dataInput;
  }

  public void actionPerformed(ActionEvent event) {
    // queryPerformingAction stays true for the whole dispatch, so code reached through the frame
    // can tell that a button click is being handled.
    queryPerformingAction = true;
    actionPerformed(event.getSource());
    queryPerformingAction = false;
  }

    public void actionPerformed(Object source) {
      // The source must be an MsJButton; its MsButton supplies the action and object id handed to
      // the frame.
      getFrame().buttonClicked(this, getActionForButton(((MsJButton) source).getMsButton()), getObjectIdForButton((MsJButton)source));
      // Clearing the root pane's default button means Enter no longer activates a default button
      // after a click.
      getRootPane().setDefaultButton(null);
    }

  public void actionDelete() {
    // Simulates a click on the button labelled löschen, loeschen or delete; does nothing when
    // there is none.
    if(getButtonDelete() != null)  {
      actionPerformed(getButtonDelete().getJButton());
    }
  }

  public void actionNew() {
    if(getButtonNew() != null)  {
      actionPerformed(getButtonNew().getJButton());
    }
  }

  public void actionPrint() {
    if(getButtonPrint() != null)  {
      actionPerformed(getButtonPrint().getJButton());
    }
  }

  /**
   * Alle werden disabled, ausser das Canceln
   */
  public void disableAllDespiteOfExit() {
    for( int i=0 ; i < childs.size(); i++) {
      // Each button's enabled state becomes whether its label is beenden, abbrechen or cancel.
      childs.get(i).setEnabled(queryEnde(((JButton) childs.get(i).getComponent()).getText()));
    }
  }

  public void disableNewDeleteButtons() {
    for( int i=0 ; i < childs.size(); i++) {
      JButton mess = (JButton) childs.get(i).getComponent();
      String comparisonText = mess.getText();
      // Buttons labelled neu, löschen, loeschen or delete are disabled, and their tooltip states
      // the missing rights.
      if(queryNew(comparisonText) || queryDelete(comparisonText))
      {
        childs.get(i).setEnabled(false);
        mess.setToolTipText("Keine Rechte!");
      }
    }
  }

  public void enableButtonsDespiteOfBlocking() {
    for( int i=0 ; i < childs.size(); i++) {
      // Only print buttons are re-enabled; all other buttons keep their current state.
      if(queryDrucken(((JButton) childs.get(i).getComponent()).getText())) {
        childs.get(i).setEnabled(true);
      }
    }
  }

  public void enableExit() {
    for( int i=0 ; i < childs.size(); i++) {
      if(queryEnde(((JButton) childs.get(i).getComponent()).getText())) {
        childs.get(i).setEnabled(true);
      }
    }
  }

  public boolean queryDelete(String text) {
    // Matching ignores case, so "Löschen" and "DELETE" both count as delete.
    if( text.equalsIgnoreCase("löschen") || text.equalsIgnoreCase("loeschen") || text.equalsIgnoreCase("delete") ) return true;
    else return false;
  }

  public boolean queryEnde(String text) {
    if( text.equalsIgnoreCase("beenden") || text.equalsIgnoreCase("abbrechen") || text.equalsIgnoreCase("cancel") ) return true;
    else return false;
  }

  public boolean queryNew(String text) {
    return text.equalsIgnoreCase("neu");
  }

  public boolean queryDrucken(String text) {
    return text.equalsIgnoreCase("drucken");
  }

  public boolean queryOk(String text) {
    if( text.equalsIgnoreCase("ok") || text.equalsIgnoreCase("übernehmen"))
      return true;
    else return false;
  }

  public void setOkEnabled(boolean b) {
    // Does nothing when the panel has no ok or übernehmen button.
    if( getButtonOk() != null)    getButtonOk().setEnabled(b);
  }

  /**
   * Liefert den Button 'Löschen' soweit vorhanden, sonst null.
   */
  public MsButton getButtonDelete() {
    // Returns the first matching child in list order, so a second button with the same label is
    // never returned.
    for( int i=0 ; i < childs.size(); i++) {
      if(queryDelete(((JButton) childs.get(i).getComponent()).getText())) {
        return (MsButton) childs.get(i).getMsComponent();
      }
    }
    return null;
  }

  /**
   * Liefert den Button 'Neu' soweit vorhanden, sonst null.
   */
  public MsButton getButtonNew() {
    for( int i=0 ; i < childs.size(); i++) {
      if(queryNew(((JButton) childs.get(i).getComponent()).getText())) {
        return (MsButton) childs.get(i).getMsComponent();
      }
    }
    return null;
  }

  /**
   * Liefert den Button 'Drucken' soweit vorhanden, sonst null.
   */
  public MsButton getButtonPrint() {
    for( int i=0 ; i < childs.size(); i++) {
      if(queryDrucken(((JButton) childs.get(i).getComponent()).getText())) {
        return (MsButton) childs.get(i).getMsComponent();
      }
    }
    return null;
  }

  /**
   * Liefert den Button 'Ok' soweit vorhanden, sonst null.
   */
  public MsButton getButtonOk() {
    for( int i=0 ; i < childs.size(); i++) {
      if(queryOk(((JButton) childs.get(i).getComponent()).getText())) {
        return (MsButton) childs.get(i).getMsComponent();
      }
    }
    return null;
  }

  /**
   * Button Beende muss immer ganz rechts sein.
   */
  public void initBenden(int x) {
    setLayout(null);
    // The first column width is the caller's x; the remaining five columns are 120 pixels each.
    setColumnPixelWidth(new int[] {x,120,120,120,120,120});
    newButton("beenden","ok",1,0);
  }

  /**
   * Button Abbrechen muss immer ganz rechts sein.
   */
  public void initCancelOk(int x) {
    // The left button is labelled "ok" here.
    initCancelOk("ok", x);
  }

  public void initCancelOk(String sOK, int x) {
    setLayout(null);
    setColumnPixelWidth(new int[] {x,120,120,120,120,120});
    newButton(sOK,"ok",1,0);
    // Cancel is added with position 2, one after the ok button's 1, which keeps it to the right of
    // ok as the method comment requires.
    newButton("abbrechen","cancel",2,0);
  }

  /**
   * Button Abbrechen muss immer ganz rechts sein.
   */
  public void initCancelÜbernehmen(int x) {
    // The ok-position button is labelled übernehmen, which queryOk also recognises, so getButtonOk
    // and setOkEnabled still find it.
    initCancelOk("übernehmen", x);
  }

}
