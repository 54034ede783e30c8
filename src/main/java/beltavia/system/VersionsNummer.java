/*
 * Gives the fixed-decimal number type its own name for version numbers. Every constructor hands
 * its arguments unchanged to the matching MsFixedDecimal constructor, so the values, the parsing
 * and the scale rules are exactly those of the superclass.
 */
package beltavia.system;

public class VersionsNummer extends MsFixedDecimal {

public VersionsNummer() {
  super();
}




public VersionsNummer(int aX) {
  super(aX);
}


public VersionsNummer(int aX, int aY) {
  super(aX,aY);
}


public VersionsNummer(int aXlen, int aYlen, int aScale) {
  super(aXlen,aYlen,aScale);
}


public VersionsNummer(long aX) {
  super(aX);
}


public VersionsNummer(long aX, int aY) {
  super(aX,aY);
}


public VersionsNummer(long x, long y, int aScale) {
  super(x, y, aScale);
}


public VersionsNummer(String s) {
  super(s);
}

public VersionsNummer(MsFixedDecimal aMsFixedDecimal) {
  super(aMsFixedDecimal);
}


public VersionsNummer(MsString aMsString) {
  super(aMsString);
}


public VersionsNummer(boolean aign,int x,int y,int l) {
  super(aign,x,y,l);
}


public VersionsNummer(boolean aign,long x,long y,int l) {
  super(aign, x, y, l);
}

}
