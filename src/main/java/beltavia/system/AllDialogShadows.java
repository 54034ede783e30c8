package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Innerhalb der Zugriffslogik werden alle Sockets und aktiven Kommunicationen in
 * DialogShadows zusammengefasst.<br />
 * Diese Klasse dient zum Zusammenfassen aller DialogShadows und
 * zum Auffinden des gesuchten DialogShadows Objektes bzw.
 * Erzeugen eines neuen DialogShadows Objektes beim Verbinden eines neuen
 * Clients.
 * @see DialogShadows
 */
public class AllDialogShadows extends MsAbstractCollection {

/**
 * Der Konstruktor ohne Parameter
 */
public AllDialogShadows(){ }

/**
 * Der Konstruktor
 * @see beltavia.system.MsAbstractCollection#parent
 */
public AllDialogShadows(MsObject parent){ super(parent);}


/**
 * Es wird ein neues DialogShadows fuer den Client angelegt.
 * Benutzername und User-Id werden beim Applicationserver erfragt.
 * @see #add
 */
public void addShadowsFor(String otherName){
  // userId des neuen Clients erfragen
  String username = "";
  // These defaults are used when the request throws or answers with an error. The shadows entry is
  // still added with an empty name.
  ObjectId userId = new ObjectId();
  XmlMessage answer = null;
  try {
    String[] dataTypes = {"String", "client"};
    ParameterHashtable dataIn = new ParameterHashtable(dataTypes);
    dataIn.putString("client", otherName);
    // The request blocks until the application server answers. Exceptions are caught below and
    // leave answer null.
    answer = this.getZugriffslogik().sendRequestAndWait("applicationServer", "getUsername", dataIn);
  } catch (Exception e){ MsSystem.printStackTrace(e, "getUsername");}

  if(answer != null && !answer.hasError()){
    username = answer.getString("userName").get();
    userId = answer.getObjectId("userID");
  }

  // The entry is added in every case, so last() afterwards returns this client's shadows.
  this.add(new DialogShadows(this, otherName, username, userId));
}

/**
 * @return DialogShadows das i-te DialogShadows wird zurueckgeliefert
 */
public DialogShadows get(int i){  return (DialogShadows)this.elements.get(i);}

/**
 * @return ParameterHashtable Alle aktiven  Clienten
 * @see DialogShadows#getAktiveDialoge
 */
public ParameterHashtable getAktiveDialoge(){
  // Only the most recently added shadows is asked. The collection must not be empty.
  return this.last().getAktiveDialoge();
}

/**
 * @return XmlElement Die Info ueber die vorhandenen DialogShadows
 */
public XmlElement getInfoAsXmlElement(){
  XmlElement info = new XmlElement("AllDialogShadows");

  // For example, "3 User" when three clients are connected.
  info.addXmlElement("Gesamt", this.size()+" User");
  for(int actualShadow=0; actualShadow<this.size(); actualShadow++){
    info.addXmlElement("User", "User: "+this.get(actualShadow).getUser());
    info.addXmlElement(this.get(actualShadow).getInfoAsXmlElement());
  }
  return info;
}

/**
 * Zu einem Dialog-Shadow soll ein anderer Shadow gefunden werden.
 * Es wird der erste Treffer ueber alle DialogShadows geliefert.
 * @param toShadow DialogShadow der Ausgangs-Shadow - f&uuml;r diesen soll
 * ein anderer gefunden werden
 * @return DialogShadow null, wenn nicht gefunden
 * @see beltavia.system.DialogShadows#getOtherShadowFor(DialogShadow shadow)
 */
public DialogShadow getOtherShadowFor(DialogShadow toShadow){
  // The search runs in insertion order, and the first match wins.
  DialogShadow found = null;
  for(int userActual=0; userActual<this.size(); userActual++){
    found = this.get(userActual).getOtherShadowFor(toShadow);
    if(found != null) {return found;}
  }
  return null;
}

/**
 * Zu einem Dialog-Shadow soll ein anderer Shadow gefunden werden.
 * Es wird der erste Treffer ueber alle DialogShadows geliefert.
 * @param toShadow DialogShadow der Ausgangs-Shadow - f&uuml;r diesen soll
 * ein anderer gefunden werden
 * @param ausserhalb ObjectId ausserhalb der mit dieser id beginnenden Dialoge
 * @return DialogShadow null, wenn nicht gefunden
 * @see beltavia.system.DialogShadows#getOtherShadowFor(DialogShadow shadow, ObjectId id)
 */
public DialogShadow getOtherShadowFor(DialogShadow toShadow, ObjectId ausserhalb){
  // Same order as above: the first shadows that returns a match wins.
  DialogShadow found = null;
  for(int userActual=0; userActual<this.size(); userActual++){
    found = this.get(userActual).getOtherShadowFor(toShadow, ausserhalb);
    if(found != null) {return found;}
  }
  return null;
}

/**
 * @return MsZugriffslogik
 * @see beltavia.system.MsObject#parent()
 */
public MsZugriffslogik getZugriffslogik(){  return (MsZugriffslogik)this.parent();}

/**
 * Standard Info an clientframe
 * @param actframe Zu benutzendes ClientFrame
 * @see DialogShadows#infoOn
 * @see beltavia.system.ClientFrameAWT#outAlways
 */
public void infoOn(ClientFrameAWT actframe){
  // The header is always written, even for zero clients; flush follows the per-client output.
  actframe.outAlways("\nAll Shadows - "+this.size()+" Clients connected");
  for(int actualShadow=0; actualShadow<this.size(); actualShadow++){
    this.get(actualShadow).infoOn(actframe);
  }
  actframe.flush();
}

/**
 * @return DialogShadows Der zuletzt hinzugefuegte DialogShadows
 */
public DialogShadows last(){
  // On an empty collection the index is -1.
  return this.get(this.size()-1);
}

/**
 * Gibt es schon ein DialogShadows fuer den gegebenen otherName?
 * Verglichen wird der Teil hinter dem '@'.
 * @param otherName String z.B. Host@Port
 * @see #searchShadows
 */
public boolean queryShadowsFor(String otherName){
  // Only the part behind '@' is compared, so "a@4711" and "b@4711" count as the same client.
  String host = MsSystem.stringBehind(otherName, '@');
  String actHost = "";
  boolean found = false;
  for(int actualShadow=0; actualShadow<this.size(); actualShadow++){
    actHost = MsSystem.stringBehind(this.get(actualShadow).getClientName(), '@');
    found = actHost.equals(host);
    if(found)  return true;
  }
  return false;
}

/**
 * Entfernen des DialogShadows fuer den gegebenen otherName, falls vorhanden.
 * @see #queryShadowsFor(String)
 * @see #searchShadows(String)
 */
public void removeShadows(String otherName){
  // The check is needed because searchShadows falls back to last() when nothing matches. Without
  // it, the wrong entry would be removed.
  if(this.queryShadowsFor(otherName)){
    this.elements.remove(this.searchShadows(otherName));
  }
}

/**
 * @return DialogShadows Der Shadows der hinter dem otherName steht;
 * wird keiner gefunden, der zuletzt hinzugefuegte bzw. null wenn leer
 * @see #queryShadowsFor(String otherName)
 */
public DialogShadows searchShadows(String otherName){
  String host = MsSystem.stringBehind(otherName, '@');

  for(int actualShadow=0; actualShadow<this.size(); actualShadow++){
    // Uses the same '@' rule as queryShadowsFor, so both methods agree on what counts as a match.
    if(MsSystem.stringBehind(this.get(actualShadow).getClientName(), '@').equals(host)){
      return this.get(actualShadow);
    }
  }
  // When nothing is found, the error is logged and the last added entry is returned, not a
  // matching one. null is returned only when the collection is empty.
  MsSystem.printError("AllDialogShadows searchShadows - not found: "+otherName);
  if(this.isEmpty()) return null;
  return this.last();
}


}
