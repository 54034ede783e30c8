/*
 * A Swing panel base that lays components out on a grid of columns and lines, builds labelled
 * input fields of many kinds, and routes their events to its frame. Each creator turns a grid cell
 * into pixels through setBounds. Column widths and 5-pixel gaps set x, and lineHeight sets y, both
 * offset by leftGap and topGap. The MsComponent overloads also record the child in childs, which
 * later drives minimum size, enabling, button lookup and focus movement. A shared cursor (line,
 * col, len, columns) lets coordinate-free overloads place the next component one line below the
 * previous one. Clicks reach the frame through actionPerformed only while queryPanelActive is set
 * and no click is in progress, and document changes reach modifyUpdate only while it is set.
 * initWith runs data, init and fill in that order, and most empty methods are hooks for
 * subclasses.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;

import beltavia.system.editor.SimpleFileFilter;

/**
 * The panel implements every listener type it registers on its children, so one instance receives
 * action, focus, key, list-selection, document and mouse events from all the components it
 * creates; most of these handlers are empty hooks or forward to the frame.
 */
public class MsPanel extends JPanel implements ActionListener,
		FocusListener,
		KeyListener,
		ListSelectionListener,
		ItemListener,
		DocumentListener,
		MouseListener
{

		/**
		 * Target of updateTheData, which overwrites its values key by key; while it is null,
		 * updateTheData does nothing.
		 */
		protected ParameterHashtable theData;

		protected PanelParameter oldData;

		protected int lineHeight=22;


		/**
		 * Placement cursor shared by all creators: line and col hold the grid cell of the last
		 * placed component, len the last length or width passed, columns the last label or text
		 * width; coordinate-free overloads read it, usually after line++.
		 */
		protected int	line, 
						col, 
						len,
						columns;
		
		protected int[] columnWidth;
		
		/**
		 * Registry of placed components with their grid cells. Only the setBounds variants that
		 * take an MsComponent fill it, and calcMinSize, the enable loops, button lookup, focus
		 * movement and updateBounds all read it.
		 */
		protected PanelChilds childs;	
		
		/**
		 * Pixel width of each grid column; every column a component spans must be below the array
		 * length (six by default), or columnPixelPos and columnPixelWidth throw
		 * ArrayIndexOutOfBoundsException.
		 */
		protected int[] columnPixelWidth;

		/**
		 * Frame returned by getFrame(); the no-argument constructor leaves it null, so focus, key,
		 * click and rights handling need setParent or the frame constructor first.
		 */
		protected MsFrame parent;

		protected ObjectId theObject;
		
		/**
		 * Size stored by setSizeInPixel after MsComponent.calcPoint and read by the getInitial*
		 * methods; it stays null until setSizeInPixel runs, so those getters need a size set
		 * first.
		 */
		protected Point initialSize;
		
		/**
		 * While false, actionPerformed drops clicks and insertUpdate and removeUpdate skip
		 * modifyUpdate; fill() and fillWithData switch it on.
		 */
		protected boolean queryPanelActive = false;
		
		/**
		 * Reentrancy flag that stays true while one click is dispatched, so an action event fired
		 * during that dispatch is dropped.
		 */
		protected boolean queryPerformingAction = false;

public MsPanel() {
	super();
	childs = new PanelChilds();
	line=-1;
	col=0;
	len=16;
	columnWidth=new int[]{1,1,1,1,1,1};
	// Six columns of 100 pixels; with the 5-pixel gap, column x starts 105*x pixels to the right
	// of leftGap.
	columnPixelWidth=new int[]{100,100,100,100,100,100};
	columns=1;
	
	MsSystem.setColors(this);
	
	// The panel listens to its own key events so that key releases reach the frame through
	// keyReleased.
	addKeyListener(this);
}
public MsPanel(MsFrame parent) {
	this();
	this.parent = parent;
}
/**
 * Simulates a click on the first child button whose text queryDelete accepts. It calls
 * actionPerformed(Object) directly, which skips the active and reentrancy checks of the
 * ActionEvent handler. If no such button exists, nothing happens.
 */
public void actionDelete(){
	if (getButtonDelete()!=null){
		actionPerformed(getButtonDelete().getJButton());
	}
}

public static Object actionFor(String name, Object data){
	return null;
}
public void actionForKeyEvent(KeyEvent event){
}

public void actionInfoFieldUpdated(MsComboInfoBox theComboInfoBox){
}
/**
 * Same click simulation as actionDelete, for the first button whose text queryNew accepts.
 */
public void actionNew(){
	if (getButtonNew()!=null){
		actionPerformed(getButtonNew().getJButton());
	}
}
/**
 * Forwards a click to actionPerformed(Object) only while the panel is active and no other click is
 * running. waitUntilFocusLostOk is called before dispatch, so the frame settles the field being
 * left first. The finally block clears the flag even when the action throws; without it every
 * later click would be dropped.
 */
public void actionPerformed(ActionEvent event){
	if (queryPanelActive && !queryPerformingAction){
		getFrame().waitUntilFocusLostOk();
		queryPerformingAction=true;
		try {
			actionPerformed(event.getSource());
		}
		finally {
			queryPerformingAction=false;
		}
	}
}
/**
 * Sources that are not MsJButton return silently. Chooser buttons go to the frame's
 * buttonForChooserClicked with a reference date from getDateForButton, and all other buttons go to
 * buttonClicked with the action string from getActionForButton. Both paths pass
 * getObjectIdForButton, which by default is the frame's current object.
 */
public void actionPerformed(Object obj){
	if (!(obj instanceof MsJButton)){
		return;
	}
	
	MsButton theButton = ((MsJButton)obj).getMsButton();	
	if (theButton.isButtonForChooser()){
		getFrame().buttonForChooserClicked(this, (MsButtonForChooser)theButton,getDateForButton(theButton), getObjectIdForButton(theButton));
	}
	else{
		getFrame().buttonClicked(this, getActionForButton(theButton), getObjectIdForButton(theButton));
	}
}
/**
 * Same click simulation as actionDelete, for the first button whose text queryDrucken accepts.
 */
public void actionPrint(){
	if (getButtonPrint()!=null){
		actionPerformed(getButtonPrint().getJButton());
	}
}

public void actionTextFieldFilled(MsComboInfoBox theComboInfoBox){
}

/**
 * Adds the Swing component of an ms-component.
 */
public void add(MsComponent msComponent){
	super.add(msComponent.getJComponent());
}
	
/**
 * Wires a text field to the panel for action events, and to both the panel and the field itself
 * for mouse, focus and document events. The document listeners sit on the field's Document, so
 * text set from code reaches insertUpdate as well as typing does.
 */
public void addListener(MsAbstractTextField theAbstractTextField){
	theAbstractTextField.addActionListener(this);
	theAbstractTextField.addMouseListener(theAbstractTextField);
	theAbstractTextField.addMouseListener(this);
	theAbstractTextField.addFocusListener(this);
	theAbstractTextField.addFocusListener(theAbstractTextField);
	theAbstractTextField.getDocument().addDocumentListener(this);
	theAbstractTextField.getDocument().addDocumentListener(theAbstractTextField);
}
/**
 * Same double wiring for any MsComponent, through the component's own add*Listener methods.
 */
public void addListener(MsComponent aComponent){	
	aComponent.addActionListener(this);
	aComponent.addFocusListener(this);
	aComponent.addFocusListener(aComponent);
	aComponent.addMouseListener(this);
	aComponent.addMouseListener(aComponent);
	aComponent.addDocumentListener(this);
	aComponent.addDocumentListener(aComponent);
}

/**
 * The requested size is only raised, never lowered below calcMinSize: with a minimum of (339,128),
 * a request of 300x400 becomes setSizeInPixel(339,400).
 */
public void adjustInitialSize(int width, int height){		
	setSizeInPixel(
		(int)Math.max(calcMinSize().getX(), width), 
		(int)Math.max(calcMinSize().getY(), height));
}
/**
 * Undoes the next line++ and moves two columns right, so the next auto-placed label and field pair
 * lands on the same line beside the previous pair; restorePosition moves back the two columns.
 */
public void appendNextField(){
	line-=1;	
	col+=2;
}


/**
 * Pixel size of a block of cells: for x=0, width=2, height=3 with defaults this gives 205 wide and
 * 66 high.
 */
protected Dimension calcDimension(int x, int width, int height){
	int width1 = columnPixelWidth(x, width);
	int height1 = height*defaultHeight();
	return new Dimension(width1,height1);
}
/**
 * Minimum panel size from the registry's extent: line count times lineHeight plus topGap plus 8,
 * and column position plus leftGap plus 12. If calcMinHeight gives 5 and calcMinWidth gives 3, the
 * defaults yield (3*105+12+12, 5*22+10+8) = (339,128).
 */
public Point calcMinSize(){
	int h = childs.calcMinHeight()*lineHeight()+topGap() + 8;
	int w = columnPixelPos(childs.calcMinWidth()) + leftGap() + 12;
	return new Point(w,h);

}
/**
 * Attribute-only document changes are ignored; only insertUpdate and removeUpdate can lead to
 * modifyUpdate.
 */
public void changedUpdate(DocumentEvent theEvent){
}
public void clear(){
	childs.clearAll();
}
/**
 * Left pixel offset of column x, not counting leftGap: the sum of width plus gap over all earlier
 * columns; with defaults x=2 gives 210 and x=0 gives 0.
 */
public int columnPixelPos(int x){
	int result=0;
	for (int i=0; i< x ; i++){
		result+=gap(i)+columnPixelWidth[i];
	}
	return result;
}
/**
 * Pixel width of width columns starting at x, including the inner gaps but not a trailing one. It
 * starts at minus gap(x) and adds gap plus width for each column. With defaults, x=1 and width=2
 * give -5+105+105 = 205, and width 0 gives -5.
 */
public int columnPixelWidth(int x, int width) {
	int i=gap(x)*-1;
	for (int j= x; j < x + width ; j++){
		i+=gap(j)+columnPixelWidth[j];
	}
	return i;
}
/**
 * By default the given menu is emptied and disabled.
 */
public void createNewMenu(JMenu theMenu){
	theMenu.removeAll();
	theMenu.setEnabled(false);
}
/**
 * Delegates column-model creation to MsTable so every table built here shares that setup.
 */
public static DefaultTableColumnModel createTableColumnModel(MsTableColumns theColumns){
	return MsTable.createTableColumnModel(theColumns);
}
public void createToolsMenu(JMenu theMenu){
	theMenu.removeAll();
	theMenu.setEnabled(false);
}
public void data(ParameterHashtable theData){
}
public void debugSendMessage(String text){		
}

/**
 * Height unit for component heights. setBounds uses lineHeight() for y and defaultHeight() for
 * height, so both follow the lineHeight field unless one is overridden.
 */
public int defaultHeight(){
	return lineHeight;
}
int defaultWidth(){
	return 80;
}
/**
 * Disables every registered child; components placed through the plain Component setBounds are not
 * in childs and keep their state.
 */
public void disableAll(){
	for (int i=0;i< childs.size(); i++){
		childs.get(i).setEnabled(false);
	}
}
public ParameterHashtable dummyDataInput(){
	return new ParameterHashtable();
}
/**
 * Builds i entries with text "prefix: j" and numeric id j+1: prefix "Item" and i=2 give "Item: 0"
 * with 1 and "Item: 1" with 2; i of zero or less yields an empty collection.
 */
public static NamedObjectIds dummyIds(String prefix, int i, String key){
	NamedObjectIds namedObjectIds = new NamedObjectIds();
	for (int j=0;j<i;j++){
		namedObjectIds.newItem(prefix+": "+j, j+1, key);
	}
	return namedObjectIds;
}
public void enableButtonsDespiteOfBlocking(){
}
public void enableFrameButtonsForNoData(){
}
public void fill(){
	// Last step of initWith; from here on, clicks and document changes are dispatched.
	queryPanelActive = true;
}
public void fillWith(ParameterHashtable theData){
}
/**
 * Performs the fills with data and afterwards sets queryPanelActive to true
 */
public void fillWithData(ParameterHashtable data){
	// An empty table returns at once and leaves queryPanelActive unchanged. Otherwise the flag is
	// false while fillWith runs, so text written into fields fires document events that
	// insertUpdate ignores instead of treating them as edits. Afterwards the flag is true, even if
	// it was false before.
	if (data.isEmpty()){
		return;
	}
	queryPanelActive = false;
	fillWith(data);
	queryPanelActive = true;
}
/**
 * The frame records the focused source before the hook runs; focusLost does the reverse, running
 * the hook first and clearing the frame's record afterwards.
 */
public void focusGained(FocusEvent event){
	getFrame().setObjectWithFocus(event.getSource());
	focusGained(event.getSource());
}
public void focusGained(Object source){
}
public void focusLost(FocusEvent event){
	focusLost(event.getSource());
	getFrame().setObjectWithFocus(null);	
}
public void focusLost(Object source){
}

/**
 * Fixed 5-pixel gap after every column; columnPixelPos and columnPixelWidth ask for it per column
 * index, so an override can vary gaps by column.
 */
int gap(int x){
	return 5;
}
/**
 * Read by isButtonActionBearbeiten to decide the button colour at creation.
 */
public MsButton getActionButton(){
	return childs.getActionButton();
}
public String getActionForButton(MsButton theButton){
	return theButton.getActionForButton();
}
public String getAlignment(){
	return "LEFT";
}
/**
 * Scans registered children in order and returns the first whose Swing component is a JButton with
 * text accepted by queryDelete. The cast assumes that child's MsComponent is an MsButton. Returns
 * null when no child matches.
 */
public MsButton getButtonDelete(){
	for (int i=0; i < childs.size(); i++){
		if ((childs.get(i).getComponent() instanceof JButton) && queryDelete(((JButton)childs.get(i).getComponent()).getText())){
			return (MsButton)childs.get(i).getMsComponent();
		}
	}
	return null;
	
}
/**
 * Same scan as getButtonDelete, matching with queryNew.
 */
public MsButton getButtonNew(){
	for (int i=0; i < childs.size(); i++){
		if ((childs.get(i).getComponent() instanceof JButton) && queryNew(((JButton)childs.get(i).getComponent()).getText())){
			return (MsButton)childs.get(i).getMsComponent();
		}
	}
	return null;
}
/**
 * Same scan as getButtonDelete, matching with queryDrucken.
 */
public MsButton getButtonPrint(){
	for (int i=0; i < childs.size(); i++){
		if ((childs.get(i).getComponent() instanceof JButton) && queryDrucken(((JButton)childs.get(i).getComponent()).getText())){
			return (MsButton)childs.get(i).getMsComponent();
		}
	}
	return null;
}
public PanelChilds getChilds(){
	return childs;
}
public String[] getDataDescription(){
	return new String[0];
}
/**
 * Return a date as reference when showing a date-chooser dialog.<p>
 * When no child supplies a date, getFrame().getDialogManager().getTagesDatum() is returned
 */
public MsDate getDateForButton(MsButton theButton){
	// Children are asked in registry order, and the first non-null date wins.
	for (int i=0; i < childs.size(); i++){
		MsDate theDate = childs.get(i).getDateForButton(theButton);
		if (theDate !=null){
			return theDate;
		}
	}
	return getFrame().getDialogManager().getTagesDatum();
}
/**
 * Shows a directory-only chooser and returns the chosen path, or null on cancel or no selection.
 * When MsSystem.queryVisualAge() is true, the selected entry's name is cut from the end of the
 * path, leaving its parent with a trailing separator: "/data/export" with name "export" becomes
 * "/data/".
 */
public String getDirChooserPath(){

	JFileChooser theDirChooser = new JFileChooser();
	theDirChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	theDirChooser.setMultiSelectionEnabled(false);
	
	int i = theDirChooser.showOpenDialog(this);
	
	if ((i == JFileChooser.APPROVE_OPTION) && (theDirChooser.getSelectedFile() != null)){
		String result = theDirChooser.getSelectedFile().getPath();		
		if (MsSystem.queryVisualAge()){	
			String anotherName = theDirChooser.getSelectedFile().getName();
			result = result.substring(0,result.length()-anotherName.length());
		}		
		return result;
	}
	else{
		return null;
	}
}
/**
 * Files and directories are selectable, filtered by SimpleDirectoryFilter with name and suffix;
 * null and trimming rules match the no-argument version.
 */
public String getDirChooserPath(String aName, String suffix){

	JFileChooser theDirChooser = new JFileChooser();
	theDirChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	theDirChooser.setMultiSelectionEnabled(false);
	SimpleDirectoryFilter theFilter = new SimpleDirectoryFilter(aName,suffix);	

	theDirChooser.setFileFilter(theFilter);
	
	int i = theDirChooser.showOpenDialog(this);
	
	if ((i == JFileChooser.APPROVE_OPTION) && (theDirChooser.getSelectedFile() != null)){
		String result = theDirChooser.getSelectedFile().getPath();		
		if (MsSystem.queryVisualAge()){	
			String anotherName = theDirChooser.getSelectedFile().getName();
			result = result.substring(0,result.length()-anotherName.length());
		}		
		return result;
	}
	else{
		return null;
	}
}
/**
 * Only files are selectable, filtered on two suffixes. With queryVisualAge() true, the trimming
 * turns the result into the file's containing directory.
 */
public String getDirChooserPath(String aName, String suffix, String suffix2){

	JFileChooser theDirChooser = new JFileChooser();
	theDirChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	theDirChooser.setMultiSelectionEnabled(false);
	SimpleDirectoryFilter theFilter = new SimpleDirectoryFilter(aName,suffix, suffix2);	

	theDirChooser.setFileFilter(theFilter);
	
	int i = theDirChooser.showOpenDialog(this);
	
	if ((i == JFileChooser.APPROVE_OPTION) && (theDirChooser.getSelectedFile() != null)){
		String result = theDirChooser.getSelectedFile().getPath();		
		if (MsSystem.queryVisualAge()){	
			String anotherName = theDirChooser.getSelectedFile().getName();
			result = result.substring(0,result.length()-anotherName.length());
		}		
		return result;
	}
	else{
		return null;
	}
}
/**
 * Allows several files and joins their paths with ';' in the chooser's order, e.g.
 * "/a/x.txt;/a/y.txt". A single file gives no separator, and cancel gives null.
 */
public String getFileChooserPath(String aName, String suffix){

	JFileChooser theDirChooser = new JFileChooser();
	theDirChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	theDirChooser.setMultiSelectionEnabled(true);
	SimpleFileFilter theFilter = new SimpleFileFilter(aName,suffix);	

	theDirChooser.setFileFilter(theFilter);
	
	int i = theDirChooser.showOpenDialog(this);
	
	if ((i == JFileChooser.APPROVE_OPTION) && (theDirChooser.getSelectedFile() != null)){
		File[] files = theDirChooser.getSelectedFiles();
		String result="";
		for (int j=0; j< files.length; j++){
			if(j>0){
				result+=";";
			}	
			result+=files[j].getPath();
		}		
		return result;
	}
	else{
		return null;
	}
}
public String[] getFillDataDescription(){
	return new String[0];
}
public static int getFixWidth(){
	return 80;
}

/**
 * First editable registered child; initFocus allows for null here.
 */
public JComponent getFocusComponent(){
	return getChilds().getFirstEditableComponent();
}
/**
 * @return beltavia.system.MsFrame
 */
public MsFrame getFrame(){
	return parent;
}
public int getInitialHeight(){
	return (int)initialSize.getY();
}
public int getInitialWidth(){
	return (int)initialSize.getX();
}
public int getInitialWidthNormed(){
	// Width converted by MsComponent.calcPixelNormed from the stored initial size.
	return MsComponent.calcPixelNormed((int)initialSize.getX());	
}
public ParameterHashtable getInput() {
	return new ParameterHashtable();
}
public ObjectId getObjectIdForButton(MsButton theButton){
	// Ignores the button and returns the frame's current object.
	return getFrame().getTheObject();
}
public ObjectId getObjectIdForButton(MsJButton aButton){
	// Resolves the Swing button to its MsButton so both overloads share one answer.
	return getObjectIdForButton(aButton.getMsButton());
}
/**
 * @return beltavia.system.MsPageFrame
 */
public MsPageFrame getPageFrame(){
	// Throws ClassCastException unless the parent frame is an MsPageFrame.
	return (MsPageFrame)parent;
}
public PanelChilds getPanelChilds(){
	return childs;
}
public String getPrintDialogName(){
	return null;
}
public ObjectId getSelectedObject(){
	return null;
}
public ObjectId getSelectedObjectNext() {
	return null;
}
public String[] getStoreDataDescription(){
	return new String[0];
}
public String getTheName(){
	// Fully qualified name of the runtime class, so a subclass reports its own name.
	return this.getClass().getName();
}
/**
 * @return beltavia.system.ObjectId
 */
public ObjectId getTheObject(){
	return theObject;
}
public boolean hasReadWriteRights(){
	// Rights come from the frame's last message, not from this panel.
	return getFrame().getLastMessage().hasReadWriteRights();
}
public void init(){
}
public void initFocus(){
	// getFocusComponent is evaluated twice, once for the null check and once for grabFocus.
	if (getFocusComponent() != null) {
		getFocusComponent().grabFocus();
	}
}
public void initWith(ParameterHashtable theData){
	// While init builds and fills fields, queryPanelActive is still false unless set earlier, so
	// those document events do not reach modifyUpdate; fill turns dispatch on last.
	data(theData);
	init();
	fill();
}
public void insertUpdate(DocumentEvent theEvent) {
	// Only changes made while the panel is active reach modifyUpdate; removeUpdate also routes
	// through here.
	if (queryPanelActive){
		modifyUpdate(theEvent);		
	}
}
public void insertUpdate(MsAbstractTextField theAbstractTextField){
}
public void inputChanged(DocumentEvent event){
}

/**
 * fmsOwner receives the button label from newButton; this match ignores case and needs the whole
 * label to be "abbrechen".
 */
public boolean isButtonActionAbbrechen(final MsButton theButton, final String fmsOwner, final String id){
	return fmsOwner.equalsIgnoreCase("abbrechen");
}
public boolean isButtonActionAnwenden(final MsButton theButton, final String fmsOwner, final String id){
	// Whole-label match, ignoring case.
	return fmsOwner.equalsIgnoreCase("anwenden");
}

public boolean isButtonActionBearbeiten(final MsButton theButton, final String fmsOwner, final String id){
	// Matches any label when the button is the registry's action button or flags itself as an
	// action button.
	if ((theButton != getActionButton()) && (!theButton.isActionButton())){
		return false;
	}
	return true;
}
public boolean isButtonActionBeenden(final MsButton theButton, final String fmsOwner, final String id){
	// Case-sensitive, unlike most siblings: "beenden" matches, "Beenden" does not.
	return fmsOwner.equals("beenden");
}
public boolean isButtonActionDrucken(final MsButton theButton, final String fmsOwner, final String id){
	return fmsOwner.equalsIgnoreCase("drucken");
}
public boolean isButtonActionLöschen(final MsButton theButton, final String fmsOwner, final String id){
	// Substring match, so both "Löschen" and "Eintrag löschen" match, while "loeschen" does not.
	if (fmsOwner.indexOf("öschen")>=0){
		return true;
	}
	return false;
}
public boolean isButtonActionNeu(final MsButton theButton, final String fmsOwner, final String id){	
	// Prefix match that is case-sensitive apart from the two spellings listed: "Neuer Eintrag"
	// matches, "NEU" does not.
	if (fmsOwner.startsWith("neu") || fmsOwner.startsWith("Neu") || fmsOwner.startsWith("anlegen")){
		return true;
	}
	return false;
}
public boolean isButtonActionÜbernehmen(final MsButton theButton, final String fmsOwner, final String id){
	// "OK" in any case, or any label containing "bernehmen", so both capitalised and lower-case
	// spellings of the word match.
	if (fmsOwner.equalsIgnoreCase("ok") || fmsOwner.indexOf("bernehmen")>=0) {
		return true;
	}
	return false;
}
public boolean isFieldChanged(
	ActionEvent theEvent,
	MsDropDownList theField) {
	// Compares by identity, so only an event whose source is this exact field counts.
	if (theEvent.getSource() == theField){
		return true;
	}
	return false;
}
public boolean isPageControlPanel(){
	return false;
}
public boolean isTableCellEditable(int rowIndex, int columnIndex){
	return false;
}
public void itemStateChanged(ItemEvent theEvent){
}
public void keyPressed(KeyEvent event){
}
public void keyReleased(KeyEvent event) {
	// Every key release from the panel and from the buttons, radio buttons and tables it created
	// goes to the frame, with null as the second argument.
	getFrame().keyReleased(event, null);
}
public void keyTyped(KeyEvent event){	
}
public int leftGap(){
	// Left margin that setBounds adds to every x.
	return 12;
}
/**
 * return the height of each line.
 * @return int
 */
public int lineHeight(){
	return lineHeight;
}
/**
 * Returns fresh default constraints regardless of its arguments.
 */
private GridBagConstraints makegbcOld(int x, int y, int width, int height){
	return new GridBagConstraints();
}
public void modifyUpdate(DocumentEvent theEvent) {
}
public void modifyUpdate(MsComponent theField, DocumentEvent theDocumentEvent) {	
}
public void mouseClicked(MouseEvent theEvent){
}
public void mouseEntered(MouseEvent theEvent){
}
public void mouseExited(MouseEvent theEvent){
}
public void mousePressed(MouseEvent theEvent){	
}
public void mouseReleased(MouseEvent theEvent) {
}

public MsAmountField newAmount(String label){
	// Advances to the next line and builds an amount field with a currency list: label at col,
	// amount at col+1.
	line++;
	return newAmountField(label, col , line, 1, false);
}
public MsAmountField newAmount(String label, int col, int line){
	this.line++;
	return newAmount(label, col, line, 1, 2);
}
public MsAmountField newAmount(String label, int col, int line, int width, int len){
	int oldCol = this.col;
	newLabel(label, col, line);
	MsAmountField theField = newAmountBasic(col+1, line, width, len);
	this.col = oldCol;
	return theField;
}

public MsAmountField newAmount(
	String label,
	int labelCol,
	int line,
	int buttonOffset,
	int width,
	int len,
	boolean rightAlign,
	boolean singleCurrency){
	// buttonOffset sets how far right of the label the amount starts: labelCol 1 with offset 2
	// puts the field in column 3.
	int oldCol = this.col;
	newLabel(label, labelCol, line);
	MsAmountField theField = newAmountBasic(labelCol + buttonOffset, line, width, len, rightAlign, singleCurrency);
	this.col = oldCol;
	return theField;
}

public MsAmountField newAmount(
	String label,
	int labelCol,
	int line,
	int width,
	int len,
	boolean rightAlign,
	boolean singleCurrency){
	int oldCol = this.col;
	newLabel(label, labelCol, line);
	MsAmountField theField = newAmountBasic(labelCol+1, line, width, len, rightAlign, singleCurrency);
	this.col = oldCol;
	return theField;
}

public MsAmountField newAmountBasic(){
	line++;
	return newAmountBasic(col , line, 1, 2);
}

public MsAmountField newAmountBasic(int col, int line, int width, int len){
	return newAmountBasic(col, line, width, len, true);
}
public MsAmountField newAmountBasic(int col, int line, int width, int len, boolean multipleCurrencies){
	// Wraps a fixed-decimal field placed at the given cell; the cursor column is restored
	// afterwards.
	int oldCol = this.col;		
	MsAmountField theField = new MsAmountField(this);
	MsFixedDecimalField fixedDecimalField = newFixedDecimalBasic(col, line, width, len);
	theField.textField(fixedDecimalField);		
	this.col = oldCol;
	return theField;
}
public MsAmountField newAmountBasic(int col, int line, int width, int len, boolean multipleCurrencies, boolean singleCurrency){
	int oldCol = this.col;		
	MsAmountField theField = new MsAmountField(this);
	// The decimal field is always built with 3 as its last argument, whatever len is passed.
	MsFixedDecimalField fixedDecimalField = newFixedDecimalBasic(col, line, width, 3);
	col++;
	theField.textField(fixedDecimalField);
	this.col = oldCol;
	return theField;
}
public MsAmountField newAmountField(String label){
	return newAmount(label);
}
public MsAmountField newAmountField(String label, int col, int line, int len, boolean horizontal){
	// Label at col and fixed-decimal field at col+1, len columns wide with 3 as its last argument;
	// the currency list is handed to the field but not placed on the grid here.
	int oldCol = this.col;
	MsAmountField theField = new MsAmountField(this);
	theField.setLabel(newLabel(label, col, line));
	theField.textField(newFixedDecimalBasic(col+1, line, len, 3));
	theField.currencyField(new MsDropDownList(this));
	this.col = oldCol;
	return theField;
}
public MsButton newBigButtonAt(String text, String isAction, int col, int line){
	MsButton button = newButton(text, isAction, col, 2 + 2 * line, 1, 2);
	button.setFont(new Font("SansSerif",Font.BOLD,16));
	return button;
}
public Border newBorder(){
	return newBorder("");
}
public Border newBorder(String text) {
	// Sets a titled etched border on the panel itself, replacing any earlier border, and returns
	// it.
	TitledBorder border = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), text);
	setBorder(border);
	return border;
}
public Border newBorder(String text, int x1, int y1, int x2, int y2) {	
	// The four ints go to createMatteBorder as the top, left, bottom and right insets of a blue
	// matte border.
	TitledBorder border = BorderFactory.createTitledBorder(
		BorderFactory.createMatteBorder(x1,y1,x2,y2,Color.blue),text);
	setBorder(border);
	return border;
}
public MsButton newButton(String aName) {
	line++;
	return newButton(aName, col , line);
}
public MsButton newButton(String aName, int col, int line) {
	return newButton(aName, col, line, 1);
}
public MsButton newButton(String aName, int col, int line, int width){
	return newButton(aName, aName, col, line, width, 1);
}
public MsButton newButton(String aName, int col, int line, int width, int height){
	return newButton(aName, aName, col, line, width, height);
}
public MsButton newButton(String aName, String isOfName){
	line++;
	return newButton(aName, isOfName, col , line);
}
public MsButton newButton(String aName, String isOfName, int col, int line) {
	return newButton(aName, isOfName, col, line, 1, 1);
}
public MsButton newButton(String aName, String isOfName, int col, int line, int width) {
	return newButton(aName, isOfName, col, line, width, 1);
}
/**
 * Tests the label against each predicate in a fixed order; each match sets bold and that
 * predicate's colour. When several match, the later check's colour wins, so a label accepted by
 * both Neu and Löschen ends with the Löschen colour. With no match the style stays 0 and the
 * colour is untouched.
 */
