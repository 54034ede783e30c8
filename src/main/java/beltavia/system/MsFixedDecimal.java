/*
 * Holds a signed decimal number as an integer-part magnitude, a fraction stored as an integer, a
 * fraction-digit count and a separate sign flag, and parses, computes, rounds, compares and
 * formats such values. The general paths of add, sub, mul and div turn each operand into one
 * scaled signed long through longValueSigned at a common digit count, compute, and write the
 * result back through fromLong, which splits it into magnitude parts and sign again. Instance
 * arithmetic changes the object itself; the static arithmetic variants copy the first operand and
 * change only the copy. Text uses a comma as the decimal mark, while parsing also accepts a dot
 * and the American, double and SQL forms print one.
 */
package beltavia.system;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The value is the sign flag applied to vorKomma + nachKomma / 10^digits; -12,05 is stored as
 * vorKomma 12, nachKomma 5, digits 2 and queryNegative true.
 */
public class MsFixedDecimal extends MsAbstractObject
{
  protected static final char DELIMITER = ',';
  /**
   * fromLong and setVorkommaAndSign store only the magnitude here; the sign lives in
   * queryNegative.
   */
  protected long vorKomma = 0;
  /**
   * Fraction as a count of 10^-digits units, so leading zeros are not kept: 12,05 holds 5 with
   * digits 2.
   */
  protected long nachKomma = 0;
  protected int digits = 0;
  /**
   * Kept apart from the parts because a long integer part of 0 cannot carry a sign, so -0,5 needs
   * this flag to stay negative.
   */
  protected boolean queryNegative = false;

public MsFixedDecimal()
{}

public MsFixedDecimal( int pbytVorKomma )
{
  setVorKomma( pbytVorKomma );
}

public MsFixedDecimal( int sbytVorKomma, int sbytNachKomma, int sbytDigits )
{
  setVorKomma( sbytVorKomma );
  setNachKomma( sbytNachKomma );
  setDigits( sbytDigits );
}

/**
 * Reads pbyt as a value scaled by 10^pbytDigits, e.g. (1234, 2) gives 12,34; the sign flag stays
 * false.
 */
public MsFixedDecimal( int pbyt, int pbytDigits )
{
  fromInteger( pbyt, pbytDigits );
}

public MsFixedDecimal( long pbytVorKomma )
{
  setVorKomma( pbytVorKomma );
}

public MsFixedDecimal( long sbytVorKomma, long sbytNachKomma, int sbytDigits )
{
  setVorKomma( sbytVorKomma );
  setNachKomma( sbytNachKomma );
  setDigits( sbytDigits );
}

/**
 * Goes through fromLong, so a negative input sets the sign flag and stores magnitudes, e.g.
 * (-1234, 2) gives -12,34.
 */
public MsFixedDecimal( long pbyt, int pbytDigits )
{
  fromLong( pbyt, pbytDigits );
}

public MsFixedDecimal( MsString pstrWert )
{
  this( pstrWert.get() );
}

/**
 * Copies all four fields, sign included, so the static helpers can change the copy without
 * touching their argument.
 */
public MsFixedDecimal( MsFixedDecimal pfixWert )
{
  this( pfixWert.isQueryNegative(), pfixWert.getVorKomma(), pfixWert.getNachKomma(), pfixWert.getDigits() );
}

public MsFixedDecimal( boolean sbytQueryNegative, int sbytVorKomma, int sbytNachKomma, int sbytDigits )
{
  setQueryNegative( sbytQueryNegative );
  setVorKomma( sbytVorKomma );
  setNachKomma( sbytNachKomma );
  setDigits( sbytDigits );
}

public MsFixedDecimal( boolean sbytQueryNegative, long sbytVorKomma, long sbytNachKomma, int sbytDigits )
{
  setQueryNegative( sbytQueryNegative );
  setVorKomma( sbytVorKomma );
  setNachKomma( sbytNachKomma );
  setDigits( sbytDigits );
}

/**
 * A null text leaves the zero state of the field initializers.
 */
public MsFixedDecimal( String pstrFixedDecimal )
{
  if( pstrFixedDecimal != null )
    fromString( pstrFixedDecimal );
}

/**
 * The three-part constructor leaves the sign flag false, so this yields the magnitude at the same
 * digits.
 */
public MsFixedDecimal absolute()
{
  return new MsFixedDecimal( Math.abs( getVorKomma() ), Math.abs( getNachKomma() ), getDigits() );
}

/**
 * Addiert eine Ganzzahl
 */
public void add( int pbyt )
{
  // Scales the integer by the base to line up with the stored digits: 2,34 plus 3 is 234 + 300 =
  // 534 at two digits, giving 5,34.
  fromLong( longValueSigned( getDigits() ) + (long)pbyt * getBase(), getDigits() );
}

public void add( String pstrWertString )
{
  add( new MsFixedDecimal( pstrWertString ) );
}

public void add( MsFixedDecimal pfixWert )
{
  // Only two non-negative values with equal digits take the part-wise addSimple path; every other
  // case goes through scaled signed longs.
  if( getDigits() == pfixWert.getDigits() )
    if( isQueryNegative() == false )
      if( pfixWert.isQueryNegative() == false )
      {
        addSimple( pfixWert );
        return;
      }

  // falls sie nicht die gleichen Nachkommadigits haben addieren wir auf die Größere auf
  int sbytDigits = Math.max( getDigits(), pfixWert.getDigits() );

  // For 1,5 + -0,25 both are scaled to two digits, 150 + -25 = 125, which fromLong stores as 1,25.
  long sint = getAsIntSigned( sbytDigits ) + pfixWert.getAsIntSigned( sbytDigits );

  setDigits( sbytDigits );
  fromLong( sint, sbytDigits );
}

public static MsFixedDecimal add( MsFixedDecimal pfix1, MsFixedDecimal pfix2 )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix1 );
  fix.add( pfix2 );
  return fix;
}

