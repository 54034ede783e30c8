/*
 * Pairs an ImageIcon with the path it was loaded from and keeps a static registry so that each
 * image path is loaded once. getImageIcon looks a path up in the registry and, on a miss, creates
 * the icon through createIcon and stores it. Later calls for the same path therefore return the
 * same ImageIcon.
 */
package beltavia.system;

import java.net.URL;

import javax.swing.ImageIcon;

public class TwnImageIcon extends MsObject {

protected static TwnImageIcons allIcons=new TwnImageIcons();
protected String path;
protected ImageIcon icon;

  public TwnImageIcon() {
    super();
  }

  public TwnImageIcon(boolean dummy) {
    super(dummy);
  }

  public TwnImageIcon(int idParam) {
    super(idParam);
  }

  public TwnImageIcon(Integer idParam) {
    super(idParam);
  }

  public TwnImageIcon(MsObject myUp) {
    super(myUp);
  }

  public TwnImageIcon(String path) {
            this();
            setPath(path);
    }

  public TwnImageIcon(URL url) {
            this();
            icon = new ImageIcon(url);
    }

  public TwnImageIcon(URL url, String path) {
            this(path);
            this.setIcon(new ImageIcon(url));
    }

  public TwnImageIcon(ImageIcon icon, String path) {
            this(path);
            this.setIcon(icon);
    }

  public  static TwnImageIcon createIcon(String path) {
            // E.g. path "toolbar/up24" becomes image path + "toolbar/up24.gif"; if that is not a
            // parseable URL, the returned object has a path but a null icon.
            String location=MsSystem.getGlobalImagePath()+path+".gif";
            URL imgLocation=null;
            try {imgLocation = new URL(location);}
            catch (Exception e) {
              MsSystem.printError(location+"not found !!!! using default Symbol");
              MsSystem.printStackTrace(e);
            }
            if ( imgLocation == null ) return new TwnImageIcon(path);
            else return new TwnImageIcon(imgLocation, path);
    }

  public ImageIcon getIcon() {
    return icon;
    }

  public static ImageIcon getImageIcon(String path) {
        TwnImageIcon icon=allIcons.searchIcon(path);
        if (icon==null) {
            icon=TwnImageIcon.createIcon(path);
            // Entries added here always carry a path, which TwnImageIcons.searchIcon needs for its
            // equals call.
            allIcons.add(icon);
        }
        return icon.getIcon();
    }

  public String getPath() {
            return path;
    }

  public static void main(String[] args) {
          MsSystem.println("Start");
          getImageIcon("toolbar/up24");// 2x gleiches bild
          getImageIcon("toolbar/down24");
          getImageIcon("toolbar/up24");
    }

  public void setIcon(ImageIcon v) {
            icon = v;
    }

  public void setPath(String path) {
            this.path = path;
    }
}
