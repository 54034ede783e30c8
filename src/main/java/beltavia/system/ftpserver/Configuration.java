/*
 * Loads a properties file once, in the constructor, into protected fields readable within the
 * package: five comma-separated lists of users and directories, two boolean switches and a port
 * number. Every key must be present. A missing key, an unreadable file or a bad number is printed
 * and rethrown as a RuntimeException naming the file, so the constructor never returns a
 * half-filled object.
 */
package beltavia.system.ftpserver;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Configuration {


    protected Vector ftpusers;
    protected Vector allowedDirs;
    protected Vector forbiddenDirs;
    protected Vector jailUsers;
    protected Vector readOnlyUsers;
    protected boolean checkShells;
    protected boolean dotfilesOn;
    protected int port;
    private Properties ourProps;


    public Configuration(String confFileName) {
        try {
            ourProps = new Properties();
            ourProps.load(new FileInputStream(new File(confFileName)));

            // StringTokenizer skips empty tokens, so "a,,b" gives two entries and an empty value
            // gives an empty Vector; spaces are kept, so "a, b" stores " b". A missing key makes
            // getProperty return null, which fails here and ends in the RuntimeException below.
            StringTokenizer st = new StringTokenizer(ourProps.getProperty("FTPusers"), ",");
            ftpusers = new Vector();
            while (st.hasMoreTokens()) {
                ftpusers.add(st.nextToken());
            }

            st = new StringTokenizer(ourProps.getProperty("allowedDirs"), ",");
            allowedDirs = new Vector();
            while (st.hasMoreTokens()) {
                allowedDirs.add(st.nextToken());
            }

            // The property key is verbotenDirs, although the field is forbiddenDirs.
            st = new StringTokenizer(ourProps.getProperty("verbotenDirs"), ",");
            forbiddenDirs = new Vector();
            while (st.hasMoreTokens()) {
                forbiddenDirs.add(st.nextToken());
            }

            st = new StringTokenizer(ourProps.getProperty("jailUsers"), ",");
            jailUsers = new Vector();
            while (st.hasMoreTokens()) {
                jailUsers.add(st.nextToken());
            }

            st = new StringTokenizer(ourProps.getProperty("readOnlyUsers"), ",");
            readOnlyUsers = new Vector();
            while (st.hasMoreTokens()) {
                readOnlyUsers.add(st.nextToken());
            }

            // Only the exact lowercase text "true" sets the flag; "True" or "yes" give false. The
            // same holds for dotfilesOn.
            checkShells = ourProps.getProperty("checkShells").equals("true");

            dotfilesOn = ourProps.getProperty("dotfilesOn").equals("true");

            // A non-numeric value throws NumberFormatException, which the catch below wraps.
            port = Integer.parseInt(ourProps.getProperty("port"));
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(e);
            throw new RuntimeException("Cannot load configuration from " + confFileName, e);
        }

    }


    /**
     * Loads hcftpd.conf from the working directory and discards the result, so it only checks that
     * the file loads and parses.
     */
    public static void main(String[] as) {

        Configuration c = new Configuration("hcftpd.conf");

    }
}
