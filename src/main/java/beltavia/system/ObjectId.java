/*
 * Pairs an int id with a text label and converts between that pair and the "label:id" text that
 * infoString and toString produce, which the one-String constructor parses back. Equality needs
 * the same int, and the labels are compared ignoring case. A label prefix "OLD-" marks a
 * provisional id: createVorläufigeId adds it, isVorläufigeId tests for it and asOldId strips it
 * again. isDefault recognises the id 0 with empty label that the no-arg constructor builds.
 */
package beltavia.system;

public class ObjectId extends MsAbstractObject
{
    int id;
    String bezeichnung;


	public String infoString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb=sb.append(bezeichnung); 
		sb=sb.append(":"); 
		sb=sb.append(id); 
		
		return sb.toString();
	}

	public void setId(int id) {
		this.id = id;
	}

	public ObjectId(MsAbstractObject obj,MsInteger id)
	{
		this.id=id.get();
		bezeichnung=obj.getShortClassname();
	}

	public MsInteger getId() {
		return new MsInteger(id);
	}

	public ObjectId(int id)
	{
		this.id=id;
		bezeichnung="";
	}

	public ObjectId(String bezeichnung,MsInteger id)
	{
		this.id=id.get();
		this.bezeichnung=bezeichnung;
	}
	
	public ObjectId(MsAbstractObject obj,int id)
	{
		this.id=id;
		bezeichnung=obj.getShortClassname();
	}

	public ObjectId(MsInteger id)
	{
		this.id=id.get();
		bezeichnung="";
	}
	
	public ObjectId()
	{
		this.id=0;
		bezeichnung="";
	}

	// erwartet "Bezeichnung:Id"; ohne ':' ist die Id 0
	public ObjectId(String bezeichnung)
	{
		// Without a colon the whole input becomes the label with id 0, so "Lieferant" gives
		// Lieferant:0; with one, "Lieferant : 23" is split at the colon and both parts are
		// trimmed, giving label Lieferant and id 23.
		if (bezeichnung.indexOf(':') < 0)
		{
			this.id=0;
			this.bezeichnung=bezeichnung;
		}
		else
		{
			this.id=new MsInteger(MsSystem.stringBehind(bezeichnung, ':').trim()).get();
			this.bezeichnung=MsSystem.stringUpTo(bezeichnung, ':').trim();
		}
	}

	public ObjectId(String bezeichnung,String idString)
	{
		// The literal "not found" maps to id 0 instead of being handed to MsInteger for parsing.
		if ("not found".equals(idString))
		{
			this.id=0;
		}
		else
		{
			this.id=new MsInteger(idString).get();
		}
		this.bezeichnung=bezeichnung;
	}


    public boolean equals(ObjectId id2)
    {
    	// Null never matches; the ids must be equal and the labels are compared
    	// case-insensitively, so "lieferant:23" equals "Lieferant:23".
    	if (id2==null) return false;
        if (id==id2.getIdAsInt())
        {   
            return bezeichnung.equalsIgnoreCase(id2.getBezeichnung());
        }
        return false;
    }

    public String getBezeichnung()
    {
        return bezeichnung;
    }

    public int getIdAsInt()
    {
        return id;
    }

    public String getTyp()
    {
        return "ObjectId";
    }
	public void setId(MsInteger id) {
		this.id = id.get();
				 
	}


	public String getName() {
		return bezeichnung;
	}

	public void setName(String name) {
		this.bezeichnung = name;
				 
	}

	public ObjectId(String bezeichnung,int id)
	{
		this.id=id;
		this.bezeichnung=bezeichnung;
	}

    static public void main(String[] args) throws Exception
	{
        // Turns "Lieferant:23" into text via infoString and parses it back, exercising the String
        // constructor.
        ObjectId objektId       =  new ObjectId(new ObjectId("Lieferant",23).infoString()); 
        ObjectId wschObjektId   =  new ObjectId(new ObjectId("Lieferant",23).infoString()); 
        
        MsSystem.println("ObjectId"+objektId.infoString());
        MsSystem.println("Equals: "+objektId.equals(objektId));        
	}

    public boolean equals(Object o)
    {
        if (!(o instanceof ObjectId))
        {
            return false;
        }
        return equals((ObjectId) o);
    }

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb=sb.append(bezeichnung); 
		sb=sb.append(":"); 
		sb=sb.append(id); 
		return sb.toString();
	}

	public String getSqlTyp()
	{
		return "ObjectId";
	}


	/**
	 * Returns a new instance with the same label and id; createCopy below builds exactly the same
	 * thing.
	 */
	public ObjectId copy()
	{
		return new ObjectId(bezeichnung, id);
	}

	public ObjectId(MsString str)
	{
		this(str.get());
	}

	public ObjectId createCopy()
	{
		return new ObjectId(bezeichnung, id);
	}
	
	 //-----------------------------------------------------------------------------------------------------------------
	 
	 public long calcCheckSum() 
	 {
		// Sum of the id and the label length, e.g. Lieferant:23 gives 23 + 9 = 32, so different
		// pairs can share a checksum.
		return id + bezeichnung.length();
	 }

	 //-----------------------------------------------------------------------------------------------------------------
	 public String asOldId(){	
	 	// Drops the first four characters, the length of the "OLD-" prefix, so OLD-Lieferant:23
	 	// becomes "Lieferant:23"; Math.min turns a label shorter than four characters into an
	 	// empty one instead of throwing.
	 	return bezeichnung.substring(Math.min(4, bezeichnung.length()), bezeichnung.length()) + ":" +  id;
	 }
	
	 //-----------------------------------------------------------------------------------------------------------------
	 public static ObjectId createVorläufigeId(String bezeichnung){
	 	// Goes through the parsing constructor, so a label with a colon also sets the id; plain
	 	// "Kunde" gives OLD-Kunde:0.
	 	return new ObjectId("OLD-" + bezeichnung);
	 }
	 
	 //-----------------------------------------------------------------------------------------------------------------
	 
	 public boolean isVorläufigeId(){
		return	bezeichnung.startsWith("OLD-");
	 }
	 //-----------------------------------------------------------------------------------------------------------------
	 public boolean isDefault(){
	 	// The label is compared exactly, so id 0 with a non-empty label, as the String constructor
	 	// makes without a colon, is not default.
	 	return	id == 0 && bezeichnung.equals("");
	 }
	 //-----------------------------------------------------------------------------------------------------------------	

}
