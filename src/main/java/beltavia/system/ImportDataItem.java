/*
 * Parses one line of tagged text into a name and data pair. store splits a line into the tag name
 * and the text after it, turns a bare opening or closing tag into Start or End with the tag as
 * data, and turns tags beginning with ? or ! into Version or Comment. The query methods test those
 * names to find where blocks begin and end.
 */
package beltavia.system;


public class ImportDataItem extends MsAbstractObject
{

String name;
String data = null;

public ImportDataItem() {
	}

public ImportDataItem(String name0, String data0) {
	name = name0;
	data = MsSystem.fromXmlString(data0);
	}

public String asCommentString() {
	return "\t<" + name + "> " + data + " </" + name + "> ";
	}

public String data() {
	return data;
	}

/**
 * Returns the text between the first '<' and the next '>', or "" when there is no '<'; a '<' needs
 * a later '>'.
 */
String firstItem(String w) {
	int i = w.indexOf('<');
	return (i == -1) ? "" : w.substring(i + 1, w.indexOf('>', i + 1));
}

public String getData()
{
	return data;
}

public String getName()
{
	return name;
}

public boolean hasData() {
	return !name.equals( "" );
	}

public String infoString() {
	return name + ", " + data;
	}

public String name() {
	return  name;
	}

public boolean queryEnde() {
	return queryEnde( "Datei" );
	}

public boolean queryEnde(String theTyp) {
	return name.equals("End") && (data.equalsIgnoreCase(theTyp)) ? true : false;
	}

public boolean queryEndOfData()
{
	return name.equals("End") && (data.equals("html")) ? true : false;
}

public boolean queryStartOf(String theTyp) {
	// True for a bare opening tag of theTyp, ignoring case, or for any item whose name is exactly
	// theTyp.
	return name.equals("Start") && (data.equalsIgnoreCase(theTyp)) ? true : name.equals(theTyp);
}

public String secondItem(String w)
{
	w = w.trim();
	w.replace('@', ' ');
	int j = w.indexOf('<');
	if(j == -1)
		return "";
	if(j == w.length() - 1)
	{
		return "";
	} else
	{
		int k = w.indexOf('>', j + 1);
		// For "<Preis> 12 </Preis>": j=0, k=6, next '<' at 11, so data is " 12 ", untrimmed; with
		// no closing tag the trimmed rest is taken instead.
		return k == w.length() - 1 ? "" : w.indexOf('<', k + 1) <= -1 ? w.substring(k + 1, w.length()).trim() : w.substring(k + 1, w.indexOf('<', k + 1));
	}
}

public void store(String w)
{
	name = firstItem(w);
	data = secondItem(w);
	if(name.length() > 0 && data.equals(""))
	{
		if(name.charAt(0) == '/')
		{
			data = name.substring(1, name.length());
			name = "End";
		} else
		{
			data = name;
			name = "Start";
		}
		if(data.startsWith("?"))
			name = "Version";
		if(data.startsWith("!"))
			name = "Comment";
	}
	data = MsSystem.fromXmlString(data);
}


}
