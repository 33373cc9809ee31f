/*
 * A navigation view over OnuPortClassifyInfo data that supplies no filters and no description, and
 * hides the filter area. The base DataNavigationView builds the rest of the UI. It only sets its
 * title key and asks for an 800 by 600 preferred size.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class OnuPortClassifyMainView extends DataNavigationView<OnuPortClassifyInfo> {

	private static final long serialVersionUID = -1773730084577552548L;

	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected boolean showFilter() {
		return false;
	}

	@Override
	public void constructUi() {
		super.constructUi();
	}

	@Override
	public String getTitle() { //topo.menu.cm.OnuPortClassify
		return "topo.menu.cm.OnuPortClassify";
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(800, 600);
	}

}
