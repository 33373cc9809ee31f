/*
 * Applies layout code 2 to the current topology map view from a popup menu. It chooses the
 * physical-topology layout when the first selected object is a TopoNode and the domain-topology
 * layout otherwise.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.TopoMapView;

import java.awt.event.ActionEvent;

/**
 * 树结构布局
 */
public class TreeLayoutAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -8159900484728367815L;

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
	public TreeLayoutAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The module is fetched by the name "topo" and cast to TopoClientModule, so it must be
		// registered under that name. The map view is the map controller's current view whatever
		// was selected.
		TopoClientModule module = (TopoClientModule)ClientContext.getModuleManager().getModule("topo");
		TopoMapView clientView = module.getTopoMapController().getClientView();
		Object object = selectedObjects[0];
		// Only the type of the first selected object matters; when several are selected, the rest
		// are ignored.
		if(object instanceof TopoNode){
			LayoutUtils.physicalTopoLayout(clientView, 2);
		}else{
			LayoutUtils.domainTopoLayout(clientView, 2);
		}
		
	}

}
