/*
 * Opens the ONU NGN tab dialog for the chosen ONU and switches it to the RTP resource page. That
 * page is identified by the title of the OnuNgnRtpResourceView held by a separate controller
 * fetched from the same module.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;

/**
 * 打开ONU NGN视图并显示RTP资源页
 */
public class OpenOnuNgnRtpResourceViewAction extends
		DefaultPopupMenuAction {

	private static final long serialVersionUID = 1081399270402803865L;

	public OpenOnuNgnRtpResourceViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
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
		DefaultClientController<Object, OnuNgnTabView, DefaultClientModel<Object>> controller
			= module.getDefaultClientController(OnuNgnTabView.class);
		Element ele = (Element) selectedObjects[0];
		NeNode onu = (NeNode) ele.getUserObject();
		// openAsDialog runs before initData, so the dialog exists when the NeNode arrives.
		ClientContext.getWindowManager().openAsDialog(controller);
		controller.initData(onu);
		
		OnuNgnRtpResourceView clientView = module.getDefaultClientController(OnuNgnRtpResourceView.class).getClientView();
		String title = clientView.getTitle();
		// showViewByTitle runs last, after the data has been handed over, to choose the RTP
		// resource page.
		controller.getClientView().showViewByTitle(title);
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
