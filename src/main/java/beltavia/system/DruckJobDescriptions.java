/*
 * Tracks print jobs for a DialogManager parent, one DruckJobDescription per thread id taken from
 * incoming XmlMessages. jobStartXml opens the print-manager frame when the dialog manager asks for
 * it and appends a job. The other job* handlers find the job by the message's thread, advance it
 * and refresh the frame. The frame reference is shared state: the frame clears it via
 * resetDruckJobFrame when closed or cancelled, so a later job can open a new one.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class DruckJobDescriptions extends MsAbstractCollection
{
 /**
  * Null while no frame is open; openDruckManager creates at most one at a time.
  */
 protected DruckManagerFrame druckManager;
public DruckJobDescriptions () {super();}
public DruckJobDescriptions (Integer id) 
{
 super(id); 
}
public DruckJobDescriptions (MsObject parent) 
{
 super(parent); 
}
public DruckJobDescriptions (boolean active) 
{
 super(active); 
}
//---
public DruckJobDescription
 get(int index)
 {
  return (DruckJobDescription) elements.get(index); 
 }
//---
public DruckJobDescription
 getDescription(XmlMessage xmlMessage)
 {
  // Precondition: the message must carry a thread id, since equals is called on it. Returns the
  // first job with that thread, or null.
  ObjectId messageThread = xmlMessage.getObjectId("thread");
  for (int i=0;i<size();i++)
  {
   if (messageThread.equals(get(i).getThread())) return get(i); 
  }
  return null;
 }
//---
public DialogManager
 getDialogManager() 
 {
  // Precondition: the parent must be a DialogManager, otherwise the cast throws.
  return (DialogManager) parent();
 } 
//---
public ParameterHashtable 
 getJobData(boolean onlyActive)
 {
  String[] thePattern = {"NamedObjectId","druckJob",
                         "NamedObjectIds","druckJobs"};
  ParameterHashtable result = new ParameterHashtable(thePattern);
  // onlyActive keeps only jobs whose queryActive is true, that is every job not yet at XSL_END.
  if (onlyActive) result.putNamedObjectIdsAndId("druckJobs","druckJob",getOnlyActiveJobs().asTableIds());
  else result.putNamedObjectIdsAndId("druckJobs","druckJob",asTableIds());
  return result;
 }
//---
public DruckJobDescriptions 
 getOnlyActiveJobs()
 {
  DruckJobDescriptions result = new DruckJobDescriptions();
  for (int i=0;i<size();i++)
  {
   if (get(i).queryActive()) result.add(get(i));
  } 
  return result;
 }
//---
public synchronized void  
 jobEndXml(XmlMessage xmlMessage)
 {
  // Each getDescription call repeats the linear search; a message for an unknown thread changes
  // nothing.
  if (getDescription(xmlMessage) != null) 
  {
   getDescription(xmlMessage).jobEndXml();
   getTheDataForDruckManager();
  }  
 }
//---
public synchronized void  
 jobEndXsl(XmlMessage xmlMessage)
 {
  if (getDescription(xmlMessage) != null)
  {
   getDescription(xmlMessage).jobEndXsl();
   getTheDataForDruckManager();
  }
  // The close check runs whether or not a job matched the message, and only when the dialog
  // manager asks to close after printing.
  if ((druckManager != null) && getDialogManager().queryCloseDruckmanagerAfterPrinting()) 
  {
   druckManager.closeIt();
   druckManager = null;
  }
 }
//---
public void  
 jobProgressXml(XmlMessage xmlMessage)
 {
  if (getDescription(xmlMessage) != null)
  {
   getDescription(xmlMessage).jobProgressXml();
   getTheDataForDruckManager();
  }  
 }
//---
public synchronized void 
 jobStartXml(XmlMessage xmlMessage)
 {
  queryOpenDruckManager();
  // The job takes this collection as parent and the message's thread id, which later messages use
  // to find it.
  add(new DruckJobDescription(this,xmlMessage.getObjectId("thread")));
  last().setJobName(xmlMessage.getString("jobName").get());
  getTheDataForDruckManager();
 }
//---
public void 
 jobStartXsl(XmlMessage xmlMessage)
 {
  if (getDescription(xmlMessage) != null)
  {
   getDescription(xmlMessage).jobStartXsl();
   getDescription(xmlMessage).setFileName(xmlMessage.getString("fileName").get());
   getTheDataForDruckManager();
  }  
 }
//---
public DruckJobDescription
 last(){return get(size()-1);}
//---
public static void 
 main(String[] arg)
 {
  DruckJobDescriptions xx = new DruckJobDescriptions();
  String[] thePattern = {};
  ParameterHashtable ph = new ParameterHashtable(thePattern);
  XmlMessage xm = new XmlMessage("client xcxcxcx","receiver","request","jobStartXml",ph);
  xx.jobStartXml(xm);
 }  
//---
public  void
 queryOpenDruckManager()
 {
  // Opens only when no frame exists and the dialog manager asks for one.
  if ((druckManager == null) && getDialogManager().queryOpenDruckManager()) openDruckManager(); 
 }
//---
public void 
 resetDruckJobFrame()
 {
  druckManager = null;
 } 
//---
public DruckJobDescription
 searchId(ObjectId theId)
 {
  return (DruckJobDescription) basicSearchId(theId);
 } 
//---
public void
 closeDruckManager()
 {
  if (druckManager != null)
  {
   // closeIt on the frame already calls resetDruckJobFrame; the field is cleared here as well.
   druckManager.closeIt();
   druckManager = null;
  }
 } 
//---
public void
 getTheDataForDruckManager()
 {
  if (druckManager != null) druckManager.getTheData();
 } 
//---
public void
 openDruckManager()
 {
  if (druckManager == null)
  {
   druckManager = new DruckManagerFrame(this);
   // The frame is registered under the name DruckManager before it is started. It is then placed
   // on the desktop when one is in use or started standalone, and finally filled with the job
   // list.
   getDialogManager().getDialoge().addDialog(
    druckManager,
    "DruckManager",
    false);
   if (MsSystem.getDialogManager().queryDesktop())  
   {
    MsSystem.getDialogManager().addFrameToDesktop(druckManager);
    druckManager.start(MsSystem.getDialogManager().getDesktop(),null);
   }
   else
   {
    druckManager.start();
   }
   getTheDataForDruckManager();
  }
 } 
//---
public boolean
 queryDruckManagerActive()
 {
  if (druckManager != null) return true;
  else return false;
 }
//---
public synchronized void  
 jobEndEMail(XmlMessage xmlMessage)
 {
  if (getDescription(xmlMessage) != null) 
  {
   getDescription(xmlMessage).jobEndEMail();
   getTheDataForDruckManager();
  }
  // Same close rule as jobEndXsl, so a job that ends with email also closes the frame.
  if ((druckManager != null) && getDialogManager().queryCloseDruckmanagerAfterPrinting())
  {
   druckManager.closeIt();
   druckManager = null;
  }
 }

//---
public void 
 jobStartEMail(XmlMessage xmlMessage)
 {
  if (getDescription(xmlMessage) != null) 
  {
   getDescription(xmlMessage).jobStartEMail();
   getDescription(xmlMessage).setFileName(xmlMessage.getString("fileName").get());
   getTheDataForDruckManager();
  }  
 }

}
