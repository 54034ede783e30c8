/*
 * Extracts zip archives to disk, optionally reporting progress to a ProgressHandler. An entry is
 * written under its own name, under a given directory, or under the name produced by getTwnName,
 * which maps entries in datensicherung, documents or data folders onto the dump path, the document
 * root or the SQL path. Entry names containing a ".." segment are rejected with IOException before
 * their file is opened. When reporting progress, the archive is opened twice: once to count
 * entries for sendStart, then to extract.
 */
package beltavia.system;

import java.io.File;
import java.util.Date;
import java.util.StringTokenizer;

class UnZip
{

  protected ProgressHandler progressHandler;
  /**
   * A null or empty destPath leaves the entry name as the target; otherwise the target is destPath
   * plus the result of getFilenameFromPath on the entry name.
   */
  public static String getDestFilename(String srcFilename,String destPath)
  {

    if (destPath==null || destPath.equals(""))
      return srcFilename;
    else
    {
      destPath=MsString.queryAppendFileSeparator(destPath).get();
      String file=MsString.getFilenameFromPath(srcFilename);
      file=destPath+file;

      return file;
    }
  }





  /**
   * Extracts a fixed Windows path through the static unzip and prints "Done".
   */
  public static void main(String args[]) throws java.io.IOException
  {
    UnZip unziper=new UnZip();

    unzip("C:\\temp\\temp.zip");
    MsSystem.println("Done");
  }


  /**
   * addItems is not used; each call reports one step labelled "Recover".
   */
  public void sendProgress(int addItems)
  {
    if (progressHandler!=null) progressHandler.progress("Recover",1);
  }

  /**
   * No handler is set, so every progress call here does nothing.
   */
  public static void unzip(String infile) throws java.io.IOException
  {
    UnZip e=new UnZip();
    e.unzipFile(infile);
  }



  /**
   * This path creates no directories, so the folders of each target must already exist.
   */
  public void unzip(String infile,String destPath) throws java.io.IOException
  {
    java.util.zip.ZipEntry ze;
    java.io.BufferedInputStream buff =
        new java.io.BufferedInputStream(
                                         new java.io.FileInputStream(infile)
     						                       );

    java.util.zip.ZipInputStream zin=new java.util.zip.ZipInputStream(buff);

    while ((ze=zin.getNextEntry())!=null)
    {
      checkEntryName(ze.getName());
      unzip(zin,getDestFilename(ze.getName(),destPath));
    }
    zin.close();
  }





  /**
   * Copies only the current entry in 512-byte chunks, because ZipInputStream.read returns -1 at
   * the end of the entry.
   */
  public void unzip(java.util.zip.ZipInputStream zin,String destFileName)
  	throws java.io.IOException
  {
    java.io.FileOutputStream fout=
      new java.io.FileOutputStream(destFileName);
    int b=0;
    byte cb[]=new byte[512];
    while ((b=zin.read(cb))!=-1)
    {
      fout.write(cb,0,b);
    }
    fout.close();
  }


  public void endProgress()
  {
    if (progressHandler!=null) progressHandler.endProgress();
  }





  /**
   * Counts entries in a separate pass; any exception is swallowed and the count so far is
   * returned, which is 0 if the file cannot be opened.
   */
  public int getFilesInZip(String infile)
  {
    int result=0;
    try
    {
      java.io.BufferedInputStream buff =
          new java.io.BufferedInputStream(
                                           new java.io.FileInputStream(infile)
       						                       );

      java.util.zip.ZipInputStream zin=new java.util.zip.ZipInputStream(buff);
      java.util.zip.ZipEntry ze;
      while ((ze=zin.getNextEntry())!=null)
      {
        result++;
      }
      zin.close();
    } catch (Exception ex)
    {
    }
    return result;
  }





  public ProgressHandler getProgressHandler()
  {
    return progressHandler;
  }





  public void sendFinished()
  {
    if (progressHandler!=null) progressHandler.endProgress();
  }





  /**
   * The number of entries is given to the handler as the progress total.
   */
  public void sendStart(int files)
  {
    if (progressHandler!=null) progressHandler.startProgress("",files);
  }





  public void setProgressHandler(ProgressHandler progressHandler)
  {
    this.progressHandler = progressHandler;
  }




  /**
   * Same as the static unzip(String), but with a handler, so progress is reported.
   */
  public static void unzip(String infile,ProgressHandler progressHandler) throws java.io.IOException
  {
    UnZip e=new UnZip();
    e.setProgressHandler(progressHandler);
    e.unzipTwnFile(infile);
  }





