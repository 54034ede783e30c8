/*
 * Holds the named parameters of a function in two parts: a StructureDescription that declares each
 * key with a type name, and an MsHashtable that holds the values. The typed putX and getX methods
 * first ask queryTypError whether the key is declared with the matching type. On a mismatch the
 * error goes to MsSystem.error; a put still stores the value, while a get returns a fresh default
 * object. The untyped get and put skip the check. Methods such as getObjects,
 * initDataFromDescription, queryChanged and update walk the description in its own order and look
 * values up in the table, so declarations need to exist before data is read or compared.
 */
package beltavia.system;

import java.util.Enumeration;

import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Parameter für eine Funktion. Informationen dazu enthalten eine Beschreibung für
 * jedes Parameter und ein Ablage in einer Hashtable mit (Key, Objekt)-Values.
 * Für jeden Typen gibt es einen Zugriff mittels <code>get[int|String| ...]</code>
 * <h3>Erstellung</h3>
 * Verschiedene Arten den namenlosen Konstruktor zu verwenden und anschliessend
 * <code>description(typ, name)</code> auszuführen.
 * <h2>Test</h2>
 * ParameterHashtable -main
 * @see StructureDescription
 * @see MsHashtable
 * @see PageData
 * @see ParameterDescription
 */
public class ParameterHashtable extends MsObject {
    /**
     * Declared keys and their type names. queryTypError, getObjects, queryChanged and update
     * iterate over it. description(String[]), fillTypKey and setDescription replace it as a whole.
     */
    protected StructureDescription description;
    /**
     * Values keyed by parameter name. removeAll, initDataFromDescription and setHashtable install
     * another table object instead of clearing this one.
     */
    protected MsHashtable hashtable;

    /**
     * Sollen Zugriffe mit falschen Typen beim
     * Name Test verhindert werden?
     * ( siehe <code>queryTypError()</code> )
     */
    boolean queryTesting;

    /**
     * Starts with an empty description and an empty table, with type checking on. Until keys are
     * declared, every typed access is therefore reported as an error.
     */
    public ParameterHashtable() {
        description = new StructureDescription();
        hashtable = new MsHashtable();

        queryTesting = true;
    }

    /**
     * Create table from fields with types followed by name
     * @param fields types with names <blockquote>Typ Name [Typ Name] ...</blockquote>
     */
    public ParameterHashtable(String[] fields) {
        // fields alternate type and name and go to description(String[]), which replaces the empty
        // description. For example, {"String","Partner1","Integer","Anzahl"} declares two keys.
        this();
        description(fields);
    }
    
    public ParameterHashtable(String typ, String key) {
        // A single type/name pair. For example, ("String", "Telefon1") declares Telefon1 as a
        // String.
        this(new String[]{typ, key});
    }
    
    public ParameterHashtable(String typ1, String key1, String typ2, String key2) {
        this(new String[]{typ1, key1, typ2, key2});
    }

    /**
     * Initialisiere Parameter Tabelle
     */
    public ParameterHashtable(MsObject object) {
        // Same empty state as the no-argument constructor, but object is passed to the MsObject
        // superclass constructor.
        super(object);
        description = new StructureDescription();
        hashtable = new MsHashtable();
        queryTesting = true;
    }

    /**
     * Initialisiere Parameter Tabelle
     */
    public ParameterHashtable(MsObject object, MsHashtable hashtable) {
        // Uses the given table as the value store and never assigns description, so description
        // stays null. setDescription must be called before any method that reads the description,
        // which includes every typed get or put while queryTesting is on.
        super(object);
        this.hashtable = hashtable;
        queryTesting = true;
    }

    public ParameterHashtable(StructureDescription description) {
        // Replaces the empty description with the given object itself. Later declarations made
        // through description(typ, key), addBoolean or putAll therefore change that shared object.
        this();
        this.description = description;
    }

    // --- addX

    /**
     * Add a description field.
     * Use <blockquote>Objekt Key</blockquote> in further creations.
     * @see ParameterHashtable#ParameterHashtable(java.lang.String[])
     * @param fields The parameter <blockquote><type name></blockquote>
     */
    public void addDescription(String[] fields) {
        // Only prints an error when the second element is "String", then carries on; fill runs in
        // either case.
        if( fields.length > 0 && fields[1].equals("String"))
            MsSystem.printError("ParameterHashtable addDescription: - Unfug");
        
        description.fill(fields);
    }

    public void addDescriptionTypKey(String[] fields) {
        // Appends to the existing description, unlike description(String[]) and fillTypKey, which
        // start a new one.
        description.fillTypKey(fields);
    }

    /**
     * Adds a table.
     */
    public void addTable(ParameterHashtable pht) {
        // Merges both the declarations and the values of pht into this table through putAll.
        putAll(pht);
    }

    // --

    public String[] asStrings() {
        // Delegates to the value table; the declarations are not part of the result.
        return hashtable.asStrings();
    }

    /**
     * Collects the children of the stored values into a fresh MsChilds.
     */
    public MsChilds childs() {
        MsChilds childs = new MsChilds();

        childs.addAll(hashtable.childs());

        return childs;
    }

    /**
     * Ist primaerer Key bereits enthalten?
     */
    public boolean containsKey(String key) {
        // Checks only the value table, so a key that is declared but never filled gives false.
        return hashtable.containsKey(key);
    }
    /**
     * Erzeuge die Description aus
     * Zwei Einträgen:
     * Objekt Typ Key
     * wobei Typ das Objekt, Typ, und Key der Schlüssel der Hashtablte ist.
     */
    public void description(String[] typKey) {
        // Discards any earlier declarations; calling this twice keeps only the second list.
        description = new StructureDescription();
        description.fillTypKey(typKey);
    }