public MsButton newButton(String aName, String isOfName, int col, int line, int width, int height) {
	MsButton newButton = new MsButton(aName, isOfName);
	add(newButton);
	int i=0;

	if (isButtonActionBeenden(newButton, aName, isOfName)){
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorBeenden());
	}
	if (isButtonActionAbbrechen(newButton, aName, isOfName)){		
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorAbbrechen());
	}	
	if (isButtonActionAnwenden(newButton, aName, isOfName)){
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorAnwenden());
	}
	if (isButtonActionÜbernehmen(newButton, aName, isOfName)){
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorÜbernehmen());
	}
	if (isButtonActionNeu(newButton, aName, isOfName)){
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorNeu());
	}
	if (isButtonActionBearbeiten(newButton, aName, isOfName)){
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorBearbeiten());
	}
	if (isButtonActionLöschen(newButton, aName, isOfName)){
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorLöschen());
	}
	if (isButtonActionDrucken(newButton, aName, isOfName)){
		i = Font.BOLD;
		newButton.setForeground(MsSystem.getButtonColorDrucken());
	}
	
	// Moves the cursor to the button's cell before placing it; font size comes from
	// MsComponent.calcPixel(12) so it follows the same scaling as other fields.
	len = width;
	this.line = line;
	this.col = col;
	setBoundsButton(newButton, col, line, width, height);
	newButton.setFont(new Font("SansSerif",i,MsComponent.calcPixel(12)));
	newButton.addActionListener(this);
	newButton.addFocusListener(this);
	newButton.addKeyListener(this);
	
	return newButton;
}
public MsButtonForChooser newButtonAtReservedSpace(MsComponent motherComponent, String headline, String isOfName, int col, int line, int width, int height){
	// Places a chooser button in the square at the right end of its cell and links it to
	// motherComponent; it gets only the action listener, not focus or key listeners.
	MsButtonForChooser theChooserButton = new MsButtonForChooser(headline, isOfName);
	theChooserButton.setComponent(motherComponent);
	add(theChooserButton);
	len = width;
	this.line = line;
	this.col = col;
	setBoundsAtReservedSpace(theChooserButton, col, line, width, height);
	theChooserButton.addActionListener(this);	
	return theChooserButton;
}
public MsButtonForColorChooser newButtonForColorChooser(String label, int col, int line, int width, int height){
	// Label at col and colour button at col+1; the cursor stays at the label column.
	MsLabel aLabel = newLabel(label, col, line);
	MsButtonForColorChooser button = new MsButtonForColorChooser("");
	add(button);
	button.setLabel(aLabel);	
	len = width;
	this.line = line;
	this.col = col;
	setBoundsButton(button, col+1, line, width, height);
	button.addActionListener(this);	
	button.addFocusListener(this);	
	button.addKeyListener(this);	
	return button;
}
public MsButton newButtonWithPixelExtension(String theLabel, String actionForButton, int x, int y, int width, int height){
	// Width and height reach setBoundsWithPixelExtension, which passes them straight to the
	// component, so here they are pixels rather than grid units.
	MsButton button = new MsButton(theLabel, actionForButton);
	add(button);
	len = width;
	line = y;
	col = x;
	setBoundsWithPixelExtension(button, col, line, width, height);
	button.addActionListener(this);
	return button;
}
public MsCheckBox newCheckBox(String label) {
	line++;
	return newCheckBox(label, col, line);
}
public MsCheckBox newCheckBox(String label, int width) {
	return newCheckBox(label, col, line, width);
}
public MsCheckBox newCheckBox(String label, int col, int line) {
	return newCheckBox(label, col, line, 1);
}
/**
 * The checkbox text is its own label, so it sits in the given cell itself without a separate label
 * column.
 */
