/*
 * Configures a data navigation view. It gives the same text key for title and header, a fixed
 * preferred size, an empty description and logo name, and no filter list. It also turns on both
 * the tree flag and the device-info flag.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class PhotonONUAuthorMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 5724553105413613912L;
	/**
	 * (non-Javadoc)
	 * 
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getTitle()
	 */
	@Override
	public String getTitle() {

		String title = "topo.menu.cm.device.onuConfig"; //$NON-NLS-1$
		return title;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getFilters()
	 */
	@Override
	protected List<AbstractFilter> getFilters() {
		// Returns null rather than an empty list.
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		// Fixed at 1000 by 700 pixels, whatever the content.
		return new Dimension(1000, 700);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getDescription()
	 */
	@Override
	protected String getDescription() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getHeader()
	 */
	@Override
	protected String getHeader() {
		return "topo.menu.cm.device.onuConfig"; //$NON-NLS-1$
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#getMessageLogoName()
	 */
	@Override
	protected String getMessageLogoName() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView#isUsexdTree()
	 */
	@Override
	public boolean isUsexdTree() {

		// Both flags are constant true for this view.
		return true;
	}

	@Override
	public boolean isShowDevInfo() {

		return true;
	}

}
