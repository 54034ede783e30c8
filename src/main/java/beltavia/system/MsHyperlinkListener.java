/*
 * Makes an editor pane follow its links: ACTIVATED events load the event URL into the stored pane,
 * other events are ignored, and load errors are printed.
 */
package beltavia.system;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class MsHyperlinkListener implements HyperlinkListener
{
protected JEditorPane pane;

/**
 * Leaves pane null unless it is assigned later.
 */
public MsHyperlinkListener() {
    }

public MsHyperlinkListener(JEditorPane editorPane) {
    pane = editorPane;
    }

public void hyperlinkUpdate(HyperlinkEvent e) {
    JEditorPane pane = this.pane;
    try {if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) 
        {pane.setPage(e.getURL());}
    } catch (IOException ioException) {ioException.printStackTrace();}
    }

}
