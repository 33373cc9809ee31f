/*
 * Moves the selected elements with the left mouse button and, while dragging, lets the P or H key
 * pick a new parent or host for them. A press on a selected element records the start point. Drag
 * steps and the release turn screen deltas into logical offsets, which subclasses apply through
 * dragProcess and releaseProcess, and isDraggable decides when movement starts. While dragging,
 * the handler holds the network's busy lock and tracks this in holdingBusyLock so that its own
 * lock does not block it. Parent and host candidates found under the cursor are outlined by mark
 * and applied on release, after which all press, drag and lock state is reset.
 */
package calralia.network.inputhandler;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import calralia.Element;
import calralia.Follower;
import calralia.Link;
import calralia.Node;
import calralia.CalraLiaUtil;
import calralia.UndoRedoEvent;
import calralia.UndoRedoManager;
import calralia.base.impl.util.InteractionLock;
import calralia.base.impl.util.MouseGestures;
import calralia.network.CanvasMarker;
import calralia.network.DraggingSpeed;
import calralia.network.TNetwork;

public abstract class AbstractMoveInputHandler extends InputAdapter implements CanvasMarker {
    protected TNetwork network = null;
    /**
     * Screen point of a press on a selected element; null means no move is armed.
     */
    protected Point2D.Double mousePressedPoint = null;
    /**
     * Screen point that the next offset is measured from. It stays null until the drag passes
     * isDraggable, and a non-null value means a drag is under way, which the P and H keys require.
     */
    protected Point2D.Double mouseDragPoint = null;
    /**
     * Last pressed key. Any key release clears it, so P or H has to be held down.
     */
    private KeyEvent lastKeyEvent = null;

    private Element parentCandidate = null;
    private Node hostCandidate = null;
    /**
     * True while this handler owns the busy lock, so its own drag steps pass the busy check that
     * stops other handlers.
     */
    private boolean holdingBusyLock = false;

    public AbstractMoveInputHandler(TNetwork network) {
        this.network = network;
    }

    public void keyReleased(KeyEvent e) {
        lastKeyEvent = null;
    }

    public void keyPressed(KeyEvent e) {
        lastKeyEvent = e;
    }

    public TNetwork getNetwork() {
        return network;
    }

    protected abstract void dragProcess(MouseEvent e, double xOffset, double yOffset);

    protected abstract Rectangle getSelectionBounds();

    protected abstract void releaseProcess(MouseEvent e, double xOffset, double yOffset);

    protected abstract boolean isDraggable(int distance);

    public void mousePressed(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) {
            return;
        }

        network.getCanvas().requestFocus();

        // Only a press on an already selected element arms a move; a press anywhere else is
        // ignored.
        Element element = network.getSelectedElementPhysicalAt(e.getPoint());
        if (element == null) {
            return;
        }

