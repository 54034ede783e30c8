/*
 * Collects written bytes in a buffer and moves them into a Swing text area in batches. It trims
 * the area's text from the front so its length stays bounded, and logs each batch when logging is
 * on.
 */
package beltavia.system;

import javax.swing.JTextArea;

public class SwingOutputStream extends beltavia.system.MsOutputStream {
	protected int maxBufLen=1000;
	protected int maxOutLen=28000;
	protected int cutLen=5000;
	protected StringBuffer buffer;
	protected JTextArea textArea;
	public SwingOutputStream() {
		super();
		buffer=new StringBuffer();
	}
	public SwingOutputStream(JTextArea ta) {
		this();
		textArea=ta;
	}
	/**
	 * Each pass of the trim loop drops the first maxOutLen-cutLen characters: a 30000-character
	 * result loses its first 23000 and keeps 7000.
	 */
	public void flush() {
		int maxLen=maxOutLen;
		String out=new StringBuffer(textArea.getText()).append(buffer.toString()).toString();
		if (out.length()>maxLen) {
			while (out.length()>maxLen) {
				out=out.substring(maxLen-cutLen,out.length());
			}
			textArea.setText(out);
		} else {
			textArea.append(buffer.toString());
		}
		if (queryLogging)
			logln(buffer.toString());
		buffer=new StringBuffer();
	}
	/**
	 * Each int is stored as one char, and flush runs once the buffer passes maxBufLen, at 1001
	 * characters.
	 */
	public void write(int b) throws java.io.IOException {
		buffer.append((char)b);
		if (buffer.length()>maxBufLen)
			flush();
	}
}
