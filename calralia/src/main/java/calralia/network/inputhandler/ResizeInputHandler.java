/*
 * Edits the single selected element through its handles: it resizes a ResizableNode, drags the
 * vertices of a ShapeNode or ShapeLink, and on Alt + left click removes, inserts or appends
 * vertices. mouseMoved hit-tests the selection and stores the target, vertex index and original
 * point in fields, setting the cursor and the resizing lock. mousePressed records the logical
 * start point. mouseDragged draws a dashed preview for a resize but moves vertices live, and
 * mouseReleased applies the result and adds one undo step. The callbacks share these fields, so
 * they rely on the hover, press, drag, release order, and Escape cancels a resize preview.
 */
package calralia.network.inputhandler;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import calralia.Element;
import calralia.ResizableNode;
import calralia.ShapeLink;
import calralia.ShapeNode;
import calralia.CalraLiaUtil;
import calralia.UndoRedoEvent;
import calralia.base.internal.util.GeometryUtil;
import calralia.base.internal.util.InteractionLock;
import calralia.network.CanvasMarker;
import calralia.network.TNetwork;
import calralia.network.ui.BorderUI;
import calralia.network.ui.EditableBorderUI;
import calralia.network.ui.ElementUI;
import calralia.network.ui.LinkUI;
import calralia.network.ui.ShapeLinkBorderUI;
import calralia.network.ui.ShapeNodeBorderUI;

public class ResizeInputHandler extends InputAdapter implements CanvasMarker{

    /**
     * Distance within which an Alt-click hits a vertex or a segment, measured in the mouse point
     * divided by the zoom.
     */
    private static final int HIT_DISTANCE = 6;
    private TNetwork network = null;
    /**
     * Set by mouseMoved when the pointer is over a resize handle of the single selected node; it
     * decides which branch mouseDragged takes.
     */
    private ResizableNode resizableNode = null;
    /**
     * Last logical mouse point, passed with the hover cursor to EditableBorderUI.getNewBounds.
     */
    private Point dragPoint = null;
    /**
     * Preview bounds of a resize; non-null only after at least one drag, and reset on release or
     * Escape.
     */
    private Rectangle resizingRect = null;
    /**
     * Node bounds saved at the first drag, used for the undo step and to repaint the area the node
     * covered before.
     */
    private Rectangle originalRect = null;
    private ShapeNode shapeNode = null;
    private ShapeLink shapeLink = null;
    /**
     * Index of the vertex under the pointer, or -1 for none; written as a side effect of
     * getShapeNodeAt and getShapeLinkAt.
     */
    private int pointIndex = -1;
    /**
     * Vertex position read while hovering, before the drag moves it, so the release can record an
     * undo step from this position.
     */
    private Point2D originalPoint = null;

    public ResizeInputHandler(TNetwork network) {
        this.network = network;
    }

    public void mousePressed(MouseEvent e) {
        // Adding or removing a point shifts the indexes, so the hovered vertex is forgotten and
        // the rest of this click cannot drag a point by a stale index.
        if (handleAltClick(e)){
            shapeNode = null;
            shapeLink = null;
            pointIndex = -1;
            return;
        }
        // Needs mouseMoved to have found a handle. The preview state is cleared so the first drag
        // saves originalRect afresh.
        if (resizableNode == null || !InteractionLock.isResizing(network)) {
            return;
        }

        dragPoint = network.getLogicalPoint(e.getPoint());
        resizingRect = null;
        originalRect = null;
    }
    