        mousePressedPoint = new Point2D.Double(e.getX(), e.getY());
        // No drag point exists yet, so these calls only clear and repaint any stale candidate.
        updateParentHighlight(e, false);
        updateHostHighlight(e, false);
    }

    public void mouseDragged(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) {
            return;
        }

        // Any of these ends the step: nothing is armed, Alt is held, no selected element is
        // movable, another holder has the lock, or the event is a gesture.
        if ((mousePressedPoint == null) ||
                e.isAltDown() ||
                (!hasDraggableSelectedElement()) ||
                (InteractionLock.isBusy(network) && !holdingBusyLock) ||
                MouseGestures.isGestureEvent(e)) {
            return;
        }

        // The lock is taken before the threshold check, so once a step gets this far the handler
        // keeps the lock until the release resets it.
        InteractionLock.setBusy(network, true, this);
        holdingBusyLock = true;

        if (mouseDragPoint == null) {
            double xOffset = e.getX() - mousePressedPoint.getX();
            double yOffset = e.getY() - mousePressedPoint.getY();
            // This is the squared pixel distance; each subclass's isDraggable decides what it must
            // reach.
            int distance = (int)(xOffset * xOffset + yOffset * yOffset);
            if (!isDraggable(distance)) {
                return;
            }
            // Offsets are measured from the press point, so the distance covered before the
            // threshold is not lost.
            mouseDragPoint = new Point2D.Double(mousePressedPoint.getX(), mousePressedPoint.getY());
        }

        double xOffset = e.getX() - mouseDragPoint.getX();
        double yOffset = e.getY() - mouseDragPoint.getY();
        double zoom = network.getZoomer().getZoom();

        // Dividing by zoom turns screen pixels into logical units: 20 pixels at zoom 2 become 10
        // units.
        xOffset /= zoom;
        yOffset /= zoom;
        double dx = 0;
        double dy = 0;
        // Clamps the move so the selection bounds never go below 0. For example, rect.x 10 with
        // xOffset -15 gives xOffset -10 and an overshoot dx of -5.
        if (network.isLimitElementInPositiveLocation()) {
            Rectangle rect = getSelectionBounds();
            if (rect != null) {
                if (rect.x + xOffset < 0) {
                    dx = xOffset + rect.x;
                    xOffset = -rect.x;
                }
                if (rect.y + yOffset < 0) {
                    dy = yOffset + rect.y;
                    yOffset = -rect.y;
                }
            }
        }

        dragProcess(e, xOffset, yOffset);
        // The anchor is shifted by the overshoot in screen pixels, so it marks where the clamped
        // selection actually is. The mouse must come back past that point before the selection
        // moves right again.
        mouseDragPoint.x = e.getX() - dx * zoom;
        mouseDragPoint.y = e.getY() - dy * zoom;

        DraggingSpeed.adjustCanvas(e.getPoint(), network);
        updateParentHighlight(e, false);
        updateHostHighlight(e, false);
    }

    public void mouseReleased(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) {
            return;
        }

        // Same conditions as a drag step. If the move is not valid, the lock and all press state
        // are dropped and the highlights are cleared.
        if ((mousePressedPoint == null) ||
                e.isAltDown() ||
                (!hasDraggableSelectedElement()) ||
                (InteractionLock.isBusy(network) && !holdingBusyLock) ||
                MouseGestures.isGestureEvent(e)) {
            InteractionLock.setBusy(network, false, this);
            holdingBusyLock = false;
            mousePressedPoint = null;
            mouseDragPoint = null;

            updateParentHighlight(e, true);
            updateHostHighlight(e, true);
            return;
        }

        InteractionLock.setBusy(network, true, this);
        holdingBusyLock = true;

        // A release with no prior drag step still moves the selection if the total distance passes
        // isDraggable; otherwise it counts as a plain click and nothing moves.
        if (mouseDragPoint == null) {
            double xOffset = e.getX() - mousePressedPoint.getX();
            double yOffset = e.getY() - mousePressedPoint.getY();
            int distance = (int)(xOffset * xOffset + yOffset * yOffset);
            if (!isDraggable(distance)) {
                InteractionLock.setBusy(network, false, this);
                holdingBusyLock = false;
                mousePressedPoint = null;
                mouseDragPoint = null;
                return;
            }
            mouseDragPoint = new Point2D.Double(mousePressedPoint.getX(), mousePressedPoint.getY());
        }

        double xOffset = e.getX() - mouseDragPoint.getX();
        double yOffset = e.getY() - mouseDragPoint.getY();
        double zoom = network.getZoomer().getZoom();

        xOffset /= zoom;
        yOffset /= zoom;
        // Clamped as in a drag step, but the anchor needs no adjustment because all state is reset
        // below.
        if (network.isLimitElementInPositiveLocation()) {
            Rectangle rect = getSelectionBounds();
            if (rect != null) {
                if (rect.x + xOffset < 0) {
                    xOffset = -rect.x;
                }
                if (rect.y + yOffset < 0) {
                    yOffset = -rect.y;
                }
            }
        }

        releaseProcess(e, xOffset, yOffset);

        // Reparenting runs after releaseProcess and before the highlight update clears
        // parentCandidate. With no candidate under the cursor, the elements are given the current
        // subnetwork as parent.
        if (isParentKeyActive()) {
            if (parentCandidate == null) {
                parentCandidate = network.getCurrentSubNetwork();
            }

            // Only the topmost selected elements are reparented.
            Iterator it = network.getDataBox().getSelectionModel().getToppestSelectedElement().iterator();
            while (it.hasNext()) {
                Element element = (Element)it.next();
                element.setParent(parentCandidate);
            }
        }

        // Only Follower elements are changed, and hostCandidate may be null when no node was under
        // the cursor.
        if (isHostKeyActive()) {
            Iterator it = network.getDataBox().getSelectionModel().getToppestSelectedElement().iterator();
            while (it.hasNext()) {
                Element elem = (Element)it.next();
                if (elem instanceof Follower) {
                    ((Follower)elem).setHost(hostCandidate);
                }
            }
        }

        InteractionLock.setBusy(network, false, this);
        holdingBusyLock = false;
        mousePressedPoint = null;
        mouseDragPoint = null;

        updateParentHighlight(e, true);
        updateHostHighlight(e, true);
    }

    /**
     * Returns the union of the bounds of visible, non-link selected elements that have bounds, or
     * null when none qualify.
     */
    public Rectangle getElementBounds() {
        Iterator it = network.selection();
        Rectangle result = null;

        while (it.hasNext()) {
            Element element = (Element)it.next();
            if (!network.isVisible(element)) {
                continue;
            }

            if (element instanceof Link) {
                continue;
            }

            Rectangle bounds = network.getElementBounds(element);
            if (bounds == null) {
                continue;
            }

            if (result == null) {
                result = bounds;
            } else {
                result.add(bounds);
            }
        }

        return result;
    }

    /**
     * A locked network allows no move; otherwise one movable selected element is enough.
     */
    public boolean hasDraggableSelectedElement() {
        if (InteractionLock.isLocked(network)) {
            return false;
        }

        Iterator it = network.selection();
        while (it.hasNext()) {
            Element item = (Element)it.next();
            if (network.isMovable(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Records one undo event for the whole move with its total offset, listing the movable
     * selected elements. Nothing is recorded for a zero move or when the undo limit is 0 or less.
     */
    protected void fireBatchMoveEvent(double totalXOffset, double totalYOffset) {
        if ((totalXOffset == 0) && (totalYOffset == 0)) {
            return;
        }

        UndoRedoManager manager = network.getDataBox().getUndoRedoManager();
        if (manager.getLimit() > 0) {
            List elements = new ArrayList();
            Iterator it = network.selection();
            while (it.hasNext()) {
                Element element = (Element)it.next();
                if (network.isMovable(element)) {
                    elements.add(element);
                }
            }

            manager.addEvent(new UndoRedoEvent(elements, totalXOffset, totalYOffset));
        }
    }

    private boolean isParentKeyActive() {
        if ((mouseDragPoint != null) &&
                (lastKeyEvent != null) &&
                (lastKeyEvent.getKeyCode() == KeyEvent.VK_P)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * H counts only when at least one selected element is a Follower.
     */
    private boolean isHostKeyActive() {
        if ((mouseDragPoint != null) &&
                (lastKeyEvent != null) &&
                (lastKeyEvent.getKeyCode() == KeyEvent.VK_H)) {
            Iterator it = network.selection();
            while (it.hasNext()) {
                Element element = (Element)it.next();
                if (element instanceof Follower) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Repaints the union of the old and new candidate bounds so that both the stale and the fresh
     * dashed outlines update. The candidate is the first unselected element under the cursor; on
     * release the candidate is only cleared.
     */
    private void updateParentHighlight(MouseEvent e, boolean released) {
        Rectangle rect = null;
        if (parentCandidate != null) {
            rect = network.getElementBounds(parentCandidate);
            parentCandidate = null;
        }

        if (released == false) {
            if (isParentKeyActive()) {
                Iterator it = network.getElementsPhysicalAt(e.getPoint()).iterator();
                while (it.hasNext()) {
                    Element element = (Element)it.next();
                    if (!element.isSelected()) {
                        parentCandidate = element;
                        break;
                    }
                }
            }
        }

        if (parentCandidate != null) {
            if (rect == null) {
                rect = network.getElementBounds(parentCandidate);
            } else {
                rect.add(network.getElementBounds(parentCandidate));
            }
        }

        if (rect != null) {
            network.getRenderer().repaintLogicalBounds(rect);
        }
    }

    private void updateHostHighlight(MouseEvent e, boolean released) {
        Rectangle rect = null;
        if (hostCandidate != null) {
            rect = network.getElementBounds(hostCandidate);
            hostCandidate = null;
        }

        if (released == false) {
            if (isHostKeyActive()) {
                Iterator it = network.getElementsPhysicalAt(e.getPoint()).iterator();
                while (it.hasNext()) {
                    Element element = (Element)it.next();
                    // Host candidates must be unselected Nodes.
                    if ((element instanceof Node) && (!element.isSelected())) {
                        hostCandidate = (Node)element;
                        break;
                    }
                }
            }
        }

        if (hostCandidate != null) {
            if (rect == null) {
                rect = network.getElementBounds(hostCandidate);
            } else {
                rect.add(network.getElementBounds(hostCandidate));
            }
        }

        if (rect != null) {
            network.getRenderer().repaintLogicalBounds(rect);
        }
    }

    /**
     * Draws a dashed rectangle around each current candidate.
     */
    public void mark(Graphics2D g) {
        if (parentCandidate != null) {
            Rectangle rect = network.getElementBounds(parentCandidate);
            CalraLiaUtil.drawDashRectangle(g, rect, 1.0);
        }

        if (hostCandidate != null) {
            Rectangle rect = network.getElementBounds(hostCandidate);
            CalraLiaUtil.drawDashRectangle(g, rect, 1.0);
        }
    }
}
