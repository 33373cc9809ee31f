/*
 * Supplies a DataNavigationView with fixed text keys for its title, header and description, no
 * filters, no logo name and a fixed preferred size.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class OnuComConfigView extends DataNavigationView<Object> {

	private static final long serialVersionUID = -8940740436451269948L;

	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "cm.config.com.description";
	}

	@Override
	protected String getHeader() {
		return "cm.config.com.header";
	}

	@Override
	public String getTitle() {
		return "cm.config.com.title";
	}
	
	@Override
	protected String getMessageLogoName() {
		return null;
	}
	  
	@Override
	public Dimension getPreferredSize() {
		// Fixed at 1150 by 700 whatever the content.
		return new Dimension(1150, 700);
	}

}
