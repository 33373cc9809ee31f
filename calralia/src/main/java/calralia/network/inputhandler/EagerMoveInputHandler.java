/*
 * Moves the selection immediately on every drag step and again by the last offset on release. It
 * keeps running totals, which become a single undo event when the mouse is released. The totals
 * are reset at each press.
 */
package calralia.network.inputhandler;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import calralia.network.TNetwork;

public class EagerMoveInputHandler extends AbstractMoveInputHandler {
    private double totalXOffset = 0.0;
    private double totalYOffset = 0.0;

    public EagerMoveInputHandler(TNetwork network) {
        super(network);
    }

    public void mousePressed(MouseEvent e) {
        // The reset comes before super, so it happens on every press, including one that does not
        // arm a move.
        totalXOffset = 0.0;
        totalYOffset = 0.0;
        super.mousePressed(e);
    }

    protected void releaseProcess(MouseEvent e, double xOffset, double yOffset) {
        totalXOffset += xOffset;
        totalYOffset += yOffset;
        // The ignore flag is on only while the move and the notification run.
        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
        network.moveSelectedElements(xOffset, yOffset);
        // The release reports code 3, where drag steps report code 2.
        network.fireInteractionPerformed(network.getDataBox().getSelectionModel(), 3, e);
        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
        // The totals include this last offset: drag steps of 5 and 7 plus a release step of 2 give
        // 14.
        fireBatchMoveEvent(totalXOffset, totalYOffset);
    }

    protected void dragProcess(MouseEvent e, double xOffset, double yOffset) {
        totalXOffset += xOffset;
        totalYOffset += yOffset;
        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
        network.moveSelectedElements(xOffset, yOffset);
        network.fireInteractionPerformed(network.getDataBox().getSelectionModel(), 2, e);
        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
    }

    protected Rectangle getSelectionBounds() {
        return getElementBounds();
    }

    protected boolean isDraggable(int distance) {
        // The squared distance from the base class is square-rooted first. A 3 by 4 pixel move
        // gives 25 and a root of 5, which starts a drag when the critical value is 5 or less.
        if (Math.sqrt(distance) >= network.getDragCriticalValue()) {
            return true;
        } else {
            return false;
        }
    }
}
