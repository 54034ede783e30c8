/*
 * Holds a width and a height as ints and provides several operations on them. It parses formats
 * from text and writes them back as tenths with a comma. It compares formats with or without
 * regard to orientation, and does arithmetic either in place or on copies. Its grid methods count
 * how many copies of a smaller format (the parameter named font) fit into this one, unrotated or
 * turned by 90 degrees. Text enters through fillFrom (decimal text) or fillWithoutKommaFrom
 * (integers after commas are removed), and toString and its variants turn the values back into
 * text. A static MsStandardFormate registry is shared by all instances; getStandardFormate creates
 * it lazily, and the init methods replace it.
 */
package beltavia.system;

/**
* Formatbeschreibung
*/
public class MsFormat extends MsAbstractObject
{
  /**
   * toString renders these values as tenths, so a stored 297 is shown as "29,7".
   */
  int width;
  int height;
  /**
   * Shared by all instances and read by MsFormatField.check; it stays null until
   * getStandardFormate or an init method creates it.
   */
  static MsStandardFormate standardFormate;


  /**
   * Starts as 0 x 0, which isEmpty reports as empty and which fillFrom keeps when the text holds
   * nothing to parse.
   */
  public MsFormat() 
  {
    width = 0;
    height = 0;
  }

  public MsFormat(int width, int height) 
  {
    this.width = width;
    this.height = height;
  }


  /**
   * Parses s through fillFrom; blank text leaves 0 x 0, and text without an 'x' or with an
   * unparsable side resets the format to 0 x 0.
   */
  public MsFormat(String s) 
  {
    this();
    fillFrom(s);
  }

  public MsFormat(MsFormat f) 
  {
    this(f.getWidth(), f.getHeight());
  }  

  public MsFormat(MsString s)
  {
    this(s.get());
  } 

  /**
   * Changes this object in place, unlike addWidth and addHeight, which return new formats.
   */
  public void add(int widthAdd, int heightAdd)
  {
    width = width + widthAdd;
    height = height + heightAdd;
  }

  public MsFormat addHeight(int add)
  {
    return new MsFormat(width, height + add);
  }

  /**
   * Requires the registry to exist already: call initStandardFormate or getStandardFormate first,
   * because standardFormate is used here without a null check.
   */
  public static void addStandardFormat(MsFormat f, String name)
  {
    standardFormate.addFormat(name, f);
  }

  public MsFormat addWidth(int add)
  {
    return new MsFormat(width + add, height);
  }

  /**
   * The id text is the comma form from toString, e.g. "21,0 x 29,7" for 210 x 297.
   */
  public NamedObjectId asNamedObjectId()
  {
    return new NamedObjectId(this.toString(), 0, "MsFormat");
  }

  /** Flächenunterschied in Prozent der eigenen Fläche; -1, wenn font nicht auf beiden Seiten kleiner ist.
  */
  public int calcAbweichung(MsFormat font)
  {        
    // Example: this 210 x 297 (area 62370) with font 190 x 237 (area 45030) gives (62370 - 45030)
    // * 100 / 62370 = 27 after integer division, while font 290 x 237 fails the width test and
    // gives -1.
    if ((width > font.getWidth()) && (height > font.getHeight())) 
      return ((calcFläche() - font.calcFläche()) * 100 / this.calcFläche());
    else
      return -1;
  }

  /**
   * Compares the truncated ratio width*100/height with 144: 210 x 148 gives 21000/148 = 141 and
   * returns 3. Requires height != 0.
   */
  public int calcAbweichungVomGoldenenSchnitt()
  {
    return(Math.abs(144 - (width * 100 / height)));
  }

  /**
   * Same measure for a grid of width x height copies of this format: 420 x 140 with a 1 x 2 grid
   * gives 42000 / 280 = 150 and returns 6.
   */
  public int calcAbweichungVomGoldenenSchnitt(int width, int height)
  {
    return(Math.abs(144 - ((this.width * width * 100) / (this.height * height))));
  }

  public int calcAbweichungVomGoldenenSchnitt(MsPoint p)
  {
    return(calcAbweichungVomGoldenenSchnitt(p.getX(), p.getY()));
  }

