/*
 * Reads a text file line by line into an MsStrings list or a String array, in several variants
 * that take either a File or a directory and file name. Every variant opens its own BufferedReader
 * into the shared fileReader field. Some variants first call countLines to size the result and
 * then make a second pass over the file. On an IOException, the message is printed and whatever
 * was collected so far is returned. Progress is printed through MsSystem.println every 1000 lines.
 */
package beltavia.system;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MsBufferedFileReader extends MsAbstractObject
{
	/**
	 * Reassigned by every method that opens a file, so readLine and readNext act on whichever
	 * reader was opened last.
	 */
	protected BufferedReader fileReader;
	
	/**
	 * Each readLine result is wrapped and added before the loop test, so the loop stops after the
	 * entry holding the final null is added and that entry stays last in the list; a 3-line file
	 * yields 4 entries.
	 */
	public MsStrings build(File myFile)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + myFile);
		int numberOfFoundeLines = 0;
		MsStrings myStrings = new MsStrings();
		try
        {
		    fileReader = new BufferedReader(new FileReader(myFile));
		    do
        	{
		    	numberOfFoundeLines++;
		    	if((numberOfFoundeLines%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buildStrings4: Item " + numberOfFoundeLines);
		    	
		    	// last() is the entry just added here, which is why the while test can check it
		    	// for the end of the file.
		    	myStrings.add(new MsString(fileReader.readLine()));
			}
		    while(myStrings.last().get() != null);
		    fileReader.close();
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return myStrings;
	}

	/**
	 * Makes two passes: countLines opens and closes the file to get the count, then the file is
	 * reopened and exactly that many lines are read.
	 */
	public MsStrings build3(File myFile)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + myFile);
		int numberOfFoundeLines = countLines(myFile);
		MsStrings myStrings = new MsStrings();
		myStrings.ensureCapacity(numberOfFoundeLines);
		try
        {
		    fileReader = new BufferedReader(new FileReader(myFile));
		    for(int i=0; i<numberOfFoundeLines; i++)
        	{
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buildStrings3: Item " + i);
		    	  // Only the println is governed by the if; this add runs on every pass of the
		    	  // loop.
		    	  myStrings.add(new MsString(fileReader.readLine()));
			}
		    fileReader.close();
		    return myStrings;
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return myStrings;
	}

	/**
	 * Reads the file the same way as build, including the trailing entry that wraps the null.
	 */
	public MsStrings build4(File myFile)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + myFile);
		int numberOfFoundeLines = 0;
		MsStrings myStrings = new MsStrings();
		try
        {
		    fileReader = new BufferedReader(new FileReader(myFile));
		    do
        	{
		    	numberOfFoundeLines++;
		    	if((numberOfFoundeLines%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buildStrings4: Item " + numberOfFoundeLines);
		    	
		    	myStrings.add(new MsString(fileReader.readLine()));
			}
		    while(myStrings.last().get() != null);
		    fileReader.close();
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return myStrings;
	}

	/**
	 * The array length comes from a full counting pass, and each slot is then filled by a second
	 * read of the file.
	 */
	public String[] buildStrings(File myFile)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + myFile);
	    String stringBuffer[] = new String[countLines(myFile)];
		try
        {
		    fileReader = new BufferedReader(new FileReader(myFile));
		    for(int i=0; i<stringBuffer.length; i++)
        	{
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buldStings: Item " + i);
		    	
				stringBuffer[i] = fileReader.readLine();
			}
		    fileReader.close();
		    return stringBuffer;
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return stringBuffer;
	}
	
	/**
	 * The two parts are joined with no separator added, so fileDir must end with one, as in
	 * "C:\\work\\" + "a.csv".
	 */
	public MsStrings buildStrings(String fileDir, String fileName)
	{
		return buildStrings(fileDir + fileName);
	}
	
	public String[] buildStrings1(String fileDir, String fileName)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + fileDir + ", " + fileName);
	    // The array is fixed at 1000000 slots, counting the terminating null that is stored too.
	    // Every slot after it stays null.
	    String stringBuffer[] = new String[1000000];
	    String aStringLine = "";
	    int i = 0;
		try
        {
		    fileReader = new BufferedReader(new FileReader(fileDir + fileName));
		    aStringLine = readLine();
		    while(true)
        	{
		    	i++;
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buldStings: Item " + i);
		    	// The line is stored before the null check, so for a 3-line file indices 0 to 2
		    	// hold the lines and index 3 holds null.
		    	stringBuffer[i-1] = aStringLine;
		    	if(aStringLine == null)
		          break;
		    	aStringLine = readLine();
			}
		    fileReader.close();
		    return stringBuffer;
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return stringBuffer;
	}
	
	public String[] buildStrings2(String fileDir, String fileName)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + fileDir + ", " + fileName);
	    String stringBuffer[] = new String[countLines(fileDir, fileName)];
		try
        {
		    fileReader = new BufferedReader(new FileReader(fileDir + fileName));
		    for(int i=0; i<stringBuffer.length; i++)
        	{
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buldStings: Item " + i);
		    	fileReader.readLine();
				stringBuffer[i] ="RRR";
			}
		    fileReader.close();
		    return stringBuffer;
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return stringBuffer;
	}
	
	public MsStrings buildStrings3(String fileDir, String fileName)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + fileDir + ", " + fileName);
		// countLines reassigns fileReader and closes it before the reader is reopened below; the
		// shared field needs this order.
		int numberOfFoundeLines = countLines(fileDir, fileName);
		MsStrings myStrings = new MsStrings();
		myStrings.ensureCapacity(numberOfFoundeLines);
		try
        {
		    fileReader = new BufferedReader(new FileReader(fileDir + fileName));
		    for(int i=0; i<numberOfFoundeLines; i++)
        	{
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buildStings3: Item " + i);
		    	  myStrings.add(new MsString(fileReader.readLine()));
			}
		    fileReader.close();
		    return myStrings;
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return myStrings;
	}
	
	/**
	 * Reads the first line before the loop and adds each line before checking it. Like build, it
	 * adds the ending null as a final entry.
	 */
	public MsStrings buildStrings4(String fileDir, String fileName)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + fileDir + ", " + fileName);
		MsStrings myStrings = new MsStrings();
	    String aStringLine = "";
	    int i = 0;
		try
        {
		    fileReader = new BufferedReader(new FileReader(fileDir + fileName));
		    aStringLine = readLine();
		    do
        	{
		    	i++;
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buildStrings4: Item " + i);
		    	
		    	myStrings.add(new MsString(aStringLine));
		    	if(aStringLine == null)
		    	  break;
		    	aStringLine = fileReader.readLine();
			}
		    while(true);
		    fileReader.close();
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return myStrings;
	}
	
	public int countLines(File myFile)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + myFile);
	    String aStringLine = "";
	    int i = 0;
		try
        {
		    fileReader = new BufferedReader(new FileReader(myFile));
		    aStringLine = readLine();
		    while(true)
        	{
		    	i++;
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - countLines: Item " + i);
		    	aStringLine = fileReader.readLine();
		    	if(aStringLine == null)
		          break;
			}
		    fileReader.close();
		    return i;
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return i;
	}

	/**
	 * Works like the File overload, but only tests each further read against null and keeps
	 * nothing.
	 */
	public int countLines(String fileDir, String fileName)
	{
	    MsSystem.println("ImportDataReader - buildStrings: " + fileDir + ", " + fileName);
	    String aStringLine = "";
	    int i = 0;
		try
        {
		    fileReader = new BufferedReader(new FileReader(fileDir + fileName));
		    aStringLine = readLine();
		    while(true)
        	{
		    	i++;
		    	if((i%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buldStings: Item " + i);
		    	if(fileReader.readLine() == null)
		          break;
			}
		    fileReader.close();
		    return i;
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return i;
	}

	/**
	 * Prints up to 5200 numbered lines from a fixed path and returns early at the end of the file.
	 */
	void demo()
	{
		try
        {
		    fileReader =
		    	  new BufferedReader
		    	  	(new InputStreamReader
		    	  		(new BufferedInputStream(new FileInputStream("/data/maschs.exp"))));
		    for(int i=0; i<5200; i++)
        	{
		    	String aStringLine = readLine();
		    	if(aStringLine == null)
		    		return;
		    	System.out.println(i + ": " + aStringLine);
			}
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }

	}
	
	/**
	 * Runs the single-path buildStrings on a sample CSV and shows the result.
	 */
	public static void main(String[] args)
	{
		new MsBufferedFileReader().buildStrings("C:\\work\\Sample Customers.csv").show();
	}
	
	/**
	 * Delegates to the shared field, so it works only after some method has assigned fileReader.
	 */
	public String readLine() throws java.io.IOException
	{
		return fileReader.readLine();
	}
	
	/**
	 * Advances the shared reader by up to 1000 characters; the characters read are not kept.
	 */
	public void readNext() throws java.io.IOException
	{
		char[] theBuffer = new char[1000];
		int offset=0, len=1000; 
		fileReader.read(theBuffer, offset, len);
	}
	
	
	/**
	 * The loop checks for null before adding anything, so an N-line file gives exactly N entries
	 * and an empty file gives an empty list.
	 */
	public MsStrings buildStrings(String absoluteFileName)
	{

	    MsSystem.println("ImportDataReader - buildStrings: " + absoluteFileName);
	    MsStrings stringBuffer = new MsStrings();
	    String aStringLine = "";
		int numberOfFoundeLines = 0;
		try
        {
		    fileReader = new BufferedReader(new FileReader(absoluteFileName));
		    aStringLine = readLine();
		    // Reads ahead one line per pass: the current line is stored, then the next is fetched
		    // for the loop test.
		    while(aStringLine != null)
        	{
		    	numberOfFoundeLines++;
		    	if((numberOfFoundeLines%1000) == 0)
		    	  MsSystem.println("ImportDataReader - buldStrings: Item " + numberOfFoundeLines);
		    	
				stringBuffer.add(new MsString(aStringLine));
				aStringLine = readLine();
			}
		    fileReader.close();
        }
        catch(IOException e)
        {
        	System.out.println(e.toString());
        }
		return stringBuffer;
	}
	
	
	
}
