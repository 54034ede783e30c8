/*
 * Shows one object at a time from an ordered id list (`ids`) that has a current position, with a
 * control box, toolbar and keys to move through it. Every navigation step first stores changed
 * page input through queryStoreThePageData, then moves the current position, then asks the server
 * for that object's page data. The request is either asynchronous, with the answer applied later,
 * or synchronous and followed at once by fillPageBasic. While a request is pending,
 * queryWaitingForData and mouseEnabled(false) block further moves; fillPageBasic clears both.
 * getAllIds is the hook that reloads `ids` after server-side changes, and toolbar enabling is
 * queued on the Swing event thread.
 */
package beltavia.system;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * Registers itself on the control box in calcPanelPositions; of the mouse callbacks only
 * mouseReleased acts.
 */
public class MsSingleClientPageFrame extends MsPageFrame implements MouseListener{
  /**
   * Ordered list with a current object; the current object decides which page is shown and under
   * which id edits are stored.
   */
  protected NamedObjectIds ids;
  /**
   * Set when goToItem or goToItemSynchron starts a request; while true, both ignore further calls.
   */
  protected boolean queryWaitingForData = false;
  // TRUE: es wird gleich danach initThePanels oder ähnliches aufgerufen;
  // FALSE: es werden die Daten nachgeladen:
  protected boolean queryFillPageData = true;

