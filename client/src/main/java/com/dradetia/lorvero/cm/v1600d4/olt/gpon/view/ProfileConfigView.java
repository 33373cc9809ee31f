/*
 * Configures a data navigation view for profile configuration with fixed values: title and header
 * resource keys, an empty description, no filters and no logo name. It also turns on the tree and
 * the device information panel.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * Navigation view for the profile configuration.
 */
public class ProfileConfigView extends DataNavigationView<Bo>{

	private static final long serialVersionUID = -1392383346677330129L;

	
	public ProfileConfigView() {
		super();
	}
	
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
		// The preferred size is fixed at 1000 by 700 pixels, whatever the content.
		return new Dimension(1000, 700);
	}
	@Override
	protected String getDescription() {	
		return "";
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
		// Returning true turns on the tree that this navigation view uses.
		return true;
	}

	@Override
	public boolean isShowDevInfo() {
		return true;
	}

}
