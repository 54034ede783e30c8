/*
 * Builds a tree of nodes, each wrapping an XmlElement as its user object, and keeps one
 * access-rights character per node alongside the element's text. Rights travel inside the text as
 * a trailing slash plus one character: when a tree is built from an element's children,
 * updateRechte splits such a suffix off into the rechte field, and getText adds it back. This lets
 * addNodesToXmlElement write the subtree out as Level elements that carry the same suffix. A space
 * in rechte marks a node without rights and suppresses the suffix. The XmlElement objects are
 * shared with the source tree, and updateRechte edits their text in place.
 */
package beltavia.system.tree;

import java.util.Vector;

import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
*************************************************************************************************************
*                                                                                                           *
*                                         class UserXmlNode                                                 *
*                                                                                                           *
*************************************************************************************************************
*/
public class UserXmlNode extends XmlNode
/*============================================================================================================*/
{
/**
 * Single rights character for this node; a space means none, which getText treats as nothing to
 * append and updateRechte sets when the text carries no suffix. It is public, so it can be written
 * directly as well as through the setters.
 */
public char rechte = ' ';
/**
*************************************************************************************************************
*                                                                                                           *
*                                         UserXmlNode                                                       *
*                                                                                                           *
*************************************************************************************************************
*/
public UserXmlNode()
/*============================================================================================================*/
{
// These first three constructors leave rechte at a space and build no children themselves; only
// the XmlElement constructor mirrors the element's child list.
super();
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         UserXmlNode                                                       *
*                                                                                                           *
*************************************************************************************************************
*/
public UserXmlNode(Object userObject)
/*============================================================================================================*/
{
super(userObject);
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         UserXmlNode                                                       *
*                                                                                                           *
*************************************************************************************************************
*/
public UserXmlNode(Object userObject, boolean allowsChildren)
/*============================================================================================================*/
{
super(userObject, allowsChildren);
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         UserXmlNode                                                       *
*                                                                                                           *
*************************************************************************************************************
*/
public UserXmlNode(XmlElement xmlElement)
/*============================================================================================================*/
{
// Anything the XmlNode constructor put into children is discarded on the next line.
super(xmlElement);

// Fresh list filled only with UserXmlNode children, which the casts in addNodesToXmlElement and
// setChildRechte depend on.
children = new Vector<>();
UserXmlNode hilfsNode;
for (int i = 0; i < xmlElement.getChildren().size(); i++)
    {
    // Recursive: the child's own constructor builds its whole subtree first, so the element tree
    // is mirrored to any depth.
    hilfsNode = new UserXmlNode(xmlElement.getChildren().get(i));
    // Moves a trailing slash-and-character suffix from the child element's text into the child's
    // rechte, editing the shared XmlElement; the node built directly by the caller is not passed
    // through updateRechte here, so its text keeps any suffix and its rechte stays a space unless
    // updateRechte is called on it.
    hilfsNode.updateRechte();
    children.add(hilfsNode);
    // Adding to the vector directly bypasses DefaultMutableTreeNode.insert, which would have set
    // the parent link; setParent supplies that link so that getParent and path lookups work.
    hilfsNode.setParent(this);
    }
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         addNodesToXmlElement                                              *
*                                                                                                           *
*************************************************************************************************************
*/
public void addNodesToXmlElement(XmlElement xmlElementParent)
/*============================================================================================================*/
{
// Writes a diagnostic line naming the target element through MsSystem.println on every call,
// including each recursive one.
MsSystem.println("UserXmlNode addNodesToXmlElement: " + xmlElementParent);
UserXmlNode userXmlNodeChild;
XmlElement  xmlElementChild;
// Walks only this node's children, so this node's own element is not added; the caller passes the
// element standing for this node, and each child becomes one Level element under it, in child
// order.
for (int i = 0; i < getChildCount(); i++)
    {
    // Every child must be a UserXmlNode, otherwise this cast throws ClassCastException.
    userXmlNodeChild = (UserXmlNode)getChildAt(i);

    // Uses getText, not the raw element text, so rights come back as a suffix: a child with text
    // Sales and rechte W yields a Level element built from Sales/W, which updateRechte turns back
    // into Sales and W on the next read.
    xmlElementChild = new XmlElement("Level", userXmlNodeChild.getText());

    xmlElementParent.addXmlElement(xmlElementChild);
    // Grandchildren go under the child's element, so the recursion depth equals the depth of the
    // subtree.
    userXmlNodeChild.addNodesToXmlElement(xmlElementChild);
    }
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getRechte                                                         *
*                                                                                                           *
*************************************************************************************************************
*/
public char getRechte  ()
/*============================================================================================================*/
{

return rechte;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getText                                                           *
*                                                                                                           *
*************************************************************************************************************
*/
public String getText ()
/*============================================================================================================*/
{

// A space marks no rights, so the bare text is returned; any other character, even other
// whitespace such as a tab, gets the suffix.
if (rechte == ' ')
   {
   return ((XmlElement)getUserObject()).getText();
   }

// Example: text Sales with rechte W gives Sales/W, the form updateRechte parses.
return ((XmlElement)getUserObject()).getText() + "/" + rechte;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         setChildRechte                                                    *
*                                                                                                           *
*************************************************************************************************************
*/
public void setChildRechte (String satz)
/*============================================================================================================*/
{
UserXmlNode newChild;
// Only direct children change; grandchildren keep their rights. Each child receives the first
// character of satz, so an empty satz throws StringIndexOutOfBoundsException at the first child,
// and a node without children never reads satz.
for (int i = 0; i < getChildCount(); i++)
    {
    newChild = (UserXmlNode)getChildAt(i);
    newChild.setRechte(satz);
    }
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         setRechte                                                         *
*                                                                                                           *
*************************************************************************************************************
*/
public void setRechte  (char newRechte)
/*============================================================================================================*/
{

// Any character is accepted, and a space clears the rights as far as getText is concerned.
rechte = newRechte;

}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         setRechte                                                         *
*                                                                                                           *
*************************************************************************************************************
*/
public void setRechte (String satz)
/*============================================================================================================*/
{
// Keeps only the first character, so RW sets R; an empty string throws
// StringIndexOutOfBoundsException.
rechte = satz.charAt(0);
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         toString                                                          *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns this tree node as the user object's text followed by the rights.
*/
public String toString ()
/*============================================================================================================*/
{
// Unlike getText, this always labels the rights, even when rechte is a space, and it uses the
// element text as stored; text Sales with rechte W gives Sales Rechte: W, and a missing user
// object gives null.
if (userObject == null)
   { return null;
   } //end of if
else return((XmlElement)userObject).getText() + " Rechte: " + rechte ;
} //end of public String toString
/**
*************************************************************************************************************
*                                                                                                           *
*                                         toString1                                                         *
*                                                                                                           *
*************************************************************************************************************
*/
public String toString1 ()
/*============================================================================================================*/
{
// Raw element text without rights, or null with no user object; toString3 differs only in
// returning an empty string in that case.
if (userObject == null)
   { return null;
   } //end of if
else return((XmlElement)userObject).getText() ;
} //end of public String toString1

/**
*************************************************************************************************************
*                                                                                                           *
*                                         toString2                                                         *
*                                                                                                           *
*************************************************************************************************************
*/
public String toString2 ()
/*============================================================================================================*/
{

// Reports the runtime class name, so an instance of a subclass shows its own name.
return getClass().getName();
} //end of public String toString2
/**
*************************************************************************************************************
*                                                                                                           *
*                                         toString3                                                         *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns this tree node as the user object's text.
*/
public String toString3 ()
/*============================================================================================================*/
{

// Empty string instead of null, so the result can be concatenated or displayed without a null
// check.
if (userObject == null)
   {
   return "";
   } //end of if
return ((XmlElement)userObject).getText();
} //end of public String toString3

/**
*************************************************************************************************************
*                                                                                                           *
*                                         updateRechte                                                      *
*                                                                                                           *
*************************************************************************************************************
*/
public void updateRechte()
/*============================================================================================================*/
{
// The user object must be an XmlElement with non-null text; trimming first stops trailing spaces
// from hiding a suffix.
XmlElement element = (XmlElement)getUserObject();
String text = element.getText().trim();
// lastIndexOf finds the final slash, and only a slash in the second-to-last position counts: in
// Sales/W (length 7) the slash is at 5, which equals 7 - 2, so it is a suffix; in a/bc (length 4)
// the slash is at 1, not 2, so it is not.
int slashInd = text.lastIndexOf("/");

    // The slashInd >= 0 test matters for one-character text: for A, lastIndexOf gives -1 and
    // length - 2 is also -1, so without the test A would be cut to an empty string with rights A.
    // Text /W still yields empty text with rights W.
    if (slashInd >= 0 && slashInd == text.length() - 2)
       {
       element.setText(text.substring(0, text.length() - 2));
       // Taken from the trimmed text, so the rights character is never a space. Calling
       // updateRechte again on the stripped text finds no suffix and resets rechte to a space, so
       // a second call loses the rights.
       rechte = text.charAt(text.length() - 1);
       }
    else
       {
       // The substring spans the whole trimmed text, so the shared element loses its surrounding
       // whitespace even when no rights are found.
       element.setText(text.substring(0, text.length() - 0));
       rechte = ' ';
       }
}

}
