/*
 * Sets up a data navigation view with fixed settings: the same string for title and header, a
 * preferred size of 1000 by 700, both boolean flags true, and no filter list.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class PhotonOnuConfigMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 5724553105413613912L;

	@Override
	public String getTitle() {
		// getHeader returns this same key, so title and header show the same text.
		return "topo.menu.cm.device.onuGlobalConfig";
	}


	@Override
	protected List<AbstractFilter> getFilters() {

		return null;
	}


	@Override
	public Dimension getPreferredSize() {
		return new Dimension(1000, 700);
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected String getHeader() {
		return "topo.menu.cm.device.onuGlobalConfig";
	}

	@Override
	protected String getMessageLogoName() {
		return "";
	}

	@Override
	public boolean isUsexdTree() {
		return true;
	}

	@Override
	public boolean isShowDevInfo() {
		return true;
	}
}
