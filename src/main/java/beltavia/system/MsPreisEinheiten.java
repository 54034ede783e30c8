/*
 * Holds MsPreisEinheit objects in the inherited elements list. It finds a unit by full or short
 * name, builds a unit from MsString and MsInteger wrappers, and converts all units to
 * NamedObjectIds. Both searches fall back to the first element when nothing matches, so callers
 * need at least one unit in the list.
 */
package beltavia.system;

public class MsPreisEinheiten extends MsAbstractCollection  {
//---------------------------------------------------- constructors
 public MsPreisEinheiten() {
 }
 
 public MsPreisEinheiten(Integer e0) {
  super(e0);
 }
 
 public MsPreisEinheiten(MsObject e0) {
  super(e0);
 }
 
 public MsPreisEinheiten(boolean e0) {
  super(e0);
 }
//------------------------------------------------ METHODS
/**
*  Erstellt NamedObjectIds mit den Preiseinheiten 
*/	
 public NamedObjectIds asNamedObjectIds () {
  NamedObjectIds einheiten = new NamedObjectIds ();
  for (int i=0; i < size (); i++) {
   einheiten.addObject(this.getEinheit(i).asNamedObjectId ());
   }
  return einheiten;
  }
  
  
 public MsPreisEinheit getEinheit (int i) {
  // Casts every element, so only MsPreisEinheit objects may be added to this collection.
  return (MsPreisEinheit) this.elements.get (i);
  }
  
 public MsPreisEinheit search (String name) {
  for (int i=0; i < size (); i++) 
   if (getEinheit (i).getName ().equals (name) ||
     getEinheit (i).getShortName ().equals (name))
    return getEinheit (i);
  // A miss returns element 0 rather than null, so the first unit acts as the default.
  return getEinheit (0);
  }
  
 public void addEinheit(MsString name, MsString shortName, MsInteger scale) {
  // Unwraps the three wrapper values with get() before building the unit.
  MsPreisEinheit einheit = new MsPreisEinheit(name.get(), shortName.get(), scale.get());
	add(einheit);
	}
  
 public MsPreisEinheit searchShortName (String shortName) {
  for (int i=0; i < size (); i++) 
   if (getEinheit (i).getShortName ().equals (shortName))
    return getEinheit (i);
  return getEinheit (0);
  }  

}
