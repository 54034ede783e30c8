/*
 * Turns XML data into output documents by applying XSLT stylesheets. This happens either through
 * plain JAXP transforms that write FO, HTML or other markup, or through the FOP Driver, whose
 * XSLTInputHandler applies the stylesheet and feeds the result to a PDF, PCL, PostScript or text
 * renderer writing to a file or an in-memory stream. The HTML path chains two file transforms, the
 * second reading the FO file the first wrote, with output names derived by getPrefix. Other
 * methods move finished bytes or text to a printer by writing to a port opened as a file, through
 * the AWT print dialog or through a Java Print Service lookup, and a few combine rendering with
 * SendMail or a port write. Most methods log failures and return an empty string, an empty buffer,
 * null or nothing, while transformXmlXsl throws them on.
 */
package beltavia.system.fop;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.Sides;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import beltavia.printengine.komponente.MsPrintJob;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.InputHandler;
import org.apache.fop.apps.XSLTInputHandler;
import org.apache.fop.render.pcl.PCLStream;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds no fields, so every method works only from its arguments, fixed paths and freshly created
 * FOP or JAXP objects, and nothing carries over between calls.
 */
public class FopTransformer
{
		/**
		 * Runs transformXmlXsl twice: first the XML with xslPATH+xslFileName into an FO file, then
		 * that FO file (addressed as outPath plus the returned name) with fo2html.xsl from the
		 * same xslPATH into an HTML file. For outName "offer.xml" the steps write
		 * appRoot+outPath+"offer.fo" and then "offer.html", and "offer.html" is returned. Any
		 * exception from either step is logged and the empty string is returned.
		 */
		public String createHTMLFromXmlXsl(	String appRoot, String xmlFileName, 
											String xslPATH, String xslFileName, 
											String outPath, String outName )
		{
			String result="";
			try
			{
				outLine("FOPTEST - RUN");
				out("" + appRoot + xmlFileName + "\n+" + 
				appRoot + xslPATH + xslFileName + "\n->" + 
				appRoot + getPrefix(outPath+outName) + ".htm");
			
				// TRANSFORMIERE XML - NACH FO
				String  foOutputFile	= transformXmlXsl(appRoot, xmlFileName
														, xslPATH+xslFileName
														, outPath, outName, ".fo");

				// TRANSFORMIERE FO - NACH HTML
				String htmlOutputFile = transformXmlXsl(appRoot, outPath+foOutputFile
														, xslPATH+"fo2html.xsl"
														, outPath, outName, ".html");
				result = htmlOutputFile;
			}
			catch(Exception e)
			{
				MsSystem.println( "Fehler in MsPrintEngine::createHTMLFromXmlXsl()");
				e.printStackTrace();
			}
			
			return result;
		}
		
		
		/**
		 * Copies the named file to the port, which is opened like any output file, one byte per
		 * read and write call with no buffering. Exceptions during opening or copying are logged
		 * and the method returns normally.
		 */
		public static void printFilePipe(String filename, String port)
		{

		PipedOutputStream aus = null;
		FileOutputStream daten_aus = null;
		PipedInputStream ein = null;
		FileInputStream daten_ein = null;
		
			  try {
				aus = new PipedOutputStream();
				daten_aus = new FileOutputStream(port);
				ein = new PipedInputStream(aus);
				daten_ein = new FileInputStream(filename);  

				// The loop ends as soon as available() reports zero bytes left in the file stream.
				while(daten_ein.available() > 0 )  
				{
		 		  daten_aus.write( daten_ein.read() );
					
				}
			  }
			  catch (Exception e) 
			  {
				MsSystem.printStackTrace(e);
			  }
			  finally 
			  {
				// Every stream that was created is closed, whether or not the copy succeeded, and
				// a failure while closing is only logged.
				try 
				{
				  if (ein != null) ein.close();
				  if (daten_ein != null) daten_ein.close();
				  if (aus != null) aus.close();
				  if (daten_aus != null) daten_aus.close();
				  MsSystem.println("DialogManager::printFilePipe::finally OK printerPorts closed");
				} catch (IOException e) {MsSystem.printStackTrace(e);}
			  }
		}
/**
 * Drucken: Zeichenorientiert
 */
	public static void printFilePipeURL(String URL1, String port)
	{
		PipedOutputStream aus = null;
		FileOutputStream daten_aus = null;
		Reader in=null;
		URLConnection urlConn=null;
	
		try
		{
			aus = new PipedOutputStream();
			// The port is opened before the URL is parsed, so a malformed URL or a failed
			// connection still leaves a port that was opened and is then closed in the finally
			// block.
			daten_aus = new FileOutputStream(port);

			URL url = new URL(URL1);
			urlConn = url.openConnection();
			in = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));

