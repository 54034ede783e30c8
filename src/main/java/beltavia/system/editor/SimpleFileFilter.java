package beltavia.system.editor;

import beltavia.system.SimpleDirectoryFilter;

/**
 * Dateifilter für den FileChooser: zeigt Verzeichnisse und die Dateien mit der Endung suffix.
 */
public class SimpleFileFilter extends SimpleDirectoryFilter
{
	public SimpleFileFilter(String description, String suffix)
	{
		super(suffix, description);
	}
}
