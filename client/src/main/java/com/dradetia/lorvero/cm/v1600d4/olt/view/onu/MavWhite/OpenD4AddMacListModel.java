/*
 * Client model for WhiteList whose init ignores its parameters, adding no state or setup of its
 * own.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu.MavWhite;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OpenD4AddMacListModel extends AbstractClientModel<WhiteList>{

	@Override
	public void init(Object... params) {
		
	}
}
