/*
 * Model for RSTP port rows. Its init ignores its arguments, because the view loads and saves rows
 * itself through the facade.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.rstp;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PortRstpConfigV1600D4Model  extends AbstractClientModel<RstpPortInfo> {

	@Override
	public void init(Object... objects) {

	}

}
