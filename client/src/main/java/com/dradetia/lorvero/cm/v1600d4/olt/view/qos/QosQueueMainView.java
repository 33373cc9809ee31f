/*
 * Declares the OLT QoS navigation view, supplying resource keys for its title, description and
 * header, asking for a 1000 by 700 size and turning the filter area off.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.qos;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class QosQueueMainView extends DataNavigationView<Bo> {
	private static final long serialVersionUID = -469979757732867879L;

	@Override
	public String getTitle() {
		return "cm.vs.olt.qos.title";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		// No filters are supplied, which fits showFilter returning false.
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(1000, 700);
	}

	@Override
	protected String getDescription() {
		return "cm.vs.olt.qos.description";
	}

	@Override
	protected String getHeader() {
		return "cm.vs.olt.qos.header";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public boolean showFilter() {
		return false;
	}
}
