/*
 * Feeds bytes into the ZipOutputStream held in zos, either from a buffered stream or from a
 * string; neither method opens or closes zos, so it must already be open with an entry started.
 */
package beltavia.system;

import java.io.BufferedInputStream;
import java.io.StringReader;
import java.util.zip.ZipOutputStream;

public class Zip {

  protected ZipOutputStream zos = null;
  
public Zip() {
  super();
}


public byte[] zip (BufferedInputStream bis) {
  byte[] buf = new byte[1024];
  int bytesRead = 0;
  try {
    while ((bytesRead = bis.read(buf,0,1024))
        > -1) {
        zos.write(buf,0, bytesRead);
      }
  } catch (Exception e) {
    MsSystem.printStackTrace(e,"zip");
  }
  return buf;
}


/**
 * The string is read in chunks of 1024 characters, and each chunk is turned into bytes with the
 * platform default charset.
 */
public void zipString (String aZipString) {
  char[] buf = new char[1024];
  int bytesRead = 0;
  StringReader sr = new StringReader(aZipString);
  try {
    while ((bytesRead = sr.read(buf,0,1024))
        > -1) {
        String help = new String(buf, 0, bytesRead);
        byte[] zipByt = help.getBytes();
        zos.write(zipByt,0, zipByt.length);
      }
  } catch (Exception e) {
    MsSystem.printStackTrace(e,"zip");
  }
  return;
}

}
