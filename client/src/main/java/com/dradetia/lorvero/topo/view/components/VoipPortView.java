package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;

/**
 * Voip Port View.
 */
public class VoipPortView extends PortView
{
    private static final long serialVersionUID = -291437820295583437L;
    
    /**
     * Voip Port Image Up.
     */
    public static final String PORT_IMAGE_U = "voip-port-u.png";
    
    /**
     * Voip Port Image Down.
     */
    public static final String PORT_IMAGE_D = "voip-port-d.png";
    
    /**
     * Voip Port Uninserted Image Down.
     */
    public static final String PORT_IMAGE_D_UNINSERTED = "ethernet-port-d-uninserted.png";
    
    /**
     * VoipPort Constructor.
     * @param port voip port
     */
    public VoipPortView(VoipPort port)
    {
        super(port);
        // Replaces the image PortView set with the "up" picture. A later updatePort swaps in
        // whatever image the owning card picks.
        setImage(ClientContext.getModuleManager()
                // @formatter:off
                .getModule(TopoClientModule.class)
                .getIconUrl(PORT_IMAGE_U, "chassis")
                .toString());
                // @formatter:on
    }
    
    /**
     * Narrows the return type for callers holding a VoipPortView.
     */
    @Override
    public VoipPort getBoObject()
    {
        return (VoipPort)super.getBoObject();
    }
}
