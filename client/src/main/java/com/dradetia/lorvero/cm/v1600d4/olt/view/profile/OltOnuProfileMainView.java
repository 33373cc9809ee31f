/*
 * Configures a navigation view over Bo records. It supplies dotted key strings with one shared
 * prefix for its title, header and description, and a fixed preferred size. It turns on the tree
 * and device-info options, and leaves the filter list and message logo name null.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class OltOnuProfileMainView extends DataNavigationView<Bo> {
	
	private static final long serialVersionUID = -1392383346677330129L;

	@Override
	public String getTitle() {
		return "cm.vs.profile.ProfileMainView";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		// The preferred size is fixed at 1200 pixels wide by 700 high, whatever the content.
		return new Dimension(1200, 700);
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

	@Override
	public boolean isUsexdTree() {
		return true;
	}
	
	@Override
	public boolean isShowDevInfo() {
		return true;
	}
	
}
