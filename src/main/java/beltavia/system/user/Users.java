/*
 * Keeps the users as a collection in which reading an element by index also loads it from the
 * database, so first, last and every search loop query the database on each access. The element
 * with id 1 is treated as the default object and the element at position 1 as the admin. getUsers
 * returns a clone without the default user, and getAlleUsers also drops the admin from that clone.
 */
package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class Users extends MsAbstractCollection{
public Users() {
}
public Users(Integer id) {
	this();
	setId(id);
}
public Users(MsObject parent) {
	this();
	setParent(parent);
}
	public User first() {
		return get(0);
	}
	// Lädt den User vor der Rückgabe aus der Datenbank
	public User get(int index) {
		User user = (User) elements.get(index);
		
		MsSystem.getDatabase().queryLoadObject(user);
		return user;
	}
public User getAdmin() {
	return get(1);
	}
public Users getAlleUsers() {
	Users users = getUsers();
	users.remove(getAdmin());
	return users;
}
	public User getDefaultObject() {
		// Looks up id 1 rather than position 1; if no element has that id, it prints an error and
		// falls back to the first element.
		MsFound f = detectId(1);
		if (f.isNil() ) {
			MsSystem.printError("Users - getDefaultObject: not found");
			return first();
		}
		User user = (User)f.result();
		
		MsSystem.getDatabase().queryLoadObject(user);
		return user;
	}
	/** getElementTyp()
	   @ Ignore
	*/
	public String getElementTyp() {
		return "User";
	}
public Users getUsers(){
	// Removes the object from getDefaultObject from the collection returned by createClone, and
	// that collection is what gets returned.
	Users users = (Users) createClone();
	users.remove(getDefaultObject());
	return users;
	}
public String infoString() {
  return super.infoString();
}
public User last() {
	return get(size()-1);
}
/**
 * @param args
	 * @ ignore
 */
public static void main(String[] args) {

	MsObject m = new Users();
	
	System.out.println("Dummy: "+m.toString());

}
  public User newItem() {
  	User u = new User(parent());
  	add(u);
  	return u;
  }
 public boolean queryNameAlreadyExists(MsString nameNeu) {
 	int i;
 	for (i=0; i < size(); i++) {
 		// Names are compared without regard to case, and each pass loads the user again through
 		// get.
 		if (get(i).getName().get().equalsIgnoreCase(nameNeu.get())) {
 			return true;
 		}
 	}
 	return false;
 }
public MsFound searchClient(String clientName) {
	int i;
	MsFound found = new MsFound();
	for (i=0; i < size(); i++) {
		if (get(i).getClient().equals(clientName)) {
			found.result(get(i));
			break;
		}
	}
	return found;
}
/**
   search returns the User with the given id
   @return User or null
   @param oid the ID
*/
public User search(ObjectId oid) {
	int i;
	for (i=0;i<size();i++) {
	  // A match calls get twice, so the same user is loaded from the database a second time before
	  // it is returned.
	  if (get(i).createObjectId().equals(oid)) return get(i);
  }
  return null;
}
/** createUser()
  @ Local
*/
public User createUser() {
	// Unlike newItem, the parent here is Stammdaten.getStammdaten() and the new user starts with
	// the power-user profile.
	User user = new User(Stammdaten.getStammdaten());
	user.setProfil(Stammdaten.getStammdaten().getProfile().getPoweruser());
	add(user);
	return user;
}
/** Sucht einen User nach Namen, ohne Groß-/Kleinschreibung zu beachten
	@ ignore
	@param nutzername der gesuchte Nutzer
	@return User oder null
*/
public User detectUser(String nutzername) {
	
	int i;
	for (i=0;i<size();i++) {
	  if (get(i).getName().get().equalsIgnoreCase(nutzername))
	  	return get(i);
  }
  	return null;
	
}
}
