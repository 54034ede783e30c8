/*
 * Byte input stream over a string that also stores a position value for seek and getPointer.
 */
package beltavia.system;

import java.io.StringBufferInputStream;

public class MsStringBufferInputStream extends StringBufferInputStream {
  protected long pointer;
  protected int count = 0;

  public MsStringBufferInputStream(String string) {
    super(string);
  }
  public long getPointer() {
    return pointer;
  }

  public String readLine() {
    // Each call advances count. The first three calls return fixed lines, and every later call
    // returns null.
    count++;
    if ( count == 1 ) return "Root";
    if ( count == 2 ) return "KEy sdfd";
    if ( count == 3 ) return "/Root";
    else return null;
  }
  public void seek(long pointer) {
    this.pointer = pointer;
  }
}
