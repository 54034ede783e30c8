/*
 * Draws an element's image: it loads the image from the element's URL and waits until it has
 * loaded. It then scales the image to the element's width and height times the object's scale and
 * draws it at the scaled origin.
 */
package beltavia.system.xmlgrafix;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.geom.AffineTransform;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JLabel;

import beltavia.system.MsSystem;

   public class MsImageShape extends MsShape{


  	public void display(Graphics2D g2D,MsGraphElement graphElement, MsGraphObject graphObject){

  		JFrame frame = new JFrame();

  		graphElement.getURL().substring(MsSystem.createWebserverRootPathTyp().length(),graphElement.getURL().length());

  		URL url = null;
  		try {
  			url = new URL(graphElement.getURL()) ;
  		}catch (Exception e){}

  		// A URL that cannot be parsed leaves url null, and nothing is drawn.
  		if (url == null) return;


  		System.out.println("Image: " + url);
  		Image img = frame.getToolkit().getImage(url) ;
  		// Toolkit.getImage loads asynchronously, so without this wait getWidth and getHeight could
  		// still return -1.
  		waitForImage(img,frame);

  		AffineTransform at = new AffineTransform();

  		double w = img.getWidth(frame);
  		System.out.println("Image width: " + w);
  		double h = img.getHeight(frame);

  		double wf = graphElement.getWidth();
  		double hf = graphElement.getHeight();
  		// Example: a 200 x 100 image in a 100 x 100 element at scale 1 gives factors 0.5 and 1.0.
  		at.scale ((wf/w) * graphObject.getScaleX(), (hf/h) * graphObject.getScaleY());

  		double x = graphElement.getOriginX()* graphObject.getScaleX();
  		double y = graphElement.getOriginY()* graphObject.getScaleY();


  		g2D.translate(x,y);

  		g2D.drawImage(img, at, frame);

  		// Undoes the translate so g2D's transform is as it was before.
  		g2D.translate(-x,-y);


  	}


  	/**
  	 * 'left' and 'right' set those alignments; any other value centers the label.
  	 */
  	public void setAlignment(JLabel l, MsGraphElement ge) {
  		int i = l.CENTER;
  		if (ge.getAlignment().equals("left"))   i = l.LEFT;
  		if (ge.getAlignment().equals("right"))  i = l.RIGHT;
  		l.setHorizontalAlignment(i);
  		l.setVerticalAlignment(l.CENTER);
  	}

  	public void waitForImage(Image image, JFrame fr) {
  		MediaTracker mt = new MediaTracker(fr);
  		int imageId = 0;
  		mt.addImage(image, imageId);
  		try{ mt.waitForID(imageId); }
  		catch(InterruptedException e) {
  			System.out.println("Image loading interrupted : " + e);
  		}
  	}

  }
