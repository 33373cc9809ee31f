/*
 * Creates an element of a configured class at each left-button press, centers it on the pressed
 * point in logical coordinates and adds it to the current subnetwork. When no class is given,
 * calralia.Node is used, looked up once and then cached.
 */
package calralia.network.inputhandler;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import calralia.Element;
import calralia.CalraLiaUtil;
import calralia.network.TNetwork;

public class CreateNodeInputHandler extends InputAdapter {
    private TNetwork network = null;
    private Class elementType = null;

    public CreateNodeInputHandler(TNetwork network) throws ClassNotFoundException {
        this(network, lookupNodeClass());
    }

    public CreateNodeInputHandler(TNetwork network, Class elementType) {
        this.network = network;
        this.elementType = elementType;
    }

    protected void preProcess(Element element) {
        // subclass can override this method to do more settings to the element.
    }

    public void mousePressed(MouseEvent e) {
        if (SwingUtilities.isLeftMouseButton(e)) {
            try {
                // The class needs an accessible no-argument constructor. A failure here, in
                // preProcess or while adding the element goes to handleError and nothing more
                // happens.
                Element element = (Element)elementType.newInstance();
                Point point = network.getLogicalPoint(e.getPoint());
                element.setCenterLocation(point.x, point.y);

                // preProcess runs after placement and before the element joins the network, so
                // overrides see the final center.
                preProcess(element);
                network.addElementToCurrentSubNetwork(element);
            } catch (Exception ex) {
                CalraLiaUtil.handleError(null, ex);
            }
        }
    }

    private static Class nodeClass;

    /**
     * Caches the Class in a static field; a missing class is rethrown as NoClassDefFoundError.
     */
    private static Class lookupNodeClass() {
        Class c = nodeClass;

        if (c == null) {
            try {
                c = Class.forName("calralia.Node");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            nodeClass = c;
        }

        return c;
    }
}
