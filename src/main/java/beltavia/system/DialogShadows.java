/*
 * Keeps the ordered dialog shadows of one client connection and routes incoming XML messages to
 * the shadow whose dialog name matches. Shadows are appended, and each new one gets the entry
 * before it as its parent dialog, so list order doubles as a parent chain. Lookups scan from the
 * newest end and resolve names through searchShadow, which returns the static dummyShadow when
 * nothing matches. The parent collection has to be an AllDialogShadows, because getZugriffslogik
 * casts it to reach the message sender.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class DialogShadows extends MsAbstractCollection
{
 /**
  * Shared by all instances and handed back by searchShadow when no dialog name matches, so a
  * message for an unknown dialog goes to this object.
  */
 protected static DialogShadowDummy dummyShadow;
 protected String clientName = "";
 protected ObjectId userID;
 /**
  * An empty string means no user has been set, and getUser then reports clientName instead.
  */
 protected String user = "";  
 
public
 DialogShadows() {super();} 
public 
 DialogShadows(MsObject parent)
 {
  super(parent);
 }  
public
 DialogShadows(MsObject parent,String clientName,String user,ObjectId userID)
 {
  super(parent);
  this.clientName = clientName;
  this.user = user;
  this.userID = userID;
 }
//---
public void
 addShadow(String shadowName,String dialogName,String dialogClsName,ParameterHashtable parms)
 {
  MsSystem.println("DialogShadows addShadow: "+shadowName+", "+dialogClsName);
  // This plain instance is kept when the class named by shadowName cannot be loaded or
  // instantiated, because the catch swallows every exception.
  DialogShadow aShadow = new DialogShadow();
  try
  {
   Class c = Class.forName(shadowName);
   aShadow = (DialogShadow) c.newInstance();
  }
  catch (Exception e) {}
  add(aShadow);
  // setParms must come after add, because last() reads the element that was just appended.
  last().setParms(this,dialogName,dialogClsName,parms);
  // With two or more shadows, the new one's parent is its predecessor; for example, at size 3 the
  // shadow at index 2 gets index 1 as its parent.
  if (size() > 1) last().setParentDialog(get(size()-2));
  // The child shadows are appended after this one, so they follow it in the list and take it or
  // each other as predecessor.
  last().addChildShadowsTo(this);
 }
//---
public void 
 addShadow(DialogShadow shadow,String dialogName)
 {
  add(shadow);
  // Unlike the four-argument forms, this adds no child shadows and uses an empty parameter table
  // with the class name the shadow supplies itself.
  last().setParms(this,dialogName,shadow.createDialogClassName(),new ParameterHashtable());
  if (size() > 1) last().setParentDialog(get(size()-2));  
 }
//---  
public void 
 addShadow(DialogShadow shadow,DialogShadow parent,String dialogName)
 {
  addShadow(shadow,dialogName);  
  // This replaces the predecessor-based parent that the two-argument call has just set.
  last().setParentDialog(parent);
 }  
//---
public void 
 buttonClicked(XmlMessage xmlMessage)
 {
  String dialogName = xmlMessage.getDialog();
  MsSystem.println("DialogShadows buttonClicked - dialogName: "+dialogName);  
  // For an unknown dialog, the whole collection is printed and the sender gets a
  // dialogNotAvailable command carrying the Button value.
  if (containsShadow(dialogName)) searchShadow(dialogName).buttonClicked(
   xmlMessage,
   new NamedObjectId(xmlMessage.getBezugsobjekt()));
  else
  {
   show();
   getZugriffslogik().sendMessage(xmlMessage.getSender(),
    "command",
    "dialogNotAvailable",
    xmlMessage.getString("Button").get());
  } 
 }
//---
public void 
 createGraphics(XmlMessage xmlMessage)
 {
  searchShadow(getDialogName(xmlMessage)).
   createGraphics(xmlMessage);
 }
//---
public DialogShadow 
 get(int index)
 {
  return (DialogShadow) elements.get(index);
 }
