package beltavia.examples;

import java.io.File;
import java.nio.file.Files;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnMacro;
import beltavia.system.editor.SerienbriefEtikettEditor;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.User;

/**
 * Serienbrief an die Benutzer, die der Server speichert: der Editor zeigt den Brief je Benutzer
 * mit eingesetztem #name#, sichert ihn als .brf (wie SaveBriefFrame) und öffnet ihn wieder aus
 * der Liste, die OpenBriefFrame bekommt.
 */
public class SerienbriefBeispiel {

	/** Ein gespeicherter Benutzer als Serienbrief-Objekt */
	static class Empfaenger extends MsObject {
		final User user;
		Empfaenger(User user) {
			this.user = user;
		}
		public String exchangeMacro(String macro, MsObject target, int pos) {
			if (macro.equals("#name"))
				return user.getName().get();
			return TwnMacro.getFrom(macro, pos);
		}
	}

	public static void main(String[] args) throws Exception {
		new ApplicationServer().start();
		Stammdaten stammdaten = Stammdaten.getStammdaten();
		SerienbriefEtikettEditor editor = new SerienbriefEtikettEditor();
		editor.start();
		editor.getTextPane().setText("Sehr geehrte(r) #name#, dies ist Brief Nr #z(0,1)#.");
		for (int i = 0, n = 0; i < stammdaten.getUsers().size() && n < 2; i++)
			if (stammdaten.getUsers().get(i).getName().get().length() > 0 && n++ >= 0)
				editor.addSerienbriefEtikettObject(new Empfaenger(stammdaten.getUsers().get(i)));
		editor.showObjects();
		System.out.println(editor.getAusgabe());

		// sichern mit den Daten von SaveBriefFrame
		ParameterHashtable save = new ParameterHashtable(new String[] {"NamedObjectId", "file", "String", "filename", "String", "text"});
		save.putNamedObjectId("file", new NamedObjectId());
		save.putString("filename", "beispiel.brf");
		save.putString("text", editor.getTextPane().getText());
		stammdaten.storeTheDataFor("SaveBriefFrame", save);

		// öffnen aus der Liste von OpenBriefFrame
		NamedObjectIds files = stammdaten.getTheDataFor("OpenBriefFrame").getNamedObjectIds("files");
		NamedObjectId file = files.get(files.searchIndexOf("beispiel.brf"));
		String text = new String(Files.readAllBytes(new File(MsSystem.getDocumentsPathLocal() + file.getName()).toPath()), "UTF-8");
		System.out.println("Geöffnet " + file.getName() + ": " + text);
		editor.getTextPane().setText(text);
	}
}