public MsCheckBox newCheckBox(String label, int col, int line, int width) {
	this.line = line;
	this.col = col;		
	MsCheckBox theCheckBox= new MsCheckBox(label);
	theCheckBox.addActionListener(this);
	setBounds(theCheckBox, col, line, width, 1);
	add(theCheckBox);	
	return theCheckBox;
}
public MsComboBox newComboBox(String label) {
	line++;
	return newComboBox(label, true, col, line, 1, 4);
}
public MsComboBox newComboBox(String label, int lab, int col, int line){
	// lab is the label column and col the combo column, chosen independently; the combo is always
	// editable and one column wide.
	MsComboBox theComboBox = new MsComboBox(this, new MsComboBoxModel());
	theComboBox.setEditable(true);
	theComboBox.setLabel(newLabel(label, lab, line));
	setBounds(theComboBox, col, line, 1, 1);
	add(theComboBox);
	addListener(theComboBox);
	return theComboBox;
}
public MsComboBox newComboBox(String label, boolean editable, int col, int line, int width, int height) {
	// Label at col and combo at col+1, one line high; the cursor stays at the label cell.
	this.col = col;
	this.line = line;

	MsComboBox theComboBox = new MsComboBox(this, new MsComboBoxModel());	
	theComboBox.setEditable(editable);	

	theComboBox.setLabel(newLabel(label, col, line));
	setBounds(theComboBox, col+1, line, width, 1);
	add(theComboBox);
	addListener(theComboBox);	
	return theComboBox;
}
public MsDropDownList newComboBoxBasic(){
	line++;
	return newDropDownListBasic(true, col , line, 1, 4);
}
public MsDropDownList newComboBoxBasic(int col, int line, int width){
	return newDropDownListBasic(true, col , line, width, 4);
}
public MsComboBox newComboBoxSubClass(MsComboBox theComboBox,String label, int col, int line, int width, int len){
	// Places a combo created by the caller: binds it to this panel, adds a label at col and puts
	// the combo at col+1, moving the cursor there with the given len.
	theComboBox.setPanel(this);
	theComboBox.setLabel(newLabel(label, col, line));
	add(theComboBox);
	this.len = len;
	this.col = col;
	this.line= line;
	setBounds(theComboBox, col+1, line, width, 1);
	addListener(theComboBox);
	return theComboBox;
}
public MsComboInfoBox newComboInfoBox(String label) {
	line++;
	return newComboInfoBox(label, col, line, 1, 4);
}
public MsComboInfoBox newComboInfoBox(String label, int col, int line){
	return newComboInfoBox(label, col, line, 1, 1);
}
public MsComboInfoBox newComboInfoBox(String label, int col, int line, int width, int len) {
	// Three parts on one line: label at col, combo at col+1 spanning width, and an empty info
	// label fixed at col+2.
	this.col = col;
	this.line = line;
	MsComboInfoBox theComboInfoBox = new MsComboInfoBox(this, new MsComboBoxModel());
	theComboInfoBox.setEditable(true);
	theComboInfoBox.setLabel(newLabel(label,col,line));
	setBounds(theComboInfoBox, col+1, line, width, 1);	
	add(theComboInfoBox);	
	theComboInfoBox.setInfoField(newLabel("",col+2,line));
	addListener(theComboInfoBox);	
	return theComboInfoBox;
}
public MsComboInfoBox newComboInfoBoxSubClass(MsComboInfoBox theComboInfoBox,String label, int col, int line){
	return newComboInfoBoxSubClass(theComboInfoBox, label, col, line, 1, 1);
}
public MsComboInfoBox newComboInfoBoxSubClass(MsComboInfoBox theComboInfoBox,String label, int col, int line, int width, int len){
	theComboInfoBox.setPanel(this);
	add(theComboInfoBox);
	theComboInfoBox.setLabel(newLabel(label,col,line));
	this.len = len;
	this.col = col;
	this.line= line;
	setBounds(theComboInfoBox, col+1, line, width, 1);	
	theComboInfoBox.setInfoField(newLabel("",col+2,line));
	addListener(theComboInfoBox);
	return theComboInfoBox;
}
public DateTextField newDate(String label) {
	line++;
	return newDate(label, col, line, 1);
}
public DateTextField newDate(String label, int col, int line, int width){
	// With col 0 and width 2, the field spans columns 1–2 less 22 pixels, and the chooser button
	// at col+width fills the 22-pixel square at the right end of column 2, so the two share one
	// right edge. The cursor is reset to the label column because the button creator moved it.
	newLabel(label, col, line);		
	DateTextField theDateField = new DateTextField(this, width);
	add(theDateField);
	setBoundsWithReservedSpace(theDateField, col+1, line, width, 1);
	addListener(theDateField);
	theDateField.setButtonForChooser(newButtonAtReservedSpace(theDateField, "..", "DateChooser", col+width, line,  1, 1));
	
	len=width;
	this.col = col;
	this.line = line;

	return theDateField;
}
public DateTextField newDateBasic(){
	line++;
	return newDateBasic(col, line, 1);
}
public DateTextField newDateBasic(int col, int line, int width){	
	// No label and no chooser button, just the date field in the given cell.
	DateTextField theDateField = new DateTextField(this, width);
	add(theDateField);
	this.col = col;
	this.line = line;
	
	setBounds(theDateField, col, line, width, 1);
	addListener(theDateField);
	return theDateField;
}
public DateTextField newDateField(String label){
	return newDate(label);
}
public MsDropDownList newDropDownList(String label) {
	line++;
	return newDropDownList(label, false, col, line, 1, 4);
}

