/*
 * Ordered collection of key/type items. fill builds it from flat key-first arrays and fillTypKey
 * from type-first arrays. getAllAsStrings writes the type-first form back, so its output can be
 * fed to fillTypKey. Key lookups ignore case.
 */
package beltavia.system;

public
class StructureDescription
extends MsAbstractCollection
{
/**
 * StructureDescription
 */
public
StructureDescription()
{
}
/**
 * addDescription
 */
public
void addDescription( String key, String type)
{
	newItem( key, type);
}
/**
 * Equal only with the same size and pairwise equal items in the same order. As an overload it is
 * not used where the argument's static type is Object.
 */
public
boolean equals( StructureDescription theOther)
{
	if( size() != theOther.size())
	{
		return false;
	}
	for( int i= 0; i < size(); i++)
	{
		if( ! get( i).equals( theOther.get( i)) )
		{
			return false;
		}
	}
	return true;
}
/**
 * get
 */
public
StructureDescriptionItem get( int index)
{
	return (StructureDescriptionItem) elements.get( index);
}
/**
 * newItem
 */
public
void newItem( String key, String Type)
{
	add( new StructureDescriptionItem( this, key, Type));
}
public StructureDescription(final String[] theBuilder)
{
	this();
	fill( theBuilder);
}
/**
 * containsKey
 */
public
boolean containsKey( String key)
{
	for( int i=0; i< size(); i++)
	{
		if( get( i).getKey().equalsIgnoreCase( key) )
		{
			return true;
		}
	}
	return false;
}
/**
 * fill - Methode ( keys in Der x Position)
 */
public
void fill( String[] keys)
{
	// Pairs are read two at a time, so {"name","String","age","Integer"} gives (name, String) and
	// (age, Integer); an odd length makes keys[i+1] throw.
	for( int i=0; i< keys.length; i = i + 2)
	{
		newItem( keys[ i], keys[ i+1]);
	}
}
/**
 * fillTypKey - Methode ( keys in Der x+1 Position)
 */
public
void fillTypKey( String keys[])
{
	for( int i=0; i< keys.length; i = i + 2)
	{
		newItem( keys[ i+1], keys[ i]);
	}
}
/**
 * search
 */
public
StructureDescriptionItem search( String key)
{
	for( int i=0; i< size(); i++)
	{
		if( get( i).getKey().equalsIgnoreCase( key) )
		{
			return get( i);
		}
	}
	// A missing key yields a new empty item, never null.
	return new StructureDescriptionItem();
}
/**
 * getAllAsStrings.
 */
public
MsStrings getAllAsStrings()
{
	MsStrings theStrings = new MsStrings();
	for( int i=0; i< size(); i++)
	{
		theStrings.add( get( i).getTyp());
		theStrings.add( get( i).getKey());
	}
	return theStrings;
}
/**
 * last
 */
public
StructureDescriptionItem last()
{
	return get( size() -1);
}
public
void fill( StructureDescription theOther)
{
	for( int i=0; i< theOther.size(); i++)
	{
		newItem( theOther.get( i).getKey(), theOther.get( i).getTyp());
	}
}
public void importItemsOld( ImportedItems newItems)
{
}
}
