/*
 * Feeds a 3D amount chart with entries classified by file type and by decimal size bucket. File
 * types are matched from a file name against a small symbol list whose first entry serves as the
 * fallback.
 */
package beltavia.system.directory;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;
import beltavia.system.TwnChart3DAmountBased;
import beltavia.system.TwnLegendenTyp;

public
class TwnChart3DFileSize extends TwnChart3DAmountBased
{
protected MsSymbols fileTypes= new MsSymbols();



public TwnChart3DFileSize(boolean a) { super(a);}

public TwnChart3DFileSize(Integer x) { super(x);}

public TwnChart3DFileSize()
{ super();}

public TwnChart3DFileSize(String topMeasure1,TwnLegendenTyp legendenTyp)
{ super(topMeasure1,legendenTyp); }

/**
 * Of the constructors, only this one fills the file type list.
 */
public TwnChart3DFileSize(String topMeasure1,TwnLegendenTyp legendenTyp,
                  String leftHeading)
{ super(topMeasure1,legendenTyp,leftHeading);
initFileTypes();
}

public TwnChart3DFileSize(MsObject owner) { super(owner); }

public void addEntry(MsObject categoryHomme, String firstCategory,
                     MsObject secondCategory, int value)
{
      addEntry (true, categoryHomme,getFileTypeFor(firstCategory),
                secondCategory, new MsFixedDecimal(value));
}


public MsSymbols createAmounts()
{
amounts=new MsSymbols();
amounts.add(new MsSymbol(" < 1000"));
amounts.add(new MsSymbol("1K - 9K"));
amounts.add(new MsSymbol("10K - 99K"));
amounts.add(new MsSymbol("100K - 999K"));
amounts.add(new MsSymbol("1MB - 9MB"));
amounts.add(new MsSymbol("10MB - 99MB"));
amounts.add(new MsSymbol("100MB - 99MB"));
amounts.add(new MsSymbol(">= 1GB"));
return amounts;
}

/**
 * Compares the text that MsSystem.stringBehind returns for '.' with the types from index 1 onward;
 * with no match, index 0 ("xxx") is returned.
 */
public MsSymbol getFileTypeFor(String filename)
{
String xxx = MsSystem.stringBehind(filename,'.');
for (int i=1; i< fileTypes.size(); i++)
    {
    if (fileTypes.getSymbol(i).getName().equals(xxx))
        return fileTypes.getSymbol(i);
    }
return fileTypes.getSymbol(0);
}

/**
 * Counts decimal digits: 0 and negative numbers give 0, and 12345 gives 5.
 */
public static int getPlaces(int num)
{ int i=0;
int x=num;
while (num>0) { i++;num=num/10; }
return i;
}

public MsSymbol getSymbolFor(int filesize)
{
// Uses the eight-bucket amounts list as createAmounts builds it, choosing the bucket by digit
// count minus three. For example, 999 gives 0, 1500 gives 1, and 2000000000, with ten digits,
// gives 7, the last bucket.
return amounts.getSymbol(Math.max(0,getPlaces(filesize)-3));
}


public void initFileTypes()
{
fileTypes.add(new MsSymbol("xxx"));
fileTypes.add(new MsSymbol("txt"));
fileTypes.add(new MsSymbol("doc"));
fileTypes.add(new MsSymbol("exe"));
}

void newMethod(){}
}