    // Alt + left click on the selected shape removes the point under the mouse or inserts a new one
    private boolean handleAltClick(MouseEvent e){
        // Acts only for Alt plus the left button with exactly one selected element; returning true
        // tells mousePressed the click was used.
        if (!e.isAltDown() || !SwingUtilities.isLeftMouseButton(e) || network.getSelectionModel().size() != 1){
            return false;
        }
        Element selectedElement = network.getLastSelectedElement();
        if (selectedElement != null && selectedElement.isSelected()){
            // Converted by dividing by the zoom alone: at zoom 2, a click at (110, 80) becomes
            // (55, 40).
            Point2D.Double p = new Point2D.Double(e.getX(), e.getY());
            double zoom = network.getZoom();
            p.x = p.getX() / zoom;
            p.y = p.getY() / zoom;
            if (selectedElement instanceof ShapeNode){
                ShapeNode shapeNode = (ShapeNode)selectedElement;
                List<Point2D> points = shapeNode.getPoints();
                int mysize = points.size();
                // A node with one point skips hit-testing and appends. With more points, the first
                // vertex is tested alone, then each vertex i is tested before the segment from
                // vertex i-1 to i, so a click near a vertex removes it rather than inserting a
                // point next to it.
                if (mysize > 1){
                    Point2D p1 = points.get(0);
                    if (GeometryUtil.distance(p, p1) < HIT_DISTANCE){
                        // Each edit runs with property-change tracking off and then adds one
                        // UndoRedoEvent holding the index and the point; false marks a removal and
                        // true an insertion.
                        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                        shapeNode.removePoint(0);
                        network.fireInteractionPerformed(shapeNode, 11, 0, e);
                        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                        UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeNode, 0, p1, false);
                        network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                        return true;
                    }
                    for(int i=1; i<mysize; i++){
                        Point2D p2 = points.get(i);
                        if (GeometryUtil.distance(p, p2) < HIT_DISTANCE){
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                            shapeNode.removePoint(i);
                            network.fireInteractionPerformed(shapeNode, 11, i, e);
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                            UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeNode, i, p2, false);
                            network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                            return true;
                        }
                        if (GeometryUtil.isNearSegment(p.x, p.y, p1.getX(), p1.getY(), p2.getX(), p2.getY(), HIT_DISTANCE)){
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                            // Inserting at i puts the new point between vertices i-1 and i.
                            shapeNode.insertPoint(i, new Point2D.Double(p.getX(), p.getY()));
                            network.fireInteractionPerformed(shapeNode, 10, i, e);
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                            UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeNode, i, p, true);
                            network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                            return true;
                        }
                        p1 = p2;
                    }
                }
                // A click that hits no vertex or segment appends the point as the new last vertex;
                // its index is the size minus one after the add.
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                shapeNode.addPoint(p);
                network.fireInteractionPerformed(shapeNode, 10, shapeNode.getPoints().size()-1, e);
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeNode, shapeNode.getPoints().size()-1, p, true);
                network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                return true;
            }
            else if (selectedElement instanceof ShapeLink){
                ShapeLink shapeLink = (ShapeLink)selectedElement;
                List<Point2D> points = shapeLink.getPoints();
                int mysize = points.size();
                // Unlike a node, a link with a single point is still hit-tested. The segment from
                // the link's from point to its first point is checked as well, so a point can be
                // inserted at index 0.
                if (mysize > 0){
                    Point2D p1 = points.get(0);
                    if (GeometryUtil.distance(p, p1) < HIT_DISTANCE){
                        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                        shapeLink.removePoint(0);
                        network.fireInteractionPerformed(shapeLink, 11, 0, e);
                        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                        UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeLink, 0, p1, false);
                        network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                        return true;
                    }
                    // The cast requires the link's UI to be a LinkUI; getFromPoint gives the start
                    // of the first segment.
                    LinkUI linkUI = (LinkUI)network.getElementUI(shapeLink);
                    Point from = linkUI.getFromPoint();
                    if (GeometryUtil.isNearSegment(p.x, p.y, from.getX(), from.getY(), p1.getX(), p1.getY(), HIT_DISTANCE)){
                        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                        shapeLink.insertPoint(0, p);
                        network.fireInteractionPerformed(shapeLink, 10, 0, e);
                        network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                        UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeLink, 0, p, true);
                        network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                        return true;
                    }
                    for(int i=1; i<mysize; i++){
                        Point2D p2 = points.get(i);
                        if (GeometryUtil.distance(p, p2) < HIT_DISTANCE){
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                            shapeLink.removePoint(i);
                            network.fireInteractionPerformed(shapeLink, 11, i, e);
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                            UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeLink, i, p2, false);
                            network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                            return true;
                        }
                        if (GeometryUtil.isNearSegment(p.x, p.y, p1.getX(), p1.getY(), p2.getX(), p2.getY(), HIT_DISTANCE)){
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                            shapeLink.insertPoint(i, p);
                            network.fireInteractionPerformed(shapeLink, 10, i, e);
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                            UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeLink, i, p, true);
                            network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                            return true;
                        }
                        p1 = p2;
                    }
                }
                // As for nodes, a click that hits nothing appends the point at the end.
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                shapeLink.addPoint(p);
                network.fireInteractionPerformed(shapeLink, 10, shapeLink.getPoints().size()-1, e);
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                UndoRedoEvent undoRedoEvent = new UndoRedoEvent(shapeLink, shapeLink.getPoints().size()-1, p, true);
                network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                return true;
            }
        } 
        // Also reached when the selected element is null, not selected, or neither a ShapeNode nor
        // a ShapeLink.
        return false;
    }

    public void mouseReleased(MouseEvent e) {
        // Nothing is applied unless mouseMoved set the resizing lock.
        if (InteractionLock.isResizing(network)) {
            // resizingRect is non-null only after a resize drag, so a plain click on a handle
            // changes nothing.
            if (resizingRect != null) {
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                // The node is changed with tracking off, and one UndoRedoEvent from originalRect
                // to resizingRect is added.
                if (!network.isAnimateElementResize()){
                    resizableNode.setLocation(resizingRect.x, resizingRect.y);
                    resizableNode.setSize(resizingRect.width, resizingRect.height);
                    network.fireInteractionPerformed(resizableNode, 7, e);
                    network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);

                    UndoRedoEvent undoRedoEvent = new UndoRedoEvent(resizableNode, originalRect, resizingRect);
                    network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                }else{
                    // The fields are copied to finals because they are cleared at the end of this
                    // method, before the animation's finish runner runs.
                    final ResizableNode copyResizableNode = resizableNode;
                    final Rectangle copyResizingRect = resizingRect;
                    final Rectangle copyOriginalRect = originalRect;
                    Map<ResizableNode, Rectangle> map = new HashMap<>();
                    map.put(copyResizableNode, copyResizingRect);
                    Runnable finishRunnable = new Runnable(){
                        public void run() {
                            network.fireInteractionPerformed(copyResizableNode, 7, e);
                            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                            UndoRedoEvent undoRedoEvent = new UndoRedoEvent(copyResizableNode, copyOriginalRect, copyResizingRect);
                            network.getDataBox().getUndoRedoManager().addEvent(undoRedoEvent);
                        }
                    };
                    // Tracking stays off until the finish runner switches it back on after the
                    // animation.
                    CalraLiaUtil.animateResize(map, finishRunnable, -1, -1);
                }

                // Removing the marker stops the dashed preview. Repainting originalRect erases
                // what the node covered before, and repainting the node shows its new bounds.
                network.removeCanvasMarker(this);

                network.getRenderer().repaintLogicalBounds(originalRect);
                network.getRenderer().repaint(resizableNode);
            } else if (shapeNode != null && pointIndex >= 0) {
                Point point = network.getLogicalPoint(e.getPoint());
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                shapeNode.setPoint(pointIndex, new Point2D.Double(point.getX(), point.getY()));
                network.fireInteractionPerformed(shapeNode, 9, pointIndex, e);
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                UndoRedoEvent undoEvent = new UndoRedoEvent(shapeNode, pointIndex, originalPoint, point);
                network.getDataBox().getUndoRedoManager().addEvent(undoEvent);
            } else if (shapeLink != null && pointIndex >= 0) {
                Point point = network.getLogicalPoint(e.getPoint());
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
                shapeLink.setPoint(pointIndex, new Point2D.Double(point.getX(), point.getY()));
                network.fireInteractionPerformed(shapeLink, 9, pointIndex, e);
                network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
                UndoRedoEvent undoEvent = new UndoRedoEvent(shapeLink, pointIndex, originalPoint, point);
                network.getDataBox().getUndoRedoManager().addEvent(undoEvent);
            }
            // Runs on every release that happens while the resizing lock is set, vertex edits
            // included.
            network.adjustCanvasSize();
        }

        // shapeNode, shapeLink and pointIndex are not reset here; mouseMoved rewrites them on the
        // next hover.
        dragPoint = null;
        resizingRect = null;
        originalRect = null;
    }

    public void keyPressed(KeyEvent e) {
        // Only a resize that has a preview can be cancelled. The node was never changed, so
        // dropping the preview and the marker restores the view; no mouse event exists, so null is
        // passed.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE && resizingRect != null) {
            network.removeCanvasMarker(this);
			network.fireInteractionPerformed(resizableNode, 13, null);
            network.getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            network.getRenderer().repaintLogicalBounds(resizingRect);

            dragPoint = null;
            resizingRect = null;
            originalRect = null;
        }
    }

    public void mouseDragged(MouseEvent e) {
        if (!InteractionLock.isResizing(network)){
            return;
        }
        if (resizableNode != null){
            ElementUI elementUI = network.getRenderer().getElementUI(resizableNode);
            BorderUI borderUI = elementUI.getBorder();
            if (!(borderUI instanceof EditableBorderUI)){
                return;
            }

            // The cursor set by getResizableNodeAt on hover decides which edge or corner moves. A
            // null result from getNewBounds with the previous point means the cursor is not a
            // resize handle, and the drag is ignored.
            Cursor cursor = network.getCanvas().getCursor();
            if (((EditableBorderUI) borderUI).getNewBounds(cursor, dragPoint) == null) {
                return;
            }

            // On the first drag of a resize, the handler registers as a marker so mark draws the
            // preview, and it saves the node's bounds. Later drags repaint the old preview to
            // erase it.
            if (resizingRect == null) {
                network.addCanvasMarker(this);
                originalRect = network.getElementBounds(resizableNode);
            } else {
                network.getRenderer().repaintLogicalBounds(resizingRect);
            }
            dragPoint = network.getLogicalPoint(e.getPoint());
            // The node itself is not changed until release; only the preview moves.
            resizingRect = ((EditableBorderUI) borderUI).getNewBounds(cursor, dragPoint);
            network.getRenderer().repaintLogicalBounds(resizingRect);
            network.fireInteractionPerformed(resizableNode, 6, e);
        }
        else if (shapeNode != null && pointIndex >= 0) {
            Point point = network.getLogicalPoint(e.getPoint());
            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
            shapeNode.setPoint(pointIndex, new Point2D.Double(point.getX(), point.getY()));
            network.fireInteractionPerformed(shapeNode, 8, pointIndex, e);
            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
        } else if (shapeLink != null && pointIndex >= 0) {
            Point point = network.getLogicalPoint(e.getPoint());
            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(true);
            shapeLink.setPoint(pointIndex, new Point2D.Double(point.getX(), point.getY()));
            network.fireInteractionPerformed(shapeLink, 8, pointIndex, e);
            network.getDataBox().getUndoRedoManager().setIgnorePropertyChange(false);
        }
    }

    public void mouseMoved(MouseEvent e) {
        // Checks in order for a resize handle, then a shape-node vertex, then a shape-link vertex.
        // Each finder sets the cursor when it hits.
        resizableNode = getResizableNodeAt(e.getPoint());
        if (resizableNode == null) {
            // The lock is released and the cursor reset before the next finder runs, and that
            // finder sets a hand cursor if it hits.
            InteractionLock.setResizing(network, false);
            network.getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            shapeNode = getShapeNodeAt(e.getPoint());
            if (shapeNode == null) {
                InteractionLock.setResizing(network, false);
                network.getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                shapeLink = getShapeLinkAt(e.getPoint());
                if (shapeLink == null) {
                    InteractionLock.setResizing(network, false);
                    network.getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                } else {
                    InteractionLock.setResizing(network, true);
                    return;
                }
            } else {
                InteractionLock.setResizing(network, true);
                return;
            }
        }
        InteractionLock.setResizing(network, true);
    }

    /**
     * Hits only when exactly one element is selected, it is a visible, resizable ResizableNode
     * with an EditableBorderUI, and the border returns a cursor for the logical point.
     */
    private ResizableNode getResizableNodeAt(Point point) {
        point = network.getLogicalPoint(point);
        if (network.getSelectionModel().size() != 1){
            return null;
        }
        Element selectedElement = network.getLastSelectedElement();
        ElementUI elementUI = network.getRenderer().getElementUI(selectedElement);
        BorderUI borderUI = elementUI.getBorder();
        if (selectedElement instanceof ResizableNode &&
            borderUI instanceof EditableBorderUI && network.isResizable(selectedElement) && network.isVisible(selectedElement)) {
            EditableBorderUI ui = (EditableBorderUI) borderUI;
            Cursor cursor = ui.getCursor(point);
            if (cursor != null) {
                // mouseDragged later reads this cursor to pick the handle being moved.
                network.getCanvas().setCursor(cursor);
                return (ResizableNode) selectedElement;
            }
        }
        return null;
    }

    /**
     * Same filters as getResizableNodeAt, but for a ShapeNode with a ShapeNodeBorderUI; a
     * non-negative index from the border means a vertex is under the point.
     */
    private ShapeNode getShapeNodeAt(Point point) {
        point = network.getLogicalPoint(point);
        if (network.getSelectionModel().size() != 1){
            return null;
        }
        Element selectedElement = network.getLastSelectedElement();
        ElementUI elementUI = network.getRenderer().getElementUI(selectedElement);
        BorderUI borderUI = elementUI.getBorder();
        if (borderUI instanceof ShapeNodeBorderUI &&
            selectedElement instanceof ShapeNode && network.isResizable(selectedElement) && network.isVisible(selectedElement)) {
            ShapeNodeBorderUI ui = (ShapeNodeBorderUI) borderUI;
            // pointIndex is overwritten even on a miss, and originalPoint is saved now, before any
            // drag.
            pointIndex = ui.getPointIndex(point);
            if (pointIndex >= 0) {
                originalPoint = ((ShapeNode) selectedElement).getPoint(pointIndex);
                Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                network.getCanvas().setCursor(cursor);
                return (ShapeNode) selectedElement;
            }
        }
        return null;
    }

    /**
     * Works like getShapeNodeAt, but for a ShapeLink with a ShapeLinkBorderUI.
     */
    private ShapeLink getShapeLinkAt(Point point) {
        point = network.getLogicalPoint(point);
        if (network.getSelectionModel().size() != 1){
            return null;
        }
        Element selectedElement = network.getLastSelectedElement();
        ElementUI elementUI = network.getRenderer().getElementUI(selectedElement);
        BorderUI borderUI = elementUI.getBorder();
        if (borderUI instanceof ShapeLinkBorderUI &&
            selectedElement instanceof ShapeLink && network.isResizable(selectedElement) && network.isVisible(selectedElement)) {
            ShapeLinkBorderUI ui = (ShapeLinkBorderUI) borderUI;
            pointIndex = ui.getPointIndex(point);
            if (pointIndex >= 0) {
                originalPoint = ((ShapeLink) selectedElement).getPoint(pointIndex);
                Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                network.getCanvas().setCursor(cursor);
                return (ShapeLink) selectedElement;
            }
        }
        return null;
    }

    /**
     * Drawn only while the handler is registered as a marker, from the first resize drag until
     * release or Escape.
     */
    public void mark(java.awt.Graphics2D g2d) {
        if (resizingRect != null) {
            CalraLiaUtil.drawDashShape(g2d, resizingRect);
        }
    }
}
