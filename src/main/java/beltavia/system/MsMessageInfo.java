/*
 * Describes one message by name, type and lists of input and output names, and turns type names
 * into Java classes for reflective use. asParameterList flattens the description into strings,
 * each list preceded by its length. getClasses reads type names from a ParameterHashtable and
 * resolves each through getClassFor. getClassFor keeps each resolved Class in a static field
 * shared by all instances, so each name is looked up with Class.forName at most once per field.
 * Names it does not recognise resolve to Object.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class MsMessageInfo extends MsObject {
	/**
	 * Defaults to the empty string from the no-argument constructor; constructors that skip this()
	 * set it directly.
	 */
	String name;
	String typ;
	/**
	 * Names of the message's input parameters; the no-argument constructor makes this an empty
	 * array, never null.
	 */
	String[] input;
	String[] output;
	// lazily resolved classes for getClassFor
	static Class stringClass;
	static Class msStringArrayClass;
	static Class msIntegerArrayClass;
	static Class msIntegerClass;
	static Class msBooleanClass;
	static Class msAmountClass;
	static Class msFixedDecimalClass;
	static Class msFormatClass;
	static Class msTimeClass;
	static Class msMengeClass;
	static Class objectIdClass;
	static Class objectIdsClass;
	static Class namedObjectIdClass;
	static Class namedObjectIdsClass;
	/**
	 * Cache for the fallback returned when getClassFor matches no known name.
	 */
	static Class objectClass;
public MsMessageInfo() {
	name = "";
	typ = "";
	input = new String[0];
	output = new String[0];
}	
/**
 * Type is fixed to "Komponente" and output stays the empty array from this().
 */
public MsMessageInfo(String aName, String[] theInput) {
	this();
	name = aName;
	typ = "Komponente";
	input = theInput;
}
public MsMessageInfo(String aName, String[] theInput, String[] theOutput) {
	name = aName;
	typ = "Komponente";
	input = theInput;
	output = theOutput;
}
public MsMessageInfo(String aName, String aTyp) {
	this();
	name = aName;
	typ = aTyp;
}
public MsMessageInfo(String aName, String aTyp, String[] theOutput) {
	this();
	name = aName;
	typ = aTyp;
	output = theOutput;
}
public MsMessageInfo(String aName, String aTyp, String[] theInput, String[] theOutput) {
	name = aName;
	typ = aTyp;
	input = theInput;
	output = theOutput;
}
/**
 * Writes the name, the input count, the inputs, the output count, then the outputs. For input {a,
 * b} and no output the list is the name, 2 as rendered by MsInteger.toString, a, b, then 0. The
 * counts let a reader split the flat list back into its two parts.
 */
public MsStrings asParameterList() {
	MsStrings result = new MsStrings();
	result.add(name);
	MsInteger length = new MsInteger(input.length);
	result.add(length.toString());
	result.addAll(input);
	length = new MsInteger(output.length);
	result.add(length.toString());
	result.addAll(output);
	return result;
}
/**
 * Result entries follow the order of getStructureTypen, one Class per name, with Object for any
 * unknown name.
 */
public Class[] getClasses(ParameterHashtable params) {
	Class[] result;
	String[] classnames;
	classnames = params.getStructureTypen();
	MsSystem.println("MsMessageInfo - getClasses: " + classnames.length);
	result = new Class[classnames.length];
	for (int i = 0; i < classnames.length; i++) {
		result[i] = getClassFor(classnames[i]);
		MsSystem.println("MsMessageInfo - getClasses: " + i + " - " + result[i]);
	}
	return result;
}
/**
 * Matching is exact and case-sensitive, so "string" falls through to Object. A null name throws
 * NullPointerException at the first equals call.
 */
public Class getClassFor(String aClassname) {
	Class result;
	MsSystem.println("MsMessageInfo - getClassFor: " + aClassname);
	if (aClassname.equals("String")) {
		result = stringClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsString");
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error so callers need not declare the checked ClassNotFoundException.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		stringClass = result;
		}
		return result;
	}
	if (aClassname.equals("String[]")) {
		result = msStringArrayClass;
		if (result == null)
		 {
		try {
			// JVM binary name for an array of MsString, so "String[]" yields a real array type.
			result = Class.forName("[Lbeltavia.system.MsString;");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msStringArrayClass = result;
		}
		return result;
	}
	if (aClassname.equals("Integer")) {
		result = msIntegerClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsInteger");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msIntegerClass = result;
		}
		return result;
	}
	if (aClassname.equals("Integer[]")) {
		result = msIntegerArrayClass;
		if (result == null)
		 {
		try {
			result = Class.forName("[Lbeltavia.system.MsInteger;");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msIntegerArrayClass = result;
		}
		return result;
	}
	if (aClassname.equals("Boolean")) {
		result = msBooleanClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsBoolean");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msBooleanClass = result;
		}
		return result;
	}
	if (aClassname.equals("Amount")) {
		result = msAmountClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsAmount");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msAmountClass = result;
		}
		return result;
	}
	if (aClassname.equals("FixedDecimal")) {
		result = msFixedDecimalClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsFixedDecimal");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msFixedDecimalClass = result;
		}
		return result;
	}
	if (aClassname.equals("Format")) {
		result = msFormatClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsFormat");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msFormatClass = result;
		}
		return result;
	}
	if (aClassname.equals("Time")) {
		result = msTimeClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsTime");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msTimeClass = result;
		}
		return result;
	}
	if (aClassname.equals("Menge")) {
		result = msMengeClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.MsMenge");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		msMengeClass = result;
		}
		return result;
	}
	if (aClassname.equals("ObjectId")) {
		result = objectIdClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.ObjectId");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		objectIdClass = result;
		}
		return result;
	}
	if (aClassname.equals("ObjectId[]")) {
		result = objectIdsClass;
		if (result == null)
		 {
		try {
			// Unlike "String[]" and "Integer[]", this maps to the ObjectIds class, not a Java
			// array type.
			result = Class.forName("beltavia.system.ObjectIds");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		objectIdsClass = result;
		}
		return result;
	}
	if (aClassname.equals("NamedObjectId")) {
		result = namedObjectIdClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.NamedObjectId");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		namedObjectIdClass = result;
		}
		return result;
	}
	if (aClassname.equals("NamedObjectId[]")) {
		result = namedObjectIdsClass;
		if (result == null)
		 {
		try {
			result = Class.forName("beltavia.system.NamedObjectIds");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		namedObjectIdsClass = result;
		}
		return result;
	}
	// Fallback for every name not matched above.
	result = objectClass;
	if (result == null)
	 {
	try {
		result = Class.forName("java.lang.Object");
	} catch (ClassNotFoundException e) {
		throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
	objectClass = result;
	}
	return result;
}
/**
 * Logs both list sizes; returns the stored array itself, so changes by the caller affect this
 * object.
 */
public String[] getInput() {
	MsSystem.println("MsMessageInfo getInput: " + name + ", " + typ + "," + input.length + ", " + output.length);
	return input;
}
public Object[] getObjects(ParameterHashtable params) {
	return params.getObjects();
}
public String[] getOutput() {
	return output;
}
public String infoString() {
	return name;
}
public String name() {
	return name;
}
public XmlMessage performXXX(Object obj, Class cls, XmlMessage msg) {
	return null;
}
public String typ() {
	return typ;
}
}
