/*
 * Status object holding one MsString value, which is null until a setter runs; the String setter
 * wraps its argument in a new MsString, while the MsString setter stores the given instance as is.
 */
package beltavia.system;

public class TwnStatus extends MsObject
{

  protected MsString _string;



	public TwnStatus()
	{
		super();
	}



	public TwnStatus(int i)
	{
		super(i);
	}



	public TwnStatus(Integer no)
	{
		super(no);
	}



	public TwnStatus(MsObject mso)
	{
		super(mso);
	}



	public TwnStatus(boolean createId)
	{
		super(createId);
	}



  /// get/set








  public MsString getString()
  {
    return _string;
  }





  public void setString(String _string)
  {
    this._string = new MsString(_string);
  }





  public void setString(MsString ms)
  {
    this._string=ms;
  }



}
