/*
 * Collection of graphics objects used to look up icons by type, file name and extension. getIcon
 * first scans the collection through searchIcon and builds a new graphics object, parented to this
 * collection, only when no match is found.
 */
package beltavia.system;

import javax.swing.ImageIcon;

public class TwnGraphicsObjects   extends MsAbstractCollection {

  public TwnGraphicsObjects() {
    super();
  }

  public TwnGraphicsObjects(boolean dummy) {
    super(dummy);
  }

  public TwnGraphicsObjects(Integer idParam) {
    super(idParam);
  }

  public TwnGraphicsObjects(MsObject myUp) {
    super(myUp);
  }

  public TwnGraphicsObject get(int index) {
      return (TwnGraphicsObject)elements.get(index);
        }

  public ImageIcon getIcon(String typ, String filename) {
    // The two-argument form passes the extension .gif, dot included, since it is appended as given.
    return getIcon(typ,filename,".gif");
    }

  public ImageIcon getIcon(String typ, String filename, String extension) {
    ImageIcon icon = searchIcon(typ,filename,extension);
    if (icon==null) {
      TwnGraphicsObject myTwnGraphicsObject =
        new TwnGraphicsObject(this,typ,filename,extension);
      icon=myTwnGraphicsObject.getIcon();
      }
    return icon;
    }

  public ImageIcon searchIcon(String typ, String file, String ext) {
    // Linear scan in which the first matching element wins; null means no element matched.
    for (int ii=0; ii<size(); ii++)
        if (get(ii).isSame(typ,file,ext)) return get(ii).getIcon();
    return null;
    }
}
