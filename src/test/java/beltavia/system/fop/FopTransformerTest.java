/*
 * Turns a small XML document and a one-page XSL-FO stylesheet into PDF, PCL and HTML with
 * FopTransformer, and checks helpers that copy bytes to a port path, copy an HTTP body to a file
 * and send mail with SendMail. Each test writes its inputs into the TemporaryFolder directory,
 * which JUnit creates before and deletes after each test. The network tests run a one-connection
 * server on a free port in a background thread, make the call, then join that thread with a time
 * limit and close the socket.
 */
package beltavia.system.fop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FopTransformerTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	private static final String XML = "<?xml version=\"1.0\"?><doc><title>HalloFop</title></doc>";

	/**
	 * One A4 page whose only block holds the text of doc/title; the processors recognise the xsl
	 * and fo elements by these namespace URIs.
	 */
	private static final String XSL = "<?xml version=\"1.0\"?>"
			+ "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\""
			+ " xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"><xsl:template match=\"/\">"
			+ "<fo:root><fo:layout-master-set><fo:simple-page-master master-name=\"A4\""
			+ " page-height=\"29.7cm\" page-width=\"21cm\" margin=\"2cm\"><fo:region-body/>"
			+ "</fo:simple-page-master></fo:layout-master-set>"
			+ "<fo:page-sequence master-reference=\"A4\"><fo:flow flow-name=\"xsl-region-body\">"
			+ "<fo:block><xsl:value-of select=\"doc/title\"/></fo:block>"
			+ "</fo:flow></fo:page-sequence></fo:root></xsl:template></xsl:stylesheet>";

	@Test
	public void createPDFFromXmlXslRendersText() throws Exception {
		File root = tmp.getRoot();
		// Both subfolders exist before the call, since the stylesheet and output folders are given
		// relative to the root.
		tmp.newFolder("xsl");
		tmp.newFolder("out");
		Files.write(new File(root, "data.xml").toPath(), XML.getBytes(StandardCharsets.UTF_8));
		Files.write(new File(root, "xsl/doc.xsl").toPath(), XSL.getBytes(StandardCharsets.UTF_8));

		// Base path with a trailing slash, data file, stylesheet folder and file, output folder
		// and a name without extension; the answer is that name with .pdf added.
		String name = new FopTransformer().createPDFFromXmlXsl(root.getPath() + "/", "data.xml", "xsl/",
				"doc.xsl", "out/", "result");

		assertEquals("result.pdf", name);
		// ISO-8859-1 maps every byte to one char and back, so the binary PDF passes through the
		// String unchanged for inflateStreams.
		String pdf = new String(Files.readAllBytes(new File(root, "out/result.pdf").toPath()),
				StandardCharsets.ISO_8859_1);
		assertTrue(pdf.startsWith("%PDF"));
		// Text shown on a PDF page is a string operand in parentheses inside the unpacked content
		// stream.
		assertTrue("rendered text missing", inflateStreams(pdf).contains("(HalloFop)"));
	}

	@Test
	public void pclFromTheShortOverloadReachesThePortByteForByte() throws Exception {
		File root = tmp.getRoot();
		// The ü and ß match in the ISO-8859-1 reading below only if the PCL output holds them as
		// single bytes of that encoding.
		Files.write(new File(root, "data.xml").toPath(), XML.replace("HalloFop", "Gr\u00fc\u00dfe").getBytes(StandardCharsets.UTF_8));
		Files.write(new File(root, "doc.xsl").toPath(), XSL.getBytes(StandardCharsets.UTF_8));
		FopTransformer fop = new FopTransformer();

		// The short overload takes no folders: data, stylesheet and result.pcl all lie directly in
		// the base path.
		fop.createPCLFromXmlXsl(root.getPath() + "/", "data.xml", "doc.xsl", "result");

		byte[] pcl = Files.readAllBytes(new File(root, "result.pcl").toPath());
		assertTrue("rendered text missing", new String(pcl, StandardCharsets.ISO_8859_1).contains("Gr\u00fc\u00dfe"));
		ByteArrayOutputStream source = new ByteArrayOutputStream();
		source.write(pcl);
		File port = new File(root, "port");
		// printByteArray writes the stream's bytes to the given path; the assertion checks they
		// arrive unchanged.
		fop.printByteArray(source, port.getPath());
		assertArrayEquals(pcl, Files.readAllBytes(port.toPath()));
	}

	@Test
	public void htmlFromAFailingTransformGivesNoName() throws Exception {
		Files.write(new File(tmp.getRoot(), "data.xml").toPath(), XML.getBytes(StandardCharsets.UTF_8));
		// Text that is not XML makes the first transform fail, even though fo2html.xsl is valid.
		Files.write(new File(tmp.getRoot(), "doc.xsl").toPath(), "kein Stylesheet".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(tmp.getRoot(), "fo2html.xsl").toPath(), XSL.getBytes(StandardCharsets.UTF_8));
		// On that failure createHTMLFromXmlXsl answers an empty string instead of a file name.
		assertEquals("", new FopTransformer().createHTMLFromXmlXsl(tmp.getRoot().getPath() + "/", "data.xml", "", "doc.xsl", "", "result.xml"));
	}

	@Test
	public void printingFromAUrlWaitsForDataThatArrivesLater() throws Exception {
		final ServerSocket server = new ServerSocket(0);
		Thread http = new Thread() {
			public void run() {
				try (Socket s = server.accept()) {
					// Only the request line is read; with HTTP/1.0 and no Content-Length the body
					// ends when the socket closes.
					new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
					OutputStream out = s.getOutputStream();
					reply(out, "HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\n\r\nerster Teil");
					// The pause splits the body into two writes half a second apart, so the copy
					// has to keep reading until the stream ends.
					Thread.sleep(500);
					reply(out, "zweiter Teil");
				} catch (Exception e) {
				}
			}
		};
		http.start();
		File port = tmp.newFile("port");
		FopTransformer.printFilePipeURL("http://localhost:" + server.getLocalPort() + "/", port.getPath());
		http.join(10000);
		server.close();
		// reply ends each part with CR LF, so both parts keep that line end in the file.
		assertEquals("erster Teil\r\nzweiter Teil\r\n", new String(Files.readAllBytes(port.toPath()), StandardCharsets.ISO_8859_1));
	}

	@Test
	public void sendMailHTMLandAttachReachesSmtpServer() throws Exception {
		final ServerSocket server = new ServerSocket(0);
		final StringBuilder received = new StringBuilder();
		// Answers 220 on connect, 354 to DATA, 221 to QUIT and 250 to anything else, and keeps the
		// DATA lines up to the lone dot.
		Thread smtp = new Thread() {
			public void run() {
				try (Socket s = server.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
					OutputStream out = s.getOutputStream();
					reply(out, "220 localhost");
					String line;
					while ((line = in.readLine()) != null) {
						String cmd = line.toUpperCase();
						if (cmd.startsWith("DATA")) {
							reply(out, "354 go ahead");
							while ((line = in.readLine()) != null && !line.equals("."))
								received.append(line).append('\n');
							reply(out, "250 OK");
						} else if (cmd.startsWith("QUIT")) {
							reply(out, "221 bye");
							return;
						} else
							reply(out, "250 OK");
					}
				} catch (Exception e) {
					received.append("SERVER ERROR ").append(e);
				}
			}
		};
		smtp.start();
		File attachment = tmp.newFile("rechnung.txt");
		Files.write(attachment.toPath(), "Anhang".getBytes(StandardCharsets.UTF_8));
		// The free port reaches the sender through the mail.smtp.port system property; finally
		// clears it so later tests get the default.
		System.setProperty("mail.smtp.port", String.valueOf(server.getLocalPort()));
		try {
			new SendMail().sendMailHTMLandAttach("a@localhost", "b@localhost", "localhost", "<b>Hallo</b>",
					"Testbetreff", attachment.getPath());
		} finally { System.clearProperty("mail.smtp.port"); }
		smtp.join(10000);
		server.close();
		String data = received.toString();
		assertTrue(data, data.contains("Subject: Testbetreff"));
		assertTrue(data, data.contains("rechnung.txt"));
	}

	/** FOP packs the page content with FlateDecode; unpacks every stream of the PDF. */
	private static String inflateStreams(String pdf) throws Exception {
		StringBuilder text = new StringBuilder();
		// Adding 7 skips the keyword and its newline; searching on from pos + 1 also finds the
		// keyword at the end of endstream, whose following bytes are skipped when they do not
		// inflate.
		for (int pos = pdf.indexOf("stream\n"); pos >= 0; pos = pdf.indexOf("stream\n", pos + 1)) {
			byte[] data = pdf.substring(pos + 7).getBytes(StandardCharsets.ISO_8859_1);
			Inflater inflater = new Inflater();
			inflater.setInput(data);
			byte[] buf = new byte[65536];
			try {
				text.append(new String(buf, 0, inflater.inflate(buf), StandardCharsets.ISO_8859_1));
			} catch (DataFormatException e) { // kein Flate-Stream
			}
		}
		return text.toString();
	}

	private static void reply(OutputStream out, String line) throws Exception {
		// CR LF ends each line as HTTP and SMTP expect; flush lets the client read it before this
		// thread waits for the next command.
		out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}
}
