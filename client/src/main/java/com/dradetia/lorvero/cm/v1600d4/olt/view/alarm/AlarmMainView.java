/*
 * Navigation view for the OLT alarm screen. It supplies fixed keys for its title, description and
 * header, returns null for both the filter list and the logo name, and asks for a preferred size
 * of 1000 by 700, while showFilter returns false.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.alarm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class AlarmMainView extends DataNavigationView<Bo> {
	private static final long serialVersionUID = 7486099476635571209L;

	@Override
	public String getTitle() {
		return "cm.vs.olt.alarm.title";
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
		return "cm.vs.olt.alarm.description";
	}

	@Override
	protected String getHeader() {
		return "cm.vs.olt.alarm.header";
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
