/*
 * Shows a context menu when the right button is released, unless a move, selection or resize
 * interaction holds the lock.
 */
package calralia.network.inputhandler;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import calralia.PopupMenuFactory;
import calralia.PopupMenuGenerator;
import calralia.base.internal.util.InteractionLock;
import calralia.network.TNetwork;

public class PopupMenuInputHandler extends InputAdapter{
    private TNetwork network = null;

    public PopupMenuInputHandler(TNetwork network) {
        this.network = network;
    }

    public void mouseReleased(MouseEvent e) {
        // Checking the locks keeps a release that ends a move, selection or resize from also
        // opening a menu.
        if (!SwingUtilities.isRightMouseButton(e) || InteractionLock.isMoving(network) || InteractionLock.isSelecting(network) || InteractionLock.isResizing(network)) {
            return;
        }
        JPopupMenu popMenu = null;
        // The generator gets the first chance, with the whole event. The factory is asked only
        // when there is no generator or it returns null. Either menu is shown at the event point
        // on the canvas, and if both give nothing, no menu appears.
        PopupMenuGenerator generator = network.getPopupMenuGenerator();
        if (generator != null && (popMenu = generator.generate(network, e)) != null) {
            popMenu.show(network.getCanvas(), e.getPoint().x, e.getPoint().y);
            return;
        }
        PopupMenuFactory factory = network.getPopupMenuFactory();
        if (factory != null && (popMenu = factory.getPopupMenu(network.getSelectionModel(), e.getPoint())) != null) {
            popMenu.show(network.getCanvas(), e.getPoint().x, e.getPoint().y);
            return;
        }
    }

    public TNetwork getNetwork() {
        return network;
    }
}
