/*
 * Wraps a component in a Swing scroll pane and shows it in a JFrame whose closing ends the JVM.
 * The main method reads an XML file into an MsCanvas sized 300x200, makes that canvas the view of
 * a scroll pane with a preferred size of 720x420, and opens the pane in a frame.
 */
package beltavia.system.xmlgrafix;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class MsScrollCanvas extends JScrollPane {

    public MsScrollCanvas() {
        super();
    }

    /**
     * The policies go unchanged to JScrollPane and take ScrollPaneConstants values such as
     * VERTICAL_SCROLLBAR_AS_NEEDED.
     */
    public MsScrollCanvas(int vsbPolicy, int hsbPolicy) {
        super(vsbPolicy, hsbPolicy);
    }


    public MsScrollCanvas(Component view) {
        super((view));
    }

    public MsScrollCanvas(Component view,
                          int vsbPolicy, int hsbPolicy) {
        super(view, vsbPolicy, hsbPolicy);
    }

    public static void main(String args[])
    {
        File f = new File("c:\\temp\\out.xml");
        MsCanvas mscanvas = new MsCanvas(f,new Dimension(300,200));
        MsScrollCanvas scrollCanvas = new MsScrollCanvas(mscanvas);
        scrollCanvas.setPreferredSize(new Dimension(720,420));
        scrollCanvas.add(mscanvas);
        // Setting the viewport view puts the canvas inside the viewport, so it scrolls whenever it
        // is larger than the visible area.
        scrollCanvas.setViewportView(mscanvas);
        scrollCanvas.showCanvas(scrollCanvas);
    }

    /**
     * Sizes the frame from the component's current size rather than its preferred size, then
     * enlarges it by the border insets just like the scroll pane overload.
     */
    public void showCanvas(MsCanvas MsCanvas) {
        try {

            JFrame frame = new JFrame();
            frame.setContentPane(MsCanvas);
            frame.setSize(MsCanvas.getSize());
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });

            // The frame is shown first because its insets stay zero until it has a native peer.
            frame.show();
            Insets insets = frame.getInsets();
            // Growing the frame by its borders keeps the content area at the requested size, e.g.
            // 720x420 with insets of 31 on top and 8 elsewhere becomes 736x459.
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                          frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable t) {
            System.err.println("In main() von javax.swing.JPanel trat eine Ausnahmebedingung auf");
            t.printStackTrace(System.out);
        }
    }

    public void showCanvas(MsScrollCanvas MsScrollCanvas) {
        try {

            JFrame frame = new JFrame();
            frame.setContentPane(MsScrollCanvas);
            frame.setSize(MsScrollCanvas.getPreferredSize());
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });

            frame.show();
            Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                          frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable t) {
            System.err.println("In main() von javax.swing.JPanel trat eine Ausnahmebedingung auf");
            t.printStackTrace(System.out);
        }
    }
}
