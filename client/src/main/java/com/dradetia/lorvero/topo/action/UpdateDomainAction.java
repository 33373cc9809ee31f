/*
 * Opens the container property dialog to edit the selected topology domain. The controller is
 * cached on the topology client module and created on first use, so later edit actions reuse it.
 * The first selected item is read as a domain view, wrapped in one edit value object, and passed
 * to the controller before the dialog opens.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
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

public class UpdateDomainAction extends DefaultPopupMenuAction {
	
	private static final long serialVersionUID = -6541469302212236004L;
	
	public UpdateDomainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		ContainerPropertyController controller = null;
		// Reuses the module's stored controller; only when none exists yet is a new one built and
		// stored, so domain and group edits share one instance.
		controller = module.getContainerPropertyController();
		if (controller == null) {
			controller = new ContainerPropertyController(ContainerPropertyView.class, ContainerPropertyModel.class);
			module.setContainerPropertyController(controller);
		}
		
		// Only the first selected item is used, and it must be a DomainView or the cast fails with
		// ClassCastException.
		DomainView domain = (DomainView) selectedObjects[0];
		TopoDomain container = (TopoDomain) domain.getUserObject(); //TopoDomain对象
		
		//创建ContainerOperateVo的修改业务数据，并初始化ContainerOperateVo对象的属性和TopoDomain属性   ——>    修改容器必须知道其直接父容器的name属性
		ContainerOperateVo containerVo = new ContainerOperateVo(container, 1);
		// A domain with no parent element gets an empty parent display name instead of failing.
		containerVo.setParentDisplayName(domain.getParent() == null ? "" : domain.getParent().getName());
		// Background colour and image are copied from the domain onto the value object here, in
		// addition to whatever the constructor sets.
		containerVo.setBgColor(container.getBgColor());
		containerVo.setBgImage(container.getBgImage());
		List<ContainerOperateVo> vos = new ArrayList<ContainerOperateVo>();
		vos.add(containerVo);
		// The controller must be given its data before openAsDialog, which shows that data.
		controller.initData(vos);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(controller);
	}

}
