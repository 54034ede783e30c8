/*
 * Displays a vector graphic as a Swing panel, using XMLGraphic to read it from a file, an XML
 * string or an XmlElement into an MsGraphObject. Constructors and the setValue methods store that
 * object, set a preferred size and then call initialize(), which derives scale factors from the
 * preferred size, rebuilds every element's shape and installs a zoom popup. paintComponent draws
 * the elements in order, and the popup actions change the preferred size and call initialize()
 * again. The same element drawing also feeds a PDF export through iText and a JPEG export. A graph
 * object must be set before initialize() does anything, because it returns early while none is
 * present.
 */
package beltavia.system.xmlgrafix;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class MsCanvas extends javax.swing.JPanel implements java.awt.event.ActionListener, java.awt.event.MouseListener, java.awt.event.MouseMotionListener {
	boolean debug = false;
	/**
	 * Guards paintComponent against nested drawing: it is set before the element loop and cleared
	 * after it, and a paint call that finds it set draws nothing.
	 */
	boolean repainting = false;
	
	/**
	 * Set by createPdf before exporting; drawShape receives this canvas and can read the flag
	 * through isQueryRenderingPdf.
	 */
	protected boolean queryRenderingPdf = false;

	/**
	 * Only the MsPanel constructor assigns this field, and getFrame dereferences it.
	 */
	protected beltavia.system.MsPanel panel;
	/**
	 * initialize() calls erase(), which moves these labels out of view before the shapes are
	 * rebuilt.
	 */
	protected beltavia.system.xmlgrafix.TwnGrafixLabels labels = new beltavia.system.xmlgrafix.TwnGrafixLabels();

	protected static boolean DEBUG = false;
	/**
	 * Built lazily by addPopup; processMouseEvent and performRightClicked show it, so they depend
	 * on addPopup having run.
	 */
	protected javax.swing.JPopupMenu popupMenu = null;

	// Das Element welches das Bild ausmacht
	protected beltavia.system.xmlmessages.XmlElement xmlData;
	// Das Zeichen-Objekt
	protected MsGraphObject graphObject = null;
	// Das ScrollPane in welchem der Canvas dargestellt wird
	protected JScrollPane scrollPane;
	// Defaultdimension, aus der Canvasdimension abgeleitet
	public Dimension defaultDimension;
	// Canvasdimension, welche dem Konstruktor übergeben wurde
	public Dimension dimension;

	public Dimension zoom = new Dimension();

	/**
	 * When true, initialize() applies the smaller of the two axis scale factors to both axes;
	 * actionPerformed sets it from the X/Y radio buttons.
	 */
	public boolean proportionalZoom = true;

/**
 * No graph object exists yet, so initialize() returns at once; no dimension or scroll pane is set
 * either.
 */
public MsCanvas() {
	initialize();
}

public MsCanvas(Dimension dimension) {
	this.initialize(dimension);
	scrollPane = new JScrollPane();
	scrollPane.setViewportView(this);
	int width = (int)dimension.getWidth();
	int height = (int)dimension.getHeight();
	// The default dimension is 10 pixels smaller on each axis, e.g. 800x600 gives 790x590, which
	// also becomes the preferred size.
	this.setDefaultDimension(new Dimension(width - 10, height - 10));
	this.setPreferredSize(getDefaultDimension());
}
/**
 *	Erzeugt einen Canvas aus einem File mit definierter Grösse (dimension)
 *	@param:	File file	Der Dateiname
 *			Dimension Die Grösse des Canvas
 */
public MsCanvas(File f, Dimension dimension) {
	this.initialize(dimension);
	int width = (int)dimension.getWidth();
	int height = (int)dimension.getHeight();	
	
	// If reading fails, setGraphObject is never reached, the graph object stays null and the
	// initialize() call below does nothing.
	try {
		XMLGraphic event = new XMLGraphic();
		event.readFile(f);
		MsGraphObject dummy = new MsGraphObject();
		dummy = event.getGraphObject();
		this.setGraphObject(dummy);
	} catch (Exception e) {
		MsSystem.printError("MsCanvas(File,Dimension)::Error getGraphObject");
	};
	MsSystem.println("E:XML erstellen");
	// This constructor is the only one that sets the component size, and showCanvas sizes its
	// frame from it.
	this.setSize(dimension);
	this.setDefaultDimension(new Dimension(width - 10, height - 10));
	this.setPreferredSize(getDefaultDimension());
	scrollPane = new JScrollPane(this);
	scrollPane.setViewportView(this);
	MsSystem.println("S:Grafik setzen");
	// Runs after the preferred size is set, because the scale factors are computed from it.
	this.initialize();
	MsSystem.println("E:Grafik setzen");
}
/**
 *	Erzeugt einen Canvas aus einem String mit definierter Grösse (dimension)
 *	Bsp.: String schauInString = "<grafik width="400" height="200">
 *	<inscription x="50" y="50" inscriptiontext="geben" layout="" wertzuweisung="m_bezugsobjekt_"/>
 *													<text x="50" y="150"  layout="" inscription="außer Haus"/>
 *													</grafik>";
 *	@param:	String xml	Der XML-Text
 *			Dimension Die Grösse des Canvas
 */
public MsCanvas(String xml, Dimension dimension) {

	super();
	// Unlike the Dimension and File constructors, this one creates no scroll pane, so
	// getScrollPane returns null.
	this.initialize(dimension);
	
	int width = (int)dimension.getWidth();
	int height = (int)dimension.getHeight();

	try {
		XMLGraphic event = new XMLGraphic();
		event.readString(xml);
		MsGraphObject dummy = new MsGraphObject();
		dummy = event.getGraphObject();
		this.setGraphObject(dummy);
	} catch (Exception e) {
		MsSystem.printError("MsCanvas(File,Dimension)::Error getGraphObject");
	};
	
	this.setDefaultDimension(new Dimension(width - 10, height - 10));
	this.setPreferredSize(this.getDefaultDimension());
	this.initialize();
}
/**
 *	Konstruktor mit panel.
 *
 * @param panel beltavia.system.MsPanel
 * @param dimension java.awt.Dimension
 */
public MsCanvas(MsPanel panel, Dimension dimension) {
	// Reuses the Dimension constructor for the scroll pane and sizes, then keeps the panel that
	// getFrame needs.
	this(dimension);
	this.panel = panel;
}

public MsCanvas(beltavia.system.xmlmessages.XmlElement xmlElement, Dimension dimension) {
	this.initialize(dimension);
	int width = (int)dimension.getWidth();
	int height = (int)dimension.getHeight();		
	
	try {
		// xmlData is assigned before parsing, so it holds the element even when reading it fails.
		this.xmlData = xmlElement;
		XMLGraphic event = new XMLGraphic();
		event.readElement(xmlElement);
		MsGraphObject dummy = new MsGraphObject();
		dummy = event.getGraphObject();
		this.setGraphObject(dummy);
	} catch (Exception e) {
		MsSystem.printError("MsCanvas(File,Dimension)::Error getGraphObject");
	};

	this.setDefaultDimension(new Dimension(width - 10, height - 10));
	this.setPreferredSize(this.getDefaultDimension());
	this.initialize();	
}
/*
 * ActionEvents für das Popup-Menü
 */
public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
    boolean print = true;
    String source = ((javax.swing.JMenuItem)actionEvent.getSource()).getText();
    // Indices 5 and 6 are the X and Y radio buttons in the order addPopup builds the menu (0 plus,
    // 1 minus, 2 separator, 3 default size, 4 separator, 5 X, 6 Y, 7 Proportional). Reordering
    // that menu breaks these casts.
    boolean xOnly = ((JRadioButton)((javax.swing.JPopupMenu)((javax.swing.JMenuItem)actionEvent.getSource()).getParent()).getComponent(5)).isSelected();
    boolean yOnly = ((JRadioButton)((javax.swing.JPopupMenu)((javax.swing.JMenuItem)actionEvent.getSource()).getParent()).getComponent(6)).isSelected();
    if (print) {
        System.out.println(source);
    }

    double yZoom = 1;
    double xZoom = 1;

    if (source.equals("Verkleinern -")) {
        yZoom = 0.9;
        xZoom = 0.9;
    }

    if (source.equals("Vergr\u00f6ssern +")) {
        yZoom = 1.1;
        xZoom = 1.1;
    }

    // With X selected, only the width changes: a preferred size of 790x590 and "Vergrössern +"
    // give 869x590, and initialize() then scales the axes independently.
    if (xOnly || yOnly) {
        this.proportionalZoom = false;
        if (xOnly) {
            yZoom = 1;
        }
        if (yOnly) {
            xZoom = 1;
        }
    } else {
        this.proportionalZoom = true;
    }
    // Applied for every item; the factor is 1 for "Standardgrösse". The int cast truncates, so 790
    // * 0.9 gives 711.
    this.setPreferredSize(new Dimension((int)(getPreferredSize().getWidth() * xZoom), (int)(getPreferredSize().getHeight() * yZoom)));

    // The reset overrides the size just computed and restores proportional scaling whatever radio
    // button is selected.
    if (source.equals("Standardgr\u00f6sse")) {
        this.proportionalZoom = true;
        this.setPreferredSize(new Dimension(getDefaultDimension()));
    }
    
    // Recomputes the scale factors from the new preferred size and rebuilds the shapes.
    this.initialize();
    this.updateUI();
}
/**
 * Erzeugt das Popup-Menü für den Zoom, falls noch nicht vorhanden.
 */
