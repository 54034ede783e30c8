/*
 * Typed collection of statistics item types built on MsAbstractCollection.
 */
package beltavia.system;

public class TwnStatistikItemTypen extends MsAbstractCollection
{





	public TwnStatistikItemTypen()
	{
		super();
	}





	public TwnStatistikItemTypen(Integer no)
	{
		super(no);
	}





	public TwnStatistikItemTypen(MsObject mso)
	{
		super(mso);
	}





	public TwnStatistikItemTypen(boolean createId)
	{
		super(createId);
	}





	/**
	 * Casts the stored element, so anything other than a TwnStatistikItemTyp at that index throws
	 * ClassCastException.
	 */
	public TwnStatistikItemTyp get(int i)
	{
		return((TwnStatistikItemTyp)elements.get(i));
	}





	void newMethod()
	{
}





}
