/*
 * Comparison types for statistics, kept as six shared instances in the static list alleTypen,
 * which initAlleTypen builds. The constants NIX to BESCHÄFTIGUNGSGRAD serve both as each
 * instance's typ and as its index in that list; the factory methods rely on this to pick subsets,
 * and the isX methods test typ against one constant.
 */
package beltavia.system;

public class TwnVergleichsTyp extends TwnStatistikItemTyp
{

	/**
	 * Built on first use by any factory method; getVergleichsTyp reads it without that check, so a
	 * factory method or initAlleTypen must have run first.
	 */
	static protected TwnVergleichsTypen alleTypen;

  /**
   * Values 0 to 5 are also the list positions used by alleTypen.get.
   */
  final static protected int NIX=0;
  final static protected int VORJAHR=1;
  final static protected int ERTRAG=2;
  final static protected int SOLLKOSTEN=3;
  final static protected int RABATT=4;
  final static protected int BESCHÄFTIGUNGSGRAD=5;



	public TwnVergleichsTyp()
	{
		super();
	}



	public TwnVergleichsTyp(int i)
	{
		super(i);
	}



	public TwnVergleichsTyp(Integer no)
	{
		super(no);
	}



	public TwnVergleichsTyp(String name,int typ)
	{
		super(name,typ);
    // Gives each type an id after name and typ are set; getVergleichsTyp expects these ids to
    // start at 1 in list order.
    this.createId();
	}

    public TwnVergleichsTyp(MsObject mso)
	{
		super(mso);
	}



	public TwnVergleichsTyp(boolean createId)
	{
		super(createId);
	}






	/**
	 * Each call returns a new collection, but its elements are the shared instances from
	 * alleTypen.
	 */
	public static TwnVergleichsTypen getNixUndVorjahr()
	{
    if (alleTypen==null) initAlleTypen();
    TwnVergleichsTypen vt=new TwnVergleichsTypen();
    vt.add(alleTypen.get(NIX));
    vt.add(alleTypen.get(VORJAHR));
    return vt;
	}






	public static TwnVergleichsTypen getNixVorjahrUndBeschäftigungsgrad()
	{

		if (alleTypen==null) initAlleTypen();
		TwnVergleichsTypen vt=new TwnVergleichsTypen();
		vt.add(alleTypen.get(NIX));
		vt.add(alleTypen.get(VORJAHR));
    vt.add(alleTypen.get(BESCHÄFTIGUNGSGRAD));
		return vt;
	}





  public static TwnVergleichsTypen getNixVorjahrUndErlös()
  {

    if (alleTypen==null) initAlleTypen();
    TwnVergleichsTypen vt=new TwnVergleichsTypen();
    vt.add(alleTypen.get(NIX));
    vt.add(alleTypen.get(VORJAHR));
    vt.add(alleTypen.get(ERTRAG));
    return vt;
  }





  public static TwnVergleichsTypen getNixVorjahrUndRabatt()
  {

    if (alleTypen==null) initAlleTypen();
    TwnVergleichsTypen vt=new TwnVergleichsTypen();
    vt.add(alleTypen.get(NIX));
    vt.add(alleTypen.get(VORJAHR));
    vt.add(alleTypen.get(RABATT));
    return vt;
  }





	public static TwnVergleichsTypen getNixVorjahrUndSollkosten()
	{

		if (alleTypen==null) initAlleTypen();
		TwnVergleichsTypen vt=new TwnVergleichsTypen();
		vt.add(alleTypen.get(NIX));
		vt.add(alleTypen.get(VORJAHR));
		vt.add(alleTypen.get(SOLLKOSTEN));
		return vt;
	}





	public static TwnVergleichsTyp getVergleichsTyp(NamedObjectId noi)
	{
		// Converts the id back to a list index: id 2 gives index 1, the Vorjahreszeitraum type.
		return alleTypen.get(noi.getObjectId().getIdAsInt()-1);
	}





	/**
	 * Calling this again replaces the list with new instances, so collections handed out earlier
	 * keep the previous objects.
	 */
	public static void initAlleTypen()
	{
		alleTypen=new TwnVergleichsTypen();
		// The insertion order has to match the constant values, because the factories index by
		// position.
		alleTypen.add(new TwnVergleichsTyp("nix",NIX));
		alleTypen.add(new TwnVergleichsTyp("Vorjahreszeitraum",VORJAHR));
		alleTypen.add(new TwnVergleichsTyp("Erlös",ERTRAG));
		alleTypen.add(new TwnVergleichsTyp("Sollkosten",SOLLKOSTEN));
		alleTypen.add(new TwnVergleichsTyp("Rabatt",RABATT));
    alleTypen.add(new TwnVergleichsTyp("Beschäftigungsgrad",BESCHÄFTIGUNGSGRAD));
	}



	public boolean isBeschäftigungsgrad()
	{
    if (typ==BESCHÄFTIGUNGSGRAD) return true;
    else                         return false;
	}





	public boolean isErtrag()
	{
		if (typ==ERTRAG) return true;
		else             return false;
	}





	public boolean isNix()
	{
		if (typ==NIX) return true;
		else          return false;
	}





	public boolean isRabatt()
	{
		if (typ==RABATT) return true;
		else             return false;
	}






	public boolean isSollkosten()
	{
		if (typ==SOLLKOSTEN) return true;
		else             return false;
	}






	public boolean isVorjahr()
	{
		if (typ==VORJAHR) return true;
		else          return false;
	}



	void newMethod()
	{
	}






}
