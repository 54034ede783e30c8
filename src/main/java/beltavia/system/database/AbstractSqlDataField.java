/*
 * Base for one field of an SQL-backed object description, holding the field's name while
 * subclasses supply its type word and creation SQL. Defaults describe a plain field that is not a
 * collection, not an object id and has no table of its own. A field reaches its database through
 * two parent links and adds itself to a StructureDescription under an "Ms"-prefixed type.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.StructureDescription;

public abstract class AbstractSqlDataField extends MsObject {

public AbstractSqlDataField() {

    super();
}

public AbstractSqlDataField(MsObject s) {

    super(s);
}

public AbstractSqlDataField(MsObject o, String fieldName) {

    this(o);
    name = fieldName;
}

/**
 * Only the owner and the field name are kept from these arguments.
 */
public AbstractSqlDataField(MsObject o, String fieldName, boolean printit,
        boolean showit, String xDatatyp, String xNormalValue) {

    this(o);
    name = fieldName;
}

public void addFields(StructureDescription sd) {

    sd.addDescription(getDescriptionTyp(), getName());
}

public abstract String getCreationString();

/**
 * The field must sit two levels below an SqlDatabase, as the grandparent is cast without a check.
 */
public SqlDatabase getDatabase() {

    return (SqlDatabase) parent().parent();
}

/**
 * For example, a getTyp() of "Int" gives "MsInt".
 */
public String getDescriptionTyp() {

    return new StringBuffer("Ms").append(getTyp()).toString();
}

public String getInitString() {

    return "";
}

public String getInsertString() {

    return "\"0\"";
}

/**
 * The table must hold a value under this field's name, because toString() is called on whatever it
 * returns.
 */
public String getInsertString(ParameterHashtable pht) {

    return pht.getObject(name).toString();
}

public String getName() {

    return name;
}

public String getTable() {

    return "";
}

public abstract String getTyp();

public boolean hasTable() {

    return false;
}

/**
 * For example, type "Int" and name "age" give "Int, age".
 */
public String infoString() {

    return new StringBuffer(String.valueOf(getTyp())).append(", ").append(name).toString();
}

public boolean isCollection() {

    return false;
}

public boolean isInternObjectId() {

    return false;
}

public boolean isObjectId() {

    return false;
}

public void setName(String name_) {

    this.name = name_;
}

protected String name;

}
