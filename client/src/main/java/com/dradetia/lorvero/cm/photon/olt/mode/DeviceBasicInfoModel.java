/*
 * Tab model that acts only the first time it is initialised: it takes the network element behind
 * the selected topology node, builds an NE naming from its instance number and pushes that naming
 * to its observers.
 */
package com.dradetia.lorvero.cm.photon.olt.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DeviceBasicInfoModel extends AbstractTabModel<Bo> {

	boolean fromDevice = true;

	@Override
	public void init(Object... objects) {
		if (fromDevice) {
			// The flag is cleared before the work is done, so later init calls do nothing even if
			// this one fails.
			fromDevice = false;
			Node selectNode = this.getSelectNode();
			CmClientModule module = ClientContext.getModuleManager()
					.getModule(CmClientModule.class);
			// 获取拓扑图中的网元
			NetworkElement olt = (NetworkElement) selectNode
					.getBusinessObject();
			// 获取网元的逻辑名称
			Long neId = olt.getDeviceName().getInstance().longValue();
			// 生成网元逻辑名字
			EqNaming eqNaming = EqNamingFactory.createNeNaming(neId);
			// Only observer failures are caught here, and they are shown over the V1600D4 main
			// window.
			try {
				setChanged();
				notifyObservers(eqNaming);
			} catch (Exception e) {
				DialogUtils
						.showErrorExpandDialog(module
								.getV1600D4ClientModule()
								.getV1600D4MainController().getClientView()
								.getWindow(), e);
			}
		}
	}
}
