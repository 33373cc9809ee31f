/*
 * Supplies the DHCP navigation view's settings to DataNavigationView: one key for both title and
 * header, a fixed preferred size, and null for the filter list and the description.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * DHCP 的设置主页面
 */
public class DhcpMainView extends DataNavigationView<Bo> {
	

	private static final long serialVersionUID = -5366408930213906085L;
	
	@Override
	public String getTitle() {
		return "DhcpMainView.title";
	}

	@Override
	public Dimension getPreferredSize() {
		// The size is constant and does not depend on the content shown.
		return new Dimension(1000,700);
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getHeader()
	 */
	@Override
	protected String getHeader() {
		return "DhcpMainView.title";
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getFilters()
	 */
	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getDescription()
	 */
	@Override
	protected String getDescription() {
		return null;
	}
}
