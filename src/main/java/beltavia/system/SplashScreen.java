/*
 * Shows an image in an AWT frame once its size is known. The image constructors start loading,
 * then block in waitForWidthAndHeight until imageUpdate, which AWT calls as loading proceeds,
 * records width and height or an error and wakes the waiter. On error a message dialog is shown
 * instead; otherwise the frame is sized to the image and made visible.
 */
package beltavia.system;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JOptionPane;

public class SplashScreen extends Frame
{
private Image image;
private boolean imageIsLoaded, errorWhileLoadingImage;
public SplashScreen()
{
}
public SplashScreen(final String s)
{
	super(s);
}
public SplashScreen(final String title, final String imageFileName)
{
	super(title);
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	image = Toolkit.getDefaultToolkit().createImage(imageFileName);
	// Asking for the height with this frame as observer starts loading and routes progress to
	// imageUpdate.
	image.getHeight(this);
	waitForWidthAndHeight();
	if (errorWhileLoadingImage)
	{
		JOptionPane.showMessageDialog(this, "Failed to load image from " + imageFileName, "Error", JOptionPane.ERROR_MESSAGE);
	} else
	{
		setBounds(100, 100, image.getWidth(this), image.getHeight(this));
		setVisible(true);
	}
}
public SplashScreen(final String title, final URL imageURL)
{
	super(title);
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	image = Toolkit.getDefaultToolkit().createImage(imageURL);
	image.getHeight(this);
	waitForWidthAndHeight();
	if (errorWhileLoadingImage)
	{
		JOptionPane.showMessageDialog(this, "Failed to load image from " + imageURL, "Error", JOptionPane.ERROR_MESSAGE);
	} else
	{
		final int imageWidth = image.getWidth(this);
		final int imageHeight = image.getHeight(this);
		// Centers the frame in an 800x600 area; a 400x200 image gets origin (200, 200).
		setBounds((800 - imageWidth) / 2, (600 - imageHeight) / 2, imageWidth, imageHeight);
		setVisible(true);
	}
}
/**
 * This method will be called as the image is loaded.
 * It overrides <code>imageUpdate</code> in <code>java.awt.Component</code>.
 **/
public synchronized boolean imageUpdate(final Image img,
													 final int infoflags, final int x, final int y, final int width, final int height)
{
	// Flags only accumulate, so an error counts as loaded and still releases the waiting
	// constructor.
	errorWhileLoadingImage = errorWhileLoadingImage || ((infoflags & (ERROR | ABORT)) != 0);
	imageIsLoaded = errorWhileLoadingImage || imageIsLoaded || (((infoflags & WIDTH) != 0)
		&& ((infoflags & HEIGHT) != 0));
	if (imageIsLoaded)
	{
		notifyAll();
	}
	return super.imageUpdate(img, infoflags, x, y, width, height);
}
/**
 * paint
 **/
public void paint(final Graphics g)
{
	g.drawImage(image, 0, 0, this);
}
/**
 * update
 **/
public void update(final Graphics g)
{
	// Painting directly skips the default background clear before drawing.
	paint(g);
}
public synchronized void waitForWidthAndHeight()
{
	try
	{
		// Re-checks the flag after every wake-up, since notifyAll may arrive before both sizes are
		// known.
		while (imageIsLoaded == false)
		{
			wait();
		}
	} catch (final InterruptedException e)
	{
	}
}
public static void main(final String argv[])
{
	MsSystem.println( "Displaying SplashSreen");
	new SplashScreen("TeamworkNet", "C:\\work\\canvas.jpg");
}
}
