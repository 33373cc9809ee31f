/*
 * A popup-menu action labelled from "cm.config.onu.reregisterOnu" that, after confirmation, sends
 * ONU requests chosen by where the selection came from. A device query result or a topology node
 * leads to sfuOnuRegister on the CM facade, with the flag true, for the ONU's OLT. With no
 * selected objects, distinction picks the source: 1 reads selected OnuInfo table rows, 2 uses the
 * constructor's OnuAuthInfo list, and any other value reads selected ClientOnu rows. Sources 1 and
 * 2 match the selected entries against the OLT's ONUs with link state true and call deRegisterOnu
 * for each match. The topology and ClientOnu paths run sfuOnuRegister in a SwingWorker; the rest
 * run on the calling thread.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUAuthCfgListController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUAuthInfoCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUAuthInfoCfgListView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class ReBootOnuAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = 3542911946179416717L;
	
	public ReBootOnuAction(Boolean isMultiple, String actionId,Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	/**
	 * Read only when there are no selected objects: 1 selects the OnuInfo table, 2 the selectInfo
	 * list, and anything else the ClientOnu table.
	 */
	private int distinction = 0 ;
	private List<OnuAuthInfo> selectInfo;
	/**
	 * Leaves selectedObjects null so that the distinction-based branch in actionPerformed is the
	 * one taken.
	 */
	public ReBootOnuAction(int distinction,
			String actionId, List<OnuAuthInfo> selectInfo) {
		this(Boolean.valueOf(true), actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo= selectInfo;
		String registerOnu = ClientContext.getString("cm.config.onu.reregisterOnu");
		putValue("Name", registerOnu);
	}
	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	public void actionPerformed(ActionEvent e) {
		int option = DialogUtils.showAckConfirmDialog(null);
		if (option != JOptionPane.OK_OPTION) {
			return;
		}
		if (selectedObjects != null && selectedObjects.length > 0) {
			if (selectedObjects[0] instanceof DeviceQueryResult) {
				final DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				if (queryResult.getLinkState() == 0) {
					return;
				}
				final EqNaming onuName = queryResult.getNe();
				final NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
				final List<Onu> onus = new ArrayList<Onu>();
				final EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				// If the element is not an Onu, the list stays empty but sfuOnuRegister is still
				// called for the OLT.
				if (ne instanceof Onu) {
					onus.add((Onu) ne);
				}
				// This path calls the facade directly on the calling thread, unlike the topology
				// and table paths.
				module.getCmFacade().sfuOnuRegister(oltDeviceName, true, onus);
			}else{
				reregisterInTopo();
			}
				
		}else{
			if(distinction==1){
				reregisterInOnuInfoTable();
			}else if(distinction==2){
				reregisterInAuthInfoList();
				//在刷新表数据
				final ONUAuthCfgListController onuAuthInfoController = module
						.getController(ONUAuthInfoCfgListModel.class,
								ONUAuthInfoCfgListView.class,
								ONUAuthCfgListController.class);
				// The auth list is refreshed only after reregisterInAuthInfoList returns, because that
				// method calls the facade on this thread.
				onuAuthInfoController.getClientView().refreshThread(true);
			}else{
				reregisterInTable();
			}
		}
			
		
	}

	/**
	 * Builds a minimal Onu from the topology node with createOnu instead of looking one up, then
	 * registers it in the background against the OLT named by the node's uplink port.
	 */
	private void reregisterInTopo() {
		OnuNode onuNode = (OnuNode)selectedObjects[0];
		final NeNode topoNode = (NeNode) onuNode.getBoObject();

		final List<Onu> onus = new ArrayList<Onu>();
		Onu onu = createOnu(topoNode);
		onus.add(onu);
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				module.getCmFacade().sfuOnuRegister(topoNode.getUpLinkPort().getNe(), true, onus);
				return null;
			
			}
			
			protected void done() {
				try {
					get();
				} catch (Exception ex) {
					// A null parent is passed, so the error dialog is not tied to a particular
					// window.
					DialogUtils.showErrorExpandDialog(null, ex);
				}
			};
		};
			
		worker.execute();
	}
	@SuppressWarnings("unchecked")
	private void reregisterInOnuInfoTable() {
		// The framework's instance provider is used as the OnuInfo table; a null provider or an
		// empty selection returns without any request.
		final DradetiaTTable<OnuInfo> table = (DradetiaTTable<OnuInfo>) instanceProvider;
		if (table == null) {
			return;
		}
		final List<OnuInfo> datas = table.getSelectRowDatas();
		if (datas == null || datas.size() == 0) {
			return;
		}
		// The OLT is taken from the first row only and used for every row; its ONUs with link
		// state true are fetched once and scanned for each row.
		final EqNaming oltNaming = datas.get(0).getNe();
		
		List<Onu> onuList = module.getEqmFacade().getOnusByTargetAndLinkState(oltNaming, true);
		
		for (OnuInfo clientOnu : datas) {
			
			for (Onu onuInfo : onuList) {
				int ponIndex = EqNamingFactory.getPortNoByNaming(onuInfo.getUpLinkPort());
				// A row matches when the port number derived from the ONU's uplink naming equals
				// the row's PON id and the row's ONU index equals the ONU's auth number. For
				// example, a row with pon 2 and onu 5 matches an ONU on port 2 with authNo 5.
				// Duplicate rows send duplicate deRegisterOnu calls.
				if(ponIndex==clientOnu.getPonId()&&clientOnu.getOnuIndex()==onuInfo.getAuthNo().intValue()){
					module.getOnuAuthFacade().deRegisterOnu(oltNaming, ponIndex, onuInfo.getAuthNo());
				}
			}
		}
	}
	
	/**
	 * Uses the same matching and deRegisterOnu calls as reregisterInOnuInfoTable, but over
	 * selectInfo, compared by auth PON and auth ONU numbers; the OLT comes from the first entry.
	 */
	private void reregisterInAuthInfoList() {
		if (selectInfo == null || selectInfo.size() == 0) {
			return;
		}
		final EqNaming oltNaming = selectInfo.get(0).getNe();
		
		List<Onu> onuList = module.getEqmFacade().getOnusByTargetAndLinkState(oltNaming, true);
		
		for (OnuAuthInfo clientOnu : selectInfo) {
			for (Onu onuInfo : onuList) {
				int ponIndex = EqNamingFactory.getPortNoByNaming(onuInfo.getUpLinkPort());
				if(ponIndex==clientOnu.getAuthInfoPonNo()&&clientOnu.getAuthInfoOnuNo()==onuInfo.getAuthNo().intValue()){
					module.getOnuAuthFacade().deRegisterOnu(oltNaming, ponIndex, onuInfo.getAuthNo());
				}
			}	
		}
	}
	@SuppressWarnings("unchecked")
	private void reregisterInTable() {
		final DradetiaTTable<ClientOnu> table = (DradetiaTTable<ClientOnu>) instanceProvider;
		if (table == null) {
			return;
		}
		final List<ClientOnu> datas = table.getSelectRowDatas();
		if (datas == null || datas.size() == 0) {
			return;
		}
		// The OLT comes from the first selected row's uplink port, and every converted row is sent
		// in one batch for that OLT.
		final ClientOnu clientOnu = datas.get(0);
		final EqNaming oltNaming = clientOnu.getUpLinkPort().getNe();
		final List<Onu> onus = new ArrayList<Onu>();
		// Each selected ClientOnu is copied into a minimal Onu with only name, type, uplink port
		// and auth number set.
		for (ClientOnu curOnu : datas) {
			onus.add(createOnu(curOnu));
		}
		// The OLT main window is captured on the calling thread so that done() can show failures
		// over it.
		OltMainController oltMainController = module.getOltClientModule().getOltMainController();
		final Window window = oltMainController.getClientView().getWindow();

		
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				module.getCmFacade().sfuOnuRegister(oltNaming, true, onus);
				return null;
			
			}
			
			protected void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				}
			};
		};
			
		worker.execute();



	}

	/**
	 * Copies only the topology node's device name, type, uplink port and auth number into a new
	 * Onu.
	 */
	private Onu createOnu(NeNode topoNode) {
		Onu onu = new Onu();
		EqNaming upLinkPort = topoNode.getUpLinkPort();
		onu.setDeviceName(topoNode.getDeviceName());
		onu.setDeviceType(topoNode.getDeviceType());
		onu.setUpLinkPort(upLinkPort);
		onu.setAuthNo(topoNode.getAuthNo());
		return onu;

	}

	/**
	 * Same copy as the NeNode overload, taking its fields from a table row.
	 */
	private Onu createOnu(ClientOnu clientOnu) {
		Onu onu = new Onu();
		onu.setDeviceName(clientOnu.getDeviceName());
		onu.setDeviceType(clientOnu.getDeviceType());
		onu.setUpLinkPort(clientOnu.getUpLinkPort());
		onu.setAuthNo(clientOnu.getAuthNo());
		return onu;

	}
	
	/**
	 * Enables the action when there is no table provider or when the table model has at least one
	 * selected row; a table with nothing selected disables it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		final DradetiaTTable<ClientOnu> table = (DradetiaTTable<ClientOnu>) instanceProvider;
		if (table == null) {
			return true;
		}
		if (table.getTableModel().getSelectedRows().size() > 0) {
			return true;
		} else {
			return false;
		}

	}

}
