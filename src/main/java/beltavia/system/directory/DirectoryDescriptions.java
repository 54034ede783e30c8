/*
 * Holds one level of the directory tree as a list of records, each of which owns its own nested
 * list. It sums files and sizes across the level and all its descendants, sorts by own size,
 * filters by size, and prints the records to the console or to a text area.
 */
package beltavia.system.directory;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTextArea;
import beltavia.system.xmlmessages.XmlDocument;

public
class DirectoryDescriptions extends MsAbstractCollection
{

protected String pfad;

public
DirectoryDescriptions(boolean a) { super(a);}
public
DirectoryDescriptions(Integer x) { super(x);}
public
DirectoryDescriptions()
{ super();}

public
DirectoryDescriptions(MsObject owner) { super(owner); }


public void addDescription(String pfad, long size)
{
add(new DirectoryDescription(this,pfad,size));
}

public void addDescription(String pfad, long size, int files)
{
add(new DirectoryDescription(this,pfad,size,files));
}

/**
 * Repeats passes over adjacent pairs, calling exchange whenever the first is smaller, until a pass
 * makes no call; if exchange swaps the pair, the list ends largest first. An empty or one-element
 * list stops after a single pass.
 */
public MsAbstractCollection bubbleSort()
{
boolean old;
do{
   old=true;
   for (int i=0; i<size()-1;i++)
       { if ((get(i)).compareTo(get(i+1))<0)
         	{ exchange(i, i+1);
                  old = false; }
	}

    }while (old==false);
return this;
}

public XmlDocument createXmlDocument(String rootName)
{
   XmlDocument doc = new XmlDocument(rootName);
   appendAsXmlTo(doc.getRootElement());

   return doc;
}

public DirectoryDescription get(int index)
{
return ((DirectoryDescription) elements.get(index));
}

/**
 * Flattens the tree depth first: each record whose own size is at least the threshold is added,
 * followed by the qualifying records beneath it.
 */
public DirectoryDescriptions getAllDescriptions(long size)
{
DirectoryDescriptions des= new DirectoryDescriptions();

  for (int i=0;i<size();i++)
        { if (get(i).getSize()>=size) { des.add(get(i)); }
	  DirectoryDescriptions sub=get(i).getSubDirs();
	  des.addAll(sub.getAllDescriptions(size));
        }

return des;
}

public int getFilesAll()
{
int ges=0;
for (int i=0; i<size(); i++)
    { ges+=get(i).getFilesAll(); }
return ges;
}

public String getPfad() {return pfad;}

public long getSizeAll()
{
long ges=0;
for (int i=0; i<size(); i++)
    { ges+=get(i).getSizeAll(); }
return ges;
}

public void setPfad(String Pfad){this.pfad=Pfad;}

public void show()
{
for (int i=0;i<size();i++) { get(i).show(); }
}


public void show(MsTextArea ta)
{

for (int i=0;i<size();i++)
{
ta.append("\n"+get(i).infoString());
// The check comes after appending, so indexes 0 to 11 are written: at most twelve lines.
if (i>10) { return; }
}

}


public void show(long size)
{
for (int i=0;i<size();i++)
{
if (get(i).getSizeAll()>=size)
   { get(i).show(size);}
}
}

public void showOnlySelf()
{MsSystem.println("***** All Directories ******** ");
 for (int i=0;i<size();i++)
     { MsSystem.println(get(i).infoString()); }
}
}
