package beltavia.system.ftpserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;

public class Messages {

    /** - Port used for data connections. **/
    static int DATA_PORT = 1088;

    /** - Used to send messages to connected clients. **/
    public PrintWriter theWriter;

    /** - The client connection these messages are sent for. **/
    public FTPclient control;

    protected DataConnection dc;

    private int badLogin = 0;

    private static Properties theHelpCommands = null;


    /** Thrown when a file operation is refused; the message is sent to the client. **/
    protected static class BadAccessException extends Exception {
	private final Messages messages;

	public BadAccessException(Messages messages, String message) {
	    super(message);
	    this.messages = messages;
	}
    }

    public Messages(PrintWriter sendHere, FTPclient theControl) {
	theWriter = sendHere;
	control = theControl;
	setDc(new DataConnection());
	FTPd.getLogger().debug("Creating Messages object");
    }


    /** - Check the supplied path against the lists of allowedDirs and
     *    forbiddenDirs to see if access is allowed.
     * @exception BadAccessException thrown if access isn't granted. **/
    private void checkPath(String aPath) throws BadAccessException {
	boolean good = false;
	for(Enumeration e = FTPd.getConf().allowedDirs.elements();
	    e.hasMoreElements();) {
	    String a = (String)e.nextElement();
	    if(a.endsWith("*")) {
		if(aPath.equals(a.substring(0, a.length() - 2))
		   || aPath.startsWith(a.substring(0, a.length() - 1))) {
		    good = true;
		}
	    } else {
		if(aPath.equals(a)) {
		    good = true;
		}
	    }
	}
	if(!good) {
	    for(Enumeration e = FTPd.getConf().forbiddenDirs.elements();
		e.hasMoreElements();) {
		String a = (String)e.nextElement();
		if(a.endsWith("*")) {
		    if(aPath.startsWith(a.substring(0, a.length() - 2))) {
			throw new BadAccessException(this,
						     a + ": Verzeichnis Verboten");
		    }
		} else {
		    if(aPath.equals(a)) {
			throw new BadAccessException(this,
						     a + ": Verzeichnis Verboten");
		    }
		}
	    }
	}
	if(FTPd.getConf().jailUsers.contains(control.state.getUser())) {
	    String cwd = control.state.homeDir;
	    if(!aPath.equals(cwd) && !aPath.startsWith(cwd + "/")) {
		throw new BadAccessException(this,
					     "No `Get out of jail free' card");
	    }
	}
    } // end checkPath


    /** - Deletes the given file.
     * @exception BadAccessException thrown if the file can't be deleted. **/
    private void dele(String theFile) throws BadAccessException {
	// check if file exist
	File file;
	if(theFile.startsWith("/")) {
	    file = new File(theFile);
	} else {
	    file = new File(control.state.pwd, theFile);
	}
	if(!file.exists()) {
	    throw new BadAccessException(this, theFile + ": File not found");
	} // end if
	  // check if it's a file
	if(file.isDirectory()) {
	    throw new BadAccessException(this, theFile + ": is a directory");
	} // end if
	  // check permissions
	if(!file.getParentFile().canWrite()) {
	    throw new BadAccessException(this,
					 theFile + ": Permission Denied");
	} // end if
	try {
	    checkPath(file.getCanonicalPath());
	} catch(IOException ie) {
	    System.err.println(ie);
	} // end catch
	if(!file.delete()) {
	    throw new BadAccessException(this, theFile + ": Cannot delete");
	} // end if
	try {
	    FTPd.getLogger().info(control.state.getUser()
				  + " deleted file " + file.getCanonicalPath());
	} catch(Exception e) {}
    } // end dele


