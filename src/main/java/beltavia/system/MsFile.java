/*
 * Static file-system helpers on string paths: copying single files or directory contents, flat or
 * recursive, converting file contents and names through the Twn converters, sizing and emptying
 * directories, and choosing a free file name. Paths are joined by plain concatenation, so
 * directory arguments must end with a separator, and recursive walks append
 * MsSystem.getFileSeparator() themselves. An instance only wraps a File, as makeDir returns it.
 */
package beltavia.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class MsFile
{
	/**
	 * Set by the File constructor, which makeDir uses; it stays null after the no-argument
	 * constructor.
	 */
	protected File file;
public MsFile()
{
}
public MsFile(File file)
{
	this();
	this.file = file;
}
/**
 * Reads the whole file in one read sized by available(), decodes it with the platform default
 * charset and runs it through the converter for the given pair; any failure becomes a
 * RuntimeException that carries only the message.
 */
public static StringBuffer convertFileForOtherOS(String filename, String convertFrom, String convertTo)
{
	byte[] bytes = null;
	try
	{
		FileInputStream inputStream = new FileInputStream(new File(filename));
		inputStream.available();
		bytes = new byte[inputStream.available()];
		inputStream.read(bytes);
		inputStream.close();
	}
	catch(Exception e)
	{
		throw new RuntimeException(e.getMessage());
	}
	TwnConvertChars converterChars = TwnConvertChars.getConverter(convertFrom, convertTo);
	return converterChars.convertStringBuffer(new StringBuffer(new String(bytes)));
}
public static String convertFilename(String filename, String convertFrom, String convertTo)
{
	TwnConvertChars converterChars = TwnConvertChars.getConverter(convertFrom, convertTo);
	return converterChars.convertString(filename);
}
/**
 * Walks the tree depth-first: each regular file goes by its full path to the TwnConvertFiles
 * converter, and every other entry is recursed into.
 */
public static void convertFilesForOtherOS(String dirname, String convertFrom, String convertTo) throws Exception
{
	MsSystem.printError("convertFilesForOtherOS: " + dirname);
	File dir = new File(dirname);
	String files[] = dir.list();
	TwnConvertFiles converterFiles = TwnConvertFiles.getConverter(convertFrom, convertTo);
	for(int i = 0; i < files.length; i++)
	{
		File curFile = new File(dirname + files[i]);
		if(curFile.isFile())
		{
			converterFiles.convertFile(dirname + files[i]);
		}
		else
		{
			convertFilesForOtherOS(dirname + files[i] + MsSystem.getFileSeparator(), convertFrom, convertTo);
		}
	}
}
/**
 * Copies in 1024-byte chunks, writing exactly the len bytes just read because offset stays 0; an
 * existing target is overwritten.
 */
public static void copyFile(File fromFile, File toFile) throws Exception
{
	FileInputStream fromInput;
	FileOutputStream toOutput;
	fromInput = new FileInputStream(fromFile);
	toOutput = new FileOutputStream(toFile);
	byte memory[] = new byte[1024];
	int len;
	int offset = 0;
	while((len = fromInput.read(memory)) != -1)
		toOutput.write(memory, offset, len);
	fromInput.close();
	toOutput.close();
}
public static void copyFile(String fromFilename, String toFilename) throws Exception
{
	copyFile(new File(fromFilename), new File(toFilename));
}
public static void copyFiles(String fromPathname, String toPathname) throws Exception
{
	copyFiles(fromPathname, toPathname, null);
}
/**
 * Copies only the regular files directly under fromPathname and skips subdirectories; a non-null
 * parent gets one progress step per copied file, so three files give three calls.
 */
public static void copyFiles(String fromPathname, String toPathname, MsObject parent) throws Exception
{
	makeDir(toPathname);
	File dir = new File(fromPathname);
	String files[] = dir.list();
	for(int i = 0; i < files.length; i++)
	{
		File curFile = new File(fromPathname + files[i]);
		if(curFile.isFile())
		{
			MsFile.copyFile(fromPathname + files[i], toPathname + files[i]);
			if(parent != null)
				parent.sendMessageJobProgress(1);
		}
	}
}
public static void copyFiles(String fromPathname, String toPathname, ShowProgressFrame showProgressFrame) throws Exception
{
	makeDir(toPathname);
	File dir = new File(fromPathname);
	String files[] = dir.list();
	for(int i = 0; i < files.length; i++)
	{
		File curFile = new File(fromPathname + files[i]);
		if(curFile.isFile())
		{
			MsFile.copyFile(fromPathname + files[i], toPathname + files[i]);
			if(showProgressFrame != null)
				showProgressFrame.moveProgressBar(1);
		}
	}
}
/**
 * Sums the lengths of regular files directly in the directory, with subdirectories adding 0; a
 * path that is not a readable directory gives 0.
 */
public static long getBytesNetto(String pathname)
{
	File dir = new File(pathname);
	String files[] = dir.list();
	if(files == null)
		return 0;
	long bytes = 0;
	for(int i = 0; i < files.length; i++)
	{
		File curFile = new File(pathname + files[i]);
		bytes += curFile.isFile() ? curFile.length() : 0;
	}
	return bytes;
}
public static void main(String[] args)
{
	MsFile.getUniqueFilename(MsSystem.getDocumentsPathLocal(), "config.sys");
	MsSystem.println("Done");
}
/**
 * mkdir creates only the last level, so the parent must already exist; an existing directory is
 * kept as it is.
 */
public static MsFile makeDir(String dirPath) throws Exception
{
	File curFile = new File(dirPath);
	if(!curFile.exists())
		curFile.mkdir();
	return new MsFile(curFile);
}
public static void rename(String oldName, String newName) throws Exception
{
	new File(oldName).renameTo(new File(newName));
}
/**
 * Only file names are converted; directory names keep their spelling while their contents are
 * renamed.
 */
public static void renameFilesForOtherOS(String dirname, String convertFrom, String convertTo) throws Exception
{
	MsSystem.printError("renameFilesForOtherOS: " + dirname);
	File dir = new File(dirname);
	String files[] = dir.list();
	for(int i = 0; i < files.length; i++)
	{
		File curFile = new File(dirname + files[i]);
		if(curFile.isFile())
		{
			// Nur einzelne File umbenennen
			MsFile.rename(dirname + files[i], dirname + convertFilename(files[i], convertFrom, convertTo));
		}
		else
		{
			// Gleich rekursiver Loop uber Subdirs
			renameFilesForOtherOS(dirname + files[i] + MsSystem.getFileSeparator(), convertFrom, convertTo);
		}
	}
}
public static void copyFilesWithSubDirs(String fromPathname, String toPathname) throws Exception
{
	copyFilesWithSubDirs(fromPathname, toPathname, null);
}
/**
 * Target directories are created level by level through makeDir before their files are copied into
 * them.
 */
public static void copyFilesWithSubDirs(String fromPathname, String toPathname, MsObject parent) throws Exception
{
	MsSystem.println("copyFilesWithSubDirs " + fromPathname + " -> " + toPathname);
	makeDir(toPathname);
	File dir = new File(fromPathname);
	String files[] = dir.list();
	for(int i = 0; i < files.length; i++)
	{
		File curFile = new File(fromPathname + files[i]);
		if(curFile.isFile())
		{
			MsFile.copyFile(fromPathname + files[i], toPathname + files[i]);
			if(parent != null)
				parent.sendMessageJobProgress(1);
		}
		else
		{
			copyFilesWithSubDirs(fromPathname + files[i] + MsSystem.getFileSeparator(), toPathname + files[i] + MsSystem.getFileSeparator(), parent);
		}
	}
}
public static void deleteAlleFilesInDir(String pathname)
{
	deleteAllFilesInDir(pathname);
}
/**
 * Deletes the entries directly in the directory; File.delete leaves non-empty subdirectories in
 * place, and exceptions are only logged.
 */
public static void deleteAllFilesInDir(String pathname)
{
	try
	{
		File pathFile = new File(pathname);
		if(pathFile.exists())
		{
			String files[] = pathFile.list();
			for(int i = 0; i < files.length; i++)
			{
				new File(pathname + files[i]).delete();
			}
		}
	}
	catch(Exception e)
	{
		MsSystem.printStackTrace(e, "deleteAlleFilesInDir");
	}
}
/**
 * Returns the name only, without the path. Candidates run filename, filename-2 up to filename-100;
 * if config.sys and config.sys-2 exist, config.sys-3 comes back. When all of them are taken,
 * filename-101 is returned without a check.
 */
public static String getUniqueFilename(String pathname, String filename)
{
	File file = new File(pathname + filename);
	for(int i = 0; i < 100; i++)
	{
		if(!file.exists())
		{
			return file.getName();
		}
		file = new File(pathname + filename + "-" + (i + 2));
	}
	return file.getName();
}
void newMethod() {}
}
