/*
 * A passive-mode FTP connection that keeps a reference back to a TwnFtpClient so that read
 * progress reaches that client's output frame.
 */
package beltavia.system.ftpserver;

import beltavia.system.FTPConnectionPassive;
import beltavia.system.ProgressHandler;

public class  TwnFtpConnection extends FTPConnectionPassive {
   protected static int BLOCK_SIZE = 4096;
   protected TwnFtpClient ftpClient;

public TwnFtpConnection() {
   super();
}

public TwnFtpConnection(TwnFtpClient aFtpClient, boolean useStreams) {
   super(useStreams);
   ftpClient = aFtpClient;
}

public TwnFtpConnection( TwnFtpClient aFtpClient, boolean useStreams, ProgressHandler aProgressHandler) {
   super(useStreams);
   ftpClient = aFtpClient;
   // Sets the progressHandler field inherited from FTPConnectionPassive.
   progressHandler = aProgressHandler;
}

public TwnFtpConnection(boolean useStreams) {
   super(useStreams);
}

/**
 * Forwards each read's byte count and does nothing when the connection was built without a client.
 */
public void outRead(int blockSize) {
   if( ftpClient != null )
       ftpClient.outRead(blockSize);
}
}
