/*
 * Abstract base that ties one Swing component, supplied by getJComponent, to its MsPanel. It
 * registers itself as document, mouse, key and focus listener and forwards edits and Enter, Up and
 * Down keys to the panel. Static factors resolutionMul and resolutionDiv turn raw layout units
 * into pixels for all components at once, and setScale changes them class-wide. Layout and
 * appearance setters delegate to the JComponent, while setText, undo, setHorizontalAlignment and
 * several listener adders are empty defaults that subclasses may override.
 */
package beltavia.system;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *
 *   Spezialisierte Komponente. Ist an ein MsPanel
 *   gebunden.
*/

public abstract class MsComponent
extends  MsObject
implements DocumentListener,
           MouseListener,
           KeyListener,
           FocusListener
{
    /**
     * Scale ratio shared by every component; 100/100 is the identity that setBounds checks for,
     * and resolutionDiv must not be zero.
     */
    protected static int resolutionMul = 100;
    protected static int resolutionDiv = 100;

    /**
     * Placeholder until setName is called.
     */
    protected String name = "?????";
    /**
     * Null until setPanel; getFrame, keyReleased and setHelpID dereference it, only modifyUpdate
     * checks for null.
     */
    protected MsPanel panel;
public MsComponent() {
}
  public MsComponent(MsObject msObject){
    super(msObject);
  }
  /**
   * Listeners passed here, to addDocumentListener and to addFocusListener are discarded.
   */
  public synchronized void addActionListener(ActionListener listener){
  }
  public synchronized void addDocumentListener(DocumentListener listener){
  }
/**
 * Spezielle MsComponents werden nur fuer Listener konfiguriert.
 *
 */
  public synchronized void addFocusListener(FocusListener listener){
  }
  public synchronized void addKeyListener(KeyListener keyListener){
    getJComponent().addKeyListener(keyListener);
    // Besides the given listener this component itself is registered, so its undo and field
    // navigation react to keys on the JComponent.
    getJComponent().addKeyListener(this);
  }
  public synchronized void addMouseListener(MouseListener listener){
   getJComponent().addMouseListener(listener);
  }
  /**
   *    Standard: ersetzt den Text, die Zeile wird nicht beruecksichtigt.
   */
  public void addText(int row, String theString){
    setText(theString);
  }
  public static int calcPixel(int rawValue){
     // Multiplies before dividing, so truncation happens once: with 150/100, raw 7 gives 1050/100
     // = 10.
     return rawValue * resolutionMul / resolutionDiv;
  }
  public static int calcPixelNormed(int rawValue){
     // Inverse scaling, but truncation makes round trips lossy: with 150/100, 10 gives 1000/150 =
     // 6, not 7.
     return rawValue * resolutionDiv/ resolutionMul;
  }
  public static Point calcPoint(int x, int y){
    return new Point(calcPixel(x), calcPixel(y));
  }
  public static int calcScaledInt(int intValue){
     return (intValue * resolutionMul / resolutionDiv);
  }
  public void changedUpdate( DocumentEvent documentEvent ){
    // All three document callbacks funnel into modifyUpdate.
    modifyUpdate(documentEvent);
  }
  public void focusGained(FocusEvent event){
    // Default-Reaktion auf gainFocus: Nichts.
  }
  public void focusLost(FocusEvent event){
  }
  public MsDate getDateForButton(MsButton button) {
      return null;
  }
  public MsFrame getFrame(){
    return panel.getFrame();
  }
  /**
   * Most callers dereference the result unchecked; only grabFocus and isEnabled handle null.
   */
  public abstract JComponent getJComponent();
  /**
   * Liefert die JComponent, die den FocusListener besitzt
   * und deshalb bei Aenderung des Fokus zu behandeln ist.
   */
  public JComponent getJComponentForTransferFocus() {
    return getJComponent();
  }
  public String getName(){
    return name;
  }
  public MsPanel getPanel()
  { return panel; }
  public int getResolutionMul(){
     return resolutionMul;
  }
  public static Point getScale() {
    // Packs the multiplier as x and the divisor as y, the layout setScale(Point) reads back.
    return new Point(resolutionMul, resolutionDiv);
  }
  public abstract MsAbstractObject getTheValue();
  public void grabFocus(){
     if (getJComponent()!=null) getJComponent().grabFocus();
  }
  public void insertUpdate( DocumentEvent documentEvent ){
      modifyUpdate(documentEvent);
  }
  public boolean isActionButton(){
    return false;
  }
  public boolean isEnabled(){
    if (getJComponent()==null) return false;
    return getJComponent().isEnabled();
  }
/**
 * Verschiedenste Funktionen fuer alle Komponenten
 * aktuelle Standardnutzung: Ausloesen Undo ueber
 * Ctrl-Z
 */
  public void keyPressed(KeyEvent keyEvent) {
    // Key codes below 32 are ignored; the modifier test is an exact equality, so Ctrl+Shift+Z does
    // not trigger undo.
    if(keyEvent.getKeyCode() < 32) return;
    int nFlags = keyEvent.getKeyCode();
    if ((keyEvent.getKeyCode() == KeyEvent.VK_Z) && (keyEvent.getModifiers() == InputEvent.CTRL_MASK )) {
        undo();
    }
  }
  public void keyReleased(KeyEvent e){
    // Enter and Down move focus to the next field, Up to the previous one.
    if (e.getKeyCode()==KeyEvent.VK_ENTER)   panel.setFocusToNextField(this);
    if (e.getKeyCode()==KeyEvent.VK_DOWN)   panel.setFocusToNextField(this);
    if (e.getKeyCode()==KeyEvent.VK_UP)   panel.setFocusToLatestField(this);
  }
  public void keyTyped(KeyEvent keyEvent){
  }
/**
 * Die Info wird an das zugehoerige Panel weitergereicht,
 * dort koennen die Panels auf diese Information reagieren.
 */
  public void modifyUpdate( DocumentEvent e ){
      // Without a panel, document changes are dropped.
      if( panel != null )
          panel.modifyUpdate(this, e);
  }
  public void mouseClicked(MouseEvent mouseEvent){
    // Exact mask equality means a right click with any held modifier key is not forwarded.
    if (mouseEvent.getModifiers()==InputEvent.BUTTON3_MASK) mouseClickedRightButton(mouseEvent);
  }
  public void mouseClickedRightButton(MouseEvent mouseEvent){
  }
  public void mouseEntered(MouseEvent mouseEvent){
  }
  public void mouseExited(MouseEvent mouseEvent){
  }
  public void mousePressed(MouseEvent mouseEvent){
  }
  public void mouseReleased(MouseEvent mouseEvent){
  }
  /**
   * Dynamische Positionierung.
   */
  public void moveBounds(int offset) {
    Rectangle rectBnds = getJComponent().getBounds();
    // Only x moves, by the scaled offset: offset 20 at 150/100 shifts 30 pixels.
    rectBnds.setLocation((int)rectBnds.getX() + calcScaledInt(offset), (int)rectBnds.getY());
    getJComponent().setBounds(rectBnds);
  }
  /**
   * Anfrage an MsComponent, ob Setzen des gewuenschten enabled-States moeglich.
   * Komponenten, die bereits disabled sind,
   * werden nicht mehr enabled
   */
  public void querySetEnabled(boolean flg){
    // A disabled component stays disabled; an enabled one takes the requested state.
    if (getJComponent().isEnabled() ) setEnabled(flg);
  }
  public void removeUpdate( DocumentEvent documentEvent ){
      modifyUpdate(documentEvent);
  }
  public void requestFocus(){
      MsSystem.println("requestFocus");
      getJComponent().requestFocus();
  }
  public void setAlignmentX(float alignmentX){
     getJComponent().setAlignmentX(alignmentX);
  }
  public void setAlignmentY(float alignmentY){
     getJComponent().setAlignmentY(alignmentY);
  }
  public void setBackground(Color c){
    getJComponent().setBackground(c);
  }
  public void setBounds(int x, int y, int width, int height){
    // At identity scale the values pass unchanged and the font is left alone; otherwise all four
    // are scaled and a plain SansSerif font of calcPixel(12) is set, e.g. 18 at 150/100.
    // setBounds(Rectangle) never scales.
    if (resolutionDiv==100&&resolutionMul==100)
      getJComponent().setBounds(x, y, width, height);
    else {
      getJComponent().setBounds(calcPixel(x), calcPixel(y), calcPixel(width), calcPixel(height));
      setFont(new Font("SansSerif",Font.PLAIN, calcPixel(12)));
    }
  }
  public void setBounds(Rectangle r){
      getJComponent().setBounds(r);
  }
  public void setEnabled(boolean _enabled){
    getJComponent().setEnabled(_enabled);
  }
  public void setFont(Font font)
  { getJComponent().setFont(font); }
  public void setForeground(Color fg){
      // A null color is ignored.
      if (fg!=null)
        getJComponent().setForeground(fg);
  }
  public void setHelpID(String helpID){
      getFrame().enableHelpKey(getJComponent(), helpID);
  }
  public void setHidden(boolean hidden){
       setVisible(!hidden);
  }
/**
 * Standard für Komponenten, die keine alignments uebertragen
 */
  public void setHorizontalAlignment(int newAlignment) {
  }
  public void setHorizontalAlignmentCenter() {
    // These helpers only take effect where setHorizontalAlignment is overridden; here it is empty.
    setHorizontalAlignment(SwingConstants.CENTER);
  }
  public void setHorizontalAlignmentLeft() {
    setHorizontalAlignment(SwingConstants.LEFT);
  }
  public void setHorizontalAlignmentRight() {
    setHorizontalAlignment(SwingConstants.RIGHT);
  }
  public void setName(String Name){
       name = Name;
  }
  public void setPanel(MsPanel _panel){
       panel = _panel;
  }
  public static void setScale(int mul, int div) {
    // Only the static fields change; components already placed keep their bounds until they are
    // set again.
    resolutionMul = mul;
    resolutionDiv = div;
  }
  public static void setScale(Point point) {
    resolutionMul = (int)point.getX();
    resolutionDiv = (int)point.getY();
  }
  public static void setScale(MsPoint thePoint) {
    resolutionMul = thePoint.getX();
    resolutionDiv = thePoint.getY();
  }
  /**
   * Standard für Komponenten, die keine Textfunktionen erfüllen.
   */
  public void setText(String theString) {
  }
  public void setVisible( boolean _visible ){
      getJComponent().setVisible(_visible);
  }
  /**
   * Standard für Komponenten ohne Undo.
   */
  public void undo(){
  }

}
