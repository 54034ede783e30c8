/*
 * Builds a window with a row of buttons and check boxes above a text output area, and couples it
 * to a client. The buttons do one of three things: forward the codes "1", "2" and "3" to the
 * client, clear the area, or parse the area's text as an XML message and send it through the
 * client's messenger. The check boxes switch three pieces of state: the queryOut flag that gates
 * out(), logging on the output stream, and MsSystem's debug setting. Only the client-taking
 * constructor assigns the client; the no-argument one leaves it null. Closing the window asks for
 * confirmation and then shuts down both the client and the process.
 */
package beltavia.system;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Frame eines Clients mit Buttonleiste und Ausgabebereich, zur Anzeige der GUI
 * wird AWT verwendet.
 */
public class ClientFrameAWT extends OutputFrame {
    /** Pointer auf den Client */
    protected MsClient client;
    /** die Buttonleiste */
    protected Panel buttonPanel = new Panel();
    /** Flag für die Ausgabe */
    protected boolean queryOut = false;
    /**Buttons: ?, GC, Info, Löschen und sendText */
    protected JButton button1 = new JButton();
    protected JButton button2 = new JButton();
    protected JButton button3 = new JButton();
    protected JButton button4 = new JButton();
    protected JButton button5 = new JButton();
    protected JCheckBox checkLog = new JCheckBox();
    protected JCheckBox checkDebug = new JCheckBox();
    protected JCheckBox checkOut = new JCheckBox();
    
    
    