    /**
     * Erzeuge eine Description aus einem TypKey zu folgendem Format.
     */
    public void description(String typ, String key) {
        // Unlike description(String[]), this appends to the current description. fill receives the
        // key first and the type second, so the arguments are swapped into p. For example,
        // ("Integer", "Anzahl") becomes {"Anzahl", "Integer"}.
        String[] p = new String[2];
        p[0] = key;
        p[1] = typ;
        description.fill(p);
    }

    public void fillTypKey(String[] typKey) {
        // Same effect as description(String[]): a new description replaces the old one.
        description = new StructureDescription();
        description.fillTypKey(typKey);
    }

    // --- get

    /**
     * Wert eines Schluessels.
     * Bei Fehlern als MsString mit Hinweis
     * @see PageData
     */
    public Object get(String key) {
        // Never returns null for a missing key. Instead it returns an MsString made of the key
        // plus " not found", for example "Status not found". Callers that cast the result, such as
        // getObject and getObjects, receive that placeholder.
        if (hashtable.containsKey(key))
            return hashtable.get(key);
        else
            return new MsString(key + " not found");
    }

    /**
     * Gebe MsAmount Parameter zurück
     */
    public MsAmount getAmount(String key) {
        // Pattern shared by the typed getters. A failed type check logs the error and returns a
        // new default without looking at the table. A declared but absent key also yields a
        // default. Otherwise the stored value is cast, which throws ClassCastException if an
        // object of another class was stored under the key. Here the error path uses new
        // MsAmount(), while the absent-key path uses new MsAmount(0).
        if (queryTypError(key, "Amount")) {
            MsSystem.error("Error: ParameterHashtable getAmount: " + key);
            return new MsAmount();
        } else {
            if (hashtable.containsKey(key))
                return (MsAmount) hashtable.get(key);
            else
                return new MsAmount(0);
        }
    }

    /**
     * Gebe MsBoolean Parameter zurück
     */
    public MsBoolean getBoolean(String key) {
        // Both failure paths yield false, so a caller cannot tell a missing or mistyped flag from
        // a stored false.
        if (queryTypError(key, "Boolean")) {
            MsSystem.error("Error: ParameterHashtable getBoolean: " + key);
            return new MsBoolean(false);
        } else {
            if (hashtable.containsKey(key))
                return (MsBoolean) hashtable.get(key);
            else
                return new MsBoolean(false);
        }
    }

    /**
     * Gebe MsDate Parameter zurück
     */
    public MsDate getDatum(String key) {
        // The type name checked here is "Datum", the same name putDatum checks.
        if (queryTypError(key, "Datum")) {
            MsSystem.error("Error: ParameterHashtable getDatum: " + key);
            return new MsDate();
        } else {
            if (hashtable.containsKey(key))
                return (MsDate) hashtable.get(key);
            else
                return new MsDate();
        }
    }

    /**
     * Hole Beschreibung
     */
    public StructureDescription getDescription() {
        return this.description;
    }

    /**
     * Gebe MsEMail Parameter zurück
     */
    public MsEMail getEMail(String key) {
        if (queryTypError(key, "EMail")) {
            MsSystem.error("Error: ParameterHashtable getEMail: " + key);
            return new MsEMail();
        } else {
            if (hashtable.containsKey(key))
                return (MsEMail) hashtable.get(key);
            else
                return new MsEMail();
        }
    }

    /**
     * Gebe MsFixedDecimal Parameter zurück
     */
    public MsFixedDecimal getFixedDecimal(String key) {
        if (queryTypError(key, "FixedDecimal")) {
            MsSystem.error("Error: ParameterHashtable getFixedDecimal: " + key);
            return new MsFixedDecimal();
        } else {
            if (hashtable.containsKey(key))
                return (MsFixedDecimal) hashtable.get(key);
            else
                return new MsFixedDecimal();
        }
    }

    /**
     * Gebe MsFormat Parameter zurück
     */
    public MsFormat getFormat(String key) {
        if (queryTypError(key, "Format")) {
            MsSystem.error("Error: ParameterHashtable getFormat: " + key);
            return new MsFormat();
        } else {
            if (hashtable.containsKey(key))
                return (MsFormat) hashtable.get(key);
            else
                return new MsFormat();
        }
    }

    /**
     * Hat die Parameter tabelle
     */
    public MsHashtable getHashtable() {
        // Returns the live table object. putAll and update read other tables' values through it.
        return this.hashtable;
    }

    /**
     * Gebe MsInteger Parameter zurück
     */
    public MsInteger getInteger(String key) {
        // Zero is returned both on a type error and for an absent key.
        if (queryTypError(key, "Integer")) {
            MsSystem.error("Error: ParameterHashtable getInteger: " + key);
            return new MsInteger(0);
        } else {
            if (hashtable.containsKey(key))
                return (MsInteger) hashtable.get(key);
            else
                return new MsInteger(0);
        }
    }

    /**
     * Gebe MsMenge Parameter zurück
     */
    public MsMenge getMenge(String key) {
        if (queryTypError(key, "Menge")) {
            MsSystem.error("Error: ParameterHashtable getMenge: " + key);
            return new MsMenge();
        } else {
            if (hashtable.containsKey(key))
                return (MsMenge) hashtable.get(key);
            else
                return new MsMenge();
        }
    }

    /**
     * Gebe NamedObjectId Parameter zurück
     */
    public NamedObjectId getNamedObjectId(String key) {
        if (queryTypError(key, "NamedObjectId")) {
            MsSystem.error("Error: ParameterHashtable getNamedObjectId: " + key);
            return new NamedObjectId();
        } else {
            if (hashtable.containsKey(key))
                return (NamedObjectId) hashtable.get(key);
            else
                return new NamedObjectId();
        }
    }

