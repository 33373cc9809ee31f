/*
 * Holds the device naming for configuration file download/upload, taken from the topology node
 * passed to init.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 
 * 配置文件维护
 * 
 */
public class ConfigFileModel extends AbstractClientModel<ConfigFileDownloadUpload> {


	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Clears any config file entries loaded for a previously selected device.
		boList.clear();
		naming = null;
		if(objects!=null&&objects[0] instanceof NeNode){
			NeNode neNode = (NeNode)objects[0];
			// Takes the naming from the node's device name, not from the node itself; other
			// argument types leave it null.
			naming = neNode.getDeviceName();
		}
	}

	public EqNaming getNaming() {
	
		return naming;
	}

}