//---
public ParameterHashtable 
 getAktiveDialoge()
 {
  String[] thePattern = {"NamedObjectIds","Dialoge"};
  ParameterHashtable result = new ParameterHashtable(thePattern);
  result.putNamedObjectIds("Dialoge",asNamedObjectIds("getDialogName"));
  return result;  
 }
//---
public String
 getClientName() {return clientName;}
//---  
public String
 getDialogName(XmlMessage xmlMessage)
 {
  return xmlMessage.getDialog();
 }
//---
public ParameterHashtable
 getDialogNames()
 { 
  String[] thePattern = {"Strings","Names"};
  ParameterHashtable result = new ParameterHashtable(thePattern);
  MsStrings names = new MsStrings();
  for (int i=0;i<size();i++)
  {
   names.add(get(i).getDialogName());
  }
  result.putStrings("Names",names);
  return result;
 }
//---
public void 
 getNewData(XmlMessage xmlMessage)
 {
  searchShadow(getDialogName(xmlMessage)).getNewData(xmlMessage);
 }
//---
public DialogShadow
 getOtherShadowFor(DialogShadow aShadow,ObjectId id)
 {
  DialogShadow result = null;
  // the dialogs of one client do not block each other, only those of other clients
  if (aShadow.parent() == this) return null;
  for (int i=0;i<size();i++)
  {  
   // Every other shadow, compared by integer id, is asked whether it blocks, and the first one
   // that does is returned; if none does, the result is null.
   if (get(i).getIdAsInt() != aShadow.getIdAsInt())
   {
    if (get(i).queryBlocking(aShadow,id)) return get(i);
   }  
  }
  return result; 
 }
//---
public DialogShadow 
 getOtherShadowFor(DialogShadow aShadow)
 {
  DialogShadow result = null;
  // There is no ownership check here, so shadows of the same client can block each other through
  // this overload.
  for (int i=0;i<size();i++)
  {  
   if (get(i).getIdAsInt() != aShadow.getIdAsInt())
   {
    if (get(i).queryBlocking(aShadow)) return get(i);
   }  
  }
  return result; 
 } 
//---
public DialogShadow
 getParentFor(DialogShadow aShadow)
 {
  int index = indexOf(aShadow);
  // Index 0 has no predecessor and -1 means the shadow is not contained, so both give null.
  if (index <= 0) return null;
  else return get(index-1);
 }
//---
public void
 getTheAnzeigeData(XmlMessage xmlMessage)
 {
  searchShadow(getDialogName(xmlMessage)).
   getTheAnzeigeData(xmlMessage);
 }
//---
public ParameterHashtable
 getTheBufferedData(String dialogName)
 {
  return searchShadow(dialogName).getTheDialogData();  
 }
//---
public void
 getTheData(XmlMessage xmlMessage)
 {
  try
  {
   searchShadow(getDialogName(xmlMessage)).getTheData(xmlMessage);
  }
  catch (Exception e)
  {
   // The failure is logged with the class name and not passed on to the caller.
   MsSystem.printStackTrace(e,getClassname()+": getTheData");
  } 
 }
//---
public String
 getUser()
 {
  if (user.equals("")) return clientName;  
  else return user;
 }
//---
public ObjectId getUserID() {return userID;}
//---  
public MsZugriffslogik
 getZugriffslogik()
 {
  // A parent of any other type raises a ClassCastException here.
  return ((AllDialogShadows) parent()).getZugriffslogik();
 }  
//---  
public DialogShadow
 last() {return get(size()-1);}
//---
public boolean 
 queryShadow(String dialogName)
 {
  // Unlike containsShadow, the name is compared as given, without stripping the part before '@'.
  boolean result = false;
  for (int i=0;i<size();i++)
   if (get(i).isDialogName(dialogName)) {result = true; break;}
  return result;  
 }
