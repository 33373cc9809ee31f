/*
 * Opens a realtime-collection frame for the network element of the first selected topology
 * element, limited to the server's maximum tab count. The controller comes from the pm module with
 * that limit; a null controller means the limit is reached, and only an info dialog is shown.
 * Otherwise the frame is opened and granularity is set to NA. The NE's full name and device type
 * are then prefixed to the title, and initData loads the MO.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.realtime.controller.PmRealtimeCollectMoNavigateParameterController;
import com.dradetia.lorvero.pm.realtime.model.PmRealtimeCollectModel;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectMoNavigateParameterView;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import calralia.Element;
import calralia.Node;

public class OpenPmRealtimeCollectMoNavigateParameterView extends DefaultPopupMenuAction {
	
	/**
	 * Starts at 5 but is overwritten with the server's getMaxTabCount value on every
	 * actionPerformed before being used as the limit.
	 */
	int frameCount = 5;
	private static final long serialVersionUID = -3434563505963786508L;

	public OpenPmRealtimeCollectMoNavigateParameterView(Boolean isMultiple, String actionId,
				Object[] selectedObjects, Object paramObj, String paramClazz) {
			super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		
		Element elment = (Element)selectedObjects[0];
		EqNaming mo = new EqNaming(elment.getID().toString());
		
		PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
		
		frameCount = pmFacade.getMaxTabCount();
		
		PmClientModule pmClientModule = (PmClientModule)ClientContext.getModuleManager().getModule("pm");
		PmRealtimeCollectMoNavigateParameterController pmRealtimeCollectController = pmClientModule.
			getController(PmRealtimeCollectModel.class,PmRealtimeCollectMoNavigateParameterView.class,
					PmRealtimeCollectMoNavigateParameterController.class,true,frameCount);
		// The dialog text is the count placed between two localized parts; with a limit of 5 it
		// reads part 1, then 5, then part 2.
		if(pmRealtimeCollectController == null){
			//已达到最大窗口数
			DialogUtils.showInfoDialog(ClientContext.getMainFrame(), ClientContext.getString("PmRealView.maxWindowCount.1")+frameCount+ClientContext.getString("PmRealView.maxWindowCount.2"));
			return;
		}
		
		ClientContext.getWindowManager().openAsFrame(
				pmRealtimeCollectController, 
				TopoUtils.getMoFullNameByEqNaming(mo.getNe())+"["+TopoUtils.getDeviceType(mo.getNe())+"]");
		pmRealtimeCollectController.getClientView().setGranularity(Granularity.NA);
		JFrame frame = (JFrame)pmRealtimeCollectController.getClientView().getWindow();
		// Prefixes the name and device type to whatever title the frame already has.
		frame.setTitle(TopoUtils.getMoFullNameByEqNaming(mo.getNe())+"["+TopoUtils.getDeviceType(mo.getNe())+"]"+frame.getTitle());
		pmRealtimeCollectController.initData(mo);
	}
	
	

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		
		// Expects a Node whose user object is an NeNode; it returns true for every such selection,
		// the onu branch included.
		Node object = (Node)selectedObjects[0];
		
		NeNode userObject = (NeNode)object.getUserObject();
		DeviceType type = userObject.getDeviceType();
		if(type.getNeType() == NeType.onu){
			EqNaming olt = userObject.getUpLinkPort().getNe();
			ClientUtils.getDeviceType(olt);
			
			return true;
		}
		
		return true;
	}
	
}
