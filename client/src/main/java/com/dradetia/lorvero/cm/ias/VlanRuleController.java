/*
 * Connects VlanRuleView and VlanRuleModel over RuleDefine rows by handing their classes to the
 * framework base controller; it adds nothing else.
 */
package com.dradetia.lorvero.cm.ias;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * VLAN规则添加、编辑管理器
 */
public class VlanRuleController extends AbstractClientController<RuleDefine, VlanRuleView, VlanRuleModel> {

	public VlanRuleController(Class<VlanRuleView> viewClass, Class<VlanRuleModel> modelClass) {
		super(viewClass, modelClass);
	}

}
