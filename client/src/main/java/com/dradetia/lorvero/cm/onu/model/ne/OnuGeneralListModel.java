/*
 * Model for ONU general information items; its init body is empty and ignores its arguments.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * ONU全局信息model
 *
 */
public class OnuGeneralListModel extends AbstractClientModel<OnuGeneralInfo> {

	@Override
	public void init(Object... objects) {
	}
}
