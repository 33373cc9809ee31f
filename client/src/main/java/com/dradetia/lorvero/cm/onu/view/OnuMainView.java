/*
 * A navigation view over Bo records that adds no behaviour of its own. It keeps the inherited UI
 * construction and button wiring, returns fixed strings for description, header, help id and
 * title, and asks for a 900 by 650 size. It returns null for filters, logo name, collected data
 * and default focus.
 */
package com.dradetia.lorvero.cm.onu.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JComponent;

/**
 * ONU主界面
*/
public class OnuMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = 5065347841246250398L;

	public OnuMainView() {
	}

	@Override
	public void constructUi() {
		// Only delegates, so any extra widgets for this view would be added after this call.
		super.constructUi();
	}

	@Override
	protected void addButtonListener(Object controller) {
		super.addButtonListener(controller);
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		// Null means no filters are supplied to the navigation view.
		return null;
	}

	@Override
	protected String getDescription() {
		return "cm.config.onu.desc";
	}

	@Override
	protected String getHeader() {
		return "cm.config.onu.subtitle";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(900, 650);
	}

	@Override
	public List<Bo> collectData() {
		// Nothing is gathered from this view; callers receive null rather than an empty list.
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "sample.data.help";
	}

	@Override
	public String getTitle() {
		return "cm.config.onu.title";
	}

}
