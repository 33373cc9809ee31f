/*
 * Opens the module-information dialog for a PHOTON element's uplink slot, choosing among OA pump,
 * photo switch and EDFA device dialogs from the global agent info that the module's facade
 * returns. The element comes from the popup selection or, when the one-argument constructor was
 * used, from the NeNode stored at construction. The facade's reply supplies both the dialog kind
 * and the slot value handed to the view.
 */
package com.dradetia.lorvero.cm.other.edfa.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.other.edfa.controller.EdfaDeviceController;
import com.dradetia.lorvero.cm.other.edfa.controller.PhotoSwitchController;
import com.dradetia.lorvero.cm.other.edfa.mode.EdfaDeviceModel;
import com.dradetia.lorvero.cm.other.edfa.mode.PhotoSwitchModel;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaDeviceView;
import com.dradetia.lorvero.cm.other.edfa.view.PhotoSwitchView;
import com.dradetia.lorvero.cm.other.hfc.controller.OAPumpController;
import com.dradetia.lorvero.cm.other.hfc.mode.OAPumpModel;
import com.dradetia.lorvero.cm.other.hfc.view.OAPumpView;
import com.dradetia.lorvero.framework.bo.cm.other.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 模块信息表(由模块信息的按钮去执行) 由于按钮右键时，执行方法调用的是有参数的构造函数，这样selectedObjects将为null，NeNode也需要手动赋值
 */
public class OpenModuleInfoAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	/* 自由赋值的NeNode */
	private NeNode oldNeNode = null;

	public OpenModuleInfoAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	public OpenModuleInfoAction(Object object) {
		// Only this constructor sets oldNeNode; the cast throws ClassCastException if the object
		// is not a NeNode.
		super("moduleInfo");
		oldNeNode = (NeNode) object;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = (CmClientModule) ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		/* 判断从哪个位置（按钮/模块信息子树）点击触发的，selectedObjects既为空，去除保存的NeNode */
		NeNode neNode = null;
		// A null selection means the one-argument constructor was used; after the five-argument
		// constructor oldNeNode stays null.
		if (selectedObjects == null) {
			neNode = oldNeNode;
		} else {
			neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		}
		EqNaming upLinkNe = neNode.getUpLinkPort();
		/* 设备自身EDFA单元的插槽值 */
		int slotIndex = upLinkNe.getInstance();
		ClientUtils.setDeviceInfo(neNode.getDeviceName(), "PHOTON");
		// The request asks for slot data via setSlot(true) at the uplink's instance number, and
		// the facade is queried with the element that owns the uplink port.
		globalAgentInfo info = new globalAgentInfo();
		info.setSlot(true);
		info.setSlotIndex(slotIndex);
		globalAgentInfo globalInfo = module.getOtherDeviceFacade()
				.getGlobalAgentInfo(upLinkNe.getNe(), info);
		// 插槽十六进制值
		int hexSlot = globalInfo.getSlotIndex();
		// The flags are checked in the order OA pump, photo switch, device, so only the first true
		// one opens a dialog, and if none is true nothing opens. Each branch opens the dialog,
		// loads data for the uplink port, then passes the reply's slot value to the view.
		if (globalInfo.isOaPump()) {
			OAPumpController controller = module.getController(
					OAPumpModel.class, OAPumpView.class, OAPumpController.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			controller.initData(upLinkNe);
			controller.getClientView().setHexSlot(hexSlot);
		} else if (globalInfo.isPhotoSwitch()) {
			PhotoSwitchController controller = module.getController(
					PhotoSwitchModel.class, PhotoSwitchView.class,
					PhotoSwitchController.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			controller.initData(upLinkNe);
			controller.getClientView().setHexSlot(hexSlot);
		} else if (globalInfo.isDevice()) {
			EdfaDeviceController controller = module.getController(
					EdfaDeviceModel.class, EdfaDeviceView.class,
					EdfaDeviceController.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			controller.initData(upLinkNe);
			controller.getClientView().setHexSlot(hexSlot);
		}
	}
}
