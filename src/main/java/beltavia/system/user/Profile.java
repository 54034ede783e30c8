package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Collection of Profil elements with fixed positions: index 0 default, 1 admin, 2 guest, 3
 * poweruser.
 */
public
class Profile extends MsAbstractCollection {

/**
 * These indices address elements by position, so the stored order must keep this layout.
 */
protected static final int DEFAULT = 0;
protected static final int ADMIN = 1;
protected static final int GUEST = 2;
protected static final int POWERUSER = 3;

public Profile() {}
/**
 * @param id Integer
 */
public Profile(Integer id) {
	this();
	setId(id);
}
/**
 * Creates an empty collection for persistent SQL storage. The parent has to be a persistent object
 * or the system wide TheSystemenvironment.
 * @param _parent The owner (element und parent) of the collection.
 */
public Profile(beltavia.system.MsObject _parent) {
	this();
	setParent(_parent);
	}
/**
 * Return the first element of this collection.
 * @return Profil
 */
public Profil first() {
	return get(0);
	}
/**
 * Every access loads the element from the database before returning it.
 */
public Profil get(int i) {
	Profil el = (Profil)elements.get(i);
	MsSystem.getDatabase().queryLoadObject(el);
	return el;
	}
public Profil getAdmin() {
	return get(ADMIN);
	}
/**
 * Example: with the four entries default, admin, guest and poweruser, the result holds guest and
 * poweruser.
 */
public Profile getAlleProfile() {
	Profile p = getProfile();
	p.remove(getAdmin());
	return p;
	}
public Profil getDefaultObject() {
	return get(DEFAULT);
	}
public String getElementTyp() { 
	return "Profil"; 
	}
public Profil getPoweruser() {
	return get(POWERUSER);
}
public Profile getProfile() {
	// Works on a clone, so this collection keeps its default entry.
	Profile p = (Profile)createClone();
	p.remove(getDefaultObject());
	return p;
}
/**
 * Return an info string about this object and its important variables. The default implementation
 * returns only the basic informations about the object. Overwrite this method and prefix the
 * result of this message to send more informations about the concrete object (subclass).
 * @return A info string for this object
 */
public String infoString() {
	return super.infoString();
	}
/**
 * Return the last element of this collection.
 * @return Profil
 */
public Profil last() {
	return get(size()-1);
	}
public static void main(String[] args) {
	MsObject object = new Profile();
	System.out.println("Dummy: " + object.toString());
}
public beltavia.system.user.Profil newItem() {
	Profil profil = new Profil(parent());
	add(profil);
	return profil;
	}
public beltavia.system.user.Profil newItem(Profil profil) {
	// the profile may come straight from its id, its rights are read first
	MsSystem.getDatabase().queryLoadObject(profil);
	Profil newProfil = newItem();
	// Copies the rights of the given profile, with the new profile as the owner of each copied
	// Recht.
	newProfil.setRechte(profil.getRechte().copy(newProfil));
	return newProfil;
}
/**
 * Names are compared ignoring case, so "Admin" matches "admin". Every element is loaded from the
 * database while scanning.
 */
public boolean queryNameAlreadyExists(beltavia.system.MsString newName) {
	for (int i=0; i < size(); i++) {
		if (get(i).getName().get().equalsIgnoreCase(newName.get())) return true;
		}
	return false;
	}
}
