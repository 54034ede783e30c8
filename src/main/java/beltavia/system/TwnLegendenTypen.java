package beltavia.system;

public class TwnLegendenTypen extends MsAbstractCollection {

/**
 * Positions in elements read by the getters below. They hold only if the types are added in this
 * order. KEINE is 1, where TwnLegendenTyp.initLegendenTypen adds it.
 */
protected static final int RECHTS=0,//Rechts muß 0 sein!!! ( aus create objekt id-1)
                           OBEN=1,
                           UNTEN=2,
                           KEINE=1;

  public TwnLegendenTypen() {
    super();
  }

  public TwnLegendenTypen(boolean dummy) {
    super(dummy);
  }

  public TwnLegendenTypen(Integer idParam) {
    super(idParam);
  }

  public TwnLegendenTypen(MsObject myUp) {
    super(myUp);
  }

  public TwnLegendenTyp get(int index) {
      // Every element must be a TwnLegendenTyp, or this cast fails.
      return (TwnLegendenTyp)elements.get(index);
        }

  public TwnLegendenTyp getKeine() {
        return get(KEINE);
    }

  public TwnLegendenTyp getOben() {
        return get(OBEN);
    }

  public TwnLegendenTyp getRechts() {
        return get(RECHTS);
    }

  public TwnLegendenTyp getUnten() {
        return get(UNTEN);
    }

  void newMethod() {
        }
}
