/*
 * Puts the first init argument into boList when it is a TrapServerInfo, replacing what was there.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class TrapServerInfoModel extends AbstractClientModel<TrapServerInfo> {

	@Override
	public void init(Object... objects) {
		// Returning before clear keeps the old entry on a null or empty call; an argument of
		// another type leaves the list empty.
		if (objects == null || objects.length == 0)
			return;
		boList.clear();
		Object object = objects[0];
		if(object instanceof TrapServerInfo){
			TrapServerInfo trapServerInfo = (TrapServerInfo) object;
			boList.add(trapServerInfo);
		}
	}

}
