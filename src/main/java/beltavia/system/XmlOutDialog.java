/*
 * Shows an XmlElement tree as plain text in an output dialog built on SystemOutDialog, one line
 * per element, and can pass the buffered output to a browser as a temporary .xml file. showInfo
 * creates and sizes the dialog, walks the tree through showElement and then flushes the result.
 */
package beltavia.system;

import java.awt.Font;
import java.awt.Panel;
import java.io.File;
import java.io.FileOutputStream;

import beltavia.system.xmlmessages.XmlElement;

public class XmlOutDialog
       extends SystemOutDialog {

public XmlOutDialog() {
  super();
}


public XmlOutDialog(String aTitle,int w,int h) {
  super(aTitle,w,h);
}


public void customizeLayout (Panel aMainPanel,int w,int h) {
  super.customizeLayout(aMainPanel,w,h);
  textArea.setFont(new Font("Courier New",Font.BOLD,14));
}


public String getIcon() {
  return  "div/logo.gif";
}

public static void main(String[] args) {
    XmlElement root = new XmlElement("Root","Root");
    root.addXmlElement("Test", "Test");
    XmlOutDialog.showInfo(root);
}
/**
 * The walk is depth-first with the parent before its children: each element's text is written,
 * then every child in index order, so nesting shows only as order.
 */
public void showElement(XmlElement anEle) {
  out(anEle.getText());
  for (int n=0;n<anEle.getChildren().size();n++) {
    XmlElement child = anEle.getChild(n);
    showElement(child);
  }
}


public static void showInfo (XmlElement aXmlElement) {
  showInfo(aXmlElement, true);
}


/**
 * The whole output buffer goes into a new temp file, which is opened by its path; any failure is
 * only logged.
 */
public void printDocument() {
  File outFile = null;
  FileOutputStream fos;
  try {
    outFile = File.createTempFile("tempOutput", ".xml");
    fos = new FileOutputStream(outFile);
    fos.write(awtOutputStream.getBufferAsBytes());
    fos.flush();
    fos.close();
    BrowserControl.displayURL(outFile.getAbsolutePath());
  } catch (Exception e) {
    MsSystem.printStackTrace(e,"XmlOutDialog printDocument");
  }
}    


void newMethod() {
  
}


/**
 * When lg is false, the bold Courier New font set in customizeLayout stays.
 */
public void setFont(boolean lg) {
  if (lg) {
    textArea.setFont(new Font("Courier",Font.PLAIN,MsComponent.calcScaledInt(12)));
  }
}


/**
 * Only child 0 of the given element is shown and used for the title, and the character limit is
 * raised to 1000000 before any output is written.
 */
public static void showInfo (XmlElement aXmlElement, boolean lg) {
  
  XmlElement root = aXmlElement.getChild(0);
  
  XmlOutDialog dialog = new XmlOutDialog("Info: "+root.getText(),
                     MsComponent.calcScaledInt(792),
                     MsComponent.calcScaledInt(480));
  dialog.setFont(lg);
  dialog.setMaxChars(1000000);
  dialog.showElement(root);
  dialog.flush();
}


}
