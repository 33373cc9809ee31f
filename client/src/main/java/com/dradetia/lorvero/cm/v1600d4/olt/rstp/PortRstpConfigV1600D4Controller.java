/*
 * Controller that binds the RSTP port view and model for RstpPortInfo rows. Its only added step is
 * setOlt, which forwards the target device to the view; the view stores the device and loads its
 * rows.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.rstp;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class PortRstpConfigV1600D4Controller
		extends AbstractClientController<RstpPortInfo, PortRstpConfigV1600D4View, PortRstpConfigV1600D4Model> {

	public PortRstpConfigV1600D4Controller(Class<PortRstpConfigV1600D4View> viewClass,
			Class<PortRstpConfigV1600D4Model> modelClass) {
		super(viewClass, modelClass);
	}

	public void setOlt(EqNaming olt) {
		this.getClientView().setOlt(olt);
	}
}
