/*
 * Tab controller that binds PonPowerView to PonPowerModel, typed on plain Object rather than Bo,
 * and registers no filters of its own.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.pon;

import com.dradetia.lorvero.cm.photon.olt.mode.pon.PonPowerModel;
import com.dradetia.lorvero.cm.photon.olt.view.pon.PonPowerView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class PonPowerController extends AbstractTabController<Object, PonPowerView, PonPowerModel> {


	public PonPowerController(Class<PonPowerView> v, Class<PonPowerModel> m) throws DradetiaException {
		super(v, m);
	}

	/**
	 * The empty override leaves the passed filter list unchanged, so this tab contributes no
	 * filters.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}


}
