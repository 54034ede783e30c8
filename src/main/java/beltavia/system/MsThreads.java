/*
 * A collection of MsThread objects that writes itself as XML: one Threads element whose text is
 * the count, with one child element per thread.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class MsThreads extends MsAbstractCollection {

	public MsThreads() {
		super();
	}

	public MsThreads(Integer size) {
		super(size);
	}

	public MsThreads(MsObject value) {
		super(value);
	}

	public MsThreads(boolean value) {
		super(value);
	}

	public void addThread(MsThread thread) {
		elements.add(thread);
	}

	public void appendAsXmlTo(XmlElement anXmlElement) {

		XmlElement xmlElement = new XmlElement("Threads", size() + " Threads");
		anXmlElement.addXmlElement(xmlElement);
		for (int i = 0; i < size(); i++) {
			get(i).appendAsXmlTo(xmlElement);
		}
	}

	public MsThread get(int i) {
		// Casts each element, so only MsThread objects may be stored.
		return (MsThread) elements.get(i);
	}

	public boolean isInDatabase() {
		return false;
	}

	public void removeThread(MsThread thread) {
		elements.remove(thread);
	}

}
