/*
 * Opens the detail dialog for the module behind a network element's uplink port. The element comes
 * from the first selected topology element or, when no selection was given, from the node passed
 * to the single-argument constructor. The action then asks the other-device facade for agent info
 * on the uplink slot. The returned flags are checked in order (OA pump, photo switch, then EDFA
 * device) to choose one controller, whose dialog is opened, loaded for the uplink port and given
 * the slot index from the reply. If no flag is set, nothing opens.
 */
package com.dradetia.lorvero.cm.photon.edfa.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.edfa.controller.EdfaDeviceController;
import com.dradetia.lorvero.cm.photon.edfa.controller.PhotoSwitchController;
import com.dradetia.lorvero.cm.photon.edfa.mode.EdfaDeviceModel;
import com.dradetia.lorvero.cm.photon.edfa.mode.PhotoSwitchModel;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaDeviceView;
import com.dradetia.lorvero.cm.photon.edfa.view.PhotoSwitchView;
import com.dradetia.lorvero.cm.photon.hfc.controller.OAPumpController;
import com.dradetia.lorvero.cm.photon.hfc.mode.OAPumpModel;
import com.dradetia.lorvero.cm.photon.hfc.view.OAPumpView;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenModuleInfoAction extends DefaultPopupMenuAction
{
	private static final long serialVersionUID = -1577486859913094347L;

	public OpenModuleInfoAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz)
	{
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	/**
	 * Fallback node used only when the action has no selection, as when it is built through the
	 * single-argument constructor.
	 */
	private NeNode oldNeNode = null;
	public OpenModuleInfoAction(Object object)
	{
		super("moduleInfo");
		oldNeNode  = (NeNode) object;
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		NeNode neNode = null;
		if(selectedObjects == null)
		{
			neNode = oldNeNode;
		}
		else
		{
			neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		}
		EqNaming upLinkNe = neNode.getUpLinkPort();
		// The uplink port's instance number is taken as the slot index sent in the query.
		int slotIndex = upLinkNe.getInstance().intValue();
		ClientUtils.setDeviceInfo(neNode.getDeviceName(),"PHOTON");
		globalAgentInfo info = new globalAgentInfo();
		info.setSlot(true);
		info.setSlotIndex(slotIndex);
		globalAgentInfo globalInfo  = module.getOtherDeviceFacade().getGlobalAgentInfo(upLinkNe.getNe(),info);
		// The views receive the slot index read back from the agent reply, not the one that was
		// sent.
		int hexSlot = globalInfo.getSlotIndex();
		//实例化泵浦的数据
		if(globalInfo.isOaPump())
		{
			OAPumpController controller = module.getController(
					OAPumpModel.class, OAPumpView.class,OAPumpController.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			controller.initData(upLinkNe);
			controller.getClientView().setHexSlot(hexSlot);
		}
		else if(globalInfo.isPhotoSwitch())
		{
			PhotoSwitchController controller = module.getController(
					PhotoSwitchModel.class, PhotoSwitchView.class,PhotoSwitchController.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			controller.initData(upLinkNe);
			controller.getClientView().setHexSlot(hexSlot);
		}
		else if(globalInfo.isDevice())
		{
			EdfaDeviceController controller = module.getController(
					EdfaDeviceModel.class, EdfaDeviceView.class,EdfaDeviceController.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			controller.initData(upLinkNe);
			controller.getClientView().setHexSlot(hexSlot);
		}
	}
}
