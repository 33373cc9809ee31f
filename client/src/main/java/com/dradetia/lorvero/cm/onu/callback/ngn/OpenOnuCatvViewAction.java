/*
 * Opens the ONU CATV configuration dialog for the ONU picked in the topology. Unlike the NGN tab
 * actions, the controller is typed to OnuCatvConfigure, and the ONU reaches the view directly
 * through setNeNode rather than as an initData argument.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;

/**
 * 打开ONU CATV配置视图
 */
public class OpenOnuCatvViewAction extends
		DefaultPopupMenuAction {

	private static final long serialVersionUID = -5693938601048398273L;

	public OpenOnuCatvViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/**
	 * Only the first selected object is used. It must be a calralia Element whose user object is an
	 * NeNode, or the casts throw.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DefaultClientController<OnuCatvConfigure, OnuCatvTabView,
				DefaultClientModel<OnuCatvConfigure>> controller
			= module.getDefaultClientController(OnuCatvTabView.class);
		Element ele = (Element) selectedObjects[0];
		NeNode onu = (NeNode) ele.getUserObject();
		// Order matters here: the dialog opens, the view gets its NeNode, and only then does the
		// argument-free initData run, so the NeNode is already set when loading starts.
		ClientContext.getWindowManager().openAsDialog(controller);
		controller.getClientView().setNeNode(onu);
		controller.initData();
	}

	/**
	 * Requires the first selection to be a calralia Node with an NeNode user object, and any such
	 * selection yields false.
	 */
	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		Node object = (Node) selectedObjects[0];
		NeNode neNode = (NeNode) object.getUserObject();
		neNode.getDeviceType();
		return false;
	}

}
