/*
 * Sends an ONU command with action code 5 to the OLT that serves each chosen ONU, once the user
 * confirms. A topology selection goes to ResetInTopo, which looks the ONU up in the background and
 * derives its OLT, PON port, ONU id and device index. A list of PhotonONUInfo rows is instead sent
 * row by row as given. The distinction value travels in each info's onuTestDistance slot.
 * bussinessAllowabled enables the action when no table is given or the table has selected rows.
 */
package com.dradetia.lorvero.cm.photon.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class POnuAuthAction extends DefaultPopupMenuAction {
	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Defaults to 1. In the topology path it becomes 1 for actionId activate and 2 for deactivate;
	 * any other id keeps the current value.
	 */
	private int distinction=1;
	private List<PhotonONUInfo> selectInfo=null;
	private String actionId=null;
	private static final long serialVersionUID = 3542911946179416717L;
	public POnuAuthAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
		this.actionId=actionId;
	}
	public POnuAuthAction(int distinction,String actionId,List<PhotonONUInfo> selectInfo) {
		this(Boolean.valueOf(true), actionId, null, null, null);
		this.distinction=distinction;
		this.selectInfo=selectInfo;
		// The actionId doubles as the resource key for the menu label.
		this.putValue(Action.NAME, ClientContext.getString(actionId));
	}
	@Override
	public void actionPerformed(ActionEvent e) {
			int option = DialogUtils.showAckConfirmDialog(null);

			if (option != JOptionPane.OK_OPTION) {
				return;
			}
			if (selectedObjects != null) {
				ResetInTopo();

			} else if (this.selectInfo.size() > 0) {
				for (PhotonONUInfo info : this.selectInfo) {
					info.setAction(5);
					info.setOnuTestDistance(distinction);
					module.getPhotonOnuFacade().setOnuAction(info.getNe(), info);
				}
				return;

			}
		
		
	}

	private void ResetInTopo() {
		Element el = (Element) selectedObjects[0];
		NeNode node = (NeNode) el.getUserObject();
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>() {

			protected Object doInBackground() throws Exception {
				EqNaming onuName =node.getDeviceName();
				NetworkElement ne=module.getEqmFacade().getNetworkElement(onuName);
				// Anything other than an Onu ends in an IllegalArgumentException, which done()
				// shows in an error dialog.
				if (ne instanceof Onu) {
					Onu thisOnu = (Onu) ne;
					EqNaming oltDeviceName = thisOnu.getUpLinkPort().getNe();
					PhotonONUInfo info = new PhotonONUInfo();
					info.setPonPort(thisOnu.getUpLinkPort().getInstance());
					info.setOnuId(thisOnu.getAuthNo());
					// The device index is derived by ObjectUtil from the PON port and ONU id set
					// just above, so those two must be set first.
					info.setDeviceIndex(ObjectUtil.getDeviceIndexByPort(info.getPonPort(), info.getOnuId()));
					info.setNe(oltDeviceName);
					info.setAction(5);
					if (actionId.equals("activate")) {
						distinction=1;
					}else if (actionId.equals("deactivate")) {
						distinction=2;
					}
					info.setOnuTestDistance(distinction);
					module.getPhotonOnuFacade().setOnuAction(info.getNe(), info);
				} else {
					throw new IllegalArgumentException("the select object is not ONU");
				}
				return null;
			}

			protected void done() {
				// get() rethrows any failure from doInBackground, so errors reach the dialog on
				// the event thread.
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}
			}

		};
		worker.execute();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		// The unchecked cast assumes the provider is a table; a null provider leaves the action
		// enabled.
		DradetiaTTable<ClientOnu> table = (DradetiaTTable<ClientOnu> )instanceProvider;

		if (table == null) {
			return true;
		} else if (table.getTableModel().getSelectedRows().size() > 0) {
			
			return true;
		}

		return false;
	}

}
