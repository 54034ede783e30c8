/*
 * Tests statistics graphics at several levels. A statistics colour is stored through the server,
 * with its broadcast, and read back after a restart. Postcode charts are built in memory, and a
 * PDF is created into the spool path. Chart and hand-written graphics XML are drawn on an MsCanvas
 * and saved as JPEG, and markup characters in text must survive a round trip through toXMLString.
 * The only shared state is the class-wide licence rule; each test sets up its own server
 * connection, files or objects.
 */
package beltavia.system.xmlgrafix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.applicationserver.TestServer;
import beltavia.system.MsKomponente;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnChart2D;
import beltavia.system.TwnChart3DPlzBased;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemPlz;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlgrafix.transform.TwnTransformChart2D;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Statistics colours through the server, and XML graphics written as PDF and JPEG. */
public class GrafikTest {

	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	@Test
	public void statistikFarbeIsStoredAndBroadcastAndShownAfterARestart() throws Exception {
		// The server is started explicitly before this test's own connection is made.
		TestServer.start();
		// ORs a fully opaque alpha onto the current milliseconds modulo 0xFFFFFF, so each run
		// stores a different colour; for example 0x123456 gives 0xFF123456.
		int rot = 0xFF000000 | (int) (System.currentTimeMillis() % 0xFFFFFF);
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		ParameterHashtable started = new ParameterHashtable("String", "dialogName");
		started.putString("dialogName", "StatistikFarbenBearbeitenFrame");
		// Request ids "f-0" to "f-4" are given explicitly here instead of through a counter.
		client.request("ApplicationServerZugriffslogik", "DialogStarted", "StatistikFarbenBearbeitenFrame", "Stammdaten:1", started, "f-0");
		ParameterHashtable data = client.request("ApplicationServerZugriffslogik", "getTheData", "StatistikFarbenBearbeitenFrame", "Stammdaten:1", new ParameterHashtable(), "f-1").getParameter();
		// Only color2 changes; every other field read from the server is sent back as it was.
		data.putInteger("color2", rot);
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "storeTheData", "StatistikFarbenBearbeitenFrame", "Stammdaten:1", data, "f-2");
		// the broadcast reaches the client before the answer
		assertEquals("resetStatistikFarben", answer.getTheMessage());
		// The broadcast arrives first and is what request returns, so the answer to storeTheData
		// is fetched separately with receive.
		assertFalse(client.receive().hasError());
		client.close();

