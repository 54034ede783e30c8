/*
 * Loads a key=value configuration file into a Properties object and creates the log, temp and work
 * folders it names, then serves lookups, updates and a printed listing from that object. The file
 * path comes from getConfigFilename, which switches on MsSystem.queryVisualAge(). loadProperties
 * must run before getProperty, setProperty or showOn, since installationSettings stays null until
 * then. The static configWrite edits the file on disk directly and leaves any loaded instance
 * unchanged.
 */
package beltavia.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

public class MsProperties {
  protected Properties installationSettings;


  public static void configWrite( String key, String value ) throws FileNotFoundException, IOException {
  	configWrite( getConfigFilename (), key, value );  	
  }
  	

  public static void configWrite( String cfg, String key, String value ) throws FileNotFoundException, IOException {
	  
	  InputStreamReader reader = new FileReader( cfg );
	 
	   StringBuffer buf = new StringBuffer();
	   while (reader.ready())  {
		 int c = reader.read();
		 buf.append ((char)c);
	   }
	   reader.close ();
	   
	   String s = buf.toString();
	   
	   String t = "";
	   String u = s;
	   int c = 0;
	   // Only the first occurrence of the key text is replaced, from there up to the next line
	   // break; if the key is absent the file is written back unchanged. For "a=1\r\nb=2" with key
	   // a and value 5, c=3 keeps "\r\nb=2", giving "a=5\r\nb=2".
	   if ( (c=s.indexOf( key ) ) >= 0) {
	   	t = t+  s.substring( 0, c )+ key + "="+ value;
	   	u = s.substring( c );
	   	
	   	if ( (c=u.indexOf( "\r\n" )) > 0 || (c=u.indexOf( MsSystem.getPropertyLineSeparator() )) > 0) {
	   		u = u.substring( c );
	   	} else {
	   		// With no later line break the key sits on the last line, so the rest of that line is
	   		// dropped.
	   		u = "";
	   	}
	   }
	   t = t  +u;
	   
	   FileWriter writer = new FileWriter( cfg );
	   writer.write( t );	   
	   writer.close ();
	  
  }  
  
  
public static String getConfigFilename() {
	if (MsSystem.queryVisualAge()) {
		return "c:\\teamworknet\\teamworknet.cfg";
		
	} else {
		return "teamworknet.cfg";
	}
}


 private String[] getItems( String input ) {
  ArrayList array = new ArrayList();
  // Splits on ';' or ':' with empty tokens skipped, so "a;b::c" gives a, b and c.
  StringTokenizer tokens = new StringTokenizer(input, ";:");
  
  while ( tokens.hasMoreTokens() )
	array.add(tokens.nextToken());

  String[] result = new String[array.size()];
  array.toArray(result);
  return result;
  }
  

public String getProperty(String name, String value) {
	return installationSettings.getProperty(name, value);
	}


public void loadProperties() {
	installationSettings = new Properties();

	// A missing file leaves an empty Properties, so getProperty returns its defaults and no
	// folders are made.
	if(!(new File(getConfigFilename())).exists()) return;
	    
	try {
		FileInputStream ffs = new FileInputStream(getConfigFilename());
		System.out.println("read Properties: "+getConfigFilename());
		installationSettings.load(ffs);
		ffs.close();
		// the working folders it names, for every program started here
		for (String folder : new String[] {"logfilePath", "tempPath", "workPath"})
			new File(installationSettings.getProperty(folder, ".")).mkdirs();

	} catch (IOException e) {
		MsSystem.println("MsProperties - loadProperties(): "+e);
		}
	
	}
	
	
public static void main(String[] args) {
	MsProperties properties = new MsProperties();
	MsSystem.println("started");
	properties.loadProperties();
    
	MsSystem.println("" + properties.getProperty("portdfdf", "1233"));
	MsSystem.println("logfilePath: " + MsSystem.getProperty("logfilePath", "default"));
	}
	
	
public void setProperty(String key, String value) {
	installationSettings.setProperty(key, value);
	}
	
	
public void showOn(PrintStream stream) {
	stream.println("***********  PROPERTIES ************");
	stream.println("File: "+getConfigFilename());
	installationSettings.list(stream);
	stream.flush();
	}
	
	
	public void start() {
		
	}

}
