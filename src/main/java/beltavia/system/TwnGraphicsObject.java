/*
 * Holds an image icon loaded from the global image directory, identified by a type subdirectory, a
 * file name and an extension, and can tell whether it matches such a triple.
 */
package beltavia.system;

import java.net.URL;

import javax.swing.ImageIcon;

public class TwnGraphicsObject extends MsObject   {

protected String    typ;
protected String    filename;
protected String    extension;
protected ImageIcon icon;

  public TwnGraphicsObject() {
    super();
  }

  public TwnGraphicsObject(boolean dummy) {
    super(dummy);
  }

  public TwnGraphicsObject(int idParam) {
    super(idParam);
  }

  public TwnGraphicsObject(Integer idParam) {
    super(idParam);
  }

  public TwnGraphicsObject(MsObject myUp) {
    super(myUp);
  }

  public TwnGraphicsObject(MsObject myUp, String typ, String filename, String extension) {
        this(myUp);
        this.typ=typ;
        this.filename=filename;
        this.extension=extension;
        createIcon();
    }

  /**
   * Builds the location as image path + typ + separator + filename + extension with nothing
   * inserted before the extension, e.g. "toolbar", "up" and ".gif" give toolbar, separator,
   * up.gif; only a string that cannot be parsed as a URL reaches the catch, and then an empty
   * ImageIcon is used.
   */
  public void createIcon() {
        String location=MsSystem.getGlobalImagePath()+typ+MsSystem.getFileSeparator()+filename+extension;
        URL imgLocation=null;
        try {imgLocation=new URL(location);}
            catch (Exception e) {
                MsSystem.printError(location+"not found !!!! using default Symbol");
                MsSystem.printStackTrace(e);
             }
        if ( imgLocation != null ) icon = new ImageIcon( imgLocation);
        else                       icon = new ImageIcon();
    }
  public ImageIcon getIcon() {
                     return icon;
  }
  /**
   * True only when all three parts are equal, compared case-sensitively; the stored fields must be
   * non-null.
   */
  public boolean isSame(String typ, String file, String ext) {
            if (this.typ.equals(typ))
            if (this.filename.equals(file))
            if (this.extension.equals(ext))
            return true;
            return false;
    }
  public void setIcon(ImageIcon v) {
                     icon = v;
  }
}
