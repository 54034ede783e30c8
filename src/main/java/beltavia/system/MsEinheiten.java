/*
 * Holds units in the inherited element list and looks them up by name or position, giving the
 * shared default unit instead of null on a miss.
 */
package beltavia.system;

public class MsEinheiten extends MsAbstractCollection {

  public MsEinheiten() {
    super();
  }

  public MsEinheiten(MsObject id) {
    super(id);
  }

  public MsEinheit search(String unitName) {
    for( int i = 0 ; i < size() ; i++ ) {
      // The name or a non-null short name matches ignoring case, so "Bogen" and "Bg." find the
      // same unit; the first match wins.
      if(   getEinheit(i).getName().equalsIgnoreCase(unitName)
         || (   getEinheit(i).getShortName() != null
             && getEinheit(i).getShortName().equalsIgnoreCase(unitName) ) ) {
        return getEinheit(i);
      }
    }
    return getEinheit(0);
  }

  public MsEinheiten(Integer size) {
    super(size);
  }

  public MsEinheit getEinheit(int i) {
    if( i >= 0 && i < size() )
      return (MsEinheit)elements.get(i);
    return MsEinheit.getDefaultEinheit();
  }

  public void addEinheit(MsString einheitName) {
    add(new MsEinheit(einheitName.get()));
  }
  
  public void addEinheit(MsString einheitName, MsString shortName, MsInteger decimalPlaces) {
    add(new MsEinheit(einheitName.get(), shortName.get(), decimalPlaces.get()));
  }

}
