/*
 * Typed collection of MsSymbol elements: the String-array constructor wraps each string in a new
 * MsSymbol, and getSymbol casts an element by index.
 */
package beltavia.system;

public class MsSymbols extends MsAbstractCollection {

public MsSymbols() {
  super();
}

public MsSymbols(MsObject M) {
  super(M);
}

public MsSymbols(boolean noElement) {
  super(noElement); 
}

public MsSymbols(String[] Strings) {
  super();
  for (int i=0;i<Strings.length;i++) {
    add(new MsSymbol(Strings[i]));
  }
}

public MsSymbols(Integer INT) {
  super(INT);  
}

public MsSymbol getSymbol(int i) {
  return (MsSymbol) elements.get(i);
}

public static void main(String[] args) {
  // Test
  MsAbstractCollection c = new MsSymbols();
  c.add(new MsSymbol("dddd"));
  c.add(new MsSymbol("ererddd"));
  c.add(new MsSymbol("zuzudddd"));
  ((MsSymbols)c.deepCopy(null)).show();
  MsSystem.println("Done");
}

/**
 * Uses index size()-1, so an empty collection passes -1 to getSymbol.
 */
public MsSymbol lastSymbol() {
  return getSymbol(size()-1);
}


}