    /**
     * Gebe NamedObjectIds Parameter zurück
     */
    public NamedObjectIds getNamedObjectIds(String key) {
        if (queryTypError(key, "NamedObjectIds")) {
            MsSystem.error("Error: ParameterHashtable getNamedObjectIds: " + key);
            // Unlike the other getters, a type error here also dumps the description and the data
            // to the console through show().
            show();
            return new NamedObjectIds();
        } else {
            if (hashtable.containsKey(key))
                return (NamedObjectIds) hashtable.get(key);
            else
                return new NamedObjectIds();
        }
    }

    /**
     * Gebe MsAbstractObject Parameter zurück
     */
    public MsAbstractObject getObject(String key) {
        // No type check: casts whatever get returns, including the "not found" MsString for an
        // absent key.
        return (MsAbstractObject) get(key);
    }

    /**
     * Gebe MsObjectId Parameter zurück
     */
    public ObjectId getObjectId(String key) {
        // Same checks as the other typed getters; getTheObjectFromObjectId builds its database
        // lookup on this result.
        if (queryTypError(key, "ObjectId")) {
            MsSystem.error("Error: ParameterHashtable getObjectId: " + key);
            return new ObjectId();
        } else {
            if (hashtable.containsKey(key))
                return (ObjectId) hashtable.get(key);
            else
                return new ObjectId();
        }
    }

    /**
     * Gebe Array mit den beteiligten Objekten
     */
    public MsAbstractObject[] getObjects() {
        // The result has one slot per declared key, in description order, and each entry is logged
        // to the console with its index, type and runtime class. Stored keys that are not declared
        // are left out. A declared key without a value contributes the "not found" placeholder
        // from get.
        MsAbstractObject[] helpObje = new MsAbstractObject[description.size()];

        for (int i = 0; i < description.size(); i++) {
            String help = description.get(i).getKey();
            MsSystem.println("ParameterHashtable - getObject: " + i + " " + description.get(i).getTyp() + ", " + help + " - " + get(help).getClass());
            helpObje[i] = (MsAbstractObject) get(help);
        }

        return helpObje;
    }

    /**
     * Gebe MsObjectIds Parameter zurück
     */
    public ObjectIds getObjectIds(String key) {
        if (queryTypError(key, "ObjectIds")) {
            MsSystem.error("Error: ParameterHashtable getObjectIds: " + key);
            return new ObjectIds();
        } else {
            if (hashtable.containsKey(key))
                return (ObjectIds) hashtable.get(key);
            else
                return new ObjectIds();
        }
    }

    /**
     * Hole Ausgabeliste
     * Erzeugt aus Beschreibung und Hashtabelle
     */
    public MsOutputItems getOutputItems() {
        // Puts the description's output items first and the table's second, under one item
        // labelled "Parameter".
        MsOutputItems out = new MsOutputItems(this, "Parameter");
        out.add(description.getOutputItems());
        out.add(hashtable.getOutputItems());
        return out;
    }

    /**
     * Gebe MsProzent Parameter zurück
     */
    public MsProzent getPercent(String key) {
        // Checked against "Percent", the same name putPercent uses. The cast succeeds only for
        // MsProzent values, although putPercent accepts any MsFixedDecimal.
        if (queryTypError(key, "Percent")) {
            MsSystem.error("Error: ParameterHashtable getPercent: " + key);
            return new MsProzent();
        } else {
            if (hashtable.containsKey(key))
                return (MsProzent) hashtable.get(key);
            else
                return new MsProzent();
        }
    }

    /**
     * Gebe MsPreis Parameter zurück
     */
    public MsPreis getPreis(String key) {
        // Both default paths return MsPreis(0).
        if (queryTypError(key, "Preis")) {
            MsSystem.error("Error: ParameterHashtable getPreis: " + key);
            return new MsPreis(0);
        } else {
            if (hashtable.containsKey(key))
                return (MsPreis) hashtable.get(key);
            else
                return new MsPreis(0);
        }
    }

    /**
     * Gebe MsString Parameter zurück
     */
    public MsString getString(String key) {
        // containsString and getTheObjectFromString rely on this. On a type error or an absent
        // key, both receive a new MsString().
        if (queryTypError(key, "String")) {
            MsSystem.error("Error: ParameterHashtable getString: " + key);
            return new MsString();
        } else {
            if (hashtable.containsKey(key))
                return (MsString) hashtable.get(key);
            else
                return new MsString();
        }
    }

    /**
     * Gebe MsStrings Parameter zurück
     */
    public MsStrings getStrings(String key) {
        if (queryTypError(key, "Strings")) {
            MsSystem.error("Error: ParameterHashtable getStrings: " + key);
            return new MsStrings();
        } else {
            if (hashtable.containsKey(key))
                return (MsStrings) hashtable.get(key);
            else
                return new MsStrings();
        }
    }

    /**
     * Hole Beschreibung
     */
    public StructureDescription getStructure() {
        // Returns the same object as getDescription, so changes to it alter this table's
        // declarations.
        return description;
    }

    public String[] getStructureTypen() {
        // Collects the type names in description order, one per declared key; an empty description
        // gives an empty array.
        String[] back = new String[description.size()];

        for (int i = 0; i < description.size(); i++) {
            back[i] = description.get(i).getTyp();
        }

        return back;
    }

    /**
     * Gebe MsTime Parameter zurück
     */
    public MsTime getTime(String key) {
        if (queryTypError(key, "Time")) {
            MsSystem.error("Error: ParameterHashtable getTime: " + key);
            return new MsTime();
        } else {
            if (hashtable.containsKey(key))
                return (MsTime) hashtable.get(key);
            else
                return new MsTime();
        }
    }

