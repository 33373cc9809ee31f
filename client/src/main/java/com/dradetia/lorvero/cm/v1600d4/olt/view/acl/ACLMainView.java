/*
 * Top-level ACL navigation view: its title and header share one resource key, it opens at
 * 1000×700, no filter panel is shown and no filters, description or logo name are supplied.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class ACLMainView extends DataNavigationView<Bo> {
	private static final long	serialVersionUID	= 5724553105413613912L;

	public ACLMainView() {
	}

	@Override
	public String getTitle() {
		return "ACLMainView.title";
	}

	@Override
	protected String getHeader() {
		return "ACLMainView.title";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	protected String getDescription() {
		return null;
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
	public boolean showFilter() {
		return false;
	}

}