			// The reader decodes characters using the platform default charset. write(int) keeps
			// only the low 8 bits of each char, so characters above 255 do not reach the port
			// intact. Reading goes on to the end of the data, however it arrives.
			int c;
			while((c = in.read()) != -1) 
			{
				daten_aus.write((char)c);
			}
		}
		catch(Exception e)	
		{
			MsSystem.println("DialogManager::printFile");
			e.printStackTrace();;
		}
	    finally	
	    {
	    	// Errors while closing are dropped without logging.
	    	try
	    	{
	    		  if (in != null) in.close(); 
	    		  if (aus != null) aus.close();
	    		  if (daten_aus != null) daten_aus.close();
	    		  MsSystem.println("DialogManager::printFilePipe::finally OK printerPorts closed");
	    	}
			catch(IOException e2)
		    {
		    }
		  }
	}

	
		/**
		 * Reads the file as bytes and turns each byte into one char with a value from 0 to 255, so
		 * multi-byte text encodings are not decoded. The text is then sent through SendMail as a
		 * plain-text mail with the given sender, receiver and subject. Opening or sending errors
		 * are printed and the method returns normally.
		 */
		public void emailSendTXT(String fileName, String sender, String receiver, String betreff)
		{
			FileInputStream textStream = null;
			try 
			{
				textStream = new FileInputStream(fileName);
				if(textStream==null){return;}
				StringBuffer string = new StringBuffer();
				
				try 
				{
					while(textStream.available() > 0 )		string.append((char)textStream.read());
				} 
				catch (IOException e){
					e.printStackTrace();}
				SendMail mail = new SendMail();
				mail.sendMailTXT(sender, receiver, "smtp.puretec.de", string.toString(), betreff );
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
	}

		/**
		 * Renders a PDF from a fixed XML file and stylesheet under a fixed directory. The FOP
		 * Driver applies the stylesheet through the input handler and renders the resulting FO
		 * straight into the output file.
		 */
		public void createPDFFromXmlXsl()
		{
		 	try 
			{
				String appRoot      	= "c:\\Work\\ms1\\";
				String outFile      	= appRoot + "glossary.pdf";
				String xmlFileName	= "glossary.xml";
				String xslFileName  = "glossary.xsl";
				
				File xmlFile 			= new File(appRoot + xmlFileName);
				File xslFile 			= new File(appRoot + xslFileName);
				Driver driver 			= new Driver();
			
				// The renderer has to be chosen before render() is called, because it decides the
				// format written to the output stream.
				driver.setRenderer(Driver.RENDER_PDF);
			
				// The handler pairs the XML file with the stylesheet. Its parser and input source
				// together make the render call run the XSLT step and pass the FO result to the
				// driver.
				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;
			
				parser = inputHandler.getParser();
			
				driver.setOutputStream(new FileOutputStream(outFile));
				driver.render(parser, inputHandler.getInputSource());
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}	
		}

	
	/**
	 * Shorthand for the full variant, with both the stylesheet path and the output subdirectory
	 * left empty and a new MsPrintJob supplying the PCL initialisation.
	 */
	public    String createPCLFromXmlXsl(	String appRoot, 
									String xmlFileName, 
									String xslFileName, 
									String outName )
	{
		return createPCLFromXmlXsl(appRoot, xmlFileName, "", xslFileName, "", outName, new MsPrintJob());
	}

		/**
		 * Renders XML through the stylesheet into a PCL file, preceded by the initialisation
		 * sequence that printJob supplies. It returns only the file name with its ".pcl" ending,
		 * or null when any step throws, after printing the stack trace.
		 */
		public String createPCLFromXmlXsl(	String appRoot, 
								String xmlFileName, 
								String xslPath, 
								String xslFileName, 
								String xmlPath, 
								String outName,
								MsPrintJob printJob)
		{
			try 
			{
				outLine("FOPTEST - RUN");
				out("" + appRoot + xmlFileName + "\n+" + 
				appRoot + xslPath + xslFileName + "\n->" + 
				appRoot + xmlPath + outName + ".pcl" );
			
				String outNameWithEnd  =outName+".pcl";
				// Example: appRoot "data/", xmlPath "pcl/" and outName "order" write
				// "data/pcl/order.pcl", while the method returns "order.pcl". xmlPath only places
				// the output, and the XML file is read from appRoot+xmlFileName.
				String outFile      		= appRoot +xmlPath+ outName + ".pcl";
				File xmlFile 			= new File(appRoot + xmlFileName);
				File xslFile 			= new File(appRoot + xslPath + xslFileName);
				Driver driver 			= new Driver();
			
				driver.setRenderer(Driver.RENDER_PCL);

				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;
			
				parser = inputHandler.getParser();
				FileOutputStream fos		= new FileOutputStream(outFile);
				// PCL-Initialisierung des Druckauftrags vor das Dokument schreiben
				PCLStream p					= new PCLStream(fos);
				p.add(printJob.getPCLInit());
				// The PCLStream and the driver write to the same file stream, so the
				// initialisation bytes added above land in the file before any rendered page data.
				driver.setOutputStream(fos);
				driver.render(parser, inputHandler.getInputSource());
				fos.close();
				return outNameWithEnd;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}	
			// Reached only when an exception was caught above.
			return null;
		}
		
		/**
		 * Only logs the source and target paths; it reads and writes nothing.
		 */
		private void createFOfromRTF(String appRoot, String rtfFile, String foFile, String imageDir)
		{
				outLine("FOPTEST - RUN");
				out("\n"+appRoot+rtfFile +"->" + appRoot+foFile);
		}
		
		/**
		 * Renders an existing FO file to PCL with the FOP Driver, using appRoot+foName as input
		 * and appRoot+out+".pcl" as output.
		 */
		private void createPCLFromFO(String appRoot, String foName, String out)
		{
			outLine("FOPTEST - RUN");
			out("\n" + appRoot + foName +"->" + appRoot + out+ ".pcl");
		
			FileInputStream fileIn = null;
			FileOutputStream fileOut = null;
		
		
			try
			{
				fileIn = new FileInputStream(appRoot + foName);
				fileOut = new FileOutputStream(appRoot + out + ".pcl");
			}
			catch(FileNotFoundException e)
			{
				outLine("FileNotFoundException");
			}
		
			try {
			Driver driver = new Driver(new InputSource(fileIn), fileOut);
			driver.setRenderer(Driver.RENDER_PCL);
			driver.run();
			} 
			catch (IOException i)
			{
				out("IOException");
			}
			catch (FOPException f) 
			{ 
				out("FOPException");
			}
			finally 
			{
				// Close errors are ignored, including the one raised when a stream was never
				// opened.
				try 
				{
					fileIn.close();
					fileOut.close();
				}
				catch (Exception e) {}
			}
		}
		
		/**
		 * Applies an XSL stylesheet held in a buffer to XML held in a buffer and returns the
		 * transform output as a StringBuffer. If filename has more than one character, the output
		 * is also parsed into an XmlMessage and written formatted to that file. On failure the
		 * error is logged and the buffer built so far (empty if the transform failed) is returned.
		 */
		public StringBuffer createHTMLFromXmlXslStringBuffer(  	StringBuffer xmlString
																, StringBuffer xslString
																, String filename )
		{
  			out("xmlString");
			StringBuffer result = new StringBuffer();
			String xml = xmlString.toString();
			String xsl = xslString.toString(); 
			
			// Zu kurze Eingaben durch ein Beispieldokument ersetzen
			if(xml.length()<50)
			{
				// The threshold is 50 characters: an empty buffer or a short fragment such as
				// "<a/>" (4 chars) is replaced, while any input of 50 or more characters is used
				// as given.
				xml = "<?xml version=\"1.0\"?><books>"+
				"\t<book category=\"reference\">"+
				"\t\t<author>Nigel Rees</author>"+
				"\t\t<title>Sayings of the Century</title>"+
				"\t\t<price>8.95</price>"+
				"\t</book>"+
				"\t<book category=\"fiction\">"+
				"\t\t<author>Evelyn Waugh</author>"+
				"\t\t<title>Sword of Honour</title>"+
				"\t\t<price>12.99</price>"+
				"\t</book>"+
				"\t<book category=\"fiction\">"+
				"\t\t<author>Herman Melville</author>"+
				"\t\t<title>Moby Dick</title>"+
				"\t\t<price>8.99</price>"+
				"\t</book>"+
				"\t<book category=\"fiction\">"+
				"\t\t<author>J. R. R. Tolkien</author>"+
				"\t\t<title>The Lord of the Rings</title>"+
				"\t\t<price>22.99</price>"+
				"\t</book>"+
				"</books>";
			}
			
			// The sample stylesheet turns each book into a table row with a running number from
			// xsl:number followed by one cell each for author, title and price. It is the same
			// stylesheet the static helper near the end returns.
			if(xsl.length()<50){xsl = "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">"+
				"<xsl:template match=\"books\">"+
				"\t\t<html>"+
				"\t\t\t<body>"+
				"\t\t\t\t<h1>A list of books</h1>"+
				"\t\t\t\t<table width=\"440\">"+
				"\t\t\t\t\t<xsl:apply-templates/>"+
				"\t\t\t\t</table>"+
				"\t\t\t</body>"+
				"\t\t</html>"+
				"\t</xsl:template>"+
				"\t<!--______________________-->"+
				"\t<xsl:template match=\"book\">"+
				"\t\t<tr>"+
				"\t\t\t<td><xsl:number/></td>"+
				"\t\t\t<xsl:apply-templates/>"+
				"\t\t</tr>"+
				"\t</xsl:template>"+
				"<!--______________________-->"+
				"\t<xsl:template match=\"author | title | price\">"+
				"\t\t<td><xsl:value-of select=\".\"/></td>"+
				"\t</xsl:template>"+
				"<!--______________________-->"+
				"</xsl:stylesheet>";
			}
			
			try 
			{
				StringReader sr1 = new StringReader(xml);
				Source  xmlSource 		= new StreamSource(sr1);
				StringReader sr2 = new StringReader(xsl);
				Source  xsltSource 		= new StreamSource(sr2);
				StringWriter sw = new StringWriter() ;
				Result transResult    = new StreamResult(sw);

				TransformerFactory tf = TransformerFactory.newInstance();
				Transformer t 		  = tf.newTransformer(xsltSource);
			
				t.transform(xmlSource, transResult);
				// getBuffer() hands back the StringWriter's own buffer, so the result is the
				// transform output itself.
				result = sw.getBuffer();
			
			  	// A null filename throws here and lands in the catch below, but result has already
			  	// been set and is still returned.
			  	if(filename.length()>1)
				{
					XmlMessage res = new XmlMessage();
					res.buildFromString(result.toString());
					res.createFileFormatted(filename);
				}
		}
		catch(Exception e)
		{
			MsSystem.println("FopTransFormer::createHTMLFromXmlXslStringBuffer(sb)::Fehler");
			e.printStackTrace();
		}
		return result;
	}
		
		/**
		 * Returns the computed name once the output file is written. A missing input file or a
		 * failing transform is thrown on to the caller.
		 */
		public String transformXmlXsl(String appRoot, String xmlFileName, String xslFileName, String outPath, String outName, String postFix) throws FileNotFoundException, TransformerFactoryConfigurationError, TransformerConfigurationException, TransformerException  {
		
		FileOutputStream fos 	= null;
		String foOutputFile="";
		String result="";
		
		try 
		{
			Source  xmlSource 		= new StreamSource(new FileInputStream(appRoot + xmlFileName));
			String xsltInputFile  	= appRoot + xslFileName;
			Source  xsltSource 		= new StreamSource(new FileInputStream(xsltInputFile));
		
			// Output name = text before the first dot of outName + postFix. For example
			// "invoice.xml" with ".fo" gives "invoice.fo", written to
			// appRoot+outPath+"invoice.fo".
			result = getPrefix( outName )+postFix;
		
			foOutputFile 			= outPath+result;
			File foFile 			= new File(foOutputFile);
			String foOutputFilePath = appRoot  + foOutputFile;
			fos 					= new FileOutputStream(foOutputFilePath);
			Result transResult 	    = new StreamResult(fos);
		
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer t 		  = tf.newTransformer(xsltSource);
		
			t.transform(xmlSource, transResult);
		}
		catch(Exception e)
		{
			// The exception is rethrown unchanged. The finally block still closes the output
			// stream, so a partly written file is released before the caller sees the error.
			throw e;
		}
		finally
		{
			try
			{
				if (fos != null) fos.close();
			} 
			catch (IOException ex) {}
		}
			
		return result;
	}

	
		/**
		 * Same in-memory transform as the instance method, but without substituting sample data
		 * for short input. Writing the file has its own try block, so it is attempted even after a
		 * failed transform, with the empty result.
		 */
		public static StringBuffer transformXmlXslStringBuffer(StringBuffer xmlString, StringBuffer xslString, String filename)
		{
			StringBuffer result = new StringBuffer();
			String xml = xmlString.toString();
			String xsl = xslString.toString(); 
			
			try 
			{
				StringReader sr1 = new StringReader(xml);
				Source  xmlSource 		= new StreamSource(sr1);
				StringReader sr2 = new StringReader(xsl);
				Source  xsltSource 		= new StreamSource(sr2);
				StringWriter sw = new StringWriter() ;
				Result transResult    = new StreamResult(sw);

				TransformerFactory tf = TransformerFactory.newInstance();
				Transformer t 		  = tf.newTransformer(xsltSource);
			
				t.transform(xmlSource, transResult);
				result = sw.getBuffer();
			}
			catch(Exception e)
			{
				MsSystem.println("FopTransFormer::createHTMLFromXmlXslFoStringBuffer(sb)::Fehler");
				e.printStackTrace();
			}
			
			try
			{
			  if(filename.length()>1)
			  {
					XmlMessage res = new XmlMessage();
					res.buildFromString(result.toString());
					res.createFileFormatted(filename);
				}
		    }
		    catch(Exception e)
			{
				MsSystem.println("FopTransFormer::createHTMLFromXmlXslFoStringBuffer(sb)::Fehler");
				e.printStackTrace();
			}
			return result;
		}

		
		/**
		 * Cuts the name at its first dot. "report.v2.xml" gives "report". A name with no dot, or
		 * one starting with a dot such as ".cfg" (dot at index 0), comes back unchanged.
		 */
		private String getPrefix(String xmlFileName) 
		{
			String result = xmlFileName;
			int dot = result.indexOf(".");
			if (dot>0)
			{
				return result.substring(0,dot);
			}	
			return result;
		}
		
		
		/**
		 * Renders XML through the stylesheet to PCL in memory and returns the stream holding the
		 * whole document, or null after printing the stack trace. No file is written despite the
		 * logged target name.
		 */
		public ByteArrayOutputStream createPCLFromXmlXsl_return(String appRoot, String xmlFileName, String xslFileName, String outName)
		{
			try 
			{
				outLine("FOPTEST - RUN");
				out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".pcl" );
			
				String outFile      			= appRoot + outName + ".pcl";
				File xmlFile 			= new File(appRoot + xmlFileName);
				File xslFile 			= new File(appRoot + xslFileName);
				Driver driver 			= new Driver();
			
				driver.setRenderer(Driver.RENDER_PCL);

				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;

				parser = inputHandler.getParser();
				ByteArrayOutputStream oos 	= new ByteArrayOutputStream();
			
				driver.setOutputStream( oos );
				driver.render(parser, inputHandler.getInputSource());
				// Dumps the complete PCL output to standard output, decoded with the platform
				// charset.
				System.out.println( oos.toString() );
				return oos;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}		
			return null;
		}

		/**
		 * Renders an existing FO file to PDF in the same way the PCL variant does, writing
		 * appRoot+out+".pdf". Open, render and close failures are only logged or ignored.
		 */
		private void createPDFFromFO(String appRoot, String foName, String out)
		{
			outLine("FOPTEST - RUN");
		
			out("\n" + appRoot + foName +"->" + appRoot + out + ".pdf");
			FileInputStream fileIn = null;
			FileOutputStream fileOut = null;
		
			try
			{
				fileIn = new FileInputStream(appRoot + foName);
				fileOut = new FileOutputStream(appRoot + out + ".pdf");
			}
			catch(FileNotFoundException e)
			{
				outLine("FileNotFoundException");
			}
		
			try 
			{
				Driver driver = new Driver(new InputSource(fileIn), fileOut);
				driver.setRenderer(Driver.RENDER_PDF);
				driver.run();
			} 
			catch (IOException i)
			{
				out("IOException");
			}
			catch (FOPException f)
			{ 
				out("FOPException");
			}
			finally 
			{
				try 
				{
					fileIn.close();
					fileOut.close();
				}
				catch (Exception e) {}
			}
		}
		