public String asStringAmerican()
{
  return new StringBuffer( String.valueOf( vorKommaString() ) )
  			.append( "." )
  			.append( nachKommaString() )
  			.toString();
}

public String asStringRightBounded( int sbytLaenge )
{
  // The padding length is twice the gap between the wanted width and the length of infoString.
  String strAdd  = MsSystem.stringOfSize( ' ', ( sbytLaenge - infoString().length() ) * 2 );
  String strZeile = new StringBuffer( String.valueOf( strAdd ) )
  			.append( infoString() )
  			.toString();

  return strZeile;
}

public MsFixedDecimal calc( int pbytZaehler, int pbytNenner )
{
  // Works at two digits on the magnitude and reapplies the sign; extra digits are cut and the
  // division truncates, so 12,345 with 1/2 gives 1234 / 2 = 617, i.e. 6,17.
  long strRechnung = isQueryNegative() ? -longValueAbsolute( 2 ) : longValueAbsolute( 2 );
  strRechnung  = strRechnung * pbytZaehler / pbytNenner;
  return new MsFixedDecimal( strRechnung, 2 );
}

public static MsFixedDecimal calcAbweichungProzent( MsFixedDecimal pfixVerglichZ, MsFixedDecimal pfixBasisZ )
{
  // For 110 against 100, div gives 1,10, minus 1 leaves 0,10, times 100 gives 10,00; a zero base
  // makes div return 1, so the result is 0.
  MsFixedDecimal fix = div( pfixVerglichZ, pfixBasisZ );
  fix.sub( new MsFixedDecimal( 1,0 ) );
  fix.mul( 100 );
  return fix;
}

public long calcCheckSum()
{
  // 2,34 gives 2 + 2 + 34 = 38; a negative sign adds one.
  long lngCheckSum = getDigits() + getVorKomma() + getNachKomma();
  if( isQueryNegative() == true )
    lngCheckSum++;
  return lngCheckSum;
}

public static MsFixedDecimal calcProzent( MsFixedDecimal pfixVorhandenZ, MsFixedDecimal pfixProzentZ )
{
  // The rate is used as a scaled long and the division removes its digits plus two for percent:
  // 200 at 7,5 is 200 * 75 = 15000, divided by 10^3 gives 15, trimmed to 15,0.
  MsFixedDecimal fix = mul( pfixVorhandenZ, pfixProzentZ.longValue( pfixProzentZ.getDigits() ) );
  fix.div10Power( pfixProzentZ.getDigits() + 2 );
  return fix;
}

/**
 * Accepts an optional leading minus, digits, dots anywhere and at most one comma, so "-2.320,99"
 * passes while "1,2,3" and "12a" fail; blank text passes, matching fromString reading it as zero.
 */
public static boolean check( String pstrFixedDecString )
{
  boolean sbolFound = false;
  pstrFixedDecString = pstrFixedDecString.trim();
  byte byts[] = pstrFixedDecString.getBytes();
  int sbytIndexStart = 0;

  if( pstrFixedDecString.equals( "" ) == true )
    return true;

  if( pstrFixedDecString.charAt( 0 ) == '-' )
    sbytIndexStart = 1;

  for( int i = sbytIndexStart; i < pstrFixedDecString.length(); i++ )
  {
    Character chrAktuellesZeichen = new Character( (char)byts[i] );

    if( chrAktuellesZeichen.charValue() == DELIMITER )
    {
      if( sbolFound == false )
        sbolFound = true;
      else
        return false;
    }
    else if( chrAktuellesZeichen.charValue() != '.' )
    {
      if( Character.isDigit( (char)byts[i] ) == false )
        return false;
    }
  }
  return true;
}

/**
 * Orders by stored integer part, then by stored fraction count as it stands, without rescaling to
 * common digits; on a full match the sign flag breaks the tie, negative counting as smaller.
 */
public int compareAbsoluteTo( MsFixedDecimal pfixDecimal )
{
  if( getVorKomma() == pfixDecimal.getVorKomma() )
  {
    if( getNachKomma() == pfixDecimal.getNachKomma() )
    {
      if( isQueryNegative() == pfixDecimal.isQueryNegative() )
        return 0;
      else if( isQueryNegative() == true )
        return -1;
      else
        return 1;
    }
    else if( getNachKomma() > pfixDecimal.getNachKomma() )
      return 1;
    else
      return -1;
  }
  else if( getVorKomma() > pfixDecimal.getVorKomma() )
    return 1;
  else
    return -1;
}

public int compareTo( Object o )
{
  if( o instanceof MsFixedDecimal )
    return compareTo( (MsFixedDecimal)o );

  // Anything that is not an MsFixedDecimal, null included, counts as smaller than this.
  return 1;
}

