/*
 * Ordered collection of MsFormat entries that addFormat builds from strings and that can be
 * exported as NamedObjectIds or a string array. get casts each stored element to MsFormat, so only
 * MsFormat objects may be added.
 */
package beltavia.system;

public class MsFormate extends MsAbstractCollection {


  public MsFormate() {
    super();
  }

  public MsFormate(Integer init_size) {
    super(init_size);
  }

  public MsFormate(MsObject parentObject) {
    super(parentObject);
  }

  public MsFormate(boolean autokill) {
    super(autokill);
  }

  public void addFormat(String f) {
    add(new MsFormat(f));
  }

  public NamedObjectIds asNamedObjectIds() {
    NamedObjectIds noids = new NamedObjectIds();
    for(int i = 0; i < size(); i++) {
      noids.addObject(((MsFormat) getElement(i)).asNamedObjectId());
    }
    return noids;
  }

  public String[] asStrings() {
    String[] s = new String[size()];
    for(int i = 0; i < size(); i++) {
      s[i] = get(i).toString();
    }
    return s;
  }

  public MsFormat get(int i)  {
    return (MsFormat) elements.get(i);
  }
}