/**
 Legt    PDF   an.
 **/
		public String createPDFFromXmlXsl(String appRoot, String xmlFileName, String xslPath, String xslFileName, String outPath, String outName)
		{
			try 
			{
				outLine("FOPTEST - RUN");
			
				out( new StringBuffer("").append(appRoot).append(xmlFileName).append("\n+").append(appRoot).append(xslPath).append(xslFileName).append("\n->").append(appRoot).append(outPath).append(outName).append(".pdf").toString() );
			
				// Example: outPath "pdf/" and outName "letter" write appRoot+"pdf/letter.pdf" and
				// return "letter.pdf". Null is returned on any exception.
				String outNameWithEnd  	= outName + ".pdf";
				// The parameter is overwritten with the joined path, so the File built below needs
				// only appRoot in front.
				xslFileName   			= xslPath + xslFileName;
				String outFile      	= appRoot+outPath+ outName + ".pdf";
				File xmlFile 		 	= new File(appRoot + xmlFileName);
				File xslFile 		 	= new File(appRoot + xslFileName);
				Driver driver 		 	= new Driver();
			
				driver.setRenderer(Driver.RENDER_PDF);

				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;

				parser = inputHandler.getParser();
				FileOutputStream fos		= new FileOutputStream(outFile);
			
				driver.setOutputStream( fos );
				driver.render(parser, inputHandler.getInputSource());
				fos.close();
				return outNameWithEnd;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}	
			return null;
		}
		
		/**
		 * Renders XML through the stylesheet into an in-memory PDF and returns that stream, or
		 * null after printing the stack trace. The callers below attach the bytes to a mail.
		 */
		public ByteArrayOutputStream createPDFFromXmlXsl_return(String appRoot, String xmlFileName, String xslFileName, String outName)
		{
			try 
			{
				outLine("FOPTEST - RUN");
			
				out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".pdf" );
			
				String outFile      			= appRoot + outName + ".pdf";
				File xmlFile 			= new File(appRoot + xmlFileName);
				File xslFile 			= new File(appRoot + xslFileName);
				Driver driver 			= new Driver();
			
				driver.setRenderer(Driver.RENDER_PDF);

				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;

				parser = inputHandler.getParser();
				ByteArrayOutputStream oss = new ByteArrayOutputStream();
			
				driver.setOutputStream( oss );
				driver.render(parser, inputHandler.getInputSource());			
				return oss;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}		
			return null;
		}
		
	
		/**
		 * Hands the XML and stylesheet files to AWTStarter for an on-screen run. Any exception is
		 * dropped without a trace.
		 */
		public void createPDFFromXmlXslwithPreview(String appRoot, String xmlFileName, String xslFileName, String outName)
		{
			try
			{
				AWTStarter awt = new AWTStarter();
				awt.run(new File(appRoot + xmlFileName)
						, new File(appRoot + xslFileName)
					   	);
			} catch (Exception e) {}

		}

		/**
		 * Renders an existing FO file to PostScript as appRoot+out+".ps", with the same open,
		 * render and close handling as the PDF and PCL variants.
		 */
		private void createPSFromFO(String appRoot, String foName, String out)
		{
			outLine("FOPTEST - RUN");
			out("\n" + appRoot + foName +"->" + appRoot + out+ ".ps");
		
			FileInputStream fileIn = null;
			FileOutputStream fileOut = null;
		
		
			try
			{
				fileIn = new FileInputStream(appRoot + foName);
				fileOut = new FileOutputStream(appRoot + out + ".ps");
			}
			catch(FileNotFoundException e)
			{
				outLine("FileNotFoundException");
			}
		
			try {
			Driver driver = new Driver(new InputSource(fileIn), fileOut);
			driver.setRenderer(Driver.RENDER_PS);
			driver.run();
			} 
			catch (IOException i)
			{
				out("IOException");
			}
			catch (FOPException f) 
			{ 
				out("FOPException");
			}
			finally 
			{
				try 
				{
					fileIn.close();
					fileOut.close();
				}
				catch (Exception e) {}
			}
		}

	
		/**
		 * File-based PostScript rendering through the stylesheet. It is package-private, and
		 * exceptions are only printed.
		 */
		void createPSFromXmlXsl(String appRoot, String xmlFileName, String xslFileName, String outName)
		{
			try 
			{
				outLine("FOPTEST - RUN");
			
				out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".ps" );
			
				String outFile      			= appRoot + outName + ".ps";
				File xmlFile 			= new File(appRoot + xmlFileName);
				File xslFile 			= new File(appRoot + xslFileName);
				Driver driver 			= new Driver();
			
				driver.setRenderer(Driver.RENDER_PS);

				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;

				parser = inputHandler.getParser();
				driver.setOutputStream(new FileOutputStream(outFile));
				driver.render(parser, inputHandler.getInputSource());
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}	
		}

		/**
		 * File-based rendering to plain text through FOP's text renderer, written to
		 * appRoot+outName+".txt".
		 */
		void createTXTFromXmlXsl(String appRoot, String xmlFileName, String xslFileName, String outName)
		{
			try 
			{
				outLine("FOPTEST - RUN");
				out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".txt" );
			
				String outFile      			= appRoot + outName + ".txt";
				File xmlFile 			= new File(appRoot + xmlFileName);
				File xslFile 			= new File(appRoot + xslFileName);
				Driver driver 			= new Driver();
			
				driver.setRenderer(Driver.RENDER_TXT);

				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;

				parser = inputHandler.getParser();
				driver.setOutputStream(new FileOutputStream(outFile));
				driver.render(parser, inputHandler.getInputSource());
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}	
		}

		/**
		 * Text rendering into memory. The returned stream is used by the mail methods below as the
		 * message body, via toString().
		 */
		public ByteArrayOutputStream createTXTFromXmlXsl_return(String appRoot, String xmlFileName, String xslFileName, String outName)
		{
			try 
			{
				outLine("FOPTEST - RUN");
				out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".txt" );
			
				String outFile      			= appRoot + outName + ".txt";
				File xmlFile 			= new File(appRoot + xmlFileName);
				File xslFile 			= new File(appRoot + xslFileName);
				Driver driver 			= new Driver();
			
				driver.setRenderer(Driver.RENDER_TXT);

				InputHandler inputHandler	= new XSLTInputHandler(xmlFile, xslFile);
				XMLReader parser 			= null;

				parser = inputHandler.getParser();
				ByteArrayOutputStream oos = new ByteArrayOutputStream();
				driver.setOutputStream(oos);
				driver.render(parser, inputHandler.getInputSource());
				return oos;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}	
			return null;
		}
	
		/**
		 * Reads a fixed text file byte by byte into chars, logs it, and sends it as an HTML mail
		 * with a fixed PDF file attached.
		 */
		public void emailSend()
		{
			FileInputStream textStream = null;
			try 
			{
				textStream = new FileInputStream("c:\\work\\metasoft\\email.txt");
			} 
			catch (FileNotFoundException e) {}
			// The stream is still null only when opening failed, because the exception above is
			// swallowed.
			if(textStream==null){return;}
			StringBuffer string = new StringBuffer();
			
			try 
			{
				while(textStream.available() > 0 )		string.append((char)textStream.read());

				MsSystem.printError(string.toString());
			} 
			catch (IOException e){
				e.printStackTrace();}
			SendMail mail = new SendMail();
			mail.sendMailHTMLandAttach("sender@mail.example", "receiver@mail.example", "smtp.puretec.de", string.toString(), "Angebot", "c:\\work\\metasoft\\anhang.pdf" );
		}
		
		/**
		 * Reads a fixed file into chars byte by byte, logs the text, and sends it as an HTML mail
		 * body.
		 */
		public void emailSendHTML()
		{
			FileInputStream textStream = null;
			try 
			{
				textStream = new FileInputStream("c:\\work\\metasoft\\Output.txt");
			} 
			catch (FileNotFoundException e) {}
			if(textStream==null){return;}
			StringBuffer string = new StringBuffer();
			
			try 
			{
				while(textStream.available() > 0 )		string.append((char)textStream.read());

				MsSystem.printError(string.toString());
			} 
			catch (IOException e){
				e.printStackTrace();}
			SendMail mail = new SendMail();

			mail.sendMailHTML("sender@mail.example", "receiver@mail.example", "smtp.puretec.de", string.toString(), "Angebot" );
		}

		/**
		 * Like the HTML variant, but sends the text as a plain-text mail.
		 */
		public void emailSendTXT()
		{
			FileInputStream textStream = null;
			try 
			{
				textStream = new FileInputStream("c:\\work\\metasoft\\Output.txt");
			} 
			catch (FileNotFoundException e) {}
			if(textStream==null){return;}
			StringBuffer string = new StringBuffer();
			
			try 
			{
				while(textStream.available() > 0 )		string.append((char)textStream.read());

				MsSystem.printError(string.toString());
			} 
			catch (IOException e){
				e.printStackTrace();}
			SendMail mail = new SendMail();
			mail.sendMailTXT("sender@mail.example", "receiver@mail.example", "smtp.puretec.de", string.toString(), "Angebot" );
		}

		/**
		 * Renders a PDF from a fixed XML and stylesheet pair and logs start and end. The name of
		 * the written file is discarded.
		 */
		public static void main(String args[])
		{
			 System.out.println("Start:");
			FopTransformer fopTest = new FopTransformer();
			fopTest.createPDFFromXmlXsl("c:\\temp\\", "mahnung.xml", "", "mahnung.xsl", "", "out");
		System.out.println("Ready");
		}
		
	/**
	 * Returns the sample books-to-HTML-table stylesheet as a new buffer on each call.
	 */
	private static StringBuffer getXSL4Peter()
	{
		return new StringBuffer("<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">"+
			"<xsl:template match=\"books\">"+
			"\t\t<html>"+
			"\t\t\t<body>"+
			"\t\t\t\t<h1>A list of books</h1>"+
			"\t\t\t\t<table width=\"440\">"+
			"\t\t\t\t\t<xsl:apply-templates/>"+
			"\t\t\t\t</table>"+
			"\t\t\t</body>"+
			"\t\t</html>"+
			"\t</xsl:template>"+
			"\t<!--______________________-->"+
			"\t<xsl:template match=\"book\">"+
			"\t\t<tr>"+
			"\t\t\t<td><xsl:number/></td>"+
			"\t\t\t<xsl:apply-templates/>"+
			"\t\t</tr>"+
			"\t</xsl:template>"+
			"<!--______________________-->"+
			"\t<xsl:template match=\"author | title | price\">"+
			"\t\t<td><xsl:value-of select=\".\"/></td>"+
			"\t</xsl:template>"+
			"<!--______________________-->"+
			"</xsl:stylesheet>");	
	}

		/**
		 * Logs the text with a leading space and a trailing newline.
		 */
		public void out(String string)
		{
			MsSystem.println(new StringBuffer(" ").append(string).append("\n").toString());
		}

		/**
		 * Logs a heading: three blank lines, the text, then a dashed underline.
		 */
		public void outLine(String string1) 
		{
			MsSystem.println(new StringBuffer("\n\n\n ").append(string1).append("\n----------------------------------\n").toString());
		}
	
		/**
		 * Writes the whole buffer to the port, which is opened as a file. This lets a device name
		 * such as "lpt1:", as used below, or an ordinary path take the raw PCL bytes.
		 */
		public void  printByteArray(ByteArrayOutputStream source, String port)
		{
			MsSystem.println("printFile");
      
			try 
			{
				FileOutputStream fos= new FileOutputStream(port);

				// The bytes reach the port unchanged. Any exception is discarded.
				source.writeTo( fos );
				fos.close();	
			} 
			catch (Exception e) {}			
		}
		

		
	/**
	 * Builds a frame holding an empty canvas and a Print button, asks the toolkit for a print job
	 * through the print dialog, and prints the canvas into it. The frame is never shown.
	 */
	public void printCanvas()
	{
		Frame f = new Frame();
		
		Canvas canvas = new Canvas();
		f.add("Center", canvas);
		
		Button b = new Button("Print");
		b.setActionCommand("print");
		f.add("South", b);
		
		// AWT returns null here when the user cancels the dialog, and then nothing is printed.
		PrintJob pjob = canvas.getToolkit().getPrintJob(f, "Printing Test", null);
	
		if (pjob != null) 
		{
			Graphics pg = pjob.getGraphics();
			if (pg != null) 
			{
				// We are ready to print.
				canvas.printAll(pg);

				pg.dispose();  // Flushes the data to the printer.
			}
// And be sure to end the job...
			pjob.end();
		}
	}	

	/**
	 * Reads the file byte by byte into chars, logs the text, and writes it to the port through a
	 * PrintWriter. Any IOException is swallowed without logging.
	 */
	public void printFile(String name, String port)
	{
	    	MsSystem.println("printFile");
		FileInputStream textStream = null;		
		BufferedInputStream in=null;
		
		try{
		try 
		{
			textStream  = new FileInputStream(name);
			in = new BufferedInputStream(textStream);
		} 
		catch (FileNotFoundException ffne) 
		{
			MsSystem.printError("File not found");
		}
		// Null means the file could not be opened, which is already reported above.
		if( textStream	==	null ){
			MsSystem.printError("TextStream = null!");
			return; 
		}
		
		FileOutputStream fos= new FileOutputStream(port);
		// The PrintWriter encodes with the platform charset, so bytes above 127, which became
		// chars 128 to 255, may reach the port as different bytes.
		PrintWriter pw 		= new PrintWriter(fos);
		String out			= "";
		StringBuffer sb = new StringBuffer();

		while(in.available() > 0)
				 {
				 sb.append((char)in.read());
				 
			  }
		  MsSystem.printError(sb.toString());
		pw.print(sb.toString());

		pw.close();	
		fos.close();
	}  	catch (IOException e) {}		
	}

	
		/**
		 * Same byte-by-byte copy to the port as the String overload, but it takes a File, prints
		 * errors with System.out, and ignores failures while closing.
		 */
		public static void printFilePipe(File file, String port)
		{

		PipedOutputStream	aus = null;
		FileOutputStream      daten_aus = null;

		PipedInputStream ein = null;
		FileInputStream       daten_ein = null;

			  try {
				//Verbindung zwischen Ausgabestrom und Unterstrom herstellen
				aus = new PipedOutputStream();

				//Dateiausgabestrom erzeugen
				daten_aus = new FileOutputStream(port);

				//Verbindung zwischen Eingabestrom und Unterstrom herstellen
				ein = new PipedInputStream(aus);

				//Dateieingabestrom öffnen
				daten_ein = new FileInputStream(file);
				

				//Daten lesen
				while(daten_ein.available() > 0 )
				{
		 		  daten_aus.write( daten_ein.read() );
					
				}
			  }
			  catch (Exception e) {
				System.out.println(e);
			  }
			  finally {
				try {
				  if (ein != null) ein.close();
				  if (daten_ein != null) daten_ein.close();
				  if (aus != null) aus.close();
				  if (daten_aus != null) daten_aus.close();
				  MsSystem.println("DialogManager::printFilePipe::finally OK printerPorts closed");
				} catch (IOException e) {}
			  }
		}

