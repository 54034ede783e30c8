package beltavia.system.tree;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import beltavia.system.MsClassDescription;
import beltavia.system.MsSystem;
import beltavia.system.MsXmlObject;
import beltavia.system.Umlaut;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Chooses icons, font and colour for class trees per node.
 */
public class ClassTreeRenderer extends TreeRenderer 
{
/**
 * Icon fuer einen geschlossenen Knoten.
 * @return javax.swing.Icon
 * @param node der Knoten.
 */
public Icon getClosedIcon(XmlNode node)
{
		// Each call loads a new ImageIcon from a fixed path; a missing file gives an icon without
		// an image instead of an exception.
		return new ImageIcon("w://teamworknet//beltavia//images//tree//zu.gif");
}
public String getElementName(XmlElement xmlElement)
{
	return MsXmlObject.fromXmlStringWithoutBrackets(xmlElement.getElement().getName());
}
/**
 * Schrift abhaengig von der Klassenbeschreibung des Knotens.
 * @return java.awt.Font
 * @param node der Knoten.
 */
public Font getFont(XmlNode node, boolean isSelected)
{
	// The lookup uses the element name after umlaut conversion and expects a description to be
	// found.
	MsClassDescription classDescription = MsSystem.getClassDescription(Umlaut.createUmlaute(((XmlElement) node.getUserObject()).getElement().getName()));
	// Abstract is checked first, so an abstract collection gets SansSerif bold.
	if (  classDescription.isAbstract())
      return new Font("SansSerif",Font.BOLD,12);
    if ( classDescription.isCollection())
		return new Font("Serif",Font.BOLD,12);
	return new Font("SansSerif",Font.PLAIN,12);
}
/**
 * Icon fuer ein Blatt.
 * @return javax.swing.Icon
 * @param node der Knoten.
 */
public Icon getLeafIcon(XmlNode node)
{
      return new ImageIcon("w://teamworknet//beltavia//images//tree//Level3.gif");
}
/**
 * Alternatives Icon fuer ein Blatt.
 * @return javax.swing.Icon
 * @param node der Knoten.
 */
public Icon getLeafIcon1(XmlNode node)
{
      return new ImageIcon("w://teamworknet//beltavia//images//tree//Level2.gif");
}
/**
 * Icon fuer ein selektiertes Blatt.
 * @return javax.swing.Icon
 * @param node der Knoten.
 */
public Icon getLeafIconSelected(XmlNode node)
{
	return new ImageIcon("w://teamworknet//beltavia//images//tree//Level2.gif");
}
/**
 * Icon fuer einen geoeffneten Knoten.
 * @return javax.swing.Icon
 * @param node der Knoten.
 */
public Icon getOpenIcon(XmlNode node)
{
	return new ImageIcon("w://teamworknet//beltavia//images//tree//auf.gif");
}
/**
 * Alternatives Icon fuer einen geoeffneten Knoten.
 * @return javax.swing.Icon
 * @param node der Knoten.
 */
public Icon getOpenIcon1(XmlNode node)
{
	return new ImageIcon("w://teamworknet//beltavia//images//tree//auf.gif");
}
/**
 * @param leaf true wenn Knoten ein Blatt im Baum ist.
* Farben einstellen.
*/

public void setColour(boolean leaf, boolean isSelected, Object value)
{
	// Reset first, so only the two text values below change the colour.
	setForeground(Color.black);
	XmlElement userObject = (XmlElement) (((XmlNode) value).getUserObject());
	// The text is trimmed and compared case-sensitively.
	if ( userObject.getText().trim().equals("Super"))
     setForeground(Color.blue);
	if (  userObject.getText().trim().equals("Element"))
     setForeground(Color.magenta);
}
}