public int compareTo( MsFixedDecimal pfixDecimal )
{
  // prüfen ob Vorzeichen identisch der MsFixedDecimal sein
  if( isQueryNegative() == pfixDecimal.isQueryNegative() )
  {
    // Two negatives compare by reversed magnitude; absolute() clears the flag, so the recursive
    // call takes the non-negative branch.
    if( isQueryNegative() == true )
      return pfixDecimal.absolute().compareTo( absolute() );
    // Raw parts are compared as in compareAbsoluteTo; isGreater instead rescales both sides to
    // common digits.
    if( getVorKomma() == pfixDecimal.getVorKomma() )
    {
      if( getNachKomma() == pfixDecimal.getNachKomma() )
        return 0;
      else if( getNachKomma() > pfixDecimal.getNachKomma() )
        return 1;
      else
        return -1;
    }
    else if( getVorKomma() > pfixDecimal.getVorKomma() )
      return 1;
    else
      return -1;
  }
  else
  {
    // Differing flags decide alone, so a zero flagged negative is lower than a plain zero.
    if( isQueryNegative() == true )
      return -1;
    else
      return 1;
  }
}

/**
 * createClone and createCopy both end here.
 */
public MsFixedDecimal copy()
{
  MsFixedDecimal fix = new MsFixedDecimal();
  fix.setVorKomma( getVorKomma() );
  fix.setNachKomma( getNachKomma() );
  fix.setDigits( getDigits() );
  fix.setQueryNegative( isQueryNegative() );
  return fix;
}

public MsFixedDecimal createClone()
{
  return createCopy();
}

public MsFixedDecimal createCopy()
{
  return copy();
}

/**
 * Vor dem Dividieren wird auf maximal 4 Stellen hinter dem Komma gerundet.
 */
public MsFixedDecimal div( int pbytDivisor )
{
  // Trailing fraction zeros are dropped and the fraction limited to four digits before scaling;
  // then 10 / 3 is 10 * 100 / 3 = 333 at two extra digits, i.e. 3,33.
  trim();
  round( 4 );
  long sbytZaehler = longValueSigned( getDigits() );

  // A zero divisor throws ArithmeticException from the long division; divPlus checks for zero
  // beforehand.
  fromLong( sbytZaehler * 100 / pbytDivisor, getDigits() + 2 );

  return this;
}

/**
 * Divides in place and returns this, with the digits of this plus two; a zero divisor returns a
 * new zero instead and leaves this as trim left it.
 */
public MsFixedDecimal div( MsFixedDecimal pfixDivisor )
{
  trim();
  if( pfixDivisor.isZero() == true )
    return new MsFixedDecimal();

  int intBase2  = 100;
  int intDigits = Math.max( getDigits(), pfixDivisor.getDigits() );

  // Both operands at common digits make their ratio scale-free; the base of this and 100 then
  // place the quotient at digits + 2, so 1,5 / 0,5 is 15 * 10 * 100 / 5 = 3000, i.e. 3,000.
  fromLong( longValue( intDigits ) * getBase() * intBase2 / pfixDivisor.longValue( intDigits ), getDigits() + 2 );
  return this;
}

public static MsFixedDecimal div( MsFixedDecimal pfixZaehler, MsFixedDecimal pfixNenner )
{
  // Unlike the instance div, a zero denominator gives 1 here.
  if( pfixNenner.isZero() == true )
     return new MsFixedDecimal( 1 );

  MsFixedDecimal fix = new MsFixedDecimal( pfixZaehler );
  int sbytDigits = Math.max( pfixZaehler.getDigits(), pfixNenner.getDigits() );

  fix.div( pfixNenner );

  return fix;
}

public void div10()
{
  int sbytBase = getBase();
  // The integer part's last digit becomes the leading fraction digit above the old fraction: 123,4
  // gives 4 + 3 * 10 = 34 and 12, i.e. 12,34; no trim follows.
  nachKomma += ( ( vorKomma % 10 ) * sbytBase );
  vorKomma /= 10;
  digits++;
}

public static MsFixedDecimal div10( MsFixedDecimal pfix )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix );
  fix.div10();
  return fix;
}

public void div100()
{
  int sbytBase = getBase();
  // Moves two digits, so 123,4 becomes 1,234.
  nachKomma += ( ( vorKomma % 100 ) * sbytBase );
  vorKomma /= 100;
  digits += 2;
}

public static MsFixedDecimal div100( MsFixedDecimal pfix )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix );
  fix.div100();
  return fix;
}

public void div1000()
{
  int sbytBase = getBase();
  // Moves three digits, so 1234 at zero digits becomes 1,234.
  nachKomma += ( ( vorKomma % 1000 ) * sbytBase );
  vorKomma /= 1000;
  digits += 3;
}

public static MsFixedDecimal div1000( MsFixedDecimal pfix )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix );
  fix.div1000();
  return fix;
}

/**
 * Dividiert durch 10 hoch die übergebene Potenz und verändert dabei das Objekt.
 */
public MsFixedDecimal div10Power( int pbytPotenz )
{
  int sbytPotenzerg = MsSystem.power( 10, pbytPotenz );
  // getBase still reads the old digits, which places the remainder above the existing fraction;
  // digits grows only afterwards.
  nachKomma += ( ( vorKomma % sbytPotenzerg ) * getBase() );
  vorKomma /= sbytPotenzerg;
  digits += pbytPotenz;

  // Unlike div10, div100 and div1000, trailing zeros are removed here.
  trim();

  return this;
}

