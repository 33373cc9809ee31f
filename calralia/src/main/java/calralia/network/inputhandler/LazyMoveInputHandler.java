/*
 * Lets the user drag the selected elements by moving a dashed outline instead of the elements
 * themselves, and applies the move only on release. getSelectionBounds seeds a fixed sourceBounds
 * and a floating movingBounds from the element bounds. dragProcess shifts movingBounds and
 * repaints the old and new outline areas. releaseProcess moves the selection by the distance
 * between the two rectangles, and Escape discards the outline without moving anything. Both
 * rectangles are null outside a drag, so dragProcess, mark and repaintMovingBounds need
 * getSelectionBounds to have run first.
 */
package calralia.network.inputhandler;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import calralia.base.internal.util.InteractionLock;
import calralia.network.InteractionEvent;
import calralia.network.TNetwork;

public class LazyMoveInputHandler extends AbstractMoveInputHandler{
    /**
     * Bounds of the selection when the drag started; null when no drag is in progress.
     */
    protected java.awt.Rectangle sourceBounds = null;
    /**
     * Outline position, kept in doubles so fractional drag deltas add up without rounding.
     */
    protected java.awt.geom.Rectangle2D.Double movingBounds = null;
    
    public LazyMoveInputHandler(TNetwork network) {
        super(network);
    }
    
    protected void dragProcess(MouseEvent e, double dx, double dy) {
        // Repainting before the shift erases the old dashed rectangle, and repainting after it
        // draws the new one.
        repaintMovingBounds();
        
        network.adjustCanvasSize(e.getPoint());
        movingBounds.x += dx;
        movingBounds.y += dy;
        
        repaintMovingBounds();
        
        network.fireInteractionPerformed(network.getDataBox().getSelectionModel(), 4, e);
    }
    
    protected void releaseProcess(final MouseEvent e, double dx, double dy) {
		if (sourceBounds == null) {
			return;
		}
        repaintMovingBounds();
        // For example, a source at (10,10) and an outline at (13,14) give offsets 3 and 4, a
        // distance of 5; with a drag critical value of 6 nothing moves.
        final double xOffset = movingBounds.x - sourceBounds.x;
        final double yOffset = movingBounds.y - sourceBounds.y;
        if (Math.sqrt(xOffset * xOffset + yOffset * yOffset) >= network.getDragCriticalValue()) {
            // Change tracking is switched off for the move and switched back on only after the
            // event fires, either at once or in the runner that the animated move calls when it
            // ends.
            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
            if (!network.isAnimateElementMove()) {
                network.moveSelectedElements(xOffset, yOffset);
                network.fireInteractionPerformed(network.getDataBox().getSelectionModel(), 5, e);
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                fireBatchMoveEvent(xOffset, yOffset);
            } else {
                final Runnable animateFinishRunner = new Runnable(){
                    public void run() {
                        network.fireInteractionPerformed(network.getDataBox().getSelectionModel(), 5, e);
                        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                        fireBatchMoveEvent(xOffset, yOffset);
                    }
                };
                network.moveSelectedElements(xOffset, yOffset, animateFinishRunner, -1,-1);
            }
        }
        // Reset even when the distance was too short, so the next drag seeds fresh bounds.
        sourceBounds = null;
        movingBounds = null;
    }
    
    public void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        // Acts only during a drag; it releases the moving lock and clears the press and drag
        // points, so the later release finds no bounds and returns early.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE && sourceBounds != null) {
            repaintMovingBounds();
            InteractionLock.setMoving(network, false, this);
            mousePressedPoint = null;
            mouseDragPoint = null;
            sourceBounds = null;
            movingBounds = null;
			InteractionEvent event = new InteractionEvent(network.getDataBox().getSelectionModel(), 12);
			network.fireInteractionPerformed(event);
        }
    }
    
    protected java.awt.Rectangle getSelectionBounds() {
        // Seeded on the first call of a drag; later calls return the moved outline, rounded out to
        // integer bounds.
        if (sourceBounds == null) {
            java.awt.Rectangle selectionBounds = getElementBounds();
            sourceBounds = (java.awt.Rectangle)selectionBounds.clone();
            movingBounds = new java.awt.geom.Rectangle2D.Double(sourceBounds.x, sourceBounds.y, sourceBounds.width, sourceBounds.height);
            repaintMovingBounds();
        }
        return movingBounds.getBounds();
    }
    
    private void repaintMovingBounds() {
        network.getRenderer().repaintLogicalBounds(movingBounds.getBounds());
    }
    
    public void mark(java.awt.Graphics2D g2d) {
        calralia.CalraLiaUtil.drawDashRectangle(g2d, movingBounds.getBounds(), 1.0);
        super.mark(g2d);
    }
    
    /**
     * Always allows the drag; the distance threshold is applied in releaseProcess instead.
     */
    protected boolean isDraggable(int dragCriticalValue) {
        return true;
    }
}
