/*
 * Binds the IPv6 DNS view to its model inside the tab controller framework; the class holds no
 * state and overrides nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6DNSModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6DNSView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SysIPV6DNSController extends AbstractTabController<Bo, SysIPV6DNSView, SysIPV6DNSModel>{

	/**
	 * The constructor only forwards the two classes; failures surface as DradetiaException from
	 * the superclass.
	 */
	public SysIPV6DNSController(Class<SysIPV6DNSView> viewClass,Class<SysIPV6DNSModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

}
