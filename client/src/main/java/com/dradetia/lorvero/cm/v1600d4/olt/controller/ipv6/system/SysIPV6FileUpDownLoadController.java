/*
 * Links the IPv6 file transfer view with SystemFileUploadModel, a model type from the general
 * system package rather than the ipv6 one; behaviour is inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemFileUploadModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6FileUpDownLoadView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SysIPV6FileUpDownLoadController extends AbstractTabController<Bo, SysIPV6FileUpDownLoadView, SystemFileUploadModel>{

	/**
	 * Both class objects reach the superclass unchanged, and any DradetiaException it raises is
	 * passed on.
	 */
	public SysIPV6FileUpDownLoadController(Class<SysIPV6FileUpDownLoadView> viewClass,Class<SystemFileUploadModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

}
