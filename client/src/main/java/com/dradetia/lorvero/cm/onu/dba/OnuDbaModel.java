/*
 * Fills the DBA dialog's row list for the ONU behind a topology node. It builds the ONU's
 * parameter object from the node and hands it to the dialog's view for later saves and refreshes.
 * It then fetches the rows through the CM facade.
 */
package com.dradetia.lorvero.cm.onu.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class OnuDbaModel extends AbstractClientModel<OnuDbaParam> {

	@Override
	public void init(Object... objects) {
		// Cleared first so a repeated init never keeps old rows. Missing arguments, or a first
		// argument that is not an NeNode, leave the list empty.
		boList.clear();
		if(objects != null && objects.length > 0){
			Object object = objects[0];
			if(object instanceof NeNode){
				NeNode neNode = (NeNode)object;
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				OnuDbaController controller = module.getController(OnuDbaModel.class, OnuDbaView.class, OnuDbaController.class);
				OnuParam onuParam = new OnuParam(neNode.getDeviceName(), neNode.getUpLinkPort(), Integer.valueOf(neNode.getAuthNo()), neNode.getDeviceType());
				controller.getClientView().setOnuParam(onuParam);
				// Passes true, as the save path does; the refresh button passes false instead.
				List<OnuDbaParam> onuDbaParams = module.getCmFacade().getOnuDbaParams(onuParam, true);
				boList.addAll(onuDbaParams);
			}
		}
		
	}

}
