/*
 * Describes one print job: its name, output file, owning thread id, start time, a status stage and
 * a percentage. The job* methods move it through the XML, PDF and email stages. Each start resets
 * progress to 0 and each end sets it to 100. tableName renders the state as one pipe-separated
 * row.
 */
package beltavia.system;

public class DruckJobDescription extends MsObject
{
 /**
  * Status codes in stage order; getStatusString maps each to a display text and any other value to
  * "????".
  */
 static final int XML_STARTED = 1;
 static final int XML_END     = 2;
 static final int XSL_STARTED = 3;
 static final int XSL_END     = 4;
 static final int EMAIL_STARTED = 5;
 static final int EMAIL_SEND     = 6;

 protected String jobName = "???";
 protected String fileName;
 protected int status;
 protected int progress;
 protected String startTime;
 protected ObjectId thread; 
public
 DruckJobDescription() 
 {
  super();
  createId();
  status = XML_STARTED;   
 }
//--- 
public
 DruckJobDescription(int id)
 {
  // Unlike the no-argument and parent constructors, this one and the Integer and boolean ones set
  // no status, so it stays 0 and shows as "????".
  super(id);
 }
//---
public
 DruckJobDescription(Integer id)
 {
  super(id);
 }
//---
public 
 DruckJobDescription(MsObject parent)
 {
  super(parent);
  createId();
  status = XML_STARTED;
 }
//---
public 
 DruckJobDescription(MsObject parent,ObjectId thread)
 {
  this(parent);
  this.thread = thread;
  setStartTime();
 }
//---
public
 DruckJobDescription(boolean active)
 {
  super(active);
 }
//---
public String  
 getFileName() {return fileName;} 
//---
public String  
 getJobName() {return jobName;}
//---
public String 
 getProgressString()
 {
  return progress+" %";
 }
//--- 
public String  
 getStatusString()
 {
  if (status == XML_STARTED) return "XML wird erstellt";
  if (status == XML_END) return "XML fertig";
  if (status == XSL_STARTED) return "PDF wird erstellt ";
  if (status == XSL_END) return "PDF fertig";
  if (status == EMAIL_STARTED) return "Email wird erstellt";
  if (status == EMAIL_SEND) return "Email abgeschickt";
  return "????"; 
 } 
//---
public ObjectId 
 getThread() {return thread;}
//---
public String 
 getTimeString() {return startTime;} 
//---
public void
 jobEndEMail()
 {
  status = EMAIL_SEND;
  progress = 100;
 }
//---
public void
 jobEndXml()
 {
  status = XML_END;
  progress = 100;
 }
//---
public void
 jobEndXsl()
 {
  status = XSL_END;
  progress = 100;
 }
//---
public void
 jobProgressXml()
 {
  // Adds one percentage point per call; jobStartXsl and jobStartEMail reset it to 0.
  progress += 1;
 }
//---
public void
 jobStartEMail()
 {
  status = EMAIL_STARTED;
  progress = 0;
 }
//---
public void
 jobStartXsl()
 {
  status = XSL_STARTED;
  progress = 0;
 }
//---
public boolean
 queryActive()
 {
  // Only XSL_END ends activity; a job at EMAIL_SEND still counts as active.
  if (status != XSL_END) return true;
  else return false;
 }
//---
public void  
 setFileName(String fileName) 
 {
  this.fileName = fileName;
 }  
//---
public void  
 setJobName(String jobName) 
 {
  this.jobName = jobName;
 }
//---  
public void
 setStartTime()
 {
  startTime = MsAppserverDate.getDateTimeNoString();
 }
//---
public void 
 setThread(ObjectId thread) 
 {
  this.thread = thread;
 }
//---
public String
 tableName()
 {
  // Example: job "Rechnung" at XML_END gives "Rechnung|XML fertig|100 %|" followed by the start
  // time, or "null" if setStartTime never ran.
  return jobName+"|"+getStatusString()+"|"+getProgressString()+"|"+getTimeString();
 } 
 
}
