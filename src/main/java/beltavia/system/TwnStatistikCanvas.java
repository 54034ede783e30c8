/*
 * Draws the statistic chart on an MsCanvas and turns a click on a chart element into a request to
 * the frame to open the items dialog that TwnStatistikFrame names, for that element's id.
 */
package beltavia.system;

import java.awt.Dimension;
import java.io.File;

import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlElement;

public class TwnStatistikCanvas extends MsCanvas 
{

	public TwnStatistikCanvas() {
	}

	public TwnStatistikCanvas(Dimension size) {
		super(size);
	}

	public TwnStatistikCanvas(File file, Dimension size) {
		super(file, size);
	}

	public TwnStatistikCanvas(String input, Dimension size) {
		super(input, size);
	}

	public TwnStatistikCanvas(MsPanel panel, Dimension size) {
		this.panel = panel;
		initialize(size);
		int x = (int)size.getWidth();
		int y = (int)size.getHeight();
		// Keeps the drawing 10 pixels smaller than the given size in each direction; for example,
		// 900x600 becomes 890x590.
		setDefaultDimension(new Dimension(x-10,y-10));
		setPreferredSize(getDefaultDimension());
	}

	public TwnStatistikCanvas(XmlElement input, Dimension size) {
		super(input, size);
	}

	public TwnStatistikFrame getTwnStatistikFrame() {
		return (TwnStatistikFrame)getFrame();
	}

    void newMethod() {

    }

	public void performMouseClicked(ObjectId id) { 
		getFrame().buttonClicked(panel, getTwnStatistikFrame().getShowItemsDialogName(), id);
	}
	public void addPopup(){}
	

}