public static MsFixedDecimal div10Power( MsFixedDecimal pfix, int pbytPotenz )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix );
  fix.div10Power( pbytPotenz );
  return fix;
}

public static MsFixedDecimal divPlus( MsFixedDecimal pfix1, int pbytDivisor )
{
  if( pbytDivisor == 0 )
    return new MsFixedDecimal();

  MsFixedDecimal fix = new MsFixedDecimal( pfix1 );
  fix.div( pbytDivisor );
  // 10 / 3 gives 3,33, which roundUp lifts to 4 and trim stores as 4,0; a negative quotient moves
  // away from zero.
  fix.roundUp( fix.digits );
  return fix;
}

public static MsFixedDecimal divPlus( MsFixedDecimal pfix1, MsFixedDecimal pfix2 )
{
  // div answers a zero divisor with a fresh zero, which is rounded and returned in its place.
  MsFixedDecimal fix = new MsFixedDecimal( pfix1 ).div( pfix2 );
  // 1 / 0,3 gives 10 * 100 / 3 = 333 at two digits, 3,33, which becomes 4,0.
  fix.roundUp( fix.digits );
  return fix;
}

public double doubleValue()
{
  return new Double( toDoubleString() ).doubleValue();
}

public double doubleValue( int pbytNachKommabytPlaces )
{
  return new Double( toDoubleString( pbytNachKommabytPlaces ) ).doubleValue();
}

public boolean equals( Object obj )
{
  if( obj instanceof MsFixedDecimal == false )
    return false;

  if( compareTo( (MsFixedDecimal)obj ) == 0 )
    return true;

  return false;
}

/**
 * Wandelt den int in das MsFixedDecimal Format um abhängig von Anzahl Dezimalstellen
 */
public void fromInteger( int pbyt, int pbytDigits )
{
  // Set first because getBase derives the base from it; (1234, 2) uses base 100 and stores 12 and
  // 34.
  setDigits( pbytDigits );

  int base = getBase();
  // A negative int leaves negative values in both parts, since integer division truncates toward
  // zero, and the sign flag is not touched.
  setVorKomma( pbyt / base );
  setNachKomma( pbyt % base );
}

/**
 * Wandelt den long in das MsFixedDecimal Format um abhängig von Anzahl Dezimalstellen
 */
public void fromLong( long pbyt, int pbytDigits )
{
  setDigits( pbytDigits );

  setVorKomma( java.lang.Math.abs( pbyt ) / getBase() );
  setNachKomma( java.lang.Math.abs( pbyt ) % getBase() );
  // Magnitudes go into the parts and the sign into the flag: -1234 at two digits stores 12, 34 and
  // negative.
  if( pbyt < 0 )
    setQueryNegative( true );
  else
    setQueryNegative( false );
}

public void fromString( String pstrString )
{
  pstrString = pstrString.trim();
  // When no comma is present, dots are turned into commas, so either character is accepted as the
  // delimiter. Blank text yields zero.
  if( pstrString.indexOf( DELIMITER ) < 0 )
    pstrString = pstrString.replace( '.', ',' );

  // Blank text zeroes parts and digits but keeps the previous sign flag.
  if( pstrString.equals( "" ) == true )
  {
    setVorKomma( (long)0 );
    setNachKomma( (long)0 );
    setDigits( 0 );
    return;
  }

  // After the replacement above a comma is found whenever any delimiter exists, so
  // indexOfDelimiter's dot fallback is not reached here.
  int intDelimiterPos = indexOfDelimiter( pstrString );

  try
  {
    if( intDelimiterPos == -1 )
    {
      setDigits( 0 );
      setVorkommaAndSign( pstrString );
    }
    else
    {
      String[] parts = MsSystem.asSubstrings( DELIMITER, pstrString );

      setVorkommaAndSign( MsAmount.removePunkte( parts[0] ) );
      // Digits come from the text after the delimiter, so "2320.099" becomes 2320 with nachKomma
      // 99 and digits 3.
      setDigits( parts[1].length() );
      if( getDigits() > 0 )
        setNachKomma( new Integer( parts[1] ).intValue() );
    }
  }
  catch( NumberFormatException e )
  {
    // Parts set before the failure stay in place and nothing reaches the caller.
    MsSystem.printStackTrace( e );
    MsSystem.printError( "NumberFormatException - MsFixedDecimal fromString: " + pstrString + " indexOfDelimiter: " + intDelimiterPos + " : " + pstrString.substring( intDelimiterPos + 1, pstrString.length() ) );
  }
}

/**
 * Without the dot-to-comma step a dot still serves as delimiter through indexOfDelimiter when no
 * comma exists; NumberFormatException reaches the caller.
 */
public void fromStringWithoutTryCatch( String pstrString )
{
  pstrString = pstrString.trim();

  if( pstrString.equals( "" ) == true )
  {
    setVorKomma( (long)0 );
    setNachKomma( (long)0 );
    setDigits( 0 );
    return;
  }

  int intDelimiterPos = indexOfDelimiter( pstrString );

  if( intDelimiterPos == -1 )
  {
    setDigits( 0 );
    setVorkommaAndSign( pstrString );
  }
  else
  {
    setVorkommaAndSign( MsSystem.deleteChar( '.', pstrString.substring( 0, intDelimiterPos ) ) );
    // Parsed as int, so leading zeros vanish and digits is taken from the text length instead:
    // "12,05" gives 5 and 2.
    setNachKomma( new Integer( pstrString.substring( intDelimiterPos + 1, pstrString.length() ) ).intValue() );
    setDigits( pstrString.length() - intDelimiterPos - 1 );
  }
}

