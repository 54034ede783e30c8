/*
 * Packs the files under one or more directories into a .zip archive and, through the zip methods,
 * then deletes what was packed while keeping the archive. zipDir opens fos and zos, dirFunc walks
 * each tree and calls zipFunc for each accepted file, and progress goes to an optional
 * ProgressHandler as a start, one step per file and an end. The only and exclude lists, set by
 * initInAndExclude, steer both the walk and the deletion. Static helpers copy files and URL
 * resources, build a timestamp string and normalise URLs.
 */
package beltavia.system;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import beltavia.system.directory.DirectoryVisit;

public class Zipdir {

    /**
     * Each zipDir call opens these and closes them before it returns; zipFunc writes through zos,
     * so it only works between those two points.
     */
    protected FileOutputStream fos = null;
    protected ZipOutputStream zos = null;
    protected ProgressHandler progressHandler;
    /**
     * These names are matched as whole names, ignoring case, by inOnly; null means no restriction.
     */
    protected String[] only;
    /**
     * These entries are tested as substrings by inExclude; null means nothing is excluded.
     */
    protected String[] exclude;

/**
 * targetPath is prepended as given, so it needs its own trailing separator. The source name
 * without its folders becomes the target name and is returned even when copying failed.
 */
public static String copyFile(String sourceFileName, String targetPath) {
    String fileName = (new File(sourceFileName)).getName();
    String targetName = targetPath+fileName;
  int count;
  String newline = 
    System.getProperty("line.separator");

    BufferedReader in = null;
    BufferedWriter out = null;
    FileReader inFile = null;
    try {
    inFile =
        new FileReader(sourceFileName);
      FileWriter outFile =
        new FileWriter(targetName);
      in =
        new BufferedReader(inFile);
      out =
        new BufferedWriter(outFile);
        File file = new File(sourceFileName);
        // The buffer is as long as the file, so one read normally takes everything; for an empty
        // file the read asks for 0 chars, gets 0, and the loop never runs.
        int    length = (int)file.length();
        char[] data_chars = new char[length];
        while ((count= in.read(data_chars, 0, length)) > 0) {
        out.write(data_chars,0,count);
      }
        
    } catch (FileNotFoundException e) {
      System.out.println(
        sourceFileName
        +" does not exist!");
    } catch (IOException io) {
      System.out.println("Error reading/writing files!");
      MsSystem.printStackTrace(io);
    } finally {
      try {
          if (in != null) {
              in.close();
          }
          if (out != null) {
              out.close();
          }
      } catch (IOException io) {
}
    }
    return fileName;
  }

public static void copyURL(String anUrlStr) {
    try {
        URL urlHandle = new URL(anUrlStr);
        String path = urlHandle.getFile();
        int index = path.lastIndexOf("/")+1;
        String srcFileName = path.substring(index, path.length());
        MsSystem.println("Opening connection to " + anUrlStr + "...");
        URLConnection urlConn = urlHandle.openConnection();
        InputStream in = urlHandle.openStream();
        MsSystem.println("Copying resource (type: " + urlConn.getContentType());
        int ch, count = 0;
        String dstUrl = null;
        dstUrl = MsSystem.getLogFilePath();
        dstUrl += srcFileName;
        FileOutputStream out = new FileOutputStream(dstUrl);
        while ((ch = in.read()) != -1) {
          out.write(ch);
          count++;
        }
        in.close();
        out.close();
        System.out.println(count + " byte(s) copied");
    } catch (MalformedURLException e) {
        MsSystem.printStackTrace(e);
    } catch (IOException e) {
        MsSystem.printStackTrace(e);
    }
}


/**
 * Uses the same byte-by-byte copy, but to an explicit target name, and errors are only printed to
 * standard error.
 */
public static void copyURL(String anUrlStr, String aTargetName) {

      try {
        URL urlHandle = new URL(anUrlStr);

        System.out.println("Opening connection to " + anUrlStr + "...");
        URLConnection urlConn = urlHandle.openConnection();
        InputStream in = urlHandle.openStream();
        System.out.print("Copying resource (type: " + urlConn.getContentType());
        int ch, count = 0;
      FileOutputStream out =
          new FileOutputStream(aTargetName);
        while ((ch = in.read()) != -1) {
          out.write(ch);
          count++;
        }
        in.close();
        out.close();
        System.out.println(count + " byte(s) copied");
      }
      catch (MalformedURLException e) {
        System.err.println(e.toString());
      }
      catch (IOException e) {
        System.err.println(e.toString());
      }
    
    
  }


/**
 * Builds day-month-two-digit-year, an underscore, then 12-hour hour, minute and AM/PM, all joined
 * by dashes; 14:07 gives hour 02, minute 07 and PM, so the time part reads 02-07-PM. Calendar.HOUR
 * runs from 0 to 11, so noon and midnight show as 00.
 */
public static String dateFunc() {
  String slash="-";
  String ret="";

  Calendar c = Calendar.getInstance();
  String y = ""+c.get(Calendar.YEAR);
  String yy = (""+y).substring(2);
  String mo = ""+(c.get(Calendar.MONTH)+1);
  String d = ""+c.get(Calendar.DATE);
  String h = ""+c.get(Calendar.HOUR);
  String mi = ""+c.get(Calendar.MINUTE);
  String am = "AM";
  if (c.get(Calendar.AM_PM) == 0)
     am="AM";
  else
     am="PM";

  // Single digits are padded so that every field has two characters.
  if (mo.length() == 1)
      mo = "0"+mo;
  if (d.length() == 1)
      d = "0"+d;
  if (h.length() == 1)
      h = "0"+h;
  if (mi.length() == 1)
      mi = "0"+mi;

  ret = d+slash+mo+slash+yy+"_"+h+slash+mi+slash+am;

return ret;
}


/**
 * Deletes depth first because File.delete removes only empty directories; the first failure stops
 * the walk and returns false, leaving the rest in place.
 */
public static boolean deleteDirComplete(File fd)  {
    
  String[] ls;

  if (fd.isDirectory()) {
    ls = fd.list();
      for (int i = 0; i < ls.length; i++)  {
	  if (!deleteDirComplete(new File(fd,ls[i]))) {
	      return false;
	  }
      }
  }
  return fd.delete();

 }


/**
 * Removes, bottom up, everything under rootDir except entries in skipped (compared with
 * File.equals), names containing an exclude entry and files whose name is not in only; rootDir
 * itself stays. Returns false at the first failed deletion.
 */
public boolean deleteDirContent(File fileOrDir, File rootDir, Vector skipped) {
  if (skipped.contains(fileOrDir)) {
    return true;
  }
  boolean isSkip = inExclude(fileOrDir.getName());
  if (isSkip) {
    return true;
  }
  boolean isOk = inOnly(fileOrDir.getName());
  // The only list filters files alone; directories are entered whatever their name.
  if (fileOrDir.isFile()) {
    if (!isOk) {
      return true;
    }
  }
  if (fileOrDir.isDirectory()) {
      String fls[] = fileOrDir.list();
      for (int i=0; i < fls.length; i++) {
          if (!deleteDirContent(new File(fileOrDir, fls[i]),rootDir,skipped)) {
	      return false;
	  }
      }
  }
  // the root directory itself is kept, only its content is removed
  if (fileOrDir.equals(rootDir)) {
      return true;
  } else {
      return fileOrDir.delete();
  }
}


public boolean deleteDirContent(File fileOrDir, Vector skipped) {
  return deleteDirContent(fileOrDir, fileOrDir, skipped);
}


/**
 * Walks one directory: a subdirectory is entered only when its whole path is in only, while a file
 * is zipped unless its name contains an exclude entry. Each zipped file counts as one progress
 * step.
 */
public void dirFunc(String dirname) {
  File dir = new File(dirname);
  if (!dir.exists()) {
      System.out.println("Directory "+dirname+" does not exist.");
      return;
  }
  if (!dir.isDirectory()) {
      System.out.println(dirname+" is not a directory.");
      return;
  }
  File fin[] = dir.listFiles();
  // listFiles returns null on an I/O error, which ends the walk of this directory without a
  // message.
  if (fin == null) return;
  File act = null;
  for (int i=0; i < fin.length ; i++) {
      act = fin[i];
      if (act.isDirectory()) {
	  if (inOnly(act.getPath())) {
	    dirFunc(act.getPath());
	  }
      } else {
	  if (act.isFile() && !inExclude(act.getName())) {

	    zipFunc(act.getPath());
	      sendProgress(1);
	  }
      }
  }
}


public void endProgress() {

  if (progressHandler==null) {
    return;
  }
  progressHandler.endProgress();
}


public ProgressHandler getProgressHandler() {
  return progressHandler;
}


/**
 * Substring test, so the entry "tmp" excludes both tmp and backup.tmp.
 */
protected boolean inExclude(String aString) {
  
  if (exclude==null) {
    return false;
  }
  for (int n=0;n<exclude.length;n++) {
    int index = aString.indexOf(exclude[n]);
    if (index>=0) {
      return true;
    }
  }
  return false;
}


public void initInAndExclude(String[] aIn, String[] aExcl) {
  only = aIn;
  exclude = aExcl;
}


/**
 * Whole-name test with case ignored, so "Docs" matches docs but not docs2.
 */
protected boolean inOnly(String aString) {
  
  if (only==null) {
    return true;
  }
  for (int n=0;n<only.length;n++) {
    if (only[n].equalsIgnoreCase(aString)) {
      return true;
    }
  }
  return false;
}



public static void main(String[] args) {

  String[] dir = {"c:/temp/bak"};
  new Zipdir().zipDir(dir,"C:\\temp\\temp");

  MsSystem.println("Done");

}


/**
 * With no base URL, source must be an absolute URL.
 */
public URL plainUrl(String source)
    throws MalformedURLException
{
    return plainUrl(null, source);
}


public URL plainUrl(URL baseURL, String source)
    throws MalformedURLException
{
    URL url = new URL(baseURL, source);
    String path = url.getFile();

    int pos = path.indexOf('?');
    if (pos != -1)
        path = path.substring(0, pos);


    url = new URL(url.getProtocol(),
                  url.getHost(),
                  url.getPort(),
                  path);

    if (!path.endsWith("/") && urlStrIsDir(url.toExternalForm())) {
        path += "/";
        url = new URL(url.getProtocol(),
                      url.getHost(),
                      url.getPort(),
                      path);
    }
    return url;

}


/**
 * Does the same as endProgress; zipDir calls this one.
 */
public void sendFinished() {
  
  if (progressHandler==null) {
    return;
  }
  progressHandler.endProgress();
}


public void sendProgress(int aAnz) {

  if (progressHandler==null) {
    return;
  }

  progressHandler.progress("",aAnz);
}


public void sendStart(int aAnz) {
  
  if (progressHandler==null) {
    return;
  }
  progressHandler.startProgress("",aAnz);
}


public void setProgressHandler(ProgressHandler aProgressHandler) {

  progressHandler = aProgressHandler;
}


public void startProgress() {
  
  if (progressHandler==null) {
    return;
  }

  progressHandler.startProgress("Start", DirectoryVisit.getFilesAll(only));

}


public boolean urlStrIsDir(String url) {
    if (url.endsWith("/")) return true;
    int slash = url.lastIndexOf('/');
    int dot = url.lastIndexOf('.');
    if (dot != -1) {
        if (slash == -1 || dot > slash) return false;
    }
    String dirUrl = url + '/';
    try {
        URL tmpUrl = new URL(dirUrl);
        tmpUrl.openStream().close();
        return true;
    } catch (Exception e) {
        return false;
    }
}


/**
 * Archives into teamwork.zip relative to the working directory, then deletes the packed content
 * while skipping the archive; a null name from zipDir means writing failed, and then nothing is
 * deleted.
 */
public String zip(String aDirName) {

  String zipName = zipDir(aDirName,"teamwork");
  if (zipName == null) {
    return null;
  }
  
  Vector skip = new Vector();
  skip.add(new File(zipName+".zip"));
  deleteDirContent(new File(aDirName), skip);
  return zipName;
}


public static String zip(String aDirName, String[] in, String[] excl) {
  Zipdir zer = new Zipdir();
  zer.initInAndExclude(in, excl);
  return zer.zip(aDirName);
}


/**
 * The progress total counts every file under all dirnames, and the name is returned whether or not
 * writing succeeded.
 */
public String zipDir(String[] dirnames, String zipname) {
  try {
      sendStart(DirectoryVisit.getFilesAll(dirnames));
      fos = new FileOutputStream(zipname+".zip");
      zos = new ZipOutputStream(fos);
      for (int i=0;i<dirnames.length;i++) {
        dirFunc(dirnames[i]);
      }
      zos.flush();
      zos.close();
      fos.close();

    }
    catch (IOException e) {
	}
    sendFinished();
    return zipname;

 }


public static String zipDir(String[] dirnames, String zipname, ProgressHandler aProgressHandler ) {
  Zipdir zer = new Zipdir();
  zer.setProgressHandler(aProgressHandler);
  return zer.zipDir(dirnames, zipname);
}


/**
 * The progress total comes from DirectoryVisit.getFilesAll applied to the only list. On an
 * IOException the result is null, which the zip methods use to skip deleting.
 */
public String zipDir(String dirname, String zipname) {

  try {
      sendStart(DirectoryVisit.getFilesAll(only));
      fos = new FileOutputStream(zipname+".zip");
      zos = new ZipOutputStream(fos);
      dirFunc(dirname);
      zos.flush();
      zos.close();
      fos.close();

    }
    catch (IOException e) {
      zipname = null;
    }
    sendFinished();
    return zipname;
}


/**
 * ignore becomes the only list and the exclude list is empty, so just subdirectories whose path
 * equals an ignore entry are entered.
 */
public static String zipDir(String aDirName, String aZipName, String[] ignore) {
  Zipdir zer = new Zipdir();
  String[] keine = new String[0];
  zer.initInAndExclude(ignore, keine);
  return zer.zipDir(aDirName, aZipName);
}


/**
 * Each entry is named by fid exactly as given, so the archive keeps the directory path used in the
 * walk; content is copied in blocks of 1024 bytes and needs zos to be open.
 */
public void zipFunc(String fid) {

 try {
     FileInputStream fis = new FileInputStream(fid);
     BufferedInputStream bis = new BufferedInputStream(fis);
     ZipEntry ze = new ZipEntry (fid);
     zos.putNextEntry (ze);

     File file = new File (fid);
     byte[] buf = new byte[1024];
     int bytesRead = 0;

     while ( (bytesRead =
              bis.read(buf, 0, 1024))
            > -1) {
       zos.write(buf, 0, bytesRead);
     }

     Date dt = new Date (file.lastModified());

     ze.setTime (file.lastModified());

     fis.close();
     bis.close();
 }

 catch (IOException e) {
   MsSystem.printStackTrace(e,"zipFunc: "+fid);
 }
}


/**
 * Works like zip(String) but with a chosen archive name; note the argument order, with the archive
 * name first.
 */
public String zip(String aZipName, String aDirName) {

  String zipName = zipDir(aDirName, aZipName);
  if (zipName == null) {
    return null;
  }

  Vector skip = new Vector();
  skip.add(new File(zipName+".zip"));
  deleteDirContent(new File(aDirName), skip);
  return zipName;
}


/**
 * Static shortcut that sets the lists on a fresh instance and then zips.
 */
public static String zip(String aZipName, String aDirName, String[] in, String[] excl) {
  Zipdir zer = new Zipdir();
  zer.initInAndExclude(in, excl);
  return zer.zip(aZipName, aDirName);
}

}
