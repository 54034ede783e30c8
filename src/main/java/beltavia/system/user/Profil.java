/*
 * Persistent rights profile holding a name, a Rechte collection and a soft-delete flag, all
 * registered through childs and ivars. Frame requests arrive by frame name in getTheDataFor,
 * getNewDataFor, getThePageDataFor, storeTheDataFor and storeThePageDataFor. Each routes either to
 * a local builder or to the shared Stammdaten instance; unknown names are logged and answered with
 * an empty ParameterHashtable. For editing, rechteAsXml renders the rights as an XML tree, and
 * storeThePageDataForProfileBearbeiten reads the edited tree back into the Rechte entries.
 */
package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class Profil extends MsObject
{

	protected static final int DEFAULT = 1;
	protected static final int ADMIN = 2;
	protected static final int GUEST = 3;
	protected static final int POWERUSER = 4;

	protected MsString _name = new MsString();
	/**
	 * The rights collection is created with this profile as its owner.
	 */
	protected Rechte _rechte = new Rechte(this);
	protected MsBoolean _isGelöscht = new MsBoolean();


	public Profil()
	{
		super();
	}

	public Profil(Integer id)
	{
		this();
		setId(id);
	}

	/**
	 * Registers the new profile in the application server's database and starts it as not deleted;
	 * the cast needs the server to be a MsKomponentenObject, otherwise a ClassCastException is
	 * thrown.
	 */
	public Profil(MsObject parent)
	{
		this();
		setParent(parent);
		((MsKomponentenObject)ApplicationServer.getTheApplicationServer()).getDatabase().addObject(this);
		setIsGelöscht(false);
	}

	/**
	 * The keys Name, Rechte and IsGelöscht pair with the names name, rechte and isGelöscht that
	 * ivars adds, in the same order.
	 */
	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Name",_name);
		result.add("Rechte",_rechte);
		result.add("IsGelöscht",_isGelöscht);
		return result;
	}

	/**
	 * Soft delete: the row is kept with the flag set, and objectName then shows the name with a
	 * "??" prefix.
	 */
	public void deleteItem()
	{
		setIsGelöscht(true);
		updateDatabase();
	}

	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement le)
	{
		return super.getAsListenElement(le);
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	public MsString getName()
	{
		return _name;
	}


	public ParameterHashtable getNewDataFor(String frameName,ParameterHashtable theData)
	{
		MsSystem.println("Profil getNewDataFor: "+frameName);
		// The first name is matched exactly, the second ignoring case; a null frameName throws a
		// NullPointerException.
		if(frameName.equals("ProfileBearbeitenFrame"))
			return getNewDataForProfileBearbeiten(theData);
		else if(frameName.equalsIgnoreCase("ProfilSpeichernUnterFrame"))
			return Stammdaten.getStammdaten().
			    getNewDataForProfilbezeichnung(theData);
		else
		{
			MsSystem.printError("Profil getNewDataFor: Unknown Dialog: "+frameName);
			return new ParameterHashtable();
		}
	}

	/**
	 * The edited data is stored into the default profile taken from Stammdaten, not into this
	 * instance, and that profile's id is returned under the key "profil".
	 */
	public ParameterHashtable getNewDataForProfileBearbeiten(ParameterHashtable theData)
	{
		ParameterHashtable result = new ParameterHashtable(
		new String[]{"ObjectId","profil"});

		Profil profil = Stammdaten.getStammdaten().getProfile().getDefaultObject();
		profil.storeThePageDataForProfileBearbeiten(theData);

		result.putObjectId("profil", profil.getObjectId());

		return result;
	}

	public Rechte getRechte()
	{
		return _rechte;
	}

	public MsObject getSqlParent()
	{
		return parent();
	}


	public ParameterHashtable getTheDataFor(String frameName)
	{
		MsSystem.println("Profil getTheDataFor: "+frameName);
		if(frameName.equals("ProfilSpeichernUnterFrame"))
			return getTheDataForProfil();
		else if(frameName.equals("NeuesProfilFrame"))
			return getTheDataForNeuesProfil();
		else
			return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForProfil()
	{
		ParameterHashtable pht =
		    new ParameterHashtable(new String[]{"String","profilbezeichnung","NamedObjectIds",
		    "rechteprofile","NamedObjectId","parentRechteprofil"});
		pht.putString("profilbezeichnung",getName());
		// A single call fills both the rechteprofile list and the parentRechteprofil key from the
		// active profiles.
		pht.putNamedObjectIdsAndId("rechteprofile","parentRechteprofil",
		    Stammdaten.getStammdaten().
			getAktiveProfile().asNamedObjectIds());

		return pht;
	}

	public ParameterHashtable getThePageDataFor(String frameName)
	{
		MsSystem.println("Profil getThePageDataFor: "+frameName);
		if(frameName.equals("ProfileBearbeitenFrame"))
			return getThePageDataForProfileBearbeiten();
		else
		{
			MsSystem.printError("Profil getThePageDataFor: Unknown Dialog :"+frameName);
			return new ParameterHashtable();
		}
	}

	public ParameterHashtable getThePageDataForProfileBearbeiten()
	{

		ParameterHashtable result = new ParameterHashtable(
				new String[]{"XmlElement","tree"});


		result.putXmlElement("tree",rechteAsXml());



		return result;
	}



	public void importData(ImportedData data, XmlElement xmlobject)
	{
		super.importData(data, xmlobject);
	}


	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Declares type names and field names in the same order as childs.
	 */
	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsString","name");
		result.add("beltavia.teamwork.komponente.Rechte","rechte");
		result.add("beltavia.system.MsBoolean","isGelöscht");
		return result;
	}

	public void loadAll()
	{
		getRechte().loadAll();
	}

	public static void main(String[] args) {
		MsObject obj = new Profil();
		System.out.println("Dummy: "+obj.toString());

	}
	/**
	 * For example, a deleted profile named "Gast" is shown as "??Gast".
	 */
	public String objectName()
	{
		String name = getName().get();
		if(getIsGelöscht().get())
			return "??"+name;
		else
			return name;
	}

	/**
	 * The root text is the profile name, a slash, then the symbol of the right held for the
	 * default Bereich. If any step fails, the fallback "name/?" element built before the try is
	 * returned without children.
	 */
	public XmlElement rechteAsXml()
	{
		Bereiche bereiche = new Bereiche();
		XmlElement xml = new XmlElement("Profil",
			getName().get()+"/"+"?");
		try
		{
			Bereich bereich = bereiche.getDefaultObject();
			xml = new XmlElement("Profil",
				getName().get()+"/"+
				getRechte().search(bereich).getRecht().getSymbol());

			bereich.getBereiche().appendAsXmlTo(xml,getRechte());
		}
		catch (Exception e)
		{
			MsSystem.printStackTrace(e,"rechteAsXml");
		}
		return xml;

	}

	public void setIsGelöscht(Boolean nu)
	{
		_isGelöscht.set(nu);
	}

	/**
	 * This overload replaces the flag object itself, while the Boolean and boolean overloads
	 * change the value inside the existing one.
	 */
	public void setIsGelöscht(MsBoolean nu)
	{
		_isGelöscht = nu;
	}

	public void setIsGelöscht(boolean nu)
	{
		_isGelöscht.set(nu);
	}

	public void setName(String nu)
	{
		_name.set(nu);
	}

	public void setName(MsString nu)
	{
		_name = nu;
	}

	public void setRechte(MsCollection nu)
	{
		_rechte.fillFrom(nu);
	}

	/**
	 * Appends a copy of each entry of nu, each owned by _rechte; existing entries are kept.
	 */
	public void setRechteOld(Rechte nu)
	{
		for(int i = 0; i<nu.size(); i++)
		{
			Recht  apl = new Recht(_rechte);
			apl.setBereich(nu.get(i).getBereich());
			apl.setRecht(nu.get(i).getRecht());
			_rechte.add(apl);
		}
	}

	public void storeTheDataFor(String frameName, ParameterHashtable data)
	{
		MsSystem.println("Profil storeTheDataFor: "+frameName);
		if (frameName.equals("ProfilSpeichernUnterFrame"))
			Stammdaten.getStammdaten().storeTheDataForProfilSpeichernUnter(data);
		else if (frameName.equals("NeuesProfilFrame"))
			Stammdaten.getStammdaten().storeTheDataForNeuesProfil(data);
		else
			MsSystem.printError("Profil storeTheDataFor: Unknown Dialog :"+frameName);
	}


	/**
	 * Only the name is taken from the dialog data.
	 */
	public void storeTheDataForProfil(ParameterHashtable theData)
	{
		setName(theData.getString("profilbezeichnung"));

	}

	public ParameterHashtable storeThePageDataFor(String frameName,
	    ParameterHashtable theData)
	{

		MsSystem.println("Profil storeThePageDataFor: "+frameName);
		if(frameName.equals("ProfileBearbeitenFrame"))
			return storeThePageDataForProfileBearbeiten(theData);
		else
		{
//			wrong dialog name
			MsSystem.printError("Profil storeThePageDataFor: Unknown Dialog :"+frameName);
			return new ParameterHashtable();
		}
	}

	/**
	 * The last character of the root text is the rights symbol; for example, "Admin/W" yields "W".
	 * Empty root text throws a StringIndexOutOfBoundsException, and first() needs at least one
	 * Rechte entry. That first entry receives the new right and is written to the database. Then
	 * each child of the root is applied starting from the default Bereich.
	 */
	public ParameterHashtable storeThePageDataForProfileBearbeiten(ParameterHashtable theData)
	{
		XmlElement tree = theData.getXmlElement("tree");
		//root ist Zugriffsinformation, das letzte Zeichen ist das Rechtesymbol
		XmlElement root = tree.getChild(0);
		String str = root.getText();
		String zugriff = str.substring(str.length()-1);

		BereichsRecht newRecht = Stammdaten.getStammdaten().getBereichsRechte().search(zugriff);

		getRechte().first().setRecht(newRecht);
		getRechte().first().updateDatabase();

		Bereich rootBereich = Stammdaten.getStammdaten().getBereiche().getDefaultObject();
		for (int i =0; i<root.getChildren().size(); i++)
		{
			Recht.setRecht(root.getChild(i),rootBereich,getRechte());
		}

		return createAnswerForStoreThePageDataFor();

	}

	/**
	 * The table name is the profile's name.
	 */
	public String tableName()
	{
		return getName().get();
	}


	public ParameterHashtable getTheDataForNeuesProfil()
	{

		ParameterHashtable pht =
		    new ParameterHashtable(new String[]{"String","profilbezeichnung","NamedObjectIds",
		    "rechteprofile","NamedObjectId","parentRechteprofil"});
		// A new profile starts with an empty name, while the parent list is still filled from the
		// active profiles.
		pht.putString("profilbezeichnung","");
		pht.putNamedObjectIdsAndId("rechteprofile","parentRechteprofil",
		    Stammdaten.getStammdaten().
			getAktiveProfile().asNamedObjectIds());

		return pht;
	}



}/* Ende von Profil */