public MsDropDownList newDropDownList(String label, int width){
	line++;
	return newDropDownList(label, false, col, line, width, 4);
}

public MsDropDownList newDropDownList(String label, int col, int line) {
	this.line++;
	return newDropDownList(label, false, col, line, 1, 4);
}
public MsDropDownList newDropDownList(String label, int col, int line, int width){
	this.line++;
	return newDropDownList(label, false, col, line, width, 4);
}
public MsDropDownList newDropDownList(String label, boolean editable, int col, int line, int width, int height) {
	// Drop-down at col+1, named after the label, label at col; the cursor column is restored to
	// its earlier value.
	int oldCol = this.col;
	MsDropDownList theDropDownList = newDropDownListBasic(editable, col+1, line, width, height);	
	theDropDownList.setName(label);
	theDropDownList.setLabel(newLabel(label,col,line));
	this.col = oldCol;
	return theDropDownList;
}
public MsDropDownList newDropDownListBasic(){
	line++;	
	return newDropDownListBasic(false, col , line, 1, 4);
}
public MsDropDownList newDropDownListBasic(int col, int line, int width){
	return newDropDownListBasic(false, col , line, width, 4);
}
public MsDropDownList newDropDownListBasic(boolean editable, int col, int line, int width, int height) {
	// Always one line high whatever height is passed; the cursor moves to the drop-down's cell.
	this.col = col;
	this.line = line;	
	MsDropDownList theDropDownList = new MsDropDownList(this, new MsComboBoxModel());
	theDropDownList.setEditable(editable);	
	setBounds(theDropDownList, col, line, width, 1);
	add(theDropDownList);
	addListener(theDropDownList);
	return theDropDownList;
}
public MsEditorPane newEditorPaneBasic(int col, int line, int width, int height) {
	// Editor placed inside a scroll pane at col+1; the scroll pane gets the bounds, and both are
	// registered.
	this.line = line;
	this.col = col;	
	MsEditorPane editorPane = new MsEditorPane(this);
	MsScrollPane theScrollPane = new MsScrollPane(editorPane);
	setBounds(theScrollPane, editorPane, col+1, line, width, height);
	add(theScrollPane);
	this.line += height -1;
	return editorPane;
}
public MsEMailField newEMail(String label){
	line++;
	return newEMail(label, col, line, 1, len);
}
public MsEMailField newEMail(String label, int col, int line, int width, int len) {
	// Label at col and e-mail field at col+1 with the given length; the cursor is set to the label
	// cell.
	newLabel(label, col, line);
	MsEMailField theEMail = new MsEMailField(this, len);
	add(theEMail);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theEMail, col+1, line, width, 1);
	addListener(theEMail);
	return theEMail;
}
public MsTextField newEMailField(String label){
	return newText(label);	
}
public MsFixedDecimalField newFixedDecimal(String label){
	return newFixedDecimal(label, 1);
}
public MsFixedDecimalField newFixedDecimal(String label, int len){
	line++;
	return newFixedDecimal(label, col , line, len, 2);
}
public MsFixedDecimalField newFixedDecimal(String label, int col, int line, int len, int digits){
	// The label is stored on the field, and the cursor column is restored after the field creator
	// moved it.
	MsLabel aLabel = newLabel(label, col, line);
	int oldCol = this.col;
	MsFixedDecimalField theField = newFixedDecimalBasic(col+1, line, len, digits);
	theField.setLabel(aLabel);
	this.col = oldCol;
	return theField;
}
public MsFixedDecimalField newFixedDecimal(String label, int col, int line, int pos, int len, int digits){	
	// pos is the field's offset from the label column; unlike the five-argument overload, the
	// label is not attached to the field.
	newLabel(label, col, line);
	int oldCol = this.col;
	MsFixedDecimalField theField = newFixedDecimalBasic(col+pos, line, len, digits);
	this.col = oldCol;
	return theField;
}
public MsFixedDecimalField newFixedDecimalBasic(){
	return newFixedDecimalBasic(1);
}
public MsFixedDecimalField newFixedDecimalBasic(int width){
	line++;
	return newFixedDecimalBasic(col , line, width, 2);
}
public MsFixedDecimalField newFixedDecimalBasic(int col, int line ,int len, int digits){
	// len is the width in columns here, and the field is added and wired before being placed on
	// the grid.
	MsFixedDecimalField theField = new MsFixedDecimalField(this, 0, digits);
	theField.createDefaultModel();
	add(theField);
	this.col = col;
	this.line = line;
	setBounds(theField, col, line, len, 1);
	addListener(theField);
	return theField;
}
public MsFormatField newFormat(String label){
	line++;
	return newFormat(label, col, line, 1, len);
}
public MsFormatField newFormat(String label, int width){
	line++;
	return newFormat(label, col, line, width, len);
}
public MsFormatField newFormat(String label, int col, int line, int width){
	return newFormat(label, col, line, width, len);
}
public MsFormatField newFormat(String label, int col, int line, int width, int len) {
	// Label at col and format field at col+1; len only updates the cursor because the field is
	// created without it.
	newLabel(label, col, line);	
	MsFormatField theFormatField = new MsFormatField(this);	
	theFormatField.setName(label);	
	add(theFormatField);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theFormatField, col+1, line, width, 1);
	addListener(theFormatField);
	return theFormatField;
}
public MsFormatFieldComboBox newFormatComboBox(String label){
	line++;
	return newFormatComboBox(label, col, line, 1);
}
public MsFormatFieldComboBox newFormatComboBox(String label, int col, int line, int width){
	// Fills in len 15, which the full overload records in the cursor.
	return newFormatComboBox(label, col, line, width, 15);
}
public MsFormatFieldComboBox newFormatComboBox(String label, int col, int line, int width, int len){
	MsFormatFieldComboBox theFormatFieldComboBox = new MsFormatFieldComboBox(this, label);	
	theFormatFieldComboBox.setLabel(newLabel(label,col,line));	
	add(theFormatFieldComboBox);	
	this.len = len;
	this.col = col;
	this.line = line;	
	setBounds(theFormatFieldComboBox, col+1, line, width, 1);
	addListener(theFormatFieldComboBox);
	return theFormatFieldComboBox;
}
public MsFormatField newFormatField(String label){
	return newFormat(label);
}

