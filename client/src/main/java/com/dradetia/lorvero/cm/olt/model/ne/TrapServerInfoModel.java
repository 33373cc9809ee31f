/*
 * Holds at most one TrapServerInfo, taken from the first init argument.
 */
package com.dradetia.lorvero.cm.olt.model.ne;

import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * trap服务器信息业务model
 */
public class TrapServerInfoModel extends AbstractClientModel<TrapServerInfo> {

	@Override
	public void init(Object... objects) {
		// With no arguments the previous contents are kept, while a first argument that is not a
		// TrapServerInfo leaves the list empty.
		if(objects == null || objects.length == 0){
			return;
		}
		boList.clear();
		Object object = objects[0];
		if(object instanceof TrapServerInfo){
			TrapServerInfo trapServerInfo = (TrapServerInfo)object;
			boList.add(trapServerInfo);
		}
	}

}
