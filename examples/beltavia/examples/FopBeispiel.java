/*
 * Writes an invoice XML and two stylesheets into a working directory, then hands them to
 * FopTransformer three times. The invoice goes to a PDF and a text output through the FO
 * stylesheet, and to HTML through the HTML stylesheet. The files have to be written before the
 * transformer calls, because every call names them relative to appRoot.
 */
package beltavia.examples;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import beltavia.system.fop.FopTransformer;

/**
 * Eine Rechnung als XML, durch ein XSL-FO-Stylesheet als PDF (createPDFFromXmlXsl) und als Text
 * (createTXTFromXmlXsl_return) ausgegeben, durch ein HTML-Stylesheet als HTML (transformXmlXsl).
 * Aufruf: FopBeispiel [Verzeichnis]; die Dateien liegen danach in Verzeichnis/out.
 */
public class FopBeispiel {

	/**
	 * An invoice for one customer with two line items. The amounts are plain strings with a
	 * decimal comma, and the stylesheets copy them unchanged.
	 */
	static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rechnung><kunde>Meyer GmbH</kunde>"
			+ "<posten><text>Beratung</text><betrag>1200,00</betrag></posten>"
			+ "<posten><text>Schulung</text><betrag>450,00</betrag></posten></rechnung>";

	/**
	 * Both stylesheets begin with this shared head. The FO namespace is declared for both,
	 * although only FO uses it.
	 */
	static final String XSL_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xsl:stylesheet version=\"1.0\""
			+ " xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">";

	/**
	 * One A4 page (21 cm by 29.7 cm, 2 cm margin) with a heading and one block per posten, for
	 * example "Beratung: 1200,00 EUR".
	 */
	static final String FO = XSL_HEAD + "<xsl:template match=\"/rechnung\"><fo:root><fo:layout-master-set>"
			+ "<fo:simple-page-master master-name=\"A4\" page-height=\"29.7cm\" page-width=\"21cm\" margin=\"2cm\">"
			+ "<fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
			+ "<fo:page-sequence master-reference=\"A4\"><fo:flow flow-name=\"xsl-region-body\">"
			+ "<fo:block font-size=\"18pt\">Rechnung an <xsl:value-of select=\"kunde\"/></fo:block>"
			+ "<xsl:for-each select=\"posten\"><fo:block><xsl:value-of select=\"text\"/>: <xsl:value-of select=\"betrag\"/> EUR</fo:block></xsl:for-each>"
			+ "</fo:flow></fo:page-sequence></fo:root></xsl:template></xsl:stylesheet>";

	/**
	 * The same data as an HTML table, with one row per posten holding text and betrag.
	 */
	static final String HTML = XSL_HEAD + "<xsl:output method=\"html\"/><xsl:template match=\"/rechnung\">"
			+ "<html><body><h1>Rechnung an <xsl:value-of select=\"kunde\"/></h1><table>"
			+ "<xsl:for-each select=\"posten\"><tr><td><xsl:value-of select=\"text\"/></td><td><xsl:value-of select=\"betrag\"/></td></tr></xsl:for-each>"
			+ "</table></body></html></xsl:template></xsl:stylesheet>";

	public static void main(String[] args) throws Exception {
		// Without an argument, a new temporary directory with the prefix "fop" is used.
		File root = args.length > 0 ? new File(args[0]) : Files.createTempDirectory("fop").toFile();
		// Files.write does not create parent directories, so xsl must exist before the stylesheets
		// are written. The out directory receives the results.
		new File(root, "xsl").mkdirs();
		new File(root, "out").mkdirs();
		Files.write(new File(root, "rechnung.xml").toPath(), XML.getBytes(StandardCharsets.UTF_8));
		Files.write(new File(root, "xsl/rechnung.xsl").toPath(), FO.getBytes(StandardCharsets.UTF_8));
		Files.write(new File(root, "xsl/rechnung-html.xsl").toPath(), HTML.getBytes(StandardCharsets.UTF_8));
		// The trailing separator lets the prints below append "out/" and a file name directly.
		String appRoot = root.getPath() + File.separator;

		FopTransformer fop = new FopTransformer();
		// The PDF call takes the stylesheet directory and file name separately, and the output
		// base name without an extension.
		String pdf = fop.createPDFFromXmlXsl(appRoot, "rechnung.xml", "xsl/", "rechnung.xsl", "out/", "rechnung");
		String html = fop.transformXmlXsl(appRoot, "rechnung.xml", "xsl/rechnung-html.xsl", "out/", "rechnung", ".html");
		// The text output reuses the FO stylesheet, this time with a full relative path and the
		// output given as one path.
		String text = fop.createTXTFromXmlXsl_return(appRoot, "rechnung.xml", "xsl/rechnung.xsl", "out/rechnung").toString();

		System.out.println("PDF:  " + appRoot + "out/" + pdf);
		System.out.println("HTML: " + appRoot + "out/" + html);
		System.out.println("Text:\n" + text);
	}
}
