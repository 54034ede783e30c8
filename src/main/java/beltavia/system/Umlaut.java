/*
 * Converts German text that spells umlauts as two letters (oe, ae, ue) into ö, ä and ü. Umlauten
 * and createUmlaute(String) run the same fixed chain of pair replacements, each step working on
 * the previous step's output. Each ue or UE pair goes through createUmlauteUE, which keeps the
 * pair after e or a; every other pair is replaced everywhere.
 */
package beltavia.system;

public class Umlaut
{



  /**
   * Replaces every occurrence of the pair u with ae, searching again from the start after each
   * swap. u must be exactly two characters, because the pair is cut out with i+2.
   */
  public static String createUmlaute(String word,String u,char ae)
  {
    String result=word;
    int i=32;
    String vor="";
    String hinter="";
    i=result.indexOf(u);

    // For a match at position 0 this overwrites only the first character. The loop then removes
    // the pair, so "oel" becomes "öel" and then "öl".
    if (i==0) result=ae+word.substring(1);

    while (i>=0)
    {

      vor    =result.substring(0,i);
      hinter =result.substring(i+2);
      result =vor+ae+hinter;
      i=result.indexOf(u);
    }
    return result;
  }



  // replaces ue by ae, except where the preceding letter is e or a (e.g. "teuer", "Bauer")
  public static String createUmlauteUE(String word,String ue,String ae)
  {
    String hinter="";
    String result=word;
    String vor="";
    String front="";
    String umlaut="";
    String ersatz="";
    int i=result.indexOf(ue);

    if (i==0) result=ae+word.substring(1);

    while (i>=0)
    {
      vor    +=result.substring(0,i);
      umlaut  =result.substring(i,i+2);
      // vor holds the finished output and result the unscanned rest, so front is the last
      // character already written, including an earlier replacement. For "teuer", front is e and
      // the pair is kept; for "fuer", front is f and the result is "für".
      front   =vor.length()>0 ? vor.substring(vor.length()-1) : "";
      ersatz   =ue;
      hinter  =result.substring(i+2);

      if (front.equals("e") || front.equals("E") || front.equals("a") || front.equals("A"))
	    ersatz=ue;
      else
	    ersatz=ae;

      vor+=ersatz;
      result=hinter;
      i=result.indexOf(ue);
    }
    return vor+result;
  }



 public static void main(String args[])
 {

   String textstring="Die neue STEUER Steueraenderung ist fuer den Bauer Sauer sehr teuer und ungeheuer! auer Mauer bool, uul, aaen, zurueck OE AE UE ae, ue, oe Ae, Ue, Oe ";
   System.out.println(textstring);
   System.out.println(
     Umlauten
     (
        "Die neue STEUER Steueraenderung ist fuer den Bauer Sauer sehr teuer und ungeheuer! auer Mauer"+
        ", bool, uul, aaen, zurueck OE AE UE ae, ue, oe Ae, Ue, Oe"));
 }









 public static String Umlauten(String word)
  {
    String result=word;
    result=Umlaut.createUmlaute  (result,"oe",'ö');
    result=Umlaut.createUmlaute  (result,"Oe",'Ö');
    result=Umlaut.createUmlaute  (result,"OE",'Ö');
    // ae runs before the ue pass, so in "aeue" the ue follows ä rather than e and becomes ü,
    // giving "äü".
    result=Umlaut.createUmlaute  (result,"ae",'ä');
    result=Umlaut.createUmlaute  (result,"Ae",'Ä');
    result=Umlaut.createUmlaute  (result,"AE",'Ä');
    result=Umlaut.createUmlaute  (result,"Ue",'Ü');
    result=Umlaut.createUmlauteUE(result,"ue","ü");
    result=Umlaut.createUmlauteUE(result,"UE","Ü");
    return result;
  }





  /**
   * Same replacement order as Umlauten, so both return the same string for the same input.
   */
  public static String createUmlaute(String word)
  {
    String result=word;
    result=Umlaut.createUmlaute  (result,"oe",'ö');
    result=Umlaut.createUmlaute  (result,"Oe",'Ö');
    result=Umlaut.createUmlaute  (result,"OE",'Ö');
    result=Umlaut.createUmlaute  (result,"ae",'ä');
    result=Umlaut.createUmlaute  (result,"Ae",'Ä');
    result=Umlaut.createUmlaute  (result,"AE",'Ä');
    result=Umlaut.createUmlaute  (result,"Ue",'Ü');
    result=Umlaut.createUmlauteUE(result,"ue","ü");
    result=Umlaut.createUmlauteUE(result,"UE","Ü");
    return result;
  }

}