public MsGraphicsArea newGraphicsAreaBasic(int col, int line, int width, int height){
	// Initial area size comes from calcDimension for the same cell block. The area and its scroll
	// pane are both registered, and the pane obtained from the area is what gets added.
	this.line = line;
	this.col = col;	
	Dimension initialSize = calcDimension(col, width, height);
	MsGraphicsArea graphicsArea = new MsGraphicsArea(this, initialSize);
	MsScrollPane theScrollPane = new MsScrollPane(graphicsArea, graphicsArea.getScrollPane());		
	setBounds(theScrollPane, graphicsArea, col, line, width, height);
	add(graphicsArea.getScrollPane());
	this.line += height -1;
	return graphicsArea;
}

public Border newGroupBox(String text, int width){
	return newBorder(text, col, line, 80, defaultHeight());
}
public Border newGroupBox(String text, int x, int y, int width, int height){
	// Converts grid units to pixels (80 per width unit, defaultHeight per height unit) before
	// passing them to newBorder as the last two insets.
	return newBorder(text, x, y, width*80, height*defaultHeight());
}
public MsInfoField newInfo(String label) {
	line++;
	return newInfo(label, col, line);
}
public MsInfoField newInfo(String label, int width){
	line++;
	return newInfo(label, col, line, width);
}
public MsInfoField newInfo(String label, int col, int line){
	return newInfo(label, col, line, 1);
}
public MsInfoField newInfo(String label, int col, int line, int width){
	return newInfo(label, col, line, width, len, 2);
}
public MsInfoField newInfo(String label, int col, int line, int width, int len) {
	return newInfo(label, col, line, width, len, 2);
}
public MsInfoField newInfo(String label, int col, int line, int width, int len, int alignment) {
	// Read-only field at col+1 with its label at col, bold and listened to only for focus;
	// newInfoNumber passes 4 as alignment where these overloads pass 2.
	MsLabel aLabel = newLabel(label, col, line);
	MsInfoField theInfoField = new MsInfoField();
	theInfoField.setLabel(aLabel);
	add(theInfoField);
	theInfoField.setHorizontalAlignment(alignment);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theInfoField, col+1, line, width, 1);
	theInfoField.setFontBold();
	theInfoField.addFocusListener(this);
	return theInfoField;
}
public MsInfoArea newInfoArea(String label, int height){
	line++;
	return newInfoArea(label, col, line, 1, height);
}
public MsInfoArea newInfoArea(String label, int width, int height) {
	line++;
	return newInfoArea(label, col, line, width, height);
}
public MsInfoArea newInfoArea(String label, int col, int line, int width, int height) {
	this.line = line;
	this.col = col;
	newLabel(label, col, line);

	// Label at col and scrolling info area at col+1; the cursor ends on the last line the area
	// covers.
	MsInfoArea theInfoArea = new MsInfoArea(this, "", line, height);	
	MsScrollPane theScrollPane = new MsScrollPane(theInfoArea);	
	setBounds(theScrollPane, theInfoArea, col+1, line, width, height);
	add(theScrollPane);
	
	this.line += height -1;
	return theInfoArea;
}
public MsInfoArea newInfoAreaBasic(int height){
	line++;
	return newInfoAreaBasic(col, line, 1, height);
}
public MsInfoArea newInfoAreaBasic(int width, int height){
	line++;
	return newInfoAreaBasic(col, line, width, height);
}

public MsInfoArea newInfoAreaBasic(int col, int line, int width, int height) {
	// Same as the labelled version but the area starts at col itself.
	this.line = line;
	this.col = col;
	MsInfoArea theInfoArea = new MsInfoArea(this, "", line, height);
	MsScrollPane theScrollPane = new MsScrollPane(theInfoArea);	
	setBounds(theScrollPane, theInfoArea, col, line, width, height);	
	add(theScrollPane);	
	this.line += height -1;
	return theInfoArea;
}
public MsInfoField newInfoBasic(){
	line++;
	return newInfoBasic(col, line, 1);
}
public MsInfoField newInfoBasic(int col, int line){
	return newInfoBasic(col, line, 1);
}
public MsInfoField newInfoBasic(int col, int line, int width){
	return newInfoBasic(col, line, width, len);
}
public MsInfoField newInfoBasic(int col, int line, int width, int len) {
	return newInfoBasic(col, line, width, len, 2);
}
public MsInfoField newInfoBasic(int col, int line, int width, int len, int alignment) {
	// Info field without label at the given cell; len is only recorded in the cursor.
	MsInfoField theInfoField = new MsInfoField();
	add(theInfoField);
	this.len = len;
	this.col = col;
	this.line = line;
	theInfoField.setHorizontalAlignment(alignment);
	setBounds(theInfoField, col, line, width, 1);
	theInfoField.addFocusListener(this);
	return theInfoField;
}
public MsInfoField newInfoNumber(String label) {
	line++;
	return newInfo(label, col, line, 1, len, 4);
}
public MsInfoField newInfoNumber(String label, int col, int line){
	return newInfo(label, col, line, 1, len, 4);
}
public MsInfoField newInfoNumber(String label, int col, int line, int width){
	return newInfo(label, col, line, width, len, 4);
}
public MsInfoField newInfoNumberBasic(){
	line++;
	return newInfoNumberBasic(col, line, 1);
}
public MsInfoField newInfoNumberBasic(int col, int line){
	return newInfoNumberBasic(col, line, 1);
}
public MsInfoField newInfoNumberBasic(int col, int line, int width){
	// Records len 1 in the cursor and uses alignment 4, like the other number variants.
	return newInfoBasic(col, line, width, 1, 4);
}
public IntTextField newInteger(String label, int col, int line){
	return newInteger(label, col, line, 1);
};
public IntTextField newInteger(String label, int col, int line, int width){
	return newInteger(label, col, line, width, len);
};
public IntTextField newInteger(String label, int col, int line, int width, int len)
{
	// Label at col, field at col+1, named after the label; the cursor column is restored to its
	// earlier value.
	int oldCol = this.col;
	IntTextField theField = newIntegerBasic(col+1, line, width, len);
	theField.setLabel(newLabel(label, col, line));
	this.col = oldCol;
	theField.setName(label);
	return theField;
}

public IntTextField newIntegerBasic(){
	line++;
	return newIntegerBasic(col, line, 1, len);
}
public IntTextField newIntegerBasic(int col, int line){
	return newIntegerBasic(col, line, 1, len);
}
public IntTextField newIntegerBasic(int col, int line, int width){
	// The field length is always numberLen() (10); this overload leaves the cursor's len
	// unchanged.
	IntTextField theField = new IntTextField(this, 0, numberLen());
	add(theField);
	this.col = col;
	this.line = line;
	setBounds(theField, col, line, width, 1);
	addListener(theField);
	return theField;
};
public IntTextField newIntegerBasic(int col, int line, int width, int len){
	// Field length again comes from numberLen(); len only updates the cursor.
	IntTextField theField = new IntTextField(this, 0, numberLen());
	add(theField);
	this.len = len;
	this.col = col;
	this.line = line;	
	setBounds(theField, col, line, width, 1);	
	addListener(theField);
	return theField;
};

