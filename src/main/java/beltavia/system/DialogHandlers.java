/*
 * Keeps the ordered list of open dialog handlers and tracks which one is current in nowDialog.
 * Each handler is tied to a frame and may point to a parent handler. addDialog appends a handler,
 * links it to a parent (the current dialog or a named one) and can make it current. removeDialog
 * and closeDialog drop a handler and move the current dialog to its parent. Lookups go by frame
 * name, frame object, class name, object id or internal frame. Index 0 is treated as the root
 * dialog and the last index as the newest, and the searchDialog variants and searchInternalFrame
 * return the last handler instead of null when nothing matches.
 */
package beltavia.system;

import java.awt.Component;

import beltavia.system.xmlmessages.XmlElement;

public class DialogHandlers
	extends MsAbstractCollection
	{
	/**
	 * Current handler: set by addDialog when activ is true, by setNowDialog and setActiveFrame,
	 * and replaced by the parent on removeDialog, so it can become null after removing a handler
	 * without a parent.
	 */
	protected DialogHandler nowDialog;
public DialogHandlers()
	{
	}
public DialogHandlers(final MsObject parent)
	{
	super(parent);
	}
public void addDialog(final MsFrame frame,
							 final String name) {
	addDialog(frame, name, true, null, null);
	}
public void addDialog(final MsFrame frame,
                            final String name,
                            final boolean activ) {
	addDialog(frame, name, activ, null, null);
	}
/**
 * Targets the current dialog, or the one found by searchDialog when disableFrameName is given,
 * which falls back to the last handler for an unknown name; the frame's queryDisableAll decides,
 * given excludeFrameName, whether it is disabled.
 */
public void disableLastDialog(final String excludeFrameName,
										final String disableFrameName) {
	if (isEmpty())
		return;

	DialogHandler handler;

	handler = getNowDialog();
	if (disableFrameName != null)
		handler = searchDialog(disableFrameName);

	if (handler.getFrame().queryDisableAll(excludeFrameName))
		handler.disable();
	}
/**
 * Does nothing unless some handler from index 1 upward is in the dialog hierarchy; an already set
 * current dialog is enabled as is, and only a null one is replaced by the last such handler.
 */
public void enableLastDialog()
	{
	if (isEmpty())
		return;
	if (lastNonSystemDialog() == null)
		return;

	if (nowDialog == null)
		setNowDialog(lastNonSystemDialog());
	getNowDialog().enable();
	}
/**
 * Unlike the no-argument version, a null current dialog falls back to last() even if that frame is
 * outside the dialog hierarchy.
 */
public void enableLastDialog(MsFrame frame, boolean activateTopFrame)
	{
	if (isEmpty())
		return;

	if (nowDialog == null)
		setNowDialog(last());
	getNowDialog().enable(frame, activateTopFrame);
	}
public DialogHandler get(final int index) {
	return (DialogHandler) elements.get(index);
	}
/**
 * A handler counts as active when it is a root or no handler in this list names it as parent; for
 * R with child A and A with child B, the result holds R and B.
 */
public DialogHandlers getActiveDialogs() {
	DialogHandlers erg = new DialogHandlers();

	for (int i = 0; i < size(); i++) {
		if (get(i).isRootDialog() || !hasChilds(get(i))) {
			erg.add(get(i));
			}
		}
	return erg;
	}
/**
 * Same root-or-leaf filter as getActiveDialogs, but first skips handlers whose frame title matches
 * frameToIgnore.
 */
public DialogHandlers getActiveDialogsWithout(
		final String frameToIgnore) {
	DialogHandlers erg = new DialogHandlers();

	for (int i = 0; i < size(); i++) {
		if (!get(i).getFrame().equalsTitle(frameToIgnore)) {
			if (get(i).isRootDialog() || !hasChilds(get(i))) {
				erg.add(get(i));
				}
			}
		}
	return erg;
	}
public XmlElement getInfoAsXmlElement() {
	XmlElement erg = new XmlElement("Dialoge");

	erg.addXmlElement("Gesamt", "" + size() + " Dialoge");
	for (int i = 0; i < size(); i++) {
		erg.addXmlElement("Dialog", get(i).infoString());
		}

	return erg;
	}
public DialogHandler getNowDialog() {
	return nowDialog;
	}
/**
 * Linear scan over all handlers, so callers that loop over the list and call this per handler do
 * quadratic work.
 */
public boolean hasChilds(final DialogHandler handler) {
	for (int i = 0; i < size(); i++)
		if (get(i).getParentDialog() != null)
			if (get(i).getParentDialog().equals(handler))
				return true;
	return false;
	}
public void infoOn(final ClientFrameAWT out) {
	DialogHandlers aktive;
	int i;

	out.outAlways("\nDialoge");
	for (i = 0; i < size(); i++)
		out.outAlways(get(i).infoString());

	out.outAlways("\nAktive Dialoge");
	aktive = getActiveDialogs();
	for (i = 0; i < aktive.size(); i++)
		out.outAlways(aktive.get(i).infoString());
	out.flush();
	}
/**
 * Callers check isEmpty first, since the index is size() - 1.
 */
public DialogHandler last() {
	return get(size() - 1);
	}
public DialogHandler lastOld() {
	// Das letzte Element
	return get(size() - 1);
	}
void newMethod()
{
}
public boolean queryDialogOpened(final String frameName) {
	for (int i = 0; i < size(); i++) {
		if (get(i).isFrameName(frameName))
			return true;
		}
	return false;
	}
/**
 * The current dialog becomes the removed handler's parent even when a different handler was
 * current; resetForGC runs before the handler leaves the list.
 */
public void removeDialog(final DialogHandler handler) {
	if (handler == null)
		return;

	nowDialog = handler.getParentDialog();

	handler.resetForGC();

	remove(handler);
	}
/**
 * On no match this logs and returns the newest handler rather than null; null comes back only for
 * an empty list, so setNowDialog(String) with an unknown name selects the newest handler.
 */
public DialogHandler searchDialog(final String name) {
	for (int i = 0; i < size(); i++) {
		if (get(i).isFrameName(name)) {
			return get(i);
			}
		}
	MsSystem.println("DialogHandlers searchDialog: Frame not found; " + name);

	if (isEmpty())
		return null;

	return last();
	}
/**
 * Same fallback as the name lookup: an unknown frame yields the newest handler, logged as an
 * error.
 */
public DialogHandler searchDialog(final MsFrame frame) {
	for (int i = 0; i < size(); i++) {
		if (get(i).getFrame().equals(frame)) {
			return get(i);
			}
		}
	MsSystem.printError("DialogHandlers searchDialog: Frame not found; " + frame);

	if (isEmpty())
		return null;

	return last();
	}
public void setActiveFrame(final MsFrame frame)
	{
	DialogHandler h;

	h = searchDialog(frame);
	if (h != null)
		setNowDialog(h);
	}
public void setNowDialog(final String name) {
	DialogHandler handler;

	handler = searchDialog(name);
	if (handler != null)
		nowDialog = handler;
	}
/**
 * Matches the handler's class name ignoring case and, unlike searchDialog, returns null when
 * nothing matches.
 */
public DialogHandler getDialog(String name) {
	for (int i = 0; i < size(); i++)
		if (get(i).getClassName().equalsIgnoreCase(name))
			return get(i);
	return null;
	}
/**
 * Goes through searchDialog, so an unknown name yields the parent frame of the newest handler.
 */
public MsFrame getParentDialog(String frameName) {
	DialogHandler dlgHandler;

	dlgHandler = searchDialog(frameName);
	if (dlgHandler == null || dlgHandler.getParentDialog() == null)
		return null;
	return dlgHandler.getParentDialog().getFrame();
	}
public MsFrame getParentDialog(MsFrame frame) {
	DialogHandler dlgHandler;

	dlgHandler = searchDialog(frame);
	if (dlgHandler == null || dlgHandler.getParentDialog() == null)
		return null;
	return dlgHandler.getParentDialog().getFrame();
	}
public DialogHandler getRootDialog() {
	return get(0);
	}
/**
 * Returns the first non-root handler whose frame access-logic name matches ignoring case and that
 * has no children, that is the innermost open dialog of that module.
 */
public DialogHandler searchDialogForModule(final String allgemeinesLogik_Classname) {
	for (int i = 0; i < size(); i++) {
		if (!get(i).isRootDialog())
			if (get(i).getFrame().getZugriffslogikName().equalsIgnoreCase(
					allgemeinesLogik_Classname))
				if (!hasChilds(get(i)))
					return get(i);
		}
	return null;
    }
/**
 * Falls back to last() without an isEmpty check, so the list must not be empty.
 */
public DialogHandler searchInternalFrame(final Component component) {
	for (int i = 0; i < size(); i++) {
		if (get(i).getFrame().getJInternalFrame().equals(component)) {
			return get(i);
			}
		}
	MsSystem.println("DialogHandlers searchInternalFrame: Component not found; " + component);
	return last();
	}
public void setNowDialog(final DialogHandler handler) {
	if (handler != null)
		nowDialog = handler;
	}
/**
 * The frame is cancelled before the handler is removed; removal then moves the current dialog to
 * this handler's parent.
 */
public void closeDialog(DialogHandler dhandler)
	{
	dhandler.getFrame().cancel();
	removeDialog(dhandler);
	}
public void closeNowDialog()
	{
	if (getNowDialog() == null)
		return;

	closeDialog(getNowDialog());
	// After removal the current dialog is the closed one's parent; if that is null,
	// enableLastDialog picks the last handler in the dialog hierarchy.
	enableLastDialog();
	}
/**
 * Matches either the frame's runtime class name or the handler's class name, both ignoring case.
 */
public boolean containsDialog(String name)
	{
	for (int i = 0; i < size(); i++)
		{
		if (get(i).getFrame().getClass().getName().equalsIgnoreCase(
				name))
			return true;
		if (get(i).getClassName().equalsIgnoreCase(name))
			return true;
		}
	return false;
	}
public boolean containsDialog(final MsFrame frame)
{
	for (int i = 0; i < size(); i++)
		if (get(i).getFrame().equals(frame))
			return true;
	return false;
}
public DialogHandlers getChildDialoge(DialogHandler dh)
	{
	DialogHandlers erg;

	erg = new DialogHandlers();
	for (int i = 0; i < size(); i++)
		{
		if (get(i).getParentDialog() != null)
			if (get(i).getParentDialog().equals(dh))
				erg.add(get(i));
		}

	return erg;
	}
/**
 * Depth first: each direct child is added and then its own descendants, so R with children A and C
 * and A with child B gives A, B, C.
 */
public DialogHandlers getChildDialogeAll(DialogHandler dh)
	{
	DialogHandlers erg;

	erg = new DialogHandlers();
	for (int i = 0; i < size(); i++)
		{
		if (get(i).getParentDialog() != null)
			if (get(i).getParentDialog().equals(dh))
			{
			erg.add(get(i));
			erg.addAll(getChildDialogeAll(get(i)));
			}
		}

	return erg;
	}
public DialogHandler getDialog(MsFrame frame)
	{
	for (int i = 0; i < size(); i++)
		if (get(i).getFrame().equals(frame))
			return get(i);
	return null;
	}
/**
 * Includes index 0, whereas lastNonSystemDialog stops at index 1 and so never returns the root.
 */
public DialogHandler getLastNonSystemDialog()
	{
	for (int i = size() - 1; i >= 0; i--)
		{
		if (get(i).getFrame().queryOutOfDialogHierarchy() == false)
			return get(i);
		}

	return null;
	}
public DialogHandler getNowDialogParentDialog()
{
	if (nowDialog == null)
		return null;
	
	return nowDialog.getParentDialog();
}
public DialogHandler lastNonSystemDialog()
	{
	for (int i = size() - 1; i > 0; i--)
		{
		if (get(i).getFrame().queryOutOfDialogHierarchy() == false)
			return get(i);
		}
	return null;
	}
public DialogHandler searchChildDialog(DialogHandler dh)
	{
	for (int i = 0; i < size(); i++)
		{
		if (get(i).getParentDialog() != null && get(i).getParentDialog().equals(dh))
			return get(i);
		}

	return null;
	}
public DialogHandler searchId(ObjectId objectId)
	{
	for (int i = 0; i < size(); i++)
		{
		if (get(i).getObjectId().equals(objectId))
			return get(i);
		}

	return null;
	}
/**
 * Starts at index 1 so the root is skipped, and unlike searchDialogForModule does not require the
 * handler to be a leaf.
 */
public DialogHandler searchPortalDialog(String allgemeinesLogik_Classname)
{
	for (int i = 1; i < size(); i++)
		if (get(i).getFrame().getZugriffslogikName().equalsIgnoreCase(
				allgemeinesLogik_Classname))
			return get(i);
	return null;
}
/**
 * Keeps a current dialog that is in the dialog hierarchy; otherwise picks the newest in-hierarchy
 * handler, root included, and returns it or null.
 */
public DialogHandler setNowDialogToLastNonSystemDialog()
	{
	DialogHandler h;

	if (getNowDialog() != null)
		if (!getNowDialog().getFrame().queryOutOfDialogHierarchy())
			return getNowDialog();

	h = getLastNonSystemDialog();
	if (h != null)
		setNowDialog(h);
	return h;
	}
public void addDialog(final MsFrame frame,
							 final String name,
							 final boolean activ,
							 final String parentFrame,
							 final ObjectId bezugsObjekt) {
	try {
		// The handler is appended before its parameters are set so that last() refers to it in the
		// following steps.
		add(new DialogHandler());
	} catch (Exception e) {
		MsSystem.println("Error: DialogHandler construction");
		}
	last().setParms(this, frame, name, bezugsObjekt);

	// The parent link is taken from the current dialog before activ may make the new handler
	// current, which would otherwise make it its own parent.
	if (parentFrame == null)
		last().setParentDialog(getNowDialog());
	else
		last().setParentDialog(searchDialog(parentFrame));

	if (activ)
		setNowDialog(last());
	}
public boolean queryDialogOpened(
		final String frameName,
		final ObjectId bezugsObjekt) {
	for (int i = 0; i < size(); i++)
		if (get(i).isFrameName(frameName))
			if (get(i).getTheObjectId() == null ? bezugsObjekt == null : get(i).getTheObjectId().equals(bezugsObjekt))
				return true;
	return false;
	}
public DialogHandler searchDialog(final String frameName,
				final ObjectId bezugsObjekt) {
	for (int i = 0; i < size(); i++) {
		if (get(i).isFrameName(frameName)) {
			if (get(i).getTheObjectId() == null ? bezugsObjekt == null : get(i).getTheObjectId().equals(bezugsObjekt)) {
				return get(i);
				}
			}
		}
	MsSystem.println("DialogHandlers searchDialog: Frame not found; " + frameName);

	if (isEmpty())
		return null;

	// Same newest-handler fallback as the single-argument search when frame name and object don't
	// both match.
	return last();
	}
public void enableLastDialogAfterMessage()
	{
	if (isEmpty())
		return;

	if (lastNonSystemDialog() == null)
		return;

	if (nowDialog == null)
		setNowDialog(lastNonSystemDialog());
	getNowDialog().enableAfterMessage();
	}
/**
 * Frames are brought to front in list order so newer dialogs end on top, and the newest one is
 * activated last.
 */
public void rearrangeWindows(boolean resize)
	{
	for (int i = 0; i < size(); i++)
		{
		get(i).getFrame().setFrameBounds(resize, get(i).getParentDialog());
		get(i).getFrame().toFront();
		}
	if (!isEmpty())
		last().getFrame().activateWindow();
	}
public DialogHandler getDialogFor(String bezeichung)
{
	for (int i = 0; i < size(); i++)
		if (get(i).getName().equalsIgnoreCase(bezeichung))
			return get(i);
	return null;
}
/**
 * Passes the notification to every open frame in list order; projectComplete below does the same.
 */
public void logInPossible()
{
	for (int i = 0; i < size(); i++)
		get(i).getFrame().logInPossible();
}
public void projectComplete()
{
	for (int i = 0; i < size(); i++)
		get(i).getFrame().projectComplete();
}
}
