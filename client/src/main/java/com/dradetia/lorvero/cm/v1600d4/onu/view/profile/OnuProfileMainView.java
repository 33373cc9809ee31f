/*
 * Navigation view typed on Bo that only hands fixed values to DataNavigationView: title, header
 * and description strings, a preferred size of 1000 by 700 pixels, and null for both the filter
 * list and the message logo name.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class OnuProfileMainView extends
		DataNavigationView<Bo> {

	private static final long serialVersionUID = -1392383346677330129L;

	public String getTitle() {
		return "cm.vs.profile.ProfileMainView";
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
		return "cm.vs.profile.ProfileMainView.description";
	}

	@Override
	protected String getHeader() {
		return "cm.vs.profile.ProfileMainView.header";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

}
