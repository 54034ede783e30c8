/*
 * Holds a single MsString and can rebuild its content by joining the texts of a collection of
 * MsText elements.
 */
package beltavia.system;

public class MsTextBlock extends MsObject {

	protected MsString string;

	public MsTextBlock() {
		super();
	}

	public MsTextBlock(int value) {
		super(value);
	}

	public MsTextBlock(Integer value) {
		super(value);
	}

	public MsTextBlock(MsObject value) {
		super(value);
	}

	public MsTextBlock(boolean value) {
		super(value);
	}

	public MsString getString() {
		return string;
	}

	public void setString(MsString string) {
		this.string = string;
	}

	/**
	 * Concatenates each element's text in index order, so texts "ab" and "c" give "abc"; every
	 * element must be an MsText, and string must already be set because its content is replaced in
	 * place.
	 */
	public void setStrings(MsCollection strings) {

		String string = "";
		for (int i = 0; i < strings.size(); i++) {
			string += ((MsText) strings.get(i)).getText();
		}
		this.string.set(string);
	}

}
