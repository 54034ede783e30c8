/*
 * Abstract output stream with an optional log file. logTo creates the LogFile and switches
 * queryLogging on. logln writes whenever a log file exists, whatever the flag says.
 */
package beltavia.system;

import java.io.OutputStream;

public abstract class MsOutputStream extends OutputStream
{
	protected boolean queryLogging=false;
	protected beltavia.system.LogFile logFile;
public MsOutputStream()
{
	super();
}
public void createLogFile(String name){
logFile = new LogFile(name);
}
public void flush() {}
public void logln(String s){
	if(logFile!=null)logFile.logln(s);
}
public void logTo(String filename){
	try{
	createLogFile(filename);
	// The flag is set only after createLogFile returns, so an exception there leaves logging off
	// and only prints the file name.
	queryLogging=true;
	}catch(Exception e){System.out.println("Exception in: MsOutputStream logTo: "+filename);}
}
	public boolean queryLogging(){return queryLogging;}
	public void setLoggingEnabled(boolean aCmd){queryLogging=aCmd;}
}
