/*
 * Collects XmlMessage objects, and createFrom loads one message for each entry in a directory,
 * adding them in the order File.list returns.
 */
package beltavia.system.xmlmessages;

import java.io.File;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
  Class which holds a Collection of XML-Messages. 
*/
public class XmlMessages extends MsAbstractCollection
{
			  
/**
 * Constructor 
 */
public XmlMessages()
{
    super();
}			

/**
 * Constructor 
 */
public XmlMessages(MsObject obj)
{
    super(obj);
}			
      
/**
 * Creates XmlMessages from given directory-name 
 *  @param path String
 *  @return XmlMessages
 */
public static XmlMessages createFrom(String path)
{
XmlMessages allMessages = new XmlMessages();  
// Any exception ends loading, but messages already added are kept in the returned collection.
try  {
  String[] filenames = new File(path).list();
  for (int i = 0; i < filenames.length; i++)
      {
      // Each message gets the collection as its owner object.
      XmlMessage akMessage = new XmlMessage(allMessages);  
      // The path is joined to the file name with no separator, so it must end with one, e.g.
      // "dir\\" + "a.xml".
      akMessage.buildFromFilename(path + filenames[i]);
      allMessages.add(akMessage);
      }
  }
 catch (Exception e)
  {
  MsSystem.printStackTrace(e, "XmlMessages createFrom: " + path);
  }  

return allMessages;
}		  
		

public static void main(String args[]) 
{
createFrom("C:\\teamworknet\\Temp\\");
MsSystem.println("Done");        		
}		

void newMethod()
{
}

}
