/*
 * Sets up the OLT VLAN navigation view: resource keys for its title, description and header, a
 * fixed preferred size of 1000 by 700, and no filtering, since no filters are supplied and the
 * filter area is hidden.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class VlanMainView extends DataNavigationView<Bo>{

	private static final long serialVersionUID = 3831880766239740062L;

	@Override
	public String getTitle() {
		return "cm.vs.olt.vlan.title";
	}
	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(1000,700);
	}
	@Override
	protected String getDescription() {
		return "cm.vs.olt.vlan.description";
	}
	@Override
	protected String getHeader() {
		return "cm.vs.olt.vlan.header";
	}
	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public boolean showFilter() {
		return false;
	}
}
