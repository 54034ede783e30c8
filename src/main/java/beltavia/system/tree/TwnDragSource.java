/*
 * A DragSource whose only change is the context it creates for each drag. Every drag started
 * through it gets a TwnDragSourceContext, so the cursor shown while dragging is chosen by that
 * class's updateCurrentCursor.
 */
package beltavia.system.tree;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceListener;

/**
*************************************************************************************************************
*                                                                                                           *
*                                         class TwnDragSource                                               *
*                                                                                                           *
*************************************************************************************************************
*/
public class TwnDragSource extends DragSource
/*============================================================================================================*/
{
/**
*************************************************************************************************************
*                                                                                                           *
*                                         createDragSourceContext                                           *
*                                                                                                           *
*************************************************************************************************************
*/
protected DragSourceContext createDragSourceContext
       (
       DragGestureEvent dge,
       Cursor dragCursor,
       Image dragImage,
       Point dragOffset,
       Transferable t,
       DragSourceListener dsl
       )
/*============================================================================================================*/
{
// AWT calls this factory when a drag starts, and all six arguments are passed through unchanged.
// The empty braces make an anonymous subclass with no added members, so it behaves exactly like
// TwnDragSourceContext.
return new TwnDragSourceContext(dge, dragCursor, dragImage, dragOffset, t, dsl){ };
}

}
