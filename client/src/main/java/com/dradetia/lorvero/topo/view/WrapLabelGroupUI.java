/*
 * Group renderer that creates a WrapLabelAttachment at field initialization and installs it in
 * place of the default name label.
 */
package com.dradetia.lorvero.topo.view;

import calralia.Group;
import calralia.network.TNetwork;
import calralia.network.ui.GroupUI;
import calralia.network.ui.LabelAttachment;

public class WrapLabelGroupUI extends GroupUI {
	protected LabelAttachment labelAttachment = new WrapLabelAttachment(this);

	public WrapLabelGroupUI(TNetwork network, Group group) {
		super(network, group);
		setLabelAttachment(labelAttachment);
	}
}
