/*
 * Model for ONU optical module information items; its init body is empty and ignores any
 * arguments.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * ONU光模块信息model
 *
 */
public class OnuOpticalModuleListModel extends AbstractClientModel<OnuOpticalModuleInfo> {

	@Override
	public void init(Object... objects) {
	}
}