public void addPopup() {

	// The null check keeps repeated initialize() calls from rebuilding the menu or adding
	// duplicate listeners.
	if(popupMenu == null) {
		javax.swing.ButtonGroup radioButtons = new javax.swing.ButtonGroup();
		javax.swing.JRadioButton selectXOnly =       new javax.swing.JRadioButton("X");
		selectXOnly.setAlignmentX( (float)0.5 );
		radioButtons.add( selectXOnly );
		
		javax.swing.JRadioButton selectYOnly =       new javax.swing.JRadioButton("Y");
		selectYOnly.setAlignmentX( (float)0.5 );
		radioButtons.add( selectYOnly );
			
		javax.swing.JRadioButton selectProportional =       new javax.swing.JRadioButton("Proportional");
		selectProportional.setAlignmentX( (float)0.5 );
		radioButtons.add( selectProportional );		

		javax.swing.JMenuItem zoomPlus =        new javax.swing.JMenuItem("Vergr\u00f6ssern +");
		javax.swing.JMenuItem zoomMinus =          new javax.swing.JMenuItem("Verkleinern -");
		javax.swing.JMenuItem toDefaultSize =          new javax.swing.JMenuItem("Standardgr\u00f6sse");		

		selectProportional.setSelected(true);
		
		popupMenu = new javax.swing.JPopupMenu("Menu");
			popupMenu.add(zoomPlus);
			popupMenu.add(zoomMinus);
			popupMenu.addSeparator();
			popupMenu.add(toDefaultSize);
			popupMenu.addSeparator();
			popupMenu.add(selectXOnly);
			popupMenu.add(selectYOnly);
			popupMenu.add(selectProportional);
				
		// Enabling mouse events makes processMouseEvent receive them even without a registered
		// MouseListener, so the popup can open on a popup trigger.
		this.enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
		zoomPlus.addActionListener(this);
		zoomMinus.addActionListener(this);	
		toDefaultSize.addActionListener(this);			
	}
}