/**
 Drucken: Zeichenorientiert
 */
		public void printFilePipeNew(String name, String port)
		{

			// Copies the named file to the port as characters. The reader decodes with the
			// platform charset, and write(int) keeps only the low 8 bits of each char.
			PipedOutputStream	aus = null;
			FileOutputStream    daten_aus = null;

			PipedInputStream    ein = null;
			FileInputStream     daten_ein = null;
			Reader in=null;

			try {
			//Verbindung zwischen Ausgabestrom und Unterstrom herstellen
			  aus = new PipedOutputStream();

			//Dateiausgabestrom erzeugen
			daten_aus = new FileOutputStream(port);  

			//Verbindung zwischen Eingabestrom und Unterstrom herstellen
			ein       = new PipedInputStream(aus);

			//Dateieingabestrom öffnen
			daten_ein = new FileInputStream(name);

			
			
		
			in = new BufferedReader(new InputStreamReader(new FileInputStream(name)));

			//Daten lesen 
			while(in.ready()) 
			{
		 		  // The loop runs only while the reader reports ready().
		 		  daten_aus.write((char)in.read());
				
			}
				
			}
				
			  catch (Exception e) {
				System.out.println(e); 
			  } 
			  finally 
			  {
				try 
				{
				  // The reader closes the second input stream of the file with it.
				  if (in != null) in.close();
				  if (ein != null) ein.close();
				  if (daten_ein != null) daten_ein.close();
				  if (aus != null) aus.close();
				  if (daten_aus != null) daten_aus.close();
				} catch (IOException e) {MsSystem.printStackTrace(e);}
			  }
		}
	
	
		/**
		 * Sends a fixed file to the first print service that accepts UTF-16 plain text with 5
		 * copies and duplex. If no service matches, nothing is printed, and print errors are
		 * dropped.
		 */
		public void printTXT() 
		{
	
			FileInputStream textStream = null;
			try 
			{
				textStream = new FileInputStream("c:\\work\\test.xml");
			} 
			catch (FileNotFoundException e) {}
			if (textStream == null){
				return;}
			
			// Step 2 : create Doc to print
			DocFlavor myFormat				= DocFlavor.INPUT_STREAM.TEXT_PLAIN_UTF_16;
			Doc myDoc						= new SimpleDoc(textStream, myFormat, null);

			// Step 3 : specify print request attributes
			PrintRequestAttributeSet aset 	= new HashPrintRequestAttributeSet();

			// The lookup below returns only services that accept both these attributes and the
			// flavour.
			aset.add(new Copies(5));
			aset.add(Sides.DUPLEX);
			
// Step 4 : Identify a print service able to handle specified doc flavor and attributes set
			PrintService[] services = PrintServiceLookup.lookupPrintServices(myFormat, aset);

// Step 5 : create print job for chosen print service (i.e. services[0])
// and print the doc
			if (services.length > 0) 
			{
				DocPrintJob job = services[0].createPrintJob();
				try 
				{
					job.print(myDoc, aset);
				} 
				catch (PrintException e) {}
								
			}
		}
	
	/**
	 * Returns s with every non-overlapping occurrence of search replaced, scanning left to right.
	 * Example: "a-b-c" with "-" and "+": the match at 1 appends "a+" and sets i=2, the match at 3
	 * appends "b+" and sets i=4, then no match is found and the tail "c" gives "a+b+c". search
	 * must be non-empty, because with length 0 i never advances past j.
	 */
	public static String substr(String s, String search, String replace)
	{
		StringBuffer s2 	= new StringBuffer();
		int i =0;
		int j = 0;
		int len = search.length();
		
		while(j > -1)
		{
			j 		= s.indexOf(search, i);
			if(j>-1)
			{
				s2.append(s.substring(i, j));
				s2.append(replace);
				// Scanning resumes after the match in s, not in the output. Replacing "a" with
				// "aa" therefore only doubles each original "a" once.
				i=j+len;
			}
		}
		// Appends everything after the last match, or the whole string when there is none.
		s2.append(s.substring(i, s.length()));
  
		return s2.toString();
	}
