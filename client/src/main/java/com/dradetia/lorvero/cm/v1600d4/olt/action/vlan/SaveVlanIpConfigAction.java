/*
 * Compares the VLAN IP rows on the VLAN IP screen with the configuration fetched from the device
 * and builds a change list. The list holds a DELETE entry for each fetched row missing from the
 * screen's list, plus the screen rows that are new or have a changed IP. Those rows are checked
 * for a non-empty, valid IP and a non-empty mask, stopping at the first failure with an error
 * dialog. When all pass, invokeConfig sends the change list on a background worker and the view is
 * refreshed afterwards. The naming, model and datas fields carry state from actionPerformed to
 * invokeConfig.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanIpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanIpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanIpConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

import org.apache.commons.lang.StringUtils;

public class SaveVlanIpConfigAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -3718200462482517140L;

	private EqNaming naming;

	private List<VlanIpConfig> model;

	/**
	 * Change list rebuilt on each click. Only this list is sent, not the whole model.
	 */
	private List<VlanIpConfig> datas;

	public SaveVlanIpConfigAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule cmClientModule = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		VlanIpConfigController controller = cmClientModule
				.getController(VlanIpConfigModel.class, VlanIpConfigView.class,
						VlanIpConfigController.class);
		naming = controller.getClientModel().getEqNaming();

		controller.collectData();
		model = controller.getClientModel().getModel();
		datas = new ArrayList<VlanIpConfig>();

		// Current configuration from the device, fetched on the event thread before any row is
		// checked.
		List<VlanIpConfig> exitsVlanIps = cmClientModule.getOltVlanFacade()
				.getVlanIpConfig(naming,false);
		// Fetched rows keyed by their vlanId property, used to look up the stored IP for a screen
		// row.
		Map<Long, VlanIpConfig> idProfileMap =SysUtils.getMapByList(exitsVlanIps,"vlanId",Long.class);
		try {
			boolean isCommited = true;

			// 删除
			for (VlanIpConfig vlanIpConfig : exitsVlanIps) {
				// Relies on the list's contains, so whether a fetched row counts as kept depends
				// on VlanIpConfig equality. A row not kept becomes a new DELETE entry carrying
				// only its VLAN id and network element.
				if (!model.contains(vlanIpConfig)) {
					VlanIpConfig vIpConfig=new VlanIpConfig();
					vIpConfig.setVlanId(vlanIpConfig.getVlanId());
					vIpConfig.setNe(vlanIpConfig.getNe());
					vIpConfig.setVlanIPAction(Action.DELETE);
					datas.add(vIpConfig);
				}
			}
			

			for (VlanIpConfig vlanIpConfig : model) {

				String ip = vlanIpConfig.getVlanIP();
				int vlanId=vlanIpConfig.getVlanId();
				// Every screen row is stamped with the current naming, including rows skipped just
				// below.
				vlanIpConfig.setNe(naming);
				// For a row with a positive id and a map entry, a changed IP marks it ADD and
				// sends it on to validation. An unchanged IP skips the row, so it is neither
				// checked nor sent. Rows without an entry keep whatever action they already carry.
				if(vlanId>0 && idProfileMap.get(vlanId)!=null){
					if(!ip.equals(idProfileMap.get(vlanId).getVlanIP())){
						vlanIpConfig.setVlanIPAction(Action.ADD);
					}else{
						continue;
					}
				}
				
				if (StringUtils.isEmpty(ip)) {
					DialogUtils
							.showErrorDialog(controller.getClientView()
									.getWindow(),
									"cm.config.v1600d4.vlanIPConfig.empty.IP");
					isCommited = false;
					break;
				} else if(!IpUtils.isValidAddress(ip)){
					DialogUtils.showErrorDialog(controller.getClientView()
							.getWindow(),
							"cm.config.v1600d4.vlanIPConfig.isAddress.IP");
					isCommited = false;
					break;
				}
				
				// The row is queued before its mask is checked, but a missing mask still aborts
				// the save through the return below.
				datas.add(vlanIpConfig);
				
				String ipMask=vlanIpConfig.getVlanIPMask();
				if (StringUtils.isEmpty(ipMask)) {
					DialogUtils
							.showErrorDialog(controller.getClientView()
									.getWindow(),
									"cm.config.v1600d4.vlanIPConfig.empty.IPMask");
					isCommited = false;
					break;
				}
			}
			// Any failed check ends the action here, with no request sent.
			if(!isCommited){
				return;
			}
			if (isCommited) {
				final Window window = controller.getClientView().getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						invokeConfig();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				sw.execute();
			}
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(controller.getClientView()
					.getWindow(), ex);
		}
	
	}
	
	/**
	 * Sends only datas, as built by the last actionPerformed; runs on the worker thread.
	 */
	protected void invokeConfig() {
		CmClientModule cmClientModule = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		cmClientModule.getOltVlanFacade().setVlanIpConfig(naming, datas);
	}

	/**
	 * Runs after every save attempt, whether it succeeded or failed, calling refresh(false) on the
	 * view.
	 */
	protected void refreshUi() {
		CmClientModule cmClientModule = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		VlanIpConfigController controller = cmClientModule
				.getController(VlanIpConfigModel.class, VlanIpConfigView.class,
						VlanIpConfigController.class);
		controller.getClientView().refresh(false);
	}

}