    public ClientFrameAWT() {
        // Enabling window events lets processWindowEvent below receive the closing request even
        // though no WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        
        // Any exception thrown while building the components is printed and swallowed, so the
        // constructor still returns a frame, possibly with only part of the layout added.
        try {
            Color backgroundColor = getBackgroundColor();
            setBackground(backgroundColor);
            setIcon();
            
            this.setSize(new Dimension(600, 300));
            // The client is still null here, so the overridden setTitle appends an empty version;
            // the client constructor sets the title again once the client is known.
            this.setTitle("Frame Title");
            
            button1.setText("?");
            button1.setToolTipText("Special");
            button1.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    button1_actionPerformed(e);
                }
            });
            
            button2.setText("GC");
            button2.setToolTipText("Garbage Collection");
            button2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    button2_actionPerformed(e);
                }
            });
            
            button3.setText("Info");
            button3.setToolTipText("Informationen über die Datnbank-Buffer und den Speicherverbrauch");
            button3.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    button3_actionPerformed(e);
                }
            });
            
            button4.setText("Löschen");
            button4.setToolTipText("Ausgabebereich löschen");
            button4.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearOutput();
                }
            });
            
            button5.setText("sendText");
            button5.setToolTipText("Text im Ausgabebereich als Nachricht an den ApplicationServer schicken");
            button5.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    button5_actionPerformed(e);
                }
            });
            
            checkOut.setText("Out");
            checkOut.setToolTipText("Ausgabe von Informationen während der Nachrichtenverarbeitung an/abschalten");
            // Starts unchecked because queryOut starts false, which keeps the box and the flag in
            // step.
            checkOut.setSelected(queryOut);
            checkOut.setBackground(backgroundColor);
            checkOut.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkOut_actionPerformed(e);
                }
            });
            
            checkLog.setText("Log");
            checkLog.setToolTipText("Protokoll der verarbeiteten Nachrichten in einem Logfile an/abschalten");
            checkLog.setSelected(false);
            checkLog.setBackground(backgroundColor);
            checkLog.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkLog_actionPerformed(e);
                }
            });
            
            checkDebug.setText("Debug");
            checkDebug.setToolTipText("Debugmodus an/abschalten");
            // Mirrors the current debug setting so the box shows the real state when the frame
            // opens.
            checkDebug.setSelected(MsSystem.debug());
            checkDebug.setBackground(backgroundColor);
            checkDebug.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkDebug_actionPerformed(e);
                }
            });
            
            textArea1.setFont(new java.awt.Font("Courier", Font.BOLD, 14));
            textArea1.setText("");
            outputPanel.setLayout(borderLayout1);
            
            // einfügen
            this.add(buttonPanel, BorderLayout.NORTH);
            // On screen the order is Info, GC, ?, Löschen, sendText, then Out, Log, Debug, which
            // differs from the field numbering.
            buttonPanel.add(button3, null);
            buttonPanel.add(button2, null);
            buttonPanel.add(button1, null);
            buttonPanel.add(button4, null);
            buttonPanel.add(button5, null);
            buttonPanel.add(checkOut, null);
            buttonPanel.add(checkLog, null);
            buttonPanel.add(checkDebug, null);
            this.add(outputPanel, BorderLayout.CENTER);
            outputPanel.add(textArea1, BorderLayout.CENTER);
        }
        catch(Exception e) {
            MsSystem.printStackTrace(e);
        }
    }
    /** Frame wird mit Komponente gekoppelt */
    public ClientFrameAWT(MsClient client) {
        this();
        // The client must be assigned before initLogFile, which builds the log file name from
        // client.name().
        this.client = client;
        initLogFile();
        // Repeated so that the title now carries the client's version, e.g. "Frame Title "
        // followed by its infoString().
        setTitle("Frame Title");
    }
    /** schickt den Text im Ausgabebereich als Nachricht an den Server */
    public void actionSendText() {
        // The whole text area is taken as the message source; with Out unchecked, the trace line
        // below prints nothing.
        String dataString = textArea1.getText();
        out("[ClientFrameAWT::actionSendText() ] Messagebuild from :" + dataString);
        
        // Any exception, whether from parsing or from sending, is reported with the same
        // parse-error text, which includes the raw input.
        try {
            XmlDocument doc = new XmlDocument("Message");
            doc.buildFromString(dataString);
            XmlMessage msg = new XmlMessage(doc);
            out("Sending: " + msg);
            client.getMessenger().sendMessage(msg);
        }
        catch(Exception e) {
            MsSystem.printError("Fehler beim parsen der Message:" + dataString);
        }
    }
    /**
     * The buttons ?, GC and Info map to the codes "1", "2" and "3"; what each code does is decided
     * by client.press.
     */
    public void button1_actionPerformed(ActionEvent e) {
        press("1");
    }
    public void button2_actionPerformed(ActionEvent e) {
        press("2");
    }
    public void button3_actionPerformed(ActionEvent e) {
        press("3");
    }
    public void button5_actionPerformed(ActionEvent e) {
        actionSendText();
    }
    void checkDebug_actionPerformed(ItemEvent e) {
        // Pushes the box state into MsSystem's debug setting rather than into a field of this
        // frame.
        MsSystem.setDebug(new Boolean(checkDebug.isSelected()));
    }
    void checkLog_actionPerformed(ItemEvent e) {
        awtOutputStream.setLoggingEnabled(checkLog.isSelected());
    }
    void checkOut_actionPerformed(ItemEvent e) {
        // queryOut simply follows the box; out() checks it on every call.
        if(checkOut.isSelected()) {
            queryOut = true;
        }
        else {
            queryOut = false;
        }
    }
    
    /** löscht die Inhalte */
    public void clearOutput() {
        textArea1.setText("");
    }
    /** setzt Farbe der Buttonleisten */
    public Color getBackgroundColor() {
        return Color.blue;
    }
    /** holt die Komponente */
    public MsKomponente getKomponente() {
        // The cast throws ClassCastException if the client is not also an MsKomponente.
        return (MsKomponente)client;
    }
    /** liefert Version der Komponente */
    public String getVersion() {
        // Returning "" without a client keeps setTitle usable during the no-argument constructor.
        if(client == null)
            return "";
        return client.getVersion().infoString();
    }
    /** Erzeugt das Logfile mit dem Namen des Clients */
    protected void initLogFile() {
        // The name is the log path, then the client name, then "_log.txt"; for a client named
        // "Lager" it ends in "Lager_log.txt".
        awtOutputStream.createLogFile(MsSystem.getLogFilePath() + client.name() + "_log.txt");
    }
    
    private void jbInit() throws Exception {
    }
    /** für den TEST   */
    public static void main(String[] argv) {
        
        MsSystem.println("Start ClientFrameAWT");
        // Built without a client, so the title carries no version and no log file is created.
        ClientFrameAWT frame = new ClientFrameAWT();
        
        frame.validate();
        frame.setVisible(true);
    }
    /** gibt die Zeile aus, wenn die Ausgabe eingeschaltet ist */
    public void out(String line) {
        if(queryOut == true) {
            outputStream.println(line);
        }
    }
    /** gibt den gedrückten Button an den Client weiter */
    public void press(String input) {
        client.press(input);
    }
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        // super runs first so inherited handling still happens; on closing, declining the dialog
        // returns without touching the client, while confirming calls client.exit() before
        // System.exit(0) ends the JVM.
        if(e.getID() == WindowEvent.WINDOW_CLOSING) {
            if(!ModalDialog.YesNoDialog(this, "     Komponente runterfahren?    ")) {
                return;
            }
            client.exit();
            System.exit(0);
        }
    }
    /** abfrage des loggin status */
    public boolean queryLog() {
        return awtOutputStream.queryLogging();
    }
    /** Ausgabe von Infos während der nachrichtenverarbeitung. */
    public boolean queryOut() {
        return queryOut;
    }
    
    public void setIcon() {
        setIcon("komponenteAWT");
    }
    /** setzte Titel der Komponente und für den Frame */
    public void setTitle(String title) {
        // Every title gets the version appended after a space; with no client, "Frame Title"
        // becomes "Frame Title ".
        super.setTitle(title + " " + getVersion() );
    }
    /** löscht im String alles bis zu der Eckigen Klammer */
    public String trimString(String dataString) {
        // Only the first "[" and the first "]" count. If either is missing, the string comes back
        // unchanged; otherwise everything up to and including "]" is cut when the span exceeds 8.
        // For example, "[ClientFrameAWT::x] hi" has start 0 and end 18, so " hi" is returned.
        // "[ab] hi" (span 3) stays as it is, as does any string whose "]" comes before "[".
        int start = dataString.indexOf("[");
        int end = dataString.indexOf("]");
        if(start<0 | end <0) {
            return dataString;
        }
        
        if((end-start)>8) {
            dataString = dataString.substring(end + 1, dataString.length());
        }
        return dataString;
    }
}
