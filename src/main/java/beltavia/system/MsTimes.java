/*
 * A collection of MsTime values that can list them as named ids, labelled with their HH:MM:SS text
 * and numbered from 1 by position.
 */
package beltavia.system;

public class MsTimes extends MsAbstractCollection {

	public MsTimes() {
		super();
	}

	public MsTimes(Integer size) {
		super(size);
	}

	public MsTimes(MsObject value) {
		super(value);
	}

	public MsTimes(boolean value) {
		super(value);
	}

	public NamedObjectIds asNamedObjectIds() {

		NamedObjectIds namedObjectIds = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			namedObjectIds.add(new NamedObjectId(get(i).infoString(), i + 1,
					"MsTime"));
		}
		return namedObjectIds;
	}

	public MsTime get(int index) {
		return (MsTime) elements.get(index);
	}
}
