package beltavia.system;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

/**
 * E-Mails abholen
 *
 */
public class ReceiveMail
{

  /**
   * Returns the number of messages the server lists.
   */
  private int checkMyMail(BufferedReader read, BufferedWriter write)
      throws IOException
  {
    return (GetNumberOfMessages(read, write));
  }
  
  /**
   * Sends RETR and reads until the single "." line or the end of the stream, keeping at most 20
   * lines. A longer message comes back cut off. An error status line ends the reply at once. The
   * first line read is the server's status line, and it is part of the returned text.
   */
  public String getMail(BufferedReader reader, BufferedWriter writer, int msgNr) throws IOException {
    int count, limit;
    String line, mailText = "";
    StringBuffer mail;

    MsSystem.println("GetMail: " + msgNr);
    mail = new StringBuffer();
    send(writer, "RETR " + msgNr);
    count = 0;
    limit = 20;
    // The mail is retrieved here with the RETR <msgnr> command
    while ((line = reader.readLine()) != null && !line.equals(".")) {
      if (count >= limit) continue;
      mail.append(line + "\n");
      MsSystem.println("GetMail: " + msgNr + " Line:" + ++count + " - " + line);
      if (count == 1 && line.startsWith("-ERR")) break;
    }
    return mail.toString();
  }
  
  /**
   * Talks POP3 over port 110: greeting and login first, then LIST, then RETR. Every exception is
   * only printed, so the caller never sees a failure.
   */
  public static void getMail(String server, String username, String password) {
    try {
      Socket socket = new Socket(server, 110);
      BufferedReader read = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      BufferedWriter write = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
      ReceiveMail mail = new ReceiveMail();
      mail.loginMail(read, write, username, password);
      if (mail.checkMyMail(read, write) == 0) {
        System.out.println("No mail waiting.");
      }
      else {
        // At this point, you can send the RETR message 
        // to perform logic to process the mail
        mail.getMail(read, write, 1);
        mail.getMail(read, write, 2);
        mail.getMail(read, write, 5);
      }
    } catch (Exception e) { e.printStackTrace();}
  }

  /**
   * Sends LIST, skips its status line and counts the lines until the single ".". If the stream
   * ends before that line, 0 is returned.
   */
  public int GetNumberOfMessages(BufferedReader read, BufferedWriter write) throws IOException
    {
      int count = 0;
      send(write, "LIST");
      // The status line of the LIST answer is skipped
      String err = receive(read);
      String line = "";
        while ((line = receive(read)) != null)
        {
        	MsSystem.println("Get Mail: " + count + " - " + line);
          // Until the EOM (single .), keep counting messages.
          if (line.equals(".")) return(count);
          else count++;
      }
      return 0;
      }

  /**
   * The greeting has to be read before USER is sent. After USER and after PASS one reply line each
   * is read, so the stream stays in step, but the replies are not checked.
   */
  private void loginMail(BufferedReader read, BufferedWriter write, String username, String password)
      throws IOException
  {

    String OK = receive(read);

    send(write, "USER " + username);

    OK = receive(read);

    send(write, "PASS " + password);

    OK = receive(read);

  }

  public static void main(String[] args) {
    getMail("pop3.web.de", "mailuser", "<password>");
    MsSystem.println("Done");
  }

  private String receive(BufferedReader read) throws IOException
  {
    // Returns null at the end of the stream.
    String line = read.readLine();
    return (line);
  }

  private void send(BufferedWriter write, String what) throws IOException
  {
    // Flushed after every command so it is sent before the reply is read.
    write.write(what + "\n");
    write.flush();
  }

}
