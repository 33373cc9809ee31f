/*
 * Opens the container property dialog to edit the selected topology group. It works like the
 * domain edit: it reuses or creates the module's shared controller, wraps the group's container in
 * one edit value object, and opens the dialog.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ContainerPropertyController;
import com.dradetia.lorvero.topo.model.ContainerPropertyModel;
import com.dradetia.lorvero.topo.model.vo.ContainerOperateVo;
import com.dradetia.lorvero.topo.view.ContainerPropertyView;
import com.dradetia.lorvero.topo.view.components.GroupView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class UpdateGroupAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 2797194842451848899L;

	public UpdateGroupAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		ContainerPropertyController controller = null;
		controller = module.getContainerPropertyController();
		if (controller == null) {
			controller = new ContainerPropertyController(ContainerPropertyView.class, ContainerPropertyModel.class);
			module.setContainerPropertyController(controller);
		}
		
		// Only the first selected item is used, and it must be a GroupView.
		GroupView group = (GroupView) selectedObjects[0];
		TopoContainer container = (TopoContainer) group.getUserObject(); //TopoContainer对象
		
		//创建ContainerOperateVo的修改业务数据，并初始化ContainerOperateVo对象的属性和TopoContainer属性  ——> 修改容器必须知道其直接父容器的name属性
		ContainerOperateVo containerVo = new ContainerOperateVo(container, 1);
		// The parent is read without a null check, so the group must sit inside a parent element;
		// unlike the domain edit, no background colour or image is copied here.
		containerVo.setParentDisplayName(group.getParent().getName());
		List<ContainerOperateVo> vos = new ArrayList<ContainerOperateVo>();
		vos.add(containerVo);
		// The data is loaded into the controller before the dialog opens, in the same order as the
		// domain edit.
		controller.initData(vos);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(controller);
	}

}