  /**
   * Counts whole copies of font per axis in both orientations: 210 x 297 with font 100 x 140 gives
   * (2, 2) unrotated and (1, 2) rotated. The grid with the higher calcProdukt wins, and on a tie
   * the rotated grid is returned with the flag true.
   */
  public MsAnordnung calcAnordnung(MsFormat font)
  {
    MsPoint pUnverändert, pGedreht;
    pUnverändert = new MsPoint(this.width / font.getWidth(), this.height / font.getHeight());
    pGedreht = new MsPoint(this.width / font.getHeight(), this.height / font.getWidth());

    if (pUnverändert.calcProdukt() > pGedreht.calcProdukt())
      return(new MsAnordnung(pUnverändert.getX(), pUnverändert.getY(), false));
    else
      return(new MsAnordnung(pGedreht.getX(), pGedreht.getY(), true));
  }

  /**
   * Scans the candidate grids from MsAnordnung.calcAnordnungen and keeps the first one with the
   * smallest calcAbweichungVomGoldenenSchnitt; because of the strict <, earlier candidates win
   * ties. Every candidate is printed, and the result is null when there are no candidates.
   */
  public MsPoint calcAnordnungFürGoldenenSchnitt(final int countSchritte)
  {
    MsPoints ps = MsAnordnung.calcAnordnungen(countSchritte);
    MsPoint mgel = null;
    if (ps.size() == 0) return null;
    mgel = ps.get(0);
    int mgAbweichung = calcAbweichungVomGoldenenSchnitt(ps.get(0));
    MsSystem.println("Point: " + mgel + " Abweichung: " + mgAbweichung);
    for (int i = 1 ; i < ps.size() ; i++)
    {
      int t = calcAbweichungVomGoldenenSchnitt(ps.get(i));
      MsSystem.println("Point: " + ps.get(i) + " Abweichung: " + t);
      if (t < mgAbweichung)
      {
        mgel = ps.get(i);
        mgAbweichung = t;
      }
    }

    return(mgel);
  }

  /**
   * Ignores orientation: 210 x 297 and 297 x 210 both give 507.
   */
  public long calcCheckSum()
  {
    return width + height;
  }


  /**
   * Best whole-copy count of font over both placements: 210 x 297 with 100 x 140 gives 2*2 = 4
   * unrotated against 2*1 = 2 rotated, so 4. A font side of 0 throws ArithmeticException.
   */
  public int calcFaktor(MsFormat font)
  {
    return(Math.max(((width / font.getWidth()) * (height / font.getHeight())), ((height / font.getWidth()) * (width / font.getHeight()))));
  }

  /**
   * Returns the unrotated count as x and the rotated count as y, instead of only the larger one as
   * calcFaktor does.
   */
  public MsPoint calcFaktoren(MsFormat font)
  {
    int xs, xd, ys;
    xs = (width / font.getWidth()) * (height / font.getHeight());
    xd = (height / font.getWidth()) * (width / font.getHeight());
    ys = xd;
    // wenn sich für Quadrate hier verwandte Reihenfolgen ergeben fällt durch sortieren Breit/Hoch Reihenfolge auf
    MsPoint p = new MsPoint(xs, ys);
    return(p);
  }

  public int calcFläche()
  {
    return(width * height);
  }

  public static MsFormat calcFormat(MsFormat f, int x, int y) 
  {
    return new MsFormat(f.getWidth() * x, f.getHeight() * y);
  }

  public MsFormat copy() 
  {
    return(new MsFormat(this));
  }
  
  public MsFormat createCopy()
  {
    return(new MsFormat(this));
  }

  /**
   * Stores the given numbers unchanged; no unit conversion is applied.
   */
  public static MsFormat createFromMillimeter(int width, int height)
  {
    MsFormat format = new MsFormat();
    format.setWidthAsInt(width);
    format.setHeightAsInt(height);
    return format;
  }

  /**
   * Integer division in place; if either divisor is 0 or negative, nothing changes, which also
   * avoids a division by zero.
   */
  public void div(int width, int height)
  {
    if ((width > 0) && (height > 0))
    {
      this.width /= width;
      this.height /= height;
    }
  }

