package beltavia.system;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Kopiert eine Datei in ein anderes File
 */
public class CopyFile {
	
	/**
	 * Berechnet die Größe von allen files
	 * @param files
	 * @return Summe der Dateigrößen in Bytes
	 */
	public static long calcBytes(String[] files) {
		long bytes = 0;
		for (int i = 0; i < files.length; i++) {
			// A file that does not exist adds 0, since File.length() returns 0 for it.
			bytes += new File(files[i]).length();
		}
		return bytes;
	}
	public static long calcBytes(String basePath, String[] files) {
		long bytes = 0;
		for (int i = 0; i < files.length; i++) {
			// basePath is joined without a separator, so it must end with one.
			bytes += new File(basePath + files[i]).length();
		}
		return bytes;
	}
	/**
	 * Kopiere alle Dateien aus einem Verzeichnis in ein anderes
	 * @param sourceDir	Quell Verzeichnis
	 * @param targetDir	Ziel Verzeichnis
	 */
	public static void copyDir(String sourceDir, String targetDir) throws IOException {
		// Both directories must end with a separator, because file names are appended directly.
		// Files are copied in sorted name order, moving the progress bar one step per file. The
		// first file that fails ends the copy with its error.
		File dir = new File(sourceDir);
		String[] files = new MsStrings(dir.list()).sort().asStrings();
		ShowProgressFrame sp = ShowProgressFrame.showProgressBar("Dateien werden kopiert!");
		sp.initProgressBar(files.length);
		try {
			for (int i = 0; i < files.length; i++) {
				MsSystem.println("Copy: " + sourceDir + files[i] + " to: " + targetDir);
				copyFile(sourceDir + files[i],targetDir + files[i]);
				sp.moveProgressBar(1);
			}
		} finally {
			sp.closeIt();
		}
	}
  /**
   * Kopiert eine Datei
   * @param source	The source file.
   * @param target	The target file.
   */
  public static void copyFile(String source, String target) throws IOException {
    BufferedInputStream in = null;
    BufferedOutputStream out = null;
    FileInputStream inFile = null;
    FileOutputStream outFile = null;
    try {
      inFile = new FileInputStream(source);
      outFile = new FileOutputStream(target);
      in = new BufferedInputStream(inFile);
      out = new BufferedOutputStream(outFile);
      int charsRead;
      File textFile = new File(source);
      // The buffer is sized from the file length in bytes, and reading repeats until end of
      // stream.
      int nChars = (int) textFile.length();
      byte[] inData = new byte[nChars];
      while (nChars > 0 && (charsRead = in.read(inData, 0, nChars)) != -1) {
        MsSystem.println("CopyFile writing:  " + nChars + " Bytes");
        out.write(inData, 0, charsRead);
      }
      // Flushed here, so a write error is reported and not lost in the close below.
      out.flush();
    } catch (FileNotFoundException fnfEx) {
      // The message names the file that could not be opened, the source or the target.
      MsSystem.println(fnfEx.getMessage());
      throw fnfEx;
    } catch (IOException ioEx) {
      MsSystem.println("Error reading/writing files!");
      throw ioEx;
    } finally {
      try {
        if (in != null)
          in.close();
        if (out != null)
          out.close();
      } catch (IOException e) {
      }
    }
  }

  /**
   * Testet die Klasse
   * @param args
   */
  public static void main(String[] args) throws IOException {
    copyDir("C:\\mysql\\data\\kalkulation\\", "C:\\temp\\");
    MsSystem.println("Done");
  }
}
