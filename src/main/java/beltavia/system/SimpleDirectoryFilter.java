package beltavia.system;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** 
 * Simple Directory Filter.
 */
public 
class SimpleDirectoryFilter 
extends FileFilter
{
    // Filenamen setzen
    protected String filename;
    // Dateierweiterungen setzen
    protected String[] extensions;
    protected String description;
    public SimpleDirectoryFilter()
    {
    }
    /**
     * Creates a file filter.
     */
    public SimpleDirectoryFilter( String[] types, String desc) 
    {
        int i;
                    
        // types must not be empty: the default description reads types[0] and acceptFile reads
        // extensions[0].
        extensions = new String[types.length];
        // Fuer alle Elemente des Strings
        for( i = types.length-1; i >= 0; --i)
        {
            // Stored in lower case, so they match the lower-cased file names in acceptFile.
            extensions[i] = types[i].toLowerCase();
        }
        // Beschreibungstext erzeugen
        description = desc == null ?
            types[0] + " files " : desc;
    }
    /**
     * Convenience constructor that makes a SimpleFilter that filters
     * out all files except those with this extension.
     *
     * @param extension the extension of the files to be accepted
     */
    public SimpleDirectoryFilter( String extension) 
    {
        this( new String[] {extension}, null);
    }
    /**
     * Convenience constructor that makes a SimpleFilter that filters
     * out all files except those with this extension.
     *
     * @param extension the extension of the files to be accepted
     * @param desc      the description of the file type
     */
    public SimpleDirectoryFilter( String extension, String desc) 
    {
        this( new String[] {extension}, desc);
    }
    /**
     * Convenience constructor that makes a SimpleFilter that filters
     * out all files except those with this extension.
     *
     * @param filename  the filename of the files to be accepted
     * @param extension the extension of the files to be accepted
     * @param desc      the description of the file type
     */
    public SimpleDirectoryFilter( String filename, String extension, String desc) 
    {
        this( new String[] {extension}, desc);
        // Set after chaining; once non-null, acceptFile compares whole names and ignores the
        // extension.
        this.filename = filename;
    }
    /**
        * Returns true if this file should be shown in the directory pane,
        * false if it shouldn't.
        */
    public 
    boolean accept( File f) 
    {
        // Wenn es sich um ein Verzeichnis handelt
        if( f.isDirectory())
        {
            // Immer erlaubt !
            return true;
        }
        // Sonst die Datei betrachten
        return acceptFile( f);
    }
    /**
     * Optional - allows for directories to be rejected
     * @param dir the directory file to be accepted
     */
    public 
    boolean acceptDirectory( File dir)
    {
        MsSystem.println( "acceptDirectory: " + dir);
        // Alle Dateien dieses Verzeichnisses als Array auslesen
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be read.
        if( files == null)
        {
            // Falls NULL zurueckgegeben wurde: abweisen
            return false;
        }
        // Alle Files dieses Verzeichnisses
        for( int i = 0; i < files.length; i++)
        {
            // Wenn es sich um ein Verzeichnis handelt
            if( files[i].isDirectory())
            {
                // Immer erlaubt !
                return true;
            }
            else
            {
                // Sonst die Datei betrachten
                String Filename = files[i].getName().toLowerCase();
                MsSystem.println( "filename: " + Filename);
                // Wenn die Datei erlaubt ist
                if( acceptFile( files[i]))
                {
                    // Verzeichnis erlaubt !
                    return true;
                }
            }
        }
        // Verzeichnis nicht erlaubt !
        return false;
    }
    // Einzelne Datei pruefen
    /**
     * acceptFile
     * Optional - allows further tests on files
     * @param f the file to be accepted
     */
    public 
    boolean acceptFile( File f) 
    {
        // Wenn ein Filename spezifiziert wurde
        if( filename != null)
        {
            // Mit dem Dateinamen vergleichen ohne Beruecksichtigung
            // der Gross- und Kleinschreibung
            return f.getName().equalsIgnoreCase( filename);
        } 
        else
        {
            String extension = f.getName();
            // Mit der (ersten) Extension vergleichen
            return extension.toLowerCase().endsWith( extensions[0]);
        }
    }
    /** Return the description of this filter. */
    public 
    String getDescription() 
    {
        return description;
    }
}