  /** Da das Format als Integer intern verarbeitet wird, darf das Format nicht falsche Positionen aufweisen.
  Das bedeutet,Hundertstelmeter sind nicht erlaubt. Da diese Funktion trotzdem Format zum Teilen nutzen will
  wäre es sinnvoll Brüche zuzulassen. */
  public void div(MsFormat format)
  {
    div(format.getWidth(), format.getHeight());
  }

  /**
   * Per-axis integer quotient returned as a point; unlike the instance div, a zero side in format2
   * throws ArithmeticException.
   */
  public static MsPoint div(MsFormat format1, MsFormat format2)
  {
    return(new MsPoint(format1.getWidthAsInt() / format2.getWidthAsInt(),  format1.getHeightAsInt() / format2.getHeightAsInt()));
  }

  /**
   * Divides a copy, so format itself stays unchanged.
   */
  public static MsFormat div(MsFormat format, MsPoint p)
  {
    MsFormat result = new MsFormat(format);
    result.div(p);
    return result;
  }

  public void div(MsPoint p)
  {
    div(p.getX(), p.getY());
  }

  /**
  Verwendet nur Ursprungswerte
  */
  public boolean equals(Object o)
  {
    // Orientation matters: 210 x 297 does not equal 297 x 210.
    if (!(o instanceof MsFormat))
      return false;
    if ((this.height == ((MsFormat)o).getHeight()) && (this.width == ((MsFormat)o).getWidth()))
      return true;
    else
      return false;
  }

  /**
   * dpi times the raw area.
   */
  int fläche(int dpi)
  {
    return dpi * width * height;
  }


  /**
   * Tests every grid from 1 x 1 up to maxAnordnung. Unrotated and rotated placements are checked
   * separately with strict >, so the same (x, y) can be added twice, once per orientation flag.
   */
  public MsAnordnungen getAlleAnordnungen(MsFormat font)
  {
    MsAnordnungen r = new MsAnordnungen();
    // Es werden nur nötige Faktoren berechnet, wobei alle Rasterdarstellungen der Teilbilder angenommen werden!
    MsPoint max = maxAnordnung(font);
    for (int x = 1; x <= max.getX() ; x++)
      for (int y = 1; y <= max.getY() ; y++)
      {
        if (testAnordnungUnverändert(font, x, y))
          r.add(new MsAnordnung(x, y, false));
        if (testAnordnungGedreht(font, x, y))
          r.add(new MsAnordnung(x, y, true));
      }
    return r;
  }

  /**
   * Uses testAnordnung, which allows >= and either orientation, and adds each fitting grid once,
   * always flagged true.
   */
  public MsAnordnungen getAlleAnordnungenOhneOrientierung(MsFormat font)
  {
    MsAnordnungen r = new MsAnordnungen();
    // Es werden nur nötige Faktoren berechnet, wobei alle Rasterdarstellungen der Teilbilder angenommen werden!

    MsPoint max = maxAnordnung(font);

    for (int x = 1; x <= max.getX() ; x++)
      for (int y = 1; y <= max.getY() ; y++)
      {
        if (testAnordnung(font, x, y))
          r.add(new MsAnordnung(x, y, true));
      }
    return r;
  }

  /** Format in Standardmillimeter, die noch mit 10 multipliziert werden 
  Leistet sich mehr Toleranz.
  */
  public static MsFormat getFormatFromMM(String s)
  {
    // Unlike fillFrom, this reads integers directly and neither strips a '-' prefix nor maps '*'
    // to 'x'. Blank text or text without an 'x' gives 0 x 0, and "103x145" gives 103 x 145,
    // printed as "10,3 x 14,5".
    if (s.trim().equals(""))
      return new MsFormat();
    int width = 0;
    int height = 0;

      // A NumberFormatException while parsing prints the input and yields 0 x 0.
      try
      {
        int x = s.indexOf('x');
        String szWidth,szHeight;
        if (x == -1)
        {
          width = 0;
          height = 0;
        }
        else
        {
          szWidth = s.substring(0,x);
          szHeight = s.substring(x + 1 ,s.length());

          width = new MsInteger(szWidth.trim()).get();
          height = new MsInteger(szHeight.trim()).get();
        }
      }
      catch(NumberFormatException nfe)
      {
        MsSystem.printError("MsFormat error: " + s);
        width = 0;
        height = 0; 
      }

    return (new MsFormat(width, height));
  }

