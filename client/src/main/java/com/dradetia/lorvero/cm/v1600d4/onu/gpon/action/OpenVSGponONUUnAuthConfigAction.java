/*
 * A popup-menu action that, once the user confirms, asks the OLT to unauthorize GPON ONUs,
 * reaching them through one of three kinds of selection. A device query result with a nonzero link
 * state is resolved to its Onu element: its uplink port gives the OLT and PON number, and its auth
 * number gives the ONU number. A topology OnuNode is handled off the Swing thread by ResetInTopo.
 * With no selected objects, each OnuAuthStatusInfo passed to the list constructor is sent as
 * given. Requests go to the GPON global facade with the "UnAuthOnu" operation, except that ONUs
 * under a Photon-vendor OLT go through the Photon ONU facade.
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class OpenVSGponONUUnAuthConfigAction extends DefaultPopupMenuAction{
	public OpenVSGponONUUnAuthConfigAction(Boolean isMultiple, String actionId,Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Resolved once per action instance from the client module manager; every facade this action
	 * calls is reached through it.
	 */
	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private int distinction = 0 ;
	private List<OnuAuthStatusInfo> selectInfo;
	/**
	 * Passes no selected objects to the base constructor, so actionPerformed takes the selectInfo
	 * branch; the menu label comes from the "Action.deleteOnu" resource key.
	 */
	public OpenVSGponONUUnAuthConfigAction(int distinction,
			String actionId, List<OnuAuthStatusInfo> selectInfo) {
		this(Boolean.valueOf(true), actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo= selectInfo;
		String registerOnu = ClientContext.getString("Action.deleteOnu");
		putValue("Name", registerOnu);
	}

	
	public void actionPerformed(ActionEvent e) {
		// A cancel or closed dialog returns here, before any request is sent.
		int option = DialogUtils.showAckConfirmDialog(null);
		if (option != JOptionPane.OK_OPTION) {
			return;
		}
		if (selectedObjects != null && selectedObjects.length > 0) {
			if (selectedObjects[0] instanceof DeviceQueryResult) {
				final DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				// A link state of 0 ends the action silently, with no request and no message.
				if (queryResult.getLinkState() == 0) {
					return;
				}
				final EqNaming onuName = queryResult.getNe();
				final NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);

				final EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				final int ponNo = ne.getUpLinkPort().getInstance();
				// The looked-up element is cast to Onu, and the instance of its uplink port is
				// used as the PON number.
				final Onu onu = (Onu)ne;
				final int onuNo = onu.getAuthNo();
				
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltDeviceName, ponNo,onuNo, "UnAuthOnu");
			}else{
				// Any first selection that is not a query result is treated as a topology OnuNode.
				ResetInTopo();
			}
				
		}else if (selectInfo != null) {
			// Each entry carries its own OLT naming, PON and ONU numbers, so one call may target
			// several OLTs; the requests run one after another on the calling thread.
			for (OnuAuthStatusInfo info : selectInfo) {
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(info.getNe(),info.getAuthPon(), info.getAuthOnu(), "UnAuthOnu");
			}
			return ;
		}

	}
	/**
	 * Looks up the stored Onu for the selected topology node on the calling thread. A SwingWorker
	 * then fetches the ONU's OLT and chooses the facade by the OLT's vendor.
	 */
	private void ResetInTopo() {
		OnuNode onuNode = (OnuNode)selectedObjects[0];
		final NeNode topoNode = (NeNode) onuNode.getBoObject();

		final List<Onu> onus = new ArrayList<Onu>();
		NetworkElement netWork = this.module.getEqmFacade().getNetworkElement(topoNode.getNe());
		final Onu onu = (Onu)netWork;
		final EqNaming oltNe = onu.getUpLinkPort().getNe();
		onus.add(onu);
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				NetworkElement ne = OpenVSGponONUUnAuthConfigAction.this.module.getEqmFacade().getNetworkElement(oltNe);
				DeviceType oltType = ne.getDeviceType();
				// A Photon OLT gets the ONU's device index with action code 3; other vendors get
				// PON and auth numbers read from the topology node rather than from the looked-up
				// Onu.
				if(oltType.getVendor() == VendorType.PHOTON_OLT) {
					PhotonONUInfo info = new PhotonONUInfo();
					info.setDeviceIndex(onu.getOnuIndex());
					info.setAction(3);
					
					OpenVSGponONUUnAuthConfigAction.this.module.getPhotonOnuFacade().setOnuAction(oltNe,info);
				}else{
					int ponNo = topoNode.getUpLinkPort().getInstance();
					int onuNo = topoNode.getAuthNo();
					OpenVSGponONUUnAuthConfigAction.this.module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo,onuNo, "UnAuthOnu");
				}
				return null;
			
			}
			
			// get() rethrows any exception from doInBackground, which is then shown in an
			// expandable error dialog over the main frame.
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
	
	/**
	 * Builds a fresh Onu that carries only the node's device name, type, uplink port and auth
	 * number, with no server lookup.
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
}