    /** - Changes the current directory.
     * @exception BadAccessException thrown if the directory can't be entered. **/
    private void dirCWD(String theDirectory) throws BadAccessException {
	// check if it exists
	File file;
	if(theDirectory.startsWith("/")) {
	    // absolute - just take it
	    file = new File(theDirectory);
	} else {
	    // relative - add current path
	    file = new File(control.state.pwd, theDirectory);
	} // end if
	if(!file.exists()) {
	    throw new BadAccessException(this, theDirectory
					 + ": No such file or directory");
	} // end if
	  // check if it's a dir
	if(!file.isDirectory()) {
	    throw new BadAccessException(this, theDirectory
					 + ": Not a directory");
	} // end if
	  // check permissions
	if(!file.canRead()) {
	    throw new BadAccessException(this, theDirectory
					 + ": Permission Denied");
	} // end if
	try {
	    checkPath(file.getCanonicalPath());
	    control.state.pwd = file.getCanonicalPath();
	} catch(IOException ie) {
	    control.state.pwd = FTPd.homeDir;
	    FTPd.getLogger().
		warn("Couldn't CWD: " + ie);
	} // end if
	message_file(250, "welcome.msg");
	FTPd.getLogger().info(control.state.getUser()
			      + " changed directories to " + control.state.pwd);
    } // end dirCWD

    /** - Returns a reference to the DataConnection object. **/
    public DataConnection getDc() {
	return dc;
    } // end getDC


    private File getFile(String name) {
	if(name.startsWith("/")) {
	    return  new File(name);
	} else {
	    return new File(control.state.pwd, name);
	}
    }	// end getFile


    /** - Send a 150 message. **/
    public void m150() {
	send("150 OK; about to send over data connection.");
    } // end m150


    /** - Send a 150 message (overload to provide more info). **/
    public void m150(String astring) {
	StringBuffer msg = new StringBuffer("150 ");
	msg.append(astring);
	send(msg.toString());
    } // end m150


    /** - Send a 200 message with an OKAY reply. **/
    public void m200(String astring) {
	StringBuffer msg = new StringBuffer("200 ");
	msg.append(astring);
	send(msg.toString());
    } // end m200


    /** - Send a 211 message **/
    public void m211(String theFile, String theStatus) {
	StringBuffer msg =
	    new StringBuffer("211-status of ");
	msg.append(theFile).append("\n");
	msg.append(theStatus).append("211 End of Status");
	send(msg.toString());
    } // end m211

    public void m213(long size) {
	send("213 " + size);
    }

    /** - Send a 214 message **/
    public void m214() {
	theWriter.print("214-The following commands are recognized (* =>'s unimplemented).");
	int j = 0;
	if(null != theHelpCommands) {
	    Enumeration e = theHelpCommands.propertyNames();
	    while(e.hasMoreElements()) {
		if((j++) % 8 == 0) {
		    theWriter.print("\n\t");
		}
		String k = (String)e.nextElement();
		theWriter.print(k);
		String v = theHelpCommands.getProperty(k);
		if(v.startsWith("*")) {
		    theWriter.print("*");
		}
		theWriter.print("\t");
	    }
	    theWriter.println();
	    theWriter.flush();
	}
	send("214 Sorry, it's hard to find good help these days.");
    } // end m214


    /** - Send a 214 message corresponding to some help requested
     *	  for a command. **/
    public void m214(String theCommand) {
	StringBuffer buf = new StringBuffer("214 ");
	buf.append(theHelpCommands.getProperty(theCommand));
	send(buf.toString());
    }


    /** - Send a 215 message **/
    public void m215() {
	send("215 UNIX Type: L8");
    }

    /** - Send a 220 message **/
    public void m220() {
	send("220 hc-ftpd 1.1.7 Server [" + FTPd.hostname(control.theClient) + "]");
    }


    /** - Send a 221 message and terminate the connection. **/
    public void m221() throws InterruptedException {
	send("221 Goodbye.");
	control.disconnect();
    } // end m221


    /** - Send a 226 message **/
    public void m226() {
	send("226 Transfer Complete");
    }

    /** - Send a 227 message indicating entering passive mode. **/
    public void m227(String astring) {
	StringBuffer msg = new StringBuffer("227 ");
	msg.append(astring);
	send(msg.toString());
    } // end m227


    /** - Send a 230 message (default message). **/
    public void m230() {
	StringBuffer msg = new StringBuffer("User ");
	msg.append(control.state.getUser());
	msg.append(" logged in.");
	m230(msg.toString());
    } // end m230


    /** - Send a 230 message (with more information). **/
    public void m230(String astring) {
	message_file(230, "welcome.msg");
	StringBuffer msg = new StringBuffer("230 ");
	msg.append(astring);
	send(msg.toString());
    } // end m230


