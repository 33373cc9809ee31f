/*
 * A data navigation view with its filter area turned off and no filters, titled and described by
 * resource keys, with a fixed preferred size.
 */
package com.dradetia.lorvero.sm.view;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class SmConsoleView extends DataNavigationView<Object>{
	
	private static final long serialVersionUID = -7731646372311463058L;

	protected boolean showFilter() {
		return false;
	}

	protected List<AbstractFilter> getFilters() {
		return null;
	}

	public String getTitle() {
		return "com.dradetia.lorvero.sm.view.SmConsoleView.title";
	}

	protected String getDescription() {
		return "com.dradetia.lorvero.sm.view.SmConsoleView.desc";
	}

	@Override
	public Dimension getPreferredSize() {
		// A fixed 820 by 580 regardless of content.
		return new Dimension(820, 580);
	}

}
