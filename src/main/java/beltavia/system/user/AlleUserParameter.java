package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class AlleUserParameter extends MsAbstractCollection {
public AlleUserParameter(){
	super();
}
/**
 * AlleUserParameter constructor.
 * @param id Integer
 */
public AlleUserParameter(Integer id)
{
	this();
	setId(id);
}
/**
 * AlleUserParameter constructor.
 * @param childrenOf MsObject en Objekt, das diese Sammlung in seinen 'children' haben kann
 */
public AlleUserParameter(MsObject childrenOf)
{
	this();
	setParent(childrenOf);
}
public void createUserParameterForClient() {
	UserParameter info;		
	
	info = new UserParameter();
	info.setParent(this);
	add(info);
}
/**
 * Reply the first element in the collection, loaded from the database.
 *
 *	@return	UserParameter: the first element
 */
public UserParameter first()
{
	return get(0);
}
/**
 * Reply the first element in the collection without loading it from the database.
 *
 *	@return	UserParameter: the first element
 */
public UserParameter firstForClient()
{
	return (UserParameter) elements.get(0);
}
/**
 * Reply the element at this index in the collection 'elements', loaded from the database of the application server.
 *
 *	@param id int: index of the element
 *	@return	UserParameter : the element at this index
 */
public UserParameter get(int id) {
	UserParameter out;
	
	out = (UserParameter) elements.get(id);
	((MsKomponentenObject) ApplicationServer.getTheApplicationServer()).getDatabase().queryLoadObject(out);
	return out;
}
/**
 * Reply the class name of this classes elements. This method must be redefined from our subclasses.
 *
 *	@return	String: the class name of elements
 */
public String getElementTyp()
{
	return "UserParameter";
}
/**
 * This method returns a String with information about this object.
 *
 * @return 		the string with the information
 */
public String infoString()
{
    return super.infoString();
}
/**
 * Reply the last element in the collection, loaded from the database.
 *
 *	@return	UserParameter: the last element
 */
public UserParameter last()
{
	return get(size()-1);
}
public static void main(String[] args) {
	MsObject us = new AlleUserParameter();
	System.out.println ("Dummy: "+us.toString());
}
/**
 * Reply the parameters of this user; new parameters are added if none exist.
 */
public UserParameter search(User aUser) {
	int i;

	for (i=0; i< size(); i++){
		if (get(i).getUser() != null && get(i).getUser().equals(aUser)){
			return get(i);
		}
	}
	add(new UserParameter(Stammdaten.getStammdaten(), aUser.createObjectId()));
	return last();
}
/**
 * Reply the parameters of the user with this id; new parameters are added if none exist.
 */
public UserParameter searchUserId(ObjectId userId) {
	int i;

	for (i=0; i< size(); i++){
		if (get(i).getUser() != null && get(i).getUser().getObjectId().equals(userId)){
			return get(i);
		}
	}
	add(new UserParameter(Stammdaten.getStammdaten(), userId));
	return last();
}
}