  public MsSingleClientPageFrame() {
    super();
  }
  public MsSingleClientPageFrame(String theTitle) {
    super(theTitle);
  }
  public void actionForKeyEvent(KeyEvent e) {
    // getModifiers must equal ALT_MASK exactly, so Alt must be the only modifier.
    // Alt+Shift+PageDown therefore falls through to the plain PageDown branch. The Alt tests come
    // first, otherwise the plain branches would also catch Alt presses.
    int key = e.getModifiers();
    if (e.getKeyCode() == KeyEvent.VK_PAGE_UP &&
        key == KeyEvent.ALT_MASK) {
      keyActionFirstPage(e);
    }
    else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN &&
             key == KeyEvent.ALT_MASK) {
      keyActionLastPage(e);
    }
    else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
      keyActionPageDown(e);
    }
    else if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
      keyActionPageUp(e);
    }
    else super.actionForKeyEvent(e);
  }
  /**
   * Selects the given object and re-enables the queries, mouse and control panel; theData must
   * already hold the new data, since its note flag drives the toolbar.
   */
  public void activateInput(NamedObjectId theObjectId) {
    setNowObject(theObjectId);
    setAllQueryEnabled(lastMessage,true);
    isFilled = true;
    if (theData.queryHasNotizen() && toolBar != null) {
      toolBar.blinkNotizen();
    }
    mouseEnabled(true);
    controlPanel.setAllEnabled(true);
    controlPanel.setObject(theObjectId);
  }
  public void appendTitleStoringThePageData() {
    appendTitle(" - Ihre Eingaben werden gespeichert...");
  }
  public void appendTitleWaitingForPageData() {
    appendTitle(" - Daten werden geholt...");
  }
  public void calcPanelPositions() {
    super.calcPanelPositions();
    // Without this registration, clicks in the control box would never reach mouseReleased.
    controlPanel.getControlBox().addMouseListener(this);
  }
  /**
   * Request for getNewData: the change name, for example "moveUp", plus the object selected in the
   * control box.
   */
  public ParameterHashtable createHashtableForNewData(String theChange) {
    // Daten fuer den Server:
    ParameterHashtable data = new ParameterHashtable(new String[]{"String","changedObject","ObjectId","theObject"});
    data.putString("changedObject",theChange);
    data.putObjectId("theObject",controlPanel.getControlBox().getValue().getObjectId());
    return data;
  }
  public void delete() {
    if (yesNoDialog("     Wirklich löschen?    ")) {
      deleteItem();
    }
  }
  public void deleteItem() {
    appendTitle(" - Es wird gelöscht!");
    try {
      // The old index and whether theObject was listed are taken before deletion, because the list
      // is reloaded afterwards.
      int indexAlt = ids.getIndexOfNowObject();
      boolean queryToLast = ids.searchIndexOf(theObject) >= 0;
      deletePageObject();
      getAllIds();
      // If the previously shown object vanished, the item at the old index is selected, clamped to
      // the new end. Example: deleting index 4 of 5 items leaves 4, and min(4,3)=3 selects the new
      // last item.
      if (!ids.isEmpty() && queryToLast && ids.searchIndexOf(theObject) < 0) {
        ids.setNowObject(Math.min(indexAlt,ids.size()-1));
        theObject = ids.nowObject().getObjectId();
      }
      // fillBasicSynchron resets the position to the first item, so the clamped index is set again
      // below.
      fillBasicSynchron();
      if (ids.size() > 0) {
        ids.setNowObject(Math.min(indexAlt,ids.size()-1));
        getThePageDataSynchron(ids.nowObject());
        fillBasic(ids.nowObject());
        queryEnableButtons();
        updateControlPanel();
        enableAll(savedStati);
      }
      else {
        queryEnableButtons();
        setAllEnabled(false);
        mouseEnabled(true);
        getFrameButtonsPanelDefault().enableFrameButtonsForNoData();
      }
    }
    catch (Exception ex) {
      MsSystem.printError("MsSingleClientPageFrame - deletItem: ");
      getFrameButtonsPanelDefault().enableFrameButtonsForNoData();
      ex.printStackTrace();
      mouseEnabled(true);
      frameButtonsPanel.enableFrameButtonsForNoData();
    }
    // Clears the title suffix on both the success and the failure path.
    appendTitle("");
  }
  public void deletePageObject() {
    MsSystem.println("MsSingleClientPageFrame deletePageObject: ");
    // The server answer to the delete becomes theData. A thrown request or a null answer falls
    // back to the dummy input, which also runs a full fill.
    if (queryGetDataFromKomponente()) {
      theData = null;
      try {
        // Daten fuer den Server:
        ParameterHashtable datenHashtable = new ParameterHashtable(new String[]{"ObjectId","theObject"});
        datenHashtable.putObjectId("theObject",getThePageObject());
        theData = getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),messageDeleteItem(),
                                                theObject,datenHashtable).getParameter();
      }
      catch (Exception e) {
        MsSystem.println("Exception - deletePageObject: " + e);
        e.printStackTrace();
      }
      MsSystem.println("MsFrame deleteObject: answer is: " + theData);
      if (theData == null) {
        theData = getTheDummyInput();
      }
    }
    else theData = getTheDummyInput();
  }
  public void disableAllButtons() {
    toolBar.disableAll();
  }
  /**
   * After restoring the saved states, the control box selection is synced to the current id again.
   */
  public void enableAll(PanelChildStati theSavedStati) {
    super.enableAll(theSavedStati);
    updateControlPanel();
    controlPanel.setAllEnabled(true);
    queryEnableButtons();
  }
  public void enableFrameButtonsForNoData() {
    frameButtonsPanel.enableFrameButtonsForNoData();
  }
  public void enablePageInput() {
    super.enablePageInput();
    queryEnableButtons();
  }
  /**
   * Reloads ids and restores an earlier selection before filling. Without component data, the
   * first item's page data is set from the dummy input.
   */
  public void fill() {
    super.fill();
    getAllIds();
    setNowObjectInIds(ids);
    if (ids.size() > 0) {
      setActualPageObject();
      fill(ids.nowObject());
    }
    queryEnableButtons();
    if (ids.isEmpty()) {
      setAllEnabled(false);
      mouseEnabled(true);
    }
    else if (!queryGetDataFromKomponente()) getThePageData(ids.first());
  }
  public void fillBasic() {
    super.fillBasic();
    // The old list is kept so that querySetNewObject can spot an object that the reload added.
    NamedObjectIds theOldIds = ids;
    getAllIds();
    setNowObjectInIds(ids);
    if (ids.size() > 0) {
      setActualPageObject();
      // If theData already carries page data and queryFillPageData allows it, the page is filled
      // at once. Otherwise the page data is requested asynchronously.
      if (theData.containsKey("queryPageData") && queryFillPageData) {
        thePageData = theData;
        fillPageBasic();
      }
      else {
        querySetNewObject(theOldIds); // ggf. Page Object setzen
        ParameterHashtable theHashtable = createGetDataParameterHashtable(panels);
        getThePageDataAsynchron(theHashtable,ids.nowObject());
      }
    }
    else {
      appendTitle();
      mouseEnabled(true);
    }
    if (ids.isEmpty()) enableFrameButtonsForNoData();
    else queryEnableButtons();
  }
  /**
   * Unlike fillBasic, this fetches no page data and always resets to the first item; callers load
   * the page themselves.
   */
  public void fillBasicSynchron() {
    super.fillBasic();
    getAllIds();
    if (ids.size() > 0) {
      ids.setFirst();
    }
    else mouseEnabled(true);
    queryEnableButtons();
    if (ids.isEmpty()) setAllEnabled(false);
  }
  public void fillControlPanel(String theMoveMessage) {
    ParameterHashtable theMoveData = getNewData(createHashtableForNewData(theMoveMessage));
    // The current object is taken before the move, so after reloading, the selection follows the
    // moved object to its new position.
    NamedObjectId theOldObject = getIds().getNowObject();
    setTheData(theMoveData);
    getAllIds();
    activateInput(theOldObject);
    queryEnableButtons();
  }
  public void fillPageBasic() {
    // da getThePageDataAsynchron evtl. abgebrochen wurde, ist queryWaitingForData noch true;
    // zurücksetzen ist wichtig
    try {
      queryWaitingForData = false;
      // A failed request leaves no page data to fill from.
      if (ids.size() > 0 && thePageData != null) {
        fillBasic(ids.nowObject());
        if (toolBar != null) {
          if (thePageData.queryHasNotizen()) toolBar.blinkNotizen();
          else toolBar.showNotizNichtVorhanden();
        }
      }
      mouseEnabled(true);
      if (ids.isEmpty()) setAllEnabled(false);
      queryEnableButtons();
      initFocus();
      appendTitleQueryEnabled(lastMessage);
    }
    catch (Exception e) {
      MsSystem.printStackTrace(e,getShortClassname()+": fillPageBasic");
    }
  }
  /**
   * Pending edits are stored before the position changes, so they are saved under the object they
   * were made for.
   */
  public void firstItem() {
    mouseEnabled(false);
    queryStoreThePageData();
    ids.setFirst();
    getThePageData(ids.getNowObject());
  }
  /**
   * The base version leaves ids unchanged; subclasses reload the list here.
   */
  public void getAllIds() {
    // Hook
  }
  public MsPanel getFocusPanel() {
    if (getPagePanels().isEmpty()) return null;
    else return getPagePanels().get(0);
  }
  public NamedObjectIds getIds() {
    return ids;
  }
  public ParameterHashtable getInput() {
    // With an empty list no page input is collected and an empty table is returned.
    if (ids.isEmpty()) return new ParameterHashtable();
    else return super.getInput();
  }
  public void getInput(MsPanel theParentpanel,ParameterHashtable theInputs) {
    if (!ids.isEmpty()) super.getInput(theParentpanel,theInputs);
  }
  public void getInput(MsPanels thePanels,ParameterHashtable theInputs) {
    if (ids != null && !ids.isEmpty())
      super.getInput(thePanels,theInputs);

  }
  public ObjectId getListenObjectId() {
    return getThePageObject();
  }
  /**
   * Asks the server to create a new object for the current page object; the answer becomes
   * thePageData, falling back to dummy input on failure or a null answer.
   */
  public void getNewObject() {
    MsSystem.println("MsSingleClientPageFrame getNewObject: ");
    if (queryGetDataFromKomponente()) {
      thePageData = null;
      try {
        // Daten fuer den Server:
        ParameterHashtable datenHashtable = new ParameterHashtable(new String[]{"ObjectId","thePageObject"});
        datenHashtable.putObjectId("thePageObject",getThePageObject());
        thePageData = getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),messageGetNewObject(),
                                                    theObject,datenHashtable).getParameter();
      }
      catch (Exception e) {
        MsSystem.printError("Exception - getNewObject: " + getClass());
        e.printStackTrace();
      }
      if (thePageData == null) {
        thePageData = getTheDummyInput();
      }
    }
    else thePageData = getTheDummyInput();
  }
  /**
   * Returns null if the request throws; on success the title suffix is cleared.
   */
  public ParameterHashtable getNewPageData(ParameterHashtable queryData) {
    appendTitle(" - Neue Daten werden geholt...");
    thePageData = null;
    try {
      thePageData = getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),
                                                 "getNewData",
                                                 getThePageObject(),
                                                 queryData).getParameter();
      appendTitle("");
    }
    catch (Exception e) {
      MsSystem.printError("Exception: getTheData " + getClass());
      MsSystem.printStackTrace(e);
    }
    return thePageData;
  }
  public ObjectId getSortierfolgenObjectId() {
    return getThePageObject();
  }
  /**
   * Builds placeholder data from the header panels and the control panel, makes it theData, and
   * runs the whole fill cycle on it before returning it.
   */
  public ParameterHashtable getTheDummyInput() {
    MsSystem.println("MsSingleClientPageFrame getTheDummyInput: "+ headerPanels.size());
    ParameterHashtable dataSet = getTheDummyInput(headerPanels);
    if (controlPanel != null) dataSet.putAll(controlPanel.dummyDataInput());
    theData = dataSet;
    super.fillBasic();
    getAllIds();
    ids.setFirst();
    getThePageData(null);
    fillPageBasic();
    return dataSet;
  }
  public void getThePageData(NamedObjectId theObjectId) {
    MsSystem.println("MsSingleClienPageFrame getThePageData");
    appendTitleWaitingForPageData();
    // The table lists the data the panels need; it is sent with the request or ignored when dummy
    // data is used.
    ParameterHashtable theHashtable = createGetDataParameterHashtable(panels);
    if (queryGetDataFromKomponente()) {
      getThePageDataAsynchron(theHashtable,theObjectId);
    }
    else thePageData = getTheDummyInput(pagePanels);
  }

  /**
   * Returns at once. The answer is handled later, and only then is queryWaitingForData reset in
   * fillPageBasic, unless the request itself fails.
   */
  public void getThePageDataAsynchron(ParameterHashtable theHashtable,NamedObjectId theObjectId) {
    MsSystem.println("MsSingleClientPageFrame getThePageDataAsynchron: " + theObjectId);
    try {
      getDialogManager().sendRequest(this,getZugriffslogikName(),"getThePageData",
                             theObjectId.getObjectId(),getPageRights(),priorität,theHashtable);
    }
    catch (Exception e) {
      MsSystem.printError("Exception getThePageDataAsynchron: " + getClass());
      MsSystem.printStackTrace(e);
      // No answer will come, so the page takes clicks again.
      queryWaitingForData = false;
      mouseEnabled(true);
    }
  }
  /**
   * Same request as getThePageDataAsynchron, but a failure does not reset queryWaitingForData or
   * re-enable the mouse.
   */
  public void getThePageDataAsynchronBasic(ParameterHashtable theHashtable,NamedObjectId theObjectId) {
    MsSystem.println("MsSingleClientPageFrame getThePageDataAsynchron: " + theObjectId);
    try {
      getDialogManager().sendRequest(this,getZugriffslogikName(),"getThePageData",
                                     theObjectId.getObjectId(),getPageRights(),priorität,theHashtable);
    }
    catch (Exception e) {
      MsSystem.printError("Exception getThePageDataAsynchron: " + getClass());
      MsSystem.printStackTrace(e);
    }
  }
  public void getThePageDataSynchron(NamedObjectId theObjectId) {
    MsSystem.println("MsSingleClientPageFrame getThePageDataSynchron: " + theObjectId);
    appendTitleWaitingForPageData();
    ParameterHashtable theHashtable = createGetDataParameterHashtable(panels);
    if (queryGetDataFromKomponente()) {
      getThePageDataSynchron(theHashtable,theObjectId);
    }
    else thePageData = getTheDummyInput(pagePanels);
  }
  public void getThePageDataSynchron(ParameterHashtable theHashtable,NamedObjectId theObjectId) {
    MsSystem.println("MsSingleClientPageFrame getThePageDataSynchron: " + theObjectId);
    thePageData = null;
    try {
      XmlMessage theXmlMessage = getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),
                                           "getThePageData",
                                           theObjectId.getObjectId(),getPageRights(), theHashtable);
      // lastMessage is kept because activateInput and fillPageBasic pass it on to enable queries
      // and set the title.
      lastMessage = theXmlMessage;
      thePageData = theXmlMessage.getParameter();
    }
    catch (Exception e) {
      // On failure thePageData stays null, which fillPageBasic and queryStoreThePageData check
      // before using it.
      MsSystem.printError(
          "Exception getTheData: " + getClass());
    }
  }
  public void getThePageDataSynchronBasic() {
    // Does nothing when the list is missing or empty.
    if (ids != null && !ids.isEmpty()) getThePageDataSynchron(ids.getNowObject());
  }
  public void getThePageDataSynchronBasic(int i) {
    if (ids != null && !ids.isEmpty()) getThePageDataSynchron(ids.get(i));
  }
  public ObjectId getThePageObject() {
    // Returns a new ObjectId rather than null, so callers such as the list and sort lookups need
    // no null check.
    if (ids == null || ids.isEmpty()) return new ObjectId();
    return ids.getNowObject().getObjectId();
  }
  public void goToItem(NamedObjectId theObject) {
    // Blocks a second request while one is pending or while the control panel is disabled.
    if (!queryWaitingForData && queryControlPanelEnabled()) {
      queryWaitingForData = true;
      mouseEnabled(false);
      queryStoreThePageData();
      ids.setNowObject(theObject);
      getThePageData(theObject);
    }
  }
  public void goToItemSynchron(NamedObjectId theObject) {
    if (!queryWaitingForData && queryControlPanelEnabled()) {
      queryStoreThePageData();
      // Edits are stored first; no request is made if the clicked object is already current. That
      // is why the second click of a double click reloads nothing.
      if (!ids.getNowObject().equals(theObject)) {
        queryWaitingForData = true;
        mouseEnabled(false);
        ids.setNowObject(theObject);
        getThePageDataSynchron(theObject);
        fillPageBasic();
      }
    }
  }
  public void initThePanels() {
    getAllIds();
    ids.setFirst();
    fill(ids.nowObject());
  }
  public void keyActionFirstPage(KeyEvent e) {
    firstItem();
  }
  public void keyActionLastPage(KeyEvent e) {
    lastItem();
  }
  public void keyActionPageDown(KeyEvent e) {
    nextItem();
  }
  public void keyActionPageUp(KeyEvent e) {
    latestItem();
  }
  public void lastItem() {
    mouseEnabled(false);
    queryStoreThePageData();
    ids.setLast();
    getThePageData(ids.getNowObject());
  }
  public void latestItem() {
    mouseEnabled(false);
    queryStoreThePageData();
    ids.setLatest();
    getThePageData(ids.getNowObject());
  }
  public void mouseClicked(MouseEvent e) {
  }
  public void mouseEntered(MouseEvent e) {
  }
  public void mouseExited(MouseEvent e) {
  }
  public void mousePressed(MouseEvent e) {
  }
  synchronized public void mouseReleased(MouseEvent e) {
    if (e.getSource() == controlPanel.getControlBox().getJComponent()
        && (e.getModifiers() == MouseEvent.BUTTON1_MASK)
        && e.getClickCount() == 1) {
      // Calls waitUntilFocusLostOk before switching items on a single click.
      waitUntilFocusLostOk();
      goToItemSynchron(controlPanel.getControlBox().getValue());
    }
    if (e.getSource() == controlPanel.getControlBox().getJComponent()
        && (e.getModifiers() == MouseEvent.BUTTON1_MASK)
        && e.getClickCount() >= 2) {
      goToItemSynchron(controlPanel.getControlBox().getValue());
      // bei einem Doppelklick wird die Action des aktuellen Actionbuttons ausgeführt
      if (getActionButton() != null && getActionButton().isEnabled()) {
        buttonClicked(getActionPanel(),getActionPanel().getActionForButton(getActionButton()),
                      getTheActionObject(getActionButton()));
      }
    }
  }
  public void moveItemDown() {
    // Deferred through SwingUtilities.invokeLater, so the move runs after the current event has
    // been handled.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          moveItemDownBasic();
        }
      });
  }
  public void moveItemDownBasic() {
    fillControlPanel("moveDown");
  }
  public void moveItemUp() {
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          moveItemUpBasic();
        }
      });
  }
  public void moveItemUpBasic() {
    fillControlPanel("moveUp");
  }
  public void neu() {
    newItem();
  }
  public void newItem() {
    // Order matters: edits are stored, the server creates the object, theData is refreshed, and
    // only then are the ids reloaded. If no added id is found, the setIdsWithNewObject hook
    // selects one, by default the last.
    mouseEnabled(false);
    queryStoreThePageData();
    getNewObject();
    getTheDataSynchron();
    NamedObjectIds theOldIds = ids;
    getAllIds();
    if (!querySetNewObject(theOldIds)) setIdsWithNewObject();
    fill(ids.nowObject());
  }
  public void nextItem() {
    // Deferred like the move methods; nextItemBasic does the work.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          nextItemBasic();
        }
      });
  }
  public void nextItemBasic() {
    mouseEnabled(false);
    queryStoreThePageData();
    ids.setNext();
    getThePageData(ids.getNowObject());
  }
  public void ok() {
    // Header and page edits are stored before the frame closes.
    queryStoreTheHeaderData();
    queryStoreThePageData();
    closeIt();
  }
  public void openPrintDialog() {
    queryStoreTheHeaderData();
    queryStoreThePageData();
    // Anzeige des Printdialogs:
    super.openPrintDialog();
  }
  public void operateAnswerForStoreThePageData(ParameterHashtable theAnswer) {
    // After a store, the control box row for the current index is replaced with the answer's
    // "TableString".
    controlPanel.updateRow(ids.getIndexOfNowObject(),theAnswer.
                                 getString("TableString").get());
  }
  /**
   * Only keys described in newPageData are checked. A null new value never counts as a change, and
   * keys found only in oldPageData are ignored. Example: new {a=1, b=null} against old {a=1, b=2}
   * yields false.
   */
  public boolean queryChanged(ParameterHashtable newPageData,ParameterHashtable oldPageData) {
    for (int i = 0; i < newPageData.getDescription().size(); i++) {
      String theName = newPageData.getDescription().get(i).getKey();
      if (newPageData.get(theName) != null &&
          !newPageData.get(theName).equals(oldPageData.get(theName))
          && queryChangeIsRelevant(theName)) {
        MsSystem.println("ParameterHashtable queryChanged: item changed: "+theName+": "+
                          newPageData.get(theName)+", "+oldPageData.get(theName));
        return true;
      }
    }
    return false;
  }
  /**
   * Override point to ignore fields; here every field counts.
   */
  public boolean queryChangeIsRelevant(String theChange) {
    return true;
  }
  public boolean queryControlPanelEnabled() {
    if (controlPanel == null) return false;
    else return controlPanel.queryEnabled();
  }
  public void queryEnableButtons() {
    // Queued on the event thread, so the buttons reflect ids as they are when it runs.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          queryEnableButtonsBasic();
        }
      });
  }
  /**
   * Returns without a toolbar or list. Otherwise it enables all buttons, then narrows: First,
   * Latest and Up follow queryLatest; Next, Last and Down follow queryNext.
   */
  public void queryEnableButtonsBasic() {
    MsSystem.println("queryEnableButtonsBasic");
    if (toolBar == null || ids == null) return;
    Thread.yield();
    toolBar.setAllEnabled(true);
    toolBar.setEnabled("First",ids.queryLatest());
    toolBar.setEnabled("Latest",ids.queryLatest());
    toolBar.setEnabled("Next",ids.queryNext());
    toolBar.setEnabled("Last",ids.queryNext());
    toolBar.setEnabled("Up",ids.queryLatest());
    toolBar.setEnabled("Down",ids.queryNext());
  }
  public boolean querySetNewObject(NamedObjectIds theOldIds) {
    // Returns false if either list is missing. Otherwise it selects the last element of
    // ids.getComplement(theOldIds) when that is not empty.
    if (theOldIds == null || ids == null) return false;
    NamedObjectIds theDiffIds = ids.getComplement(theOldIds);
    boolean queryNewObject = !theDiffIds.isEmpty();
    if (queryNewObject) {
      ids.setNowObject(theDiffIds.last());
    }
    return queryNewObject;
  }
  public void queryStoreTheData() {
    queryStoreTheHeaderData();
    queryStoreThePageData();
  }
  public void queryStoreTheHeaderData() {
    // Header input is compared against theData, while page input below is compared against
    // thePageData.
    if (queryChanged(getHeaderInput(),theData)) {
      appendTitle(" - Eingaben der Kopfdaten werden gespeichert..");
      storeTheData();
      appendTitle();
    }
  }
  public void queryStoreThePageData() {
    // Nothing is stored when the list is empty, no page data was loaded, or the page input equals
    // the loaded page data.
    if (ids != null && !ids.isEmpty() && thePageData != null && queryChanged(getPageInput(),thePageData)) {
      appendTitleStoringTheData();
      storeThePageData();
      appendTitle();
    }
  }
  public void selectionChanged(NamedObjectId theObject) {
    // keine Aktion!
  }
  public void setActualPageObject() {
    // A remembered selection is applied once, only if it is still listed, and then cleared.
    if (oldSelected != null) {
      if (ids.contains(oldSelected)) ids.setNowObject(oldSelected);
      oldSelected = null;
    }
  }
  public void setIds(NamedObjectIds theIds) {
    ids = theIds;
  }
  public void setIdsWithNewObject() {
    // Hook
    ids.setLast();
  }
  public void setNowObject(NamedObjectId theObjectId) {
    // Ignored when there is no control panel.
    if (controlPanel != null) ids.setNowObject(theObjectId);
  }
  public void setObject(NamedObjectId theObjectId) {
    controlPanel.setObject(theObjectId);
  }
  public void setObjects(NamedObjectIds theIds) {
    // Replaces the list, refreshes the header panels and selects the last item.
    ids = theIds;
    headerPanelContents(ids);
    ids.setLast();
  }
  public void setObjects(NamedObjectIds theIds,NamedObjectId theObject) {
    ids = theIds;
    headerPanelContents(ids,theObject);
    ids.setNowObject(theObject);
  }
  public void setSorting(MsTable theTable,int[] permutation) {
    // permutation[i] is the old index placed at position i. Example: ids [A,B,C] with {2,0,1}
    // gives [C,A,B], then the last item is selected. Only the control box table, or any table when
    // there is no control panel, reorders ids.
    if ((controlPanel == null) || (controlPanel.getControlBox() == theTable)) {
      NamedObjectIds newIds = new NamedObjectIds();
      for (int i = 0;i < permutation.length;i++) {
        newIds.add(getIds().get(permutation[i]));
      }
      setObjects(newIds);
    }
  }
  public void setThePageData(ParameterHashtable thePagedata) {
    thePageData = thePagedata;
    appendTitle();
    updateControlPanel();
  }
  public void updateControlPanel() {
    // The control box selection follows the current index; it is skipped for a missing or empty
    // list.
    if (ids != null && !ids.isEmpty()) controlPanel.setValue(ids.getIndexOfNowObject());
  }
  public ObjectId getSelectedObject() {
    return getActionPanel().getSelectedObject();
  }
  public void handleMouseClickedForQueryDocumentInArchiv(MouseEvent e){
    // Asks the print engine whether the selected object is archived; a thrown request, a missing
    // answer or an error answer ends the method quietly.
    ParameterHashtable theDaten = new ParameterHashtable("ObjectId", "queryDocumentInArchiv");
    theDaten.putObjectId("queryDocumentInArchiv", getSelectedObject());
    XmlMessage theAnswer = null;
    try {
      theAnswer = getDialogManager().sendRequestAndWait(MsObject.komponentePrintEngine(),"queryDocumentInArchiv",theDaten);
    }
    catch (Exception eexc) {
    }
    if (theAnswer == null || theAnswer.hasError()) return;
    theAnswer.getBoolean("queryDocumentInArchiv");
  }
}
