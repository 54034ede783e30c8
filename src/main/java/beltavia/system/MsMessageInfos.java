/*
 * Keeps an ordered list of MsMessageInfo entries and offers add overloads that build each entry
 * with a chosen kind and parameter arrays. asParameterLists and fillFromParameterLists form a
 * round trip. The first writes a total count followed by each entry's parameter list, and the
 * second clears the list and parses that same layout back. Lookups by name go through search,
 * which inputParameterFor and outputParameterFor both use.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class MsMessageInfos extends MsCollection {
	public void add(String aName) {
		// A bare name is registered with kind "System" and no parameters.
		add(new MsMessageInfo(aName, "System"));
	}
	public void add(String aName, String[] theInput) {
		add(new MsMessageInfo(aName, theInput));
	}
	public void add(String aName, String[] theInput, String[] theOutput) {
		add(new MsMessageInfo(aName, theInput, theOutput));
	}
	public void add(String aName, String aTyp) {
		add(new MsMessageInfo(aName, aTyp));
	}
	public void add(String aName, String aTyp, String[] theOutput) {
		add(new MsMessageInfo(aName, aTyp, theOutput));
	}
	public void add(String aName, String aTyp, String[] theInput, String[] theOutput) {
		add(new MsMessageInfo(aName, aTyp, theInput, theOutput));
	}
	/**
	 * Registers the entry under aTyp with no input parameters.
	 */
	public void add(String aName, String aTyp, String aTyp2, String[] theOutput) {
		add(new MsMessageInfo(aName, aTyp, new String[0], theOutput));
	}
	/**
	 * Adds an MsStoreDataMessageInfo entry in place of a plain MsMessageInfo.
	 */
	public void addStoreData(String name, String typ, String[] output) {
		add(new MsStoreDataMessageInfo(name, typ, output));
	}
	public String[] allMessages() {
		String[] result = new String[this.size()];
		for (int i = 0; i < this.size(); i++) {
			result[i] = ((MsMessageInfo)(this.get(i))).name();
		}
		return result;
	}
	public String[] allNames() {
		String[] result = new String[this.size()];
		for (int i = 0; i < this.size(); i++) {
			result[i] = ((MsMessageInfo)(this.get(i))).name();
		}
		return result;
	}
	/**
	 * Only the names go into the result; asParameterLists is the form that keeps the parameter
	 * arrays.
	 */
	public MsStrings asParameter() {
		MsStrings result = new MsStrings();
		for (int i = 0; i < this.size(); i++) {
			result.add(((MsMessageInfo)(this.get(i))).name());
		}
		return result;
	}
	/**
	 * The leading count tells fillFromParameterLists how many entries follow, and each entry's own
	 * counts tell it where the next entry starts.
	 */
	public MsStrings asParameterLists() {
		MsStrings result = new MsStrings();
		MsInteger length = new MsInteger(this.size());
		result.add(length.toString());
		for (int i = 0; i < this.size(); i++) {
			result.addAll(((MsMessageInfo)(this.get(i))).asParameterList());
		}
		return result;
	}
	public String[] asStrings() {
		String[] result = new String[this.size()];
		for (int i = 0; i < this.size(); i++) {
			result[i] = ((MsMessageInfo)(this.get(i))).name();
		}
		return result;
	}
	/**
	 * Replaces the contents with one "System" entry per string, so any parameter arrays are lost.
	 */
	public void fillFrom(MsStrings result) {
		this.removeAll();
		for (int i = 0; i < result.size(); i++) {
			add(result.get(i).get());
		}
	}
	/**
	 * Kinds are not part of the serialized form, so every rebuilt entry gets kind "Komponente".
	 * index points at the current entry's name, with the input count at index+1, the inputs after
	 * it, then the output count and the outputs. For ["openDialog", 2, "String", "Name", 0]
	 * starting at index 1, the output count is read at 1+2+2 = 5.
	 */
	public void fillFromParameterLists(MsStrings input) {
		int index;
		String name;
		String[] inputParams;
		MsInteger count;
		MsInteger length;
		String[] outputParams;
		
		this.removeAll();
		index = 0;
		count = new MsInteger(input.get(index));
		index = index + 1;
		for (int i = 0; i < count.get(); i++) {
			name = input.get(index).get();
			length = new MsInteger(input.get(index + 1));
			inputParams = new String[length.get()];
			for (int j = 0; j < inputParams.length; j++) {
				inputParams[j] = input.get(j + index + 2).get();
			}
			length = new MsInteger(input.get(index + 2 + inputParams.length));
			outputParams = new String[length.get()];
			for (int j = 0; j < outputParams.length; j++) {
				outputParams[j] = input.get(j + index + 3 + inputParams.length).get();
			}
			add(name, inputParams, outputParams);
			// Skips the name, both counts and both arrays: 3 fixed slots plus the parameters. In
			// the example above, the next entry starts at 1+2+0+3 = 6.
			index = index + inputParams.length + outputParams.length + 3;
		}
	}
	public String[] inputParameterFor (String message) {
		return search(message).getInput();
	}
/**
 * Round-trip demo: it builds entries, serializes them, rebuilds a second collection from that list
 * and shows both so their output can be compared.
 */
public static void main (String[] args) {
	MsMessageInfos messages1 = new MsMessageInfos();
	messages1.add("info", new String[] {"", ""}, new String[] {"NamedObjectIds", "Messages"});
	messages1.add("allMessages", new String[] {"", ""}, new String[] {"NamedObjectIds", "Messages"});
	messages1.add("aktiveDialoge", new String[] {"", ""}, new String[] {"NamedObjectIds", "Dialoge"});
	messages1.add("openDialog", new String[] {"String", "Name"});
	messages1.add("closeDialog", new String[] {"String", "Name"});
	messages1.add("getDialogData", new String[] {"String", "Name"});
	messages1.add("getBufferedDialogData", new String[] {"String", "Name"});
	messages1.add("storeDialogData", new String[] {"String", "Name"});
	messages1.show();
	messages1.asParameterLists().show();
	MsMessageInfos messages2 = new MsMessageInfos();
	messages2.fillFromParameterLists(messages1.asParameterLists());
	messages2.show();
	messages2.asParameterLists().show();
}
	public String[] outputParameterFor (String message) {
		return search(message).getOutput();
	}
	public XmlMessage performXXX(Object obj, Class cls, XmlMessage msg) {
		return null;
	}
	public XmlMessage performXXX(Object mainObj, String method, Class cls, ParameterHashtable params) {
		return null;
	}
	/**
	 * Trims each stored name and compares it ignoring case, returning the first match; the given
	 * message itself is not trimmed.
	 */
	public MsMessageInfo search(String message) {
		MsMessageInfo result = new MsMessageInfo();
		for (int i = 0; i < this.size(); i++) {
			result = (MsMessageInfo)(this.get(i));
			if (result.name().trim().equalsIgnoreCase(message)) return result;
		}
		System.out.println("MsMessageInfos - search Message: NOT FOUND:" + message + " found: " + result.name());
		return result;
	}
}
