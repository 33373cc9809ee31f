/*
 * Opens the container property dialog, prefilled for a new group inside the selected domain. It
 * shares the ContainerPropertyController kept on the topo module with CreateDomainAction, creating
 * and storing it if it is absent. The controller is handed a one-item list describing the group
 * and opened as a dialog. Nothing is sent to the server here.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ContainerPropertyController;
import com.dradetia.lorvero.topo.model.ContainerPropertyModel;
import com.dradetia.lorvero.topo.model.vo.ContainerOperateVo;
import com.dradetia.lorvero.topo.view.ContainerPropertyView;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建组
 * 
 */
public class CreateGroupAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 2797194842451848899L;

	public CreateGroupAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);

		// Reuses the controller stored on the module; only the first use creates one, and storing
		// it keeps later actions on that same instance.
		ContainerPropertyController containerPropertyController = null;
		containerPropertyController = topoClientModule.getContainerPropertyController();
		if (containerPropertyController == null) {
			containerPropertyController = new ContainerPropertyController(ContainerPropertyView.class, ContainerPropertyModel.class);
			topoClientModule.setContainerPropertyController(containerPropertyController);
		}

		// The parent must be a DomainView carrying a TopoContainer, and the group is placed under
		// its element key.
		DomainView parentDomain = (DomainView) selectedObjects[0];
		TopoContainer container = (TopoContainer) parentDomain.getUserObject();
		ContainerOperateVo containerVo = new ContainerOperateVo();
		// The group starts with an empty name for the user to enter; no background colour is set,
		// unlike a new domain.
		containerVo.setDisplayName("");
		containerVo.setElementType(ElementType.GROUP);
		containerVo.setParentDisplayName(container.getDisplayName());
		containerVo.setParentKey(container.getElementKey());
		containerVo.setOperate(0);
		// The controller takes a list even for a single entry, so the one value is wrapped in a
		// new list.
		List<ContainerOperateVo> containerList = new ArrayList<ContainerOperateVo>();
		containerList.add(containerVo);
		// Data is loaded into the controller before the dialog opens.
		containerPropertyController.initData(containerList);

		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(containerPropertyController);
	}
}