public IntTextField newIntegerField(String label){
	line++;
	return newInteger(label, col, line);
}
public IntTextField newIntegerField(String label, int width){
	line++;
	return newInteger(label, col, line, width);
}
public IntTextField newIntegerField(String label, int col, int line){
	return newInteger(label, col, line);
}
public IntTextField newIntegerField(String label, int col, int line, int width){
	return newInteger(label, col, line, width);
}
public MsLabel newLabel(String aName){	
	line++;
	// Uses columns, the width of the last label or text placed, as this label's width.
	return newLabel(aName, col , line, columns);
};
public MsLabel newLabel(String aName, int width) {
	line++;
	return newLabel(aName, col , line, width);
}
public MsLabel newLabel(String aName, int col, int line) {
	return newLabel(aName, col, line, 1);
}
public MsLabel newLabel(String aName, int col, int line, int columns) {
	// Binds the label to this panel and moves the cursor to its cell, setting columns to its width
	// for later coordinate-free labels and texts.
	MsLabel label = new MsLabel(aName);
	label.setPanel(this);
	add(label);
	this.col = col;
	this.line = line;
	setBounds(label, col, line, columns, 1);
	this.col = col;
	this.line = line;
	this.columns = columns;
	return label;
}
public LeistungsTable newLeistungsTable(int col, int line, int width, int height, MsTableColumns columns){
	// The table sits in a scroll pane positioned on the grid, and the pane is added with a
	// BorderLayout.CENTER constraint.
	LeistungsTable theTable = new LeistungsTable(new LeistungsTableModel(columns), createTableColumnModel(columns), this);
	MsScrollPane theScrollPane = new MsScrollPane(theTable);	
	setBounds(theScrollPane, col, line, width, height);	
	add(theScrollPane.getScrollPane(), BorderLayout.CENTER);
	return theTable;
}

public LeistungsTable newLeistungsTable(int width, int height, MsTableColumns columns){
	line++;
	LeistungsTable theTable = newLeistungsTable(col, line, width, height, columns);
	// Leaves the cursor on the table's last line so the next line++ creator lands below it.
	line = line + height -1;
	return theTable;
}
public MsList newList(String label, MsAbstractCollection entries, int height){
	line++;
	return newList(label, entries, col, line, 1, height);
}

public MsList newList(String label, MsAbstractCollection entries, int col, int line, int width, int height){
	// Label on the given line spanning width, and the list's scroll pane from line+1 for height
	// lines. newLabel leaves the cursor on the label line; unlike newTable, this method does not
	// advance it past the list.
	newLabel(label, col, line, width);
	MsList theList = new MsList(entries, this);
	MsScrollPane theScrollPane = new MsScrollPane(theList);	
	setBounds(theScrollPane, col, line+1, width, height);	
	add(theScrollPane.getScrollPane());
	theList.addListSelectionListener(this);
	theList.addMouseListener(theList);	
	return theList;
}
public MsList newListBox(String label, int height){
	line++;
	return newList(label, new NamedObjectIds(), col, line, 1, height);
}
public MsList newListBox(String label, int width, int height){
	// Uses the current cursor line without line++, so the label goes on the line already in use.
	return newList(label, new NamedObjectIds(), col, line, width, height);
}
public MsList newListBox(String label, int col, int line, int width, int height){
	return newList(label, new NamedObjectIds(), col, line, width, height);
}
public MsMengeField newMenge(String label){
	return newMengeField(label);
}
public MsMengeField newMenge(String label, int col, int line, int width){
	return newMengeField(label, col, line, width);
}
public MsMengeField newMengeBasic(int col, int line, int width, boolean unitAfterAmountField){
	// Default order puts the unit list at col and the amount at col+1; unitAfterAmountField swaps
	// them. The cursor column is restored.
	int oldCol = this.col;
	MsMengeField theField = new MsMengeField();	

	int colAmountField = col + 1;
	int colUnitField = col;
	if (unitAfterAmountField){
		colAmountField = col;
		colUnitField = col+1;
	}
	theField.textField(newFixedDecimalBasic(colAmountField, line, width, 3));
	theField.einheitField(newDropDownListBasic(false, colUnitField, line, 1, 5));	
	this.col = oldCol;	
	return theField;
}
public MsMengeField newMengeField(String label){
	line++;
	return  newMengeField(label, col, line, 1);
}
public MsMengeField newMengeField(String label, int col, int line, int width){
	return newMengeField(label, col, line, width, false);
}
public MsMengeField newMengeField(String label, int col, int line, int width, int offsetUnitField, int offsetAmountField){
	// Both parts are offset from the label column, so offsets (2,1) put the amount at col+1 and
	// the unit at col+2.
	int oldCol = this.col;
	MsMengeField theField = new MsMengeField();
	theField.setLabel(newLabel(label, col, line));
	int colUnitField = col + offsetUnitField;
	theField.textField(newFixedDecimalBasic(col+offsetAmountField, line, width, 3));
	theField.einheitField(newDropDownListBasic(false, colUnitField, line, 1, 5));	
	this.col = oldCol;	
	return theField;	
}
public MsMengeField newMengeField(String label, int col, int line, int width, boolean unitAfterAmountField){
	// true gives amount then unit (amount col+1, unit col+2); false gives unit col+1 and amount
	// col+2.
	if (unitAfterAmountField){
		return newMengeField(label, col, line, width, 2, 1);
	}
	else {	
		return newMengeField(label, col, line, width, 1, 2);
	}	
}
void newMethod() {
}
public MsPasswordField newPasswordBasic() {
	line++;
	return newPasswordBasic(col, line, 1, len);
}
public MsPasswordField newPasswordBasic(int col, int line, int width, int len){
	// Password field at the given cell; len is recorded in the cursor.
	MsPasswordField theField = new MsPasswordField(this);
	add(theField);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theField, col, line, width, 1);
	addListener(theField);
	return theField;
}

public MsPasswordField newPasswordField(String label){
	line++;
	return newPasswordField(label, col, line, 1, len);
}
public MsPasswordField newPasswordField(String label, int col, int line, int width, int len){
	// Label at col and password field at col+1; the cursor column is restored afterwards.
	int oldCol = this.col;
	MsPasswordField theField = newPasswordBasic(col + 1, line, width, len);
	theField.setLabel(newLabel(label, col, line));
	this.col = oldCol;
	theField.setName(label);
	return theField;
}

public MsPercentField newPercent(String label){	
	line++;
	// Passes columns, the last label or text width, as the field length.
	return newPercent(label, col, line, columns);
}

public MsPercentField newPercent(String label, int col, int line){
	return newPercent(label, col, line, len);
}
public MsPercentField newPercent(String label, int col, int line, int len){
	return newPercent(label, col, line, len, 2);
}
public MsPercentField newPercent(String label, int col, int line, int len, int digit) {
	// The field is always one column wide; len goes to the field and the cursor.
	newLabel(label, col, line);	
	MsPercentField thePercent = new MsPercentField(this, 0, len);	
	add(thePercent);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(thePercent, col+1, line, 1, 1);
	addListener(thePercent);
	return thePercent;
}
public MsPercentField newPercentField(String label){
	return newPercent(label);
}
public MsPreisField newPreis(String label){
	line++;
	return newPreisField(label, col, line, 1, true);
}
public MsPreisField newPreisField(String label){
	line++;
	return newPreisField(label, col, line, 1, true);
}
public MsPreisField newPreisField(String label, int col, int line, int len, boolean unitFirst){
	// With unitFirst true the unit list sits at col+1 and the amount at col+2, otherwise the
	// reverse. The currency list is created without grid placement, and the cursor column is
	// restored.
	int oldCol = this.col;
	MsPreisField theField = new MsPreisField(this);	
	theField.setLabel(newLabel(label, col, line));

	int colUnitField = col+2;
	int colAmountField = col+1;
	if (unitFirst) {
		colUnitField = col+1;
		colAmountField = col+2;		
	}

	theField.einheitField(newDropDownListBasic(false, colUnitField, line, 1, 5));
	theField.currencyField(new MsDropDownList(this));	
	theField.textField(newFixedDecimalBasic(colAmountField, line, 1, 3));
	
	this.col = oldCol;
	return theField;
}

public MsPseudoComboBox newPseudoComboBox(String label) {
	line++;
	return newPseudoComboBox(label, true, col, line, 1, 4);
}
public MsPseudoComboBox newPseudoComboBox(String label, boolean editable, int col, int line, int width, int height) {

	// Label at col and the combo at col+1, one line high; the cursor is the label cell.
	newLabel(label, col, line);	
	this.col = col;
	this.line = line;

	MsPseudoComboBox thePseudoComboBox = new MsPseudoComboBox(this, new MsComboBoxModel());
	thePseudoComboBox.setEditable(editable);
	setBounds(thePseudoComboBox, col+1, line, width, 1);
	add(thePseudoComboBox);
	addListener(thePseudoComboBox);
	return thePseudoComboBox;
}
public MsRadioButton newRadioButton(String label) {
	line++;
	return newRadioButton(label, col, line, 1);
}
public MsRadioButton newRadioButton(String label, int col, int line){
	this.line++;
	return newRadioButton(label, col, line, 1);
}
public MsRadioButton newRadioButton(String label, int col, int line, int width) {
	// Besides the action listener, the radio button also reports focus and key events to the
	// panel.
	this.col = col;
	this.line = line;
	MsRadioButton theRadioButton= new MsRadioButton(this, label);
	setBounds(theRadioButton, col, line, width, 1);
	theRadioButton.addActionListener(this);
	theRadioButton.addFocusListener(this);
	theRadioButton.addKeyListener(this);
	add(theRadioButton);	
	return theRadioButton;
}

public MsSimpleText newSimpleText(String string){
	line++;
	return newSimpleText(string, col, line, columns);
}
public MsSimpleText newSimpleText(String string, int width){
	line++;
	return newSimpleText(string, col, line, width);
}
public MsSimpleText newSimpleText(String string, int col, int line){
	return newSimpleText(string, col, line, 1);
}
public MsSimpleText newSimpleText(String string, int col, int line, int width){
	// Text at the given cell; the cursor and columns take its position and width.
	MsSimpleText theSimpleText = new MsSimpleText(string);
	add(theSimpleText);
	this.col = col;
	this.line = line;
	setBounds(theSimpleText, col, line, width, 1);
	this.col = col;
	this.line = line;
	this.columns = width;
	return theSimpleText;
}

public MsSpinButton newSpinButtonAtReservedSpace(MsComponent motherComponent, int col, int line, int width, int height){
	
	// The cast requires motherComponent to be a TimeTextField, otherwise ClassCastException; the
	// spinner's actions go to that field.
	MsSpinButton theSpinButton = new MsSpinButton(this);
	add(theSpinButton);
	len = width;
	this.line = line;
	this.col = col;
	setBoundsAtReservedSpace(theSpinButton, col, line, width, height);
	theSpinButton.getSpinner().addActionListener((TimeTextField)motherComponent);	
	return theSpinButton;
}

