/*
 * Sets up a data navigation view for the ONU global configuration. It uses the same key for its
 * title and header and gives a description key, a fixed preferred size of 1000 by 700, no filter
 * list and an empty logo name, and it turns on the tree and device-info options.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * <p>ONU下的拓扑视图下配置主面板</p>
 */
public class ONUConfigMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 5724553105413613912L;

	@Override
	public String getTitle() {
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
		return "ONUConfigMainView.Description";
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
