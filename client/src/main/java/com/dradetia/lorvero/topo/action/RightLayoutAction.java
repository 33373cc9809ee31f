/*
 * Applies layout code 5 to the current topology map view from a popup menu. The view comes from
 * the topology module's map controller. The first selected object picks the physical-topology
 * layout when it is a TopoNode and the domain-topology layout otherwise.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.TopoMapView;

import java.awt.event.ActionEvent;

/**
 * 右对齐布局
 */
public class RightLayoutAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -8909700842908069480L;

	/**
	 * 构造方法
	 * 
	 * @param isMultiple 是否支持多选
	 * @param actionId 功能id
	 * @param selectedObjects 被选中的视图
	 * @param paramObj 参数对象
	 * @param paramClazz 参数类型
	 */
	public RightLayoutAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The module is looked up by the name "topo" and cast, so it must be registered under that
		// name as a TopoClientModule.
		TopoClientModule module = (TopoClientModule)ClientContext.getModuleManager().getModule("topo");
		TopoMapView clientView = module.getTopoMapController().getClientView();
		Object object = selectedObjects[0];
		if(object instanceof TopoNode){
			LayoutUtils.physicalTopoLayout(clientView, 5);
		}else{
			LayoutUtils.domainTopoLayout(clientView, 5);
		}
		
	}

}
