/*
 * Re-registers GPON ONUs after user confirmation. A DeviceQueryResult selection and a list of
 * authorization status entries both send a "Register" request through the GPON ONU global facade.
 * A topology ONU node instead goes through reregisterInTopo, which picks the request path from the
 * vendor of the ONU's OLT. Only the topology path runs on a SwingWorker, and the other two call
 * the facade on the calling thread.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class OpenVSGponONURegisterConfigAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1L;

	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private int distinction = 0;
	private List<OnuAuthStatusInfo> selectInfo;

	public OpenVSGponONURegisterConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	public OpenVSGponONURegisterConfigAction(int distinction,String actionId, List<OnuAuthStatusInfo> selectInfo) {
		this(true, actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo = selectInfo;
		
		String registerOnu = ClientContext.getString("cm.config.port.gepon.authorize.menu.reset");
		putValue(NAME, registerOnu);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		int option = DialogUtils.showAckConfirmDialog(null);
		if (option != JOptionPane.OK_OPTION) {
			return;
		}
		
		if ((selectedObjects != null) && (selectedObjects.length > 0)) {

			if (this.selectedObjects[0] instanceof DeviceQueryResult) {
				DeviceQueryResult queryResult = (DeviceQueryResult) this.selectedObjects[0];
				// A DeviceQueryResult with link state 0 is skipped. Otherwise the OLT name and PON
				// number come from the ONU's uplink port, and the auth number comes from the Onu
				// itself.
				if (queryResult.getLinkState() == 0) {
					return;
				}
				EqNaming onuName = queryResult.getNe();
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
				EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				int ponNo = ne.getUpLinkPort().getInstance();
				Onu onu = (Onu) ne;
				int onuNo = onu.getAuthNo();
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltDeviceName, ponNo, onuNo, "Register");
			} else {
				reregisterInTopo();
			}
		}else if(selectInfo != null) {

			// One request per entry, in list order, using each entry's own NE, PON and auth ONU
			// values. An empty list sends nothing.
			for(OnuAuthStatusInfo info : selectInfo) {
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(info.getNe(), info.getAuthPon(), info.getAuthOnu(), "Register");
			}
			return;
		}
	}

	/**
	 * Requires the selection to be an OnuNode whose business object is an NeNode. The ONU lookup
	 * runs here on the calling thread before the worker starts, and the final locals carry the ONU
	 * and its OLT name into the background task.
	 */
	private void reregisterInTopo() {
		OnuNode onuNode = (OnuNode)selectedObjects[0];
		final NeNode topoNode = (NeNode)onuNode.getBoObject();
		NetworkElement netWork = module.getEqmFacade().getNetworkElement(topoNode.getNe());
		final Onu onu = (Onu) netWork;
		final EqNaming oltNe = onu.getUpLinkPort().getNe();
			
		SwingWorker<?, ?> worker = new SwingWorker<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				NetworkElement oltNetWork = module.getEqmFacade().getNetworkElement(oltNe);
				DeviceType oltType = oltNetWork.getDeviceType();
				// For an OLT whose vendor is PHOTON_OLT, the request is a PhotonONUInfo carrying
				// the ONU index and action 1, sent for the OLT through the Photon ONU facade. Any
				// other vendor gets the GPON register request, built from the topology node's
				// uplink port instance and auth number.
				if(oltType.getVendor() == VendorType.PHOTON_OLT) {
					PhotonONUInfo info = new PhotonONUInfo();
					info.setDeviceIndex(onu.getOnuIndex());
					info.setAction(1);
					module.getPhotonOnuFacade().setOnuAction(oltNe, info);
				}else {

					int ponNo = topoNode.getUpLinkPort().getInstance();
					int onuNo = topoNode.getAuthNo();
					module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo, onuNo, "Register");
				}
				return null;
			}
			// get() rethrows any failure from doInBackground, which is then shown in an error
			// dialog with no parent window.
			@Override
			protected void done() {
				try {

					get();

				} catch (Exception e) {

					DialogUtils.showErrorExpandDialog(null, e);
				}
			}
		};
		worker.execute();
	}
	
	private Onu createOnu(NeNode topoNode) {
		Onu onu = new Onu();
		EqNaming upLinkPort = topoNode.getUpLinkPort(); 
		onu.setDeviceName(topoNode.getDeviceName());
		onu.setDeviceType(topoNode.getDeviceType());
		onu.setUpLinkPort(upLinkPort);
		onu.setAuthNo(topoNode.getAuthNo());
		return onu;
	}
}
