/*
 * Typed collection of comparison types; get casts the stored element to TwnVergleichsTyp, which is
 * how TwnVergleichsTyp's static lookups read shared instances.
 */
package beltavia.system;

public class TwnVergleichsTypen extends MsAbstractCollection
{




	public TwnVergleichsTypen()
	{
		super();
	}



	public TwnVergleichsTypen(Integer no)
	{
		super(no);
	}



	public TwnVergleichsTypen(MsObject mso)
	{
		super(mso);
	}



	public TwnVergleichsTypen(boolean createId)
	{
		super(createId);
	}



	public TwnVergleichsTyp get(int i)
	{
		return((TwnVergleichsTyp)elements.get(i));
	}



	void newMethod()
	{
	}






}
