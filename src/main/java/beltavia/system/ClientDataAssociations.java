package beltavia.system;

/** 
 * Liste von Verknuepften Verweisen auf Dialogobjekte (theObjectId) inklusive Dialognamen und
 * Mandanten.
 */
public class ClientDataAssociations extends MsAbstractCollection {

public ClientDataAssociations() {
  super();
}
public ClientDataAssociations(Integer objectId) {
  super(objectId);
}
public ClientDataAssociations(MsObject myParent) {
  super(myParent);
}
public ClientDataAssociations(boolean myReal) {
  super(myReal);
}
public ClientDataAssociation get(int i) {
  return (ClientDataAssociation) elements.get(i);
}
/**
 * No check for an existing entry, so duplicates can occur. Only the first one is found or cleared.
 */
public void addJumpTo(String DialogName, String clientName, MsObject tObject) {
  add(new ClientDataAssociation(this, DialogName, clientName, tObject));
}
public void addJumpTo(String DialogName, String clientName, ObjectId tObject) {
  add(new ClientDataAssociation(this, DialogName, clientName, tObject));
}
public void clearJumpTo(String DialogName, String clientName) {
  // Removes only the first entry that matches both client and dialog.
  for (int i = 0; i < size(); i++)
    if (get(i).getClient().equals(clientName)
        && get(i).getDialog().equals(DialogName)) {
      remove(get(i));
      break;
    }

}
public String getClientName(String fullName) {
  //liefert den Teil vor dem ersten "-", z.B. 006 aus 006-xyz
  String s = fullName;
  // Without a "-", indexOf gives -1 and substring throws.
  return s.substring(0, s.indexOf("-"));
}
public ClientDataAssociation getJumpTo(String ev_Dialog, String clientName) {
  //liefert evtl. Objekt, das mit Namen und Dialog direkt zusammenhaengt

  for (int i = 0; i < size(); i++)
    if (get(i).getClient().equals(clientName)
        && get(i).getDialog().equals(ev_Dialog))
      return get(i);

  // The first match wins. Returns null when no entry matches both client and dialog.
  return null;
}
/**
 * Uses the same match rule as getJumpTo. Stored client and dialog must be non-null.
 */
public boolean hasJumpTo(String ev_Dialog, String clientName) {
  //prueft, ob ein Objekt mit Namen und Dialog direkt zusammenhaengt

  for (int i = 0; i < size(); i++)
    if (get(i).getClient().equals(clientName)
        && get(i).getDialog().equals(ev_Dialog))
      return true;

  return false;
}
}
