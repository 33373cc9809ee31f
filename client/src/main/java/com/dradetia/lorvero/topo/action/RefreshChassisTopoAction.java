/*
 * Refreshes the chassis topology view from a popup menu by redrawing the chassis that view already
 * shows. The action looks up the topology client module and asks it for the chassis controller's
 * view. It reads the network element from that view's data model and passes the element's device
 * name to ChassisUpdateWorker.viewChassis.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.model.ChassisTopoDataModel;
import com.dradetia.lorvero.topo.model.ChassisUpdateWorker;
import com.dradetia.lorvero.topo.view.ChassisView;

import java.awt.event.ActionEvent;

/**
 * 刷新Chassis拓扑
 * 刷新框内所有拓扑
 */
public class RefreshChassisTopoAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = 718622958279190410L;
	
	/**
	 * 构造方法
	 * 
	 * @param isMultiple
	 *            是否支持多选
	 * @param actionId
	 *            功能ID
	 * @param selectedObjects
	 *            被选中视图
	 * @param paramObj
	 *            参数对象
	 * @param paramClazz
	 *            参数类型
	 */
	public RefreshChassisTopoAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		//1、获取拓扑模块
		TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		//2、获取拓扑视图view
		ChassisView clientView = module.getController(ChassisModel.class, ChassisView.class, ChassisController.class).getClientView();
		// The selected objects are not consulted, so the target is the chassis held by the view's
		// own data model.
		ChassisTopoDataModel chassisModel = clientView.getChassisModel();
		//3、获取框显示的基本数据，直接调用更新view更替自己
		NetworkElement networkElement = chassisModel.getNetworkElement();
		EqNaming neNaming = networkElement.getDeviceName();
		ChassisUpdateWorker.viewChassis(neNaming);
	}

}
