/*
 * Links a target object to a dialog name and a client name. The target can be kept as the object
 * itself or as just its ObjectId.
 */
package beltavia.system;

/** 
 * Verknuepft einen Verweis auf ein Dialogobjekt (theObjectId) mit einem Dialognamen und
 * einem Mandanten.
 */
public class ClientDataAssociation extends MsObject {

  protected String dialog;
  protected String client;

  protected MsObject theObject;
  protected ObjectId theObjectId;

public ClientDataAssociation() {
  super();
}
public ClientDataAssociation(int objectId) {
  super(objectId);
}
public ClientDataAssociation(Integer objectId) {
  super(objectId);
}
public ClientDataAssociation(MsObject myParent) {
  super(myParent);
}
public ClientDataAssociation(
    MsObject myParent, 
    String dialogName, 
    String clientName, 
    MsObject tObject) {
  this(myParent);
  dialog = dialogName;
  client = clientName;
  theObject = tObject;
  // The id is copied once here, so a later setTheObject leaves theObjectId unchanged; a null
  // tObject throws at this line.
  theObjectId = theObject.getObjectId();
}
public ClientDataAssociation(
    MsObject myParent, 
    String dialogName, 
    String clientName, 
    ObjectId tObject) {
  this(myParent);
  dialog = dialogName;
  client = clientName;
  // Built this way, theObject stays null and only the id is known.
  theObjectId = tObject;
}
public ClientDataAssociation(boolean myReal) {
  super(myReal);
}
public String getClient() {
  return client;
}
public String getDialog() {
  return dialog;
}
public MsObject getTheObject() {
  return theObject;
}
public ObjectId getTheObjectId() {
  return theObjectId;
}
/**
 * Package-private, unlike the other setters.
 */
void setClient(String client0) {
  client = client0;
}
public void setDialog(String dialog0) {
  dialog = dialog0;
}
public void setTheObject(MsObject theObject0) {
  theObject = theObject0;
}
public void setTheObjectId(ObjectId theObjectId0) {
  theObjectId = theObjectId0;
}
}
