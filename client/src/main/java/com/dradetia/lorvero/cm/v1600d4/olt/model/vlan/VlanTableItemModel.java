/*
 * Holds the device naming for a single VLAN table item. init only records the naming and loads no
 * entries.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class VlanTableItemModel extends AbstractClientModel<VlanConfigInfo> {

	
	private EqNaming naming;
	
	@Override
	public void init(Object... param) {
		this.naming = null;
		if(param!=null && param.length > 0){
			if(param[0] instanceof EqNaming){
				this.naming = (EqNaming) param[0];
			}
		}
	}
	
	/**
	 * Replaces the naming set by init, including with null.
	 */
	public void setNaming(EqNaming ne) {
		this.naming = ne;
	}
}
