package beltavia.system;

import java.util.Vector;

/**
 * Remembers for each printed page the offset in the file where the page starts, so a page that
 * the printer job asks for again is read from the same place.
 */
public class FilePrintHelper {
	/**
	 * Index is the page index, the element a Long offset or null for an unknown page.
	 */
	protected Vector pages;

public FilePrintHelper() {
	pages = new Vector();
}

public boolean knownPage(int pageIndex) {
	return pageIndex < pages.size() && pages.get(pageIndex) != null;
}

/**
 * Makes room for the page; its offset stays unknown until setFileOffset.
 */
public void createPage(int pageIndex) {
	if (pageIndex >= pages.size())
		pages.setSize(pageIndex + 1);
}

public long getFileOffset(int pageIndex) {
	return ((Long) pages.get(pageIndex)).longValue();
}

public void setFileOffset(int pageIndex, long offset) {
	createPage(pageIndex);
	pages.set(pageIndex, new Long(offset));
}
}
