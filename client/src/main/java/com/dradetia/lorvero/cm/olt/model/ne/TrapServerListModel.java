/*
 * Fetches the trap servers configured on the NE behind a given element and keeps them in boList.
 * It also keeps a set holding only those servers whose IP is not 0.0.0.0. getExistTrapSet returns
 * that set, which is rebuilt after each successful fetch.
 */
package com.dradetia.lorvero.cm.olt.model.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.util.HashSet;
import java.util.Set;

import calralia.Element;

public class TrapServerListModel extends AbstractClientModel<TrapServerInfo>{
	
	private Set<TrapServerInfo> existTrapSet = new HashSet<TrapServerInfo>();
	
	@Override
	public void init(Object... objects) {
		boList.clear();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		CmFacade cmFacade = module.getCmFacade();
		
		// Expects a calralia Element whose business object is a NetworkElement.
		Element element = (Element)objects[0];
		Object userObject = element.getBusinessObject();
		NetworkElement olt = (NetworkElement)userObject;
		EqNaming neEqNaming = olt.getDeviceName();
		try {
			// false is passed as the second facade argument. boList is replaced only when the call
			// succeeds, and on failure it stays empty because it was cleared above.
			boList  = cmFacade.getTrapServerInfoListByNe(neEqNaming,false);
			// The set is cleared only after the call returns, so a failed fetch leaves the
			// previous set in place.
			existTrapSet.clear();
			for (TrapServerInfo trap : boList) {
				// 0.0.0.0 表示未配置的trap服务器
				if(!trap.getIpAddress().equals("0.0.0.0")){
					existTrapSet.add(trap);
				}
			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), e);
		}
	}


	public Set<TrapServerInfo> getExistTrapSet() {
		return existTrapSet;
	}

}
