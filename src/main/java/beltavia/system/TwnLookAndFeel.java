/*
 * Pairs a display name with the class name of a Swing look and feel, and keeps one static list of
 * such pairs for the whole program. getAllLookAndFeels builds that list on its first call through
 * initLookAndFeels, unless setAllLookAndFeels has already put one in place. Menus and lookups by
 * name read from this shared list.
 */
package beltavia.system;

import javax.swing.UIManager;

public class TwnLookAndFeel extends MsObject {
	protected String name;
	protected String classname;
	
	/**
	 * Null until getAllLookAndFeels or setAllLookAndFeels fills it. Every caller after that sees
	 * the same list.
	 */
	protected static TwnLookAndFeels allLookAndFeels;

	public TwnLookAndFeel(int i) {
		super(i);
	}
	public TwnLookAndFeel(Integer i) {
		super(i);
	}
	public TwnLookAndFeel() {
		super();
	}
	/**
	 * Runs the parent constructor first, then createId.
	 */
	public TwnLookAndFeel(MsObject parent) {
		super(parent);
		createId();
	}
	public TwnLookAndFeel(MsObject aParent, String someName, String aClassname) {
		this(aParent);
		setName(someName);
		setClassname(aClassname);
	}
	public TwnLookAndFeel(boolean aBoolean) {
		super(aBoolean);
	}
	public static TwnLookAndFeels getAllLookAndFeels() {
		if (allLookAndFeels == null)
			initLookAndFeels();
		return allLookAndFeels;
	}
	public String getClassname() {
		return classname;
	}
	public String getName() {
		return name;
	}
	/**
	 * Replaces any list already present. "Standard" goes first on purpose: TwnLookAndFeels.search
	 * falls back to index 0, so an unknown name ends up with the platform's system look and feel,
	 * whose class name UIManager supplies at run time.
	 */
	public static void initLookAndFeels() {
		allLookAndFeels = new TwnLookAndFeels();
		allLookAndFeels.add(
			new TwnLookAndFeel(
				allLookAndFeels,
				"Standard",
				UIManager.getSystemLookAndFeelClassName()));
		allLookAndFeels.add(
			new TwnLookAndFeel(
				allLookAndFeels,
				"Motif",
				"com.sun.java.swing.plaf.motif.MotifLookAndFeel"));
		allLookAndFeels.add(
			new TwnLookAndFeel(
				allLookAndFeels,
				"Metal",
				"javax.swing.plaf.metal.MetalLookAndFeel"));
		allLookAndFeels.add(
				new TwnLookAndFeel(
					allLookAndFeels,
					"Tiny",
					"de.muntjak.tinylookandfeel.TinyLookAndFeel"));	
	}
	public static void setAllLookAndFeels(TwnLookAndFeels list) {
		allLookAndFeels = list;
	}
	public void setClassname(String string) {
		classname = string;
	}
	public void setName(String string) {
		name = string;
	}
	/**
	 * The display name, the same value getName returns.
	 */
	public String infoString() {
		return name;
	}
}
