/*
 * Model for ONU device information items; its init body is empty and ignores every argument passed
 * in.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * ONU设备信息model
 *
 */
public class OnuDeviceInformationModel extends AbstractClientModel<OnuDeviceInformation> {

	@Override
	public void init(Object... objects) {
	}
}
