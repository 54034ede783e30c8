/*
 * Records how often one method of one class has been counted: the three-argument constructor sets
 * class and method with count 0, incCount raises the count, and infoString, appendAsXmlTo and
 * tableName turn the triple into text.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class TwnTracedMethod extends MsObject
{
  protected Object theClass;
  protected String method;
  protected int    count;






	public TwnTracedMethod()
	{
		super();
	}





  public TwnTracedMethod(int i)
	{
		super(i);
	}





  public TwnTracedMethod(Integer no)
	{
		super(no);
	}






	public TwnTracedMethod(MsObject mso)
	{
		super(mso);
	}





  public TwnTracedMethod(MsObject mso,Object theClass,String method)
	{
    this(mso);
    this.theClass=theClass;
    this.method  =method;
    this.count   =0;
	}





	public TwnTracedMethod(boolean createId)
	{
		super(createId);
	}






  /**
   * Adds a "Trace" child whose text is infoString.
   */
  public void appendAsXmlTo(XmlElement parent)
    {
      parent.addXmlElement
        ("Trace",infoString());
    }





  public int getCount()
  {
    return count;
  }





  public String getMethod()
  {
    return method;
  }





  public Object getTheClass()
  {
    return theClass;
  }





  public void incCount()
  {
    count++;
  }





  /**
   * Yields "class, space, method, colon, count"; a Class object prints through its toString, e.g.
   * "class Foo bar: 3", and a null theClass appears as "null".
   */
  public String infoString()
  {
    StringBuffer sb=new StringBuffer();
    sb.append(theClass);
    sb.append(" ");
    sb.append(method);
    sb.append(": ");
    sb.append(count);
    return sb.toString();
  }






  public void setCount(int count)
  {
    this.count = count;
  }





  public void setMethod(String method)
  {
    this.method = method;
  }





  public void setTheClass(Object theClass)
  {
    this.theClass = theClass;
  }





  /**
   * Builds a pipe-separated row of class part, method and count; unlike infoString it throws
   * NullPointerException when theClass is null.
   */
  public String tableName()
  {
    StringBuffer sb=new StringBuffer();
    sb.append(MsSystem.stringBehind(theClass.toString(),' '));
    sb.append("|");
    sb.append(method);
    sb.append("|");
    sb.append(count);
    
    // Eight pipes append empty trailing fields to the row.
    sb.append("||||||||");
    
    return sb.toString();
  }

}
