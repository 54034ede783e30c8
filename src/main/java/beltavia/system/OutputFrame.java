/*
 * AWT window that shows text output in a text area. Text arrives through out, which appends and
 * trims the front once the content would pass 3000 characters. It also arrives through
 * outputStream, a PrintStream that writes into an AwtOutputStream bound to the same area, and
 * flush pushes out what that stream holds. initFrame builds the layout, sizes and centres the
 * window and shows it. initComponents builds the same layout without showing it.
 */
package beltavia.system;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.io.PrintStream;
import java.net.URL;

import javax.swing.ImageIcon;

public class OutputFrame extends Frame
{
	protected Panel outputPanel = new Panel();
	protected TextArea textArea1 = new TextArea();
	protected BorderLayout borderLayout1 = new BorderLayout();

	/**
	 * Wraps the text area so that PrintStream output from outAlways lands where out writes.
	 */
	protected AwtOutputStream awtOutputStream = new AwtOutputStream(textArea1);
	protected PrintStream outputStream = new PrintStream(awtOutputStream);

	public OutputFrame() {}

	public OutputFrame(String title)
	{
		super(title);
	}

	public void flush()
	{
		awtOutputStream.flush();

	}

	public void initComponents()
	{
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try
		{
			setBackground(Color.gray);

			setIcon(); // Zuerst mal Default

			setSize(new Dimension(500, 300));
			setTitle("Frame Title");
			textArea1.setFont(new java.awt.Font("Courier", 1, 14));
			textArea1.setText("");
			outputPanel.setLayout(borderLayout1);

			this.add(outputPanel, java.awt.BorderLayout.CENTER);

			outputPanel.add(textArea1, java.awt.BorderLayout.CENTER);
		}
		catch(Exception e)
		{
			MsSystem.printStackTrace(e);
		}
	}

	public void out(String str)
	{
		int len = 3000;

		// The new line is measured together with the existing content to choose between a plain
		// append and a rewrite.
		String text = textArea1.getText() + str + "\n";

		if (text.length() <= len)
		{
			textArea1.append(str + "\n");
		}
		else
		{
			// vorne kuerzen, bis der Text wieder in die Grenze passt
			while (text.length() > len)
			{
				// Each pass drops the first 1000 characters (len - 2000), e.g. 3500 characters
				// become 2500 after one pass, so the newest text is kept within the limit.
				text = text.substring(len - 2000, text.length());
			}
			// The whole text is replaced because append cannot remove the old front.
			textArea1.setText(text);
		}
	}

	public void outAlways(String str)
	{
		outputStream.println(str);
	}

	public void outLine(String txt)
	{
		// Three line breaks, the text and a dashed rule, all counting toward the 3000-character
		// limit in out.
		out("\n\n\n "
			+ txt
			+ "\n----------------------------------\n");
	}

	public void setIcon()
	{
		setIcon("komponenteAWT");
	}

	public void setIcon(String baseName)
	{
		try
		{
			// The icon is loaded from a URL under the global image path. An image with height 0 or
			// less leaves the current icon in place, and any exception is only printed.
			String filename =
				MsSystem.getGlobalImagePath() + "div/" + baseName + ".gif";
			ImageIcon icon = new ImageIcon(new URL(filename));
			if (icon.getIconHeight() > 0)
			{
				setIconImage(icon.getImage());
			}
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}
	}

	public void setTitleDebug(String title)
	{
		super.setTitle(title);
	}

	/**
	 * Centers the window. If you only have once instance
	 * of the frame you can pass offset 0;
	 */
	public void center(int offset)
	{
		Toolkit tk = Toolkit.getDefaultToolkit();

		// The size is forced to 550x200 before centring, replacing any size set earlier, such as
		// by initFrame, and is then cut down to the screen size.
		Dimension mainsize =
			new Dimension(550, 200);

		setSize(mainsize);

		// set initialsize
		Dimension size = getSize();

		Dimension screen = tk.getScreenSize();

		// check if if is bigger than screen; if it is, reduce hights:
		if (size.height > screen.height)
			size.height = screen.height;

		if (size.width > screen.width)
			size.width = screen.width;

		// center window
		Point location =
			new Point(
				(screen.width - size.width) / 2 + offset,
				(screen.height - size.height) / 2 + offset);

		// E.g. on a 1920x1080 screen with offset 0, a 550x200 window is placed at (685, 440).
		setLocation(location);
	}

	public void initFrame()
	{
		initFrame(300, 200);
	}

	public void initFrame(int x,int y)
	{
		initFrame("Frame Title", x, y);
	}

	public void initFrame(
		String title,
		int xSize,
		int ySize)
	{
		setIcon(); // Zuerst mal Default

		setSize(new Dimension(xSize, ySize));
		setTitle(title);
		textArea1.setFont(new java.awt.Font("Courier", 1, 14));
		textArea1.setText("");
		outputPanel.setLayout(borderLayout1);
		this.add(outputPanel, java.awt.BorderLayout.CENTER);
		outputPanel.add(textArea1, java.awt.BorderLayout.CENTER);
		validate(); // Damit auch die richtige Groesse gesetzt wird
		center(0); // Und dann zentriert wird
		setVisible(true);
	}

	public static void main(String args[]) throws Exception
	{
		MsSystem.println("Start");
		OutputFrame of = new OutputFrame();
		of.initFrame();
		of.out("Test");
		of.flush();
	}
}
