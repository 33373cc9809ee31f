package com.dradetia.lorvero.eqm.model.manuallink;

import com.dradetia.lorvero.framework.bo.eqm.vo.PhysicalLinkVo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * <p>
 * 手工链路数据模型。
 */
public class ManualLinkModel extends AbstractClientModel<PhysicalLinkVo> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(Object... params) {

	}

}
