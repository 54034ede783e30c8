/*
 * Thread subclass whose constructors each hand their arguments unchanged to the matching Thread
 * constructor; it adds a package-visible frame field and no behaviour of its own.
 */
package beltavia.system;

/**
 * Wenn ein MsFrame in einem neuen Thread aufgerufen wird, so landet man
 * hier.
 */
public class MsFrameThread extends Thread {
  MsFrame frame;

  public MsFrameThread() {
    super();
  }

  public MsFrameThread(Runnable target) {
    super(target);
  }

  public MsFrameThread(Runnable target, String name) {
    super(target, name);
  }

  public MsFrameThread(String name) {
    super(name);
  }

  public MsFrameThread(ThreadGroup group, Runnable target) {
    super(group, target);
  }

  public MsFrameThread(ThreadGroup group, Runnable target, String name) {
    super(group, target, name);
  }

  public MsFrameThread(ThreadGroup group, String name) {
    super(group, name);
  }
}
