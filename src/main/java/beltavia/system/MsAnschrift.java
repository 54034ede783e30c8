/*
 * Abstract postal address with four name lines, street, postal code, city and country. childs and
 * ivars expose the fields by label and by type and field name. getLand refreshes the country from
 * the database on each call. String setters change the existing MsString in place, while MsString
 * setters replace the reference.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

abstract public class MsAnschrift extends MsObject {
	protected MsString name1;
	protected MsString name2;
	protected MsString name3;
	protected MsString name4;
	protected MsString strasse;
	protected MsString plz;
	protected MsString ort;
	protected MsCountry land;
	/**
	 * The string fields stay null here, so setName1(String) and the other String setters throw a
	 * NullPointerException until the MsString variants have set an instance.
	 */
	public MsAnschrift() {
		super();
	}
	public MsAnschrift(final Integer id) {
	    this();
        setId(id);
	}
	/**
	 * The only constructor that creates empty strings; land still stays null.
	 */
	public MsAnschrift(final MsObject ms) {
		super(ms);
		name1 = new MsString();
		name2 = new MsString();
		name3 = new MsString();
		name4 = new MsString();
		strasse = new MsString();
		plz = new MsString();
		ort = new MsString();
	}
	/**
	 * Entries go under capitalized labels and must stay in step with the field names listed in
	 * ivars.
	 */
	public MsChilds childs() {
		final MsChilds erg = super.childs();
		erg.add("Name1", name1);
		erg.add("Name2", name2);
		erg.add("Name3", name3);
		erg.add("Name4", name4);
		erg.add("Strasse", strasse);
		erg.add("Plz", plz);
		erg.add("Ort", ort);
		erg.add("Land", land);
		return erg;
	}
	/**
	 * Each call asks the database to load into the existing land object before returning it.
	 */
	public MsCountry getLand() {
		MsSystem.getDatabase().queryLoadObject(land);
		return land;
	}
	public MsString getName1() {
		return name1;
	}
	public MsString getName2() {
		return name2;
	}
	public MsString getName3() {
		return name3;
	}
	public MsString getName4() {
		return name4;
	}
	public MsString getOrt() {
		return ort;
	}
	public MsString getPlz() {
		return plz;
	}
	public MsString getPlzAsString() {
		return plz;
	}
	public MsString getStrasse() {
		return strasse;
	}
	public String infoString() {
		return super.infoString();
	}
	public abstract void initLand();
	/**
	 * Each entry pairs the fully qualified type with the field name; adding or renaming a field
	 * needs matching entries here and in childs.
	 */
	public MsIvars ivars() {
		final MsIvars erg = super.ivars();
		erg.add("beltavia.system.MsString", "name1");
		erg.add("beltavia.system.MsString", "name2");
		erg.add("beltavia.system.MsString", "name3");
		erg.add("beltavia.system.MsString", "name4");
		erg.add("beltavia.system.MsString", "strasse");
		erg.add("beltavia.system.MsString", "plz");
		erg.add("beltavia.system.MsString", "ort");
		erg.add("beltavia.system.MsCountry", "land");
		return erg;
	}
	/**
	 * Throws a ClassCastException unless dbObj is an MsCountry.
	 */
	public void setLand(final MsAbstractObject dbObj) {
		land = (MsCountry)dbObj;
	}
	public void setLand(final MsCountry string) {
		land = string;
	}
	/**
	 * Changes the shared MsString in place, so anyone holding the same instance sees the new text;
	 * setName1(MsString) swaps the reference instead.
	 */
	public void setName1(final String string) {
		name1.set(string);
	}
	public void setName1(final MsString msString) {
		name1 = msString;
	}
	public void setName2(final String string) {
		name2.set(string);
	}
	public void setName2(final MsString msString) {
		name2 = msString;
	}
	public void setName3(final String string) {
		name3.set(string);
	}
	public void setName3(final MsString msString) {
		name3 = msString;
	}
	public void setName4(final String string) {
		name4.set(string);
	}
	public void setName4(final MsString msString) {
		name4 = msString;
	}
	public void setOrt(final String string) {
		ort.set(string);
	}
	public void setOrt(final MsString msString) {
		ort = msString;
	}
	public void setPlz(final String plz) {
		this.plz.set(plz);
	}
	public void setPlz(final MsString plz) {
		this.plz = plz;
	}
	public void setStrasse(final String string) {
		strasse.set(string);
	}
	public void setStrasse(final MsString msString) {
		strasse = msString;
	}
	/**
	 * Each of the seven tags replaces its field with a new MsString; land is left as it was.
	 */
	public void importData(ImportedData data, final XmlElement xml) {
		this.setName1(new MsString(xml.getValue("name1")));
		this.setName2(new MsString(xml.getValue("name2")));
		this.setName3(new MsString(xml.getValue("name3")));
		this.setName4(new MsString(xml.getValue("name4")));
		this.setStrasse(new MsString(xml.getValue("strasse")));
		this.setPlz(new MsString(xml.getValue("plz")));
		this.setOrt(new MsString(xml.getValue("ort")));
	}
}
