/*
 * Wraps one of two concrete navigation views and forwards every call to it. The navigateType given
 * to the constructor picks which view is built: objects driving parameters, or parameters driving
 * objects. The collect type and orientation are passed straight to that view.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.util.List;
import java.util.Map;

public class PmNavigateView extends AbstractPmNavigateView {
	private static final long serialVersionUID = -8526733050784884611L;
	
	private AbstractPmNavigateView pmNavigateView;
	
	private CollectType collectType;
	private int orientation;
	private int navigateType;

	/**
	 * These are the accepted values for navigateType.
	 */
	public static final int MO_NAVIGATE_PARAMETER = 1;
	public static final int PARAMETER_NAVIGATE_MO = 2;

	/**
	 * These values equal JSplitPane.VERTICAL_SPLIT and HORIZONTAL_SPLIT, which the inner views
	 * compare against, so they can be passed through unchanged.
	 */
	public static final int VERTICAL_SPLIT = 0;
	public static final int HORIZONTAL_SPLIT = 1;

	public PmNavigateView(CollectType collectType, int orientation, int navigateType) {
		this.collectType = collectType;
		this.orientation = orientation;
		this.navigateType = navigateType;
		initGui();
		initAction();
	}

	private void initGui() {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		
		// Only MO_NAVIGATE_PARAMETER selects the object-first view. PARAMETER_NAVIGATE_MO and any
		// other number build the parameter-first view.
		if (navigateType == MO_NAVIGATE_PARAMETER) {
			pmNavigateView = new PmMosNavigatePmParametersView(collectType, orientation);
		} else {
			pmNavigateView = new PmParametersNavigatePmMosView(collectType, orientation);
		}
		
		add(pmNavigateView, BorderLayout.CENTER);
	}

	private void initAction() {
		
	}
	
	@Override
	public Map<PmParameter, List<EqNaming>> getSelectedPmParametersAndPmMos() {
		return pmNavigateView.getSelectedPmParametersAndPmMos();
	}

	@Override
	public DeviceType getRootElementDeviceType() {
		return pmNavigateView.getRootElementDeviceType();
	}

	@Override
	public void initData(Object... objects) {
		pmNavigateView.initData(objects);
	}
	
	@Override
	public void clearSelection() {
		pmNavigateView.clearSelection();
	}
	
	@Override
	public void setSelectedMos(List<EqNaming> mos) {
		pmNavigateView.setSelectedMos(mos);		
	}

	@Override
	public List<EqNaming> getSelectedMos() {
		return pmNavigateView.getSelectedMos();
	}

	@Override
	public List<PmParameter> getSelectedPmParameters() {
		return pmNavigateView.getSelectedPmParameters();
	}
	
	/**
	 * Listeners are registered on the inner view, which is where the tree selection events are
	 * fired, so they receive those events directly.
	 */
	@Override
	public void addSelectionListener(SelectionListener selectionListener) {
		pmNavigateView.addSelectionListener(selectionListener);
	}

	@Override
	public void removeSelectionListener(SelectionListener selectionListener) {
		pmNavigateView.removeSelectionListener(selectionListener);
	}

	@Override
	public void setSelectedPmParametersAndPmMos(Map<String, List<EqNaming>> selectedPmParametersAndPmMos) {
		pmNavigateView.setSelectedPmParametersAndPmMos(selectedPmParametersAndPmMos);
	}

	@Override
	public void clearNodesSelection(List<EqNaming> needClearNeList) {
		pmNavigateView.clearNodesSelection(needClearNeList);
	}

	@Override
	public void clearParameterSelection(List<String> needClearParameterList) {
		pmNavigateView.clearParameterSelection(needClearParameterList);
	}
}
