/*
 * Supplies the fixed settings that the DataNavigationView base reads for this RSTP navigation
 * screen: a title string, preferred size, header text, description and filter list.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * Navigation container with a fixed preferred size of 1000 by 700, an empty header and no filters.
 */
public class RstpMainView extends DataNavigationView<Bo>{
	

	private static final long serialVersionUID = 3117195750502543316L;

	
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(1000, 700);
	}
	
	@Override
	public String getTitle() {
		return "RstpMainView.title";
	}

	@Override
	protected String getHeader() {
		return "";
	}

	@Override
	protected String getDescription() {
		// Null rather than the empty string used for the header, so any reader of the description
		// must handle null.
		return null;
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		// Returns null rather than an empty list.
		return null;
	}
}
