/*
 * Turns mouse clicks on the network into actions and events. A click on an element goes to the
 * attachment at the logical point if there is one, otherwise to the element's UI, and is reported
 * as an interaction. Left clicks then fire clicked and double-clicked events for elements, and a
 * double-clicked event for the background.
 */
package calralia.network.inputhandler;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import calralia.Element;
import calralia.MouseActionEvent;
import calralia.base.impl.util.MouseGestures;
import calralia.network.TNetwork;
import calralia.network.ui.Attachment;
import calralia.network.ui.ElementUI;

public class InteractionInputHandler extends InputAdapter {
    private TNetwork network = null;

    public InteractionInputHandler(TNetwork network) {
        this.network = network;
    }

    public void mouseClicked(MouseEvent e) {
        // Any element under the point counts here, whether selected or not.
        Element element = network.getElementPhysicalAt(e.getPoint());
        if (element != null) {
            ElementUI ui = network.getElementUI(element);
            Point point = network.getLogicalPoint(e.getPoint());
            Attachment attachment = ui.getAttachmentAt(point);

            // A double click performs an action only on double-clickable elements, while other
            // click counts always do. ui.mouseClicked and the interaction report run either way.
            if ((e.getClickCount() != 2) || network.isDoubleClickable(element)) {
                int gesture = MouseGestures.getGesture(e);
                if (attachment != null) {
                    attachment.performAction(gesture, e);
                } else {
                    ui.performAction(gesture, e);
                }
            }

            ui.mouseClicked(e);

            if (attachment != null) {
                network.fireInteractionPerformed(attachment, 16, e);
            } else {
                network.fireInteractionPerformed(element, 15, e);
            }
        }

        // AWT delivers a double click as a count-1 click followed by a count-2 click. On an
        // element the count-2 click fires double-clicked before clicked.
        if (SwingUtilities.isLeftMouseButton(e)) {
            if (element == null) {
                MouseActionEvent event = new MouseActionEvent(
                        network, e, network);
                if (e.getClickCount() == 2) {
                    network.fireBackgroundDoubleClicked(event);
                }
            } else {
                MouseActionEvent event = new MouseActionEvent(
                        element, e, network);
                if (e.getClickCount() == 2) {
                    network.fireElementDoubleClicked(event);
                }

                network.fireElementClicked(event);
            }
        }
    }

    public TNetwork getNetwork() {
        return network;
    }
}