    /**
     * Gebe MsXmlElement Parameter zurück
     */
    public XmlElement getXmlElement(String key) {
        if (queryTypError(key, "XmlElement")) {
            MsSystem.error("Error: ParameterHashtable getXmlElement: " + key);
            return new XmlElement();
        } else {
            if (hashtable.containsKey(key))
                return (XmlElement) hashtable.get(key);
            else
                return new XmlElement();
        }
    }

    /**
     * Gebe Inhalt der Hashtable als Text
     */
    public String infoString() {
        // Describes only the stored values, not the declarations. toString returns the same text.
        return hashtable.infoString();
    }

    /**
     * Fülle die Tabelle mit den Defaultwerten der Beschreibung
     */
    public void initDataFromDescription() {
        // Discards every existing value by installing a new table. It then puts each declared
        // key's default item into that table, in description order.
        hashtable = new MsHashtable();

        for (int i = 0; i < description.size(); i++) {
            hashtable.put(description.get(i).getKey(), description.get(i).getDefaultItem());
        }
    }

    public static void main(String[] args) {
        // Console demo. It builds a small table and a larger one and fills both with typed puts.
        // It then prints whether queryChanged sees a difference and dumps the larger table with
        // show().
        ParameterHashtable table = new ParameterHashtable(new String[]{"String", "Partner1", "String", "Telefon1", "String", "Telefax1", "NamedObjectId", "Lieferposition"});

        table.putString("Partner1", "Herr Muster");
        table.putString("Telefon1", "01234/56 78 01");
        table.putString("Telefax1", "01234/56 78 02");

        NamedObjectIds nos = new NamedObjectIds();
        nos.newItem("I00089*02/97 02.02.97       3000 B00015*01/97-01 Color Schreib satiniert holzhaltig              3000", 1, "class beltavia.einkauf.komponente.EinkLieferPosition");
        table.putNamedObjectId("LieferPosition", nos.get(0));

        ParameterHashtable par = new ParameterHashtable(new String[]{"NamedObjectIds", "Lieferanten", "NamedObjectId", "Lieferant", "String", "Status", "String", "Partner1", "String", "Telefon1", "String", "Telefax1", "String", "Partner2", "String", "Telefon2", "String", "Telefax2", "String", "Konto", "String", "Kundennummer", "String", "Umsatz", "String", "offen", "NamedObjectIds", "Lieferpositionen", "NamedObjectId", "Lieferposition", "XmlElement", "xml"});

        NamedObjectIds lieferanten = new NamedObjectIds();
        lieferanten.newItem("Papier-Union", 1, "EinkLieferant");
        lieferanten.newItem("Schneider+Söhne", 2, "EinkLieferant");
        par.putNamedObjectIds("Lieferanten", lieferanten);
        par.putNamedObjectId("Lieferant", lieferanten.get(0));
        par.putString("Status", "aktiv");
        par.putString("Partner1", "Herr Muster");
        par.putString("Telefon1", "01234/56 78 01");
        par.putString("Telefax1", "01234/56 78 02");
        par.putString("Partner2", "Zentrale");
        par.putString("Telefon2", "01234/56 70");
        par.putString("Telefax2", "01234/56 78 03");
        par.putString("Konto", "10162");
        par.putString("Kundennummer", "83010");
        par.putString("Umsatz", "12000,50");
        par.putString("Offen", "15293,26");
        NamedObjectIds lieferPositionen = new NamedObjectIds();
        lieferPositionen.newItem("I00089*02/97 02.02.97       3000 B00015*01/97-01 Color Schreib satiniert holzhaltig              3000", 1, "class beltavia.einkauf.komponente.EinkLieferPosition");
        lieferPositionen.newItem("     \"         \"            2000 B00036*01/97-02 Littera Privileg 90g                            3000", 2, "class beltavia.einkauf.komponente.EinkLieferPosition");
        lieferPositionen.newItem("     \"         \"           15000 B00066*01/97-01 colorado plus                                  40000", 3, "class beltavia.einkauf.komponente.EinkLieferPosition");
        par.putNamedObjectIds("LieferPositionen", lieferPositionen);
        par.putNamedObjectId("LieferPosition", lieferPositionen.get(0));
        par.putXmlElement("xml", new XmlElement("key", "value"));

        // queryChanged walks only the four keys declared in table and looks each one up in both
        // tables.
        MsSystem.println("ParameterHashtable - equals: " + table.queryChanged(par));

        par.show();
    }

    /**
     * Einfügen eines Objektes
     */
    public void put(String key, Object obj) {
        // Stores without a type check and without touching the description. An undeclared key is
        // stored silently, but later typed gets of that key still report a type error.
        hashtable.put(key, obj);
    }

    public void putAll(ParameterHashtable par) {
        // Merges par's declarations first, through fill, and then its values. par itself is only
        // read.
        description.fill(par.getDescription());
        hashtable.putAll(par.getHashtable());
    }

    /**
     * Füge MsAmount Parameter ein
     */
    public void putAmount(String key, MsAmount amount) {
        // Pattern shared by the typed puts: a failed check is only logged, and the value is stored
        // anyway, so a wrongly typed value still ends up in the table.
        if (queryTypError(key, "Amount")) MsSystem.error("Error: ParameterHashtable putAmount: " + key);
        put(key, amount);
    }

