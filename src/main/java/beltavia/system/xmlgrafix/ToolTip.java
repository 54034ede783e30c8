package beltavia.system.xmlgrafix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.util.Vector;

/**
 * Window that shows wrapped tooltip text; lines can only be laid out once addNotify has provided
 * font metrics.
 */
public class ToolTip extends Window {
	
	protected final static int MAX_WIDTH = 300;
	protected final static int INSETS_X = 2;

	protected final static Color TIP_COLOR  = new Color (0xfaf7c0);

  /**
   * Static and not final: each addNotify overwrites it, so all tooltips share the value set by the
   * last one made displayable.
   */
  protected static int CURSOR_OFFSET   = -2;  // Pixels

  // The text is not neccessarily set upon construction of a tooltip
  // Thus, we have to remember the text in order to set it
  // during the addNotify() call when the FontMetrics are available
  String sText = null;
  FontMetrics fm = null;

  Vector vTextLines = new Vector ();

  public ToolTip (Frame parent) {
    super (parent);
    setLayout (null);
    setBackground (TIP_COLOR);
  } // public Tooltip ()

  public void addNotify () {
    super.addNotify ();
    // We want a smaller font than the one "normal" tooltips have
    // by default, if that is possible.
    int iNewFontsize = Math.max ( 9, getFont ().getSize () - 1 );
    Font fontNew = new Font ( getFont ().getName (), getFont ().getStyle (), iNewFontsize );
    setFont (fontNew);
    // These metrics also set CURSOR_OFFSET to minus half the line height, e.g. -7 for a 14-pixel
    // line, before the text is laid out and the window repositioned.
    fm = getFontMetrics (fontNew);
    // We adjust the cursor offset if we use another font
    CURSOR_OFFSET = -fm.getHeight () / 2;

    // Now we set the text to the current value.
    vTextLines = analyze (sText);
    // Set position *again*, now using the CURSOR_OFFSET value
    setLocation (getLocation ().x,getLocation ().y - CURSOR_OFFSET);
  } // public void addNotify ()


  /**
   * Relies on fm, so it only works after addNotify. Lines start at the max ascent and drop one
   * line height each; the border is drawn just inside the window.
   */
  public void paint (Graphics g) {
    int iLines = vTextLines.size ();
    int iY     = fm.getMaxAscent();

    for (int i = 0; i < iLines; i++) {
      g.drawString ( (String) vTextLines.elementAt(i), INSETS_X,iY);
      iY += fm.getHeight ();
    } // for (int i = 0; i < iLines; i++)
    g.drawRect (0, 0, getSize().width-1, getSize().height-1);
  } // public void paint (Graphics g)


