/*
 * Sets up the top-level ONU VoIP navigation view: no filters, the filter area switched off, an
 * empty description and a fixed 800 by 600 preferred size; the rest of the view comes from
 * DataNavigationView.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * ONU voip管理界面
 */
public class OnuVoipMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = -1751050168008410969L;

	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	protected String getDescription() {
		return ("");
	}

	@Override
	protected boolean showFilter() {
		return false;
	}

	@Override
	public void constructUi() {
		// Adds nothing to the base class construction.
		super.constructUi();
	}

	@Override
	public String getTitle() {
		return "OnuPortVlanInfo.config.title";
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(800, 600);
	}
	
}