/**
 * Renders a mail body as text and an offer as PDF from the same XML, both in memory, then sends
 * the text as an HTML mail with the PDF attached as "anhang.pdf".
 */
public void sendHTMLandAttach()
{
	FopTransformer fopTest = new FopTransformer();				

	ByteArrayOutputStream emailTxt = fopTest.createTXTFromXmlXsl_return	("c:\\Work\\metasoft\\", "angebot_filled.xml", "angebot_fo_mitMwst_email.xsl", "email");

	ByteArrayOutputStream pdf = fopTest.createPDFFromXmlXsl_return	("c:\\Work\\metasoft\\", "angebot_filled.xml", "angebot_fo_mitMwst.xsl", "anhang");

	SendMail.sendMailHTMLandAttach("sender@mail.example", "receiver@mail.example", "smtp.puretec.de", emailTxt.toString(), "Angebot", "anhang.pdf", pdf);
}

/**
 * Renders a fixed XML file to PCL in memory and writes the raw bytes to the given printer port.
 */
public void TEST_createPCLandPrint(String printer)
{
	FopTransformer fopTest = new FopTransformer();				

	ByteArrayOutputStream pcl = fopTest.createPCLFromXmlXsl_return	("c:\\Work\\metasoft\\", "Bestellung.xml", "Bestellung.xsl", "out");

	fopTest.printByteArray(pcl, printer);	
}

