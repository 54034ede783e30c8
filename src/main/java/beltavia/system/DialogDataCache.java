/*
 * Caches dialog data per pair of dialog name and requesting user's ObjectId. storeData overwrites
 * a matching item's data or appends a new item, and getDialogData returns the first match or null.
 */
package beltavia.system;

public class DialogDataCache extends MsAbstractCollection {
 public DialogDataCache() {super();}
 public DialogDataCache(Integer container) {super(container);}
 public DialogDataCache(MsObject parent) {super(parent);}
 public DialogDataCache(boolean dummy) {super(dummy);}
 public DialogDataCacheItem get(int i) {
	 return (DialogDataCacheItem)elements.get(i);
 }
 public ParameterHashtable getDialogData(String dialog, ObjectId anfrager) {
	 for(int i = 0; i < size(); i++) {
		 // Linear search comparing both the dialog name and the user with equals.
		 if(get(i).getDialog().equals(dialog) && (get(i).getUser().equals(anfrager)))
		 return get(i).getData();
	 }
	 return null;
 }
 void newMethod() {}
 public void storeData(String dialog, ObjectId anfrager, ParameterHashtable data) {
	 for(int i = 0; i < size(); i++) {
		 if(get(i).getDialog().equals(dialog) && (get(i).getUser().equals(anfrager))) {
			 get(i).setData(data);
			 return;
		 }
	 }
	 // Appended only when no item matched, so storeData never adds a second item for the same
	 // pair.
	 add(new DialogDataCacheItem(this, dialog, anfrager, data));
 }
}