    /** - Send a 230 message, EXCEPT writes it so that more lines are forthcoming. **/
    public void m230_line(String astring) {
	StringBuffer msg = new StringBuffer("230-");
	msg.append(astring);
	send(msg.toString());
    } // end m230_line


    /** - Send a 250 message (default message). **/
    public void m250() {
	StringBuffer msg = new StringBuffer("250 CWD command successful");
	send(msg.toString());
    } // end m250


    /** - Send a 250 message (for other occasions). **/
    public void m250(String astring) {
	StringBuffer msg = new StringBuffer("250 ");
	msg.append(astring);
	send(msg.toString());
    } // end m250


    /** - Send a 257 message. **/
    public void m257(String astring) {
	StringBuffer msg = new StringBuffer("257 ");
	msg.append(astring);
	send(msg.toString());
    } // end m257


    /** - Send a 331 message containing askString. **/
    public void m331(String askString) {
	if(askString.equals("ftp")
	   || askString.equals("anonymous")) {
	    send("331 Anonymous login OK, send your complete email address as a password.");
	} else {
	    StringBuffer msg = new StringBuffer("331 Password required for ");
	    msg.append(askString);
	    msg.append(".");
	    send(msg.toString());
	}
    } // end m331


    /** - Send a 350 message. **/
    public void m350(String astring) {
	StringBuffer msg = new StringBuffer("350 ");
	msg.append(astring);
	send(msg.toString());
    } // end m350


    /** - Send a 425 message **/
    public void m425() {
	send("425 Can't open data connection.");
    } // end m425


    /** - Send a 500 message (default message). **/
    public void m500() {
	StringBuffer msg = new StringBuffer("500 Non-descript error message");
	send(msg.toString());
    } // end m500


    /** - Send a 500 message (more info). **/
    public void m500(String astring) {
	StringBuffer msg = new StringBuffer("500 ");
	msg.append(astring);
	send(msg.toString());
    } // end m500


    /** - Send a 502 message (illegal PORT command). **/
    public void m502() {
	StringBuffer msg = new StringBuffer("502 Illegal PORT command.");
	send(msg.toString());
    } // end m502


    /** - Send a 502 message (more info). **/
    public void m502(String astring) {
	StringBuffer msg = new StringBuffer("502 ");
	msg.append(astring);
	send(msg.toString());
    } // end m502


    /** - Send a 530 message (default message). **/
    public void m530() {
	StringBuffer msg = new StringBuffer("530 Not logged in.");
	send(msg.toString());
    } // end m530


    /** - Send a 530 message (error message). **/
    public void m530(String msgPart) {
	StringBuffer msg = new StringBuffer("530 ");
	msg.append(msgPart);
	send(msg.toString());
    } // end m530


    /** - Send a 550 message **/
    public void m550(String astring) {
	StringBuffer msg = new StringBuffer("550 ");
	msg.append(astring);
	send(msg.toString());
    } // end m550


    private void message_file(int code, String msgFile) {
	try {
	    BufferedReader dirFile =
		new BufferedReader(new InputStreamReader(new FileInputStream(new File(control.state.pwd, msgFile))));
	    String aLine = null;
	    while((aLine = dirFile.readLine()) != null) {
		StringBuffer msg = new StringBuffer(String.valueOf(code));
		msg.append("- ").append(aLine);
		send(msg.toString());
	    }
	} catch(Exception ie) {
	    FTPd.getLogger().info("Couldn't send directory message: " + ie);
	}
    }


    private void mkd(String theFile) throws BadAccessException {
	// check if file exist
	File file;
	if(theFile.startsWith("/")) {
	    // absolute path - just take it
	    file = new File(theFile);
	} else {
	    // relative path - add current path
	    file = new File(control.state.pwd, theFile);
	} // end if
	if(file.exists()) {
	    throw new BadAccessException(this, theFile + ": File exists");
	} // end if
	  // check permissions
	if(!file.getParentFile().canWrite()) {
	    throw new BadAccessException(this,
					 theFile + ": Permission Denied");
	} // end if
	try {
	    checkPath(file.getCanonicalPath());
	} catch(IOException ie) {
	    System.err.println(ie);
	} // end catch
	if(!file.mkdir()) {
	    throw new BadAccessException(this, theFile
					 + ": Cannot create directory");
	} // end if
	try {
	    FTPd.getLogger().
		info(control.state.getUser() + " created directoy "
		     + file.getCanonicalPath());
	} catch(Exception e) {}
    } // end mkd


