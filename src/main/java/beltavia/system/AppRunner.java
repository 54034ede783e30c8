package beltavia.system;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * This class runs a Java-App as a thread.
 *  <p>
 *  This class loads the class specified as a parameter
 *  at runtime, creates a Method object for an invocation
 *  of its main method, and starts the thread. When the
 *  thread is started, it invokes the specified class's
 *  main method with the arguments also specified as
 *  parameters when it was created.
 */
public class AppRunner extends Thread {

  /**
   * The signature looked up for main is main(String[]).
   */
  private final Class[] PARAMETERTYPES_FOR_MAIN =  new Class[] { String[].class };
  	
  /**
   * The set of cmd line args that will be passed to the main method of
   * the class (specified when creating an object of this class) when
   * its <code>start</code> method to run it is called.
   * @see #createArgsArray(String) createArgsArray
   * @see #run() run
   */
  private String[] args;

  /**
   * The loader object used to load the class specified in the constructor
   * of this class for use by this class.
   * @see #createClassLoader(String)
   */
  private ClassLoader classLoader;

  /**
   * The Class object for the class whose main method is to be invoked.
   * This Class object is obtained form the class loader
   * <code>classLoader</code>.
   * @see AppRunner#AppRunner
   */
  private Class mainClass;

  /**
   * The Method object for the main method of the class to be run, 
   * <code>mainClass</code> when an object of this class has its
   * start method called.
   * @see AppRunner#AppRunner
   */
  private Method mainMethod;

  /**
   * The class path indicating the path for the class to be run in this
   * thread.
   */
  private String classPath;	
  
    
  /**
   * Loads the given class and looks up its main method.
   * @param classPath The file system path to the given class. 
   * @param className The class whose main method is run.
   * @param additionalArgs The arguments passed to the main method.
   */  
  public AppRunner(String classPath, String className, String additionalArgs) 
    throws ClassNotFoundException, MalformedURLException, NoSuchMethodException {

	// The thread name holds the start time and the equivalent command line; run prints it on
	// errors.
	super(""+ new Date() +": "+
			  "java -classpath "+ classPath +" "+ className +" "+
			  additionalArgs);	
	// additionalArgs must not be null, because StringTokenizer throws on a null string.
	this.args = createArgsArray(additionalArgs);
    this.classPath = classPath;
    // Every AppRunner gets its own loader, so classes run by different instances are loaded
    // separately.
    this.classLoader = createClassLoader(classPath);
    this.mainClass = classLoader.loadClass((className));
    // Throws NoSuchMethodException if the class has no public main(String[]).
    this.mainMethod = mainClass.getMethod("main", PARAMETERTYPES_FOR_MAIN);  
  }  
  
  
  /**
   * Create the args-array by parsing the given string.  
   * @param  additionalArgs The string to be parsed.
   * @return The resulting args array.
   */
  private String[] createArgsArray(String additionalArgs) {
	// Split on whitespace only, with no quoting: "4444 -v" gives {"4444", "-v"}, and "\"a b\""
	// gives two tokens.
	StringTokenizer st = new StringTokenizer(additionalArgs, " \t\n\r");
    String[] args = new String[st.countTokens()];
    int i = 0;
	while (st.hasMoreTokens()) 
	  args[i++] = st.nextToken();
	
	return args;
  }

  
  /**
   * Create the classLoder.  
   * @param  classPath The string containing the class path.
   * @return The resulting class loader.
   * @throws MalformedURLException Just to feel safe with URLs.
   */
  private ClassLoader createClassLoader(String classPath) 
  	throws MalformedURLException {
    StringTokenizer st = new StringTokenizer(classPath, File.pathSeparator);
	// Entries are split with File.pathSeparator (";" on Windows, ":" elsewhere). Empty entries are
	// skipped by the tokenizer.
	URL[] urls = new URL[st.countTokens()];
	int i = 0;
	while (st.hasMoreTokens()) 
	  urls[i++] = new File(st.nextToken()).toURL();
	  	
    // String's loader is the bootstrap loader, so only JDK classes and the given path are visible.
    // The caller's own classpath is not.
    return new URLClassLoader(urls, String.class.getClassLoader());
	
  }


  /**
   * Starts test module. 
   * @see #startApplication
   */
  public static void main(String args[]) {
  	startApplication("beltavia.Test", "C:\\TeamworkNet\\", "");	
  }


  /**
    * Once started, the thread uses the <code>Method</code> object for
    * the main method of the specified class created when an object of
    * this class is created to invoke that method (the main method) with
    * the arguments given when this object was created.
    * Potential <code>Exception</code> s  are reported on the standard 
    * error output.
    */
  public void run() {
    try {      
      // The target is null because main is static. The array is wrapped so that it is passed as
      // the single String[] argument.
      mainMethod.invoke(null, new Object[] { args });
    }
    catch (Exception e) {
      System.err.println (this);
      e.printStackTrace();
    }
  }

  
  /**
   * Creates an AppRunner thread for test purposes.
   * <p>
   * Example calls:
   * <p>
   * <code>
   * startApplication("test.Test", "a/class/folder", "4444");
   * startApplication("test.Test", "D:\\TeamworkNet\\testdirectory", "4444");
   * </code>
   */
  public static void startApplication(String className, String classPath, String additionalArgs) {
  	
  	try	{
  	  AppRunner appRunner = new AppRunner(classPath, className, additionalArgs);
      // If loading fails, the exception is logged here and no thread is started.
      appRunner.start();
  	}
    catch (Exception e){
      MsSystem.printError("Classpath: "+classPath+" Class: "+className);
      MsSystem.printStackTrace(e, "AppRunner startApplication");
    }
  }  
    
} // end of class AppRunner
