/*
 * Downloads a list of files through the TwnFtpClient base, with one getNewFiles overload for each
 * way of supplying the server and credentials. Each overload walks the parallel arrays by index,
 * stops at the first failed download, calls cleanUp and returns false; true means every file was
 * fetched.
 */
package beltavia.system.ftpserver;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ProgressHandler;
import beltavia.system.TwnAllDescription;

public class GetFiles extends TwnFtpClient {
public GetFiles() {
	super();
}
public GetFiles(int i) {
	super(i);
}
public GetFiles(Integer i) {
	super(i);
}
public GetFiles(String serverNameString, int serverPort) {
	super(serverNameString, serverPort);
}
public GetFiles(MsObject obj) {
	super(obj);
}
public GetFiles(boolean b) {
	super(b);
}
public boolean getNewFiles(String[] fileNames, String[] localFileNames, String[] sizes, String title) {
	queryInitFrame(title);
	ftp = new TwnFtpConnection(false);

	// localFileNames and sizes are read at the same index as fileNames, so they need at least as
	// many entries.
	for (int i = 0; i < fileNames.length; i++) {
		if (!downloadOneFile(fileNames[i], localFileNames[i], sizes[i])) {
			cleanUp();
			return false;
		}
	}
	// The progress frame opened by queryInitFrame is hidden and disposed only on success; the
	// failure path returns right after cleanUp.
	outputFrame.setVisible(false);
	outputFrame.dispose();
	return true;
	

}
public static void main(String[] args) {
	
	MsSystem.println("Start");
	TwnFtpClient aGetFiles = new GetFiles("ftp.service.example",21);
	aGetFiles.logIn("<username>","<password>");
	aGetFiles.queryInitFrame("Test");
	aGetFiles.downloadFile("Anleitung_Installation.pdf","Anleitung_Installation.pdf");	
	aGetFiles.logOut();
	MsSystem.println("Done");	
}
public boolean getNewFiles(String host, int port, String[] fileNames, String[] localFileNames, String[] sizes, ProgressHandler aProgressHandler ) {
	this.serverName = host;
	this.port = port;
	ftp = new TwnFtpConnection(false);

	for (int i = 0; i < fileNames.length; i++) {
		if (!downloadOneFile(fileNames[i], localFileNames[i])) {
			cleanUp();
			return false;
		}
	}
	return true;

}
public boolean getNewFiles(String host, int port, String logIn, String passWWord, String[] fileNames, String[] localFileNames, String[] sizes, ProgressHandler aProgressHandler ) {
	this.serverName = host;
	this.port = port;
	// An empty argument takes the value from MsSystem, and a non-empty one takes the value from
	// TwnAllDescription.
	this.password = passWWord.length() == 0 ?  MsSystem.getFtpPassword() :  TwnAllDescription.getDescription().getFtpPassword();
	this.username = logIn.length() == 0 ? MsSystem.getFtpLogIn() : TwnAllDescription.getDescription().getFtpLogIn();
	this.progressHandler = aProgressHandler;
	ftp = new TwnFtpConnection(this, false, aProgressHandler);
	for (int i = 0; i < fileNames.length; i++) {
		// A null result from getFileFromTeamworkNetServer counts as a failed download.
		if (getFileFromTeamworkNetServer(username, password,fileNames[i],localFileNames[i],aProgressHandler) ==  null){
			cleanUp();
			return false;
		}
	}
	return true;

}
}