    /**
     * Ersetze einen String durch das passende Objekt entsprechend des Beschreibungsfeldes.
     * Zeigt falsche Typen durch eine Fehlermeldung an.
     * Liefert bei NamedObjectIds die neu eingefügte Liste, sonst null.
     */
    public Object putAnStringAndCast(String key, String itemValue, XmlElement xml) {
        // The type comes from the description entry of the trimmed key, but the value is stored
        // under key as given. For example, " Konto " is looked up as "Konto" but stored as " Konto
        // ".
        String typ = description.search(key.trim()).getTyp();

        // Type names are compared ignoring case, so a declaration "integer" still takes the
        // Integer branch. The XmlElement branch stores the xml argument and ignores itemValue. An
        // unknown type prints an error and stores nothing.
        if (typ.equalsIgnoreCase("Integer"))
            putInteger(key, new MsInteger(itemValue));
        else if (typ.equalsIgnoreCase("String"))
            putString(key, new MsString(itemValue));
        else if (typ.equalsIgnoreCase("Date"))
            putDatum(key, new MsDate(new MsString(itemValue)));
        else if (typ.equalsIgnoreCase("Datum"))
            putDatum(key, new MsDate(new MsString(itemValue)));
        else if (typ.equalsIgnoreCase("Time"))
            putTime(key, new MsTime(itemValue));
        else if (typ.equalsIgnoreCase("FixedDecimal"))
            putFixedDecimal(key, new MsFixedDecimal(itemValue));
        else if (typ.equalsIgnoreCase("Format"))
            putFormat(key, new MsFormat(itemValue));
        else if (typ.equalsIgnoreCase("Boolean"))
            putBoolean(key, new MsBoolean(itemValue));
        else if (typ.equalsIgnoreCase("Telefon"))
            putTelefon(key, new MsString(itemValue));
        else if (typ.equalsIgnoreCase("eMail"))
            putEMail(key, new MsEMail(itemValue));
        else if (typ.equalsIgnoreCase("Amount"))
            putAmount(key, new MsAmount(itemValue));
        else if (typ.equalsIgnoreCase("Preis"))
            putPreis(key, new MsPreis(itemValue));
        else if (typ.equalsIgnoreCase("Menge"))
            putMenge(key, new MsMenge(itemValue));
        else if (typ.equalsIgnoreCase("ObjectId"))
            putObjectId(key, new ObjectId(itemValue));
        else if (typ.equalsIgnoreCase("NamedObjectId"))
            putNamedObjectId(key, new NamedObjectId(itemValue));
        else if (typ.equalsIgnoreCase("NamedObjectIds")) {
            // The new list is stored empty and handed back so the caller can add entries to it.
            // putAnStringAndCastNamedObjChilds can do this on the same list object. Every other
            // branch returns null.
            NamedObjectIds nos = new NamedObjectIds();
            putNamedObjectIds(key, nos);

            return nos;
        } else if (typ.equalsIgnoreCase("XmlElement"))
            putXmlElement(key, xml);
        else
            MsSystem.printError("ParameterHashtable putAnStringAndCast - Unknown Typ: " + typ);

        return null;
    }

    /**
     * Fügt der Liste eine aus dem String erzeugte NamedObjectId hinzu.
     */
    public void putAnStringAndCastNamedObjChilds(NamedObjectIds namedObjectIds, String itemName, String nummer) {
        // Builds the id from nummer alone and appends it to the given list in place.
        namedObjectIds.add(new NamedObjectId(nummer));
    }

    /**
     * Füge MsBoolean Parameter ein
     */
    public void putBoolean(String key, MsBoolean bool) {
        if (queryTypError(key, "Boolean")) MsSystem.error("Error: ParameterHashtable putBoolean: " + key);
        put(key, bool);
    }

    public void putDatum(String key, MsDate datum) {
        if (queryTypError(key, "Datum")) MsSystem.error("Error: ParameterHashtable putDatum: " + key);
        put(key, datum);
    }

    public void putEMail(String key, MsEMail eMail) {
        if (queryTypError(key, "EMail")) MsSystem.error("Error: ParameterHashtable putEMail: " + key);
        put(key, eMail);
    }

    public void putFixedDecimal(String key, MsFixedDecimal fixedDecimal) {
        if (queryTypError(key, "FixedDecimal")) MsSystem.error("Error: ParameterHashtable putFixedDecimal: " + key);
        put(key, fixedDecimal);
    }

    public void putFormat(String key, MsFormat format) {
        if (queryTypError(key, "Format")) MsSystem.error("Error: ParameterHashtable putFormat: " + key);
        put(key, format);
    }

    public void putInteger(String key, int integer) {
        // Wraps the primitive and goes through the checked MsInteger overload.
        putInteger(key, new MsInteger(integer));
    }

    public void putInteger(String key, MsInteger integer) {
        if (queryTypError(key, "Integer")) MsSystem.error("Error: ParameterHashtable putInteger: " + key);
        put(key, integer);
    }

    /**
     * Analog putNamedObjectId
     * @see ParameterHashtable#putNamedObjectId(java.lang.String, beltavia.system.NamedObjectId)
     */
    public void putMenge(String key, MsMenge menge) {
        if (queryTypError(key, "Menge")) MsSystem.error("Error: ParameterHashtable putMenge: " + key);
        put(key, menge);
    }

    /**
     * Setze Key auf ein NamedObjectId
     * @see ParameterHashtable#put(java.lang.String, java.lang.Object)
     */
    public void putNamedObjectId(String key, MsObject value) {
        // A null value stores an empty NamedObjectId rather than null. Otherwise the value's
        // asNamedObjectId() conversion is stored. Both paths end in the checked NamedObjectId
        // overload.
        if (value == null)
            putNamedObjectId(key, new NamedObjectId());
        else
            putNamedObjectId(key, value.asNamedObjectId());
    }

