/*
 * Types the port-selection dialog's client model to AclEffect rows; init ignores every argument
 * and leaves the model empty.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * Model of the port selection dialog. It loads nothing on init: the rows to edit reach the view
 * through the controller's initData.
 */
public class PortModel extends AbstractClientModel<AclEffect> {

	@Override
	public void init(Object... objects) {
	}
}
