/*
 * Configures a data navigation view over Bo records: it uses the same resource key for its title
 * and header, asks for a fixed 1000 by 700 size, leaves the description and logo name empty, and
 * turns on the tree and device-information flags that DataNavigationView reads.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/**
 * GPON ONU common configuration information view
 * 
 */
public class GponONUConfigMainView extends DataNavigationView<Bo>
{

	private static final long serialVersionUID = 5724553105413613912L;

	@Override
	public String getTitle()
	{
		return "topo.menu.cm.device.onuGlobalConfig";
	}

	@Override
	protected List<AbstractFilter> getFilters()
	{
		// No filter list is supplied, and the value returned is null rather than an empty list.
		return null;
	}

	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(1000, 700);
	}

	@Override
	protected String getDescription()
	{
		return "";
	}

	/**
	 * Resource key of the header text.
	 * 
	 * @return
	 */
	@Override
	protected String getHeader()
	{
		return "topo.menu.cm.device.onuGlobalConfig";
	}

	@Override
	protected String getMessageLogoName()
	{
		return "";
	}

	@Override
	public boolean isUsexdTree()
	{
		return true;
	}

	@Override
	public boolean isShowDevInfo()
	{
		return true;
	}

}
