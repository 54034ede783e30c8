package beltavia.system;

/**
 * A lock that can be acquired, tried for a time and released (Mutex).
 */
public interface Sync {

	/**
	 * Waits until the lock is free and takes it.
	 */
	public void acquire() throws InterruptedException;

	/**
	 * Waits at most msecs milliseconds for the lock; true if it was taken.
	 */
	public boolean attempt(long msecs) throws InterruptedException;

	public void release();
}
