/*
 * Configures the navigation view for the OLT port screen. The title, description and header are
 * fixed resource keys, no filters are supplied and the filter area is hidden. The preferred size
 * is fixed at 1000 by 700.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class PortMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 5724553105413613912L;

	@Override
	public String getTitle() {
		return "cm.vs.olt.port.title";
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
		return "cm.vs.olt.port.description";
	}

	@Override
	protected String getHeader() {
		return "cm.vs.olt.port.header";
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
