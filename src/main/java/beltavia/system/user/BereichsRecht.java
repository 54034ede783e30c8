/*
 * Represents an access right whose meaning is carried by its numeric id: 1 no rights, 2 read, 3
 * read-write, 4 create. The isX tests compare getIdAsInt with these constants, and the setIdX
 * methods assign them. asRightString maps each id to NORIGHTS, READ, READWRITE or CREATE, and any
 * other id to an empty string. Name, symbol and abbreviation are plain strings, and the symbol is
 * what the Bereich XML writers print.
 */
package beltavia.system.user;

import beltavia.system.MsObject;
import beltavia.system.MsString;

public class BereichsRecht extends MsObject {
	private static final int NORIGHTS= 1;
	private static final int READ = 2;
	private static final int READWRITE= 3;
	private static final int CREATE	 = 4;

	protected String string;
	protected String symbol;
	protected String abbrevation;
	public BereichsRecht() {
		super();
		// The no-argument constructor calls createId, while the Integer constructor passes its id
		// to super.
		createId();
	}
	public BereichsRecht(Integer idString) {
		super(idString);
	}
	public BereichsRecht(MsObject parent) {
		this();
		setParent(parent);
	}
	public BereichsRecht(MsObject id, String name, String symbol) {
		// this(id) with an MsObject argument resolves to the parent constructor, so id becomes the
		// parent and a new id is created.
		this(id);
		string= name;
		this.symbol= symbol;
	}
	public BereichsRecht(MsObject id, String name, String symbol, String abbr) {
		this(id);
		string= name;
		this.symbol= symbol;
		this.abbrevation= abbr;
	}
	public String asRightString() {
		// Example: id 3 fails the first two tests and returns READWRITE, while id 5 falls through
		// to the empty string.
		if (isNoRights()) {
			return "NORIGHTS";
		} else if (isRead()) {
			return "READ";
		} else if (isReadWrite()) {
			return "READWRITE";
		} else if (isCreate()) {
			return "CREATE";
		} else {
			return "";
		}
	}
	public String getName() {
		return string;
	} 
	public MsObject getSqlParent() {
		return parent();
	}
	public String getString() {
		return string;
	}
	public String getSymbol() {
		return symbol;
	}
	public String infoString() {
		return symbol;
	}
	public boolean isCreate() {
		if (getIdAsInt() == CREATE) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isNoRights() {
		if (getIdAsInt() == NORIGHTS) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isRead() {
		if (getIdAsInt() == READ) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isReadWrite() {
		if (getIdAsInt() == READWRITE) {
			return true;
		} else {
			return false;
		}
	}
	public static void main(String[] args) {
		BereichsRecht bereichsprofile;
		bereichsprofile = new BereichsRecht();
		System.out.println("Dummy: " + bereichsprofile.toString());
	}
	public String objectName() {
		return string;
	} 
	public void setIdCreate() {
		setId(CREATE);
	} 
	public void setIdNoRights() {
		setId(NORIGHTS);
	} 
	public void setIdRead() {
		setId(READ);
	} 
	public void setIdReadWrite() {
		setId(READWRITE);
	} 
	public void setString(MsString string) {
		this.string= string.get();
	} 
	public void setString(String string) {
		this.string= string;
	} 
	public void setSymbol(MsString symbol) {
		this.symbol= symbol.get();
	} 
	public void setSymbol(String symbol) {
		this.symbol= symbol;
	}
}
