package beltavia.system.user;

import java.awt.event.KeyEvent;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsFormatField;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Global settings shared by all users: the two keys that step through the calculation bar, comma
 * formatting and midnight shutdown. Key settings are Java key codes, plus 1000 when Alt must be
 * held; for example, 1113 means Alt F2.
 */
public class GlobalParameterClient extends MsObject {

	/**
	 * <p>
	 * Hier steht drin, welcher KeyCode mit KeyLeisteForward verknüpft ist.
	 * </p>
	 */
	protected MsInteger _keyLeisteForward = new MsInteger(); // Taste auf der Kalkulationsleiste um einen Namen

	// mit dem Keyboard nach oben zu schieben

	/**
	 * <p>
	 * Hier steht drin, welcher KeyCode mit KeyLeisteBack verknüpft ist.
	 * </p>
	 */
	protected MsInteger _keyLeisteBack = new MsInteger(); // Taste auf der Kalkulationsleiste um einen Namen

	// mit dem Keyboard nach unten zu schieben

	/**
	 * <p>
	 * Stellt den Wert, ob mit oder ohne Komma die Zahlen formatiert werden, für alle Benutzer.
	 * </p>
	 */
	protected MsBoolean _queryFormatWithKomma = new MsBoolean();

	/**
	 * <p>
	 * Stellt die Eigenschaft, ob bei Mitternacht die Programme automatisch heruntergefahren werden sollen, für alle Benutzer.
	 * </p>
	 */
	protected MsBoolean _queryShutDownAtMidnight = new MsBoolean();

	/**
	 * <p>
	 * Default Konstruktor.
	 * </p>
	 * 
	 */
	public GlobalParameterClient() {
		super();
	}

	/**
	 * <p>
	 * Konstruktor.
	 * </p>
	 * 
	 * @param id
	 *            Id von diesem Objekt.
	 */
	public GlobalParameterClient(Integer id) {
		this();
		setId(id);
	}

