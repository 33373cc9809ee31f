/*
 * Ethernet port node: it runs the shared port update, then changes its icon or label based on the
 * owning card. Its constants are the Ethernet image file names that card views return.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.TopoDataModel;

public class VsEthernetPortView extends VsPortView {

	private static final long serialVersionUID = -1189922752745777151L;

	public static final String PORT_IMAGE_D = "ethernet-port-d.png";
	public static final String PORT_IMAGE_D_UNINSERTED = "ethernet-port-d-uninserted.png";
	public static final String PORT_IMAGE_U = "ethernet-port-u.png";
	public static final String PORT_IMAGE_U_UNINSERTED = "ethernet-port-u-uninserted.png";

	

	/**
	 * updatePort compares these giga image names with the card's choice so it can swap in
	 * PORT_GIGA_ICON.
	 */
	public static final String PORT_GIGA_IMAGE = "giga-port.png";
	public static final String PORT_GIGA_IMAGE_UNINSERTED = "giga-port-uninserted.png";
	public static final String PORT_GIGA_ICON = "giga-port-icon.png";

	public VsEthernetPortView(Port port) {
		super(port);
	}

	@Override
	public void updatePort(TopoDataModel dataModel) {

		// The base update has already placed the port and set its image, so the steps below only
		// touch the icon or the display name.
		super.updatePort(dataModel);

		EthernetPort port = getBoObject();
		// The card is looked up again by the NE's string ID; with no match, the port keeps what
		// the base update gave it.
		VsCardView cardView = (VsCardView) dataModel.getElementByID(port.getDeviceName().getNe().toString());
		if (cardView == null) {
			return;
		}
		String cardImage = cardView.getPortImage(port);
		if (PORT_GIGA_IMAGE.equals(cardImage) || PORT_GIGA_IMAGE_UNINSERTED.equals(cardImage)) {
			this.setIcon(ClientContext.getModuleManager().getModule(TopoClientModule.class)
					.getIconUrl(PORT_GIGA_ICON, "chassis").toString());
		} else if (cardView instanceof Vs3500Card && port.getDeviceName().getInstance() > 24L) {
			this.setDisplayName("TE" + port.getDeviceName().getInstance());
		}
	}

	@Override
	public EthernetPort getBoObject() {
		// The cast assumes the view was built for an EthernetPort; a Port of another class makes
		// it throw ClassCastException.
		return (EthernetPort) super.getBoObject();
	}
}
