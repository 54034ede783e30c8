/*
 * A statistics item type that adds no behaviour of its own; its six constructors only forward
 * their arguments to the matching TwnStatistikItemTyp constructors.
 */
package beltavia.system;

public class TwnStatistikItemTypPlz extends TwnStatistikItemTyp
{





  public TwnStatistikItemTypPlz()
	{
		super();
	}





	public TwnStatistikItemTypPlz(int i)
	{
		super(i);
	}





	public TwnStatistikItemTypPlz(Integer no)
	{
		super(no);
	}





	public TwnStatistikItemTypPlz(String name,int id)
	{
		super(name,id);
	}





	public TwnStatistikItemTypPlz(MsObject mso)
	{
		super(mso);
	}





	public TwnStatistikItemTypPlz(boolean createId)
	{
		super(createId);
	}






}
