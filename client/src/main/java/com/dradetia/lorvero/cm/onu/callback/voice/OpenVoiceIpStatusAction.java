package com.dradetia.lorvero.cm.onu.callback.voice;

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
 * 打开话音IP状况
 */
public class OpenVoiceIpStatusAction extends DefaultPopupMenuAction {

	public OpenVoiceIpStatusAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/**
	 * The first selected object must be a calralia Element holding an NeNode, or the cast throws.
	 * The IP status tab is later picked by the title that VoiceIpStatusTabView's own controller
	 * reports.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// 获取模块管理器
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// 打开标签页
		DefaultClientController<Object, VoiceTabView, DefaultClientModel<Object>> controller = module
				.getDefaultClientController(VoiceTabView.class);

		// 获取选中的节点信息
		NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		
		// 打开窗口
		ClientContext.getWindowManager().openAsDialog(controller);

		// 初始化数据
		controller.initData(neNode);
		// 显示话音IP状况页面。
		String title = module.getDefaultClientController(VoiceIpStatusTabView.class).getClientView().getTitle();
		// The tab is switched last, after the dialog is open and initData has received the node.
		controller.getClientView().showViewByTitle(title);
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// These casts throw unless the first selection is a calralia Node whose user object is an
		// NeNode.
		Node object = (Node)selectedObjects[0];
		
		NeNode userObject = (NeNode)object.getUserObject();
		userObject.getDeviceType();
		
		return false;
	}
}
