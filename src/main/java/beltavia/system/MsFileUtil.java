/*
 * Static text-file helpers built on java.io: writing one line or an MsStrings list to a file, and
 * reading a file back either as one StringBuffer or as MsStrings lines. Errors while writing or
 * reading lines are printed rather than thrown, while readFile turns any failure into a
 * RuntimeException.
 */
package beltavia.system;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class MsFileUtil extends MsObject
{
public MsFileUtil()
{
}
public MsFileUtil(int debugBit)
{
	super(debugBit);
}
public MsFileUtil(Integer debugBit)
{
	super(debugBit);
}
public MsFileUtil(MsObject parent)
{
	super(parent);
}
public MsFileUtil(boolean withDump)
{
	super(withDump);
}
/**
 * Replaces any existing file; the line is followed by the platform line separator.
 */
public static void createFile(String filename, String line)
{
	try
	{
		File outputFile = new File(filename);
		OutputStreamWriter outputWriter = new FileWriter(outputFile);
		BufferedWriter bw = new BufferedWriter(outputWriter);
		bw.write(line);
		bw.newLine();
		bw.close();
		outputWriter.close();
	}
	catch(IOException e)
	{
		System.out.println("Fehler bei create! " + filename);
	}
}
public static void main(String[] args)
{
	MsFileUtil msFileUtil = new MsFileUtil();
	msFileUtil.readFileAsStrings("C:\\work\\items.txt").show();
}
/**
 * Reads the whole file in one read sized by available() and decodes it with the platform default
 * charset.
 */
public static StringBuffer readFile(String filename)
{
	byte[] bytes = null;
	try
	{
		FileInputStream inputStream = new FileInputStream(new File(filename));
		bytes = new byte[inputStream.available()];
		inputStream.read(bytes);
		inputStream.close();
	}
	catch(Exception e)
	{
		throw new RuntimeException(e.getMessage());
	}
	return new StringBuffer(new String(bytes));
}
/**
 * directory must end with a separator, since the two parts are joined by concatenation.
 */
public static StringBuffer readFile(String directory, String filename)
{
	return readFile(directory + filename);
}
public static void createFile(String filename, MsStrings lines)
{
	try
	{
		File outputFile = new File(filename);
		OutputStreamWriter outputWriter = new FileWriter(outputFile);
		BufferedWriter bw = new BufferedWriter(outputWriter);
		for(int i = 0; i < lines.size(); i++)
		{
			bw.write(lines.get(i).get());
			bw.newLine();
		}
		bw.close();
		outputWriter.close();
	}
	catch(IOException e)
	{
		System.out.println("Fehler bei create! " + filename);
	}
}
/**
 * Line terminators are dropped; after an IOException the lines read so far are returned, so a
 * missing file yields an empty list.
 */
public static MsStrings readFileAsStrings(String filename)
{
	MsStrings lines = new MsStrings();
	try
	{
		BufferedReader in = new BufferedReader(new FileReader(filename));
		String line;
		while((line = in.readLine()) != null)
		{
			lines.add(new MsString(line));
		}
		in.close();
	}
	catch(IOException e)
	{
		System.out.println(e.toString());
	}
	return lines;
}
/**
 * directory must end with a separator, since the two parts are joined by concatenation.
 */
public static MsStrings readFileAsStrings(String directory, String filename)
{
	return readFileAsStrings(directory + filename);
}
}