public MsStaticField newStaticText(String string){
	line++;
	return newStaticText(string, col, line, columns);
}
public MsStaticField newStaticText(String string, int col, int line){
	return newStaticText(string, col, line, 1);
}
public MsStaticField newStaticText(String string, int col, int line, int width){
	// Static text at the given cell; the cursor and columns take its position and width.
	MsStaticField theStaticText = new MsStaticField(string);
	add(theStaticText);
	this.col = col;
	this.line = line;
	setBounds(theStaticText, col, line, width, 1);
	this.col = col;
	this.line = line;
	this.columns = width;
	return theStaticText;
}
public MsStaticField newStaticTextBasic(String string, int col, int line, int width){
	// Same placement as newStaticText with four arguments.
	MsStaticField theStaticText = new MsStaticField(string);
	add(theStaticText);
	this.col = col;
	this.line = line;
	setBounds(theStaticText, col, line, width, 1);
	this.col = col;
	this.line = line;
	this.columns = width;
	return theStaticText;
}
public MsStaticField newStaticTextBold(String text, int col, int line) {
	return newStaticTextBold(text, col, line, 1);
}
public MsStaticField newStaticTextBold(String text, int col, int line, int width){
	// Bold variant; the cursor and columns follow it as for plain static text.
	MsStaticField theStaticText = new MsStaticField(text);
	add(theStaticText);
	theStaticText.setFontBold();
	this.col = col;
	this.line = line;
	setBounds(theStaticText, col, line, width, 1);
	this.col = col;
	this.line = line;
	this.columns = width;
	return theStaticText;
}
public MsTable newTable(int col, int line, int width, int height, MsTableColumns columns){
	// The panel and the table both listen for mouse events; the panel also gets key and action
	// events. The scroll pane is added with a BorderLayout.CENTER constraint.
	MsTable theTable = new MsTable(new MsTableModel(columns), createTableColumnModel(columns), this);
	MsScrollPane theScrollPane = new MsScrollPane(theTable);	
	setBounds(theScrollPane, col, line, width, height);	
	theTable.addMouseListener(this);
	theTable.addMouseListener(theTable);
	theTable.addKeyListener(this);
	theTable.addActionListener(this);
	add(theScrollPane.getScrollPane(), BorderLayout.CENTER);
	return theTable;
}

public MsTable newTable(int width, int height, MsTableColumns columns){
	line++;
	MsTable theTable = newTable(col, line, width, height, columns);
	// Leaves the cursor on the table's last line so the next line++ creator lands below it.
	line = line + height -1;
	return theTable;
}

public void newTableValueAt(MsTable theTable, Object data, int row, int column){
}
public MsTableSortable newTableSortable(int col, int line, int width, int height, MsTableColumns columns){
	// Same wiring as newTable, with the frame handed to the sortable table first.
	MsTableSortable theTable = new MsTableSortable(new MsTableModel(columns),createTableColumnModel(columns),this);
	theTable.setFrame(getFrame());
	MsScrollPane theScrollPane = new MsScrollPane(theTable);
	setBounds(theScrollPane,col,line,width,height);
	theTable.addMouseListener(this);
	theTable.addMouseListener(theTable);	
	theTable.addKeyListener(this);
	theTable.addActionListener(this);
	add(theScrollPane.getScrollPane(),BorderLayout.CENTER);
	return theTable;
}
public MsTableSortable newTableSortable(int width, int height, MsTableColumns columns){
	line++;
	MsTableSortable theSortableTable = newTableSortable(col, line, width, height, columns);	
	// Same cursor advance as newTable.
	line+=height-1;	
	return theSortableTable;
}
public MsTelefonField newTelefon(String string){
	line++;
	return newTelefon(string, col, line, 1, len);
}
public MsTelefonField newTelefon(String label, int col, int line, int width, int len) {
	// Label at col and telephone field at col+1 with the given length; the cursor is the label
	// cell.
	newLabel(label, col, line);
	MsTelefonField theTelefon = new MsTelefonField(this, len);
	add(theTelefon);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theTelefon, col+1, line, width, 1);
	addListener(theTelefon);
	return theTelefon;
}
public MsTextField newText(String string){
	line++;
	return newText(string, col, line);
}
public MsTextField newText(String string, int width){
	line++;
	return newText(string, col, line, width);
}
public MsTextField newText(String string, int col, int line){
	return newText(string, col, line, 1, len);
}
public MsTextField newText(String string, int col, int line, int width){
	return newText(string, col, line, width, len);
}
public MsTextField newText(String label, int col, int line, int width, int len) {
	// Label at col and text field at col+1; the cursor is the label cell with the new len.
	MsTextField theTextField = new MsTextField(this, len);	
	theTextField.setLabel(newLabel(label, col, line));	
	add(theTextField);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theTextField, col+1, line, width, 1);
	addListener(theTextField);
	return theTextField;
}
public MsTextArea newTextArea(String label, int height){
	line++;
	return newTextArea(label, col, line, 1, height);
}
public MsTextArea newTextArea(String label, int width, int height){
	line++;
	return newTextArea(label, col, line, width, height);
}
public MsTextArea newTextArea(String label, int col, int line, int width, int height) {
	// Label at col and area at col+1 in a scroll pane, with a scaled 12-point plain font; the
	// cursor ends on the area's last line.
	this.line = line;
	this.col = col;
	newLabel(label, col, line);	
	MsTextArea theTextArea = new MsTextArea(this, "", width, height);	
	MsScrollPane theScrollPane = new MsScrollPane(theTextArea);	
	setBounds(theScrollPane, theTextArea, col+1, line, width, height);	
	add(theScrollPane);
	theTextArea.setFont(new Font("SansSerif",Font.PLAIN,MsComponent.calcPixel(12)));
	addListener(theTextArea);
	this.line += height -1;
	return theTextArea;
}

public MsTextField newTextBasic() {
	line++;
	return newTextBasic(col, line, 1, len);
}
public MsTextField newTextBasic(int col, int line, int width, int len) {
	// Text field without label at the given cell.
	MsTextField theTextField = new MsTextField(this, len);
	add(theTextField);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theTextField, col, line, width, 1);
	addListener(theTextField);
	return theTextField;	
}
public MsTextField newTextField(String label){
	return newText(label);
}

public MsTextField newTextWithColumns(String string, int width){
	line++;
	return newText(string, col, line, width, len);
}
public MsTextFieldWithQuicktext newTextWithQuicktext(String string){
	line++;
	return newTextWithQuicktext(string, col, line);
}
public MsTextFieldWithQuicktext newTextWithQuicktext(String string, int width){
	line++;
	return newTextWithQuicktext(string, col, line, width);
}
public MsTextFieldWithQuicktext newTextWithQuicktext(String string, int col, int line){
	return newTextWithQuicktext(string, col, line, 1, len);
}
public MsTextFieldWithQuicktext newTextWithQuicktext(String string, int col, int line, int width){
	return newTextWithQuicktext(string, col, line, width, len);
}
public MsTextFieldWithQuicktext newTextWithQuicktext(String label, int col, int line, int width, int len) {
	// Label at col and quick-text field at col+1; the cursor is the label cell.
	newLabel(label, col, line);
	MsTextFieldWithQuicktext theTextField = new MsTextFieldWithQuicktext(this, len);
	add(theTextField);
	this.len = len;
	this.col = col;
	this.line = line;
	setBounds(theTextField, col+1, line, width, 1);
	addListener(theTextField);
	return theTextField;
}

public TimeTextField newTime(String label){
	line++;
	return newTime(label, col, line, 1 );
}
public TimeTextField newTime(String label, int col, int line, int width){
	// The spin button takes the square at the right end of column col+width, the field's last
	// column. The cursor column is reset to the label column because the spin creator moved it.
	newLabel(label, col, line);	
	TimeTextField theTimeField = new TimeTextField(this, 1);
	add(theTimeField);
	this.col = col;
	this.line = line;	
	setBoundsWithReservedSpace(theTimeField, col+1, line, width, 1);
	newSpinButtonAtReservedSpace(theTimeField, col+width, line, 1, 1);
	this.col = col;
	addListener(theTimeField);
	return theTimeField;
}
public TimeTextField newTimeBasic(int col, int line, int len) {
	// The spin button goes in the square at the right end of the first column, so it lines up with
	// the field's right edge only when len is 1.
	TimeTextField theTimeField = new TimeTextField(this, len);
	add(theTimeField);	
	this.col = col;
	this.line = line;	
	setBoundsWithReservedSpace(theTimeField, col, line, len, 1);
	newSpinButtonAtReservedSpace(theTimeField, col, line, 1, 1);
	addListener(theTimeField);	
	return theTimeField;	
}
public TimeTextField newTimeFieldBasic(int col, int line, int width){
	return newTimeBasic(col, line, width);
}
/**
 * Moves the context to the next column.<p>
 */
public void nextColumn() {
	// The line decrement cancels the next line++, so the next auto-placed component lands on the
	// same line, one column right.
	col++;
	line--;
}
/**
 * Moves the context to the next line.<p>
 */
public void nextLine() {
	line++;
}
public int numberLen(){
	return 10;
}
public void openDialogWith(String classToDisplay, Object paramaterObject){
	// Loads the class by name and creates it through its no-argument constructor; it must
	// implement IManager. Any exception is caught and discarded, so a bad name opens no dialog and
	// reports nothing.
	try {		
		IManager theDialog = (IManager)Class.forName(classToDisplay).newInstance();
		theDialog.showManager(paramaterObject);
	}
 	catch(Exception e){
 	}  				
}
public void paintComponent(Graphics g) {
	super.paintComponent(g);
}
/**
 * Not a Swing override, so it runs only when called by name. It fills the initial-size area with
 * the system background after default painting, and needs initialSize set.
 */
public void paintComponentNew(Graphics g) {
	super.paintComponent(g);
	
	g.setColor(MsSystem.getBackground());
	g.fillRect(0, 0, getInitialWidth(), getInitialHeight());
}
public boolean queryActionPerform(){	
	// Same condition that actionPerformed checks before dispatching a click.
	if (queryPanelActive && !queryPerformingAction){
		return true;
	}
	else {
		return false;
	}
}
public boolean queryDelete(String label) {
	// Whole-label matches ignoring case: "Löschen", "LOESCHEN" and "Delete" all pass.
	if (label.equalsIgnoreCase("löschen") || label.equalsIgnoreCase("loeschen")|| label.equalsIgnoreCase("delete")){
		return true;
	}
	else {
		return false;
	}
}
public boolean queryDrucken(String label) {
	if (label.equalsIgnoreCase("drucken")){
		return true;
	}
	else {
		return false;
	}
}
public boolean queryNew(String label) {
	if (label.equalsIgnoreCase("neu")){
		return true;
	}
	else {
		return false;
	}
}
public void removeUpdate(DocumentEvent theEvent){
	// Removals take the same guarded path as insertions.
	insertUpdate(theEvent);
}
public void removeUpdate(MsAbstractTextField theAbstractTextField){
	insertUpdate(theAbstractTextField);
}
/**
 * Moves the component up by 12 scaled pixels and makes it that much higher,
 * or moves it down and makes it that much lower.
 */
