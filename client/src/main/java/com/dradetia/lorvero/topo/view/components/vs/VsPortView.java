/*
 * Topology node for one equipment port: the constructor stores the port as its user object and
 * labels it from port type and device type. updatePort later positions the node and sets its
 * picture through the owning card view. For ONU cards, it first refreshes the port's admin and
 * link states, because getPortImage reads the link state.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.TopoDataModel;

public class VsPortView extends calralia.Port {

	private static final long serialVersionUID = 2109557196414593275L;

	public VsPortView(Port port) {
		super(port.getDeviceName().toString());
		setUserObject(port);

		setName(getPortName(port));
		update(port);
	}

	/**
	 * The label depends on port type. PON OLT numbers go through ObjectUtil.getPonByPort, FE ports
	 * keep their number, and ONU PON ports are always "PON1". Any unmatched case, including a 10G
	 * port whose device is not OLT type 4, falls through to "GE" plus the port number.
	 */
	private String getPortName(Port port) {

		CmClientModule client = ClientContext.getModuleManager().getModule((CmClientModule.class));

		NetworkElement ne = client.getEqmFacade().getNetworkElement(port.getNe());
		DeviceType deviceType = ne.getDeviceType();

		if (port.getPortType() == PortType.Pon_OLT) {
			return "PON" + ObjectUtil.getPonByPort(ne.getDeviceType(), port.getPortNo().intValue());
		} else if (port.getPortType() == PortType.Ethernet_1000M) {
			// 16-PON OLTs number their GE ports after the PON ports
			if (ObjectUtil.getOltByType(deviceType) == 4) {
				int ponPortCount = ObjectUtil.getPonPortNumber(deviceType);
				// For example, with 16 PON ports, port 17 becomes "GE1".
				return "GE" + (port.getPortNo() - ponPortCount);
			} else {

				return "GE" + port.getPortNo();
			}

		} else if (port.getPortType() == PortType.Ethernet_100M) {

			return "FE" + port.getPortNo();
		} else if (port.getPortType() == PortType.Pon_ONU) {

			return "PON" + 1;

		} else if (port.getPortType() == PortType.Ethernet_10G) {
			if (ObjectUtil.getOltByType(deviceType) == 4) {
				ObjectUtil.getPonPortNumber(deviceType);
				// The offset here is a fixed 16, so port 17 becomes "XGE1".
				return "XGE" + (port.getPortNo() - 16);
			}
		}

		return "GE" + port.getPortNo();
	}

	public void updatePort(TopoDataModel dataModel) {

		Port port = getBoObject();
		// If the model holds no card under the NE's string ID, the port is neither moved nor
		// re-imaged.
		VsCardView cardView = (VsCardView) dataModel.getElementByID(port.getDeviceName().getNe().toString());

		if (cardView == null) {
			return;
		}
		if (cardView instanceof VsOnuCard) {
			CmClientModule client = ClientContext.getModuleManager().getModule((CmClientModule.class));
			EqNaming ne = port.getNe();
			int instance = port.getDeviceName().getInstance().intValue();
			OnuPortInfo info;
			// Instance 0 skips the refresh. Admin value 1 maps to ACTIVE and any other value to
			// NOACTIVE. Both states are written onto the port object this view holds, before the
			// image is chosen below.
			if (instance >= 1) {
				info = client.getOnuPortFacade().getOnuPortBizInfo(ne, instance, true);
				
				if (info.getOnuPortAdminVal() == 1) {
					port.setAdminState(PortAdminState.ACTIVE);
				} else {
					port.setAdminState(PortAdminState.NOACTIVE);
				}
				port.setLinkState(info.getOnuPortLinkstateVal());
				
			}

		}
		// Both position and image come from the owning card, so each card subclass controls its
		// own port layout.
		setLocation(cardView.getPortPosition(port));
		setImage(ClientContext.getModuleManager().getModule(TopoClientModule.class)
				.getIconUrl(cardView.getPortImage(port), "chassis").toString());
	}

	private void update(Port port) {
	}

	/**
	 * The user object set in the constructor is checked first, then the business object; if
	 * neither is a Port, the result is null.
	 */
	public Port getBoObject() {
		Object object = getUserObject();
		if (object instanceof Port) {
			return (Port) object;
		}
		object = getBusinessObject();
		if (object instanceof Port) {
			return (Port) object;
		}
		return null;
	}
}
