/*
 * Builds a per-session web page by copying a template file into the web server directory and
 * inserting a session id right after the first occurrence of a fixed marker; all other text is
 * copied unchanged.
 */
package beltavia.system;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class MsPortalPageGenerator extends MsObject {

public MsPortalPageGenerator() {
	super();
}

public MsPortalPageGenerator(MsObject aObject) {
	super(aObject);
}

static String defaultPageName="\\TeamworkNet\\TeamworkNetPortal.txt";
static String webserverRoot="\\Programme\\Apache Group\\Apache\\htdocs\\";

/**
 * Copies the default page to the web server root, inserting the session id
 * behind the sessionId value marker.
 */
public static void createPage(String pageName,String sessionId) {
	String fillIn="sessionId\" VALUE =\"";

	try{
		File theFile=new File(defaultPageName);
		// The buffer is sized from the file length and filled by a single read call; red is the
		// number of chars actually read and limits every later write.
		char[] inBuffer=new char[(int)theFile.length()];
		FileReader in=new FileReader(defaultPageName);
		OutputStreamWriter out=new FileWriter(webserverRoot+pageName);
		int red=in.read(inBuffer);
		String testString= new String(inBuffer,0,red);
		int startIndex=testString.indexOf(fillIn);
		// Example: with the 19-char marker found at index 40, chars 0 to 58 are written first,
		// then the id, then chars 59 up to red.
		out.write(inBuffer,0,startIndex+fillIn.length());
		out.write(sessionId.toCharArray(),0,sessionId.length());
		out.write(inBuffer,startIndex+fillIn.length(),red-(startIndex+fillIn.length()));
		out.close();
		in.close();
	}catch(IOException ioError){System.out.println("File Error createPage: "+ioError.toString());}
}
public static void main(String[] args) {
	createPage("21.html", "987654321");
}
}
