/*
 * Tab controller that links PonBandwidthView with PonBandwidthModel for Bo data; the constructor
 * only forwards both classes to AbstractTabController, which can throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.pon;

import com.dradetia.lorvero.cm.photon.olt.mode.pon.PonBandwidthModel;
import com.dradetia.lorvero.cm.photon.olt.view.pon.PonBandwidthView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PonBandwidthController extends AbstractTabController<Bo, PonBandwidthView, PonBandwidthModel> {

	public PonBandwidthController(Class<PonBandwidthView> v, Class<PonBandwidthModel> m) throws DradetiaException {
		super(v, m);
	}

}
