/*
 * A legend position type whose position is derived from its object id: the query methods compare
 * id minus 1, in some cases taken modulo 4, with the position constants. A shared static list,
 * filled lazily by getAlleTypen, holds "rechts" at position 0 and "keine" at position 1.
 */
package beltavia.system;

public class TwnLegendenTyp extends MsObject  {

protected static TwnLegendenTypen alleTypen;
/**
 * KEINE is 1, as in TwnLegendenTypen. queryNoLegende uses this value.
 */
protected static final int
        RECHTS=0,//Rechts muß 0 sein!!! ( aus create objekt id-1)
        OBEN=1,
        UNTEN=2,
        KEINE=1;
protected String name;

  public TwnLegendenTyp() {
    super();
  }

  public TwnLegendenTyp(Integer idParam) {
    super(idParam);
  }

  public TwnLegendenTyp(MsObject myUp) {
        super(myUp);
        createId();
    }

  public TwnLegendenTyp(MsObject myUp,String name) {
        this(myUp);
        setName(name);
    }

  public static TwnLegendenTypen getAlleTypen() {
                if (alleTypen == null) initLegendenTypen();
                return alleTypen;
    }

  public String getName() {
        return (name);
    }

  /**
   * alleTypen must already be set, because this method does not call initLegendenTypen; ids wrap
   * every four, so id 5 maps to position 0.
   */
  public static TwnLegendenTyp getObject(NamedObjectId i) {// object NICHT id
                return (alleTypen.get((i.getObjectId().getIdAsInt()-1) % 4));
    }

  public String infoString() {//gibt name zurück
        return name;
    }

  /**
   * Each call replaces the whole list, and the add order fixes the positions that the getters in
   * TwnLegendenTypen read.
   */
  public static void initLegendenTypen() {
                alleTypen = new TwnLegendenTypen();
                alleTypen.add(new TwnLegendenTyp(alleTypen,"rechts"));
                alleTypen.add(new TwnLegendenTyp(alleTypen,"keine"));
	}

  void newMethod() {
        }

  public boolean queryAtBottom() {
                // True for ids 3, 7, 11 and so on.
                if ((getIdAsInt() - 1) % 4 == TwnLegendenTypen.UNTEN)
                        return true;
                return false;
    }

  public boolean queryNoLegende() {
          // True only for id 2.
          if (getIdAsInt() -1== KEINE)
                  return true;
          return false;
    }

  public boolean queryOnTop() {
                // True for ids 2, 6, 10 and so on, except id 2, which is keine here.
                if ((getIdAsInt() - 1) % 4 == TwnLegendenTypen.OBEN && !queryNoLegende())
                        return true;
                return false;
    }

  public boolean queryRight() {
                // Without the modulo used by the other queries, only id 1 counts as right.
                if (getIdAsInt()-1 == TwnLegendenTypen.RECHTS)
                        return true;
                return false;
    }

  public void setName(String v) {
                     name = v;
    }
}
