/*
 * Currency collection that resolves a text to an element and falls back to the first element when
 * nothing matches.
 */
package beltavia.system;

public class MsCurrencies extends MsAbstractCollection 
{
public MsCurrencies() 
{
super();
}
public MsCurrencies(MsObject obj) 
{
super(obj);
}
public MsCurrency get(int pos) 
{
return (MsCurrency)elements.get(pos);
}
public MsCurrency search(String name)
{
	if ((name == null) || name.equals(""))
		{
		return get(0);
		}
	else
		{
		// Only a colon at index 2 or later selects the id lookup, so "EU:7" searches by id while
		// "E:7" is matched as a name.
		if (name.indexOf(':') > 1)
			{
			// Format mit ID
			
			return searchId(name);
			}
		else
			{
			return searchShortName(name);
			}
		}
}
public MsCurrency searchId(String name)
	{
	int id = new MsInteger(MsSystem.stringBehind(name,':')).get();

	for (int i=0; i<size(); i++)
		{
		if (get(i).getIdAsInt() == id)
			{
			return get(i);
			}
		}
	return get(0);
	}
public MsCurrency searchShortName(String s)
	{
	for (int i=0; i<size(); i++)
		{
		if (get(i).getShortName().equals(s) || get(i).getName().equals(s))
			{
			return get(i);
			}
		}
	return get(0);
	}
}
