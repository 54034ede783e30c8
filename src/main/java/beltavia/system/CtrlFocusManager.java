/*
 * Swing DefaultFocusManager with only a no-argument constructor added.
 */
package beltavia.system;

import javax.swing.DefaultFocusManager;

public class CtrlFocusManager extends DefaultFocusManager
{
 public CtrlFocusManager()
  {
   super();
  }
} // CtrlFocusManager
