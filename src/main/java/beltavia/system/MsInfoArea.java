/*
 * A text area that both constructors disable right after the MsTextArea constructor has run.
 */
package beltavia.system;

public class MsInfoArea extends MsTextArea
{
public MsInfoArea(MsPanel p) {
    super(p);
    setEnabled(false);
    }


public MsInfoArea(MsPanel p,String text,int rows,int columns) {
    super(p,text,rows,columns);
    setEnabled(false);
    }
}