public void resizeComponentBoMotif(Component component, boolean enlarge){
	// Bounds are read from the component each time, so an enlarge followed by a shrink returns it
	// to where it started.
	Rectangle bounds = component.getBounds();
	int resizeValue = (int)bounds.getHeight();
	if (enlarge){
		component.setBounds((int)bounds.getX(), (int)bounds.getY() - MsComponent.calcPixel(12), (int)bounds.getWidth(), resizeValue + MsComponent.calcPixel(12));		
	}
	else{
		component.setBounds((int)bounds.getX(), (int)bounds.getY() + MsComponent.calcPixel(12), (int)bounds.getWidth(), resizeValue - MsComponent.calcPixel(12));
	}
}
public void restorePosition() {
	col-=2;
}
public void setAllEnabled(boolean value){
	// Applies the same enabled value to every registered child.
	for (int i=0;i< childs.size(); i++){
		childs.get(i).setEnabled(value);
	}
}
public void setAllEnabledByRight(boolean ok) {
	for (int i=0;i< childs.size(); i++){
		childs.get(i).setEnabledByRight(ok);
	}
	// The hook runs after all children are set, so buttons it enables stay enabled despite the
	// blocking.
	if (!ok){
		enableButtonsDespiteOfBlocking();
	}
}
public void setAllQueryEnabled(boolean ok){	
	for (int i=0;i< childs.size(); i++){
		// false disables every child; true keeps each child's current state, so a disabled child
		// never becomes enabled here.
		childs.get(i).setEnabled(ok && childs.get(i).getComponent().isEnabled());
	}
}
protected void setBounds(Component entry, int x, int y, int width, int height) {	
	int y1 = y*lineHeight()+topGap();
	entry.setBounds(columnPixelPos(x)+leftGap(),y1, columnPixelWidth(x,width),height*defaultHeight());
}
protected void setBounds(MsComponent entry, int x, int y, int width, int height) {
	// Registers the cell in childs before setting the pixel bounds.
	int y1 = y*lineHeight()+topGap();
	int x1 = columnPixelPos(x)+leftGap();
	int w1 = columnPixelWidth(x,width);
	int h1 = height*defaultHeight();
	childs.addChild(entry, x,y,width,height);
	entry.setBounds(x1,y1,w1, h1);

}
protected void setBounds(MsComponent entry, MsComponent anotherEntry, int x, int y, int width, int height) {
	// Both components are registered with the same cell, but only the first gets pixel bounds.
	int y1 = y*lineHeight()+topGap();
	int x1 = columnPixelPos(x)+leftGap();
	int w1 = columnPixelWidth(x,width);
	int h1 = height*defaultHeight();
	childs.addChild(entry, x,y,width,height);
	childs.addChild(anotherEntry, x,y,width,height);
	entry.setBounds(x1,y1,w1, h1);
}
protected void setBoundsAtReservedSpace(MsComponent entry, int x, int y, int width, int height) {
	// Column 2 with width 1 and defaults gives 210+12+100-22 = 300, and the +2 and -2 leave a
	// 2-pixel gap, so the bounds are x 302, width 20.
	int y1 = y*lineHeight()+topGap();
	// the reserved space is a square of one line height at the right end of the cell
	int x1 = columnPixelPos(x)+leftGap()+columnPixelWidth(x,width)-defaultHeight();
	int w1 = defaultHeight();
	int h1 = height*defaultHeight();
	childs.addChild(entry, x,y,width,height);
	entry.setBounds(x1+2, y1, w1-2, h1);
}
public void setBoundsButton(MsComponent entry, int x, int y, int width, int height) {
	// On a Motif layout the button grows upward by MsComponent.calcPixel(12): y shrinks and height
	// grows by the same amount, so the bottom edge stays put.
	int y1 = y*lineHeight()+topGap();
	int x1 = columnPixelPos(x)+leftGap();
	int w1 = columnPixelWidth(x,width);
	int h1 = height*defaultHeight();
	if (getFrame().queryLayoutIsMotif()){
		h1+=MsComponent.calcPixel(12);
		y1-=MsComponent.calcPixel(12);
	}
	childs.addChild(entry, x,y,width,height);
	entry.setBounds(x1, y1, w1, h1);
}
public void setBoundsOfThePanel(int x, int y, int width, int height){	
	// All four values go through MsComponent.calcScaledInt, so callers pass unscaled pixels.
	super.setBounds(MsComponent.calcScaledInt(x), MsComponent.calcScaledInt(y), MsComponent.calcScaledInt(width), MsComponent.calcScaledInt(height));
}
protected void setBoundsWithPixelExtension(MsComponent entry, int x, int y, int width, int height) {
	// Registers the grid cell but sets the component to the raw width and height given.
	int y1 = y*lineHeight()+topGap();
	int x1 = columnPixelPos(x)+leftGap();
	int w1 = width*lineHeight();
	int h1 = height*lineHeight();
	childs.addChild(entry, x,y,width,height);
	entry.setBounds(
		x1, y1, width, height);
}
protected void setBoundsWithReservedSpace(MsComponent entry, int x, int y, int width, int height) {	
	// Field width is cut by one line height so a chooser or spin button placed with
	// setBoundsAtReservedSpace fits in the freed square.
	int y1 = y*lineHeight()+topGap();
	int x1 = columnPixelPos(x)+leftGap();
	int w1 = columnPixelWidth(x,width)-defaultHeight();
	int h1 = height*defaultHeight();
	childs.addChild(entry, x,y,width,height);
	entry.setBounds(x1, y1, w1, h1);
}
public void setChilds(PanelChilds theChilds){
	childs = theChilds;
}
/**
 * Use this to set the column for the next created field
 * @param int
 */
public void setColumn(int x){
	col=x;	
}

public void setColumnPixelWidth(int[] widths){
	// The new array must cover every column index later placements use.
	columnPixelWidth = widths;
}
public void setColumnPixelWidth(int atIndex, int pixelValue){
	columnPixelWidth[atIndex] = pixelValue;
}
public void setColumnTop(int x){
	// Line -1 makes the next line++ creator start at the top line of column x.
	setPosition(x, -1);	
}
public void setData(ParameterHashtable data){
}

public void setFocusToLatestField(MsComponent aField) {
	// Moves focus to the component childs reports for aField; the null check covers that component
	// only.
	JComponent theFocusComponent = childs.getLatestEditableComponent(aField).getComponent();
	if (theFocusComponent != null){
		theFocusComponent.grabFocus();
	}	
}
public void setFocusToNextField(MsComponent aField) {
	// Same as setFocusToLatestField, using the next editable child instead.
	JComponent theFocusComponent = childs.getNextEditableComponent(aField).getComponent();
	if (theFocusComponent != null){
		theFocusComponent.grabFocus();
	}
}
public void setInitialSize(int width, int height){
	setSizeInPixel(
		(int)Math.max(calcMinSize().getX(), width), 
		(int)Math.max(calcMinSize().getY(), height));
}
public void setInitialSize(String windowName, String owner){
	// Both arguments are ignored; the request is always 400x300, raised to calcMinSize if needed.
	setInitialSize(400, 300);
}
/**
 * @param lineHeight new lineHeight in pixel
 */
public void setLineHeight(int lineHeight) {
	// Only affects placements and sizes computed after the call.
	this.lineHeight = lineHeight;
}
public void setMaximumSizeInPixel(int width, int height){
	setMaximumSize(new Dimension(width, height));
}

public void setMinimumSizeInPixel(int width, int height){
	setMinimumSize(new Dimension(width, height));
}
public void setParent(MsFrame parent){
	this.parent = parent;
}
/**
 * Use this to prepare the next field. The next field is not created but the parameters are set for it
 * @param int
 * @param int
 * @param int
 */
public void setParms(int x, int y, int width) {
	len=width;
	col=x;
	line=y;
}
/**
 * Place the context in the different coordinates.
 * @param int x - column
 * @param int y - line
 */
public void setPosition(int x, int y){
	col=x;
	line=y;
}
public void setPreferredSizeInPixel(int width, int height){
	setPreferredSize(new Dimension(width, height));
}
public void setQueryPanelActive(boolean queryPanelActive) {
	this.queryPanelActive = queryPanelActive;
}

/**
 * changes the size of the panel<br>
 * minimumsize, maximmumsize, preferredsize are set depending on size
 *
 * @param width in pixel
 * @param height in pixel
 */
public void setSizeInPixel(int width, int height) {
	// initialSize stores the values converted by MsComponent.calcPoint, while the three Swing
	// sizes get the raw values.
	initialSize = MsComponent.calcPoint(width, height);

	Dimension dim = new Dimension(width, height);

	// Setting minimum, preferred and maximum to one size keeps layout managers from resizing the
	// panel.
	setMinimumSize(dim);
    setPreferredSize(dim);
    setMaximumSize(dim);	
}
public void setTheData(){
}
public void setTheObject(ObjectId id){
	theObject = id;
}
public void skipLine(){
	// Leaves one empty line after the current one before the next line++ creator.
	setPosition(col,line+1);
}
public int topGap() {
	return 10;
}
public void update(Graphics g) {
	// Paints directly without the background clearing that the default update performs.
	paint(g);
}
protected void updateBounds() {
	// Re-applies pixel bounds to every registered child from its stored grid cell, e.g. after
	// column widths or line height change.
	for (int i=0; i<childs.size(); i++) {
		MsPanelChild child = childs.get(i);
		updateBounds(child);
	}
}

protected void updateBounds(MsPanelChild aChild) {	
	// Uses the literal offsets 10 and 12, the same values topGap() and leftGap() return here, and
	// defaultHeight() for the row pitch.
	int y1 = aChild.y()* defaultHeight() + 10;
	int x1 = columnPixelPos(aChild.x())+12;
	int w1 = columnPixelWidth(aChild.x(),aChild.width());
	int h1 = aChild.height()*defaultHeight();	
	aChild.getComponent().setBounds(x1,y1,w1,h1);
}
public void updateGraphics(){
	try {
		// Any exception while repainting is caught and discarded, including a failure when
		// getGraphics yields no graphics.
		super.update(getGraphics());
	}
	catch(Exception e){
	}
}
public void updatePanel(MsComponent theField){
}
/**
 * Copies the values of the given data into theData for the keys both describe.
 * @param data ParameterHashtable
 */
public void updateTheData(ParameterHashtable data){	
	// Only keys described in theData are copied, and only when data also describes them; keys
	// known only to data are ignored.
	if (theData==null){
		return;
	}
	
	for (int i=0; i<theData.getDescription().size(); i++){
		String entry = theData.getDescription().get(i).getKey();		
		if (data.getDescription().containsKey(entry)){
			theData.put(entry, data.get(entry));
		}
	}
}
public void valueChanged(ListSelectionEvent e){
}
public void valueChanged(MsList theList){
}
public void valueChanged(MsTable theTable){
}

public ObjectId getTheActionObject(MsButton actionButton){
	// Delegates to the frame and ignores the button.
	return getFrame().getTheActionObject();
}

public MsFixedDecimalField newFixedDecimal(String label, int col, int line){
	// Defaults to width 1 and 2 digits.
	return newFixedDecimal( label,col, line, 1, 2);
}

public MsFixedDecimalField newFixedDecimalBasic(int col, int line){
	// Defaults to width 1 and 2 digits.
	return newFixedDecimalBasic(col,line,1,2);
}

}
