package beltavia.system;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlElement;

public class MsGraphicsArea extends MsComponent {
  protected MsCanvas canvas;

  protected JScrollPane scrollPane;

  /**
   * Erzeugt ein Grafikfeld im Panel und stellt seinen zugrundeliegenden Canvas
   * auf Dimension x Dimension ein.
   * @param panel Elterninstanz MsPanel
   * @param dimension Dimension
   */
  public MsGraphicsArea(MsPanel panel, Dimension dimension) {
    this.panel  = panel;
    canvas = new MsCanvas(dimension);
  }

  /**
   * Die Grafikarea wird ohne Canvas allokiert; der Canvas wird
   * in einem eigenen Schritt über setCanvas gesetzt.
   * @param panel Elterninstanz MsPanel
   */
  public MsGraphicsArea(MsPanel panel) {
    // canvas stays null until setCanvas() is called, and getCanvas, getJComponent and
    // getScrollPane depend on it.
    this.panel  = panel;
  }

  public MsCanvas getCanvas() {
    return canvas;
  }

  public JComponent getJComponent() {
    return canvas;
  }

  public JScrollPane getScrollPane() {
    // The scroll pane comes from the canvas.
    return canvas.getScrollPane();
  }

  public MsAbstractObject getTheValue() {
    return null;
  }

  public void setCanvas(MsCanvas canvas) {
    this.canvas = canvas;
  }

  public void setValue(XmlElement activeGrafixElement) {
    // An element without children leaves the current drawing unchanged.
    if( activeGrafixElement.getChildren().size() > 0) canvas.setGrafix(activeGrafixElement);
  }
}
