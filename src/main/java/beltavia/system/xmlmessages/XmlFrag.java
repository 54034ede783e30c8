package beltavia.system.xmlmessages;

/**
  Is part of an XML-Message (Fragment between < and >
*/
public class XmlFrag
{
  
/**
 * One fragment runs from a '<' up to the next '<', so it can carry text after its '>'.
 */
protected String frag;

/**
 * Constructor 
 */
public XmlFrag()
{
    
}			

/**
 * Constructor 
 */
public XmlFrag(String fragString)
{
// Trimmed here so the endsWith checks see the closing '>' of the tag. setFrag does not trim.
frag = fragString.trim();
}			

/**
 * Get Attributes
 */
public String getAttributes()
{
// For "<a x=\"1\"/>" the space is at 2, pos2 drops from 9 to 8 past the '/', giving x="1".
int pos = frag.indexOf(" ");
if (pos > 0)
   {
   if (frag.indexOf(">") > pos)
       {
       int pos2 = frag.length()-1;
       if (frag.length()>2 && frag.charAt(frag.length()-2)=='/')
            pos2=pos2-1;
       return frag.substring(pos+1, pos2);       
       }
    return "";    
   }
return "";    
}

/**
 * Get Frag
 */
public String getFrag()
{
    return frag;
}

/**
 * Get Tag
 */
public String getTag()
{
int pos = frag.indexOf(" ");
if (pos > 0)
   {
   if (frag.indexOf(">") > pos)
       return frag.substring(1, pos);       
   }

int pos2 = frag.indexOf("/");
if (pos2 > 0)
   {
   if (frag.charAt(pos2-1) == '<') //Must be at beginning
       return frag.substring(1, pos2);       
   }

pos = frag.indexOf(">");
if (pos > 0)
   {
   return frag.substring(1, pos);
   }
else
   return frag.substring(1, frag.length()-1);
}

/**
 * Get Value
 */
public String getValue()
{
// Text after the first '>'. For example "<a>hello" gives "hello", and no '>' gives "".
int pos = frag.indexOf(">");
if (pos < 0)
    return "";
return frag.substring(pos+1, frag.length());
}


/**
 * Is AttributesTag
 */
public boolean isAttributesTag()
{
return frag.startsWith("<Message");
}

/**
 * Is ClosedTag
 */
public boolean isClosedTag()
{
// A self-closing "<x/>" counts as both opened and closed, which lets compile step back up at once.
if (frag.startsWith("</")==true || frag.endsWith("/>") == true)
       return true;
return false;
}

/**
 * Is OpenedTag
 */
public boolean isOpenedTag()
{
if (frag.startsWith("<") && frag.startsWith("</") == false)
    return true;
   else
    return false;
}

void newMethod()
{
    
}

/**
 * Set Frag
 */
public void setFrag(String fragString)
{
frag = fragString;
}

/**
 * Output as String
 */
public String toString()
{
return frag;
}

/**
 * Is closed but not opened
 */
public boolean isClosedButNotOpened()
{
    return frag.startsWith("</");
}

/**
 * Is OpenedAndClosedTag
 */
public boolean isOpenedAndClosedTag()
{
return frag.endsWith("/>");
}

/**
 * Is Comment
 */
public boolean isComment()
{
return frag.startsWith("<!");
}

}
