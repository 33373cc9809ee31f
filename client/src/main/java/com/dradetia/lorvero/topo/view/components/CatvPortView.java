/*
 * Port view for CATV ports, which uses the CATV port image from the topology module's "chassis"
 * icons and narrows the business object to CATVPort.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;

/**
 * 
 * @desc : CATV口视图
 * 
 */
public class CatvPortView extends PortView {

    private static final long serialVersionUID = -2618306931479095112L;

    /**
     * CardView.getPortImage also returns this name for CATV ports.
     */
    public static final String PORT_IMAGE = "catv-port.png";

    public CatvPortView(CATVPort port) {
        super(port);
        setImage(ClientContext
                .getModuleManager()
                .getModule(TopoClientModule.class)
                .getIconUrl(PORT_IMAGE, "chassis")
                .toString());
    }

    /**
     * Callers get the CATVPort type without casting; the cast fails if the view holds another kind
     * of port.
     */
    @Override
    public CATVPort getBoObject() {
        return (CATVPort) super.getBoObject();
    }
}
