/*
 * Builds a small error or info dialog on top of JDialog. The constructors differ in what they
 * build. Several only call super and build nothing, so a caller must then call initDialog, as
 * showNotImplemented does. initDialog adds an ok button and a centered text label, then shows the
 * dialog at once. The (title, text, modal) constructor, and the short String constructors that
 * delegate to it, show the message through TwnOptionPane and leave this dialog empty.
 * actionPerformed closes the dialog on the ok button's action.
 */
package beltavia.system;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorDialog extends JDialog implements ActionListener
 {
	protected Label errorLabel;
	protected Label infoLabel;

	public ErrorDialog(Dialog owner)
	{
		super(owner);
	}

	public ErrorDialog(Dialog owner, String title)
	{
		super(owner, title);
	}
	
	/**
	 * Unlike the other owner-only variants, this one lays out the dialog with empty text and shows
	 * it.
	 */
	public ErrorDialog(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);
		
		this.initDialog(title ,"");
	}
	
	/**
	 * This and the next three Frame-owner constructors add no content and do not show the dialog.
	 */
	public ErrorDialog(Frame owner)
	{
		super(owner);
	}

	public ErrorDialog(Frame owner, String title)
	{
		super(owner, title);
	}

	public ErrorDialog(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);		
	}
	
	public ErrorDialog(Frame owner, boolean modal)
	{
		super(owner, modal);		
	}
	

	public ErrorDialog(String text)
	{
		// "OhOh!" is the default title. The message ends up in TwnOptionPane through the (title,
		// text, modal) constructor.
		this("OhOh!", text, true);
	}

	public ErrorDialog(String title, String text)
	{
		this(title, text, true);
	}

	public ErrorDialog(String title, String text, String info)
	{
		this(title, text, info, true);
	}

	/**
	 * This has no owner. Only title and text reach initDialog.
	 */
	public ErrorDialog(
		String title, 
		String text, 
		String info, 
		boolean modal)
	{
		initDialog(title, text);
	}	

	/**
	 * The message is shown by TwnOptionPane with a null parent. This JDialog instance itself stays
	 * empty and hidden.
	 */
	public ErrorDialog(String title, String text, boolean modal)
	{
		TwnOptionPane.showErrorDialog(
			null,
			text, 
			title);
	}	

	public ErrorDialog(MsFrame owner, String title, String text, boolean modal)
	{
		// The owner passed to JDialog is the MsFrame's desktop, not the MsFrame itself.
		super(owner.getDesktop(), title, modal);		
		initDialog(title, text);
	}


	public void actionPerformed(ActionEvent ev)
	{
		// Any action disposes the dialog. The "ok" command hides it first.
		if("ok".equals(ev.getActionCommand()))
		{
			setVisible(false);
			}
			dispose();
	}
	
	public static void main(String[] args) 
	{
		System.out.println("");
		ErrorDialog myErrorDialog = 
		new ErrorDialog(
			"Hinweis", "Rechnung kann nicht gelöscht werden!");
	}

	public void showError(String text, String infoText)
	{
		errorLabel.setText(text);
		infoLabel.setText(infoText);
		show();
	}


	/**
	 * nix only gives this overload its own signature. The text goes into a scrollable text area in
	 * the center and info into a centered label at the top, and then showError makes the dialog
	 * visible.
	 */
	public ErrorDialog(
		String title, 
		String text, 
		String info, 
		boolean modal,
		String nix)
  {
		setTitle(title);
		setSize(400,350);
		Button k = new Button("ok");
		k.addActionListener(this);
		getContentPane().add("South",k);
		errorLabel = new Label();
		infoLabel = new Label();
		JTextArea sa = new JTextArea(text, 4, 4); 
		
		javax.swing.JScrollPane asa = new javax.swing.JScrollPane(sa);
		getContentPane().add("Center" , asa);
		infoLabel.setAlignment(Label.CENTER);
		getContentPane().add("North", infoLabel);
		showError(text, info);
  }
	
	public ErrorDialog(Dialog owner, String title, String text, boolean modal)
	{
		super(owner, title, modal);
		
		this.initDialog(title, text);
	}

	public ErrorDialog(Frame owner, String title, String text, boolean modal)
	{
		super(owner, title, modal);
		
		this.initDialog(title, text);
	}

  /**
   * The dialog is 400x150 at (100,100). Because show() is called last, a constructor that calls
   * this displays the dialog immediately, and for a modal dialog it waits there until the dialog
   * closes.
   */
  public void initDialog(String title, String text){
		setSize(400,150);
		setLocation(100,100);
		Button k = new Button("ok");
		getContentPane().add("South",k);
		k.addActionListener(this);
		errorLabel = new Label();
		errorLabel.setText(text);
		errorLabel.setAlignment(Label.CENTER);
		getContentPane().add("Center", errorLabel);
		setTitle(title);
		show();
  }

  /**
   * For ic = "warn" the location is the global image path + "div/warn.gif". A malformed URL or any
   * other exception is only printed through MsSystem.
   */
  public void setIcon(String ic){
	try {		
		String location = new StringBuffer(String.valueOf(MsSystem.getGlobalImagePath())).append("div/").append(ic).append(".gif").toString();
		new ImageIcon (new URL(location));
	}	catch (Exception e) {
		MsSystem.printStackTrace(e);
	}
  }


  
	/**
	 * The box is modal, so this call waits in initDialog until the user closes the notice.
	 */
	public static void showNotImplemented(Frame frame)
	{
		ErrorDialog box 
			= new ErrorDialog (frame, true);
		box.initDialog("Hinweis","Funktion noch nicht implementiert");
	}
 }
