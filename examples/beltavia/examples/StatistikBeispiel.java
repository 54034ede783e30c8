/*
 * Builds the data of a module statistics dialog. statistik fills a month-based chart with sample
 * values for the current and the previous year and places its graphics XML under a "statistik"
 * element. modul.getTheDataForStatistik then adds the choice lists and the current selection to
 * it. Frame calls statistik once without a selection when it opens, and again with the user's
 * choice of month, comparison and legend. main starts a DialogManager that opens this Frame.
 */
package beltavia.examples;

import beltavia.system.DialogManager;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnChart3DMonthBased;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikFrame;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Statistik eines Moduls: Umsatz je Monat und Kunde als TwnChart3DMonthBased, in der Form, die
 * MsKomponentenObject.getTheDataForStatistik baut, im TwnStatistikFrame gezeigt; "anwenden"
 * baut sie mit Vergleich und Legende der Auswahl neu.
 */
public class StatistikBeispiel {

	/** Das Komponentenobjekt des Moduls, soweit die Statistik es braucht */
	static MsKomponentenObject modul = new MsKomponentenObject() {
		// Printing is not offered, so no print XML is built.
		public XmlElement createXmlForPrintJob(String name, XmlMessage message) { return null; }
		public MsVersion getVersion() { return MsSystem.getVersion(); }
		// The statistics use no import data, so nothing is prepared here.
		public void queryInitImportData(String dateiname) {}
	};

	/**
	 * A null argument keeps the first entry of the matching list as the default.
	 */
	static ParameterHashtable statistik(NamedObjectId monat, NamedObjectId vergleich, NamedObjectId legende) {
		TwnVergleichsTyp vergleichsTyp = TwnVergleichsTyp.getNixUndVorjahr().get(0);
		if (vergleich != null) vergleichsTyp = TwnVergleichsTyp.getVergleichsTyp(vergleich);
		TwnLegendenTyp legendenTyp = TwnLegendenTyp.getAlleTypen().get(0);
		if (legende != null) legendenTyp = TwnLegendenTyp.getObject(legende);
		TwnStatistikItemTyp zeitraum = TwnStatistikItemTyp.getMonate().get(0);
		if (monat != null) zeitraum = TwnStatistikItemTyp.getObject(monat);

		// The chart is titled "Umsatz", and its entries are grouped by customer symbol.
		TwnChart3DMonthBased chart = new TwnChart3DMonthBased("Umsatz", legendenTyp, vergleichsTyp, "Kunde", null);
		MsSymbol[] kunden = {new MsSymbol("Meyer"), new MsSymbol("Müller"), new MsSymbol("Schulze")};
		for (int m = 1; m <= 12; m++)
			for (int k = 0; k < kunden.length; k++) {
				// The first day of month m in 2006; m = 3 gives "1.3.2006".
				MsDate datum = new MsDate("1." + m + ".2006");
				// true adds the current-year value 10 + (m*7 + k*13) % 40, which lies between 10
				// and 49. false adds the previous-year value 10 + (m*5 + k*11) % 30, between 10
				// and 39. For m = 3, k = 1 these are 44 and 36.
				chart.addEntryForMonth(true, datum, kunden[k], new MsSymbol("Rechnung " + m + "-" + k), new MsFixedDecimal(10 + (m * 7 + k * 13) % 40));
				chart.addEntryForMonth(false, datum, kunden[k], new MsSymbol("Vorjahr " + m + "-" + k), new MsFixedDecimal(10 + (m * 5 + k * 11) % 30));
			}
		XmlElement statistik = new XmlElement("statistik");
		statistik.addXmlElement(chart.createGraphicsXml());
		// The year is fixed at 2006 to match the dates above. The month and comparison lists are
		// passed together with the chosen entries.
		return modul.getTheDataForStatistik(statistik, TwnStatistikItemTyp.getMonate().asNamedObjectIds(), zeitraum,
				new NamedObjectId("2006", 2006, "jahr"), TwnVergleichsTyp.getNixUndVorjahr().asNamedObjectIds(), vergleichsTyp, legendenTyp, true);
	}

	/** Der Statistikdialog des Moduls: seine Daten baut statistik() */
	public static class Frame extends TwnStatistikFrame {
		/**
		 * setTheData has to come before fillBasic, which fills the dialog from that data.
		 */
		public void getTheData() {
			setTheData(statistik(null, null, null));
			fillBasic();
		}
		/**
		 * Rebuilds the whole chart from the selection under the keys monat, vergleich and legende.
		 */
		public ParameterHashtable getNewData(ParameterHashtable auswahl) {
			return statistik(auswahl.getNamedObjectId("monat"), auswahl.getNamedObjectId("vergleich"), auswahl.getNamedObjectId("legende"));
		}
	}

	/** Wie ein Modul: der DialogManager meldet sich am Applicationserver an und oeffnet den Dialog mit seinen Menues. */
	public static void main(String[] args) {
		// Frame.class.getName() names the dialog class to open, for the object Stammdaten:1.
		new DialogManager("123", Frame.class.getName(), new ObjectId("Stammdaten:1")).start();
	}
}
