/*
 * Configures the ONU configuration navigation window through DataNavigationView overrides: one
 * resource key for both title and header, no filters, an empty description and logo name, a 1000
 * by 700 preferred size, and true from isUsexdTree and isShowDevInfo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class VSGponONUConfigMainView extends DataNavigationView<Bo>{

	private static final long serialVersionUID = 5724553105413613912L;

	@Override
	public String getTitle() {
		return "topo.menu.cm.device.onuConfig";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		// Fixed at 1000 by 700 pixels whatever the content.
		return new Dimension(1000, 700);
	}
	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected String getHeader() {
		return "topo.menu.cm.device.onuConfig";
	}

	@Override
	protected String getMessageLogoName() {
		return "";
	}
	@Override
	public boolean isUsexdTree() {
		return true;
	}
	@Override
	public boolean isShowDevInfo(){
		return true;
	}
	
	
}
