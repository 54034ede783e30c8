/*
 * A note tied to a referenced object: it holds title, text, author name and id, a creation date
 * and a display flag, and passes them to and from the note dialogs as ParameterHashtables.
 * getTheDataFor fills the dialog for a new or an existing note. storeTheDataFor writes the dialog
 * back either into this note or into a new note created in the parent's note list, then commits.
 * Constructors that take a parent or a reference id register the note with the database and stamp
 * today's date. The parent is queried through the database each time getTheParentForNotiz runs,
 * before it is cast to MsKomponentenObject.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class Notiz extends MsObject
{
    /**
     * Id of the object this note belongs to; notes are looked up by it through getNotizenFor.
     */
    protected ObjectId bezugsObjektId;
    protected MsString bezugsObjektBezeichnung;
    protected MsString titel;
    protected MsString text;
    protected MsString autor;
    protected ObjectId autorId;
    protected MsDate erstelltAm;
    /**
     * Display flag. In the edit dialog it appears under the key queryVerbergen, see
     * getTheDataForNotizBearbeiten.
     */
    protected MsBoolean queryAnzeigen;

    /**
     * Gives every field an empty value and sets queryAnzeigen to true, so the getters work on a
     * note that was never filled; id starts at 0.
     */
    public Notiz()
    {
        super(false);
        id = 0;
        autor = new MsString();
        autorId = new ObjectId();
        bezugsObjektBezeichnung = new MsString();
        bezugsObjektId = new ObjectId();
        erstelltAm = new MsDate();
        queryAnzeigen = new MsBoolean(true);
        text = new MsString();
        titel = new MsString();
    }

    /**
     * Unlike the int variant, this one also calls noParent().
     */
    public Notiz(Integer objectId)
    {
        this();
        setId(objectId);
        noParent();
    }

    public Notiz(int objectId)
    {
        this();
        setId(objectId);

    }

    /**
     * Only the superclass is initialised, so every field of this class stays null; getErstelltAm,
     * setText and setTitel guard against that.
     */
    public Notiz(boolean z)
    {
        super(z);
    }

    /**
     * Lists the same five fields as ivars, in the same order; reference id, reference label and
     * creation date are not listed.
     */
    public MsChilds childs()
    {
        MsChilds childList = super.childs();
        childList.add("Titel", titel);
        childList.add("Text", text);
        childList.add("Autor", autor);
        childList.add("AutorId", autorId);
        childList.add("QueryAnzeigen", queryAnzeigen);
        return childList;
    }

    /**
     * The note is added to the database before its fields are set. bezugsObjektId comes from
     * getBezugsObjectForNotiz, which at this point searches with the empty ObjectId left by the
     * default constructor.
     */
    public Notiz(MsObject parent)
    {
        this();
        this.parent = parent;
        MsSystem.getDatabase().addObject(this);
        setQueryAnzeigen(new MsBoolean(true));
        setErstelltAm(new MsDate("today"));
        bezugsObjektId = getBezugsObjectForNotiz();
        bezugsObjektBezeichnung = new MsString();
        autor = new MsString();
        autorId = new ObjectId();
        titel = new MsString();
        text = new MsString();
    }

    /**
     * Same steps as the parent-only constructor, except that the reference id is given and the
     * title starts as "Neue Notiz".
     */
    public Notiz(MsObject parent, ObjectId bezugsId)
    {
        this();
        this.parent = parent;
        MsSystem.getDatabase().addObject(this);
        setQueryAnzeigen(new MsBoolean(true));
        setErstelltAm(new MsDate("today"));
        setBezugsObjektId(bezugsId);
        bezugsObjektBezeichnung = new MsString();
        autor = new MsString();
        autorId = new ObjectId();
        titel = new MsString("Neue Notiz");
        text = new MsString();
    }

    /**
     * The reference id is read from the key bezugsObjectId of the given table.
     */
    public Notiz(MsObject parent, ParameterHashtable data)
    {
        this();
        this.parent = parent;
        MsSystem.getDatabase().addObject(this);
        setQueryAnzeigen(new MsBoolean(true));
        setErstelltAm(new MsDate("today"));
        setBezugsObjektId(data.getObjectId("bezugsObjectId"));
        bezugsObjektBezeichnung = new MsString();
        autor = new MsString();
        autorId = new ObjectId();
        titel = new MsString();
        text = new MsString();
    }

    /**
     * Takes no explicit parent; parent is set from getTheParentForNotiz before the note is
     * registered with the database.
     */
    public Notiz(ObjectId bezugsId)
    {
        this();
        parent = getTheParentForNotiz();
        MsSystem.getDatabase().addObject(this);
        setQueryAnzeigen(new MsBoolean(true));
        setErstelltAm(new MsDate("today"));
        setBezugsObjektId(bezugsId);
        bezugsObjektBezeichnung = new MsString();
        autor = new MsString();
        autorId = new ObjectId();
        titel = new MsString();
        text = new MsString();
    }

    /**
     * Adds a new note built for theParent to the notes of this note's parent. It returns that
     * list's last entry, taken to be the note just added.
     */
    public Notiz createNeueNotiz(MsKomponentenObject theParent)
    {
        getTheParentForNotiz().getNotizen().add(new Notiz(theParent));
        getTheParentForNotiz().getNotizen();
        return getTheParentForNotiz().getNotizen().last();
    }

    /**
     * Only the view name NotizenBearbeitenFrame removes this note from the database; any other
     * name deletes nothing. In both cases the result comes from getTheDataFor with the same name.
     */
    public ParameterHashtable deleteObject(String theView, ObjectId objIdToDelete)
    {
        if (theView.equalsIgnoreCase("NotizenBearbeitenFrame"))
        {
            getNotizen().removeFromDatabase(this);
        }
        return getTheDataFor(theView);
    }

    public MsString getAutor()
    {
        return autor;
    }

    public ObjectId getAutorId()
    {
        return autorId;
    }

    /**
     * An author equal to the empty string gives "", anything else the stored string.
     */
    public String getAutorAsString()
    {
        if (getAutor().equals(""))
        {
            return "";
        }
        else
        {
            return getAutor().get();
        }
    }

    public MsString getBezugsObjektBezeichnung()
    {
        return bezugsObjektBezeichnung;
    }

    /**
     * Example: if the parent has no notes at all, the result is an empty ObjectId. Otherwise the
     * notes for the current reference id are fetched, and the first one's reference id is
     * returned, or an empty ObjectId when none match.
     */
    public ObjectId getBezugsObjectForNotiz()
    {
        Notizen notizen;
        MsKomponentenObject parent = getTheParentForNotiz();
        parent.getAlleNotizen();
        if ((parent.getAlleNotizen().isEmpty() == false))
        {
            notizen = MsSystem.getDatabase().getNotizenFor(this.getBezugsObjektId());
            if (notizen.isEmpty() == false)
            {
                return notizen.first().getBezugsObjektId();
            }
            else
            {
                return new ObjectId();
            }
        }
        else
        {
            return new ObjectId();
        }
    }

    public ObjectId getBezugsObjektId()
    {
        return bezugsObjektId;
    }

    public String getBezugsObjektBezeichnungAsString()
    {
        if (getBezugsObjektBezeichnung().equals(""))
        {
            return "";
        }
        else
        {
            return getBezugsObjektBezeichnung().get();
        }
    }

    /**
     * Sets today's date when the field is null, as after the boolean constructor; later calls
     * return that same object.
     */
    public MsDate getErstelltAm()
    {
        if (erstelltAm == null)
        {
            erstelltAm = new MsDate("today");
        }
        return erstelltAm;
    }

    public MsBoolean getQueryAnzeigen()
    {
        return queryAnzeigen;
    }

    public MsString getText()
    {
        return text;
    }

    /**
     * The view name is not consulted; all five values are strings, with the date in its toString
     * form.
     */
    public ParameterHashtable getThePageDataFor(String theViewName)
    {
        ParameterHashtable page = new ParameterHashtable(new String[] { "String", "bezugsObjekt", "String", "titel",
                "String", "autor", "String", "datum", "String", "notizText" });
        page.putString("bezugsObjekt", this.getBezugsObjektBezeichnungAsString());
        page.putString("titel", this.getTitelAsString());
        page.putString("autor", this.getAutorAsString());
        page.putString("datum", this.getErstelltAm().toString());
        page.putString("notizText", this.getTextAsString());
        return page;
    }

    /**
     * View names are compared ignoring case. An unknown name is reported through printError and
     * yields an empty table.
     */
    public ParameterHashtable getTheDataFor(String theViewName)
    {
        if (theViewName.equalsIgnoreCase("NotizNeueFrame"))
        {
            return getTheDataForNeueNotiz();
        }
        if (theViewName.equalsIgnoreCase("NotizBearbeitenFrame"))
        {
            return getTheDataForNotizBearbeiten();
        }
        else
        {
            MsSystem.printError(this.getShortClassname() + " getTheDataFor: Unknown Dialog :"
                    + theViewName);
        }
        return new ParameterHashtable();
    }

    /**
     * Defaults for a blank new-note form: queryVerbergen true, queryVerbergen1 false, and an empty
     * title and text.
     */
    public ParameterHashtable getTheDataForNeueNotiz()
    {
        ParameterHashtable neueNotiz;
        neueNotiz = new ParameterHashtable(new String[] { "Boolean", "queryVerbergen", "Boolean",
                "queryVerbergen1", "String", "titel", "String", "notizText" });
        getTheParentForNotiz().getAlleNotizen();
        MsSystem.getDatabase().getNotizenFor(getBezugsObjektId());
        neueNotiz.putBoolean("queryVerbergen", new MsBoolean(true));
        neueNotiz.putBoolean("queryVerbergen1", new MsBoolean(false));
        neueNotiz.putString("titel", new MsString());
        neueNotiz.putString("notizText", new MsString());
        return neueNotiz;
    }

    /**
     * Exactly one flag is set to true: queryVerbergen when queryAnzeigen is true, otherwise
     * queryVerbergen1; the other is left unset. storeTheDataForNotizBearbeiten reads only
     * queryVerbergen, so a note with queryAnzeigen true comes back with queryAnzeigen true.
     */
    public ParameterHashtable getTheDataForNotizBearbeiten()
    {
        ParameterHashtable neueNotiz;
        neueNotiz = new ParameterHashtable(new String[] { "Boolean", "queryVerbergen", "Boolean",
                "queryVerbergen1", "String", "titel", "String", "notizText" });

        if (this.getQueryAnzeigen().get())
        {
            neueNotiz.putBoolean("queryVerbergen", true);
        }
        else
        {
            neueNotiz.putBoolean("queryVerbergen1", true);

        }
        neueNotiz.putString("titel", this.getTitel());
        neueNotiz.putString("notizText", this.getText());
        return neueNotiz;
    }

    /**
     * queryLoadObject runs on the parent before it is returned. A parent that is not an
     * MsKomponentenObject makes the cast throw ClassCastException.
     */
    public MsKomponentenObject getTheParentForNotiz()
    {
        MsSystem.getDatabase().queryLoadObject(parent());

        return ((MsKomponentenObject) parent());
    }

    public MsString getTitel()
    {
        return titel;
    }

    public String getTitelAsString()
    {
        if (getTitel().equals(""))
        {
            return "";
        }
        else
        {
            return getTitel().get();
        }
    }

    public String getTextAsString()
    {
        if (getText().equals(""))
        {
            return "";
        }
        else
        {
            return getText().get();
        }
    }

    /**
     * Registers the same five fields as childs, each under its full class name.
     */
    public MsIvars ivars()
    {
        MsIvars varList = super.ivars();
        varList.add("beltavia.system.MsString", "titel");
        varList.add("beltavia.system.MsString", "text");
        varList.add("beltavia.system.MsString", "autor");
        varList.add("beltavia.system.ObjectId", "autorId");
        varList.add("beltavia.system.MsBoolean", "queryAnzeigen");
        return varList;
    }

    /**
     * True unless the text equals the empty string.
     */
    public boolean hasText()
    {
        if (getText().equals(""))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public boolean hasTitel()
    {
        if (getTitel().equals(""))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public void setAutor(MsString autorIn)
    {
        autor = autorIn;
    }

    public void setAutorId(ObjectId autorIn)
    {
        autorId = autorIn;
    }

    public void setBezugsObjektBezeichnung(String bezugsObjektBezeichnungIn)
    {
        bezugsObjektBezeichnung = new MsString(bezugsObjektBezeichnungIn);
    }

    public void setBezugsObjektBezeichnung(MsString bezugsObjektBezeichnungIn)
    {
        bezugsObjektBezeichnung = bezugsObjektBezeichnungIn;
    }

    public void setBezugsObjektId(ObjectId bezugsObjektIdIn)
    {
        bezugsObjektId = bezugsObjektIdIn;
    }

    public void setErstelltAm(MsDate erstelltAm)
    {
        this.erstelltAm = erstelltAm;
    }

    public void setQueryAnzeigen(MsBoolean anzeigen)
    {
        queryAnzeigen = anzeigen;
    }

    public void setText(MsString textIn)
    {
        text = textIn;
    }

    /**
     * When text is null a holder is created first, then the value is set into it, so an existing
     * MsString is updated rather than replaced.
     */
    public void setText(String textIn)
    {
        if (text == null)
        {
            text = new MsString();
        }
        text.set(textIn);
    }

    public void setTitel(MsString titelIn)
    {
        titel = titelIn;
    }

    public void setTitel(String titelIn)
    {
        if (titel == null)
        {
            titel = new MsString();
        }
        titel.set(titelIn);
    }

    public void show()
    {
        MsSystem.println(getBezugsObjektBezeichnung().get());
        MsSystem.println(getTitel().get());
        MsSystem.println(getText().get());
    }

    /**
     * For NotizNeueFrame, the reference id is taken from the first note in the full note list that
     * matches this note's reference id, so at least one such note must exist or get(0) fails. A
     * new note is then created in the parent's list, added to the full list and filled from the
     * dialog, which commits it. NotizBearbeitenFrame edits this note in place. Names are matched
     * ignoring case.
     */
    public void storeTheDataFor(String theViewName, ParameterHashtable data)
    {
        if (theViewName.equalsIgnoreCase("NotizNeueFrame"))
        {
            ObjectId bezugsObjektId = this.getAlleNotizen().getNotizenFor(this.getBezugsObjektId())
                    .get(0).getBezugsObjektId();
            Notiz neueNotiz = this.getTheParentForNotiz().getNotizen().createNeueNotiz(
                    this.getTheParentForNotiz(), bezugsObjektId);
            getAlleNotizen().add(neueNotiz);
            neueNotiz.storeTheDataForNotizBearbeiten(data);
        }
        if (theViewName.equalsIgnoreCase("NotizBearbeitenFrame"))
        {
            storeTheDataForNotizBearbeiten(data);
        }
    }

    /**
     * A true queryVerbergen sets queryAnzeigen to true, anything else sets it to false. Title,
     * text and author name are read as strings, and the author id from the NamedObjectId under
     * autorId.
     */
    public void storeTheDataForNotizBearbeiten(ParameterHashtable data)
    {
        if (data.getBoolean("queryVerbergen").get())
        {
            setQueryAnzeigen(new MsBoolean(true));
        }
        else
        {
            setQueryAnzeigen(new MsBoolean(false));
        }
        setTitel(data.getString("titel"));
        setText(data.getString("notizText"));
        setAutor(data.getString("autorName"));
        setAutorId(data.getNamedObjectId("autorId").getObjectId());
        // written at once: the notes of an object are read back from the table
        updateAndCommit();
    }

    /**
     * Joins author, creation date and title with "|". For example, an empty author, a date d and
     * the title "Neue Notiz" give "|d|Neue Notiz". The field is used directly rather than
     * getErstelltAm, so no default date is filled in here.
     */
    public String tableName()
    {
        return (getAutorAsString() + "|" + erstelltAm + "|" + getTitelAsString());
    }

    /**
     * The argument must be a Notiz, or the cast throws. Each of the eight fields is set from
     * createCopy of the source's value; reading the date through getErstelltAm first gives an
     * unset source date today's value.
     */
    public void copyFrom(MsObject obj)
    {
        Notiz from = (Notiz) obj;
        this.setBezugsObjektId(from.getBezugsObjektId().createCopy());
        this.setBezugsObjektBezeichnung(from.getBezugsObjektBezeichnung().createCopy());
        this.setTitel(from.getTitel().createCopy());
        this.setText(from.getText().createCopy());
        this.setAutor(from.getAutor().createCopy());
        this.setAutorId(from.getAutorId().createCopy());
        this.setErstelltAm(from.getErstelltAm().createCopy());
        this.setQueryAnzeigen(from.getQueryAnzeigen().createCopy());
    }
}
