/*
 * Removes the authorization of one or more ONUs on their OLT after the user confirms. Selected
 * objects take priority: a DeviceQueryResult is handled directly and anything else is treated as a
 * topology element. With no selection, distinction chooses between the ONU info table given as
 * instanceProvider (1) and the selectInfo auth list (2). The table and list paths match client
 * rows against the ONUs the server reports for the first row's OLT, by PON port number and auth
 * number, then make one unAuthOnus call. Only the topology path uses a SwingWorker; the other
 * paths call the facade on the event thread.
 */
package com.dradetia.lorvero.cm.onu.action;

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

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

/**
 * 取消授权ONU
 */
public class UnAuthorizeOnuAction extends DefaultPopupMenuAction {

	/**
	 * A value of 1 picks the table path and 2 the auth list path; any other value with no
	 * selection does nothing after confirmation.
	 */
	private int distinction =0;
	/**
	 * Rows from the auth-info list, read only when distinction is 2.
	 */
	private List<OnuAuthInfo> selectInfo;
	/**
	 * This is looked up when the action is built, so CmClientModule must already be registered by
	 * then.
	 */
	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private static final long serialVersionUID = -2065418263534190001L;

	/**
	 * Passes no selected objects, provider or method, so actionPerformed falls through to the
	 * distinction branch; the label comes from the resource bundle.
	 */
	public UnAuthorizeOnuAction(int distinction,final String actionId,List<OnuAuthInfo> info){
		this(true,actionId,null,null,null);
		this.distinction = distinction;
		this.selectInfo = info;
		putValue(Action.NAME, ClientContext.getString("cm.config.port.gepon.authorize.menu.noauth"));
	}


	public UnAuthorizeOnuAction(Boolean isMultiple, final String actionId, final Object[] selectedObjects, final Object instanceProvider,
			final String instanceMethod) {
		super(isMultiple, actionId, selectedObjects, instanceProvider, instanceMethod);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any answer other than OK cancels the action before anything is sent.
		int option = DialogUtils.showAckConfirmDialog(null);
		if(option !=JOptionPane.OK_OPTION){
			return;
		}
		if (selectedObjects != null && selectedObjects.length > 0) {
			if (selectedObjects[0] instanceof DeviceQueryResult) {
				DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				// A link state of 0 ends the action without a message.
				if(queryResult.getLinkState()== 0){
					return;
				}
				EqNaming onuName = queryResult.getNe();
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
				List<Onu> onus = new ArrayList<Onu>();
				// The OLT is found through the ONU's uplink port, so the element returned must
				// have one.
				EqNaming oltDeviceName =  ne.getUpLinkPort().getNe();
				// If the element is not an Onu, unAuthOnus still runs but with an empty list.
				if (ne instanceof Onu) {
					onus.add((Onu) ne);
				}
				module.getOnuAuthFacade().unAuthOnus(oltDeviceName, onus);
			} else {
				unAuthorizeInTopo();
			}
		}else{	
			if(distinction ==1 ){
				unAuthorizeInOnuInfoTable();
			}else if(distinction ==2 ){
				unAuthorizeInAuthInfoList();
				// The auth list view is refreshed after the call, even when selectInfo was empty
				// and nothing was sent.
				ONUAuthCfgListController onuAuthInfoController = module.getController(ONUAuthInfoCfgListModel.class, ONUAuthInfoCfgListView.class,
						ONUAuthCfgListController.class);
				onuAuthInfoController.getClientView().refreshThread(true);
			}
		}

	}


	private void unAuthorizeInAuthInfoList() {
		if(selectInfo == null||selectInfo.size() == 0){
			return;
		}
		List<Onu> onus = new ArrayList<Onu>();
		// All rows are assumed to share the first row's OLT; only that OLT's ONUs are searched.
		EqNaming oltNaming = selectInfo.get(0).getNe();
		List<Onu> onuList = module.getEqmFacade().getOnusByTarget(oltNaming);
		for(OnuAuthInfo clientOnu: selectInfo){
			for(Onu onuInfo : onuList){
				int ponIndex =  EqNamingFactory.getPortNoByNaming(onuInfo.getUpLinkPort());
				// Example: a row with PON 3 and auth number 5 matches an ONU on uplink port 3
				// whose auth number is 5. If duplicate rows match the same ONU, it is added more
				// than once.
				if(ponIndex == clientOnu.getAuthInfoPonNo() && clientOnu.getAuthInfoOnuNo() == onuInfo.getAuthNo()){
					onus.add(onuInfo);
				}
			}
		}
		module.getOnuAuthFacade().unAuthOnus(oltNaming, onus);
	}

	@SuppressWarnings("unchecked")
	private void unAuthorizeInOnuInfoTable(){
		// A null provider ends the call quietly.
		DradetiaTTable<OnuInfo> table = (DradetiaTTable<OnuInfo>) instanceProvider;
		if (table==null){
			return;
		}
		List<OnuInfo> datas = table.getSelectRowDatas();
		if(datas == null||datas.size() == 0){
			return;
		}
		List<Onu> onus = new ArrayList<Onu>();
		EqNaming oltNaming = datas.get(0).getNe();
		// Only ONUs whose link state is true are candidates here. unAuthorizeInAuthInfoList takes all ONUs of the
		// OLT.
		List<Onu> onuList = module.getEqmFacade().getOnusByTargetAndLinkState(oltNaming, true);
		for(OnuInfo clientOnu: datas){
			for(Onu onuInfo : onuList){
				int ponIndex =  EqNamingFactory.getPortNoByNaming(onuInfo.getUpLinkPort());
				// Table rows are matched by getPonId and getOnuIndex, the same way auth-list rows
				// are matched by their PON and ONU numbers.
				if(ponIndex == clientOnu.getPonId() && clientOnu.getOnuIndex() == onuInfo.getAuthNo()){
					onus.add(onuInfo);
				}
			}
		}
		module.getOnuAuthFacade().unAuthOnus(oltNaming, onus);
	}


	@SuppressWarnings("unchecked")
	private void unAuthorizeInTopo(){
		// selectedObjects[0] must be an Element whose user object is a NeNode; otherwise a
		// ClassCastException occurs on the event thread before the worker starts.
		final Element el = (Element) selectedObjects[0];
		final NeNode node = (NeNode) el.getUserObject();
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>(){

			@Override
			protected Object doInBackground() throws Exception {
				EqNaming onuName = node.getDeviceName();
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);

				if(ne instanceof Onu){
					Onu thisOnu = (Onu) ne;
					EqNaming oltDeviceName = thisOnu.getUpLinkPort().getNe();
					List<Onu> onus = new ArrayList<Onu>();
					onus.add(thisOnu);
					// ONUs under an OLT type accepted by VSType.isExitType go through
					// OnuAuthFacade; all others go through CmFacade.unAuthorizeOnus.
					if (VSType.isExitType(thisOnu.getOlt().getDeviceType())) {			
						module.getOnuAuthFacade().unAuthOnus(oltDeviceName, onus);
					} else {	
						module.getCmFacade().unAuthorizeOnus(oltDeviceName, onus);
					}
				}else{
					// Because this is thrown inside the worker, get in done reports it in the
					// error dialog.
					throw new IllegalArgumentException("the select object is not ONU");
				}
				return null;
			}

			@Override
			protected void done() {
				try {
					get();

				} catch (Exception ex) {
					// Errors are shown over the main frame because no view window is known on this
					// path.
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}
			}

		};
		worker.execute();
	}
}
