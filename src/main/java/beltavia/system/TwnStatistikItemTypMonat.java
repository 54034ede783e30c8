/*
 * Marks a statistics item type as month-based: each constructor only forwards to
 * TwnStatistikItemTyp, and the one override, isMonat, returns true unconditionally.
 */
package beltavia.system;

public class TwnStatistikItemTypMonat extends TwnStatistikItemTyp
{



	public TwnStatistikItemTypMonat()
	{
		super();
	}





	public TwnStatistikItemTypMonat(int i)
	{
		super(i);
	}





	public TwnStatistikItemTypMonat(Integer no)
	{
		super(no);
	}





	public TwnStatistikItemTypMonat(String name,int id)
	{
		super(name,id);
	}





	public TwnStatistikItemTypMonat(MsObject mso)
	{
		super(mso);
	}





	public TwnStatistikItemTypMonat(boolean createId)
	{
		super(createId);
	}





	public boolean isMonat()
	{
		return true;
	}
}
