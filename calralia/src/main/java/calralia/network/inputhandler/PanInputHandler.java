/*
 * Pans the canvas while the mouse is dragged, and shows a hand cursor from press until release.
 */
package calralia.network.inputhandler;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

import calralia.network.TNetwork;

public class PanInputHandler extends InputAdapter {

	private TNetwork network = null;
	private Point dragStartPoint = null;

	public PanInputHandler(TNetwork network) {
		this.network = network;
	}

	public void mousePressed(MouseEvent event) {
		dragStartPoint = event.getPoint();
		network.getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	public void mouseReleased(MouseEvent event) {
		network.getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	public void mouseDragged(MouseEvent event) {
		// dragStartPoint is not updated while dragging, so each call passes the total offset from
		// the press point. A press at (100,100) and a drag to (90,95) give panCanvas(10, 5).
		// mousePressed must have run first.
		int xOffset = dragStartPoint.x - event.getPoint().x;
		int yOffset = dragStartPoint.y - event.getPoint().y;

		network.panCanvas(xOffset, yOffset);
	}
}
