/*
 * Fetches the third ONU capability record for one device through the ONU global facade and holds
 * it as the model's only entry, replacing whatever an earlier init loaded.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class Cap3Model extends AbstractClientModel<OnuCap3Info> {

	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		boList.clear();

		// Without an EqNaming as first argument, the naming from an earlier call stays in use, or
		// null if none was ever passed.
		if (objects != null && objects.length > 0 && objects[0] instanceof EqNaming) {
			naming = (EqNaming) objects[0];
		}

		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(
				CmClientModule.class);

		OnuCap3Info onuCap3Info = cmClientModule.getOnuGlobalFacade().getOnuCap3Info(naming, true);
		if (onuCap3Info != null) {

			boList.add(onuCap3Info);
		}

	}

	public EqNaming getEqNaming() {
		return naming;
	}
}
