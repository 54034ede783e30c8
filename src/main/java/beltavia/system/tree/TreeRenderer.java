/*
 * Draws each row of a JTree whose nodes are XmlNode objects, reusing the one
 * DefaultTreeCellRenderer label for every cell. getTreeCellRendererComponent takes the row text
 * from the tree, then applies setColour, the font from getFont and the icon picked by setIcon.
 * setIcon chooses among the get...Icon hooks by the row's leaf, expanded, selected and enabled
 * state. The icons are static and are loaded through getIcon from the global image directory when
 * the class is first used. The node argument of each hook is ignored here, so every node in a
 * given state gets the same icon and font.
 */
package beltavia.system.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import beltavia.system.MsSystem;

/**
*************************************************************************************************************
*                                                                                                           *
*                                         class TreeRenderer                                                *
*                                                                                                           *
*************************************************************************************************************
*/
public class TreeRenderer extends DefaultTreeCellRenderer implements TreeCellRenderer
/*============================================================================================================*/
{
/**
 * Static icons shared by every renderer instance and loaded during class initialisation, so the
 * global image path must already be set before this class is first touched. ICON_LEVEL2 and
 * ICON_LEVEL3 load the same image name, so a leaf shows the same image whether selected or not. A
 * failed load leaves an empty ImageIcon here rather than null.
 */
protected static Icon
     ICON_OFFEN  = TreeRenderer.getIcon("auf"    ),
     ICON_ZU     = TreeRenderer.getIcon("zu"     ),
     ICON_LEVEL2 = TreeRenderer.getIcon("Level3" ),
     ICON_LEVEL3 = TreeRenderer.getIcon("Level3" ),
     ICON_NEXT   = TreeRenderer.getIcon("next"   );
/**
 * Bold 12-point Arial, returned by getFont for every node whether it is selected or not.
 */
protected static Font
     DEFAULT_FONT = new Font("Arial", Font.BOLD, 12);
//--------------------------------------------------------------------------------------------------------------
public DefaultTreeCellRenderer ren;
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getClosedIcon                                                     *
*                                                                                                           *
*************************************************************************************************************
*/
public Icon getClosedIcon(XmlNode node)
/*============================================================================================================*/
{
// Used for collapsed non-leaf rows in both enabled and disabled trees; there is no selected
// variant, so selection does not change a closed node's icon.
return ICON_ZU;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getFont                                                           *
*                                                                                                           *
*************************************************************************************************************
*/
public Font getFont(XmlNode node, boolean selected)
/*============================================================================================================*/
{
// Both arguments are ignored, so every row shares DEFAULT_FONT; getTreeCellRendererComponent calls
// this for each row it paints.
return DEFAULT_FONT;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getIcon                                                           *
*                                                                                                           *
*************************************************************************************************************
*/
static public Icon getIcon(final String icon_name)
/*============================================================================================================*/
{
// Starts from an empty icon so there is still something to return if building the URL or loading
// the image throws.
ImageIcon iIcon = new ImageIcon();
try	{
  // The URL is the global image path, then tree/, then the name, then .gif; the name zu becomes
  // the global path followed by tree/zu.gif, so the global path must end with a separator and form
  // a valid URL prefix.
  iIcon = new ImageIcon(new URL(MsSystem.getGlobalImagePath() + "tree/" + icon_name + ".gif"));
  } //end of try
catch (Exception e)
   {
   // Any exception, such as a MalformedURLException from the URL constructor, is logged with the
   // icon name and swallowed, and the empty icon created above is returned.
   MsSystem.printStackTrace(e, "TreeRenderer : Icon not found: " + icon_name);
   }
return iIcon;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getLeafIcon                                                       *
*                                                                                                           *
*************************************************************************************************************
*/
public Icon getLeafIcon(XmlNode node)
/*============================================================================================================*/
{
// Icon for an unselected leaf; setIcon replaces it with getLeafIconSelected when the row is
// selected.
return ICON_LEVEL3;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getLeafIconSelected                                               *
*                                                                                                           *
*************************************************************************************************************
*/
public Icon getLeafIconSelected(XmlNode node)
/*============================================================================================================*/
{
// Returned for selected leaves and, because the disabled branch of setIcon calls it last, for
// every leaf of a disabled tree.
return ICON_LEVEL2;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getOpenIcon                                                       *
*                                                                                                           *
*************************************************************************************************************
*/
public Icon getOpenIcon(XmlNode node)
/*============================================================================================================*/
{
// Icon for an expanded non-leaf row that is not selected.
return ICON_OFFEN;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getOpenIconSelected                                               *
*                                                                                                           *
*************************************************************************************************************
*/
public Icon getOpenIconSelected(XmlNode node)
/*============================================================================================================*/
{
// Returned for a selected expanded row, and for every expanded row of a disabled tree, since the
// disabled branch of setIcon sets it after the open icon.
return ICON_NEXT;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getTreeCellRendererComponent                                      *
*                                                                                                           *
*************************************************************************************************************
*/
public Component getTreeCellRendererComponent
       (
       JTree   tree,
       Object  value,
       boolean sel,
       boolean expanded,
       boolean leaf,
       int     row,
       boolean hasFocus
       )
/*============================================================================================================*/
{
// Copies the tree's orientation so that right-to-left trees lay out the icon and the text
// mirrored.
setComponentOrientation(tree.getComponentOrientation());
// JTree's default conversion uses the value's toString: XmlNode gives the element name, a dash and
// the text, and UserXmlNode gives the text followed by Rechte and the rights character.
String stringValue = tree.convertValueToText(value, sel, expanded, leaf, row, hasFocus);
// Every value the tree passes in must be an XmlNode; any other node type throws ClassCastException
// here.
XmlNode treeNode = (XmlNode)value;
setText(stringValue);
// Colour, font and icon are set on every call because this single label is reused for all rows,
// and anything left unset would carry over from the row painted before.
setColour( sel, leaf, treeNode);
setFont(getFont(treeNode, sel));
setIcon(tree, sel, leaf, treeNode, expanded);
// The inherited selected field is read when the label paints, to decide whether to fill it with
// the background selection colour chosen in setColour.
selected = sel;
// Returns the shared renderer itself, not a new component.
return this;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         setColour                                                         *
*                                                                                                           *
*************************************************************************************************************
*/
public void setColour
       (
       boolean sel,
       boolean leaf,
       Object treeNode
       )
/*============================================================================================================*/
{
// A selected row only changes the selection colour to light grey; the fill happens at paint time
// because selected is set afterwards. The leaf and node arguments are not used.
if (sel)
   {
   setBackgroundSelectionColor(Color.lightGray);
   }
else
   {
   setBackground(getBackgroundNonSelectionColor());
   }
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         setColour_new                                                     *
*                                                                                                           *
*************************************************************************************************************
*/
public void setColour_new
       (
       boolean sel,
       boolean leaf,
       Object treeNode
       )
/*============================================================================================================*/
{
// Same as setColour except that the selection colour is white.
if (sel)
   {
   setBackgroundSelectionColor(Color.white);
   }
else
   {
   setBackground(getBackgroundNonSelectionColor());
   }
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         setColour_old                                                     *
*                                                                                                           *
*************************************************************************************************************
*/
public void setColour_old
       (
       boolean sel,
       boolean leaf,
       Object treeNode
       )
/*============================================================================================================*/
{
if (sel)
   {
   // getLevel counts the steps from the root, so the root is level 0; treeNode must be an XmlNode
   // or the cast throws.
   DefaultMutableTreeNode top = (XmlNode)treeNode;

    // A selected non-leaf is coloured by depth: levels 0 to 6 give blue, yellow, cyan, gray,
    // orange, green and pink, so a non-leaf three steps below the root is gray. Deeper non-leaves
    // keep whatever selection colour was set last.
    if (!leaf)
      {
      if (top.getLevel() == 0)    { setBackgroundSelectionColor( Color.blue ) ; }
      if (top.getLevel() == 1)    { setBackgroundSelectionColor( Color.yellow)  ; }
      if (top.getLevel() == 2)    { setBackgroundSelectionColor( Color.cyan)  ; }
      if (top.getLevel() == 3)    { setBackgroundSelectionColor( Color.gray)  ; }
      if (top.getLevel() == 4)    { setBackgroundSelectionColor( Color.orange)  ; }
      if (top.getLevel() == 5)    { setBackgroundSelectionColor( Color.green)  ; }
      if (top.getLevel() == 6)    { setBackgroundSelectionColor( Color.pink)  ; }
      }
    else
      {
       // Every selected leaf is red, whatever its depth.
       setBackgroundSelectionColor(Color.red);
      }
   }

else
   {
   setBackground(getBackgroundNonSelectionColor());
   }

}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         setIcon                                                           *
*                                                                                                           *
*************************************************************************************************************
*/
public void setIcon
       (
       JTree   tree,
       boolean sel,
       boolean leaf,
       Object  treeNode,
       boolean expanded
       )
/*============================================================================================================*/
{
XmlNode theNode = (XmlNode) treeNode;

// A disabled tree disables the label, so Swing paints the disabled icon set below instead of the
// normal icon.
if (!tree.isEnabled())
   {
   setEnabled(false);
   if (leaf)
      {
      setDisabledIcon(getLeafIcon(theNode));
      // Replaces the icon set on the line above, so a disabled leaf shows the selected leaf icon
      // whatever sel is.
      setDisabledIcon(getLeafIconSelected(theNode));
      }
   else
      if  (expanded)
          {
          setDisabledIcon(getOpenIcon(theNode));
          // Likewise overrides the open icon, so a disabled expanded node shows ICON_NEXT.
          setDisabledIcon(getOpenIconSelected(theNode));
          }
      else
          {
          setDisabledIcon(getClosedIcon(theNode));
          }
   }
else
   {
   setEnabled(true);
   if (leaf)
      {
      // The unselected icon is set first and replaced when sel is true, so exactly one of the two
      // ends up on the label.
      setIcon(getLeafIcon(theNode));
      if (sel)
         {
         setIcon(getLeafIconSelected(theNode));
         }
      }
   else
      if  (expanded)
          {
          setIcon(getOpenIcon(theNode));
          if (sel)
             {
             setIcon(getOpenIconSelected(theNode));
             }
          }
      else
          {
          setIcon(getClosedIcon(theNode));
          }
   }
}

}