public long getAsInt()
{
  return longValue();
}

public long getAsInt( int pbytStellen )
{
  // Ignores the sign and does not rescale the fraction, only its last pbytStellen digits are
  // appended: 12,34 with two places gives 1234.
  if( pbytStellen == 1 )
    return vorKomma * 10 + nachKomma % 10;

  return vorKomma * MsSystem.power( 10, pbytStellen ) + nachKomma % MsSystem.power( 10, pbytStellen );
}

/**
 * Liest immer den absoluten Wert aus.
 */
public long getAsIntAbsolute( int pbytStellen )
{
  if( pbytStellen == 1 )
    return vorKomma * 10 + nachKomma % 10;

  return vorKomma * MsSystem.power( 10, pbytStellen ) + nachKomma % MsSystem.power( 10, pbytStellen );
}

public long getAsIntSigned( int pbytStellen )
{
  return longValueSigned( pbytStellen );
}

public int getAsIntValue()
{
  // The narrowing cast keeps only the low 32 bits of the scaled long.
  return (int)longValue();
}

public MsInteger getAsMsInteger()
{
  return new MsInteger( getVorKomma() );
}

public Number getAsNumber()
{
  return new Float( toDoubleString() );
}

public int getBase()
{
  // 10 to the digits, e.g. 100 for two digits.
  return MsSystem.power( 10, getDigits() );
}

public int getDigits()
{
  return digits;
}

public MsFixedDecimal getMul( int pbytMultiplicator )
{
  // Uses the unsigned scaled value, so the sign of this is dropped: 1,25 times 3 is 125 * 3 = 375,
  // i.e. 3,75.
  return new MsFixedDecimal( toInteger() * pbytMultiplicator, digits );
}

public long getNachKomma()
{
  return nachKomma;
}

/**
 * Behaltet die Dezimalstellen und multiplizert auf wieviel Stellen alles Integer aufnehmen soll.
 * Bei 14,20 und 4 Stellen ergibt sich bei dieser Methode die 2000
 */
public long getNachKomma( int pbytStellen )
{
  // With fewer places than digits the factor is 10^0 and the fraction is returned as stored.
  return nachKomma * MsSystem.power( 10, pbytStellen - digits >= 0 ? pbytStellen - digits : 0 );
}

/**
 * Ergebnis als signed long
 */
public long getNachKommaSigned()
{
  if( isQueryNegative() == true )
    return nachKomma *-1;
  return nachKomma;
}

public long getNachKommaSigned( int pbytStellen )
{
  return getNachKommaSigned() * MsSystem.power( 10, pbytStellen - getDigits() );
}

public String getSqlTyp()
{
   return "fixedDecimal";
}
public long getVorKomma()
{
  return vorKomma;
}

public long getVorKommaSigned()
{
  if( isQueryNegative() == true )
    return vorKomma *-1;

  return vorKomma;
}

int indexOfDelimiter( String pstrString )
{
  // Prefers the comma; a dot counts only when no comma exists, and -1 means neither.
  int sbytPos = pstrString.indexOf( DELIMITER ); // ','
  if( sbytPos < 0 )
    sbytPos = pstrString.indexOf( '.' ); // '.'

  return sbytPos;
}

public boolean isGreater( MsFixedDecimal pfixVgl )
{
  // Both sides are rescaled to the larger digit count and compared as signed longs, so 0,5 against
  // 0,25 compares 50 with 25.
  int sbytDigits = Math.max( getDigits() ,pfixVgl.getDigits() );
  long lngVergleichVon   = longValueSigned( sbytDigits );
  long lngVergleichAuf   = pfixVgl.longValueSigned( sbytDigits );

  if( lngVergleichVon > lngVergleichAuf )
    return true;
  else
    return false;
}

public boolean isGreaterOrEquals( MsFixedDecimal pfixVgl )
{
  int sbytDigits = Math.max( getDigits() ,pfixVgl.getDigits() );
  long lngVergleichVon   = longValueSigned( sbytDigits );
  long lngVergleichAuf   = pfixVgl.longValueSigned( sbytDigits );

  if( lngVergleichVon >= lngVergleichAuf )
    return true;
  else
    return false;
}

public boolean isGreaterZero()
{
  // A zero flagged negative is neither greater nor lower than zero.
  if( isQueryNegative() == false )
    if( isNotZero() )
      return true;

  return false;
}

public boolean isLowerZero()
{
  if( isQueryNegative() == true )
    if( isNotZero() )
      return true;

  return false;
}

public boolean isNotZero()
{
  if( nachKomma == 0 && vorKomma == 0 )
    return false;

  return true;
}

public boolean isNull()
{
  // Sums the parts; with the non-negative parts that fromLong and the parsers store it agrees with
  // isZero.
  if( ( vorKomma + nachKomma ) == 0 )
    return true;

  return false;
}

public boolean isQueryNegative()
{
  return queryNegative;
}

public boolean isZero()
{
  if( nachKomma == 0 && vorKomma == 0 )
    return true;

  return false;
}

public boolean isZeroOrLower()
{
 if( isZero() || isLowerZero() )
   return true;

  return false;
}

/**
 * gib den long-Wert für die Anzahl Nachkommastellen, in denen das Objekt gespeichert ist zurück.
 */