  public int getHeight()
  {
    return height;
  }

  public int getHeightAsInt()
  {
    return height;
  }

  public String getSqlTyp()
  {
    return("format");
  }

  /**
   * Creates an empty registry on the first call; the A5 and A4 defaults are added only by
   * initStandardFormateWithDefaults.
   */
  public static MsStandardFormate getStandardFormate()
  {
    if (standardFormate == null)
      initStandardFormate();

    return standardFormate;
  }    

  public int getWidth()
  {
    return width;
  }

  public int getWidthAsInt()
  {
    return width;
  }

  /** Nutzt nur Ursprünge. 
  */
  public boolean greaterOrEqual(MsFormat f)
  {
    // Compares both sides in the same orientation, so 297 x 210 is not >= 210 x 297.
    if ((width >= f.getWidth()) && (height >= f.getHeight()))
      return true;
    else
      return false;
  }

  /**
   * Splits tenths off with a comma: 297 becomes "29,7".
   */
  public String heightAsString()
  {
    return "" + (height / 10) + "," + (height % 10);
  }

  public String heightAsStringAmerican()
  {
    return "" + (height / 10) + "." + (height % 10);
  }

  public static void initStandardFormate()
  {
    standardFormate = new MsStandardFormate();
  }

  /**
   * Replaces any existing registry, which drops formats added earlier, before adding A5 and A4.
   */
  public static void initStandardFormateWithDefaults()
  {
    initStandardFormate();  
    addStandardFormat(new MsFormat(148,210), "A5");
    addStandardFormat(new MsFormat(210,297), "A4");
  }

  /**
   * 0 x 5 counts as neither empty here nor nonzero for isNotZero.
   */
  public boolean isEmpty()
  {
    if ((height == 0) && (width == 0))
      return true;
    else
      return false;
  }

  public boolean isNotZero()
  {
    if ((height != 0) && (width != 0))
      return true;
    else
      return false;
  }    

  /** Nutzt nur Ursprünge. 
  */
  public boolean lowerOrEqual(MsFormat f)
  {
    if ((width <= f.getWidth()) && (height <= f.getHeight()))
      return true;
    else
      return false;
  }

  /**
   * Demonstration: "A4 - 21,0 x 29,7" parses once the '-' prefix is stripped, while "A4 -" leaves
   * only blank text, so m stays 0 x 0.
   */
  public static void main (String [] arg)
  {
    MsFormat mf = new MsFormat("A4 - 21,0 x 29,7");
    MsSystem.println(mf.toString());

    MsSystem.println("mul: " + MsFormat.mul(mf, 1, 1));
    MsSystem.println("maxAnondnung: " + mf.maxAnordnung(new MsFormat("10 x 14")));
    MsSystem.println("Goldener  Schnitt: " + (new MsFormat("42x14,0").calcAnordnungFürGoldenenSchnitt(4)));
    MsSystem.println("Goldener  Schnitt: " + (new MsFormat("21x29,7").calcAnordnungFürGoldenenSchnitt(2)));
    MsSystem.println("Abweichung: " + (new MsFormat("21x29,7").calcAbweichung(new MsFormat("23x32,7"))));
    MsSystem.println("Abweichung: " + (new MsFormat("21x29,7").calcAbweichung(new MsFormat("19x23,7"))));
    MsSystem.println("Abweichung: " + (new MsFormat("21x29,7").calcAbweichung(new MsFormat("19x32,7"))));
    MsSystem.println("Abweichung: " + (new MsFormat("21x29,7").calcAbweichung(new MsFormat("29x23,7"))));

    MsSystem.println("Format in mm: " + getFormatFromMM("103x145"));

    MsFormat m = new MsFormat("A4 -");

    MsSystem.println("??:: " + m.toString());

    MsSystem.println("QueryRoughlyDin: " + new MsFormat(110,210).queryRoughlyDin());
  }

  /**
   * On a tie, af is returned. For formats where neither contains the other, e.g. af 100 x 300 and
   * bf 200 x 200, the result is bf, while min returns af for the same pair.
   */
  public static MsFormat max(MsFormat af, MsFormat bf)
  {
    if (af.greaterOrEqualWithoutOrientation(bf))
      return af;
    else
      return bf;
  }

