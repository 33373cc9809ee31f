/*
 * Client model for the alarm simulation dialog's SimulateObjectVo items; its init ignores its
 * arguments and does nothing.
 */
package com.dradetia.lorvero.fm.sendalarm.model;

import com.dradetia.lorvero.framework.bo.fm.SimulateObjectVo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class SimulateModel extends AbstractClientModel<SimulateObjectVo> {
	
	public void init(Object... objects) {
	}
}
