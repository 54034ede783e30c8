/*
 * Callback contract for progress reporting: start with a maximum, update with message and percent,
 * then end.
 */
package beltavia.system;

public interface ProgressHandler {

	public void endProgress();
	public void progress(String message, int percent);
	public void startProgress(String theText, int maximum);
	
}