  // Splits the text into lines fitting into MAX_WIDTH and resizes the window
	protected Vector analyze (String sInText) {
		// Null text or missing metrics return an empty vector and leave the window size unchanged.
		Vector vOutput = new Vector();
    int iMaxWidth = 0;         // Number of pixels for the ToolTip
    int iPrevSpace = 0;        // Index of previous space
    String sOut    = null;     // String to add to the output vector
    String sCurrent = null;    // Current String
    int iHeight = 0;
    if (sInText == null || fm == null) {
			return vOutput;
    } // if (sInText == null || fm == null)

    iHeight    = fm.getMaxAscent();
    // A 120-pixel text gives 124; anything wider is capped at 300.
    iMaxWidth  = fm.stringWidth (sInText) + 2*INSETS_X;
    if (iMaxWidth > MAX_WIDTH) {
      iMaxWidth = MAX_WIDTH;
    } // if (iMaxWidth > MAX_WIDTH)

    // Each pass emits one line; iPrevSpace becomes -1 once a line reaches the end of the text.
    while (iPrevSpace != -1) {   // -1 marks the end of the input text
      // First, skip spaces
      while (iPrevSpace < sInText.length () &&
        sInText.charAt (iPrevSpace) == ' ') {
        iPrevSpace++;
        if (iPrevSpace < sInText.length ()) {
          // Still chars in input left?
          continue;
        } // if (iPrevSpace < sInText.length ())
        break;
      } // while (iPrevSpace < sInText.length ()

      // Now, search longest possible substring
      int iLastFitSpace = -1;
      sOut = null;
      // Each pass extends the candidate to the next space; the first candidate that is too wide
      // stops the search, and the last one that fit is kept.
      for (int iNewSpace = iPrevSpace; iNewSpace >= iPrevSpace; iNewSpace++) {
        iNewSpace = sInText.indexOf (' ',iNewSpace+1);
        if (iNewSpace == -1) {
          // No more spaces left
          sCurrent = sInText.substring (iPrevSpace);
        } // if (iNewSpace == -1)
				else {
          sCurrent = sInText.substring (iPrevSpace,iNewSpace);
        } // else --> if (iNewSpace == -1)

        // A line must be strictly narrower than iMaxWidth; equal width does not fit.
        if (fm.stringWidth (sCurrent) >= iMaxWidth) {
          break;
        } // if (fm.stringWidth (sCurrent) >= iMaxWidth)
        // Remember last substring which fits into iMaxWidth
        sOut = sCurrent;
        iLastFitSpace = iNewSpace;
        if (iNewSpace == -1) {
          // Now we reached the end of the input text string
          break;
        } // if (iNewSpace == -1)
      } // for (int iNewSpace = iPrevSpace; ...)

      // No prefix ending at a space fits, so the line is cut after the last character that still
      // fits.
      if (sOut == null) {
        // The string param doesn't fit into iMaxWidth,
        // we have to break it by character, instead of space.
        int iWidth = 0;
        int iCurrChars;
        for (iCurrChars = iPrevSpace; iCurrChars < sInText.length (); iCurrChars++) {
          int iCharWidth = fm.charWidth (sInText.charAt (iCurrChars));
          if (iWidth + iCharWidth >= iMaxWidth) {
            break;
          } // if (iWidth + iCharWidth >= iMaxWidth)
          iWidth += iCharWidth;
        } // for (iCurrChars = iPrevSpace; ...)
        vOutput.addElement (sInText.substring (iPrevSpace,iCurrChars));
        iPrevSpace = iCurrChars;
      } // if (sOut == null)
      else {
        vOutput.addElement (sOut);
        // iLastFitSpace is the space after the emitted line, or -1 if that line ran to the end of
        // the text.
        iPrevSpace = iLastFitSpace;
      } // else --> if (sOut == null)
    	iHeight += fm.getHeight ();
    } // while (iPrevSpace != -1)

		// Ascent + (lines - 1) * line height + descent + 1: two lines with ascent 11, descent 3
		// and height 14 give 29.
		int iReduceSize = iHeight-fm.getHeight ()+fm.getMaxDescent ()+1;
    // 2*INSETS_X is added again on top of the width from line 435, so 124 becomes 128.
    setSize(iMaxWidth+2*INSETS_X,iReduceSize);

    return vOutput;
  } // protected Vector analyze (String sInText)


  /**
   * setText associates a new text with the ToolTip.
   * @param    sInText	New text for the tool tip
   */
  public void setText (String sInText) {
		// sInText must not be null, since equals is called on it; unchanged text skips the
		// re-layout.
		if (sInText.equals (sText)) {
			// Nothing to do
			return;
		} // if (sInText.equals (sText))

    sText = sInText;

    // If no graphics context is set, we have no font
    // and we can't calculate the display
		if ( fm != null) {
			// Without metrics the text is only stored, and addNotify lays it out later.
			vTextLines = analyze (sText);
		} // if (fm != null)
  } // public void setText (String sInText)


  /**
   * Showing also raises the window above others, so the tip is not hidden behind its owner.
   */
  public void setVisible (boolean bNew) {
	  super.setVisible(bNew);
	  
	  //Bring the Window to the front if this tooltip is visible
	  if(bNew) toFront();
  }
  

  /**
   * Relative location method, places the ToolTip CURSOR_OFFSET pixels from
   * the passed position, or above it if it would exceed the screen height.
   * The ToolTip is shifted left if it would exceed the screen width.
   */
  public void setLocation (int iX, int iY) {
	  // Get absolute Y = "iY + CURSOR_OFFSET" to check for ToolTip exceeding the screen size
	  int iAbsY = iY + CURSOR_OFFSET;
	  // Get exceeded X or Y pixels for x and y dimension
	  // exceeding
	  final int iExceededHorizontalPixels = iX+getSize ().width-
			getToolkit().getScreenSize ().width;
	  // Horizontal overflow shifts the tip left by exactly the overflow. Vertical overflow moves
	  // it above the cursor: with offset -7 and height 29, an iY of 760 on a 768-pixel screen
	  // gives 753, which becomes 738.
	  final int iExceededVerticalPixels = iAbsY+getSize ().height-
			getToolkit().getScreenSize ().height;
	  
	  if (iExceededHorizontalPixels > 0) {
		  iX -= iExceededHorizontalPixels;
	  } // if (iExceededHorizontalPixels > 0)
	  if (iExceededVerticalPixels > 0) {
		  iAbsY -= 2*CURSOR_OFFSET + getSize ().height;
	  } // if (iExceededVerticalPixels > 0)

	  super.setLocation (iX,iAbsY);
  } // public void setLocation (int iX, int iY)

}