/**
 * Draws every graph element onto a single 986x667 PDF page written to filename.
 */
public void createPdf(String filename) {
	this.setQueryRenderingPdf(true);
	// Under this condition the method returns before any file is written, leaving only the flag
	// set.
	if(MsSystem.queryVisualAge()) {
		return;
	}

	// The factor multiplies the current preferred size and rescales the canvas itself, e.g.
	// 790x590 becomes 339x253 by truncation.
	double zoomfactor = 0.43;
	this.setZoomFactor((float)zoomfactor,(float)zoomfactor);
	// Page erzeugen
	int width = 986;
	int height = 667;
	
	Rectangle pagesize = new Rectangle(width,height);
	
	Document document = new Document(pagesize);

	// Direct-Content
    try {
	 	PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(filename));
	 	document.open();

		// Elements draw with the scales that setZoomFactor just computed; any exception in this
		// block is caught and ignored, and document.close still runs afterwards.
		Graphics2D graphics = writer.getDirectContent().createGraphics(width,height);
		MsGraphElement.setAntialiasing(graphics);
		
		graphics.setColor(Color.black);
		for(int i = 0; i < this.getGraphObject().getGraphElements().size(); i++) {
			this.getGraphObject().getElement(i).drawShape(graphics,this);	
		}
		
		
		graphics.dispose();
		
	} catch (Exception exception) {
	}
	// Fertig stellen
	document.close();
}
public void createShapes() {
	// ToolTipText des Canvas = Leerstring
	setToolTipText("");

	// Geht sämtliche Elemente durch und erzeugt Shapes
	try {
		// Shapes must be rebuilt after every scale change; a Throwable from any element stops the
		// loop, so the elements after it keep their old shapes, and it is logged by
		// handleException.
		for (int index = 0; index < this.getGraphObject().getGraphElements().size(); index++) {
			getGraphObject().getElement(index).createShape();
		}
	} catch (Throwable e) {
		handleException(e);
	}
}

