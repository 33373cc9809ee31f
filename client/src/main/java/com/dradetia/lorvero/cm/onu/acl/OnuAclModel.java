/*
 * Model for the ONU ACL screen: init remembers the device naming passed as its first argument and
 * loads that device's ACL rules from the CM facade into boList.
 */
package com.dradetia.lorvero.cm.onu.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class OnuAclModel extends AbstractClientModel<OnuAclRule> {

	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Both are reset first so an earlier device's rules and naming do not carry over. A first
		// argument that is not an EqNaming leaves naming null.
		boList.clear();
		naming = null;

		if (objects != null && (objects[0] instanceof EqNaming)) {
			naming = (EqNaming) objects[0];
		}

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<OnuAclRule> onuAclRules = module.getCmFacade().getOnuAclRules(naming);
		boList.addAll(onuAclRules);
	}

	public EqNaming getNaming() {
		return naming;
	}
}
