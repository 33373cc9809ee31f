package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class QinqModel extends AbstractClientModel<QinqProfile>{
	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Clearing first means a reload never mixes rows or naming from a previous device.
		boList.clear();
		naming=null;
		// Anything but an EqNaming as first argument leaves naming null; an empty argument array
		// throws.
		if(objects!=null && objects[0] instanceof EqNaming){
			naming =(EqNaming)objects[0];
		}
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<QinqProfile> qinqProfiles = module.getIasFacade().getQinqProfiles(naming,false);
		boList.addAll(qinqProfiles);
	}

	public EqNaming getNaming() {
		return naming;
	}
}
