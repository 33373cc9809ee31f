package com.dradetia.lorvero.cm.olt.model.port;

import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.model.sbi.FtpParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级ONU模型.
 */
public class UpgradeOnusModel extends AbstractClientModel<FtpParameter> {

	/**
	 * 升级的ONU列表.
	 */
	private List<ClientOnu> selectedOnuList;

	/**
	 * ONU所属的NE.
	 */
	private EqNaming neDeviceName;

	/**
	 * 是否是升级ONU软件.
	 */
	private boolean upgradeonu = true;

	/**
	 * Nothing is loaded here; the list, NE and upgrade flag are given through the setters.
	 */
	@Override
	public void init(Object... objects) {
	}

	/**
	 * set ONU升级列表.
	 * 
	 * @param selectedOnuList
	 *            the selectedOnuList to set
	 */
	public void setSelectedOnuList(List<ClientOnu> selectedOnuList) {
		this.selectedOnuList = selectedOnuList;
	}

	/**
	 * get ONU升级列表.
	 * 
	 * @return the selectedOnuList
	 */
	public List<Onu> getSelectedOnuList() {
		// setSelectedOnuList must be called first, or size() throws NullPointerException. Each
		// call builds new Onu objects carrying only device name, auth number and uplink port.
		// Other Onu fields keep their defaults, and changes to the returned list do not reach this
		// model.
		List<Onu> selected = new ArrayList<Onu>(selectedOnuList.size());
		Onu onuNode = null;
		for (ClientOnu clientOnu : selectedOnuList) {
			onuNode = new Onu();
			onuNode.setDeviceName(clientOnu.getDeviceName());
			onuNode.setAuthNo(clientOnu.getAuthNo());
			onuNode.setUpLinkPort(clientOnu.getUpLinkPort());
			selected.add(onuNode);
		}
		return selected;
	}

	/**
	 * set NE
	 * 
	 * @param neDeviceName
	 *            the neDeviceName to set
	 */
	public void setNeDeviceName(EqNaming neDeviceName) {
		this.neDeviceName = neDeviceName;
	}

	/**
	 * get NE
	 * 
	 * @return the neDeviceName
	 */
	public EqNaming getNeDeviceName() {
		return neDeviceName;
	}

	/**
	 * set 是否是升级ONU软件.
	 * 
	 * @param upgradeonu
	 *            the upgradeonu to set
	 */
	public void setUpgradeonu(boolean upgradeonu) {
		this.upgradeonu = upgradeonu;
	}

	/**
	 * get 是否是升级ONU软件.
	 * 
	 * @return the upgradeonu
	 */
	public boolean isUpgradeonu() {
		return upgradeonu;
	}

}
