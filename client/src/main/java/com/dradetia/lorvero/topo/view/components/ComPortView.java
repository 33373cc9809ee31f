/*
 * Port view for COM ports, which reuses the Ethernet down-state image from the topology module's
 * "chassis" icons and narrows the business object to ComPort.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;

/**
 * 
 * @desc : COM口视图
 * 
 */
public class ComPortView extends PortView {
    private static final long serialVersionUID = -291437820295583437L;
    public static final String PORT_IMAGE_D = "ethernet-port-d.png";
    public ComPortView(ComPort port) {
        super(port);
        setImage(ClientContext.getModuleManager().getModule(TopoClientModule.class)
                .getIconUrl(PORT_IMAGE_D, "chassis").toString());
    }
    /**
     * Callers get the ComPort type without casting; the cast fails if the view holds another kind
     * of port.
     */
    @Override
    public ComPort getBoObject() {
        return (ComPort) super.getBoObject(); 
    }

}
