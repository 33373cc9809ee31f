/*
 * Turns the object passed at initialization into the OnuParam that the ping-test view works on. It
 * also names OnuPingTestResult as the model's message class, which is the same type the view's
 * update method displays.
 */
package com.dradetia.lorvero.cm.onu.callback.ping;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuPingTestResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.message.BaseMessage;

public class OnuPingTestModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... objects) {
		// Clearing first means a repeated init never keeps an earlier node's parameters; if the
		// first argument is missing or is not a NeNode, the list stays empty.
		boList.clear();

		if (objects != null && objects.length > 0) {
			Object object = objects[0];
			if (object instanceof NeNode) {
				NeNode neNode = (NeNode) object;
				OnuParam onuParam = new OnuParam();
				onuParam.setOnuNaming(neNode.getDeviceName());
				onuParam.setOltPonPort(neNode.getUpLinkPort());
				onuParam.setAuthNo(neNode.getAuthNo());
				onuParam.setDeviveType(neNode.getDeviceType());
				onuParam.setMacAddr(neNode.getMacAddr());
				// This OnuParam is the object that the view's initializeData looks for as the
				// first element of its data.
				boList.add(onuParam);
			}
		}
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return OnuPingTestResult.class;
	}

}
