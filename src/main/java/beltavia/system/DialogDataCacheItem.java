/*
 * One entry of DialogDataCache, holding a dialog name, the requesting user's ObjectId and the
 * ParameterHashtable stored for that pair.
 */
package beltavia.system;

public class DialogDataCacheItem extends MsObject {
	protected String dialog;
	protected ObjectId user;
	protected ParameterHashtable data;
 public DialogDataCacheItem() {super();}
 public DialogDataCacheItem(int container) {super(container);}
 public DialogDataCacheItem(Integer container) {super(container);}
 public DialogDataCacheItem(MsObject parent) {super(parent);}
 public DialogDataCacheItem(MsObject parent, String dialog, ObjectId user, ParameterHashtable data) {
	 // Links the item to its parent collection first, then sets the three fields through their
	 // setters.
	 this(parent);
	 setDialog(dialog);
	 setUser(user);
	 setData(data);
 }
 public DialogDataCacheItem(boolean dummy) {super(dummy);}
 public ParameterHashtable getData() {
	 return data;
 }
 public String getDialog() {
	 return dialog;
 }
 public ObjectId getUser() {
	 return user;
 }
 public void setData(ParameterHashtable newData) {
	 // Replaces the reference; DialogDataCache.storeData uses this to overwrite the cached data.
	 data = newData;
 }
 public void setDialog(String newDialog) {
	 dialog = newDialog;
 }
 public void setUser(ObjectId newUser) {
	 user = newUser;
 }
}
