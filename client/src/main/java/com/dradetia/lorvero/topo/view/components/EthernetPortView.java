/*
 * Port view for Ethernet ports, which starts with the down-state Ethernet image. After the base
 * port update it asks the owning card view which image it assigns to this port. When that image is
 * one of the gigabit images, it switches the icon to the gigabit icon. The constants name the
 * down, up and gigabit images along with their uninserted variants.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.TopoDataModel;

/**
 * 
 * @desc : 以太网口视图
 * 
 */
public class EthernetPortView extends PortView {

    private static final long serialVersionUID = 9028121168942808087L;

    public static final String PORT_IMAGE_D = "ethernet-port-d.png";
    public static final String PORT_IMAGE_D_UNINSERTED = "ethernet-port-d-uninserted.png";

    public static final String PORT_IMAGE_U = "ethernet-port-u.png";
    public static final String PORT_IMAGE_U_UNINSERTED = "ethernet-port-u-uninserted.png";

    public static final String PORT_GIGA_IMAGE = "giga-port.png";
    public static final String PORT_GIGA_IMAGE_UNINSERTED = "giga-port-uninserted.png";

    public static final String PORT_GIGA_ICON = "giga-port-icon.png";

    public EthernetPortView(EthernetPort port) {
        super(port);
        setImage(ClientContext
                .getModuleManager()
                .getModule(TopoClientModule.class)
                .getIconUrl(PORT_IMAGE_D,
                        "chassis").toString());
    }

    /**
     * The base update must run first; the card view is then found by the port's parent device name
     * and must exist in the model as a CardView.
     */
    @Override
    public void updatePort(TopoDataModel model) {
        super.updatePort(model);

        EthernetPort port = getBoObject();
        CardView card = (CardView) model.getElementByID(port.getDeviceName()
                .getParent().toString());
        String portImage = card.getPortImage(port);
        // Only the icon changes; a port whose card reports a non-gigabit image keeps its current
        // icon.
        if (PORT_GIGA_IMAGE.equals(portImage)
                || PORT_GIGA_IMAGE_UNINSERTED.equals(portImage)) {
            setIcon(ClientContext
                    .getModuleManager()
                    .getModule(TopoClientModule.class)
                    .getIconUrl(PORT_GIGA_ICON,
                            "chassis").toString());
        }
    }

    @Override
    public EthernetPort getBoObject() {
        return (EthernetPort) super.getBoObject();
    }

}
