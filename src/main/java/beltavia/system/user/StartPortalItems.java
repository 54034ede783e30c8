package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class StartPortalItems extends MsAbstractCollection 
{
/**
 * Constructor for StartPortalItems.
 */
public StartPortalItems()
{
	super();
}
/**
 * Constructor for StartPortalItems.
 */
public StartPortalItems(Integer id)
{
	super(id);
}
/**
 * Constructor for StartPortalItems.
 */
public StartPortalItems(MsObject stammdaten)
{
	super(stammdaten);
}
/**
 * Constructor for StartPortalItems.
 */
public StartPortalItems(boolean dontCreateIt)
{
	super(dontCreateIt);
}
	public void cancelEditing()
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).cancelEditing();
		}
	}
	public void clearAll() 
	{
		// Sets every position's edit copy to area 1; nothing takes effect until editToWork.
		modifyWhileEditing(new int[]{1,1,1,
									 1,1,1,
									 1,1,1,
									 1,1,1,
									 1,1,1});
	}
	public void clearAll(User user) 
	{
		getItemsForUserAll(user).removeAllFromDatabase();
		remove(getItemsForUserAll(user));
		
	}
public void createAlles()
{
	this.modifyWhileEditing(new int[]{2,3,127,
									  4,5,6,
									  7,8,9,
									  12,135,130,
									  10,11,131});
}
public void createAlles(User user)
{
	clearAll(user);
	int[] poids = {2,3,127,
				   4,5,6,
				   7,8,9,
				   12,135,130,
				   10,11,131};
	for (int i = 0; i < poids.length; i++)
	{
		// Ids of 1 or less are skipped, so those positions get no item for the user, unlike
		// createStandard(User), which passes every id on.
		if (poids[i] <= 1)
		{
			continue;
		}
		createUserItem(user, i, poids[i]);
	}
}
public void createStandard()
{
	modifyWhileEditing(new int[]{2,3,127,
								 4,5,6,
		                         7,8,9,
								 1,1,1,
								 10,11,131});
}
public void createStandard(User user)
{
	clearAll(user);
	int[] poids = {2,3,127,
					4,5,6,
					7,8,9,
					1,1,1,
					10,11,131};
	for (int i = 0; i < poids.length; i++)
	{
		createUserItem(user, i, poids[i]);
	}
}
	public void createUserItem(User user, int index, int idBereich)
	{
		// The item at the same index in this collection is the template for line and column, so
		// the collection must hold at least index + 1 items.
		createUserItem(user, get(index), new ObjectId("Bereich", idBereich));
	}
	public void createUserItem(User user, StartPortalItem portalItem, ObjectId bereichId) 
	{
		// The template is removed from the database unless it belongs to the default user, so its
		// user must not be null. An id of 0 stops after this removal and leaves the position
		// without a new item.
		removeStartPortalItem(portalItem);
		if (bereichId.getIdAsInt() == 0) return;
		Bereich bereich = (Bereich)getTheObject(bereichId);
		StartPortalItem item = new StartPortalItem(parent());
		item.setBereich(bereich);
		item.setUser(user);
		item.setLine(portalItem.getLine());
		item.setColumn(portalItem.getColumn());
		add(item);
	}
	public void editToWork() 
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).editToWork();
		}
	}
	public StartPortalItem get(int index)
	{
		StartPortalItem element = (StartPortalItem) elements.get(index);
		MsSystem.getDatabase().queryLoadObject(element);
		return element;
	}
	public StartPortalItems getDefaultItems()
	{
		return getStammdaten().getDefaultStartPortalItems();
	}
	public StartPortalItem getItemForPosition(int line, int column)
	{
		for (int j = 0; j < size(); j++)
		{
			if (get(j).getLine().get() == line && get(j).getColumn().get() == column)
			{
				return get(j);
			}
		}
		return getDefaultItems().get(column + line * 3);
	}
	public StartPortalItem getItemForPosition(User user, int line, int column)
	{
		for (int j = 0; j < size(); j++)
		{
			if (get(j).getLine().get() == line && get(j).getColumn().get() == column)
			{
				return get(j);
			}
		}
		// This fallback creates and registers a new item on the default area instead of reading
		// the defaults.
		return new StartPortalItem(parent(), user, line, column);
	}
	public StartPortalItems getItemsForAllPositions()
	{
		StartPortalItems items = new StartPortalItems(parent());
		for (int line = 0; line < 5; line++)
		{
			for (int column = 0; column < 3; column++)
			{
				items.add(getItemForPosition(line, column));
			}
		}
		return items;
	}
	public StartPortalItems getItemsForAllPositions(User user)
	{
		StartPortalItems items = new StartPortalItems(parent());
		for (int line = 0; line < 5; line++)
		{
			for (int column = 0; column < 3; column++)
			{
				items.add(getItemForPosition(user, line, column));
			}
		}
		return items;
	}
	public StartPortalItems getItemsForUser(ObjectId userId)
	{
		// Filters to the user's items, then completes all 15 positions, creating items wherever
		// the user has none.
		return getItemsForUserAll((User) getTheObject(userId)).getItemsForAllPositions((User) getTheObject(userId));
	}
	public StartPortalItems getItemsForUser(User user)
	{
		// A user without items gets the standard layout stored first, and then the filtered result
		// is returned.
		if (getItemsForUserAll(user).isEmpty())
		{
			createStandard(user);
		}
		return getItemsForUserAll(user);
	}
	public StartPortalItems getItemsForUserAll(User user)
	{
		StartPortalItems items = new StartPortalItems(parent());
		for (int i = 0; i < size(); i++)
		{
			// Items without a user are skipped instead of compared.
			if (get(i).getUser() != null)
			{
				if (get(i).getUser().equals(user))
				{
					items.add(get(i));
				}
			}
		}
		return items;
	}
	public Stammdaten getStammdaten()
	{
		return ((Stammdaten) parent());
	}

	public StartPortalItems getStandardItemsForUser(User user)  
	{
		StartPortalItems portalItems = new StartPortalItems();
		int[] standardBereiche = {1, 2};
		return portalItems;
	}

	public MsObject getTheObject(ObjectId objectId)
	{
		ApplicationServer as = ApplicationServer.getTheApplicationServer();
		return as.getTheObject(objectId);
	}
	public void modifyWhileEditing(int[] bereicheIds)
	{
		for (int i = 0; i < bereicheIds.length; i++)
		{
			modifyWhileEditing(i, bereicheIds[i]);
		}
	}
	public void modifyWhileEditing(int index, int idBereich) 
	{
		MsKomponentenObject as = (MsKomponentenObject) ApplicationServer.getTheApplicationServer();
		// Resolves the area by its object-id string (id 127 becomes Bereich:127) and only sets the
		// edit copy at that index.
		Bereich bereich = (Bereich)as.getTheObject("Bereich:" + idBereich);
		get(index).setBereichForEdit(bereich);
	}
	public void removeStartPortalItem(StartPortalItem item)
	{
		if (!item.getUser().isDefaultObject())
		{
			removeAlsoFromDatabase(item);
		}
	}
}