public long longValue()
{
  return longValue( getDigits() );
}

/**
 * gib den long-Wert für die übergebene Anzahl Nachkommastellen zurück
 */
public long longValue( int pintNeueDigits )
{
  // auch die NachkommaStellen richtig behandeln
  long strRechnung = nachKomma * MsSystem.power( 10, pintNeueDigits - getDigits() ) + vorKomma * MsSystem.power( 10, pintNeueDigits );

  // Both parts are scaled before the sign is applied: 12,34 at three digits gives 34 * 10 + 12 *
  // 1000 = 12340.
  if( isQueryNegative() == true )
    strRechnung = strRechnung *-1;

  return strRechnung;
}

public long longValueAbsolute()
{
  return longValueAbsolute( getDigits() );
}

/**
 * gib den long-Wert wieder ohne Beachtung des Vorzeichens (position des Kommas bitte beachten)
 */
public long longValueAbsolute( int pintNeueDigits )
{
  // Surplus digits are cut, not rounded: 12,345 at two digits gives 345 / 10 + 12 * 100 = 1234.
  if( getDigits() > pintNeueDigits )
  {
    // überzählige Nachkommastellen werden abgeschnitten
    return ( nachKomma / MsSystem.power( 10, getDigits() - pintNeueDigits ) + vorKomma * MsSystem.power( 10, pintNeueDigits ) );
  }

  // auch die NachkommaStellen richtig behandeln
  long strRechnung = nachKomma * MsSystem.power( 10, pintNeueDigits - getDigits() ) + vorKomma * MsSystem.power( 10, pintNeueDigits );
  return strRechnung;
}

public long longValueSigned()
{
  return longValueSigned( getDigits() );
}

public long longValueSigned( int pbytStellen )
{
  // auch die NachkommaStellen richtig behandeln
  long strRechnung = nachKomma * MsSystem.power( 10, pbytStellen - getDigits() ) + vorKomma * MsSystem.power( 10, pbytStellen );

  if( isQueryNegative() == true )
    strRechnung = strRechnung *-1;

  return strRechnung;
}

public boolean lower( MsFixedDecimal pfixVgl )
{
  if( compareTo( pfixVgl ) < 0 )
    return true;

  return false;
}

public static void main( String[] args )
{
  MsFixedDecimal fix = new MsFixedDecimal( "2.320,99" );
  MsFixedDecimal fix2 = new MsFixedDecimal( "2320.099" );

  MsSystem.println( "" + fix + "  " + fix2 );

  MsSystem.println( "" + new MsFixedDecimal( ",45" ) );
  MsSystem.println( "" + new MsFixedDecimal( "-2" ) );
  MsSystem.println( "" + new MsFixedDecimal( "2,3456" ) );

  MsFixedDecimal fix1 = new MsFixedDecimal( "95,19" );
  // 95,19 at four digits is 951900; times 1000 over 2500 gives 380760, which trims to 38,076.
  MsSystem.println( "" + fix1.mulDiv( 1000, 2500 ) );
  }

public static MsFixedDecimal max( MsFixedDecimal p1, MsFixedDecimal p2 )
{
  // Returns one of the arguments itself, not a copy; on a tie max gives p1 and min gives p2.
  if( p1.isGreaterOrEquals( p2 ) )
    return p1;
  else
    return p2;
}

public static MsFixedDecimal min( MsFixedDecimal p1, MsFixedDecimal p2 )
{
  if( p1.isGreaterOrEquals( p2 ) )
    return p2;
  else
    return p1;
}

public void mul( int pbytMultiplikant )
{
  // Digits stay unchanged, so -1,5 times 3 is -15 * 3 = -45, i.e. -4,5.
  fromLong( longValueSigned( getDigits() ) * pbytMultiplikant, getDigits() );
}

public void mul( long pbytMultiplikant )
{
  fromLong( longValueSigned( getDigits() ) * pbytMultiplikant, getDigits() );
}

public void mul( MsFixedDecimal pfixMultiplikant )
{
  int sbytDigits = Math.max( getDigits() ,pfixMultiplikant.getDigits() );
  // The product of two values at common digits carries twice the scale, so one division by
  // 10^digits restores it and truncates: 1,5 * 2,25 is 150 * 225 / 100 = 337, i.e. 3,37.
  fromLong( longValueSigned( sbytDigits ) * pfixMultiplikant.longValueSigned( sbytDigits ) / MsSystem.power( 10, sbytDigits ), sbytDigits );
}

public static MsFixedDecimal mul( MsFixedDecimal pfix, int pbytMultiplikant )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix );
  fix.mul( pbytMultiplikant );
  return fix;
}

public static MsFixedDecimal mul( MsFixedDecimal pfix, long pbytMultiplikant )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix );
  fix.mul( pbytMultiplikant );
  return fix;
}

public static MsFixedDecimal mul( MsFixedDecimal pfix1, MsFixedDecimal pfix2 )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix1 );
  fix.mul( pfix2 );
  return fix;
}

public MsFixedDecimal mulDiv( int pbytMultiplikant, int pbytDivisor )
{
  // Two extra digits before multiplying and dividing keep more precision through the truncating
  // division.
  long sbytErg = longValue( getDigits() + 2 ) * pbytMultiplikant / pbytDivisor;
  fromLong( sbytErg, getDigits() + 2 );
  trim();

  return this;
}