    /**
     * Analog putNamedObjectId
     * @see ParameterHashtable#putNamedObjectId(java.lang.String, beltavia.system.NamedObjectId)
     */
    public void putNamedObjectId(String key, NamedObjectId namedObjectId) {
        if (queryTypError(key, "NamedObjectId")) MsSystem.error("Error: ParameterHashtable putNamedObjectId: " + key);
        put(key, namedObjectId);
    }

    /**
     * Analog putNamedObjectIds
     * @see ParameterHashtable#putNamedObjectId(java.lang.String, beltavia.system.NamedObjectId)
     * USE putNamedObjectIdsAndId
     */
    public void putNamedObjectIds(String key, NamedObjectIds namedObjectIds) {
        if (queryTypError(key, "NamedObjectIds")) MsSystem.error("Error: ParameterHashtable putNamedObjectIds: " + key);
        put(key, namedObjectIds);
    }

    /**
     * Analog putNamedObjectId
     * @see ParameterHashtable#putNamedObjectId(java.lang.String, beltavia.system.NamedObjectId)
     */
    public void putObjectId(String key, ObjectId objectId) {
        if (queryTypError(key, "ObjectId")) MsSystem.error("Error: ParameterHashtable putObjectId: " + key);
        put(key, objectId);
    }

    public void putObjectIds(String key, ObjectIds objectIds) {
        // Logs every call to the console before the type check.
        MsSystem.println("ParameterHashtable - putObjectIds: " + key);
        if (queryTypError(key, "ObjectIds")) MsSystem.error("Error: ParameterHashtable putObjectIds: " + key);
        put(key, objectIds);
    }

    /**
     * Analog putAmount
     * @see ParameterHashtable#putAmount(java.lang.String, beltavia.system.MsAmount)
     */
    public void putPercent(String key, MsFixedDecimal percent) {
        // Checked against "Percent", the same name getPercent uses.
        if (queryTypError(key, "Percent")) MsSystem.error("Error: ParameterHashtable putPercent: " + key);
        put(key, percent);
    }

    public void putPreis(String key, MsPreis preis) {
        if (queryTypError(key, "Preis")) MsSystem.error("Error: ParameterHashtable putPreis: " + key);
        put(key, preis);
    }

    public void putString(String key, String string) {
        // Wraps plain text in an MsString and goes through the checked overload.
        putString(key, new MsString(string));
    }
    
    public void putString(String key, MsString string) {
        if (queryTypError(key, "String")) MsSystem.error("Error: ParameterHashtable putString: " + key);
        put(key, string);
    }
    
    public void putStrings(String key, String[] strings) {
        // Wraps the array in an MsStrings and goes through the checked overload.
        putStrings(key, new MsStrings(strings));
    }
    
    public void putStrings(String key, MsStrings strings) {
        if (queryTypError(key, "Strings")) MsSystem.error("Error: ParameterHashtable putStrings: " + key);
        put(key, strings);
    }
    
    public void putTime(String key, MsTime time) {
        if (queryTypError(key, "Time")) MsSystem.error("Error: ParameterHashtable putTime: " + key);
        put(key, time);
    }

    /**
     * Analog putAmount
     * @see ParameterHashtable#putAmount(java.lang.String, beltavia.system.MsAmount)
     */
    public void putXmlElement(String key, XmlElement xmlElement) {
        if (queryTypError(key, "XmlElement")) MsSystem.error("Error: ParameterHashtable putXmlElement: " + key);
        put(key, xmlElement);
    }