public void erase() {
	labels.setBoundsToNowhere();
}

/**
 * Returns null when no element lies at the canvas position, otherwise a new ObjectId made from the
 * element's getBezugsObjekt value.
 */
public ObjectId getBezugsObjekt(int x,int y) {
	MsGraphElement graphElement = getGraphObject().getGraphElementOnPos(x,y);
	if(graphElement == null) {
		return null;
	}
	return new ObjectId(graphElement.getBezugsObjekt());
}

public java.awt.Color getColor(String sColor) {
	return MsShape.getColor(sColor);
}

public java.awt.Dimension getDefaultDimension() {
	return defaultDimension;
}

public beltavia.system.MsFrame getFrame() {
	return this.panel.getFrame();
}

public beltavia.system.xmlgrafix.MsGraphObject getGraphObject() {
	return graphObject;
}

public TwnGrafixLabels getLabels() {
	return labels;
}

public javax.swing.JScrollPane getScrollPane() {
	return scrollPane;
}

/*
 * Liefert den ToolTip des Grafikelements unter der Maus, sonst einen Leerstring.
 */
public String getToolTipText(MouseEvent e) {
	// Hit-tests in canvas pixels, so the tooltip follows the scaled shapes.
	MsGraphElement graphElement = graphObject.getGraphElementOnPos(e.getX(),e.getY());
	if(graphElement != null) {
		return graphElement.getToolTip();
	}
	else {
		return "";
	}
}

public XmlElement getXmlData() {
	return xmlData;
}

private void handleException(Throwable exception) {
	System.out.println("--------- create shapes nicht gelungen  ---------");
	exception.printStackTrace(System.out);
}
/*
 * Skaliert das Zeichen-Objekt auf die bevorzugte Grösse und erzeugt die Shapes
 */
public void initialize() {

	
	if (getGraphObject() == null) {
		return;
	}

	try {
		erase();
		addPopup();
		
		// Example: a 400x200 graphic at preferred size 790x590 gives factors 1.975 and 2.95;
		// proportionally both become 1.975, so the graphic fills the width and uses 395 pixels of
		// height.
		double height = graphObject.getHeight();
		double width = graphObject.getWidth();
		double preferredHeight = getPreferredSize().getHeight();
		double preferredWidth = getPreferredSize().getWidth();
		double zoomFactorX = preferredWidth / width;
		double zoomFactorY = preferredHeight / height;
		double proportionalZoomFactor = Math.min(zoomFactorY, zoomFactorX);

		if (proportionalZoom) {
			zoomFactorX = proportionalZoomFactor;
			zoomFactorY = proportionalZoomFactor;
		}

		// Fixed at 1, so the scales equal the factors computed above.
		double zoomFactor = 1;
		graphObject.setScaleX(zoomFactorX * zoomFactor);
		graphObject.setScaleY(zoomFactorY * zoomFactor);

		this.createShapes();
		
		this.revalidate();
		this.updateUI();
		
	} catch (Exception e) {
		MsSystem.printError("init in MsCanvas fehlgeschlagen");
	}
}

/**
 * Every constructor with a dimension calls this first; the stored dimension later sizes the JPEG
 * in saveAsFile.
 */
public void initialize(Dimension dimension) {
	this.addMouseMotionListener(this);
	this.dimension = dimension;
}
/**
 * Unlike initialize(), this neither erases the labels nor changes the graph object's scale, so
 * shapes are built at whatever scale the object already has.
 */
public void initializeWithoutScaling() {
	if (getGraphObject() == null) {
		return;
	}

	try {
		addPopup();
		this.createShapes();
		
		this.revalidate();
		this.updateUI();
		
	} catch (Exception e) {
		MsSystem.printError("init in MsCanvas fehlgeschlagen");
	}
}

public boolean isQueryRenderingPdf() {
	return queryRenderingPdf;
}

/**
 * Loads a graphic from a file, doubles the preferred size (780x470 to 1560x940), shows it in a
 * frame and writes a JPEG.
 */