		TestServer.restart();
		client = new TestServer.Connection();
		client.login("123", false);
		client.request("ApplicationServerZugriffslogik", "DialogStarted", "StatistikFarbenBearbeitenFrame", "Stammdaten:1", started, "f-3");
		answer = client.request("ApplicationServerZugriffslogik", "getTheData", "StatistikFarbenBearbeitenFrame", "Stammdaten:1", new ParameterHashtable(), "f-4");
		// Read after the restart, color2 must still equal the colour generated above.
		assertEquals(rot, answer.getInteger("color2").get());
		client.close();
	}

	@Test
	public void plzChartsKeepTheirOwnBandsAndSkipCodesOutsideThem() {
		TwnChart3DPlzBased nord = plzChart("20000-29999");
		// A second chart with another band is built so the test can check that it does not change
		// the first chart's band.
		plzChart("80000-89999");
		// 23456 lies in the 20000-29999 band and falls into the thousand-wide symbol 23000 -
		// 23999.
		assertEquals("23000 - 23999", nord.getPlzAsSymbol(23456).infoString());
		// 19999 and 30000 lie one below and one above the band, so both give null.
		assertNull(nord.getPlzAsSymbol(19999));
		assertNull(nord.getPlzAsSymbol(30000));
		assertTrue(TwnLegendenTyp.getAlleTypen().getKeine().queryNoLegende());
	}

	private static TwnChart3DPlzBased plzChart(String bereich) {
		// Uses the right-hand legend type, the first comparison type of getNixUndVorjahr, "Kunde"
		// and null as the last argument.
		return new TwnChart3DPlzBased(new TwnStatistikItemPlz(bereich, 0), "Umsatz", TwnLegendenTyp.getAlleTypen().getRechts(),
				TwnVergleichsTyp.getNixUndVorjahr().get(0), "Kunde", null);
	}

	/** A chart's graphics XML (TwnChart2D through TwnTransformChart2D). */
	private static XmlElement chartGraphics() {
		return new TwnTransformChart2D(TwnChart2D.createTestData()).createGraphics();
	}

	/** The graphics XML as TwnStatistikFrame sends it with "Grafik drucken". */
	private static XmlMessage createPdfRequest() {
		ParameterHashtable data = new ParameterHashtable("XmlElement", "graphics");
		data.putXmlElement("graphics", chartGraphics());
		XmlMessage message = new XmlMessage("123", "PrintEngine", "request", "createPDF", data);
		// The message is turned into text and parsed back, so createPDF gets it as it would arrive
		// from a client.
		return new XmlMessage(message.toString());
	}

	@Test
	public void createPDFWritesTheGraphicsIntoTheSpoolPath() throws Exception {
		// The spool directory is created in case it does not exist yet, before createPDF writes
		// into it.
		new File(MsSystem.getSpoolPathLocal()).mkdirs();
		MsKomponente komponente = (MsKomponente) TestServer.start().parent();
		String filename = komponente.createPDF(createPdfRequest()).getString("filename").get();
		// Only the file-name part of the returned path is kept and joined to the local spool path.
		File pdf = new File(MsSystem.getSpoolPathLocal() + new File(filename).getName());
		// ISO-8859-1 maps each byte to exactly one character, so the binary PDF header can be
		// compared as text.
		String content = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
		pdf.delete();
		assertTrue(content.startsWith("%PDF"));
	}

	@Test
	public void canvasIsSavedAsJpeg() throws Exception {
		MsCanvas canvas = new MsCanvas(new Dimension(400, 300));
		canvas.setGrafix(chartGraphics());
		File jpeg = File.createTempFile("grafik", ".jpg");
		canvas.saveAsFile(jpeg.getPath());
		BufferedImage image = ImageIO.read(jpeg);
		jpeg.delete();
		assertEquals(400, image.getWidth());
		// The test expects a saved image 600 pixels high, twice the canvas height of 300, at the
		// canvas width of 400.
		assertEquals(600, image.getHeight());
	}

	@Test
	public void shapesWithoutTheirOptionalTagsAreDrawnWithTheDefaults() throws Exception {
		XmlDocument grafik = new XmlDocument();
		// The rectangle has no fill or stroke tags, the text has no colour, and the polygon has
		// only two points, so each is drawn with the canvas defaults.
		grafik.buildFromString("<items><name>Test</name><image-size><width>400</width><height>300</height></image-size>"
				+ "<item><name>Test</name><graphic-elements>"
				+ "<graphic-element><type>rectangle</type><colour>red</colour><origin><point><x>100</x><y>50</y></point></origin><width>100</width><height>60</height></graphic-element>"
				+ "<graphic-element><type>text</type><origin><point><x>100</x><y>200</y></point></origin><width>200</width><height>60</height><chars>Hallo</chars></graphic-element>"
				+ "<graphic-element><type>polygon</type><colour>blue</colour><points><point><x>300</x><y>20</y></point><point><x>380</x><y>20</y></point></points></graphic-element>"
				+ "</graphic-elements></item></items>");
		// The canvas is 410 by 310, but it paints into a 400 by 300 image that has been filled
		// white first, so every non-white pixel comes from the graphics.
		MsCanvas canvas = new MsCanvas(new Dimension(410, 310));
		canvas.setGrafix(grafik.getRootElement());
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 400, 300);
		canvas.paintComponent(g);
		// stroke 1, not filled: the red edge and the white inside
		assertEquals(Color.red.getRGB(), image.getRGB(100, 80));
		assertEquals(Color.white.getRGB(), image.getRGB(150, 80));
		// the polygon's line, stroke 1
		assertEquals(Color.blue.getRGB(), image.getRGB(340, 20));
		assertEquals(Color.white.getRGB(), image.getRGB(340, 30));
		// the text, oriented south
		int dark = 0;
		// Counts the non-white pixels in the text's box, 200 by 60 pixels or 12000 in all; more
		// than 100 of them must be drawn.
		for (int x = 100; x < 300; x++)
			for (int y = 200; y < 260; y++)
				if (image.getRGB(x, y) != Color.white.getRGB()) dark++;
		assertTrue(dark > 100);
	}

	@Test
	public void textWithMarkupCharactersIsWrittenAsWellFormedXml() throws Exception {
		TwnGraphText text = new TwnGraphText();
		// The & and < > in the text and the & in the URL would make the parse below fail unless
		// toXMLString escapes them.
		text.setChars("Soll & Haben <2024>");
		text.setURL("http://localhost/?a=1&b=2");
		XmlDocument written = new XmlDocument();
		written.buildFromString(text.toXMLString());
		// After parsing, both values must read back exactly as they were set.
		assertEquals("Soll & Haben <2024>", written.getRootElement().getChild("chars").getText());
		assertEquals("http://localhost/?a=1&b=2", written.getRootElement().getChild("URL").getText());
	}
}
