/*
 * Navigation view for the configuration screen: it supplies key strings for its title, header and
 * description, a help id and a fixed 940 by 680 preferred size. It returns null for both filters
 * and collected data, and its UI construction is only the one inherited from DataNavigationView.
 */
package com.dradetia.lorvero.cm.photon.olt.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class PhotonMainView extends DataNavigationView<Bo> {
	
	private static final long serialVersionUID = -5782240784610117665L;


	@Override
	public void constructUi() {
		super.constructUi();
	}

	@Override
	public String getTitle() {
		return "cm.config.subtitle";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(940, 680);
	}

	@Override
	public String getHelpId() {
		return "sample.data.help";
	}

	@Override
	protected String getDescription() {
		return "cm.config.subtitle";
	}

	@Override
	protected String getHeader() {
		return "cm.config.subtitle";
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

}
