/*
 * A Swing menu bar with seven top-level menus. Their items are rebuilt for each client frame, and
 * every item sends its action to that MsFrame. The menus are kept in fields, and the constructor
 * adds them to the bar. Each update method then clears a menu, or in some cases only adds to it,
 * and fills it again. updateChangeToMenu calls dialogManager directly, so setDialogManager must be
 * called before it. updateHelpMenu also uses the dialog manager, but catches any failure there.
 */
package beltavia.system;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.help.CSH;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;


public class TwnMenuBar extends javax.swing.JMenuBar {

	/**
	 * Created with the instance and added in the constructor. Their labels are the text shown to
	 * the user.
	 */
	protected JMenu file = new JMenu("Datei");
	protected JMenu newItem = new JMenu("Neu");
	protected JMenu changeTo = new JMenu("Gehe zu");
	protected JMenu tools = new JMenu("Extras");
	protected JMenu options = new JMenu("Darstellung");
	protected JMenu layout = new JMenu("Layout");
	protected JMenu help = new JMenu("?");
	protected DialogManager dialogManager;



	public TwnMenuBar() {
		createMenus();
	}


	/**
	 * Returns a new menu. It is not stored in options and not added to the bar.
	 */
	protected JMenu createDarstellungMenu() {
		return new JMenu("Darstellung");
	}


	public void createMenus() {
		add(file);
		add(newItem);
		add(changeTo);
		add(tools);
		add(options);
		add(layout);
		add(help);
	}
	/**
	 * Adds six menus to another bar, without layout and with help before options. A Swing
	 * component has only one parent, so each menu leaves this bar when added to aBar.
	 */
	public void createMenus(JMenuBar aBar) {
	
		aBar.add(file);
		aBar.add(newItem);
		aBar.add(changeTo);
		aBar.add(tools);
		aBar.add(help);
		aBar.add(options);
	
	
	}


	protected JMenu createNewMenu() {
		return new JMenu("Neu");
	}


	public JMenu getChangeTo() {
		return changeTo;
	}


	public DialogManager getDialogManager() {
		return dialogManager;
	}


	public JMenu getFile() {
		return file;
	}


	public JMenu getHelp() {
		return help;
	}


	public JMenu getLayoutMenu() {
		return layout;
	}


	public JMenu getNewItem() {
		return newItem;
	}


	public JMenu getOptions() {
		return options;
	}


	public JMenu getTools() {
		return tools;
	}


	/**
	 * Each setter only replaces the field. The menu already added to the bar stays in place until
	 * it is added again.
	 */
	public void setChangeTo(JMenu aChangeToMenu) {
		changeTo = aChangeToMenu;
	}


	public void setDialogManager(DialogManager aDialogManager) {
		dialogManager = aDialogManager;
	}


	public void setFile(JMenu aFileMenu) {
		file = aFileMenu;
	}


	public void setHelp(JMenu aHelpMenu) {
		help = aHelpMenu;
	}


	public void setNewItem(JMenu aNewItemMenu) {
		newItem = aNewItemMenu;
	}


	public void setOptions(JMenu aOptionsMenu) {
		options = aOptionsMenu;
	}


	public void setTools(JMenu aToolsMenu) {
		tools = aToolsMenu;
	}




	/**
	 * Lists every active dialog except the client's own, found by matching its title. Each item
	 * shows the dialog's frame title, and all items use the same mnemonic D. The client receives
	 * the action.
	 */
	protected void updateChangeToMenu(MsFrame aClient) {
		JMenuItem anItem;


		changeTo.removeAll();
		DialogHandlers dialoge =
			dialogManager.getDialoge().getActiveDialogsWithout(
				aClient.getTitle());
		for (int i = 0; i < dialoge.size(); i++) {
			anItem =
				new JMenuItem(
					dialoge.get(i).getFrame().getTitle(),
					KeyEvent.VK_D);
			anItem.addActionListener(aClient);
			changeTo.add(anItem);
		}

	}


	/**
	 * Rebuilds from empty. "Drucken" is disabled when the client has no print dialog name.
	 * "Anzeigen" appears only if queryAnzeige is true.
	 */
	protected void updateDateiMenu(MsFrame aClient) {
		JMenuItem anItem;

		file.removeAll();

		anItem = new JMenuItem("Drucken", KeyEvent.VK_D);

		anItem.addActionListener(aClient);

		anItem.setEnabled(aClient.getPrintDialogName() != null);
		file.add(anItem);
		anItem = new JMenuItem("Nachricht", KeyEvent.VK_N);

		anItem.addActionListener(aClient);
		file.add(anItem);


		if (aClient.queryAnzeige()) {
			anItem = new JMenuItem("Anzeigen", KeyEvent.VK_E);

			anItem.addActionListener(aClient);
			file.add(anItem);
		}
		
		
		
	}


	/**
	 * Builds the menu only once. Later calls return early, so the items stay bound to the first
	 * client. If the help listener cannot be created, the exception is swallowed, and the item is
	 * added with only the client listener.
	 */
	protected void updateHelpMenu(MsFrame aClient) {
		JMenuItem anItem;

		if (help.getItemCount() > 0) {
			return;
		}
		anItem = new JMenuItem("Hilfe", KeyEvent.VK_H);

		anItem.addActionListener(aClient);
		try {
			anItem.addActionListener(
				new CSH.DisplayHelpFromSource(dialogManager.getHb()));
		} catch (Exception ex) {
		}
		help.add(anItem);
		anItem = new JMenuItem("Info", KeyEvent.VK_I);
		anItem.addActionListener(aClient);
		help.add(anItem);
	}
	/**
	 * Puts one item per look-and-feel name into options, not into layout. It does not clear
	 * options first, so each call appends another full set. The first call triggers
	 * initLookAndFeels.
	 */
	protected void updateLayoutMenu(MsFrame aClient) {
		JMenuItem anItem;
		for (int i = 0;i<TwnLookAndFeel.getAllLookAndFeels().size();i++) {
				anItem = new JMenuItem(TwnLookAndFeel.getAllLookAndFeels().get(i).getName());			
				anItem.addActionListener(aClient);
				options.add(anItem);			
		}			
	} 

	/**
	 * Rebuilds only the file menu. The other update methods have to be called on their own.
	 */
	protected void updateMenus(MsFrame aClient) {
			updateDateiMenu(aClient);
			
	}


	/**
	 * Clears the menu, then adds two fixed items whose actions go to the client.
	 */
	protected void updateToolsMenu(MsFrame aClient) {
		JMenuItem anItem;
		tools.removeAll();
		anItem = new JMenuItem("Sortierfolge", KeyEvent.VK_S);

		anItem.addActionListener(aClient);
		tools.add(anItem);
	
		anItem = new JMenuItem("Liste", KeyEvent.VK_L);

		anItem.addActionListener(aClient);
		tools.add(anItem);
		
	}



	/**
	 * Does the same as createMenus, but first gives each menu a red background.
	 */
	public void createMenusWithColors() {

		file.setBackground(Color.RED);
		add(file);
		newItem.setBackground(Color.RED);
		add(newItem);
		changeTo.setBackground(Color.RED);
		add(changeTo);
		tools.setBackground(Color.RED);
		add(tools);
		options.setBackground(Color.RED);
		add(options);
		layout.setBackground(Color.RED);
		add(layout);
		help.setBackground(Color.RED);
		add(help);

	}

}