    public void nullDC() {
	setDc(null);
    } // end nullDC


    /** - Parses the string passed in as a command.  Calls individual
     *	  private functions to actually implement the command (also reporting
     *	  on the success of the command or explaining why it failed).  Returns
     *	  false after a successful PORT, PASV or REST, true otherwise. **/
    public boolean parse(String theCommand) throws InterruptedException {
	if(!theCommand.toUpperCase().startsWith("PASS")) {
	    System.out.println("Messages - parsing: " + theCommand);
	}
	StringBuffer msg = null;
	String command;
	String args;
	try {
	    command = theCommand.substring(0, theCommand.indexOf(" "));
	    args = theCommand.substring(theCommand.indexOf(" "));
	} catch(StringIndexOutOfBoundsException e) {
	    command = theCommand;
	    args = "";
	}
	while(args.indexOf(" ") == 0) {
	    args = args.substring(1);
	}
	command = command.toUpperCase();
	if(command.length() > 4) {
	    command = command.substring(0, 4);
	}
	if(!command.equals("PASS")) {
	    if(control.state.getUser() == null) {
		FTPd.getLogger().info("UN-LOGGED IN USER gave command "
				      + command + " " + args);
	    } else {
		FTPd.getLogger().info(control.state.getUser() + " gave command "
				      + command + " " + args);
	    }
	}
	if(command.equals("QUIT")) {
	    m221();
	} else if(command.equals("USER")) {
	    control.state.logout();
	    control.state.setUser(args);
	    m331(args);
	} else if(command.equals("PASS")) {
	    // check username and password
	    int login_result = control.state.login(args);
	    if(login_result == 0) {
		// good!
		FTPd.getLogger().notice(control.state.getUser()
					+ " successfully logged in");
		control.state.loggedIn(true);
		m230();
	    } else {
		control.state.setUser(null);
		FTPd.getLogger().notice("Incorrect login attempt #" + (++badLogin)
					+ " for user " + control.state.getUser()
					+ " from "
					+ control.theClient.getInetAddress().toString());
		if(badLogin >= 3) {
		    FTPd.getLogger().warn(badLogin
					  + " bad login attempts from "
					  + control.theClient.getInetAddress().toString()
					  + "!!!");
		} // end if
		switch(login_result) {
		case -1:
		    m530(control.state.getUser() + " User unknown");
		    break;
		case -2:
		    m530("Shadow entry not found.  Perhaps this" +
			 " box has no shadow file and standard passwd/crypt" +
			 " support hasn't been implemented?");
		    break;
		case 1:
		    m530("Password incorrect");
		    break;
		case 2:
		    m530("Bad home directory for chroot");
		    break;
		case 3:
		case 4:
		case 5:
		    m530("Unable to set UID/GID");
		    break;
		case -10:
		    m530("User not allowed");
		    break;
		case -11:
		    m530("User not allowed (invalid shell)");
		    break;
		default:
		    msg = new StringBuffer("Unknown error: ");
		    msg.append(login_result);
		    m530(msg.toString());
		    FTPd.getLogger().error("Login returned bad status "
					   + login_result + ".  Why?");
		    break;
		}
		return true;
	    }
	} else if(!control.state.loggedIn()) {
	    FTPd.getLogger().
		notice("Un-logged in user sending non-login command " + command);
	    m530();
	} else if(command.equals("SYST")) {
	    m215();
	} else if(command.equals("PWD")) {
	    msg = new StringBuffer("\"");
	    msg.append(control.state.pwd).append("\" is current directory");
	    m257(msg.toString());
	} else if(command.equals("CDUP")) {
	    try {
		dirCWD("..");
	    } catch(BadAccessException e) {
		m550(e.getMessage());
		return true;
	    }
	    m250();
	} else if(command.equals("CWD")) {
	    try {
		dirCWD(args);
	    } catch(BadAccessException e) {
		m550(e.getMessage());
		return true;
	    }
	    m250();
	} else if(command.equals("PORT")) {
	    if(parsePort(args)) {
		return false;
	    }
	} else if(command.equals("PASV")) {
	    if(passivePort()) {
		return false;
	    }
	} else if(command.equals("NLST")) {
	    if(getDc() == null) {
		m425();
		return true;
	    }
	    try {
		checkPath(getFile(args).getCanonicalPath());
	    } catch(IOException e2) {
		System.err.println(e2);
	    } catch(BadAccessException bae) {
		m550(bae.getMessage());
		return true;
	    } // end catch
	    getDc().nList(args);
	} else if(command.equals("LIST")) {
	    if(dc == null) {
		m425();
		return true;
	    }
	    if(args.startsWith("-")) {
		if(args.indexOf("a") >= 0) {
		    dc.list("", true);
		} else {
		    dc.list("");
		}
	    } else {
		try {
		    checkPath(getFile(args).getCanonicalPath());
		} catch(IOException ie) {
		    System.err.println(ie);
		} catch(BadAccessException bae) {
		    m550(bae.getMessage());
		    return true;
		} // end catch
		dc.list(args);
	    } // end if
	} else if(command.equals("STAT")) {
	    if(args.equals("")) {
		m500(command + " requires arguments");
		return true;
	    }
	    try {
		checkPath(getFile(args).getCanonicalPath());
	    } catch(IOException e) {
		System.err.println(e);
	    } catch(BadAccessException bae3) {
		m550(bae3.getMessage());
		return true;
	    }
	    m211(args, DataConnection.stat(args, this));
	} else if(command.equals("RETR")) {
	    if(dc == null) {
		m425();
		return true;
	    }
	    try {
		checkPath(getFile(args).getCanonicalPath());
	    } catch(IOException e3) {
		System.err.println(e3);
	    } catch(BadAccessException bae2) {
		m550(bae2.getMessage());
		return true;
	    }
	    try {
		dc.retr(args);
	    } catch(FileNotFoundException e1) {
		m550(e1.getMessage());
	    }
	} else if(command.equals("SIZE")) {
	    File file = getFile(args);
	    try {
		checkPath(file.getCanonicalPath());
	    } catch(IOException e5) {
		System.err.println(e5);
	    } catch(BadAccessException e6) {
		m550(e6.getMessage());
		return true;
	    }
	    try {
		if(!file.exists()) {
		    throw new BadAccessException(this, args + ": File not found");
		}
		if(!file.canRead()) {
		    throw new BadAccessException(this,
						 args + ": Permission denied");
		}
		if(!file.isFile()) {
		    throw new BadAccessException(this,
						 args + ": Not a regular file");
		}
		m213(file.length());
	    } catch(BadAccessException e7) {
		m550(e7.getMessage());
		return true;
	    }
	} else if(command.equals("TYPE")) {
	    if(args.equals("A")) {
		control.state.type = "A";
		m200("TYPE set to A.");
	    } else if(args.equals("I")) {
		control.state.type = "I";
		m200("TYPE set to I.");
	    } else {
		msg = new StringBuffer(command);
		msg.append(" ").append(args).append(": not a recognized command.");
		m500(msg.toString());
	    }
	} else if(command.equals("NOOP")) {
	    m200("NOOP Command successful");
	} else if(command.equals("HELP")) {
	    if(args.equals("")) {
		m214();
	    } else {
		m214(args);
	    }
	} else if(command.equals("XCWD")) {
	    // xcwd not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("XCUP")) {
	    // xcup not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("XRMD")) {
	    // xrmd not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("XMKD")) {
	    // xmkd not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("XPWD")) {
	    // xpwd not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("ABOR")) {
	    // abor not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("MDTM")) {
	    // mdtm not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("SITE")) {
	    // site not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("ACCT")) {
	    // acct not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("SMNT")) {
	    // smnt not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("REIN")) {
	    // rein not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("STOU")) {
	    // stou not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("ALLO")) {
	    // allo not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("SMNT")) {
	    // smnt not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("STRU")) {
	    // stru not implemented
	    m502(command + " command not implemented");
	} else if(command.equals("MODE")) {
	    // mode not implemented
	    m502(command + " command not implemented");
	} else if(FTPd.getConf().readOnlyUsers.contains(control.state.getUser())) {
	    msg = new StringBuffer(command);
	    msg.append(" ").append(args).append(": not a recognized command.");
	    m500(msg.toString());
	} else if(command.equals("REST")) {
	    // rest command
	    if(control.state.setREST(args)) {
		msg = new StringBuffer("Restarting at ");
		msg.append(args);
		msg.append(". Send RETR or STOR to initiate transfer.");
		m350(msg.toString());
		return false;
	    } else {
		m500();
	    }
	} else if(command.equals("APPE")
		  || command.equals("STOR")) {
	    // store/append to a file
	    if(dc == null) {
		m425();
		return true;
	    }
	    try {
		checkPath(getFile(args).getCanonicalPath());
	    } catch(IOException e4) {
		System.err.println(e4);
	    } catch(BadAccessException bae4) {
		m550(bae4.getMessage());
		return true;
	    } // end catch
	    if(command.equals("STOR")) {
		try {
		    dc.stor(args);
		} catch(FileNotFoundException e1) {
		    m550(e1.getMessage());
		}
	    } else {
		try {
		    dc.stor(args, true);
		} catch(FileNotFoundException e1) {
		    m550(e1.getMessage());
		}
	    }
	} else if(command.equals("DELE")) {
	    // delete a file
	    try {
		dele(args);
	    } catch(BadAccessException e) {
		m550(e.getMessage());
		return true;
	    }
	    m250("Action complete, status OK");
	} else if(command.equals("MKD")) {
	    // make a directory
	    try {
		mkd(args);
	    } catch(BadAccessException e) {
		m550(e.getMessage());
		return true;
	    }
	    m250("MKD Command successful");
	} else if(command.equals("RMD")) {
	    // delete a directory
	    try {
		rmd(args);
	    } catch(BadAccessException e) {
		m550(e.getMessage());
		return true;
	    }
	    m250("RMD Command successful");
	} else if(command.equals("RNFR")) {
	    try {
		checkPath(getFile(args).getCanonicalPath());
	    } catch(IOException e4) {
		System.err.println(e4);
	    } catch(BadAccessException bae4) {
		m550(bae4.getMessage());
		return true;
	    } // end catch
	    try {
		if(!getFile(args).exists()) {
		    throw new BadAccessException(this, args + ": File not found");
		} // end if
		if(!getFile(args).canRead()) {
		    throw new BadAccessException(this,
						 args + ": Permission denied");
		}
		m350("file exists, ready for destination name");
		control.state.renameFrom = args;
		return true;
	    } catch(BadAccessException e8) {
		m550(e8.getMessage());
		return true;
	    }
	} else if(command.equals("RNTO")) {
	    try {
		checkPath(getFile(args).getCanonicalPath());
	    } catch(IOException e4) {
		System.err.println(e4);
	    } catch(BadAccessException bae4) {
		m550(bae4.getMessage());
		return true;
	    } // end catch
	    try {
		if(control.state.renameFrom == null) {
		    throw new BadAccessException(this, "must send RNFR before using RNTO");
		}
		try {
		    if(!getFile(control.state.renameFrom).
		       renameTo(getFile(args))) {
			throw new BadAccessException(this, args + ": Cannot rename");
		    }
		} catch(Exception e9) {
		    throw new BadAccessException(this, e9.getMessage());
		}
		control.state.renameFrom = null;
		m250("rename command successful");
		return true;
	    } catch(BadAccessException e8) {
		m550(e8.getMessage());
		return true;
	    }
	} else {
	    msg = new StringBuffer(command);
	    msg.append(" ").append(args).append(": not a recognized command.");
	    m500(msg.toString());
	}
	return true;
    }


