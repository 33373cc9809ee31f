/*
 * Navigation view whose title and header both return the title field, which SetTitle can replace
 * at any time. It answers true to isUsexdTree and isShowDevInfo, has a fixed 1000 by 700 preferred
 * size, and returns empty strings for description and message logo name and null for filters.
 */
package com.dradetia.lorvero.cm.photon.olt.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

/*
 * 设备配置
 */
public class PhotonOLTConfigMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 5724553105413613912L;

	String title = "topo.menu.cm.device.config";;

	public PhotonOLTConfigMainView() {
		super();
	}

	public String getTitle() {
		return title;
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
		return "";
	}

	@Override
	protected String getHeader() {
		return title;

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
	public boolean isShowDevInfo() {
		return true;
	}

	/**
	 * Only stores the new string; getTitle and getHeader return it from their next call on, and
	 * nothing already on screen is refreshed here.
	 */
	public void SetTitle(String title) {
		this.title = title;
	}
}
