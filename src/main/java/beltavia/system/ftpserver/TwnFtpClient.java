/*
 * Wraps a TwnFtpConnection with connect, login, transfer and cleanup steps for single-file and
 * batch transfers, and shows progress in an optional OutputFrame. Instance methods share the ftp
 * field: some methods (logIn, getFile, queryFileExists) create and connect a new connection
 * themselves, while downloadFile, uploadFile and uploadDir expect ftp to be connected and logged
 * in already. The static helpers build a client, run one operation and then dispose of it and its
 * frame. Failures are printed and reported as false or null rather than thrown.
 */
package beltavia.system.ftpserver;

import java.io.File;

import beltavia.system.FTPConnection;
import beltavia.system.MsObject;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.OutputFrame;
import beltavia.system.ProgressHandler;

public class  TwnFtpClient extends MsObject {
    /**
     * Stays null until queryInitFrame or showInfo creates it; out, outRead and cleanUp do nothing
     * with it while it is null.
     */
    protected OutputFrame outputFrame;
    protected String serverName;
    /**
     * Constructors that take a server replace this default port.
     */
    protected int port = MsSystem.getFtpPort();
    protected String username = "client";
    protected String password = "ccc";
    /**
     * Replaced each time logIn, getFile or queryFileExists opens a connection; methods that only
     * use it throw if no connection was ever created.
     */
    protected TwnFtpConnection ftp;
    /**
     * Passed into the connection by logIn and getFile; other ways of creating the connection leave
     * it out.
     */
    protected ProgressHandler progressHandler;

public TwnFtpClient() {
    super();
}

public TwnFtpClient(int initData) {
   super(initData);
}

public TwnFtpClient(Integer initData) {
   super(initData);
}

public TwnFtpClient(String aServerName, int aPort) {
   serverName = aServerName;
   port = aPort;
}

public TwnFtpClient(String aServerName, int aPort, String aUsername, String aPassword) {
   serverName = aServerName;
   port = aPort;
   username = aUsername;
   password = aPassword;
}

public TwnFtpClient(String aServerName, int aPort, ProgressHandler progressHandler) {
   serverName = aServerName;
   port = aPort;
   this.progressHandler = progressHandler;
}

public TwnFtpClient(MsObject msObject) {
   super(msObject);
}

public TwnFtpClient(boolean deep) {
   super(deep);
}

/**
 * Only closes the frame; any open connection is left as it is.
 */
public void cleanUp() {
   if( outputFrame != null ){
     outputFrame.setVisible(false);
     outputFrame.dispose();
   }
}

public void cleanUp(FTPConnection aConnection) {
   try {
     aConnection.disconnect();
   } catch( Exception e ) {};

   if( outputFrame != null ){
     outputFrame.setVisible(false);
     outputFrame.dispose();
   }
}

public void cleanUp(TwnFtpConnection aConnection) {
   try {
     aConnection.disconnect();
   } catch( Exception e ) {};

   if( outputFrame != null ){
     outputFrame.setVisible(false);
     outputFrame.dispose();
   }
}

/**
 * getFile passes its success flag here, so a failed download leaves the connection without an
 * explicit disconnect while the frame is still closed.
 */
public void cleanUp(TwnFtpConnection aConnection, boolean disconnectRequired) {
   if( disconnectRequired ) {
     try {
       aConnection.disconnect();
     } catch( Exception e ) {};
   }

   if( outputFrame != null ){
     outputFrame.setVisible(false);
     outputFrame.dispose();
   }
}

public static void copyFile(String localPath, String dstIp, int dstPort){
    File localFile = new File(localPath);
    uploadOneFile(dstIp, dstPort, "spool/", localFile.getName(), localPath);
}

/**
 * Requires ftp to be connected and logged in; the outcome goes to the frame only when one exists,
 * and is always returned.
 */
public boolean downloadFile(String remote, String local) {
   enterPassiveMode();

   int countDownloads = 0;
   boolean completed = true;

   System.out.println("downloadOneFile: "+remote+" -> "+local);

   try {
     completed = ftp.downloadFile(remote, local);
   } catch( Exception e ) { MsSystem.printStackTrace(e, "downloadFile"); completed = false;};

   if( completed ) out("Download of "+remote+" complete!");
   else out("Download failed!");

   return completed;
}

public void downloadFile(String remote, String local, String processName) {
   showInfo("Downloading: "+processName);
   downloadFile(remote, local);
}

/**
 * Reuses the existing ftp object, so a connection must have been created first; both paths are
 * lowercased before the transfer, e.g. "Docs/A.TXT" becomes "docs/a.txt". A transfer exception
 * disconnects and returns false without logout.
 */
public boolean downloadOneFile(String aServer, int aPort, String remote, String local) {
   boolean completed = false;

   System.out.println("downloadOneFile: "+remote+" -> "+local);

   try {
     ftp.connect(aServer, aPort);

     if( ftp.login(username, password) ) {
         try {
            ftp.enterPassiveMode();
            completed = ftp.downloadFile( remote.toLowerCase(),local.toLowerCase());
         } catch( Exception e ) { ftp.disconnect(); return false;  };

         ftp.logout();
         ftp.disconnect();
      } else {
          System.out.println("Sorry. Could not connect.");
      }

   } catch( Exception e ) {
      e.printStackTrace();
      return false;
   };

   return completed;
}

public boolean downloadOneFile(String aServer, int aPort, String remote, String local, String processName) {
   showInfo("Downloading: "+processName);
   return downloadOneFile(aServer, aPort, remote, local);
}

/**
 * Same flow as the server and port overload but with the configured server and port, and the paths
 * are left in their original case.
 */
public boolean downloadOneFile(String remote, String local) {
   boolean completed = false;

   System.out.println("downloadOneFile: "+remote+" -> "+local);

   try {
     ftp.connect(serverName, port);

     if( ftp.login(username, password) ) {
         try {
            ftp.enterPassiveMode();
            completed = ftp.downloadFile( remote, local);
         } catch( Exception e ) { ftp.disconnect(); return false;  };

         ftp.logout();
         ftp.disconnect();
      } else {
          System.out.println("Sorry. Could not connect.");
      }

   } catch( Exception e ) {
      e.printStackTrace();
      return false;
   };

   return completed;
}




/**
 * Goes through the overload that lowercases paths, unlike the two-argument version.
 */
public boolean downloadOneFile(String remote, String local, String processName) {
   if( processName != null )
      showInfo("Downloading: "+processName);
   return downloadOneFile(serverName, port, remote, local);
}

public boolean downloadOneFileFromServer(String remote, String local, String processName) {
   // processName is ignored, so no frame is shown.
   return downloadOneFile(serverName, port, remote, local);
}

public boolean enterPassiveMode() {
   try {
     return ftp.enterPassiveMode();

   } catch( Exception e ) { MsSystem.printStackTrace(e, "enterPassiveMode"); return false;}
}


public boolean getFile(String remote, String local) {
   return getFile(remote, local, null);
}

public static boolean getFileFromServer(String remote, String local) {
   return new TwnFtpClient().getFile(remote, local);
}

// get file from TeamworkNetServer
public static File getFileFromTeamworkNetServer(String ftpMsSystemName, String ftpPassword,
                                                String remote, String local) {
  return getFileFromTeamworkNetServer(ftpMsSystemName, ftpPassword, remote, local, null);
}

public MsStrings getListFromServer(String aDirectory) {
   MsStrings ret = new MsStrings();

   try {
     // The listing is only printed.
     MsSystem.println(ftp.listFiles(aDirectory));

   } catch( Exception e ) { MsSystem.printStackTrace(e, "getListFromServer"); };

   return ret;
}

/**
 * Creates a connection without a progress handler and connects without logging in; a failed
 * connect is only printed and leaves ftp set.
 */
public void initFtpConnection()  {
  ftp = new TwnFtpConnection(this, false);

  try {
     ftp.connect(serverName, port);
  } catch( Exception e ) {MsSystem.printStackTrace(e, "initFtpConnection");};
}

public boolean logIn() {
   // Cleared first so that if the constructor throws, ftp is null rather than the previous
   // connection.
   ftp = null;

   try {
      ftp = new TwnFtpConnection(this, false, progressHandler);
      ftp.connect(serverName, port);
      return ftp.login(username, password);

   } catch( Exception e ) {
       e.printStackTrace();
       return false;
   }
}

/**
 * Overwrites the stored credentials, so later logIn calls without arguments reuse them.
 */
public boolean logIn(String ftpMsSystemName, String ftpPassword) {
   username = ftpMsSystemName;
   password = ftpPassword;

   return logIn();
}

public void logOut() {
   try {
      // Disconnects, ignoring errors, and disposes the frame.
      cleanUp(ftp);
   } catch( Exception e ) {MsSystem.printStackTrace(e, "logOut");};
}

public static void main(String[] args) {
   MsSystem.println("Start");
   TwnFtpClient.queryFileExists("FTP_USER", "FTP_PASSWORD", "latestversion.xml");
   MsSystem.println("Done");
   
}

void newMethod() {
}

public void out(String arg) {
   if( outputFrame != null ){
      outputFrame.out(arg);
      outputFrame.flush();
   }
}

public void outRead(int blockSize) {
   if( outputFrame != null ){
      outputFrame.out("Bytes read:"+blockSize);
      outputFrame.flush();
   }
}

/**
 * Opens its own connection and treats any non-empty NLST reply as a match: a reply of "" or null
 * gives false.
 */
public boolean queryFileExists(String remote) {
   String list = "";

   try {
      ftp = new TwnFtpConnection(this, false);
      ftp.connect(serverName, port);

      if( ftp.login(username, password) ) {
         list = ftp.processFileListCommand("nlst "+remote);
         // Logout is only sent when the listing returned null; the following cleanUp always
         // disconnects.
         if( list == null) ftp.logout();
         cleanUp(ftp, true);

      } else {
          System.out.println("Sorry. Could not connect.");
      }
   } catch( Exception e ) {
      e.printStackTrace();
      return false;
   };

   if( list != null && list.length() > 0)
      return true;
   return false;
}

public static boolean queryFileExists(String ftpMsSystemName, String ftpPassword, String remote) {
   // Uses the address from MsSystem with the fixed port 21; any exception is swallowed and gives
   // false.
   TwnFtpClient downloader = new TwnFtpClient(MsSystem.getFtpAdress(), 21, ftpMsSystemName, ftpPassword);
   boolean completed = false;

   try {
      completed = downloader.queryFileExists(remote);
   } catch( Exception e ) {};

   return completed;
}

public void queryInitFrame() {
   queryInitFrame("Download der neuen Client-Version");
}

public void queryInitFrame(String title) {
   if( outputFrame == null)  {
      outputFrame = new OutputFrame();
      outputFrame.initFrame(title, 200, 200);
   }
}

/**
 * Creates the frame on first use, so later out and outRead calls start showing text.
 */
public void showInfo(String frameName) {
   queryInitFrame();
   outputFrame.out(frameName);
   outputFrame.flush();
}

/**
 * Needs ftp to be logged in. localDir and remoteDir are joined to names by plain concatenation, so
 * both need a trailing separator: "in/" plus "a.txt" gives "in/a.txt". Subdirectories are skipped.
 */
public boolean uploadDir(String remoteDir, String localDir) {
   enterPassiveMode();

   try {
      // File.list returns null when localDir is not a readable directory; the loop then throws and
      // the method returns false.
      String[] localDirEntries = new File(localDir).list();

      for( int i=0; i<localDirEntries.length; i++) {
         if( new File(localDir + localDirEntries[i]).isFile() ) // nur Dateien berücksichtigen
            ftp.uploadFile(remoteDir + localDirEntries[i], localDir + localDirEntries[i]);
      }

      // True whenever no exception occurred, even if single uploads returned false.
      return true;

   } catch( Exception e ) { MsSystem.printStackTrace(e, "uploadFile"); return false;}
}

public boolean uploadFile(String local, String remote) {
   enterPassiveMode();

   int countUploads = 0;

   try {
     return ftp.uploadFile(local, remote);
   } catch( Exception e ) { MsSystem.printStackTrace(e, "uploadFile"); return false;}
}

public static boolean uploadFile(String ftpMsSystemName, String ftpPassword, String local, String remote) {
   // Always targets localhost on port 50001. The upload is tried even if login failed, and the
   // result is true only when both succeed.
   TwnFtpClient uploader = new TwnFtpClient("localhost", 50001);

   boolean completed = uploader.logIn(ftpMsSystemName, ftpPassword);
   uploader.queryInitFrame("Uploading");
   completed = uploader.uploadFile(remote, local) && completed;
   uploader.logOut();

   return completed;
}

public boolean uploadFileOld(String local, String remote) {
   enterPassiveMode();

   int countUploads = 0;

   try {
     return ftp.uploadFile(local, remote);
   } catch( Exception e ) { MsSystem.printStackTrace(e, "uploadFile"); return false;}
}

public boolean uploadFiles(String[] localSrc, String[] remoteDst) {
   boolean completed = false;

   try {
     // Logs in with fixed credentials rather than the username and password fields, and expects a
     // connection already opened by initFtpConnection.
     if( ftp.login("client", "ccc") ) {
         for(int i=0; i<localSrc.length; i++) {
           ftp.enterPassiveMode();
           // Each source is read from under "docs\\". completed holds only the last upload's
           // result, so an empty array gives false; remoteDst shorter than localSrc throws, which
           // returns false.
           completed = ftp.uploadFile("docs\\"+ localSrc[i], remoteDst[i]);
         }

         ftp.disconnect();
     } else {
        System.out.println("Sorry. Could not connect.");
        return false;
     }

   } catch( Exception e ) { ftp.disconnect(); return false;};

   return completed;
}


public static boolean uploadFiles(String aServer, int aPort, String[] localSrc, String[] remoteDst) {
   TwnFtpClient uploader = new TwnFtpClient(aServer, aPort);
   // Connects first; the instance uploadFiles then logs in and disconnects, and cleanUp only
   // closes the frame.
   uploader.initFtpConnection();

   uploader.queryInitFrame("Upload von: "+localSrc);
   boolean completed = uploader.uploadFiles(localSrc, remoteDst);

   uploader.cleanUp();

   return completed;
}

public static boolean uploadOneFile(String aServer, int aPort, String aUsername, String aPassword, String local, String remote) {
   TwnFtpClient uploader = new TwnFtpClient(aServer, aPort, aUsername, aPassword);
   uploader.initFtpConnection();
   boolean completed = uploader.uploadOneFile(local, remote);
   uploader.cleanUp();
   return completed;
}
/**
 * Needs ftp created and connected, e.g. by initFtpConnection; it logs in with the stored
 * credentials and disconnects without logout.
 */
public boolean uploadOneFile(String local, String remote) {
   int countUploads = 0;
   boolean completed = false;

   try {
     if( ftp.login(username, password) ) {
         ftp.enterPassiveMode();

         completed = ftp.uploadFile(local, remote);
         ftp.disconnect();

     } else {
        System.out.println("Sorry. Could not connect.");
        return false;
     }

   } catch( Exception e ) { ftp.disconnect(); return false;};

   return completed;
}

/**
 * Stores the handler in the field before building a new connection with it, so later logIn calls
 * reuse this handler.
 */
public boolean getFile(String remote, String local, ProgressHandler aProgressHandler) {
   boolean completed = false;

   progressHandler = aProgressHandler;

   try {
      ftp = new TwnFtpConnection(this, false, progressHandler);
      ftp.connect(serverName, port);

      if( ftp.login(username, password) ) {
         completed = downloadFile(remote, local);

         // Logout and disconnect only follow a successful download; after a failure cleanUp just
         // closes the frame.
         if( completed ) ftp.logout();
         cleanUp(ftp, completed );

      } else {
          System.out.println("Sorry. Could not connect.");
      }

   } catch( Exception e ) {
      e.printStackTrace();
      return false;
   };

   return completed;
}

// Download file from TeamworkNetServer
public static File getFileFromTeamworkNetServer(String ftpMsSystemName, String ftpPassword,
                                         String remote, String local, ProgressHandler aProgressHandler) {
   // Returns a File for the local path only when getFile succeeds, otherwise null.
   TwnFtpClient downloader = new TwnFtpClient(MsSystem.getFtpAdress(), 21, ftpMsSystemName, ftpPassword);
   File localFile = null;

   try {
      if( downloader.getFile(remote, local, aProgressHandler) ) localFile =  new File(local);
   } catch( Exception e ) {};

   return localFile;
}

/**
 * Joins aDir and aFName into one path: copyFile("data/r.txt", ip, port) calls this with "spool/"
 * and "r.txt" and gives uploadOneFile("spool/r.txt", "data/r.txt").
 */
public static boolean uploadOneFile(String aServer, int aPort, String aDir, String aFName, String local) {
   TwnFtpClient uploader = new TwnFtpClient(aServer, aPort);
   uploader.initFtpConnection();
   uploader.queryInitFrame("Upload von: "+aFName);
   boolean completed = uploader.uploadOneFile(aDir+aFName, local);
   uploader.cleanUp();
   return completed;
}
}
