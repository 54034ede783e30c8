/*
 * Turns XML text, from a String or from a stream, into an XmlElement tree one fragment at a time,
 * where a fragment runs from one '<' up to the next. Fragment readers cut the input into XmlFrag
 * objects, and compile(XmlFrag) hangs each one into the tree. That step moves a cursor node down
 * for an opening tag and back up for a closing one. parseIt must set root and nowNode before
 * compiling, because every compile step reads and changes them.
 */
package beltavia.system.xmlmessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import beltavia.system.MsSystem;

/**
  Parses an String for XML-fragments
*/
public class XmlParse
{
  
/**
 * source and index are used only in String mode, and index points at the '<' that starts the next
 * fragment.
 */
protected String source;
protected int index;
protected XmlElement root;
protected XmlElement nowNode;
/**
 * A null lastFrag marks the first fragment, which fills root itself instead of creating a child.
 */
protected XmlFrag lastFrag;


/**
 * Compiles next XML-fragment. Adds its fragments to the XmlElements
 */
public XmlFrag compile()
{
XmlFrag newFrag = getNextFrag();
if (newFrag != null)
    compile(newFrag);
return newFrag;
}

/**
 * Compiles next XML-fragment. Adds its fragments to the XmlElements
 */
public XmlFrag compile(InputStream in)
{
// get next 
XmlFrag newFrag = getNextFrag(in);

// An XML declaration is dropped, then comment fragments are skipped, so the first compiled
// fragment is real content.
if (newFrag != null && newFrag.getFrag().startsWith("<?xml"))
   newFrag = getNextFrag(in); 

while (newFrag != null && newFrag.isComment())
    {
    newFrag = getNextFragNonComment(in, newFrag);
    }

if (newFrag != null)
    compile(newFrag);
    
return newFrag;    
}

/**
 * Compiles next XML-fragment. Adds its fragments to the XmlElements
 */
public void compile(XmlFrag newFrag)
{
try
  {
  // Example: "<a>" creates a child of nowNode and moves there, "<b/>" creates and fills a child
  // but stays put, and "</a>" moves the cursor back to the parent.
  if (newFrag.isOpenedTag() || lastFrag == null)
       {
      if (lastFrag != null)
          // create new sub
          nowNode = nowNode.createChildNode(); 
       // append current xml-fragment
      nowNode.fill(newFrag.getTag(), newFrag.getValue(), newFrag.getAttributes());
      if (newFrag.isClosedTag())
           {
           nowNode = nowNode.getParentNode(); 
           }
       }
     else if (newFrag.isClosedButNotOpened())
        {
       nowNode = nowNode.getParentNode(); 
       }
  lastFrag = newFrag;
  }
 catch (Exception e)
  {
  MsSystem.printStackTrace(e, "compile");
  }

}   

/**
 * Compiles next XML-fragment. Adds its fragments to the XmlElements
 */
public void compileOld(XmlFrag newFrag)
{
try
  {
  nowNode.fill(newFrag.getTag(), newFrag.getValue(), newFrag.getAttributes());
  if (newFrag.isClosedTag())
       {
      if (newFrag.getFrag().startsWith("</"))
           if (nowNode.getParentNode().getName().equals("Message") == false)
               nowNode = nowNode.getParentNode().createSibblingNode();
             else
              nowNode = nowNode.getParentNode();
       }
     else
       nowNode = nowNode.createChildNode(); 
  }
 catch (Exception e)
  {
  MsSystem.printStackTrace(e, "compile");
  }

}		  


/**
 * Get next Xml-Fragment
 */
public XmlFrag getNextFrag()
{
    
queryIgnoreComment();
    
// The search starts at index+1 so the '<' at index is not found again. For example, with
// "<a>x</a>" and index 0 the match is at 4, which gives the fragment "<a>x" and moves index to 4.
int newIndex = source.indexOf("<", index+1);

if (newIndex < 0) // reached ending
   {
   // When no further '<' exists after a start past 0, index jumps to the end and null is returned,
   // so the text from index onward is not returned as a fragment.
   if (index>0) // not at the beginning
        {
       index = source.length();
       return null;
       }
   else  // at the beginning , just deliver the whole string
       {
      newIndex = source.length();
       }
  }
  
XmlFrag newFrag = new XmlFrag(source.substring(index, newIndex));
index = newIndex;
return newFrag;   
}

/**
 * Get next Xml-Fragment
 */
public XmlFrag getNextFrag(InputStream in)
{
boolean eof = false;
// The buffer starts with "<" because the '<' ending the previous fragment was taken from the
// stream as its delimiter.
StringBuffer fragBuf = new StringBuffer("<");
while (eof == false)
  {
  try
    {
    int value = in.read();

    // At end of stream any characters already collected are dropped, not returned.
    if (value < 0)
        return null;

    char akChar = (char) value;
      if (akChar == '<')
         eof = true;
      else
         fragBuf.append(akChar);  
      } 
 catch (Exception e) 
  {    
  }      
 }
 
// A length of 1 means two '<' came in a row, and that counts as no fragment.
if (fragBuf.length() <= 1)
    return null;
 
return new XmlFrag(fragBuf.toString());
}

  
public static void main(String args[]) 
{
XmlMessage msg = new XmlMessage();
msg.buildFromFilename("C:\\work\\getTheData-answer.xml");
parse(msg.toStringUnformatted());
}		


public static XmlElement parse(File file)
{
XmlParse parser = new XmlParse();
return parser.parseIt(file);
}		

public static XmlElement parse(String input)
{
XmlParse parser = new XmlParse();
return parser.parseIt(input);
}		

public XmlElement parseIt(File file) 
{
System.out.println ("parseIt: " + file);
FileInputStream in = null;
try
    {
    in = new FileInputStream(file);
    parseIt(in);
    }
 catch (Exception e)
    {
    }
 finally
    {
    if (in != null)
        try { in.close(); } catch (Exception e) { }
    }
// If the file cannot be opened, parseIt(InputStream) never runs and root keeps its previous value,
// which is null on a new parser.
return root;
}

public XmlElement parseIt(InputStream stream) 
{
root = new XmlElement();
nowNode = root;

// The first '<' is read here so that each getNextFrag(in) call can put it back in front of its
// fragment.
try
    {
    // jump over start "<"
    stream.read();
    }
 catch (Exception e) 
    {
    }
    
while (compile(stream) != null)
    {
    }    


return root;
}


public XmlElement parseIt(String input) 
{
source = input;
index = 0;

root = new XmlElement();
nowNode = root;
while (compile() != null)
    {
    }    

return root;    
}

public XmlElement parseItOnlyAttributes(String input) 
{
source = input;
index = 0;

root = new XmlElement();
nowNode = root;
XmlFrag frag;
boolean stopNow = false;

// Parsing stops after the attributes fragment, or once fewer than two characters remain. This
// check also ends the loop after getNextFrag has moved index to the end.
while (stopNow == false && index <= source.length()-2)
    {
    frag = compile();
    if (frag != null )
        stopNow = frag.isAttributesTag();
    }

return root;    
}

/**
 * Parses only up to the Attributes of Message
 */
public static XmlElement parseOnlyAttributes(String input)
{
XmlParse parser = new XmlParse();
return parser.parseItOnlyAttributes(input);
}		

public static void testPerformance(String input)
{
MsSystem.println("Start testPerformance");
for (int i = 0; i < 200; i++)
    {
    XmlElement root = XmlParse.parse(input);
    root.toString(4);
    }    
MsSystem.println("Ende testPerformance");
}		

public XmlFrag getNextFragNonComment(InputStream in, XmlFrag akFrag)
{
XmlFrag newFrag = akFrag;
// Fragments are read until one contains "-->", and the fragment after it is returned.
while (newFrag.getFrag().indexOf("-->") < 0)
  {
  // continue with searching for end of comment
  newFrag = getNextFrag(in);
  }
// get next frag
newFrag = getNextFrag(in);
return newFrag;
}

void newMethod()
{
}

/**
 * If this index points to a comment, the next end of the comment is given.
 */
public void queryIgnoreComment()
{
if (index < source.length())
   {
   if (source.substring(index, index+1).equals("<!") == true)
       {
       // skip it
       index = source.indexOf("-->", index);
       }        
   }    
}   

}
