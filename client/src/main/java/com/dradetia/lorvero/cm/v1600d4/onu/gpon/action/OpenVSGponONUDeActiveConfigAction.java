/*
 * Deactivates GPON ONUs after the user confirms, sending a "DeactiveOnu" request through the GPON
 * ONU global facade with the OLT name, PON number and ONU auth number. The target is a
 * DeviceQueryResult selection handled on the calling thread, a topology element handled on a
 * SwingWorker, or a list of authorization status entries with one request per entry.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class OpenVSGponONUDeActiveConfigAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1L;

	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private int distinction = 0;
	private List<OnuAuthStatusInfo> selectInfo;

	public OpenVSGponONUDeActiveConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	public OpenVSGponONUDeActiveConfigAction(int distinction,String actionId, List<OnuAuthStatusInfo> selectInfo) {
		this(true, actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo = selectInfo;
		
		String DeactiveOnu = ClientContext.getString("Action.deactivateOnu");
		putValue(NAME, DeactiveOnu);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// The confirmation dialog comes first, whether or not anything is selected.
		int option = DialogUtils.showAckConfirmDialog(null);
		if (option != JOptionPane.OK_OPTION) {
			return;
		}
		
		if ((selectedObjects != null) && (selectedObjects.length > 0)) {

			if (this.selectedObjects[0] instanceof DeviceQueryResult) {
				DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				// A zero link state stops here, and no request is sent.
				if (queryResult.getLinkState() == 0) {
					return;
				}
				
				EqNaming onuName = queryResult.getNe();
				// The ONU is looked up again to read its uplink port, which names the OLT and the
				// PON instance. The cast to Onu requires the element to be an ONU.
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
				EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				int ponNo = ne.getUpLinkPort().getInstance();
				Onu onu = (Onu) ne;
				int onuNo = onu.getAuthNo();
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltDeviceName, ponNo, onuNo, "DeactiveOnu");
			} else {
				ResetInTopo();
			}
		} else if(selectInfo != null) {
			
			// One request per entry, in list order, using each entry's own NE, PON and auth ONU
			// values. A null list with no selection leaves the action without effect.
			for(OnuAuthStatusInfo info : selectInfo) {
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(info.getNe(), info.getAuthPon(), info.getAuthOnu(), "DeactiveOnu");
			}
			return;
		}
	}

	/**
	 * Requires the selection to be a topology Element carrying an NeNode as its user object. The
	 * node's uplink port and auth number are read on the worker thread, and done() calls get() so
	 * any failure is reported in an error dialog on the main frame.
	 */
	private void ResetInTopo() {
		
		Element el = (Element) selectedObjects[0];
		NeNode node = (NeNode)el.getUserObject();
		
		@SuppressWarnings("rawtypes")
		SwingWorker worker = new SwingWorker<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				
				EqNaming oltNe = node.getUpLinkPort().getNe();
				int ponNo      = node.getUpLinkPort().getInstance();
				int onuNo      = node.getAuthNo();
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo, onuNo, "DeactiveOnu");
				return null;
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
