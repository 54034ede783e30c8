/*
 * Frame that lists messages in a table. initPanels builds the data panel, the button panel and the
 * title; showMessages creates a frame, starts it and then fills it with the rows from
 * XmlMessages.asTableIds().
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessages;

public class MessagesFrame extends TableDataFrame {

  @Override
  public void initPanels() {
    addPanel(tableDataPanel = new MessagesTableDataPanel(this), "SW");
    addFrameButtonPanel(tableDataButtonsPanel = new MessagesFrameButtonsPanel(this));
    tableDataButtonsPanel.initEditAndCancel("AusgabedialogListen");
    calcPanelPositions();
    setTitle();
    getTheData();

  }

  public static void main(String[] args) {
    showMessages(XmlMessages.createFrom("C:\\teamworknet\\Temp\\"));
  }

  
  public static void showMessages (XmlMessages messages) {
      MessagesFrame messagesFrame = new MessagesFrame();
      messagesFrame.initMenusAndListener();

       messagesFrame.start();       
       messagesFrame.fillWith(messages.asTableIds());

  }

}