    /** - Parses the arguments given to PORT - if valid, it progresses and
     *	  returns true.  Otherwise returns false. **/
    private boolean parsePort(String theArgs) {
	StringBuffer hostNameB = new StringBuffer();
	for(int i = 0; i < 3; i++) {
	    hostNameB.append(theArgs.substring(0, theArgs.indexOf(",")));
	    hostNameB.append(".");
	    theArgs = theArgs.substring(theArgs.indexOf(",") + 1);
	} // end for
	hostNameB.append(theArgs.substring(0, theArgs.indexOf(",")));
	theArgs = theArgs.substring(theArgs.indexOf(",") + 1);
	String hostName = hostNameB.toString();
	int dataPort =
	    256 * Integer.parseInt(theArgs.substring(0, theArgs.indexOf(",")));
	theArgs = theArgs.substring(theArgs.indexOf(",") + 1);
	dataPort = dataPort + Integer.parseInt(theArgs);
	InetAddress dataHost;
	try {
	    dataHost = InetAddress.getByName(hostName);
	} catch(UnknownHostException hostException) {
	    FTPd.getLogger().notice(control.theClient.getInetAddress().toString()
				    + " sent invalid PORT: " + theArgs);
	    m502();
	    return false;
	}
	if(dataPort > 65535) {
	    FTPd.getLogger().notice(control.theClient.getInetAddress().toString()
				    + " sent invalid PORT: " + theArgs);
	    m502();
	    return false;
	}
	// only the control connection's host may be used for the data port
	if(!dataHost.equals(control.theClient.getInetAddress())) {
	    FTPd.getLogger().notice(control.theClient.getInetAddress().toString()
				    + " sent PORT for another host: " + hostName);
	    m502();
	    return false;
	}
	m200("PORT command successful.");
	dc = new DataConnection(dataHost, dataPort, this);
	// a data port that can't be reached leaves no connection, so RETR, STOR and LIST answer 425
	if(dc.s == null) {
	    dc = null;
	}
	return true;
    }


