/*
 * init does nothing, so this model holds no data of its own.
 */
package com.dradetia.lorvero.cm.olt.model.ne;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 设置ONU注册IP业务model
 */
public class SetAuthOnuIpModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... objects) {
	}

}
