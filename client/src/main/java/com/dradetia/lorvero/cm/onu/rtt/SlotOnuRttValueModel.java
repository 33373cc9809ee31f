/*
 * Model for the slot ONU RTT window; its init is empty, so it loads nothing by itself.
 */
package com.dradetia.lorvero.cm.onu.rtt;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 槽位ONU RTT值窗口的model
 */
public class SlotOnuRttValueModel extends AbstractClientModel<EqNaming> {

	@Override
	public void init(Object... objects) {

	}

}
