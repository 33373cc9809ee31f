/*
 * Loads the trap servers of the network element behind a given calralia Element into boList and
 * collects, in existTrapSet, those whose IP address is not 0.0.0.0. getExistTrapSet returns that
 * same set instance, which each init clears and refills rather than replaces.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;

import java.util.HashSet;
import java.util.Set;

import calralia.Element;

public class TrapServerListModel extends AbstractClientModel<TrapServerInfo> {
	private Set<TrapServerInfo> existTrapSet=new HashSet<TrapServerInfo>();
	@Override
	public void init(Object... objects) {
		boList.clear();
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
		IOltSystemFacade cmFacade=module.getOltSystemFacade();
		// objects[0] must be a calralia Element whose business object is a NetworkElement.
		Element element=(Element)objects[0];
		Object userObject=element.getBusinessObject();
		NetworkElement olt=(NetworkElement) userObject;
		EqNaming neEqNaming=olt.getDeviceName();
		try{
			 // boList is replaced by the facade's list, not refilled; if the call throws, boList
			 // stays as the empty list cleared above and existTrapSet keeps its previous contents.
			 boList=cmFacade.getTrapServerInfoListByNe(neEqNaming);
			 existTrapSet.clear();
			 for(TrapServerInfo trap:boList){
				 if(!trap.getIpAddress().equals("0.0.0.0")){
					 // Duplicates collapse according to TrapServerInfo's equals and hashCode.
					 existTrapSet.add(trap);
				 }
			 }
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getWindow(), e);
		}
		
	}
	public Set<TrapServerInfo> getExistTrapSet() {
		return existTrapSet;
	}


}