/**
 * Same as the overload above, but with a different XML and stylesheet pair and the port fixed to
 * "lpt1:".
 */
public void TEST_createPCLandPrint()
{
	FopTransformer fopTest = new FopTransformer();				

	ByteArrayOutputStream pcl = fopTest.createPCLFromXmlXsl_return	("c:\\Work\\metasoft\\", "angebot_filled.xml", "angebot_fo_mitMwst.xsl", "out");

	fopTest.printByteArray(pcl, "lpt1:");	
}

/**
 * Identical in effect to sendHTMLandAttach: text body and PDF attachment rendered in memory and
 * mailed together.
 */
public void TEST_sendHTMLandAttach()
{
	FopTransformer fopTest = new FopTransformer();				

	ByteArrayOutputStream emailTxt = fopTest.createTXTFromXmlXsl_return	("c:\\Work\\metasoft\\", "angebot_filled.xml", "angebot_fo_mitMwst_email.xsl", "email");

	ByteArrayOutputStream pdf = fopTest.createPDFFromXmlXsl_return	("c:\\Work\\metasoft\\", "angebot_filled.xml", "angebot_fo_mitMwst.xsl", "anhang");

	SendMail.sendMailHTMLandAttach("sender@mail.example", "receiver@mail.example", "smtp.puretec.de", emailTxt.toString(), "Angebot", "anhang.pdf", pdf);
}
/**
 * Plain JAXP transform of a fixed XML file with a fixed stylesheet into an FO file, without FOP.
 * Errors are printed.
 */
