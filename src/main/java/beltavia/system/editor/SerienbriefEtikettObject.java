/*
 * Declares what an object must offer to be merged into the letter and label templates of
 * SerienbriefEtikettEditor. exchangeMacro supplies the text for one macro of the template. The
 * remaining methods make up the general object interface.
 */
package beltavia.system.editor;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Ein Objekt, das in Serienbriefe und Etiketten eingesetzt werden kann: exchangeMacro liefert
 * den Text für ein Makro wie "#name". Die übrigen Methoden sind die Objektschnittstelle, die
 * MsObject dafür bereitstellt.
 */
public interface SerienbriefEtikettObject
{
	/**
	 * The position handed on with each object by SerienbriefEtikettEditor.showObjects starts at 1,
	 * so the object at index 0 is number 1 and the third object is number 3.
	 */
	public String exchangeMacro(String macro, MsObject target, int pos);

	/**
	 * SerienbriefEtikettEditor.showObjects casts every stored element to this interface. Each
	 * object passed to addSerienbriefEtikettObject must therefore implement all of these methods,
	 * including those the editor never calls.
	 */
	public NamedObjectId asNamedObjectId();
	public MsString asStructureString();
	public NamedObjectId asTableNamedObjectId();
	public MsCollection contextChilds();
	public MsAbstractObject createCopy(MsObject theParent);
	public void createFromSql(ObjectId objectId);
	public ObjectId createSqlObjectId();
	public boolean equalsId(ObjectId objectId);
	public ObjectId getListenObjectId();
	public MsObject getListenObjectParent();
	public String getRelationIdName();
	public MsObject getSortierfolgenObjectParent();
	public MsObject getSqlParent();
	public MsString getStructureInfo();
	public MsString getStructureTyp();
	public MsObject komponente();
	public boolean queryDelete(XmlMessage xmlMessage);
	public ParameterHashtable queryDeleteObject(XmlMessage xmlMessage);
	public NamedObjectIds asTableNamedObjectIds(String tableName);
	public ObjectId getArchivObject();
	public MsCollection getFollowingObjects();
	public NamedObjectIds getJahreAsNamedObjectIds();
	public NamedObjectIds getLegendenAsNamedObjectIds();
	public MsCollection getPrecedingObjects();
	public MsCollection getRelatedObjects();
}
