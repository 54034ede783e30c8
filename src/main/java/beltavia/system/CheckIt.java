package beltavia.system;

/**
 * Codiert Zahlen mit eingebetteten Quersummen und prueft solche Codes.
 */
public class CheckIt {

public static int calcQuersumme(int eingabe) {
  // Quersumme einer Zahl

  int qs = 0;
  int eingabeErg = eingabe;

  qs = qs + eingabeErg % 10;
  eingabeErg = eingabeErg / 10;
  // Negative input skips this loop, so -123 gives -3.
  while (eingabeErg > 0) {
    qs = qs + eingabeErg % 10;
    eingabeErg = eingabeErg / 10;
  };
  return qs;
}
/**
 * 0 and negative numbers count as 0 digits.
 */
public static int calcStellen(int zahl) {
  int stellen=0;
  int eingabeErg = zahl;
  while (eingabeErg > 0) {
    stellen++;
    eingabeErg = eingabeErg / 10;
  };
  return stellen;
}
public static int code(int eingabe) {
  // die mit 23 multiplizierte Zahl wird vorne um die Quersumme
  // und hinten um die Quersumme der Quersumme ergaenzt

  int codeQuersumme = 0;
  int anhangQuersumme = 0;
  int inputMal23 = 0;

  inputMal23 = 23 * eingabe;
  codeQuersumme = calcQuersumme(inputMal23);
  anhangQuersumme = calcQuersumme(codeQuersumme);

  // The digits are the last digit of the digit sum, then 23*eingabe, then the sum of the digit
  // sum. For 30: 690 has sums 15 and 6, which gives 56906.
  int codeEingabe = codeQuersumme % 10 * MsSystem.power(10, calcStellen(inputMal23) + 1) + 10 * inputMal23 + anhangQuersumme;

  // vorne und hinten wird je eine Zufallsziffer angefuegt
  int vor = MsRandom.rand(9) + 1;
  // Adds a random digit on each side, e.g. 8569067. The result surely fits in int only while
  // eingabe is at most 4347.
  int endzahl = (vor * MsSystem.power(10, calcStellen(codeEingabe) + 1) + 10 * codeEingabe + MsRandom.rand(10));

  return endzahl;

}
public static String code(String s) {
  return s;
}
public static int decode(int Eingabe) {

  // liefert die Rohzahl oder -1, wenn die Quersummen nicht stimmen

  int stellen = calcStellen(Eingabe);
  // Zufallsziffern vorne und hinten entfernen
  int Eingabe_int = Eingabe % MsSystem.power(10, stellen - 1) / 10;
  // For 8569067 the core 56906 yields 5, 6 and 690. These check out and decode to 30.
  int last = Eingabe_int / MsSystem.power(10, stellen - 3); //bekommt Quersumme
  int qsqs = Eingabe_int % 10;

  int ZB = Eingabe_int % MsSystem.power(10, stellen - 3) / 10; //mit 23 multiplizierte Zahl

  //Quersummen pruefen, die Zahl muss durch 23 teilbar sein
  int qs_int = calcQuersumme(ZB);
  int last_prüf = calcQuersumme(qs_int);
  if (qs_int % 10 != last || last_prüf % 10 != qsqs || ZB % 23 > 0)
    return -1; //Summen fehlerhaft
  else
    return ZB / 23; //Summen in Ordnung
}
public static String decode(String s) {
  return s;
}
public static void main(String[] args) {
  int i;
  for (i = 30; i < 31; i++)
    MsSystem.println(new StringBuffer("Result von code(").append(i).append("): ")
                  .append(((int)CheckIt.code(i))).toString());
  MsSystem.println(new StringBuffer("Result von decode(").append(8569067).append("): ")
                  .append(((int)CheckIt.decode(8569067))).toString());
}
public static boolean test(int Eingabe) {
  if (CheckIt.decode(Eingabe) >= 0)
    return true;
  else
    return false;
}
public static boolean test(String s) {
  // decode(String) returns its input, so any non-empty string passes.
  return !CheckIt.decode(s).equals("");
}
}
