/*
 * Builds the view for a PON port by reusing the generic port setup from PortView and then giving
 * it the PON port picture from the chassis icon set.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;

/**
 * PON Port View.
 */
public class PonPortView extends PortView
{
    private static final long serialVersionUID = 5732635386881285025L;
    
    /**
     * Pon Port Image.
     */
    public static final String PORT_IMAGE = "pon-port.png";
    
    /**
     * Pon Port Uninserted Image.
     */
    public static final String PORT_IMAGE_UNINSERTED = "pon-port-uninserted.png";
    
    /**
     * PonPort Constructor.
     * @param port pon port
     */
    public PonPortView(PonPort port)
    {
        super(port);
        // This runs after the superclass constructor has stored the port and set the link-down
        // marker; image and icon both take the same chassis file name.
        setImage(ClientContext.getModuleManager()
        // @formatter:off
                .getModule(TopoClientModule.class)
                .getIconUrl(PORT_IMAGE, "chassis")
                .toString());
        // @formatter:on
    	setIcon(ClientContext.getModuleManager()
                // @formatter:off
                .getModule(TopoClientModule.class)
                .getIconUrl(PORT_IMAGE, "chassis")
                .toString());
                // @formatter:on
    }
    
    @Override
    public PonPort getBoObject()
    {
        // Narrows the return type for callers; a null from the base passes through the cast
        // unchanged.
        return (PonPort)super.getBoObject();
    }
}