public void mulDiv( long pbytMultiplikant, long pbytDivisor )
{
  // Adds the two digits by multiplying by 100; unlike the int overload it neither trims nor
  // returns this.
  long sbytErg = longValueSigned( getDigits() ) * pbytMultiplikant * 100 / pbytDivisor;
  fromLong( sbytErg, getDigits() + 2 );
}

public String nachKommaString()
{
  return nachKommaString( getDigits() );
}

public String nachKommaString( int pbytStellen )
{
  long intnachKomma = getNachKomma( pbytStellen );

  StringBuffer bufAusgabe = new StringBuffer( new Long( intnachKomma ).toString() );

  // führende Nullen bis zur gewünschten Stellenzahl auffüllen
  for( long i = (long)bufAusgabe.length(); i < (long)pbytStellen; i++ )
  {
    // Restores the leading zeros lost by storing the fraction as a number, so 5 at two digits
    // prints as "05".
    bufAusgabe.insert( 0, "0" );
  }

  return bufAusgabe.toString();
}

/**
 * Rundet kaufmännisch auf die übergebene Anzahl Nachkommastellen.
 */
public MsFixedDecimal round( int pbytDigits )
{
  // sonst nicht nötig !!!!!!
  if( pbytDigits < getDigits() )
  {
    // 12,345 to two digits cuts one digit: divisor 10, kept 34, rest 5 reaches half, so 35 and
    // 12,35.
    int sbytAbschneiden = getDigits() - pbytDigits;
    int sbytDivisor     = MsSystem.power( 10, sbytAbschneiden );

    // Works on the unsigned fraction, so negative halves round away from zero.
    long sbytNachKomma = nachKomma / sbytDivisor;
    long sbytRest      = nachKomma % sbytDivisor;

    // aufrunden wenn größergleich der Hälfte
    if( sbytRest >= sbytDivisor / 2 )
      sbytNachKomma++;

    // Rounding can fill all kept digits, e.g. 1,996 to two digits gives 100, which turns into
    // 2,00.
    if( sbytNachKomma == MsSystem.power( 10, pbytDigits ) ) // zB  39,99 + 0,0075 auf 2 Dezimalstellen
    {
      sbytNachKomma = 0;
      vorKomma++;
    }

    nachKomma = sbytNachKomma;
    digits = pbytDigits;
  }

  return this;
}

/**
 * Rundet immer auf die nächste Ganzzahl auf, sobald Nachkommastellen vorhanden sind;
 * die Anzahl Nachkommadigits wird dabei auf den übergebenen Wert gesetzt und anschließend getrimmt.
 */
public MsFixedDecimal roundUp( int pintNeueDigits )
{
  digits = pintNeueDigits;

  // Works on magnitudes, so -3,2 becomes -4; a zero fraction leaves the integer part as is.
  if( nachKomma > 0 )
  {
    vorKomma++;
  }
  nachKomma = 0;
  trim();

  return this;
}

public void set( int pbyt )
{
  setVorKomma( pbyt );
  setNachKomma( 0 );
  setDigits( 0 );
}

public void setAsInt( int pintStellen, int pbyt )
{
  // Digits and sign flag are not changed; (2, 1234) stores 12 and 34.
  if( pintStellen == 1 )
  {
    setVorKomma( pbyt / 10 );
    setNachKomma( pbyt % 10 );
  }
  else
  {
    setVorKomma( pbyt / MsSystem.power( 10, pintStellen ) );
    setNachKomma( pbyt % MsSystem.power( 10, pintStellen ) );
  }
}

public void setDigits( int psbytDigits )
{
  digits = psbytDigits;
}

public void setNachKomma( int pbyt )
{
  nachKomma = pbyt;
}

public void setNachKomma( long pbyt )
{
  nachKomma = pbyt;
}

public void setQueryNegative( boolean psboQueryNegative )
{
  queryNegative = psboQueryNegative;
}

public void setVorKomma( int pbyt )
{
  vorKomma = pbyt;
}

public void setVorKomma( long pbyt )
{
  vorKomma = pbyt;
}

public String sqlInfoString()
{
  return toSqlString();
}

public void sub( MsFixedDecimal pfixWert )
{
  // falls sie nicht die gleichen NachkommaDigits haben subtrahieren wir auf der Größeren
  int sbytDigits = Math.max( digits, pfixWert.digits );

  // 1,25 - 2,5 is 125 - 250 = -125 at two digits, which fromLong stores as 1,25 with the flag set.
  long sintSub = longValueSigned( sbytDigits ) - pfixWert.longValueSigned( sbytDigits );

  digits = sbytDigits;
  fromLong( sintSub, sbytDigits );
}

public static MsFixedDecimal sub( MsFixedDecimal pfix1, MsFixedDecimal pfix2 )
{
  MsFixedDecimal fix = new MsFixedDecimal( pfix1 );
  fix.sub( pfix2 );
  return fix;
}

public void subOld( double pdblZahl )
{
  // Goes through double and its text, so digits follow Double.toString: 2,5 minus 1.0 gives "1.5",
  // read back as 1,5.
  double ddblSub = doubleValue() - pdblZahl;
  fromString( (new Double( ddblSub )).toString() );
}

