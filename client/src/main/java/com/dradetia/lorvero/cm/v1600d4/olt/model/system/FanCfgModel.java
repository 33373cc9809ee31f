/*
 * Records the element naming for fan configuration and sends it to observers each time init runs.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

//风扇配置
public class FanCfgModel  extends AbstractClientModel<FanInfo>{

	
	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		naming = null;
		if(objects!=null&&objects[0] instanceof EqNaming){
			this.naming = (EqNaming) objects[0];
		}
		
		// Without setChanged the notification below would not be delivered. Observers receive null
		// when no EqNaming was passed.
		this.setChanged();
		notifyObservers(naming);
	}

	public EqNaming getNaming() {
		return naming;
	}
	
}
