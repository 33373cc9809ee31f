/*
 * Node renderer that creates a WrapLabelAttachment at field initialization and installs it in
 * place of the default name label.
 */
package com.dradetia.lorvero.topo.view;

import calralia.Node;
import calralia.network.TNetwork;
import calralia.network.ui.LabelAttachment;
import calralia.network.ui.NodeUI;

public class WrapLabelNodeUI extends NodeUI {
	protected LabelAttachment labelAttachment = new WrapLabelAttachment(this);

	public WrapLabelNodeUI(TNetwork network, Node node) {
		super(network, node);
		setLabelAttachment(labelAttachment);
	}
}
