/*
 * Controls the cursor during a drag. On each cursor update it intersects the actions the source
 * offers with those the current target accepts, then shows the matching drop or no-drop cursor.
 * All other drag-context behaviour comes unchanged from DragSourceContext.
 */
package beltavia.system.tree;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceListener;

/**
*************************************************************************************************************
*                                                                                                           *
*                                         class TwnDragSourceContext                                        *
*                                                                                                           *
*************************************************************************************************************
*/
public class TwnDragSourceContext extends DragSourceContext
/*============================================================================================================*/
{
/**
*************************************************************************************************************
*                                                                                                           *
*                                         TwnDragSourceContext                                              *
*                                                                                                           *
*************************************************************************************************************
*/
public TwnDragSourceContext(DragGestureEvent trigger, Cursor dragCursor,
                         Image dragImage, Point offset, Transferable t, DragSourceListener dsl)
/*============================================================================================================*/
{
// Passes everything to DragSourceContext unchanged; TwnDragSource is what creates these contexts.
super(trigger, dragCursor, dragImage, offset, t, dsl);
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         updateCurrentCursor                                               *
*                                                                                                           *
*************************************************************************************************************
*/
protected void updateCurrentCursor(int sourceActs, int targetActs, int status)
/*============================================================================================================*/
{
Cursor c = null;

    // Target actions count only while the pointer is entering a drop target, moving over it or
    // changing action on it; for any other status they are cleared, so a no-drop cursor appears.
    switch (status)
    {
    case ENTER:
    case OVER:
    case CHANGED:
         break;
    default:
         targetActs = DnDConstants.ACTION_NONE;
    } //end of switch

    // Bitwise intersection of the source and target actions: a source offering copy and move (3)
    // over a target that accepts only move (2) gives 2, which selects the move-drop cursor.
    int dropOp = sourceActs & targetActs;
    if (dropOp == DnDConstants.ACTION_NONE)
    {
    // With nothing droppable, the no-drop cursor reflects the strongest action the source offers,
    // checked as link, then move, then copy; a source offering copy and move therefore shows the
    // move no-drop cursor.
    if ((sourceActs & DnDConstants.ACTION_LINK) == DnDConstants.ACTION_LINK)
        {
        c = DragSource.DefaultLinkNoDrop;
        }
    else
        {
        if ((sourceActs & DnDConstants.ACTION_MOVE) == DnDConstants.ACTION_MOVE)
            {
            c = DragSource.DefaultMoveNoDrop;
            }
        else
            {
            c = DragSource.DefaultCopyNoDrop;
            } //end of else
        } //end of else
    }               //  if (dropOp == DnDConstants.ACTION_NONE)
    else
    {
    // The same order applies to the allowed actions: link wins over move, move wins over copy, and
    // copy is the fallback.
    if ((dropOp & DnDConstants.ACTION_LINK) == DnDConstants.ACTION_LINK)
        {
        c = DragSource.DefaultLinkDrop;
        }
    else
        {
        if ((dropOp & DnDConstants.ACTION_MOVE) == DnDConstants.ACTION_MOVE)
            {
            c = DragSource.DefaultMoveDrop;
            }
        else
            {
            c = DragSource.DefaultCopyDrop;
            } //end of else
        } //end of else
    }
// Exactly one branch above has assigned c, so a predefined DragSource cursor is always applied
// here.
setCursor(c);
}

}
