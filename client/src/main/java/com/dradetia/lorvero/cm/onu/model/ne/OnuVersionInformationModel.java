/*
 * Model typed on EqNaming for ONU version information; its init body is empty and ignores its
 * arguments.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * ONU版本信息model
 *
 */
public class OnuVersionInformationModel extends AbstractClientModel<EqNaming> {

	@Override
	public void init(Object... objects) {
	}
}
