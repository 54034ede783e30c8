/*
 * Shows written characters in an AWT TextArea. write stores each char both in buffer and in the
 * running copy all, and calls flush once buffer exceeds maxBufLen. flush moves buffer into the
 * area, trimming the area's text when it grows past maxOutLen.
 */
package beltavia.system;

import java.awt.TextArea;
import java.io.IOException;

/** 
 * OutputStream zum Weiterleiten von Ausgaben auf Bildschirm
 */

public class AwtOutputStream extends MsOutputStream {

  /**
   * Buffer length above which write calls flush; with 1000, the 1001st buffered char triggers it.
   */
  protected int maxBufLen = 1000;
  protected int maxOutLen = 28000;
  protected int cutLen = 5000;
  protected StringBuffer buffer = new StringBuffer();
  protected TextArea textArea;

  /**
   * Every char ever written; flush never resets it, and getBufferAsBytes reads it.
   */
  protected StringBuffer all = new StringBuffer();

public AwtOutputStream() {
  super();
}
public AwtOutputStream(TextArea New_text) {
  super();
  textArea = New_text;
}
public void flush() {
  // Buffer ans Ziel weiterleiten
  
  int lmax = maxOutLen;
  String neuer_text = new StringBuffer(String.valueOf(textArea.getText()))
      .append(buffer.toString()).toString();

  // With the defaults, a 30000-char text is cut to its substring from index 23000, keeping the
  // newest 7000 chars.
  if (neuer_text.length() > lmax) {
    while (neuer_text.length() > lmax) {
      neuer_text = neuer_text.substring(lmax - cutLen, neuer_text.length());
    }
    textArea.setText(neuer_text);
  } else
    textArea.append(buffer.toString());

    if (queryLogging) logln(buffer.toString());
  buffer = new StringBuffer();
}
public StringBuffer getBuffer() {
  return buffer;
}
public byte[] getBufferAsBytes() {
  
  all.toString();

  byte[] ret = new byte[all.length()];
  for (int i = 0; i < all.length(); i++)
    ret[i] = (byte) all.charAt(i);

  return ret;
}
public TextArea getTextArea() {
  return textArea;
}
public void setBuffer(StringBuffer New_buffer) {
  buffer = New_buffer;
}
public void setTextArea(TextArea New_text) {
  textArea = New_text;
}
public void write(int ch_int) throws IOException {
  char ch = (char) ch_int;

  //wenn eines dieser Zeichen zwischen den negativen Bytewerten liegt,
  //dann wird hier umgeschrieben

  if (ch_int < 0) {
    // Signed byte values -10, -4 and -28 become chars 246, 252 and 228, the byte value plus 256.
    if (ch_int == -10)
      ch = (char) 246; //ö
    if (ch_int == -4)
      ch = (char) 252; //ü
    if (ch_int == -28)
      ch = (char) 228; //ä
  }

  buffer.append(ch);
  all.append(ch);

  if (buffer.length() > maxBufLen) {
    flush();
  }
}
}
