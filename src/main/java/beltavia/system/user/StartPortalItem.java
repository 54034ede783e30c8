/*
 * Holds one entry of a user's start portal: the user, a line and column position, and the Bereich
 * shown there. Edits go through a separate pending field, bereichForEdit. storeTheDataFor fills it
 * from request data under one key, cancelEditing resets it to the committed bereich, and
 * editToWork copies it into bereich before saving. getBereich asks the database to load the
 * bereich before returning it, so portal text and infoString both read loaded data.
 */
package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class StartPortalItem extends MsObject 
{
	protected User user;
	protected Bereich bereich;
	protected MsInteger line;
	protected MsInteger column;
	protected Bereich bereichForEdit;
	
public StartPortalItem()
{
	super();
}
/**
 * Constructor for StartPortalItem.
 */
public StartPortalItem(int id)
{
	super(id);
}
/**
 * Constructor for StartPortalItem.
 */
public StartPortalItem(Integer id)
{
	super(id);
}
public StartPortalItem(MsObject database)
{
	super(database);
	// Registers each item built through this constructor with the system database; the
	// four-argument constructor also reaches this through this(parent).
	MsSystem.getDatabase().addObject(this);
}
public StartPortalItem(MsObject parent, User user, int line, int column)
{
	this(parent);
	setUser(user);
	setLine(new MsInteger(line));
	setColumn(new MsInteger(column));
	// New items start with the default Bereich from the Stammdaten, so getBereich has a value
	// before any edit is made.
	setBereich(Stammdaten.getStammdaten().getBereiche().getDefaultObject());
}
/**
 * Constructor for StartPortalItem.
 */
public StartPortalItem(boolean dontCreateIt)
{
	super(dontCreateIt);
}
	public NamedObjectId asNamedObjectId(String description) 
	{
		return new NamedObjectId((String)this.perform(description), this.createObjectId());
	}
public String asStringForPortal()
{
	return getBereich().asStringForPortal();
}
	public void cancelEditing() 
	{
		// Discards the pending choice by pointing it back at the committed bereich.
		bereichForEdit = bereich;
	}
	public void editToWork() 
	{
		// Commits the pending choice and stores it. A null bereichForEdit keeps the current bereich.
		if (bereichForEdit != null)
		{
			bereich = bereichForEdit;
		}
		updateDatabase();
	}
public Bereich getBereich()
{
	// Loads the bereich into memory first; asStringForPortal and infoString both depend on this
	// call.
	MsSystem.getDatabase().queryLoadObject(bereich);
	return bereich;
}
	public Bereich getBereichForEdit() 
	{
		return bereichForEdit;
	}
	public String getBereichForEditAsString() 
	{
		if (bereichForEdit == null)
		{
			// Seeds the pending value from the current bereich, so an edit view shows the
			// committed choice until a new one is stored.
			bereichForEdit = bereich;
		}
		return bereichForEdit.getString().get();
	}
public MsInteger getColumn()
{
	return column;
}
public MsInteger getLine()
{
	return line;
}
public ParameterHashtable getTheDataFor(String referring)
{
	MsSystem.println("StartPortalItem getTheDataFor: " + referring);
	// Only this one key is handled here; every other key is passed to the superclass.
	if (referring.equals("BereichAuswue4hlenFrame"))
	{
		return Stammdaten.getStammdaten().getTheDataForBereicheAuswählen();
	}
	else
	{
		return super.getTheDataFor(referring);
	}
}
public User getUser()
{
	return user;
}
	public String infoString()
	{
		return getBereich().getString().get();
	}
	public void setBereich(Bereich bereich2) 
	{
		bereich = bereich2;
	}
	public void setBereichForEdit(Bereich bereichForEdit) 
	{
		this.bereichForEdit = bereichForEdit;
	}
public void setColumn(MsInteger column)
{
	this.column = column;
}
public void setLine(MsInteger line)
{
	this.line = line;
}
public void setUser(User user)
{
	this.user = user;
}
public void storeTheDataFor(String referring, ParameterHashtable data)
{
	MsSystem.println("StartPortalItem storeTheDataFor: " + referring);
	if (referring.equals("BereichAuswue4hlenFrame"))
	{
		storeTheDataForBereichAuswählen(data);
	}
	else
	{
		super.storeThePageDataFor(referring, data);
	}
}
public void storeTheDataForBereichAuswählen(ParameterHashtable data)
{
	ObjectId bereichId = data.getObjectId("bereich");
	ApplicationServer as = ApplicationServer.getTheApplicationServer();
	// The chosen Bereich is kept only as the pending value; bereich itself changes only when
	// editToWork runs.
	bereichForEdit = (Bereich)as.getTheObject(bereichId);
	updateDatabase();
}
}