//---
public void
 registerAnswerGetTheData(XmlMessage xmlMessage)
 {
  searchShadow(getDialogName(xmlMessage)).
   registerAnswerGetTheData(xmlMessage);
 }  
//---
public void 
 removeChildShadows(DialogShadow aShadow)
 {
  MsAbstractCollection shadowsToRemove = new MsCollection();
  for (int i=0;i<size();i++)
  {
   if (get(i).getParentDialog() != null)
   {
    // Only direct children are collected; their own children stay in the list.
    if (get(i).getParentDialog().equals(aShadow)) shadowsToRemove.add(get(i));
   } 
  }
  remove(shadowsToRemove);
 }
//---
public void
 removeShadow(String dialogName)
 { 
  if (containsShadow(dialogName))
  {
   DialogShadow tempShadow = searchShadow(dialogName);
   // The shadow's own remove action runs first, then its direct children leave, and only then the
   // shadow itself.
   tempShadow.removeShadowAction();
   removeChildShadows(tempShadow);
   remove(tempShadow);
  }
 }
//---
public DialogShadow 
 searchShadow(String dialogName)
 { 
  // only the part behind '@' is the dialog name; the newest match wins
  String plainDialogName = MsSystem.stringBehind(dialogName,'@');        
  for (int i=size()-1;i>=0;i--)
   if (get(i).isDialogName(plainDialogName)) return get(i);
  MsSystem.printError("DialogShadows - searchShadow: NOT FOUND: "+plainDialogName);          
  return dummyShadow;
 } 
//---
public void
 sendInfo(String info)
 {
 }  
//---
public void
 setUserID(ObjectId usrId) {userID = usrId;} 
//---
public void
 setUserRights(XmlMessage xmlMessage)
 {
  // The User field of the message is stored on the collection before the matching shadow receives
  // the rights.
  setUser(xmlMessage.getString("User").get());
  searchShadow(getDialogName(xmlMessage)).
   setUserRights(xmlMessage); 
 }
//---
public void 
 show()
 {
  MsSystem.println(infoString());
  for (int i=0;i<size();i++) MsSystem.println(get(i).infoString());
 }
//---
public void 
 storeTheData(XmlMessage xmlMessage)
 {
  searchShadow(getDialogName(xmlMessage)).storeTheData(xmlMessage);
 }
//---
public XmlElement
 getInfoAsXmlElement()
 {
  XmlElement result = new XmlElement("DialogShadows");
  result.addXmlElement("Gesamt",size()+" Shadows");
  for (int i=0;i<size();i++)
  {
   result.addXmlElement("Shadow",get(i).infoString());
  } 
  return result;
 }
//---
public void 
 infoOn(ClientFrameAWT aClient)
 { 
  aClient.outAlways("\nShadows -  User: "+user+"   Connection: "+clientName);
  for (int i=0;i<size();i++)
  {
   aClient.outAlways(get(i).infoString());
  }
  aClient.flush();
 }
//---
public String 
 infoString()
 { 
  // getUser is used so that the connection name appears when no user is set.
  return super.infoString()+" User: "+getUser();
 }  
//---  
public void
 setUser(String theUser) 
 {
  user = theUser;
 }
//---
public void 
 addShadow(DialogShadow shadow,String dialogName,String dialogClsName,ParameterHashtable parms)
 {
  // This works like the class-name form but takes a ready instance, so nothing is loaded by
  // reflection.
  add(shadow);
  last().setParms(this,dialogName,dialogClsName,parms);
  if (size() > 1) last().setParentDialog(get(size()-2));
  last().addChildShadowsTo(this);
 } 
//---
public boolean containsShadow(String shadowName)
 {
  boolean result = false;
  // This strips the name the same way searchShadow does, so the method is true exactly when
  // searchShadow would find a real shadow instead of the dummy.
  String plainShadowName = MsSystem.stringBehind(shadowName,'@');        
  for (int i=size()-1;i>=0;i--)
   if (get(i).isDialogName(plainShadowName)) {result = true; break;}
  return result;  
 }

}