public static void main(String[] args) {

	File f = new File("c:\\work\\stecktafel.xml");
	MsCanvas mein = new MsCanvas(f, new Dimension(790, 480));
	mein.setZoomFactor(2,2);
	mein.showCanvas(mein);
	mein.saveAsFile("C:\\work\\canvas.jpg");
}

/**
 * Only logs the element found at the position, or null when there is none.
 */
public void mouseClicked(int x,int y) {
	MsGraphElement graphElement = getGraphObject().getGraphElementOnPos(x,y);
	MsSystem.printError("mouseClicked: " + graphElement);
}
/**
 * Events whose source is not a TwnGrafixLabel are ignored.
 */
public void mouseClicked(java.awt.event.MouseEvent e) {
	if (e.getSource() instanceof TwnGrafixLabel)
	{
		// An extra modifier such as Shift makes the values differ, and the click toggles the
		// label's selection instead.
		if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
			performRightClicked(e);
		} else {
				((TwnGrafixLabel) e.getSource()).toggleSelection();
		}
	}
}
public void mouseDragged(java.awt.event.MouseEvent e) {
}
public void mouseEntered(java.awt.event.MouseEvent e) {
}
public void mouseExited(java.awt.event.MouseEvent e) {
}
public void mouseMoved(java.awt.event.MouseEvent e) {


}
public void mousePressed(MouseEvent mouseEvent) {
}
public void mouseReleased(java.awt.event.MouseEvent e) {
}
void newMethod() {
}
/**
 * The layout is set on every paint, and the background is set to white after the superclass has
 * already filled it.
 */
public void paintComponent(java.awt.Graphics graphics) {
	boolean debug = false;
	
	this.setLayout(new BorderLayout());
	
	super.paintComponent(graphics);	
	if (debug) {
		MsSystem.printError("Location " + this.getLocation().toString());
	}

	this.setBackground(Color.white);
	
	// Verhindert verschachteltes Neuzeichnen
	if (this.getGraphObject() == null || this.repainting == true) {
		return;
	}
	this.repainting = true;
	Graphics2D graphics2D = (Graphics2D)graphics;
	MsGraphElement.setAntialiasing(graphics2D);
	
	graphics2D.setColor(Color.black);
	// Elements are drawn in list order, so later elements paint over earlier ones.
	for(int i = 0; i < graphObject.getGraphElements().size(); i++)
	{
		getGraphObject().getElement(i).drawShape(graphics2D,this);
	}
	this.repainting = false;
}
public void performMouseClicked(ObjectId unsereId) {
}
/**
 * Needs the popup from addPopup, which initialize() only creates once a graph object is present.
 */
public void performRightClicked(java.awt.event.MouseEvent mouseEvent) {
	popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
}
/**
 * Whether press or release is the popup trigger depends on the platform, so every mouse event is
 * checked before normal dispatch.
 */
public void processMouseEvent(MouseEvent mouseEvent) {
	if (mouseEvent.isPopupTrigger()) {
		popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
	}
	super.processMouseEvent(mouseEvent);
}
private void saveAsFile(int width, int height,  String filename) {
		
	// The image is filled white first, then the canvas paints into it through paintComponent, and
	// it is encoded as JPEG at quality 1, the maximum.
	BufferedImage myImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      Graphics g = myImage.getGraphics();
      g.setColor(Color.white);
      g.fillRect(0, 0, myImage.getWidth(), myImage.getHeight());

	  this.paintComponent(myImage.getGraphics());
	      FileOutputStream out = null;
      try {
         out = new FileOutputStream(filename);
         JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
         JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(myImage);
         param.setQuality(1f, true);
         encoder.encode(myImage, param);
         out.flush();
         out.close();
      } catch (FileNotFoundException e) {
		MsSystem.printStackTrace(e);
      } catch (IOException e) {
		MsSystem.printStackTrace(e);
      }	
}
public void saveAsFile(String filename) {
	// The height is doubled: a 790x480 dimension yields a 790x960 image.
	this.saveAsFile((int)dimension.getWidth(),(int)dimension.getHeight() * 2,filename);
}
public void setDefaultDimension(java.awt.Dimension newDefaultDimension) {
	defaultDimension = newDefaultDimension;
}
/**
 * Builds the elements with createElements instead of readElement, and keeps the current preferred
 * size, so an existing zoom stays.
 */
