package beltavia.system.user;

import beltavia.system.DialogManager;

/**
 * Dialog für einen neuen Nutzer, geöffnet vom Button "neu" in UserstammFrame. Die Daten kommen
 * von Stammdaten (getTheDataForNeuerUser), gespeichert wird über storeTheDataForUserstamm.
 */
public class NeuerUserstammFrame extends UserstammBearbeitenFrame {

	public static void main(String[] args) {
		new DialogManager("localhost", "123", "beltavia.system.user.NeuerUserstammFrame", "Stammdaten:1").start();
	}
	public void setTitle() {
		title = "Neuer Nutzer";
	}
}
