/*
 * Adds line-oriented helpers to BufferedWriter for indented text and simple tag lines. Each helper
 * except tab and writeTo ends with newLine, which writes the platform line separator.
 */
package beltavia.system;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

public class MsBufferedWriter extends BufferedWriter
{
	public MsBufferedWriter(Writer writer)
	{
		super(writer);
	}
	
	public MsBufferedWriter(Writer writer, int buffersize)
	{
		super(writer, buffersize);
	}
	
	public void newLines(int count) throws IOException
	{
		for(int i=0; i<count; i++)
			newLine();
	}
	
	public void tab() throws IOException
	{
		// One indentation level is four spaces, so writeWithTabs(2, "x") writes eight spaces and
		// then x.
		write("    ");
	}
	
	public void writeln(String lineString) throws IOException
	{
		write(lineString);
		newLine();
	}
	
	public void writetab(String lineString) throws IOException
	{
		tab();
		write(lineString);
		newLine();
	}
	
	public void writeTag(String tag, String value) throws IOException
	{

		// Spaces sit inside the tags, so writeTag("a", "1") writes "<a> 1 </a>" followed by a line
		// break.
		write
		(
				new StringBuffer()
				.append("<")
				.append(tag)
				.append("> ")
				.append(value)
				.append(" </")
				.append(tag)
				.append(">")
				.toString()
		);
		newLine();
	}
	
	public void writeTo(MsAbstractCollection listOfStrings, String indent) throws IOException
	{
	}
	
	public void writeTagStart(String tag) throws IOException
	{

		write
		(
				new StringBuffer()
				.append("<")
				.append(tag)
				.append("> ")
				.toString()
		);
		newLine();
	}
	
	public void writeTagStop(String tag) throws IOException
	{

		// Like writeTagStart, this leaves a space after the closing bracket, before the line
		// break.
		write
		(
				new StringBuffer()
				.append("</")
				.append(tag)
				.append("> ")
				.toString()
		);
		newLine();
	}
	
	public void writeWithTabs(int count, String lineString) throws IOException
	{
		for(int i=0; i<count; i++)
			tab();
		
		write(lineString);
		newLine();
	}
	
	public void writeln(MsString lineString) throws IOException
	{
		writeln(lineString.get());
	}
	
}
