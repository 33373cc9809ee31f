/*
 * A popup-menu action labelled from the "noauth" resource key that, after confirmation,
 * unauthorizes ONUs and gathers them by selection source. A query result resolves to its ONU
 * element, which is sent to the ONU auth facade's unAuthOnus. A topology Element is handled in a
 * SwingWorker, where the OLT's device type picks either that facade or the CM facade. With no
 * selected objects, distinction 1 reads selected OnuInfo rows and 2 reads the constructor's
 * OnuAuthInfo list; each is matched by PON and auth number against the OLT's ONUs and sent in one
 * unAuthOnus call. Any other distinction value does nothing, and after path 2 the auth info list
 * view is refreshed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUAuthCfgListController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUAuthInfoCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUAuthInfoCfgListView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class UnAuthOnuAction extends DefaultPopupMenuAction{

	public UnAuthOnuAction(Boolean isMultiple, String actionId,Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	/**
	 * Read only when there are no selected objects: 1 selects the OnuInfo table and 2 the
	 * selectInfo list; other values send nothing.
	 */
	private int distinction = 0 ;
	private List<OnuAuthInfo> selectInfo;
	public UnAuthOnuAction(int distinction,
			String actionId, List<OnuAuthInfo> selectInfo) {
		this(Boolean.valueOf(true), actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo= selectInfo;
		String noauthOnu = ClientContext.getString("cm.config.port.gepon.authorize.menu.noauth");
		putValue("Name", noauthOnu);
	}
	
	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private static final long serialVersionUID = -2065418263534190001L;

	public void actionPerformed(ActionEvent e) {
		int option = DialogUtils.showAckConfirmDialog(null);
		if (option != JOptionPane.OK_OPTION) {
			return;
		}
		if (selectedObjects != null && selectedObjects.length > 0) {
			if (selectedObjects[0] instanceof DeviceQueryResult) {
				final DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				// A link state of 0 returns silently, with no request sent.
				if (queryResult.getLinkState() == 0) {
					return;
				}
				final EqNaming onuName = queryResult.getNe();
				final NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
				final List<Onu> onus = new ArrayList<Onu>();
				final EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				// A non-Onu element leaves the list empty, and unAuthOnus is still called for the
				// OLT.
				if (ne instanceof Onu) {
					onus.add((Onu) ne);
				}
				module.getOnuAuthFacade().unAuthOnus(oltDeviceName, onus);
			}else{
				unAuthorizeInTopo();
			}
				
		}else{
			if(distinction==1){
				unAuthorizeInOnuInfoTable();
			}else if(distinction==2){
				unAuthorizeInAuthInfoList();
				//在刷新表数据
				final ONUAuthCfgListController onuAuthInfoController = module
						.getController(ONUAuthInfoCfgListModel.class,
								ONUAuthInfoCfgListView.class,
								ONUAuthCfgListController.class);
				// The refresh runs after unAuthorizeInAuthInfoList has finished its facade call on this
				// thread.
				onuAuthInfoController.getClientView().refreshThread(true);
			}
		}
			
		
	}
	@SuppressWarnings("unchecked")
	private void unAuthorizeInAuthInfoList() {
		
		if (selectInfo == null || selectInfo.size() == 0) {
			return;
		}
		// Matches are collected into a single list and sent in one unAuthOnus call for the first
		// entry's OLT; if nothing matches, the call goes out with an empty list.
		List<Onu> onus = new ArrayList<Onu>() ;
		final EqNaming oltNaming = selectInfo.get(0).getNe();
		
		// This path uses getOnusByTarget, not the link-state lookup that unAuthorizeInOnuInfoTable uses.
		List<Onu> onuList = module.getEqmFacade().getOnusByTarget(oltNaming);
		
		for (OnuAuthInfo clientOnu : selectInfo) {
			for (Onu onuInfo : onuList) {
				int ponIndex = EqNamingFactory.getPortNoByNaming(onuInfo.getUpLinkPort());
				// For example, an entry with auth PON 1 and auth ONU 7 adds the ONU whose uplink
				// port number is 1 and whose authNo is 7; duplicate entries add that ONU twice.
				if(ponIndex==clientOnu.getAuthInfoPonNo()&&clientOnu.getAuthInfoOnuNo()==onuInfo.getAuthNo().intValue()){
					onus.add(onuInfo);
				}
			}
			
		}
		module.getOnuAuthFacade().unAuthOnus(oltNaming, onus);
	}
	@SuppressWarnings("unchecked")
	private void unAuthorizeInOnuInfoTable() {
		
		final DradetiaTTable<OnuInfo> table = (DradetiaTTable<OnuInfo>) instanceProvider;
		if (table == null) {
			return;
		}
		final List<OnuInfo> datas = table.getSelectRowDatas();
		if (datas == null || datas.size() == 0) {
			return;
		}
		// Collects every match across all selected rows so that one batch request covers them all.
		List<Onu> onus = new ArrayList<Onu>() ;
		final EqNaming oltNaming = datas.get(0).getNe();
		
		// Only ONUs with link state true under the first row's OLT are considered, and the list is
		// scanned once for each row.
		List<Onu> onuList = module.getEqmFacade().getOnusByTargetAndLinkState(oltNaming, true);
		
		for (OnuInfo clientOnu : datas) {
			
			for (Onu onuInfo : onuList) {
				int ponIndex = EqNamingFactory.getPortNoByNaming(onuInfo.getUpLinkPort());
				if(ponIndex==clientOnu.getPonId()&&clientOnu.getOnuIndex()==onuInfo.getAuthNo().intValue()){
					onus.add(onuInfo);
				}
			}
			
		}
		module.getOnuAuthFacade().unAuthOnus(oltNaming, onus);
	}
	private void unAuthorizeInTopo() {
		// Here the topology selection must be a calralia Element whose user object is a NeNode.
		final Element el = (Element) selectedObjects[0];
		final NeNode node = (NeNode) el.getUserObject();
		// The device lookup and the facade call both run in doInBackground; an element that is not
		// an ONU throws, and done() shows that or any other failure over the main frame.
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				final EqNaming onuName = node.getDeviceName();
				final NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
			
				if (ne instanceof Onu) {
					Onu thisOnu = (Onu) ne;
					EqNaming oltDeviceName = thisOnu.getUpLinkPort().getNe();
					List<Onu> onus = new ArrayList<Onu>();
					onus.add(thisOnu);
					// The result of VSType.isExitType on the parent OLT's device type decides
					// between the ONU auth facade and the CM facade's unAuthorizeOnus.
					if(VSType.isExitType(thisOnu.getOlt().getDeviceType())){
					  module.getOnuAuthFacade().unAuthOnus(oltDeviceName, onus);
					}else{
					  module.getCmFacade().unAuthorizeOnus(oltDeviceName, onus);
					}
					return null;
				} else {
					throw new IllegalArgumentException("the select object is not ONU");
				}
			}
			
			protected void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}
			};
		};
			
		worker.execute();
	}

}
