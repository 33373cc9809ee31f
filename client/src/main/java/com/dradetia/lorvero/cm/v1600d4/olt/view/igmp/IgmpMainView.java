/*
 * Defines the top-level IGMP navigation view: it supplies resource keys for its title, description
 * and header, has no filters and hides the filter area, and asks for a preferred size of 1000 by
 * 700.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class IgmpMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 2132955214255838053L;

	@Override
	public String getTitle() {
		return "cm.vs.olt.igmp.title";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		// Returns null rather than an empty list; showFilter also returns false, so the filter
		// area stays hidden.
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(1000, 700);
	}

	@Override
	protected String getDescription() {
		return "cm.vs.olt.igmp.description";
	}

	@Override
	protected String getHeader() {
		return "cm.vs.olt.igmp.header";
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
