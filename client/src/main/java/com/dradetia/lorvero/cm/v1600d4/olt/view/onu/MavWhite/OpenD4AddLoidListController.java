/*
 * Binds ModifyD4WhiteListView and OpenD4AddMacListModel to the framework's generic client
 * controller for WhiteList; the constructor forwards both classes unchanged to the base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu.MavWhite;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * 开启录入mac地址窗口
 */
public class OpenD4AddLoidListController extends AbstractClientController<WhiteList, ModifyD4WhiteListView, OpenD4AddMacListModel> {
  
	public OpenD4AddLoidListController(Class<ModifyD4WhiteListView> viewCls, Class<OpenD4AddMacListModel> modeCls) {
		super(viewCls, modeCls);
	}
}
