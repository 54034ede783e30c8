/*
 * Collects EditorAttributes runs, one for each stretch of consecutive characters that share an
 * attribute set, in the order they are added. Each addAttributes call counts one character. It
 * extends the last run when the set is equal, and otherwise opens a new run placed right after the
 * previous one or at a given position. The text pane is held here so each run can read its own
 * text through this collection.
 */
package beltavia.system.editor;

import javax.swing.text.AttributeSet;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class AllEditorAttributes extends MsAbstractCollection
{
	protected TwnTextPane	textPane;

	public AllEditorAttributes()
	{
		super();
	}

	public AllEditorAttributes(Integer parent)
	{
		super(parent);
	}

	public AllEditorAttributes(boolean empty)
	{
		super(empty);
	}

	public AllEditorAttributes(MsObject parent)
	{
		super(parent);
	}

	public void addAttributes(AttributeSet as)
	{
		// Example: adding sets A, A, B gives run A (start 0, length 2) and then run B, which
		// starts at 0 + 2 = 2 with length 1.
		if (isEmpty() || !last().getAttributeSet().equals(as))
		{
			createAttributes(as);
		}
		last().addOneChar();
	}

	public void addAttributes(AttributeSet as, int position)
	{
		if (isEmpty() || !last().getAttributeSet().equals(as))
		{
			createAttributes(as, position);
		}
		last().addOneChar();
	}

	/*
	 * Erzeuge Attribute direkt hinter der letzten Attributmenge.
	 */

	public void createAttributes(AttributeSet as)
	{
		int start = 0;
		if (!isEmpty()) // Position ermitteln auf die neue Attributmenge
						// Zeigen soll.
		{
			start = last().getNextPos();
		}
		EditorAttributes ea = new EditorAttributes(this, as, start);
		add(ea);
	}

	/*
	 * Erzeuge Attribute ab der angegebenen Position.
	 */
	public void createAttributes(AttributeSet as, int start)
	{
		EditorAttributes ea = new EditorAttributes(this, as, start);
		add(ea);
	}

	public EditorAttributes get(int index)
	{
		return (EditorAttributes) elements.get(index);
	}

	public TwnTextPane getTextPane()
	{
		return textPane;
	}

	public EditorAttributes last()
	{
		return get(size() - 1);
	}

	public void setTextPane(TwnTextPane tp)
	{
		this.textPane = tp;
	}

}
