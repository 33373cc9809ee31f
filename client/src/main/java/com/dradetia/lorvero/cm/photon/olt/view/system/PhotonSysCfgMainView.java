/*
 * Fixes each hook of a data navigation view to a constant for OLT system configuration: null for
 * the filter list, empty strings for the description and logo name, and true for the isUsexdTree
 * and isShowDevInfo flags.
 */
package com.dradetia.lorvero.cm.photon.olt.view.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * Navigation view for OLT system configuration; title and header both return
 * "olt.system.CfgTitle".
 */
public class PhotonSysCfgMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 5724553105413613912L;

	@Override
	public String getTitle() {
		return "olt.system.CfgTitle";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		// Fixed preferred size of 1000 by 700.
		return new Dimension(1000, 700);
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected String getHeader() {
		return "olt.system.CfgTitle";
	}

	@Override
	protected String getMessageLogoName() {
		return "";
	}
	
	/**
	 * Both flags return a constant true, so they cannot change with the device or the data shown.
	 */
	@Override
	public boolean isUsexdTree() {
		return true;
	}
	
	@Override
	public boolean isShowDevInfo() {
		return true;
	}
	
}
