/*
 * Activates GPON ONUs after the user confirms, sending an "ActiveOnu" request through the GPON ONU
 * global facade with the OLT name, PON number and ONU auth number. The target comes from one of
 * three sources: a DeviceQueryResult selection handled on the calling thread, a topology element
 * handled on a SwingWorker, or a list of authorization status entries with one request per entry.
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

public class OpenVSGponONUActiveConfigAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1L;

	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private int distinction = 0;
	private List<OnuAuthStatusInfo> selectInfo;

	public OpenVSGponONUActiveConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	public OpenVSGponONUActiveConfigAction(int distinction,String actionId, List<OnuAuthStatusInfo> selectInfo) {
		this(true, actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo = selectInfo;
		
		String activeOnu = ClientContext.getString("Action.activateOnu");
		putValue(NAME, activeOnu);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Confirmation is asked before the selection is checked, so the dialog appears even when
		// no request will follow.
		int option = DialogUtils.showAckConfirmDialog(null);
		if (option != JOptionPane.OK_OPTION) {
			return;
		}
		
		if ((selectedObjects != null) && (selectedObjects.length > 0)) {

			if (this.selectedObjects[0] instanceof DeviceQueryResult) {
				DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				// A link state of 0 ends the action without sending a request.
				if (queryResult.getLinkState() == 0) {
					return;
				}
				EqNaming onuName = queryResult.getNe();
				// The OLT name and PON number come from the ONU's uplink port, and the cast to Onu
				// requires the looked-up element to be an ONU.
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
				EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				int ponNo = ne.getUpLinkPort().getInstance();
				Onu onu = (Onu) ne;
				int onuNo = onu.getAuthNo();
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltDeviceName, ponNo, onuNo, "ActiveOnu");
			} else {
				ResetInTopo();
			}
		}else if(selectInfo != null) {

			// Requests go out in list order on the calling thread. An empty list sends nothing,
			// and a null list with no selection does nothing.
			for(OnuAuthStatusInfo info : selectInfo) {
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(info.getNe(), info.getAuthPon(), info.getAuthOnu(), "ActiveOnu");
			}
			return;
		}
	}

	/**
	 * Any selection other than a DeviceQueryResult must be a topology Element whose user object is
	 * an NeNode. The request runs off the event thread, and done() calls get() so that an
	 * exception from the background call is shown in an error dialog on the main frame.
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
				module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo, onuNo, "ActiveOnu");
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
