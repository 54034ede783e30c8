package beltavia.system.ftpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Startet hc-ftpd im Prozess auf dem Port aus hcftpd.conf und spricht ihn mit der
 * Client-Seite des Projekts (TwnFtpConnection, passiver Modus) an.
 */
public class FtpTest {
	static int port;
	static File dir = new File("ftp/ftptest").getAbsoluteFile();

	@BeforeClass
	public static void startServer() throws Exception {
		port = FTPd.getConf().port;
		FTPd.startServer();
		dir.mkdirs();
	}

	/** Verbindet, sobald der Server-Thread seinen Port geöffnet hat. */
	static TwnFtpConnection connect() throws Exception {
		for (int i = 0; ; i++) {
			TwnFtpConnection ftp = new TwnFtpConnection(true);
			try {
				assertTrue(ftp.connect("localhost", port));
				return ftp;
			} catch (IOException e) {
				if (i > 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	@Test
	public void uploadListDownload() throws Exception {
		byte[] data = new byte[10000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 31);
		File local = new File(dir, "quelle.bin");
		Files.write(local.toPath(), data);
		String remote = dir + "/hochgeladen.bin";
		File back = new File(dir, "zurueck.bin");
		new File(remote).delete();
		back.delete();

		TwnFtpConnection ftp = connect();
		try {
			assertTrue(ftp.login("twn", "geheim"));
			assertTrue(ftp.uploadFile(local.getPath(), remote));
			assertTrue(ftp.listFiles(dir.getPath()).contains("hochgeladen.bin"));
			assertTrue(ftp.downloadFile(remote, back.getPath()));
			assertArrayEquals(data, Files.readAllBytes(back.toPath()));
			ftp.logout();
		} finally {
			ftp.disconnect();
		}
	}

	@Test
	public void userNotInFTPusersIsRefused() throws Exception {
		TwnFtpConnection ftp = connect();
		try {
			assertFalse(ftp.login("fremder", "kennwort"));
		} finally {
			ftp.disconnect();
		}
	}
}
