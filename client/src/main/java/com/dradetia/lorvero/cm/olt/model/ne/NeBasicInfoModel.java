/*
 * Loads the basic settings of the NE behind the selected node and publishes them as one list: the
 * NetworkElement first, then its SnmpBandInfo entries. Both come through facades keyed by an NE
 * naming rebuilt from the NE instance number. If either facade call throws, the error appears in a
 * dialog on the OLT main window and nothing is published.
 */
package com.dradetia.lorvero.cm.olt.model.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

/**
 * olt基本参数配置业务model
 */
public class NeBasicInfoModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		boolean fromDevice = false;	// 是否从设备获取数据 默认为false
		// objects must be non-null here, and only a Boolean first argument switches the SNMP
		// lookup to read from the device, while anything else keeps the default.
		if (objects.length != 0) {
			if (objects[0] instanceof Boolean) {
				fromDevice = (Boolean) objects[0];
			}
		}
	
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		CmFacade cmFacade = module.getCmFacade();
		NetworkElement olt = (NetworkElement) selectNode.getBusinessObject();
		Long neId = olt.getDeviceName().getInstance().longValue(); // 是一个namingBo 这里只选择了一级属性
		EqNaming eqNaming = EqNamingFactory.createNeNaming(neId);
		try {
			NetworkElement networkElement = eqmFacade.getNetworkElement(eqNaming);
			List<SnmpBandInfo> snmpBandInfoList = cmFacade.getSnmpBandInfoListByNe(eqNaming, fromDevice);
			
			List<Bo> boList = new ArrayList<>();
			boList.add(networkElement);
			// The NetworkElement stays at index 0, so observers can tell it apart from the band
			// info entries that follow.
			boList.addAll(snmpBandInfoList);
			setChanged();
			notifyObservers(boList);
			
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), e);
		}
		
	}

}
