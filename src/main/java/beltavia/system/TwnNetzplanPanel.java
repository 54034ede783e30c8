/*
 * Shows a network plan, held as an XmlElement, on a scrollable MsCanvas. It exchanges that element
 * with the framework through ParameterHashtable. fillWith reads the key "Netzplan" and hands its
 * "items" child to the canvas. storeTheDataFor, getTheDataFor and dummyDataInput use the key
 * "netzplan". The canvas size comes from the canvas fields, or from the inner size passed to the
 * constructor, and must be set before initComponents runs.
 */
package beltavia.system;

import java.awt.Dimension;

import javax.swing.JScrollPane;

import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlElement;

public class TwnNetzplanPanel extends TwnNetzplanPanelGenerated {

	/**
	 * Only stored and returned. initComponents does not read it.
	 */
	protected String _xmlString = "";

	/**
	 * Hides the superclass's MsInfoArea field of the same name. Code in this class sees only this
	 * XmlElement.
	 */
	protected XmlElement netzplan;

	protected MsCanvas canvas;
	/**
	 * Unscaled default size of the canvas. initComponents scales these values with calcScaledInt.
	 */
	protected int canvasWidth = 780;
	protected int canvasHeight = 480;

	public TwnNetzplanPanel() {
		super();
	}

	public TwnNetzplanPanel(MsFrame aParent) {
		this();
		parent = aParent;
		setInitialSize(792, 474);
		initComponents();
	}

	/**
	 * Sets the canvas size before initComponents, which reads it. A size of 800 by 500 leaves a
	 * canvas of 784 by 484 before scaling.
	 */
	public TwnNetzplanPanel(MsFrame aParent, int innenBreite, int innenHoehe) {
		this();
		parent = aParent;
		setInitialSize(innenBreite, innenHoehe);
		setCanvasSize(innenBreite - 16, innenHoehe - 16);
		initComponents();
	}

	public TwnNetzplanPanel(MsFrame aParent, String anXmlString) {
		this();
		parent = aParent;
		setInitialSize(792, 474);
		setXmlString(anXmlString);
		initComponents();
	}

	public void comment() {
	}

	/**
	 * Sample data: an empty "Netzplan" element under the key "netzplan".
	 */
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable ph;
		ph = new ParameterHashtable(getFillDataDescription());

		ph.putXmlElement("netzplan", new XmlElement("Netzplan"));

		return ph;
	}

	/**
	 * Needs the canvas, so it can only run after initComponents. It keeps the whole element and
	 * passes only its "items" child to the canvas.
	 */
	public void fillWith(ParameterHashtable aParameterHashtable) {
		setNetzplan(aParameterHashtable.getXmlElement("Netzplan"));
		canvas.setValue(aParameterHashtable.getXmlElement("Netzplan").getChild("items"));
	}

	/**
	 * Pairs of type and name, so three fields are described.
	 */
	public String[] getFillDataDescription() {

		String[] result = {

				"XmlElement",
				"netzplan",
				"Integer",
				"breite",
				"Integer",
				"höhe" };

		return result;
	}

	/**
	 * Returns an empty table. Input flows out through getTheDataFor instead.
	 */
	public ParameterHashtable getInput() {
		return new ParameterHashtable();
	}

	/**
	 * Creates an empty element the first time it is needed, so getTheDataFor never puts in null.
	 */
	public XmlElement getNetzplan() {
		if (netzplan == null) {
			netzplan = new XmlElement();
		}
		return netzplan;
	}

	public String[] getStoreDataDescription() {

		String[] result =
			{ "XmlElement", "netzplan", "Integer", "breite", "Integer", "höhe" };
		return result;

	}

	/**
	 * Ignores the action name. The table describes only the "netzplan" element.
	 */
	public ParameterHashtable getTheDataFor(String anActionName) {
		ParameterHashtable dataToStore;

		
		dataToStore = new ParameterHashtable(new String[] { "XmlElement", "netzplan"});
		dataToStore.putXmlElement("netzplan", getNetzplan());
		
		return dataToStore;

	}

	public String getXmlString() {

		return _xmlString;
	}

	/**
	 * The scroll pane gets the same preferred size as the canvas, so the whole canvas shows at its
	 * starting size. The canvas is created before fill(), because fillWith uses it.
	 */
	public void initComponents() {

		newBorder("");

		Dimension d = new Dimension(MsComponent.calcScaledInt(canvasWidth), MsComponent.calcScaledInt(canvasHeight));
		canvas = new MsCanvas(this, d);

		JScrollPane scrolledCanvas = new JScrollPane();

		scrolledCanvas.setViewportView(canvas);
		scrolledCanvas.setPreferredSize(d);
		add(scrolledCanvas);

		fill();
	}

	/**
	 * Test entry point. It shows the panel in a bare MsFrame.
	 */
	public static void main(String[] args) { 
		MsFrame aFrame = new MsFrame();
		TwnNetzplanPanel aPanel = new TwnNetzplanPanel(aFrame);

		System.out.println("Dummy: " + aPanel.toString());
		aFrame.addPanel(aPanel);
		aFrame.start();
	}

	public void setCanvasSize(int width, int height) {
		canvasWidth = width;
		canvasHeight = height;
	}

	public void setNetzplan(XmlElement anNetzplan) {
		netzplan = anNetzplan;
	}

	public void setXmlString(String anXmlString) {
		_xmlString = anXmlString;
	}

	/**
	 * Replaces the plan with the element stored under "netzplan". The action name is not used.
	 */
	public void storeTheDataFor(String anActionName, ParameterHashtable anParameterHashtable) {
		setNetzplan(anParameterHashtable.getXmlElement("netzplan"));
	}

	public MsCanvas getCanvas() {
		return canvas;
	}

}
