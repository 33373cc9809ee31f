/*
 * Tab controller that pairs DeviceBasicInfoView with DeviceBasicInfoModel over Bo data; it only
 * hands both classes to AbstractTabController, whose constructor may throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller;

import com.dradetia.lorvero.cm.photon.olt.mode.DeviceBasicInfoModel;
import com.dradetia.lorvero.cm.photon.olt.view.DeviceBasicInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DeviceBasicInfoController extends AbstractTabController<Bo, DeviceBasicInfoView, DeviceBasicInfoModel> {

	public DeviceBasicInfoController(Class<DeviceBasicInfoView> v, Class<DeviceBasicInfoModel> m)
			throws DradetiaException {
		super(v, m);
	}

}
