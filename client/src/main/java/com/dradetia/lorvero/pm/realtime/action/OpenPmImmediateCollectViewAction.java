/*
 * Opens an immediate-collection frame for the network element of the first selected topology
 * element. The element's ID string becomes an EqNaming, a controller is taken from the pm module,
 * and the frame is opened with a title made of the NE's full name and device type. Granularity is
 * set to IM before initData loads the MO, and the title gains a localized suffix.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.realtime.controller.PmRealtimeCollectMoNavigateParameterController;
import com.dradetia.lorvero.pm.realtime.model.PmRealtimeCollectModel;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectMoNavigateParameterView;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import calralia.Element;

public class OpenPmImmediateCollectViewAction extends DefaultPopupMenuAction {
	
	private static final long serialVersionUID = -3434563505963786508L;

	public OpenPmImmediateCollectViewAction(Boolean isMultiple, String actionId,
				Object[] selectedObjects, Object paramObj, String paramClazz) {
			super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Only the first selected object is used, and it must be an Element.
		Element elment = (Element)selectedObjects[0];
		EqNaming mo = new EqNaming(elment.getID().toString());
		
		PmClientModule pmClientModule = (PmClientModule)ClientContext.getModuleManager().getModule("pm");
		PmRealtimeCollectMoNavigateParameterController pmRealtimeCollectController = pmClientModule.
			getController(PmRealtimeCollectModel.class,PmRealtimeCollectMoNavigateParameterView.class,
					PmRealtimeCollectMoNavigateParameterController.class,true);
		
		ClientContext.getWindowManager().openAsFrame(
				pmRealtimeCollectController, 
				TopoUtils.getMoFullNameByEqNaming(mo.getNe())+"["+TopoUtils.getDeviceType(mo.getNe())+"]");
		pmRealtimeCollectController.getClientView().setGranularity(Granularity.IM);
		JFrame frame = (JFrame)pmRealtimeCollectController.getClientView().getWindow();
		// Replaces the title passed to openAsFrame with the same name and device type followed by
		// the localized pm.immediate.collect text.
		frame.setTitle(TopoUtils.getMoFullNameByEqNaming(mo.getNe())+"["+TopoUtils.getDeviceType(mo.getNe())+"]"+ClientContext.getString("pm.immediate.collect"));
		pmRealtimeCollectController.initData(mo);
	}
}
