/*
 * Reads the EqNaming held by the selected navigator node, keeps it for getEqNaming and hands it to
 * this model's observers; no data is fetched here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEPrefixInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class ROUTEPrefixModel extends AbstractTabModel<ROUTEPrefixInfo>{
	private EqNaming naming;
	@Override
	public void init(Object... objects) {
		Node node=this.getSelectNode();
		// The cast sits outside the try, so a business object that is not an EqNaming throws to
		// the caller rather than reaching the error dialog.
		naming = (EqNaming) node.getBusinessObject();
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);

		try{
			setChanged();
			notifyObservers(naming);
			
		}catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getEqNaming() {
		return naming;
	}

}
