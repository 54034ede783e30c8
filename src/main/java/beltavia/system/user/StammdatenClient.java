/*
 * Holds the user subsystem's master data. initialize creates rights, users, profiles, area rights
 * and portal types. Areas, user parameters and global parameters come later, through the setters
 * and createStammdatenFrom. One instance lives in a static field. Every constructor except the
 * boolean one runs initialize, which makes the new object that shared instance, and
 * getStammdatenClient creates one lazily on first use. The remaining methods read system-wide
 * values from MsSystem or classify key events.
 */
package beltavia.system.user;

import java.awt.event.KeyEvent;
import java.io.File;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class StammdatenClient extends MsObject 
{

	/**
	 * Shared instance returned by getStammdatenClient; each run of initialize overwrites it, so
	 * the most recently built client wins.
	 */
	protected static StammdatenClient stammdaten;
	
	protected GlobalParameterClient globalParameter;
	
	protected Profile profile;
	protected Users users;
	protected Rechte rechte;
	protected Bereiche bereiche;
	protected BereichsRechte bereichsRechte;
	protected UserPortalTypen userPortalTypen;

	protected UserParameterClient userParameter;

	protected User newUser;
	protected Profil newProfil;

/**
 * Fixes the object id at 1 before initialize registers this object as the shared instance.
 */
public StammdatenClient()
{
	super();
	setId(1);
	initialize();
}
/**
 * Constructor for Stammdaten.
 */
public StammdatenClient(int id)
{
	super(id);
	initialize();
}
/**
 * Constructor for Stammdaten.
 */
public StammdatenClient(Integer id)
{
	super(id);
	initialize();
}
/**
 * Constructor for Stammdaten.
 */
public StammdatenClient(MsObject parent)
{
	super(parent);
	initialize();
}
/**
 * Constructor for Stammdaten.
 */
public StammdatenClient(boolean dontCreateIt)
{
	// Does not call initialize, so the collections stay null and the shared instance is left
	// unchanged.
	super(dontCreateIt);
}
/**
 * Wraps the areas from getAktiveBereiche in a Bereiche element tagged with this client's object
 * id, then appends a Loeschen element whose objectId is Bereich:0.
 */
public XmlElement bereicheAsXml()
{
	Bereiche bereiche = new Bereiche();
	XmlElement bereicheXml = new XmlElement("Bereiche", "Bereiche");
	bereicheXml.addXmlElement("objectId", getObjectId().toString());
	getAktiveBereiche().appendAsXmlTo(bereicheXml);
	XmlElement loeschenXml = new XmlElement("Loeschen", "Löschen");
	bereicheXml.addXmlElement(loeschenXml);
	loeschenXml.addXmlElement("objectId", "Bereich:0");
	return bereicheXml;
}
/**
 * Static entry point that forwards to the shared instance, creating it first if none exists.
 */
public static void createStammdaten(XmlMessage c)
{
	getStammdatenClient().createStammdatenFrom(c);
}
	/**
	 * Until this runs or setGlobalParameter is called, the tab-key checks return false. It
	 * replaces any user parameter object that getUserParameter created lazily.
	 */
	public void createStammdatenFrom(XmlMessage xml) 
	{
		userParameter = new UserParameterClient(this);
		globalParameter = new GlobalParameterClient(this, xml);
	}
public Bereiche getAktiveBereiche()
{
	// initialize does not create the areas, so setBereiche must have supplied them first; only the
	// children of the default area are examined.
	Bereich bereich = bereiche.getDefaultObject();
	Bereiche bereiche2 = new Bereiche();
	for (int i = 0; i < bereich.getBereiche().size(); i++)
	{
		// A child area is kept when the module named by its string is reported active; with three
		// children of which only the second is active, the result holds just that one.
		boolean active = TwnAllDescription.getDescription().queryModuleActive(bereich.getBereiche().get(i).getString().get());
		if (active)
		{
			bereiche2.add(bereich.getBereiche().get(i));
		}
	}
	return bereiche2;
}
	public Profile getAktiveProfile() 
	{
		Profile profile2 = new Profile(parent());
		// Starts at index 1, so the profile at index 0 is left out; with one or no profile the new
		// collection, parented to this object's parent, is empty.
		for (int i = 1; i < profile.size(); i++)
		{
			profile2.add(profile.get(i));
		}
		return profile2;
	}

	public String getAppName() 
	{
		return MsSystem.getAppName();
	}

	public String getAppServer() 
	{
		return MsSystem.getAppServer();
	}

	public BereichsRechte getBereichsRechte()
	{
		return bereichsRechte;
	}

	public User getCurrentUser()
	{
		return MsSystem.getCurrentThread().getTheUser();
	}

	public String getDocumentRoot() 
	{
		return MsSystem.getDocumentRootBasic();
	}
	
	public NamedObjectIds getFilesAsNamedObjectIds(String extension)
	{
		NamedObjectIds namedObjectIds;
		String[] files;
		
		namedObjectIds = new NamedObjectIds();
		try
		{
			files = (new File(MsSystem.getDocumentsPathLocal())).list();
			for (int i = 0; i < files.length; i++)
			{
				// The id is the entry's position in the full directory listing, so ids can have
				// gaps: a.xml, b.txt and c.xml filtered by ".xml" give ids 0 and 2.
				if (files[i].endsWith(extension))
				{
					namedObjectIds.add(new NamedObjectId(files[i], i, "File"));
				}
			}
		}
		catch (Exception e)
		{
			// If the documents path is not a readable directory, File.list returns null and the
			// exception lands here; whatever was collected so far, possibly nothing, is returned.
			MsSystem.printStackTrace(e, "getFilesAsNamedObjectIds");
		}
		return namedObjectIds;
	}

	public MsInteger getFtpPort() 
	{
		return new MsInteger(MsSystem.getFtpPort());
	}
	
	public GlobalParameterClient getGlobalParameter()
	{
		return globalParameter;
	}

	public String getHostname() 
	{
		return MsSystem.getHostName();
	}
	
	public String getLookAndFeel()
	{
		// Until createStammdatenFrom or getUserParameter creates user parameters, the name System
		// is reported instead of a layout class.
		if (userParameter == null)
		{
			return "System";
		}
		return userParameter.getLayout().getClassname();
	}
	
	public Profile getProfile()
	{
		return profile;
	}

	public NamedObjectId getProtocolAsNamedObjectId()
	{
		// Matching ignores case: file maps to entry 0 (Intranet), http to entry 1 (Internet), and
		// any other protocol falls through to entry 2 (Stand-Alone).
		if (MsSystem.getProtocol().equalsIgnoreCase("file")) return getProtocolsAsNamedObjectIds().get(0);
		if (MsSystem.getProtocol().equalsIgnoreCase("http")) return getProtocolsAsNamedObjectIds().get(1);
		
		return getProtocolsAsNamedObjectIds().get(2);
	}
	
	public NamedObjectIds getProtocolsAsNamedObjectIds()
	{
		NamedObjectIds protocols = new NamedObjectIds();
		protocols.add(new NamedObjectId("Intranet", 0, "file"));
		protocols.add(new NamedObjectId("Internet", 1, "http"));
		protocols.add(new NamedObjectId("Stand-Alone", 2, "local"));
		return protocols;
	}

	public Rechte getRechte()
	{
		return rechte;
	}
	
	public String getRootPath()
	{
		return MsSystem.getRootPath();
	}
	
	public static StammdatenClient getStammdatenClient()
	{
		if (stammdaten == null)
		{
			stammdaten = new StammdatenClient();
		}
		return stammdaten;
	}
	
	public UserParameterClient getUserParameter()
	{
		if (userParameter == null)
		{
			userParameter = new UserParameterClient();
		}
		return userParameter;
	}
	
	public UserParameterClient getUserParameter(ObjectId userId)
	{
		return getUserParameter();
	}

	public UserPortalTypen getUserPortalTypen()
	{
		return userPortalTypen;
	}

	public Users getUsers()
	{
		return users;
	}
	
	public Users getUsersWithoutDefault()
	{
		// Applies the same skip of index 0 as getAktiveProfile, here to the user list.
		Users users2 = new Users(parent());
		for (int i = 1; i < getUsers().size(); i++)
		{
			users2.add(getUsers().get(i));
		}
		return users2;
	}
	
	public void initialize()
	{
		// Each collection created below gets this client as its parent; areas, user parameters and
		// global parameters are not created here.
		stammdaten = this;
		rechte = new Rechte(this);
		users = new Users(this);
		profile = new Profile(this);
		bereichsRechte = new BereichsRechte(this);
		userPortalTypen = new UserPortalTypen(this);
	}

	public boolean isKeyDelete(KeyEvent event)
	{
		// Alt+F3 means delete while F3 without Alt means new (see isKeyNew), so the two checks
		// must stay consistent.
		if (event.isAltDown() && event.getKeyCode() == KeyEvent.VK_F3)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isKeyEscape(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isKeyHelp(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_F1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isKeyLatestTab(KeyEvent event)
	{
		if (getGlobalParameter() == null) return false;
		return getGlobalParameter().isKeyLatestTab(event);
	}
	
	public boolean isKeyNew(KeyEvent event)
	{
		if (event.isAltDown())
		{
			return false;
		}
		else if (event.getKeyCode() == KeyEvent.VK_F3)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isKeyNextTab(KeyEvent event)
	{
		if (getGlobalParameter() == null) return false;
		return getGlobalParameter().isKeyNextTab(event);
	}
	
	public boolean isKeyPrint(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_F7)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public void setBereiche(MsAbstractCollection bereiche2)
	{
		// The collection overloads append into the existing collection, so it must already exist,
		// while the typed overloads replace the reference.
		bereiche.addAll(bereiche2);
	}
	
	public void setBereiche(Bereiche bereiche2)
	{
		bereiche = bereiche2;
	}
	
	public void setBereichsRechte(MsAbstractCollection bereichsRechte2)
	{
		bereichsRechte.addAll(bereichsRechte2);
	}
	
	public void setBereichsRechte(BereichsRechte r)
	{
		bereichsRechte = r;
	}
	
	public void setGlobalParameter(GlobalParameter globalParameter2)
	{
		globalParameter = globalParameter2;
	}
	
	public void setProfile(MsAbstractCollection profile2)
	{
		profile.addAll(profile2);
	}
	
	public void setProfile(Profile profile2)
	{
		profile = profile2;
	}
	
	public void setRechte(Rechte rechte2)
	{
		rechte = rechte2;
	}
	
	public void setUserPortalTypen(MsCollection _userPortalTypen)
	{
		userPortalTypen.addAll(_userPortalTypen);
	}

	public void setUserPortalTypen(UserPortalTypen _userPortalTypen)
	{
		userPortalTypen = _userPortalTypen;
	}
	
	public void setUsers(MsAbstractCollection users2)
	{
		users.addAll(users2);
	}
	
	public void setUsers(Users users2)
	{
		users = users2;
	}
	
	public boolean isKeyArchiv(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_F11)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
