/*
 * Configures a navigation view over Bo records by overriding base-class hooks: it supplies dotted
 * text keys for title, description and header, a fixed preferred size, no filters, no message logo
 * name, and turns on device info.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuauth;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class OnuAuthMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = -4307325521390178061L;

	@Override
	public String getTitle() {
		// Title, description and header all return keys under the same cm.vs.olt.onuauth prefix.
		return "cm.vs.olt.onuauth.title";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		// Returns null. Filters are not shown anyway, since showFilter returns false.
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		// The view has a fixed preferred size of 1000 by 700 pixels.
		return new Dimension(1000, 700); 
	}

	@Override
	protected String getDescription() {
		return "cm.vs.olt.onuauth.description";
	}

	@Override
	protected String getHeader() {
		return "cm.vs.olt.onuauth.header";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}
	
	
	@Override
	public boolean showFilter() {
		// Keep this false while getFilters returns null.
		return false;
	}
	
	@Override
	public boolean isShowDevInfo() {
		return true;
	}

}
