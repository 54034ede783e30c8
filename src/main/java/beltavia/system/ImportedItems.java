/*
 * Holds an ordered list of ImportDataItem name/data entries and cuts it into named blocks. A block
 * runs from an entry whose queryStartOf test matches a given name up to, but not including, the
 * entry whose queryEnde test matches it. Each block takes the start entry's data as its name.
 * getBlocks calls addItemsStartingWith repeatedly, each call returning the index where the next
 * search begins, and collects the blocks into an ImportedDataBlocks. getValue and queryValue look
 * up entries by name, ignoring case.
 */
package beltavia.system;

public class ImportedItems extends MsAbstractCollection {
	protected String name;
	/**
	 * Returns the index of the closing entry, so the next call starts there. A start index at or
	 * past the last entry returns startIndex+1 without adding a block, which callers treat as
	 * done.
	 */
	int addItems(ImportedDataBlocks blocks, String searchName, int startIndex) {
		if (startIndex >= size()-1) return startIndex+1;
		ImportedItems newitems = new ImportedItems();
		int i = startIndex;
		while (!get(i).name().equals(searchName)) i++;
		newitems.name(get(i).data());
		while (!get(i).queryEnde(searchName)) newitems.add(get(i++));
		blocks.add(newitems);
		return i;
	}
	int addItemsStartingWith(ImportedDataBlocks blocks, String searchName, int startIndex) {
		if (startIndex >= size()-1) return startIndex+1;
		ImportedItems newitems = new ImportedItems();
		int i = startIndex;
		while (!get(i).queryStartOf(searchName)) if (i==size()-1) return i+1; else i++;
		newitems.name(get(i).data());
		while (!get(i).queryEnde(searchName)) newitems.add(get(i++));
		blocks.add(newitems);
		return i;
	}
	public String asCommentString() {
		String result = "public void comment() {\n/**\n";
		for (int i=0; i<size(); i++)
			result += " * "+get(i).asCommentString()+"\n";
		return result += " */\n}";
	}
	void demo() {
		add(new ImportDataItem("Name","Mustermann"));
		System.out.println(getValue("Name"));
	}
	public ImportDataItem first() {
		return get(0);
	}
	public ImportDataItem get(int i) {
		return (ImportDataItem)elements.get(i);
	}
	public ImportedItems getBlock(String name) {
		ImportedItems result = new ImportedItems();
		int i = 0;
		while (!get(i).queryStartOf(name))
			if (i == size()-1) return result; else i++;
		result.name(get(i).data());
		while (!get(i).queryEnde(name)) result.add(get(i++));
		return result;
	}
	public ImportedDataBlocks getBlocks(String startName) {
		ImportedDataBlocks result = new ImportedDataBlocks();
		if (size() == 0) return result;
		int i = 0;
		do {
			i = addItemsStartingWith(result, startName, i);
		} while (i < size()-1);
		return result;
	}
	public ImportedDataBlocks getBlocks(String endName, String startName) {
		ImportedDataBlocks result = new ImportedDataBlocks();
		if (size() == 0) return result;
		// Start-name blocks are searched only inside the first block matched by endName.
		ImportedItems block = getBlock(endName);
		int i = 0;
		do {
			i = block.addItemsStartingWith(result, startName, i);
		} while (i < block.size()-2);
		return result;
	}
	public String getName() {
		return name;
	}
	/**
	 * Despite its name, this sets the name, the same as name(String).
	 */
	public void getName(String name) {
		this.name = name;
	}
	public String getValue(String key) {
		String result = key+": not found";
		for (int i=0; i<size(); i++)
			if (get(i).name().equalsIgnoreCase(key)) {result = get(i).data(); break;}
		// Trims the found data, so a data value " Mustermann " comes back as "Mustermann".
		return result.trim();
	}
	public String getValue(String key, String badResult) {
		String result = badResult;
		for (int i=0; i<size(); i++)
			if (get(i).name().equalsIgnoreCase(key)) {result = get(i).data(); break;}
		return result.trim();
	}
	public ImportDataItem last() {
		return get(size()-1);
	}
	public static void main(String[] args) {
		ImportedItems items = new ImportedItems();
		items.demo();
		MsSystem.println(items.asCommentString());
	}
	public String name() {
		return name;
	}
	public void name(String name) {
		this.name = name;
	}
	boolean queryMoreData() {
		return !last().queryEndOfData();
	}
	public boolean queryValue(String key) {
		boolean result = false;
		for (int i=0; i<size(); i++)
			if (get(i).name().equalsIgnoreCase(key)) return true;
		return result;
	}
	public void show() {
		MsSystem.println(infoString());
		for (int i=0; i<size(); i++) {
			get(i).show();
		}
	}
}
