/*
 * Defines the top statistics window. It returns message keys for its title, description and
 * header, asks for a 1000 by 700 size, and returns null for both its filter list and its message
 * logo.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class EqmStatMainView extends DataNavigationView<Bo> {
	private static final long serialVersionUID = 770480596453845528L;

	public EqmStatMainView() {
	}

	@Override
	public String getTitle() {
		return "eqm.stat.mainframe";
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
		return "eqm.stat.mainframe.description";
	}

	@Override
	protected String getHeader() {
		return "eqm.stat.mainframe.header";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}
}
