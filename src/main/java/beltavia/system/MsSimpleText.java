package beltavia.system;

/**
 * Klasse zur Darstellung von Texten
 */
public class MsSimpleText extends MsLabel {



 /**
  * Label used for plain text; it adds no behavior to MsLabel.
  */
 public MsSimpleText() {
 	super();
 	}
 
 public MsSimpleText(String text) {
	super(text);	
	}
	
}