public void setGrafix(beltavia.system.xmlmessages.XmlElement grafix) {
	this.xmlData = grafix;
	XMLGraphic event = new XMLGraphic();
	event.createElements(grafix);
	MsGraphObject dummy = new MsGraphObject();
	dummy = event.getGraphObject();
	this.setGraphObject(dummy);
	this.initialize();
}
public void setGraphObject(beltavia.system.xmlgrafix.MsGraphObject newGraphObject) {
	graphObject = newGraphObject;
}
public void setLabels(beltavia.system.xmlgrafix.TwnGrafixLabels newLabels) {
	labels = newLabels;
}
public void setQueryRenderingPdf(boolean newQueryRenderingPdf) {
	queryRenderingPdf = newQueryRenderingPdf;
}
public void setScrollPane(javax.swing.JScrollPane newScrollPane) {
	scrollPane = newScrollPane;
}
public void setValue(String xml) {
	XMLGraphic event = new XMLGraphic();
	event.readString(xml);
	MsGraphObject dummy = new MsGraphObject();
	dummy = event.getGraphObject();
	this.setGraphObject(dummy);
	// Resetting to a copy of the default dimension discards any earlier zoom; the default
	// dimension must already be set, which only the constructors with a Dimension do.
	this.setPreferredSize(new Dimension(getDefaultDimension()));	
	this.initialize();
}
public void setValue(beltavia.system.xmlmessages.XmlElement xmlElement) {
	this.xmlData = xmlElement;
	XMLGraphic event = new XMLGraphic();
	event.readElement(xmlElement);
	MsGraphObject dummy = new MsGraphObject();
	dummy = event.getGraphObject();
	this.setGraphObject(dummy);
	this.setPreferredSize(new Dimension(getDefaultDimension()));	
	this.initialize();
}
public void setValue(beltavia.system.xmlmessages.XmlElement xmlElement,int width,int height) {
	this.xmlData = xmlElement;
	XMLGraphic event = new XMLGraphic();
	event.readElement(xmlElement);
	MsGraphObject dummy = new MsGraphObject();
	dummy = event.getGraphObject();
	this.setGraphObject(dummy);
	// The caller's size replaces both the default and any earlier zoom.
	this.setPreferredSize(new Dimension(width,height));	
	this.initialize();
}
/*
 *	setValueWithoutScaling => Setzt die Grafik ohne Skalierung
 */
public void setValueWithoutScaling(beltavia.system.xmlmessages.XmlElement xmlElement) {
	this.xmlData = xmlElement;
	XMLGraphic event = new XMLGraphic();
	event.readElement(xmlElement);
	MsGraphObject dummy = new MsGraphObject();
	dummy = event.getGraphObject();
	this.setGraphObject(dummy);
	this.setPreferredSize(new Dimension(getDefaultDimension()));	
	// The preferred size is still reset to the default, but the graph object keeps its own scale.
	this.initializeWithoutScaling();
}
public void setXmlData(beltavia.system.xmlmessages.XmlElement newXmlData) {
	xmlData = newXmlData;
}
/**
 * Multiplies the current preferred size rather than the default, so zooms accumulate: 2 then 0.5
 * returns near the start, minus truncation.
 */
public void setZoomFactor(float x, float y) {

	this.setPreferredSize(new Dimension((int)(this.getPreferredSize().getWidth() * x), (int)(this.getPreferredSize().getHeight() * y)));
	
	this.initialize();
	this.updateUI();
}

public void showCanvas(MsCanvas mein) {
	
	JFrame frame;
	
	try {
		 frame = new JFrame();
		 // Uses this canvas's scroll pane and size, so the canvas must come from a constructor
		 // that created a scroll pane; closing the window ends the whole JVM.
		 frame.setContentPane(this.getScrollPane());
		 frame.setSize(this.getSize());

		 frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
	 		frame.show();
	      // Anpassen der Grösse des Frames.
	      Insets insets = frame.getInsets();
	      // Insets are only known once the frame is shown; adding them makes the content area, not
	      // the outer frame, match the canvas size.
	      frame.setSize( frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom );
	      frame.setVisible( true );
		}	catch ( Throwable exception ) {
				System.err.println( "In main() von javax.swing.JPanel trat eine Ausnahmebedingung auf" );
				exception.printStackTrace( System.out );
		}
	}
}
