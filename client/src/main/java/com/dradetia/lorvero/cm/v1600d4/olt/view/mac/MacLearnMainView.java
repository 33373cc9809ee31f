/*
 * Configures the MAC learning main page as a DataNavigationView over Bo. It returns the
 * cm.vs.olt.mac title, description and header strings, reports no filters and no message logo
 * name, and fixes the preferred size. Each override returns a constant, so there is no shared
 * state and no call order to keep.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.mac;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * 地址学习主页面！
 *
 */
public class MacLearnMainView extends DataNavigationView<Bo> {
	private static final long serialVersionUID = -6545830140385894103L;
	@Override
	public String getTitle() {
		return "cm.vs.olt.mac.title";
	}

	/**
	 * No filters are supplied, matching showFilter returning false.
	 */
	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}


	@Override
	public Dimension getPreferredSize() {
		// Fixed preferred size of 1000 by 700, whatever the content.
		return new Dimension(1000, 700);
	}

	@Override
	protected String getDescription() {
		return "cm.vs.olt.mac.description";
	}

	@Override
	protected String getHeader() {
		return "cm.vs.olt.mac.header";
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
