/*
 * Parameter panel of the output dialog, with a choice between print and e-mail output, a format
 * list, a printer list, and e-mail address and subject fields. fillWith keeps the whole table in
 * theData and saves the e-mail formats in fields. It starts in print mode, with all mode-specific
 * fields disabled. actionPerformed uses the enabled state of eMailAdresse as the mode flag. On a
 * mode change it shows or hides the e-mail fields and swaps the format list between the e-mail
 * formats and the print formats in theData. getInput collects flags, selections, the user id and
 * the texts for the frame to send.
 */
package beltavia.system;

public class AusgabedialogParameterPanel extends MsPanel 
                                	{
	protected MsRadioButton druckAusgabe;
	protected MsRadioButton eMailAusgabe;
	protected MsRadioButton htmlAusgabe;
	protected MsRadioButton xmlAusgabe;
	protected MsDropDownList drucker;
	protected MsDropDownList sender;
	protected MsTextField eMailAdresse;
	protected MsTextField subject;
	protected MsDropDownList ausgabeformat;
	protected NamedObjectIds outformateEmail;
	protected NamedObjectId outformatEmail;
public AusgabedialogParameterPanel() {
	super();
}
/**
 * @param parent beltavia.system.MsFrame
 */
public AusgabedialogParameterPanel(MsFrame parent) {
	this();
	this.parent = parent;
	// 50 * 9 + 46 gives a width of 496 pixels.
	setInitialSize(50 * 9 + 46, 150);

	initComponents();
}
/**
 * Schaltet zwischen Druck- und eMail-Ausgabe um und passt die Eingabefelder an.
 */
public void actionPerformed(Object whichObject) {

	// The enabled check means a repeated click on e-mail in e-mail mode changes nothing; the first
	// switch loads the e-mail formats saved by fillWith.
	if (whichObject == eMailAusgabe.getJComponent() && !eMailAdresse.isEnabled() ) {
		eMailAdresse.setEnabled(true);
		eMailAdresse.setVisible(true);
		subject.setVisible(true);
		subject.setEnabled(true);
		sender.setEnabled(true);
		ausgabeformat.contents(outformateEmail);
		ausgabeformat.setValue(outformatEmail);
	}


	// Switching back restores the print formats from the table kept in theData by fillWith.
	if (whichObject == druckAusgabe.getJComponent() && eMailAdresse.isEnabled() ) {
		eMailAdresse.setEnabled(false);
		eMailAdresse.setVisible(false);
		subject.setVisible(false);
		subject.setEnabled(false);
		sender.setEnabled(false);
		ausgabeformat.contents(theData.getNamedObjectIds("alleAusgabeFormate"));
		ausgabeformat.setValue(theData.getNamedObjectId("Ausgabeformat"));
	}


	if (whichObject == ausgabeformat.getJComponent()) {
		// The printer list is enabled only in print mode with the first format selected. For
		// example, print mode with index 1 gives false, and e-mail mode gives false for any index.
		drucker.setEnabled(!eMailAdresse.isEnabled() && ausgabeformat.getSelectedIndex() == 0);
	}




	// The superclass handler runs for every event, after the mode logic.
	super.actionPerformed(whichObject);
}
/**
 * @return ParameterHashtable
 */
public ParameterHashtable dummyDataInput() {
	ParameterHashtable data = new ParameterHashtable(getFillDataDescription());
	data.putBoolean("druckAusgabe", new MsBoolean("Druckausgabe"));
	data.putBoolean("eMailAusgabe", new MsBoolean("eMail Ausgabe"));
	data.putNamedObjectIds("alleDrucker", MsPanel.dummyIds( "Drucker", 10, "String"));
	data.putNamedObjectId("drucker", new NamedObjectId("Drucker1",1,"String"));
	data.putString("eMailAdresse", new MsString("eMail Adresse"));
	data.putNamedObjectIds("alleAusgabeFormate", MsPanel.dummyIds( "Ausgabeformat", 10, "String"));
	data.putNamedObjectId("ausgabeformat", new NamedObjectId("Ausgabeformat1",1,"String"));
	data.putNamedObjectIds("alleTextbausteine", MsPanel.dummyIds( "Textbausteine", 10, "String"));
	data.putNamedObjectId("textbausteine", new NamedObjectId("Textbausteine1",1,"String"));

	return data;
}
/**
 * @param data beltavia.system.ParameterHashtable
 */
public void fillWith(ParameterHashtable data) {
	// Kept so that actionPerformed can later restore the print format list.
	theData = data;
	druckAusgabe.setValue(data.getBoolean("DruckAusgabe"));
	eMailAusgabe.setValue(data.getBoolean("EMailAusgabe"));
	htmlAusgabe.setValue(data.getBoolean("HtmlAusgabe"));
	drucker.contents(data.getNamedObjectIds("alleDrucker"));
	drucker.setValue(data.getNamedObjectId("Drucker"));
	// The printer, sender, address and subject start disabled; a disabled eMailAdresse marks print
	// mode for actionPerformed.
	drucker.setEnabled(false);
	sender.setEnabled(false);
	eMailAdresse.setValue(data.getString("EMailAdresse"));
	eMailAdresse.setEnabled(false);
	subject.setValue(data.getString("Subject"));
	subject.setEnabled(false);
	ausgabeformat.contents(data.getNamedObjectIds("alleAusgabeFormate"));
	ausgabeformat.setValue(data.getNamedObjectId("ausgabeFormat"));


	// These are stored only, not shown, until the user picks e-mail output.
	outformateEmail = data.getNamedObjectIds("ausgabeFormateEmail");
	outformatEmail = data.getNamedObjectId("ausgabeFormatEmail");




}
/**
 * @return java.lang.String[]
 */
public String[] getFillDataDescription() {
	return new String[] {"Boolean", "druckAusgabe", "Boolean", "eMailAusgabe", "Boolean", "htmlAusgabe",
						 "NamedObjectId", "drucker", "NamedObjectIds", "alleDrucker",
						 "String", "eMailAdresse", "String", "subject",
						 "NamedObjectId", "ausgabeformat", "NamedObjectIds", "alleAusgabeFormate"};
}
public ParameterHashtable getInput() {
	ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
	input.putBoolean("druckAusgabe", druckAusgabe.getValue());
	input.putBoolean("eMailAusgabe", eMailAusgabe.getValue());
	input.putBoolean("htmlAusgabe", htmlAusgabe.getValue());
	// htmlAusgabe and xmlAusgabe are never placed on the panel, so their values come only from the
	// button group state.
	input.putBoolean("xmlAusgabe", xmlAusgabe.getValue());
	input.putNamedObjectId("drucker", drucker.getValue());
	// Needs the owning frame to have a dialog manager when input is collected.
	input.putObjectId("user", getFrame().getDialogManager().getUserId());
	input.putString("eMailAdresse", eMailAdresse.getValue());
	input.putString("subject", subject.getValue());
	input.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
	return input;
}
/**
 * @return java.lang.String[]
 */
public String[] getStoreDataDescription() {
	return new String[] {"Boolean", "druckAusgabe", "Boolean", "eMailAusgabe", "Boolean", "htmlAusgabe", "Boolean", "xmlAusgabe",
						 "NamedObjectId", "drucker",  "ObjectId", "user",
						 "String", "eMailAdresse", "String", "subject",
						 "NamedObjectId", "ausgabeformat"};
}
public void initComponents() {
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{120,120,110,110,100,100});
	// The group makes the four radio buttons mutually exclusive; html and xml are created directly
	// and are not laid out on the grid.
	MsButtonGroup ausgabeTyp = new MsButtonGroup();
	druckAusgabe = newRadioButton("Druckausgabe");
	eMailAusgabe = newRadioButton("eMail Ausgabe",1,0);
	htmlAusgabe = new MsRadioButton();
	xmlAusgabe = new MsRadioButton();
	
	ausgabeTyp.add(druckAusgabe);
	ausgabeTyp.add(eMailAusgabe);
	ausgabeTyp.add(htmlAusgabe);
	ausgabeTyp.add(xmlAusgabe);

	
	// The new widths apply to the rows below: a 110-pixel label column and a 300-pixel field
	// column.
	setColumnPixelWidth(new int[]{110,300,100,100,100,100});
	ausgabeformat = newDropDownList("Ausgabeformat", 0, 2);
	drucker = newDropDownList("Drucker",0,3);
	
	// The sender list is created directly and gets no grid position.
	sender = new MsDropDownList(this);	
	
	eMailAdresse = newText("eMail Adresse",0,4);
	// Hidden until e-mail output is selected; subject is treated the same way.
	eMailAdresse.setVisible(false);
	subject = newText("Betreff",0,5);
	subject.setVisible(false);
	
	fill();
}
public static void main(String [] args)  {
	MsFrame frame = new MsFrame();

	MsPanel panel = new AusgabedialogParameterPanel(frame);
	System.out.println("Dummy: " + panel.toString());

	frame.addPanel(panel);
	frame.start();
 }
/**
 * @param data beltavia.system.ParameterHashtable
 * @param referenzName String
 */
public void storeTheDataFor(String referenzName, ParameterHashtable data) {

}
}
