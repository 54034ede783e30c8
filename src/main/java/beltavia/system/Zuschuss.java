/*
 * Holds a value made of an additive part in bogen and a per-mille part in promille, both
 * MsInteger, and applies it to a price. calc adds bogen to promille thousandths of the price, and
 * isEmpty is true only when both parts are zero. Copies made through createCopy share the two
 * MsInteger instances with the original.
 */
package beltavia.system;

public class Zuschuss extends MsObject {

  protected MsInteger bogen;
  protected MsInteger promille;

public Zuschuss() {
  super();
  bogen = new MsInteger(0);
  promille = new MsInteger(0);
}


public Zuschuss(String aLength, String aPromille) {
  super();
  bogen = new MsInteger(aLength);
  promille = new MsInteger(aPromille);
}



public Zuschuss(MsObject aMsObject) {
  super(aMsObject);
}


public Zuschuss(boolean aFull) {
  super(aFull);
}


/**
 * Integer division truncates. With bogen 5, promille 10 and price 1245, 10*1245/1000 is 12 rather
 * than 12.45, so the result is 17. promille*aPrice is computed in int and wraps around beyond
 * Integer.MAX_VALUE.
 */
public int calc (int aPrice) {
  int ret = bogen.get() + (promille.get()*aPrice)/1000;
  return ret;
  
}


public MsInteger getBogen() {
  return bogen;
}


public MsInteger getPromille() {
  return promille;
}


public String infoString() {
  return bogen.toString() + " , " + promille.toString();
}


public boolean isEmpty() {
  if (promille.get()==0 && bogen.get()==0) {
    return true;
  }
  return false;
}


public static void main (String[] args) {
  
  Zuschuss anObj = new Zuschuss();
  System.out.println(" Zuschuss "+anObj+" isEmpty: "+anObj.isEmpty());
  Zuschuss anObj1 = new Zuschuss("1","2");
  System.out.println(" Zuschuss "+anObj1+" isEmpty: "+anObj1.isEmpty());
  Zuschuss anObj2 = new Zuschuss("0","1");
  System.out.println(" Zuschuss "+anObj2+" isEmpty: "+anObj2.isEmpty());
  Zuschuss anObj3 = new Zuschuss("5","10");
  System.out.println(" Zuschuss "+anObj3.calc(1245));
  
  
  
}


public void setBogen(MsInteger aLength) {
  bogen = aLength;
}


public void setPromille(MsInteger aTemp) {
  promille = aTemp;
}


public String toString() {
  return bogen.toString() + " , " + promille.toString();
}

  /**
   * The copy holds the same MsInteger instances as other; replacing one through a setter
   * afterwards affects only the object it is called on.
   */
  public Zuschuss(Zuschuss other) {
      this();
      this.bogen = other.getBogen();
      this.promille = other.getPromille();
  }

  public Zuschuss createCopy() {
        return new Zuschuss(this);
    }


}
