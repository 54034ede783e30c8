/*
 * Builds MIME mails and sends them over SMTP in three forms: plain text, HTML, and HTML with one
 * attachment. Each send method gets a message from createMessage, sets the body and hands the
 * message to Transport.send. The two public attachment variants wrap their source as a DataSource
 * and pass it to the protected DataSource variant. No state is kept between calls, and every
 * message gets its own Session.
 */
package beltavia.system.fop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.activation.FileTypeMap;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import beltavia.system.MsSystem;

/**
 * Versendet E-Mails über SMTP: Text, HTML und HTML mit Anhang.
 * Der Port kommt aus der System-Property mail.smtp.port (Standard 25).
 * Fehler werden protokolliert, nicht weitergereicht.
 */
public class SendMail {

	public SendMail() {
	}

	public void sendMailTXT(String from, String to, String smtpHost, String text, String subject) {
		try {
			MimeMessage message = createMessage(from, to, smtpHost, subject);
			// setText with a charset marks the body as text/plain in UTF-8, so non-ASCII
			// characters are kept.
			message.setText(text, "UTF-8");
			Transport.send(message);
		} catch (MessagingException e) {
			MsSystem.printStackTrace(e, "SendMail.sendMailTXT");
		}
	}

	public void sendMailHTML(String from, String to, String smtpHost, String html, String subject) {
		try {
			MimeMessage message = createMessage(from, to, smtpHost, subject);
			message.setContent(html, "text/html; charset=UTF-8");
			Transport.send(message);
		} catch (MessagingException e) {
			MsSystem.printStackTrace(e, "SendMail.sendMailHTML");
		}
	}

	/**
	 * Hängt die Datei attachmentFile unter ihrem Dateinamen an.
	 */
	public void sendMailHTMLandAttach(String from, String to, String smtpHost, String html, String subject,
			String attachmentFile) {
		// Only the last part of the path becomes the attachment name, so /tmp/out/report.pdf is
		// attached as report.pdf.
		sendMailHTMLandAttach(from, to, smtpHost, html, subject, new File(attachmentFile).getName(),
				new FileDataSource(attachmentFile));
	}

	/**
	 * Hängt den Inhalt von attachment unter dem Namen attachmentName an.
	 */
	public static void sendMailHTMLandAttach(String from, String to, String smtpHost, String html, String subject,
			String attachmentName, ByteArrayOutputStream attachment) {
		// The bytes are copied out of the stream once. The content type is looked up from the
		// extension of attachmentName in the default FileTypeMap, so a name such as liste.pdf
		// yields the type registered for pdf.
		sendMailHTMLandAttach(from, to, smtpHost, html, subject, attachmentName,
				new ByteArrayDataSource(attachment.toByteArray(),
						FileTypeMap.getDefaultFileTypeMap().getContentType(attachmentName)));
	}

	protected static void sendMailHTMLandAttach(String from, String to, String smtpHost, String html,
			String subject, String attachmentName, DataSource attachment) {
		try {
			MimeMessage message = createMessage(from, to, smtpHost, subject);

			MimeBodyPart htmlPart = new MimeBodyPart();
			htmlPart.setContent(html, "text/html; charset=UTF-8");

			MimeBodyPart attachmentPart = new MimeBodyPart();
			attachmentPart.setDataHandler(new DataHandler(attachment));
			attachmentPart.setFileName(attachmentName);

			// The HTML part is added first and the attachment second, so the HTML is the first
			// part of the multipart body.
			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(htmlPart);
			multipart.addBodyPart(attachmentPart);
			message.setContent(multipart);
			Transport.send(message);
		} catch (MessagingException e) {
			MsSystem.printStackTrace(e, "SendMail.sendMailHTMLandAttach");
		}
	}

	/**
	 * to darf mehrere, durch Komma getrennte Adressen enthalten.
	 */
	protected static MimeMessage createMessage(String from, String to, String smtpHost, String subject)
			throws MessagingException {
		Properties props = new Properties();
		props.put("mail.smtp.host", smtpHost);
		// The system property is read again for every message, so a port set with -Dmail.smtp.port
		// replaces 25 for all later sends.
		props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "25"));
		// getInstance creates a fresh Session each time, unlike getDefaultInstance, so calls with
		// different smtpHost values do not share settings.
		Session session = Session.getInstance(props);

		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(from));
		// A malformed address makes InternetAddress.parse throw an AddressException. That
		// exception is a MessagingException, so the calling send method logs it and sends nothing.
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		// The subject is encoded in UTF-8 like the bodies, so umlauts in it are kept.
		message.setSubject(subject, "UTF-8");
		message.setSentDate(new Date());
		return message;
	}
}
