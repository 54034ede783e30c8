package beltavia.system;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.DefaultFocusManager;

public class CtrlIFocusManager extends DefaultFocusManager
{
 // Ctrl+I is swallowed, every other key goes to the default handling
 public void processKeyEvent(Component c, KeyEvent e)
  {
   if (e.getKeyCode() == KeyEvent.VK_I && (e.getModifiers() & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK);
   else super.processKeyEvent(c, e);
  }

} // CtrlIFocusManager
