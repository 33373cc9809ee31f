/*
 * Subnetwork renderer whose name label is a WrapLabelAttachment, created during field
 * initialization and installed as the label attachment in the constructor.
 */
package com.dradetia.lorvero.topo.view;

import calralia.SubNetwork;
import calralia.network.TNetwork;
import calralia.network.ui.LabelAttachment;
import calralia.network.ui.SubNetworkUI;

public class WrapLabelDomainUI extends SubNetworkUI {
	protected LabelAttachment labelAttachment = new WrapLabelAttachment(this);

	public WrapLabelDomainUI(TNetwork network, SubNetwork subNetwork) {
		super(network, subNetwork);
		setLabelAttachment(labelAttachment);
	}
}
