/*
 * Holds one FTP session: user name, login flag, working directory, transfer type and restart
 * offset. The working directory starts as the canonical form of FTPd.homeDir, and login checks the
 * user against the configured ftpusers list. A static block loads the lines of the file at
 * FTP_ROOT into a shared list when the class loads.
 */
package beltavia.system.ftpserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import beltavia.system.MsSystem;

public class State {

    public String renameFrom;

    private boolean logged_in;

    private String user;
    private long myREST = 0;

    public String type = "A";
    public String pwd;
    public String homeDir;
    public String userShell;
    private static Vector ourEtcShells;
    static String FTP_ROOT = MsSystem.getTempPath();
    static {
	ourEtcShells = new Vector();
	try {
	    BufferedReader in =
		new BufferedReader(new InputStreamReader(new FileInputStream(FTP_ROOT)));

	    String shell;

	    while ((shell = in.readLine()) != null) {
		ourEtcShells.add(shell);
	    }
	} catch (Exception e) {
	    System.err.println(e.getMessage());
	}
    }

	public State() {
		try {
	    // If canonicalizing fails, the raw home path is used instead.
	    this.pwd = new File(FTPd.homeDir).getCanonicalPath();
		} catch (IOException e) {
			System.err.println(e);
	    this.pwd = FTPd.homeDir;
		}
		FTPd.getLogger().info("Creating state, inital PWD " + this.pwd);
    }

	public long getREST() {
		return myREST;
	}

	public String getUser() {
		return user;
	}

    public boolean loggedIn() {
	return logged_in;
    }

    public void loggedIn(boolean logged_in) {
	this.logged_in = logged_in;
    }

    public int login(String pass) {
	FTPd.getLogger().info(user+" attempting to log in");
	// Returns -10 for a user not in the list and 0 otherwise.
	if (!FTPd.getConf().ftpusers.contains(user))
	    return -10;
	return 0;
    }

    public void logout() {
	if (this.user != null) {
	    FTPd.getLogger().notice("logging "+this.user+" out");

	    this.user = null;
	    systemLogout();
	}
	this.logged_in = false;
    }

    public native int systemLogin(String user, String pass);

    public native int systemLogout();

    public boolean setREST(String aRest) {
	try {
	    // The offset must be a non-negative int; a negative value or text that Integer.parseInt
	    // rejects, such as "abc" or a number above int range, leaves myREST unchanged and returns
	    // false.
	    long restart = Integer.parseInt(aRest);
	    if (restart < 0)
		throw new NumberFormatException("REST can't take a negative number");

	    this.myREST = restart;
	    return true;
	} catch (NumberFormatException e) {
	    return false;
	}
    }

    public void setUser(String user) {
	// "anonymous" is stored as "ftp", so login checks ftpusers for "ftp".
	if (user != null && user.equals("anonymous"))
	    user = "ftp";

	FTPd.getLogger().info("Setting username to " + user);
	this.user=user;
    }

}
