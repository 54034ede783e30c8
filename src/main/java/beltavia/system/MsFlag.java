/*
 * Success flag that starts true; setError clears it and keeps the exception and status that
 * infoString shows, while set(true) leaves an earlier status and exception in place.
 */
package beltavia.system;

public class MsFlag extends MsObject
{
protected boolean queryOk = true;
protected String status = "";
protected Exception exception;
public MsFlag()
{
}
public MsFlag(MsObject parent)
{
	super(parent);
}
public boolean get()
{
	return queryOk;
}
public String infoString()
{
	return queryOk ? "Ok" : "Error: " + status;
}
public void set(boolean flag)
{
	queryOk = flag;
}
public void setError(Exception exception, String errorStatus)
{
	queryOk = false;
	this.exception = exception;
	status = errorStatus;
}
public void setError(String errorStatus)
{
	setError(new Exception(), errorStatus);
}
public String toString()
{
	return infoString();
}
}