  /**
   * Upper bound per axis over both orientations; the getAlleAnordnungen methods use it as their
   * loop limits.
   */
  public MsPoint maxAnordnung(MsFormat font)
  {
      MsPoint p = new MsPoint(
        Math.max((width / font.getWidth()), (width / font.getHeight())),
        Math.max((height / font.getWidth()), (height / font.getHeight())));
      return p;
  }


  public void mul(int width, int height)
  {
      this.width *= width;
      this.height *= height;
  }

  public void mul(MsAnordnung a)
  {
    mul(a.getX().get(), a.getY().get());
  }

  /**
   * A null font gives 0 x 0 instead of an exception.
   */
  public static MsFormat mul(MsFormat font, int width, int height)
  {
    if (font == null)
      return new MsFormat();
    return createFromMillimeter(font.getWidthAsInt() * width, font.getHeightAsInt() * height);
  }

  public void mul(MsInteger x, MsInteger y)
  {
      width *= x.get();
      height *= y.get();
  }

  /**
   * Changes and returns this; an empty format is returned unchanged before any grid is searched.
   */
  public MsFormat mulToGoldenenSchnitt(final int schritte)
  {
    if (this.isEmpty())
      return this;
    MsPoint goldeneAnordnung = calcAnordnungFürGoldenenSchnitt(schritte);
    width *= goldeneAnordnung.getX();
    height *= goldeneAnordnung.getY();
    return this;
  }

  /**
   * Returns a new object and leaves this unchanged.
   */
  public MsFormat rotate()
  {
    return new MsFormat(getHeight(), getWidth());
  }

  public static MsFormat rotate(MsFormat format)
  {
    return new MsFormat(format.getHeight(), format.getWidth());
  }

  public void setHeight(int height)
  {
    this.height = height;
  }

  public void setHeightAsInt(int h)
  {
    this.height = h;
  }

  public void setWidth(int width)
  {
    this.width = width;
  }

  public void setWidthAsInt(int w)
  {
    this.width = w;
  }

  /**
  Nutzt nur Ursprungswerte
  */
  public boolean testAnordnung(MsFormat af, int x, int y)
  {
    // True if the x-by-y grid fits with >= in either orientation of af.
    if (
      ((width >= (x * af.getWidth())) && (height >= (y * af.getHeight())))
      ||
      ((width >= (x * af.getHeight())) && (height >= (y * af.getWidth())))
      )
      return true;
    return false;
  }

  /**
  Testet auf eine Anordnung bei senkrecht gedrehtem Bild
  */
  public boolean testAnordnungGedreht(MsFormat f, int x, int y)
  {
    // Rotated placement: f's height runs along this width. The test is strict >, so an exact fit
    // does not count.
    if ((width > (x * f.getHeight())) && (height > (y * f.getWidth())))
      return true;
    else
      return false;
  }

  /**
  Testet auf eine Anordnung bei unveränderter Lage des Bildes
  */
  public boolean testAnordnungUnverändert(MsFormat f, int x, int y)
  {
    if ((width > (x * f.getWidth())) && (height > (y * f.getHeight())))
      return true;
    else
      return false;
  }

  /** Alle Werte werden als Zehntel mit Komma ausgegeben
  */
  public String toString()
  {
    // 210 x 297 gives "21,0 x 29,7".
    return widthAsString() + " x " + heightAsString();
  }

  public String toStringIfZero()
  {
    // Only width is checked, so 0 x 5 gives "".
    if (width == 0) return "";

    return widthAsString() + " x " + heightAsString();
  }

  public String widthAsString()
  {
    return "" + (width / 10) + "," + (width % 10);
  }

  public String widthAsStringAmerican()
  {
    return "" + (width / 10) + "." + (width % 10);
  }


  /** Nutzt nur Ursprünge. 
  */
  public boolean greater(MsFormat f)
  {
    // True when this is strictly larger on both sides, in the same or the swapped orientation.
    if (
        ((width > f.getWidth()) && (height > f.getHeight()))
      )
      return true;
    else
    if (
        ((height > f.getWidth()) && (width > f.getHeight()))
      )
      return true;
    else
      return false;
  }  