  /**
   * Counts entries, starts progress, reports one step per entry, extracts each entry to the name
   * from getTwnName, then finishes progress.
   */
  public void unzipFile(String infile) throws java.io.IOException
  {
    java.util.zip.ZipEntry ze;
    java.io.BufferedInputStream buff =
        new java.io.BufferedInputStream(
                                         new java.io.FileInputStream(infile)
     						                       );

    java.util.zip.ZipInputStream zin=new java.util.zip.ZipInputStream(buff);
    // Counting opens its own stream, so it does not consume zin.
    sendStart(getFilesInZip(infile));
    while ((ze=zin.getNextEntry())!=null)
    {
      sendProgress(1);
      unzipTwn(zin,ze);

    }
    zin.close();
    sendFinished();
  }



  public void unzip(java.util.zip.ZipInputStream zin,java.util.zip.ZipEntry ze)
  	throws java.io.IOException
  {
  	unzip(zin,ze,ze.getName());
  }



	// maps entries below documents/ or data/<dir>/ onto the local document root or sql path
	public static String getTwnName(String name)
	{

		// Uses backslash if the name contains one, otherwise slash; a name with both separators is
		// split on backslash only.
		String sp="\\";
		if (name.indexOf(sp)<0) sp="/";
		MsStrings items=new MsStrings();
		StringTokenizer st=new StringTokenizer(name,sp);

		while (st.hasMoreTokens())
		{
		  items.add(st.nextToken());
		}

		// Names with fewer than three segments are returned unchanged.
		if (items.size()<3) return name;

		// Checked in this order. "x/data/db/t.sql" becomes the SQL path plus "db", a separator and
		// "t.sql"; "a/documents/b.pdf" becomes the document root plus "documents", a separator and
		// "b.pdf". Segments above the matched folder are dropped.
		if (items.get(items.size()-3).equals("datensicherung"))
		{
		  return Datensicherungen.getDumpPath()+items.get(items.size()-2)+MsSystem.getFileSeparator()+items.last().get();
		}
		else if (items.get(items.size()-2).equals("documents"))
		{
		  return MsSystem.getDocumentRoot()+"documents"+MsSystem.getFileSeparator()+items.last().get();
		}
		else if (items.get(items.size()-3).equals("data"))
		{
		  return MsSystem.getSqlPath()+items.get(items.size()-2)+MsSystem.getFileSeparator()+ items.last().get();
		}
		else return name;


	 }



	void newMethod()
	{
	}

	/**
	 * Splits on both slash and backslash, so "a/../b" is rejected while "a..b" passes.
	 */
	private static void checkEntryName(String name) throws java.io.IOException
	{
		StringTokenizer st=new StringTokenizer(name,"/\\");
		while (st.hasMoreTokens())
		{
			if (st.nextToken().equals(".."))
				throw new java.io.IOException("Invalid zip entry: "+name);
		}
	}

	public void unzip(java.util.zip.ZipInputStream zin,java.util.zip.ZipEntry ze,String destFileName)
		throws java.io.IOException
	{
		checkEntryName(ze.getName());
		// Using the absolute file means even a bare file name has a parent folder to create.
		File parentDir=new File(destFileName).getAbsoluteFile().getParentFile();
		if (parentDir!=null) parentDir.mkdirs();

		java.io.FileOutputStream fout=
		new java.io.FileOutputStream(destFileName);
		int b=0;
		byte cb[]=new byte[512];
		while ((b=zin.read(cb))!=-1)
		{
		fout.write(cb,0,b);

		}
		fout.close();
    File file=new File(destFileName);
    Date date=new Date(ze.getTime());
    // Gives the extracted file the entry's stored modification time.
    file.setLastModified(ze.getTime());
	}



	/**
	 * Extracts the entry to the name that getTwnName maps it to.
	 */
	public void unzipTwn(java.util.zip.ZipInputStream zin,java.util.zip.ZipEntry ze)
		throws java.io.IOException
	{
		unzip(zin,ze,getTwnName(ze.getName()));
	}






	public void unzipTwnFile(String infile) throws java.io.IOException
	{
		java.util.zip.ZipEntry ze;
		java.io.BufferedInputStream buff =
		new java.io.BufferedInputStream(
		new java.io.FileInputStream(infile)
		);

		java.util.zip.ZipInputStream zin=new java.util.zip.ZipInputStream(buff);
		sendStart(getFilesInZip(infile));
		while ((ze=zin.getNextEntry())!=null)
		{
			sendProgress(1);
			unzipTwn(zin,ze);
		}
		zin.close();
		sendFinished();
	}
}