    /**
     * Führt für jede Beschreibungszeile "containsKey" aus
     */
    public boolean queryAllDescriptionItemsInTable() {
        // Returns false at the first declared key that has no value; an empty description yields
        // true.
        for (int i = 0; i < description.size(); i++) {
            if (!containsKey(description.get(i).getKey())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Führt für jeden Key "containsKey" aus
     */
    public boolean queryAllItemsInDescription() {
        // The reverse direction of queryAllDescriptionItemsInTable: every stored key must be
        // declared. Each key is cast to MsString and its text is used for the lookup, so a key of
        // another class raises ClassCastException. An empty table yields true.
        Enumeration enu = hashtable.keys();

        while (enu.hasMoreElements()) {
            if (!description.containsKey(((MsString) enu.nextElement()).get())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Vergleiche die gleichen Schlüssel auf gleichen Wert
     */
    public boolean queryChanged(ParameterHashtable parameter) {
        // Compares only the keys declared in this table, using equals on the values returned by
        // get. A key absent from both tables therefore compares the two "not found" placeholders.
        // Returns true at the first difference; keys declared only in parameter are never looked
        // at.
        for (int i = 0; i < description.size(); i++) {
            String key = description.get(i).getKey();
            if (!get(key).equals(parameter.get(key))) return true;
        }

        MsSystem.println("ParameterHashtable queryChanged: nothing changed");
        return false;
    }

    /**
     * Prüfe Typ eines Schlüssels
     * <li> <code>true</code> , falls Schlüssel nicht in Description
     * <li> <code>true</code> , falls Typ der description != Vergleichstyp
     * <li> Test wird ignoriert, falls <code>queryTesting == false</code>
     * Testet, ob die Parametertabelle den Key und den entsprechenden Objekt-Typ
     * enthält.
     */
    public boolean queryTypError(String key, String typ) {
        // With testing switched off, every key passes, declared or not. Otherwise, with Partner1
        // declared as String, ("Partner1", "string") gives false because the comparison ignores
        // case. ("Partner1", "Integer") gives true, and an undeclared key always gives true.
        if (!queryTesting) return false;

        if (description.containsKey(key))
            return !description.search(key).getTyp().equalsIgnoreCase(typ);
        else
            return true;
    }

    /**
     * Entferne alle Einträge
     */
    public void removeAll() {
        // Installs a new empty table and keeps the description. Anyone still holding the old table
        // from getHashtable keeps the old values.
        hashtable = new MsHashtable();
    }

    /**
     * Setze Beschreibung
     */
    public void setDescription(StructureDescription description) {
        this.description = description;
    }

    /**
     * Aktualisiere Inhalt.
     * ACHTUNG- Nur das Daten setzen! Bei Beschreibung ist es dessen Einfügereihenfolge
     * ist nicht mehr korrket!
     */
    public void setHashtable(MsHashtable hashtable) {
        this.hashtable = hashtable;
    }

    /**
     * Aktualisiere Query Test wert
     */
    void setQueryTesting(boolean queryTesting) {
        // Package-private. Passing false makes queryTypError return false for every key, so typed
        // puts stop logging and typed getters read any stored value.
        this.queryTesting = queryTesting;
    }

    /**
     * Ausgabe nur auf der Konsole
     */
    public void show() {
        MsSystem.println("ParameterHashtable - Description");
        description.show();

        MsSystem.println("ParameterHashtable - Data");
        hashtable.show();
    }

   
   // ----- Kontrolle

    /**
     * Prüfe die Parameter gegen die Beschreibung.
     * @param parameters ist ein Hashtable, deren Keys gegen die Parameter geprüft wird.
     */
    public boolean testParms(MsHashtable parameters) {
        // Prints the description on every call, before any checking.
        description.show();

        // First pass: every key of parameters must be declared. Keys are cast to String here, so
        // parameters must use String keys.
        Enumeration enu = parameters.keys();

        while (enu.hasMoreElements()) {
            String key = (String) enu.nextElement();

            if (description.containsKey(key) == false)
                return false;
        }
        
        // Second pass: every declared key must be present in parameters. For example, with A and B
        // declared, {A} fails here and {A, B, C} fails in the first pass; only {A, B} passes.
        for (int i = 0; i < description.size(); i++) {
            if (parameters.containsKey(description.get(i).getKey()) == false)
                return false;
        }

        return true;
    }
    
    public String toString() {
        return infoString();
    }
    
    public XmlDocument getXmlDocument(String key) {
    // Checked against "XmlElement", and errors are reported under the getXmlElement name. A stored
    // element is not returned as such: its formatted text is parsed into a new XmlDocument named
    // after the key.
    if (queryTypError(key, "XmlElement")) {
            MsSystem.error("Error: ParameterHashtable getXmlElement: " + key);
            return new XmlDocument();
        } else {
            if (hashtable.containsKey(key)) {
                XmlElement xml = (XmlElement) hashtable.get(key);
                XmlDocument document = new XmlDocument(key);
                document.buildFromString(xml.toStringFormatted());
                return document;
            } else
                return new XmlDocument();
        }

    }
    public MsAbstractObject getTheObjectFromDatabase(NamedObjectId namedObjectId) {
        // Creates the object for the id inside namedObjectId through the system database. This
        // uses queryCreateObject, whereas getTheObjectsFromNamedObjectIds uses
        // queryCreateObjectAndLoad.
        return MsSystem.getDatabase().queryCreateObject(namedObjectId.getObjectId());
    }
    public MsAbstractObject getTheObjectFromDatabase(ObjectId objectId) {
        return MsSystem.getDatabase().queryCreateObject(objectId);
    }

    public MsAbstractObject getTheObjectFromNamedObjectId(String key) {
        // Goes through getNamedObjectId, so an undeclared or mistyped key logs an error and the
        // lookup runs with the id of an empty NamedObjectId.
        return MsSystem.getDatabase().queryCreateObject( getNamedObjectId(key).getObjectId() );
    }
    public MsAbstractObject getTheObjectFromObjectId(String key) {
        // Goes through getObjectId, so a type error logs and the lookup uses a new empty ObjectId.
        return MsSystem.getDatabase().queryCreateObject( getObjectId(key) );
    }
    public void putBoolean(String key, boolean bool) {
        putBoolean(key, new MsBoolean(bool));
    }
    /**
     * Stores the list under key and, when the list is non-empty, its first entry under name. An
     * empty list leaves name untouched.
     */
    public void putNamedObjectIdsAndId(String key, String name, NamedObjectIds namedObjectIds) {
        putNamedObjectIds(key, namedObjectIds);

        if (namedObjectIds.size() > 0) putNamedObjectId(name, namedObjectIds.first());
    }
    public ParameterHashtable createCopy() {
        // The copy is built on the same description object and the same MsHashtable object, so
        // puts through either instance show up in the other. removeAll or initDataFromDescription
        // on one of them installs a new table only in that instance.
        ParameterHashtable pht = new ParameterHashtable(description);
        pht.setHashtable(hashtable);
        return pht;
    }
    public MsString getTelefon(String key) {
        // Telefon values are kept as MsString, and both failure paths return an MsString of the
        // empty string.
        if (queryTypError(key, "Telefon")) {
            MsSystem.error("Error: ParameterHashtable getTelefon: " + key);
            return new MsString("");
        } else {
            if (hashtable.containsKey(key))
                return (MsString) hashtable.get(key);
            else
                return new MsString("");
        }
    }
    public MsString getTelefonNew(String key) {
        // Same checks and results as getTelefon.
        if (queryTypError(key, "Telefon")) {
            MsSystem.error("Error: ParameterHashtable getTelefon: " + key);
            return new MsString("");
        } else {
            if (hashtable.containsKey(key))
                return (MsString) hashtable.get(key);
            else
                return new MsString("");
        }
    }

    public MsAbstractTelefonNummer getTelefonOld(String key) {
        // This path needs an ObjectId stored under the key, which it resolves through
        // getTheObjectFromDatabase. The putTelefon overloads store MsString values, and the cast
        // throws ClassCastException for those.
        if (queryTypError(key, "Telefon")) {
            MsSystem.error("Error: ParameterHashtable getTelefon: " + key);
            return new MsTelefonNummer();
        } else {
            if (hashtable.containsKey(key))
                return (MsAbstractTelefonNummer) getTheObjectFromDatabase( (ObjectId) hashtable.get(key));
            else
                return new MsTelefonNummer();
        }
    }


    public MsCollection getTheObjectsFromNamedObjectIds(String key) {
        // Adds one entry per id, in list order, each created and loaded through
        // queryCreateObjectAndLoad. A type error yields an empty list and so an empty collection.
        MsCollection coll = new MsCollection();
        NamedObjectIds nos = getNamedObjectIds(key);

        for (int i = 0; i < nos.size(); i++) {
            coll.add( MsSystem.getDatabase().queryCreateObjectAndLoad( nos.get(i).getObjectId()  ));
        }

        return coll;
    }
    public void putString(String key, MsTextBlock value) {
        // Stores a new MsString holding the block's text, not the block itself.
        if (queryTypError(key, "String")) MsSystem.error("Error: ParameterHashtable putString: " + key);

        put(key, new MsString(value.getString().get()));
    }


    public void putTelefon(String key, String t) {
        // Wraps the text and goes through the MsString overload.
        putTelefon(key, new MsString(t));
    }
    public void putTelefon(String key, MsAbstractObject obj) {
        // Stores the object's toString() text as an MsString, not the object.
        if (queryTypError(key, "Telefon")) MsSystem.error("Error: ParameterHashtable putTelefon: " + key);
        put(key, new MsString(obj.toString()));
    }
    
    public void putTelefon(String key, MsString value) {
        if (queryTypError(key, "Telefon")) MsSystem.error("Error: ParameterHashtable putTelefon: " + key);

        put(key, value);
    }

    public void putTelefonOld(String key, MsAbstractTelefonNummer value) {
        // Stores the number's infoString() text as an MsString, so getTelefon reads it back as
        // text.
        if (queryTypError(key, "Telefon")) MsSystem.error("Error: ParameterHashtable putTelefon: " + key);

        put(key, new MsString(value.infoString()));
    }
    public void addBoolean(String key, MsBoolean value) {
        // Declares key as Boolean and stores the value in one step without a type check, so later
        // getBoolean calls on key pass queryTypError.
        description.addDescription(key, "Boolean");
        put(key, value);
    }
    public void addBoolean(String key, boolean value) {
        addBoolean(key, new MsBoolean(value));
    }

    public MsAbstractObject getTheObjectFromString(String key) {
        // Treats the stored text as an id: getString's result becomes an ObjectId, which the
        // database turns into an object.
        return MsSystem.getDatabase().queryCreateObject(new ObjectId(getString(key)));
    }
    public boolean isEmpty() {
        // Reports whether any keys are declared and ignores stored values, so a table filled only
        // through put calls counts as empty.
        return description.isEmpty();
    }
    public boolean queryHasNotizen() {
        // Reads the flag only when queryNotizen is declared as Boolean. An undeclared or
        // differently typed key gives false without logging, because getBoolean is never reached.
        if (queryTypError("queryNotizen", "Boolean") == false) {
            return getBoolean("queryNotizen").get();
        } else {
            return false;
        }
    }

    public void addString(String key, String value) {
        // Declares the key as String and stores the value as an MsString.
        description.addDescription(key, "String");
        put(key, new MsString(value));
    }
    public void importItemsOld(ImportedItems sampleItems) {
        
    }
    public void putNamedObjectIdsAndId(String key, String name, NamedObjectIds namedObjectIds, NamedObjectId namedObjectId) {
        // Like the three-argument overload, but a non-null namedObjectId is stored under name
        // instead of the first entry, without checking that it is in the list. An empty list
        // stores nothing under name, even when namedObjectId is given.
        putNamedObjectIds(key, namedObjectIds);

        if( namedObjectIds.size() > 0 ) {
            if( namedObjectId == null ) 
                putNamedObjectId( name, namedObjectIds.first() );
            else
                putNamedObjectId( name, namedObjectId );
        }
    }
    public void putNamedObjectIdsAndLastId(String key, String name, NamedObjectIds namedObjectIds) {
        // Same as putNamedObjectIdsAndId, but a non-empty list puts its last entry under name.
        putNamedObjectIds(key, namedObjectIds);

        if( namedObjectIds.size() > 0 )
            putNamedObjectId( name, namedObjectIds.last() );
    }
    public void addPageData(ParameterHashtable par) {
        // Declares queryPageData and sets it to true before merging par, so
        // getBoolean("queryPageData") afterwards tells that page data was added.
        addBoolean("queryPageData", true);
        putAll(par);
    }
    public boolean containsString(String key) {
        // True only for a present key with non-empty text. getString runs the type check, so a
        // present key declared with another type logs an error and is judged by the default
        // MsString instead of the stored value.
        if( containsKey(key) == false )
            return false;
        
        if( getString(key).get().length() > 0 )
              return true;
        
        return false;
    }
	public void update(ParameterHashtable par) {
        // Copies values only for keys declared here that par also holds. Keys declared only in par
        // are ignored, and par's description is never merged. Values go straight into the table
        // without passing through queryTypError.
        for( int i=0; i<description.size(); i++ ) {
            String key = description.get(i).getKey();	
            
            if( par.containsKey(key) ) {
                hashtable.put(key, par.getHashtable().get(key));
            }
        }
	}

}