  /** Nutzt nur Ursprünge. 
  */
  public boolean greaterOrEqualWithoutOrientation(MsFormat f)
  {
    if (
        ((width >= f.getWidth()) && (height >= f.getHeight()))
      )
      return true;
    else
    if (
        ((height >= f.getWidth()) && (width >= f.getHeight()))
      )
      return true;
    else
      return false;    
  }

  public boolean queryRoughlyDin()
  {
    // Accepts a truncated height*100/width strictly between 120 and 162 (taller than wide) or
    // between 62 and 78 (wider than tall). 210 x 297 gives 141 and 297 x 210 gives 70, both true,
    // while 110 x 210 gives 190 and false. A width of 0 throws ArithmeticException.
    int verhältnis = height * 100 / width ;
    if ((verhältnis > 120) && (verhältnis < 162))
      return true;
    if ((verhältnis > 62) && (verhältnis < 78))
      return true;
    return false;
  }

  /**
  Liest ein Format aus dem String ein. Mehrfache Angaben bleiben unberücksichtigt.
  demnach wird von links vorgegangen. Ein * wird wie x behandelt.

  Einheiteneingaben sind hier nicht erlaubt (s. MsFormaText).
  */
  public void fillFrom(String s) 
  {
    // Null or blank input leaves the current values untouched.
    if ((s == null) || (s.trim().equals(""))) return;
    String replaced = s.replace('*', 'x');

    // Drops everything up to and including the first '-', so a leading name such as "A4 -" is
    // ignored.
    int l = replaced.indexOf('-');
    if (l >= 0)
    {
      replaced = replaced.substring(Math.min(replaced.length(), l + 1), replaced.length()); // Die Leerzeichen zwischen den a und x nicht wegnehmen!
    }
    if (replaced.trim().equals("")) return;
    try
    {
      // Splits at the first 'x'; text without one resets the format to 0 x 0, and a second 'x'
      // ends up in the height text.
      int x = replaced.indexOf('x');
      String szWidth,szHeight;
      if (x == -1)
      {
        width = 0;
        height = 0;
      }
      else
      {
        szWidth = replaced.substring(0,x);
        szHeight = replaced.substring(x + 1 ,replaced.length());

        // Both sides go through MsFixedDecimal with 1 passed to longValueSigned and are then cut
        // to int.
        this.width =(int)(new MsFixedDecimal(szWidth.trim())).longValueSigned(1);
        this.height = (int)(new MsFixedDecimal(szHeight.trim())).longValueSigned(1);

      }
    }
    catch(NumberFormatException nfe)
    {
      MsSystem.printError("MsFormat error: " + replaced);
      width = 0;
      height = 0; 
    }
  }

  /**
  Liest ein Format OHNE Komma aus dem String ein. Mehrfache Angaben bleiben unberücksichtigt.
  demnach wird von links vorgegangen.

  Einheiteneingaben sind hier nicht erlaubt (s. MsFormaText).
  */
  public void fillWithoutKommaFrom(String s) 
  {
    // Removes all commas first, so "21,0 x 29,7" is read as 210 x 297; '*' is not mapped here, so
    // callers replace it themselves.
    String replaced = removeKommas(s);

    int l = replaced.indexOf('-');
    if (l >= 0)  replaced = replaced.substring(Math.min(replaced.length(), l + 1), replaced.length()); // Die Leerzeichen zwischen den a und x nicht wegnehmen!

    if (replaced.trim().equals("")) return;

    try
    {
      int x = replaced.indexOf('x');
      String szWidth,szHeight;
      if (x == -1)
      {
        width = 0;
        height = 0;
      }
      else
      {
        szWidth = replaced.substring(0,x);
        szHeight = replaced.substring(x + 1, replaced.length());

        this.width = new MsInteger(szWidth.trim()).get();
        this.height = new MsInteger(szHeight.trim()).get();
      }
    }
    catch(NumberFormatException nfe)
    {
      MsSystem.printError("MsFormat error: " + replaced);
      width = 0;
      height = 0; 
    }
  }  


   
  // Siehe auch MsFormaField. Bei anderer Änderung Bereich überprüfen!
  public static MsFormat getFormatWithoutKomma(String s)
  {
    MsFormat f = new MsFormat();
    f.fillWithoutKommaFrom(s);
    return f;
  }

