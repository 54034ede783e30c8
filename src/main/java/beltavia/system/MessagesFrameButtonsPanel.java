/*
 * Button bar for the message frame with a show button and a quit button. The show button opens one
 * fixed file through DialogManager, and any other event goes to the parent panel's handling.
 */
package beltavia.system;


public class MessagesFrameButtonsPanel extends TableDataFrameButtonsPanel {

  public MessagesFrameButtonsPanel() {
    super();
  }

  public MessagesFrameButtonsPanel(MsFrame theFrame) {
    super(theFrame);
  }

 @Override
public void actionPerformed(Object event) {
   if (event == info.getJComponent()) {
     DialogManager.showFile("C:\\work\\varianten.xml");
   } else {
   super.actionPerformed(event);
  }
 }

  @Override
  public void initEditAndCancel(String dialogName) {
    setLayout(null);
    setColumnPixelWidth(new int[] { 120, 105, 105, 120, 120, 120 });
    info = newButton("anzeigen", dialogName, 1, 00);
    beenden = newButton("beenden", "abbrechen", 2, 0);
  }

}