public void doXalan()
{
	try
	{
		String PATH				= "c:\\temp\\";
		String xmlInputFile  	= PATH+"kontoauszug.xml";

		Source  xmlSource 		= new StreamSource(new FileInputStream(xmlInputFile));
		String xsltInputFile  	= PATH+"kontoauszug.xsl";
		Source  xsltSource 		= new StreamSource(new FileInputStream(xsltInputFile));
		String xmlOutputFile  	= PATH+"result.fo";
		Result transResult   	= new StreamResult(new FileOutputStream(xmlOutputFile));
		TransformerFactory tf 	= TransformerFactory.newInstance();
		Transformer t 		  	= tf.newTransformer(xsltSource);
		
		t.transform(xmlSource, transResult);
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}


}
	
/**
 * Sends a fixed PCL file to a print service as one one-sided A4 copy, letting the service detect
 * the format. Every service found is logged first, without filtering.
 */
public void printBasicPCL()
{	
	FileInputStream textStream = null;
	try 
	{
		textStream = new FileInputStream("c:\\temp\\output.pcl");
	} 
	catch (FileNotFoundException e) {}
	if (textStream == null){return;}
	
	// Step 2 : create Doc to print
	DocFlavor myFormat  = DocFlavor.INPUT_STREAM.AUTOSENSE;
	Doc myDoc			= new SimpleDoc (textStream, myFormat, null);
	
	// Step 3 : specify print request attributes
	PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
	aset.add(new Copies(1));
	aset.add(MediaSizeName.ISO_A4);
	aset.add(Sides.ONE_SIDED);

// Step 4 : Identify a print service able to handle specified doc flavor and attributes set
	PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
	// Concatenating the array prints its default object text, not the services; the loop below
	// lists each one.
	MsSystem.printError("PrintServices:"+services.toString());
for(int i=0;i<services.length;i++)
{
	MsSystem.printError(services[i].toString());
}
	// Step 5 : create print job for chosen print service (i.e. services[1])
	// and print the doc
	int index =1;
	
	// Index 1 picks the second service found, so at least two services must exist, otherwise
	// nothing is printed.
	if (services.length > index) 
	{
		DocPrintJob job = services[index].createPrintJob();
		try 
		{
			job.print(myDoc, aset);
		} 
		catch (PrintException e) {}						
	}
}
	
		
		/**
		 * Prints a fixed file as UTF-8 plain text in duplex on the first service that accepts that
		 * flavour and attribute set, after logging the services found.
		 */
		public void printBasic () 
		{
	
			FileInputStream textStream = null;
			try 
			{
				textStream = new FileInputStream("c:\\work\\metasoft\\Bestellung.xsl");
			} 
			catch (FileNotFoundException e) {}
			if (textStream == null){
				return;}
			
			// Step 2 : create Doc to print
			DocFlavor myFormat				= DocFlavor.INPUT_STREAM.TEXT_PLAIN_UTF_8;
			Doc myDoc						= new SimpleDoc(textStream, myFormat, null);

			// Step 3 : specify print request attributes
			PrintRequestAttributeSet aset 	= new HashPrintRequestAttributeSet();

			aset.add(new Copies(1));
			aset.add(Sides.DUPLEX);
			
// Step 4 : Identify a print service able to handle specified doc flavor and attributes set
			PrintService[] services = PrintServiceLookup.lookupPrintServices(myFormat, aset);
MsSystem.printError("PrintServices:"+services.toString());
for(int i=0;i<services.length;i++)
{
	MsSystem.printError(services[i].toString());
}
// Step 5 : create print job for chosen print service (i.e. services[0])
// and print the doc
			if (services.length > 0) 
			{
				DocPrintJob job = services[0].createPrintJob();
				try 
				{
					job.print(myDoc, aset);
				} 
				catch (PrintException e) {}
								
			}
		}
/**
 * Lists the names of all print services that accept auto-detected input streams, with no attribute
 * filter. The result is an empty Vector of Strings when none are found.
 */
public static Vector getPrinters()
	{
		MsSystem.println("Getting list of printers...");
  
		DocFlavor flavor 		= DocFlavor.INPUT_STREAM.AUTOSENSE;
		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
    
		PrintService[] pservices = PrintServiceLookup.lookupPrintServices(flavor, aset);
		
		Vector printerNames=new Vector();

System.out.println("available PrintServices: "+pservices.length);

		for (int i = 0; i < pservices.length; i++)
		{
			printerNames.add(pservices[i].getName());
System.out.println(i+" "+pservices[i].getName());
		}

		return printerNames;
	}
	
}