  /**
   * Returns the form with width >= height; a square is copied.
   */
  public MsFormat getNormalized()
  {
    if (width < height)
      return rotate();
    else
      return copy();
  }

  /** Nutzt nur Ursprünge. 
  */
  public boolean lowerOrEqualWithoutOrientation(MsFormat f)
  {
    // True when f contains this in either orientation.
    if (
        ((width <= f.getWidth()) && (height <= f.getHeight()))
      )
      return true;
    else
    if (
        ((height <= f.getWidth()) && (width <= f.getHeight()))
      )
      return true;
    else
      return false;
  }

  /** Alle Werte werden als rohe Integer ausgegeben (ohne Komma) 
  */
  public String toStringWithoutKommaIfZero()
  {
    if (width == 0) return "";

    // Writes raw integers: 210 x 297 gives "210 x 297".
    return "" + width + " x " + height;
  }  


  public int compareTo(Object o)
  {
    // Any argument that is not an MsFormat sorts as -1.
    if (o instanceof MsFormat)
    {
      return compareTo((MsFormat)o);
    }
    else
      return -1;
  }

  public int compareTo(MsFormat f)
  {
    // Orders by width alone, so 210 x 297 and 210 x 148 compare as 0 even though equals returns
    // false for them.
    return new Integer(width).compareTo(new Integer(f.getWidth()));
  }
  
  /** Nutzt nur Ursprünge. 
  Ohne Beachtung einer Dreh/Orientierung
  */
  public boolean greaterWithoutOrientation(MsFormat f)
  {
    if (
        ((width > f.getWidth()) && (height > f.getHeight()))
      )
      return true;
    else
    if (
        ((height > f.getWidth()) && (width > f.getHeight()))
      )
      return true;
    else
      return false;
  }
  
  public static MsFormat mul(MsFormat k, MsAnordnung a)
  {
    // Rotates first when the grid is senkrecht, then multiplies: k 100 x 140 with a senkrecht 2 x
    // 3 grid becomes 140 x 100 and then 280 x 300.
    MsFormat er = k.copy();
    if (a.isSenkrecht())
    {
      er = k.rotate();
    }
    er.mul(a);
    return er;
  }
  /***************************************************************************
  Methode zum Test. Die Differenz ist die übrig gebliebene Restfläche auf
  dem Referenzformat (this). Auf diesem wird nach Teilen "*k" von "format" gesucht
  und dieser Rest zurückgeliefert.
  ***************************************************************************/
  public int calcDifferenceTo(MsFormat format)
  {
    // Example: 210 x 297 with 100 x 140 gives k = 4 and 62370 - 4 * 14000 = 6370; a result of -1
    // means that not even one copy fits.
    int k = this.calcFaktor(format);
    if (k == 0) return -1;

    return calcFläche() - k * format.calcFläche();
  }  

  void newMethod()
  {
  }
  
  /**
   * Keeps every character except ','.
   */
  public static String removeKommas(String s)
  {
    StringBuffer sb = new StringBuffer();
    
    for (int i = 0; i < s.length(); i++)
    {
      if (s.charAt(i) != ',')
        sb.append(s.charAt(i));
    }
    return sb.toString();
  }

  public MsFormat getAsHeightGreaterWidth()
  {
    // A square is rotated, which gives a new object with the same values.
    if (height > width) 
    {
      return copy();
    }
    return rotate();
  }


  public MsFormat getAsWidthGreaterHeight()
  {
    if (width > height) 
    {
      return copy();
    }
    return rotate();
  }
  
  /** Wenn man das Format vergrößern muß
  */
  public boolean greaterOneSide(MsFormat f)
  {
    // True when at least one side of this exceeds f in the same orientation.
    if ((width <= f.getWidth()) && (height <= f.getHeight()))
      return false;
    else
      return true;
  }

  /** Nutzt nur Ursprünge. 
  */
  public static MsFormat min(MsFormat af, MsFormat bf)
  {
    if (af.greaterOrEqualWithoutOrientation(bf))
      return bf;
    else
      return af;
  }    
}
