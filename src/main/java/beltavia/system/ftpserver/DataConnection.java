/*
 * Carries FTP data transfers over one socket, either opened outward to an address and port or
 * handed in already connected. list and nList write directory listings as text lines, retr sends a
 * file and stor receives one, while the static stat builds the same listing as a string for the
 * caller. Relative paths resolve against m.control.state.pwd, and the transfer type and restart
 * offset also come from that shared state. Each transfer method calls m.m150 before moving data
 * and m.m226 after it, or m.m550 on an I/O error in retr and stor, and then closes the socket, so
 * an instance serves a single transfer.
 */
package beltavia.system.ftpserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DataConnection extends MsObject {


    /**
     * The data socket. It is closed at the end of a transfer, so it cannot be reused afterwards.
     */
    Socket s;
    /**
     * Wraps the socket's output stream. Only say writes through it, while retr and send write to
     * the raw stream.
     */
    private PrintWriter pw;

    /**
     * Gives access to the control connection's state: working directory, transfer type, restart
     * offset and user.
     */
    private Messages m;

    /**
     * Creates no socket and no id, and discards the filter it builds.
     */
    public DataConnection() {

        GlobFilter f = new GlobFilter("foo");
    }


    /**
     * Connects outward to ia on port i. A failed connect is only logged, which leaves s, pw and m
     * unset, because m is assigned after the socket is created.
     */
    public DataConnection(InetAddress ia, int i, Messages m) {
        createId();

        FTPd.getLogger().notice("Creating new DataConnection: " + getIdAsInt());

        try {
            s = new Socket(ia, i);
            pw = new PrintWriter(s.getOutputStream());
            this.m = m;
            FTPd.getLogger().info(m.control.state.getUser() + ": DataConnection created to " + s.getInetAddress().toString());
        } catch (Exception e) {
            FTPd.getLogger().notice("Problem creating DataConnection: " + e);
        }
    }


    /**
     * Wraps a socket that is already connected. The user is logged from the m argument before the
     * field is set.
     */
    public DataConnection(Socket s, Messages m) {

        createId();

        FTPd.getLogger().notice("Creating new DataConnection: " + getIdAsInt());
        FTPd.getLogger().info(m.control.state.getUser() + ": DataConnection created to " + s.getInetAddress().toString());

        try {
            this.s = s;
            pw = new PrintWriter(s.getOutputStream());
            this.m = m;
        } catch (Exception e) {
            FTPd.getLogger().notice("Problem creating DataConnection: " + e);
        }
    }



    public void list(String s) {
        list(s, false);
    }

    /**
     * Resolves s to a target. An existing directory lists its entries. An existing file lists its
     * parent, filtered by the file's own name. A missing path splits at the last "/" into a parent
     * and a glob pattern. Each match is written as one long-format line, and dotfile is passed
     * through to the directory filter.
     */
    public void list(String s, boolean dotfile) {
        try {
            m.m150();


            File f;
            if (s.equals("")) {
                s = m.control.state.pwd;
            }
            if (s.startsWith("/")) {
                f = new File(s);
            } else {
                f = new File(m.control.state.pwd, s);
            }

            // Canonicalizing removes "." and ".." and gives the absolute path, which the "/"
            // splits below rely on.
            File f1 = f.getCanonicalFile();
            String filename = f1.getCanonicalPath();
            String[] list;
            if (f1.getCanonicalFile().exists()) {

                if (f1.getCanonicalFile().isDirectory()) {

                    list = f1.list(new GlobFilter("*", false, dotfile));
                } else {
                    // f1 becomes the parent so that the loop below builds each entry's File in the
                    // right directory.
                    File parent = f1.getParentFile();
                    String s2 = f1.getCanonicalPath().substring(f1.getCanonicalPath().lastIndexOf("/")+1);
                    list = parent.list(new GlobFilter(s2));
                    f1 = parent;
                }
            } else {
                File parent;

                String parentfilename = filename.substring(0, filename.lastIndexOf("/"));
                String s3 = filename.substring(filename.lastIndexOf("/") + 1);
                // A path directly under the root, such as "/x", leaves an empty parent part, and
                // this branch then lists the working directory.
                if (parentfilename.equals("")) {
                    parent = new File(m.control.state.pwd);
                } else if (parentfilename.startsWith("/")) {
                    parent = new File(parentfilename);
                } else {
                    parent = new File(m.control.state.pwd, parentfilename);
                }
                list = parent.list(new GlobFilter(s3));
                f1 = parent;
            }

            // Sorts names by String order, so uppercase names come before lowercase ones.
            if (list != null && list.length > 0) {
                Arrays.sort(list);
            }

            // File.list returns null when the parent is missing or unreadable. Nothing is written
            // then, but the method still finishes the reply below.
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    File a = new File(f1, list[i]);
                    // myStat is native and its library is not in this code: the Java form lists
                    say(myStatTwn(a, list[i]));
                }
            }
            // Any exception above skips this finish and the close, and is only logged.
            m.m226();
            this.s.close();
        } catch (Exception e) {
            FTPd.getLogger().notice("Exception in LIST: " + e);
        }
    }


    private static native String myStat(String canonicalPath);

    /**
     * Builds one listing line: "d" or "-", fixed owner and date text, the size from f.length(),
     * then the name. A directory "docs" gives "d n nn   nn  " followed by its size, " Month day
     * time docs".
     */
    public static String myStatTwn(File f, String filename) {



        String file_owner = "n nn   nn";
        String date = "Month day time";
        return ((
                ((f.isDirectory()) ? "d" : "-") + " "
                + file_owner + "  "
                + new MsInteger(f.length()).toString() + " "
                + date + " "
                + filename));

    }


    void newMethod() {
    }


    /**
     * Follows the same path resolution as list, but writes bare names, one per line, with no
     * directory prefix and no attributes.
     */
    public void nList(String s) {

        try {
            m.m150();

            String[] list;



            File f;
            File parent;
            GlobFilter f2 = new GlobFilter(true);
            if (s.equals("")) {
                s = m.control.state.pwd;
            }
            if (s.startsWith("/")) {
                f = new File(s);
            } else {
                f = new File(m.control.state.pwd, s);
            }

            File f1 = f.getCanonicalFile();
            String filename = f1.getCanonicalPath();

            if (f1.getCanonicalFile().exists()) {

                if (f1.getCanonicalFile().isDirectory()) {

                    list = f1.list(new GlobFilter("*", true));
                } else {
                    parent = f1.getParentFile();
                    String s2 = f1.getCanonicalPath().substring(f1.getCanonicalPath().lastIndexOf("/")+1);
                    list = parent.list(new GlobFilter(s2, true));
                    f1 = parent;
                }
            } else {

                String parentfilename = filename.substring(0, filename.lastIndexOf("/"));
                String s3 = filename.substring(filename.lastIndexOf("/") + 1);
                if (parentfilename.equals("")) {
                    parent = new File(m.control.state.pwd);
                } else if (parentfilename.startsWith("/")) {
                    parent = new File(parentfilename);
                } else {
                    parent = new File(m.control.state.pwd, parentfilename);
                }
                // f1 is not reset here because only names are written, and no entry is resolved
                // against a directory.
                list = parent.list(new GlobFilter(s3, true));
            }

            if (list != null && list.length > 0) {
                Arrays.sort(list);
            }

            if (list != null) {
                for (int i = 0; i < list.length; i++) {

                    say(list[i]);

                }
            }
            m.m226();

            this.s.close();

        } catch (Exception e) {
            FTPd.getLogger().notice("Exception in NLST: " + e);
        }
    }


    /**
     * Sends the file at s from the restart offset, if there is one. In ASCII type each "\n" is
     * preceded by "\r", and in any other type the bytes are copied unchanged.
     */
    public void retr(String s)
            throws FileNotFoundException
    {
        // This path is not canonicalized, unlike the listing paths.
        File f = s.startsWith("/") ? new File(s) : new File(m.control.state.pwd, s);

        try {
            FTPd.getLogger().notice(this.toString() + " " + m.control.state.getUser() + ": Sending file " + f.getCanonicalPath());
        } catch (Exception e) {
        }

        String ty = m.control.state.type.equals("A") ? "ASCII" : "BINARY";

        // A missing file throws FileNotFoundException to the caller here, before m.m150 is called
        // and before the restart offset is cleared.
        FileInputStream fs = new FileInputStream(f);

        long lREST = m.control.state.getREST();
        // Resetting to "0" makes a REST value apply to this transfer only.
        m.control.state.setREST("0");

        try {
            // Skips only for 0 < lREST <= length. Other values start from the first byte.
            if (lREST > 0 && lREST <= f.length()) {
                fs.skip(lREST);
            }
        } catch (Exception e) {
            FTPd.getLogger().warn("Couldn't set position for restart");
        }

        // The reported size is length minus offset; for example, a 1000-byte file with REST 200
        // reports "(800 bytes)".
        m.m150("Opening " + ty + " mode data connection for "
                + s
                + "  ("
                + (f.length() - lREST) + " bytes)");


        int j = 0;

        try {
            if (m.control.state.type.equals("A")) {
                byte[] buffer = new byte[4096];
                int len = 0;

                while ((len = fs.read(buffer)) > -1) {

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    for (int i = 0; i < len; i++) {
                        // "a\nb" goes out as "a\r\nb".
                        if (buffer[i] == '\n') {
                            baos.write('\r');
                        }
                        baos.write(buffer[i]);
                    }

                    baos.writeTo(this.s.getOutputStream());
                }
            } else {
                byte[] buffer = new byte[4096];
                int len = 0;

                while ((len = fs.read(buffer)) > -1) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    for (int i = 0; i < len; i++) {
                        baos.write(buffer[i]);
                    }

                    baos.writeTo(this.s.getOutputStream());

                    // j counts only bytes copied in the non-ASCII branch, so the printed total
                    // stays 0 in ASCII type.
                    j += len;
                }
            }

            this.s.getOutputStream().flush();
            m.m226( );
        } catch (IOException ioe) {
            try {
                FTPd.getLogger().warn("Problem Writing to file " + f.getCanonicalPath());
            } catch (Exception e) {
            }
            m.m550("Transfer aborted: " + ioe.getMessage());
        }

        System.out.println("Bytes transferred: " + j);

        try {
            fs.close();
            this.s.close();
        } catch (Exception e) {
            FTPd.getLogger().warn("Couldn't close socket");
        }

        try {
            FTPd.getLogger().notice(m.control.state.getUser() + ": End of sending file " + f.getCanonicalPath());
        } catch (Exception e) {
        }
    }



    /**
     * println adds the platform line separator after "\r", so on a "\n" platform each line ends in
     * "\r\n". Flushing every line pushes it to the socket at once.
     */
    private void say(String s) {
        pw.println(s + "\r");
        pw.flush();
    }


    /**
     * Writes the string's bytes in the platform default charset straight to the socket. A failure
     * is only logged.
     */
    private void send(String s) {
        try {
            this.s.getOutputStream().write(s.getBytes());
            this.s.getOutputStream().flush();
        } catch (IOException ioe) {
            FTPd.getLogger().warn("Problem sending in DataConnection::send()");
        }
    }


    /**
     * Uses the same resolution as list, but appends "\n"-terminated lines to a string and touches
     * no socket. An empty or null listing returns "", and an exception returns whatever was built
     * before it.
     */
    public static String stat(String s, Messages messages) {

        StringBuffer sb = new StringBuffer();



        String[] list = null;
        File f;
        File f1;
        File parent;

        try {

            if (s.equals("")) {
                s = messages.control.state.pwd;
            }
            if (s.startsWith("/")) {
                f = new File(s);
            } else {
                f = new File(messages.control.state.pwd, s);
            }

            f1 = f.getCanonicalFile();

            String filename = f1.getCanonicalPath();

            if (f1.getCanonicalFile().exists()) {

                if (f1.getCanonicalFile().isDirectory()) {
                    // The single-argument filter is used here, not the dotfile-aware one that list
                    // uses.
                    list = f1.list(new GlobFilter("*"));
                } else {


                    parent = f1.getParentFile();
                    String s2 = f1.getCanonicalPath().substring(f1.getCanonicalPath().lastIndexOf("/")+1);
                    list = parent.list(new GlobFilter(s2));
                    f1 = parent;
                }

            } else {

                String parentfilename = filename.substring(0, filename.lastIndexOf("/"));
                String s3 = filename.substring(filename.lastIndexOf("/") + 1);
                if (parentfilename.equals("")) {
                    parent = new File(messages.control.state.pwd);
                } else if (parentfilename.startsWith("/")) {
                    parent = new File(parentfilename);
                } else {
                    parent = new File(messages.control.state.pwd, parentfilename);
                }
                list = parent.list(new GlobFilter(s3));
                f1 = parent;
            }

            if (list != null && list.length > 0) {
                Arrays.sort(list);
            }

            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    File a1 = new File(f1, list[i]);
                    sb.append(myStatTwn(a1, list[i]) + "\n");

                }
            }
        } catch (Exception e) {
            FTPd.getLogger().notice("Exception in STAT: " + e);
        }

        return (sb.toString());
    }


    public void stor(String s)
            throws FileNotFoundException
    {
        stor(s, false);
    }


    /**
     * Receives data into the file at s. Append mode is chosen when bUnique is set or a restart
     * offset exists, and otherwise the file is overwritten.
     */
    public void stor(String s, boolean bUnique)
            throws FileNotFoundException
    {
        File f;

        if (s.startsWith("/")) {
            f = new File(s);
        } else {
            f = new File(m.control.state.pwd, s);
        }

        try {
            FTPd.getLogger().notice(m.control.state.getUser() + ": Receiving file " + f.getCanonicalPath());
        } catch (Exception e) {
        }

        // The offset is read and cleared before anything can fail, so even a failed upload
        // consumes it.
        long lREST = m.control.state.getREST();
        m.control.state.setREST("0");

        String ty;

        FileOutputStream fs = null;

        ty = m.control.state.type.equals("A") ? "ASCII" : "BINARY";

        // This runs before the file is opened, so an open failure is reported through m.m550 after
        // it.
        m.m150("Opening " + ty + " data connection.");

        try {
            // A restart offset keeps the part already stored, and APPE keeps the whole file.
            fs = new FileOutputStream(f, bUnique || lREST > 0);
            if (lREST > 0) {
                // Cuts the file back to the offset so that appended data continues there. For
                // example, a 1000-byte file with REST 600 keeps 600 bytes. FileChannel.truncate
                // does nothing when the file is already shorter.
                fs.getChannel().truncate(lREST);
            }

            if (m.control.state.type.equals("A")) {
                byte[] buffer = new byte[4096];

                int len = 0;

                while ((len = this.s.getInputStream().read(buffer)) > -1) {

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    // carriage returns are dropped in ASCII mode
                    for (int i = 0; i < len; i++) {
                        if (buffer[i] != '\r') {
                            baos.write(buffer[i]);
                        }
                    }
                    baos.writeTo(fs);


                }
            } else {
                byte[] buffer = new byte[4096];

                int len = 0;

                // Flushes after every chunk, so data reaches the file as it arrives.
                while ((len = this.s.getInputStream().read(buffer)) > -1) {
                    System.out.println("Bytes written: " + buffer.length);
                    fs.write(buffer, 0, len);
                    fs.flush();
                }

            }

            fs.flush();
            fs.close();
            m.m226();

        } catch (IOException ioe) {
            try {
                FTPd.getLogger().warn("Problem Writing to file " + f.getCanonicalPath());
            } catch (Exception e) {
            }
            m.m550("Transfer aborted: " + ioe.getMessage());
        } finally {
            // Closes the file and socket whether the transfer succeeded or failed. fs may already
            // be closed on the success path.
            try {
                if (fs != null) fs.close();
                this.s.close();
            } catch (IOException e) {
                FTPd.getLogger().warn("Couldn't close socket");
            }
        }
    }
}
