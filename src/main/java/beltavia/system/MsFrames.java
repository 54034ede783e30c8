/*
 * Ordered list of MsFrameDescription entries, each wrapping a frame and an optional name. addFrame
 * appends a new description and fills it through last(). search and getNow share nowObject as the
 * current entry, which defaults to the first one.
 */
package beltavia.system;

public class MsFrames extends MsAbstractCollection {
  protected MsFrame parentFrame;

  protected MsFrameDescription nowObject;

  public MsFrames() {
    super();
  }

  public MsFrames(boolean b) {
    super(b);
  }

  public MsFrames(MsObject parentObject) {
    super(parentObject);
  }


  public MsFrames(MsFrame parentFrame) {
    // Only this constructor sets parentFrame; it runs the superclass's no-argument constructor
    // implicitly.
    this.parentFrame = parentFrame;
  }

  public void addFrame(MsFrame frame) {
    add(new MsFrameDescription(this));
    last().setFrame(frame);
  }

  public void addFrame(MsFrame frame, String name) {
    add(new MsFrameDescription(this));
    last().setFrame(frame);
    last().setName(name);
  }

  public MsFrameDescription get(int i) {
    return (MsFrameDescription) elements.get(i);
  }

  public MsFrame getFrame(int i)  {
    return get(i).getFrame();
  }

  /**
   * Nachschauen, welche Objektbeschreibung at present aktiv ist.
   * Defaultmäsig ist es das erste Objekt dieser Sammlung.
   */
  public MsFrameDescription getNow() {
    // The first call without an earlier search picks index 0, so the collection must not be empty.
    if( nowObject == null) {
      nowObject = get(0);
    }
    return nowObject;
  }

  public int indexOf(String name) {
    for( int i=0 ; i < size(); i++ )  {
      if( get(i).getName().equalsIgnoreCase(name) ) {
        return i;
      }
    }
    return -1;
  }


  public MsFrameDescription last()  {
    return get(size()-1);
  }

  public MsFrameDescription search(String name)  {
    // An unknown name gives -1 from indexOf, and that -1 is passed to get without a check.
    nowObject = get(indexOf(name));
    return nowObject;
  }

}
