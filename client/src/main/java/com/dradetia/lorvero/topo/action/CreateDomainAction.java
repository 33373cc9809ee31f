/*
 * Opens the container property dialog, prefilled for a new domain under the selected domain. The
 * shared ContainerPropertyController is taken from the topo module, or created and stored there on
 * first use. It is then given a one-item list describing the new domain and opened as a dialog
 * through the window manager. Nothing is sent to the server here.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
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
 * 创建域
 * 
 */
public class CreateDomainAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = -6541469302212236004L;

	public CreateDomainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);

		// The controller is cached on the module, so CreateGroupAction and later calls of this
		// action reuse one instance; it is created here only when the module has none yet.
		ContainerPropertyController containerPropertyController = null;
		containerPropertyController = topoClientModule.getContainerPropertyController();
		if (containerPropertyController == null) {
			containerPropertyController = new ContainerPropertyController(ContainerPropertyView.class, ContainerPropertyModel.class);
			topoClientModule.setContainerPropertyController(containerPropertyController);
		}

		// The first selection must be a DomainView whose user object is a TopoContainer; that
		// container becomes the parent of the new domain.
		DomainView parentDomain = (DomainView) selectedObjects[0];
		TopoContainer container = (TopoContainer) parentDomain.getUserObject();
		ContainerOperateVo containerVo = new ContainerOperateVo();
		// The name starts empty for the user to fill in; the parent's display name and element key
		// tie the new domain to the selected container.
		containerVo.setDisplayName("");
		containerVo.setParentDisplayName(container.getDisplayName());
		containerVo.setElementType(ElementType.DOMAIN);
		containerVo.setParentKey(container.getElementKey());
		containerVo.setOperate(0);
		// Unlike a new group, a new domain starts with the default domain background colour.
		containerVo.setBgColor(TopoDomain.getDefaultBgColor());
		List<ContainerOperateVo> containerList = new ArrayList<ContainerOperateVo>();
		containerList.add(containerVo);
		// The data is loaded before the dialog opens, so the controller already holds the new
		// entry when it is shown.
		containerPropertyController.initData(containerList);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(containerPropertyController);
	}
}
