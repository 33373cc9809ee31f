/*
 * Reads the business object behind the node selected in the navigation tree of either the OLT main
 * view or the V1600D4 main view, and returns that device's naming or device type.
 */
package com.dradetia.lorvero.cm.olt;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;

import calralia.Node;

public class OltClientUtils {
	
	/**
	 * 获取导航树的选中节点的名称
	 */
	public static EqNaming getSelectNeNaming(){
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
		
		Node node = clientView.getSelectedNode();
		// The selected node must carry an Olt; any other business object makes this cast throw
		// ClassCastException.
		Olt olt = (Olt) node.getBusinessObject();
		
		return olt.getDeviceName();
	}
	
	public static DeviceType getSelectDeviceType(){
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
		Node node = clientView.getSelectedNode();
		// Uses the same lookup as getSelectNeNaming but returns the device type.
		Olt olt = (Olt) node.getBusinessObject();
		
		return olt.getDeviceType();
	}
	
	/**
	 * Does the same lookup as getSelectDeviceType, but against the selection in the V1600D4 main
	 * view.
	 */
	public static DeviceType getSelectDeviceType2(){
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController().getClientView();
		Node node = clientView.getSelectedNode();
		Olt olt = (Olt) node.getBusinessObject();
		
		return olt.getDeviceType();
	}

}
