/*
 * Broadcasts a stored device naming to the model's observers. The naming comes only from setOnuNe,
 * so callers set it before init, and init ignores its own arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

public class OnuGlobleConfigLimitModel extends AbstractTabModel<Bo>{

	 private EqNaming onuNe;
	@Override
	public void init(Object... objects) {
		

		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(
				CmClientModule.class);

                   try {
				// Whatever onuNe holds is sent, null included, and any exception thrown during
				// notification goes to an error dialog over the info controller's window.
				setChanged();
				notifyObservers(onuNe);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(cmClientModule.getV1600D4ClientModule().
							getOnuGlobleConfigInfoController()
							 .getClientView().getWindow(), e);
				}
		 

	}
	public EqNaming getOnuNe() {
		return onuNe;
	}
	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
	}