public static void testCatch()
{
  int intWert = 4, intDivident = 2, intErgebnis;
  try
  {
    // The ArithmeticException from this division is ignored by the empty catch before the marker
    // prints.
    intErgebnis = intDivident/0;
  }
  catch ( Exception e )
  {
    }

    MsSystem.println("vbbv");
  }

  public String toDoubleString()
  {
    return toDoubleString( getDigits() );
  }

  public String toDoubleString( int pintNachKommaDigits )
  {
    // Zero places give the integer part alone; otherwise a dot is used so Double can parse the
    // text.
    if( pintNachKommaDigits == 0 )
      return vorKommaString();

    return new StringBuffer( String.valueOf( vorKommaString() ) )
    	.append( '.' )
    	.append( MsSystem.toSize( nachKommaString( pintNachKommaDigits ), pintNachKommaDigits, '0' ) )
    	.toString();
  }

public long toInteger()
{
  // Ignores the sign: 12,34 gives 1234 even when negative.
  return vorKomma * getBase() + nachKomma;
}

public String toSqlString()
{
  return infoString().replace( ',', '.' );
}

public String toString()
{
  // A value with zero digits still prints a fraction, so 5 becomes "5,0".
  return new StringBuffer( String.valueOf( vorKommaString() ) )
		.append( DELIMITER )
		.append( nachKommaString() )
		.toString();
}

public String toString( int pintAnzahlNachKommaStellen )
{
 // Zero places return the integer part unrounded, so 2,9 gives "2".
 if( pintAnzahlNachKommaStellen == 0 )
   return vorKommaString();

  // Rounds a copy so this is unchanged: 2,3456 at two places gives "2,35", and 2,5 at three places
  // gives "2,500" because round leaves it and nachKommaString scales the fraction up.
  MsFixedDecimal fix = copy();
  fix.round( pintAnzahlNachKommaStellen );

  return new StringBuffer( String.valueOf( fix.vorKommaString() ) )
    	.append( DELIMITER )
    	.append( fix.nachKommaString( pintAnzahlNachKommaStellen ) )
    	.toString();
}

public MsFixedDecimal trim()
{
  while( true )
  {
    // Keeps at least one fraction digit, so 1,2500 becomes 1,25 and 3,00 becomes 3,0.
    if( digits > 1 )
      if( nachKomma % 10 == 0 )
      {
        digits--;
        nachKomma /= 10;
      }
      else
        break;
    else break;
  }
  return this;
}

public long value()
{
  // Assumes two fraction digits regardless of digits and ignores the sign; 12,34 gives 1234.
  return nachKomma + vorKomma *100;
}

public void value( int pbytVorKomma )
{
  // These overloads write raw fields with two digits by default and leave the sign flag alone.
  value( pbytVorKomma, 0, 2 );
}

public void value( int pbytVorKomma, int pbytNachKomma )
{
  value( pbytVorKomma, pbytNachKomma, 2 );
}

public void value( int pbytVorKomma, int pbytNachKomma, int pbytDigits )
{
  vorKomma = pbytVorKomma;
  nachKomma = pbytNachKomma;
  digits = pbytDigits;
}

public String vorKommaString()
{
  // The minus comes from the flag, so -0,5 prints its integer part as "-0".
  if( isQueryNegative() == true )
    return new StringBuffer( "-" )
              .append( new Long( vorKomma ).toString() )
              .toString();

  return new Long( vorKomma ).toString();
}

/**
 * Verwendet nur wenn digits gleich bei beiden Werten.
 * Das Vorzeichen wird hier nicht beachtet.
 */
public void addSimple( MsFixedDecimal pfix )
{
  // One carry suffices because each fraction is below the base: 2,34 + 35,67 gives 37 and 101,
  // then 38,01.
  vorKomma  += pfix.getVorKomma();
  nachKomma += pfix.getNachKomma();

  int sbytBase = MsSystem.power( 10, digits );
  if( nachKomma >= sbytBase )
  {
    vorKomma += 1;
    nachKomma -= sbytBase;
  }
}

public int intValueAbsolute( int pintStellen )
{
  return new MsInteger( longValueAbsolute( pintStellen ) ).get();
}

public static void testAdd()
{
  MsSystem.println( "Start" );
  MsFixedDecimal fix1 = new MsFixedDecimal( "2,34" );
  MsFixedDecimal fix2 = new MsFixedDecimal( "35,67" );

  for( int i = 0; i < 1000000; i++ )
  {
    MsFixedDecimal.add( fix1, fix2 );
  }
  MsSystem.println( "Done" );
}

public String toStringAmerican()
{
 return new StringBuffer( String.valueOf( vorKommaString() ) )
    	.append( '.' )
    	.append( nachKommaString() )
    	.toString();
}

public void setVorkommaAndSign(String s)
{
  // Empty text yields positive zero, covering an empty integer part before the delimiter.
  if (s.length() == 0)
  {
    vorKomma = 0;
    setQueryNegative(false);
  }
  else
  {
    // Parsed as int, so text outside int range throws NumberFormatException.
    vorKomma = (long) Math.abs( new Integer( s ).intValue() );
    // The sign comes from the text, not the parsed number, so "-0" still sets the flag.
    setQueryNegative( s.substring( 0, 1 ).equals( "-" ) );
  }
}

public String toStringWithFormat()
{
  // Groups the integer magnitude in threes with the default locale's separator; the sign flag is
  // not shown.
  NumberFormat df = new DecimalFormat("###,###,###");
  return new StringBuffer( String.valueOf( df.format( vorKomma ) ) )
         .append( DELIMITER )
         .append( nachKommaString() )
         .toString();
}

}