	/**
	 * <p>
	 * Konstruktor.
	 * </p>
	 * 
	 * @param MsObject
	 *            parent: MsObject, dass dieses Objekt besitzt.
	 */
	public GlobalParameterClient(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * <p>
	 * Konstruktor.
	 * </p>
	 * 
	 * @param MsObject
	 *            parent: MsObject, dass dieses Objekt besitzt.
	 * @param XmlMessage
	 *            message: Aus dieser XmlMessage werden die Werte dieses Objektes gelesen.
	 */
	public GlobalParameterClient(MsObject parent, XmlMessage message) {
		this();

		setParent(parent);
		setKeyLeisteForward(message.getInteger("keyLeisteForward").get());
		setKeyLeisteBack(message.getInteger("keyLeisteBack").get());
		// Goes through the setter so the comma setting also reaches MsFormatField and
		// MsFormatFieldComboBox, not only the field.
		setQueryFormatWithKomma(message.getBoolean("queryFormatWithKomma").get());
		setQueryShutDownAtMidnight(message.getBoolean("queryShutDownAtMidnight").get());
	}

	/**
	 * <p>
	 * 
	 * @return MsChilds: Liste mit Name und Javaobjekt von jede Felder.
	 */
	public MsChilds childs() {
		MsChilds result = super.childs();

		result.add("KeyLeisteForward", _keyLeisteForward); // Taste auf der Kalkulationsleiste um einen Namen
		// mit dem Keyboard nach oben zu schieben.
		result.add("KeyLeisteBack", _keyLeisteBack); // Taste auf der Kalkulationsleiste um einen Namen
		// mit dem Keyboard nach unten zu schieben.
		result.add("QueryFormatWithKomma", _queryFormatWithKomma);
		result.add("QueryShutDownAtMidnight", _queryShutDownAtMidnight);
		return result;
	}

	/**
	 * <p>
	 * Liste mit alle Felder dieses Objektes.
	 * </p>
	 * 
	 * @return NamedObjectIds: mit NamedObjectId
	 * @see MsObject#getAlleFelder
	 */
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	/**
	 * <p>
	 * Alle Informationen dieses Objektes als String in ein ListenElement schreiben.
	 * </p>
	 * 
	 * @param ListenElement
	 *            eintrag: ListenElement, in das die Informationen geschrieben werden sollen.
	 * @return String: mit den Informationen.
	 * @see MsObject#getAsListenElement
	 */
	public String getAsListenElement(ListenElement eintrag) {
		return super.getAsListenElement(eintrag);
	}

	/**
	 * <p>
	 * 
	 * Liefert die gewählte Option für formatMit zurück: "mit Komma" oder "ohne Komma".
	 * 
	 */
	public NamedObjectId getFormatMitAsNamedObjectId() {
		// Relies on getFormatMitAsNamedObjectIds listing "mit Komma" first and "ohne Komma" last.
		if (getQueryFormatWithKomma().get())
			return getFormatMitAsNamedObjectIds().first();
		else
			return getFormatMitAsNamedObjectIds().last();
	}

	/**
	 * <p>
	 * 
	 * Liefert die Optionen für formatMit zurück: "mit Komma" (1) und "ohne Komma" (2).
	 * 
	 */
	public NamedObjectIds getFormatMitAsNamedObjectIds() {
		// Order and ids matter: storeTheDataForGlobalParameter treats id 1 as with comma, and
		// GlobalParameterPanel.getInput treats the first entry as with comma. A new list is built
		// on each call.
		NamedObjectIds result = new NamedObjectIds();
		result.add(new NamedObjectId("mit Komma", 1, "Option"));
		result.add(new NamedObjectId("ohne Komma", 2, "Option"));
		return result;
	}

	/**
	 * <p>
	 * Liefert eine neue NamedObjectId für den KeyCode zurück. Werte über 1000 stehen für Alt + Taste (1000 + KeyCode).
	 * </p>
	 * 
	 * @param keyId
	 *            KeyCode, ggf. mit Alt-Offset 1000.
	 * @return NamedObjectId: mit dem Namen der Taste.
	 */
	public NamedObjectId getKeyAsNamedObjectId(int keyId) {
		// The key code itself becomes the object id, so a chosen entry can be stored back directly
		// as the key setting.
		return new NamedObjectId(getKeyAsString(keyId), keyId, "key");
	}

	/**
	 * <p>
	 * 
	 * Liefert den Namen der Taste als String zurück. Ist keyCodeId größer als 1000, handelt es sich um eine Alt-F-Taste, sonst um eine
	 * F-Taste.
	 * 
	 * </p>
	 */
	public String getKeyAsString(int keyCodeId) {
		String alt = "";

		// Only values strictly above 1000 count as Alt, so 1000 itself is shown without Alt.
		if (keyCodeId > 1000)
			alt = "Alt ";

		// Java's F1 key code is 112, so subtracting 111 gives the F number: 113 gives "F2", and
		// 1122 gives "Alt F11". Only F-key codes give a sensible name.
		return alt + "F" + ((keyCodeId % 1000) - 111);
	}

	/**
	 * <p>
	 * 
	 * Liefert das getKeyLeisteBack - Objekt zurück.
	 * 
	 */
	public MsInteger getKeyLeisteBack() {
		return _keyLeisteBack;
	}

	/**
	 * <p>
	 * 
	 * Liefert das getKeyLeisteForward - Objekt zurück.
	 * 
	 */
	public MsInteger getKeyLeisteForward() {
		return _keyLeisteForward;
	}

	/**
	 * <p>
	 * 
	 * Liefert für den Namen "keys" die wählbaren Tasten zurück: F2 bis F11 und Alt F2 bis Alt F11 ohne Alt F4.
	 * 
	 */
	public NamedObjectIds getKeysAsNamedObjectIds() {
		NamedObjectIds result = new NamedObjectIds();

		// Codes 113 to 122, shown as F2 to F11.
		for (int i = 2; i < 12; i++) // F2 bis F11
			result.add(getKeyAsNamedObjectId(111 + i));

		final int ALT = 1000; // ALT Offset für KeyCode

		// Codes 1113 to 1122, except Alt F4 (1115), so the whole list has 19 entries.
		for (int i = 2; i < 12; i++) // Alt F2 bis Alt F11
			if (i != 4) // ohne Alt F4
				result.add(getKeyAsNamedObjectId(ALT + 111 + i));

		return result;
	}

	/**
	 * <p>
	 * 
	 * Liefert, ob bei der Formatierung mit Komma formatiert werden soll.
	 * 
	 */
	public MsBoolean getQueryFormatWithKomma() {
		return _queryFormatWithKomma;
	}

	/**
	 * <p>
	 * 
	 * Liefert, ob bei Mitternacht die Programme heruntergefahren werden sollen.
	 * 
	 */
	public MsBoolean getQueryShutDownAtMidnight() {
		return _queryShutDownAtMidnight;
	}

	/**
	 * <p>
	 * 
	 * Liefert ein ParameterHashtable zurück mit den Daten.
	 * 
	 */
	public ParameterHashtable getTheDataForGlobalParameter() {
		// Type and key pairs. "keys" appears twice because both key drop-downs take their choices
		// from the same list.
		String[] desc = { "NamedObjectIds", "keys", "NamedObjectId", "nextItem", "NamedObjectIds", "keys", "NamedObjectId", "latestItem",
				"NamedObjectIds", "optionen", "NamedObjectId", "formatMit" };

		ParameterHashtable data = new ParameterHashtable(desc);

		data.putNamedObjectIds("keys", getKeysAsNamedObjectIds());
		// A stored code outside the "keys" list still yields an entry, with a name computed by
		// getKeyAsString.
		data.putNamedObjectId("nextItem", getKeyAsNamedObjectId(getKeyLeisteForward().get()));

		// Puts identical content under the same key as above.
		data.putNamedObjectIds("keys", getKeysAsNamedObjectIds());
		data.putNamedObjectId("latestItem", getKeyAsNamedObjectId(getKeyLeisteBack().get()));

		data.putNamedObjectIds("optionen", getFormatMitAsNamedObjectIds());
		data.putNamedObjectId("formatMit", getFormatMitAsNamedObjectId());

		return data;
	}

	/**
	 * <p>
	 * Übernimmt importierte Daten.
	 * </p>
	 * 
	 * @param data
	 *            ImportedData: die importierten Daten.
	 * @param element
	 *            XmlElement: das zugehörige XML-Element.
	 * @see MsObject#importData
	 */
	public void importData(ImportedData data, XmlElement element) {
		super.importData(data, element);
	}

	/**
	 * <p>
	 * Erzeugt einen Info-String zu diesem Objekt.
	 * </p>
	 * 
	 * @return String: Info-String.
	 * @see MsObject#infoString
	 * @see #toString
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * <p>
	 * Liefert 'true', wenn das KeyEvent der Taste für das vorherige Element entspricht.
	 * </p>
	 */
	public boolean isKeyLatestTab(KeyEvent keyEvent) {
		return querySameKey(keyEvent, getKeyLeisteBack().get());
	}

	/**
	 * <p>
	 * Liefert 'true', wenn das KeyEvent der Taste für das nächste Element entspricht.
	 * </p>
	 */
	public boolean isKeyNextTab(KeyEvent keyEvent) {
		return querySameKey(keyEvent, getKeyLeisteForward().get());
	}

	/**
	 * <p>
	 * Liste mit alle Attributen dieses Objektes.
	 * </p>
	 * 
	 * @return MsIvars: mit MsIvar.
	 * @see MsObject#ivars
	 * @see #infoString
	 * @see #toString
	 */
	public MsIvars ivars() {
		MsIvars result = super.ivars();

		result.add("beltavia.system.MsInteger", "keyLeisteForward"); // Taste auf der Kalkulationsleiste um einen namen mit dem Keyboard nach oben zu schieben.
		result.add("beltavia.system.MsInteger", "keyLeisteBack"); // Taste auf der Kalkulationsleiste um einen namen mit dem Keyboard nach unten zu schieben.
		result.add("beltavia.system.MsBoolean", "queryFormatWithKomma");
		result.add("beltavia.system.MsBoolean", "queryShutDownAtMidnight");

		return result;
	}

	/**
	 * <p>
	 * 
	 * Liefert 'true' zurück, wenn das KeyEvent der eingestellten Taste keyCodeId entspricht. Werte ab 1000 verlangen, dass Alt gedrückt ist.
	 * </p>
	 * 
	 */
	public boolean querySameKey(KeyEvent keyEvent, int keyCodeId) {
		final int ALT = 1000; // Offset für Alt-Tasten, z.B. 1000+112 für Alt F1

		// Alt muss genau dann gedrückt sein, wenn die Taste mit Alt-Offset eingestellt ist
		if (keyEvent.isAltDown() == ((keyCodeId / ALT) == 1)) {
			// Compares the plain key code with the Alt offset removed.
			if (keyEvent.getKeyCode() == keyCodeId % ALT) {
				return true;
			}
		}
		return false;

	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, welche Keycode-Taste als LatestItem in Tab behandelt wird.
	 * </p>
	 * 
	 * @param int
	 *            value: Keycode in int.
	 */
	public void setKeyLeisteBack(int value) {
		_keyLeisteBack.set(value);
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, welche Keycode-Taste als LatestItem in Tab behandelt wird.
	 * </p>
	 * 
	 * @param Integer
	 *            value: Keycode in Integer.
	 */
	public void setKeyLeisteBack(Integer value) {
		_keyLeisteBack.set(value);
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, welche Keycode-Taste als LatestItem in Tab behandelt wird.
	 * </p>
	 * 
	 * @param MsInteger
	 *            value: Keycode als MsInteger.
	 */
	public void setKeyLeisteBack(MsInteger value) {
		// Takes over the given object instead of copying its value, so the caller's MsInteger and
		// this setting are then the same object; setKeyLeisteForward(MsInteger) does the same.
		_keyLeisteBack = value;
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, welche Keycode-Taste als NextItem in Tab behandelt wird.
	 * </p>
	 * 
	 * @param int
	 *            value: Keycode als int.
	 */
	public void setKeyLeisteForward(int value) {
		_keyLeisteForward.set(value);
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, welche Keycode-Taste als NextItem in Tab behandelt wird.
	 * </p>
	 * 
	 * @param Integer
	 *            value: Keycode als Integer.
	 */
	public void setKeyLeisteForward(Integer value) {
		_keyLeisteForward.set(value);
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, welche Keycode-Taste als NextItem in Tab behandelt wird.
	 * </p>
	 * 
	 * @param MsInteger
	 *            value: Keycode als MsInteger.
	 */
	public void setKeyLeisteForward(MsInteger value) {
		_keyLeisteForward = value;
	}

	/**
	 * <p>
	 * 
	 * Setzt die Eigenschaft, ob mit oder ohne Komma eingegeben werden soll, und gibt sie an MsFormatField und MsFormatFieldComboBox
	 * weiter.
	 * 
	 */
	public void setQueryFormatWithKomma(boolean value) {
		// Besides the field, this sets the class-wide comma mode of MsFormatField and
		// MsFormatFieldComboBox.
		_queryFormatWithKomma.set(value);
		MsFormatField.setQueryKomma(value);
		MsFormatFieldComboBox.setQueryKomma(value);
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, ob mit oder ohne Komma eingegeben werden soll, und gibt sie an MsFormatField und MsFormatFieldComboBox
	 * weiter.
	 * </p>
	 */
	public void setQueryFormatWithKomma(MsBoolean value) {
		// The object is shared, but its value is passed on only now. Later changes to it don't
		// reach MsFormatField or MsFormatFieldComboBox until a setter runs again.
		_queryFormatWithKomma = value;
		MsFormatField.setQueryKomma(value.get());
		MsFormatFieldComboBox.setQueryKomma(value.get());
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, ob bei Mitternacht die Programme herunterfahren sollen.
	 * 
	 */
	public void setQueryShutDownAtMidnight(boolean value) {
		_queryShutDownAtMidnight.set(value);
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, ob bei Mitternacht die Programme herunterfahren sollen.
	 * 
	 */
	public void setQueryShutDownAtMidnight(Boolean value) {
		_queryShutDownAtMidnight.set(value);
	}

	/**
	 * <p>
	 * Setzt die Eigenschaft, ob bei Mitternacht die Programme herunterfahren sollen.
	 * 
	 */
	public void setQueryShutDownAtMidnight(MsBoolean value) {
		// Unlike the other object setters, this one copies the value and keeps its own MsBoolean.
		_queryShutDownAtMidnight.set(value.get());
	}

	/**
	 * <p>
	 * Hier ist 'data' ein ParameterHashtable, in dem die zu speichernden Daten drin stehen:
	 * 
	 * <pre>
	 * nextItem;
	 * latestItem;
	 * formatMit;
	 * </pre>
	 * 
	 * </p>
	 * 
	 */
	public void storeTheDataForGlobalParameter(ParameterHashtable data) {
		// The object id of the chosen entry is the key code including the Alt offset, as built by
		// getKeyAsNamedObjectId.
		int keyID = data.getNamedObjectId("nextItem").getObjectId().getIdAsInt();

		setKeyLeisteForward(keyID);

		keyID = data.getNamedObjectId("latestItem").getObjectId().getIdAsInt();
		setKeyLeisteBack(keyID);

		// Id 1 is "mit Komma"; any other id means without comma.
		setQueryFormatWithKomma(data.getNamedObjectId("formatMit").getObjectId().getIdAsInt() == 1);

		// Runs after all three setters so the stored data holds the new values.
		updateDatabase(); // in der Datenbank speichern
	}
}
