/*
 * Controller for the ONU ACL screen, typed to OnuAclRule rows, OnuAclView and OnuAclModel; it
 * passes the view and model classes to the framework base and adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.onu.acl;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuAclController extends AbstractClientController<OnuAclRule, OnuAclView, OnuAclModel> {

	public OnuAclController(Class<OnuAclView> viewClass, Class<OnuAclModel> modelClass) {
		super(viewClass, modelClass);
	}

}
