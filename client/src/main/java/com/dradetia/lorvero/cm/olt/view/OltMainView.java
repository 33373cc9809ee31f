/*
 * Top-level configuration navigation view: the DataNavigationView base builds the UI, and this
 * subclass supplies its resource keys, a fixed 1000 by 700 preferred size, and no filter panel. OK
 * keeps the base class listeners and also runs SaveAllInfoByNodeAction.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.cm.olt.action.SaveAllInfoByNodeAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JComponent;

public class OltMainView extends DataNavigationView<Bo> {

	private static final long serialVersionUID = -1055536780167492549L;


	@Override
	public void constructUi() {
		super.constructUi();
	}

	@Override
	public String getTitle() {
		return "cm.config.title";
	}

	@Override
	public String getHelpId() {
		return "sample.data.help";
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(1000, 700);
	}

	@Override
	protected String getDescription() {
		return "cm.config.desc";
	}

	@Override
	protected List<AbstractFilter> getFilters() {
		// Returning null matches showFilter returning false, so no filter controls are built.
		return null;
	}

	@Override
	public List<Bo> collectData() {
		// 自定义视图不需要实现
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	@Override
	protected String getHeader() {
		return "cm.config.subtitle";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}
	
	@Override
	protected void addButtonListener(Object controller) {
		// super runs first so the base listeners stay attached; the save action is added alongside
		// them.
		super.addButtonListener(controller);
		okButton.addActionListener(new SaveAllInfoByNodeAction(""));
	}
	
	@Override
	protected boolean showFilter() {
		return false;
	}
}