    /** - Tries to set up PASV mode
     * @return true on success, false if something goes wrong. **/
    private boolean passivePort() {
	try {
	    ServerSocket ss = new ServerSocket(0, 0);
	    ss.setSoTimeout(15000);
	    int dataPort = ss.getLocalPort();
	    int porthi = dataPort / 256;
	    int portlow = dataPort % 256;
	    m227("Entering passive mode ("
		 + control.theClient.getLocalAddress().getHostAddress().
		 replace('.', ',') + "," + porthi + "," + portlow + ")");
	    Socket theSocket = ss.accept();
	    ss.close();
	    // only the control connection's host may use the data port
	    if(!theSocket.getInetAddress().equals(control.theClient.getInetAddress())) {
		FTPd.getLogger().warn(theSocket.getInetAddress().toString()
				      + " just connected to our PASV port, and"
				      + " they're not the client!"
				      + "  What gives?!");
		return false;
	    }
	    setDc(new DataConnection(theSocket, this));
	    return true;
	} catch(Exception f) {
	    FTPd.getLogger().notice("Problem creating PASV socket: " + f);
	    return false;
	}
    }


    private void rmd(String theFile) throws BadAccessException {
	// check if file exist
	File file;
	if(theFile.startsWith("/")) {
	    file = new File(theFile);
	} else {
	    file = new File(control.state.pwd, theFile);
	} // end if
	if(!file.exists()) {
	    throw new BadAccessException(this, theFile
					 + ": No such file or directory");
	} // end if
	  // check if it's a dir
	if(!file.isDirectory()) {
	    throw new BadAccessException(this, theFile + ": Not a directory");
	} // end if
	  // check permissions
	if(!file.getParentFile().canWrite()) {
	    throw new BadAccessException(this,
					 theFile + ": Permission Denied");
	} // end if
	try {
	    checkPath(file.getCanonicalPath());
	} catch(IOException ie) {
	    System.err.println(ie);
	} // end catch
	if(!file.delete()) {
	    throw new BadAccessException(this, theFile
					 + ": Cannot remove directory");
	} // end if
	try {
	    FTPd.getLogger().
		info(control.state.getUser() + " removed directoy "
		     + file.getCanonicalPath());
	} catch(IOException io1) {}
    } // end rmd


    /** - Sends a string through the writer. **/
    public void send(String s) {
	System.out.println(s);
	theWriter.print(s + "\r\n");
	theWriter.flush();
    }


    /** - Sets the DataConnection so another can be parsed. **/
    public void setDc(DataConnection newDC) {
	dc = newDC;
    } // end setDC


    public static void setHelpProps(Properties p) {
	theHelpCommands = p;
    } // end setHelpProps

}
