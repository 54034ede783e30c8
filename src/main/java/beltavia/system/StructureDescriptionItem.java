/*
 * Describes one entry of a structure, a key paired with a type name, attached to a parent object.
 * The type name drives getDefaultItem, which maps it to a newly built default value object.
 * infoString and getOutputItems expose the key and the type as plain text or as an output item
 * list.
 */
package beltavia.system;

public class StructureDescriptionItem extends beltavia.system.MsObject {
	protected String key;
	protected String typ;
	public StructureDescriptionItem(MsObject parentIn,String keyIn,String typIn) {
		parent(parentIn);
		key=keyIn;
		typ=typIn;
	}
	/**
	 * Two items match only when both the key and the type are equal.
	 */
	public boolean equals(StructureDescriptionItem inItem) {
		return this.key.equals(inItem.getKey()) & this.typ.equals(inItem.getTyp());
	}
	public String getKey() {
		return key;
	}
	public String getTyp() {
		return typ;
	}
	/**
	 * This constructor and the parent-only one leave key and typ null, so they must be set before
	 * equals or getDefaultItem reads them.
	 */
	public StructureDescriptionItem() {
		super();
	}
	/**
	 * The type name is matched exactly and case-sensitively; any unlisted name, such as "Date",
	 * falls through to an MsString holding "Default String".
	 */
	public MsAbstractObject getDefaultItem() {
		if (typ.equals("String"))
			return new beltavia.system.MsString("a String");
		if (typ.equals("Integer"))
			return new beltavia.system.MsInteger(0);
		if (typ.equals("Boolean"))
			return new beltavia.system.MsBoolean();
		if (typ.equals("Amount"))
			return new beltavia.system.MsAmount();
		if (typ.equals("FixedDecimal"))
			return new beltavia.system.MsFixedDecimal();
		if (typ.equals("Format"))
			return new beltavia.system.MsFormat();
		if (typ.equals("Time"))
			return new beltavia.system.MsTime();
		if (typ.equals("Menge"))
			return new beltavia.system.MsMenge();
		if (typ.equals("ObjectId"))
			return new beltavia.system.ObjectId();
		if (typ.equals("ObjectId[]"))
			return new beltavia.system.ObjectIds();
		if (typ.equals("NamedObjectId"))
			return new beltavia.system.NamedObjectId();
		if (typ.equals("NamedObjectId[]"))
			return new beltavia.system.NamedObjectIds();
		return new beltavia.system.MsString("Default String");
	}
	/**
	 * Returns a new two-element array of fixed placeholder strings every time, whatever the key
	 * and type are.
	 */
	public MsString[] getDefaultStrings() {
		MsString[] result=new MsString[2];
		result[0]=new beltavia.system.MsString("1. String");
		result[1]=new beltavia.system.MsString("2. String");
		return result;
	}
	public String infoString() {
		return new StringBuffer("Typ: ").append(typ).append(" Key: ").append(key).toString();
	}
	public StructureDescriptionItem(MsObject parentIn) {
		super();
		parent(parentIn);
	}
	/**
	 * Builds an output item list labelled "StructureItem" that carries the key and the type as
	 * named entries.
	 */
	public MsOutputItems getOutputItems() {
		MsOutputItems result=new MsOutputItems(this,"StructureItem");
		result.add("Key",getKey());
		result.add("Typ",getTyp());
		return result;
	}
}
