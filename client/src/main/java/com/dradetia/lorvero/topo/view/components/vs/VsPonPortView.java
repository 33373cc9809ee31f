/*
 * PON port node that starts with the linked-up PON picture as both its image and its icon. When
 * updatePort later runs, it replaces the image according to the card's link-state choice.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;

public class VsPonPortView extends VsPortView {

	private static final long serialVersionUID = -7415784906122660368L;

	public static final String PORT_IMAGE = "pon-port.png";
	/**
	 * VsCardView.getPortImage returns these two names for PON ports that are up and not up.
	 */
	public static final String PORT_IMAGE_UNINSERTED = "pon-port-uninserted.png";

	public VsPonPortView(Port port) {
		super(port);
		setImage(ClientContext.getModuleManager().getModule(TopoClientModule.class).getIconUrl(PORT_IMAGE, "chassis")
				.toString());
		setIcon(ClientContext.getModuleManager().getModule(TopoClientModule.class).getIconUrl(PORT_IMAGE, "chassis")
				.toString());
	}

	@Override
	public PonPort getBoObject() {
		// The cast assumes the view was built for a PonPort; any other Port class throws
		// ClassCastException.
		return (PonPort) super.getBoObject();
	}
}
