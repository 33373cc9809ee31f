/*
 * Unauthorizes one ONU after confirmation. The menu item is enabled only when every selected row
 * has a nonzero link state. On confirmation, the first row's NE name leads through the topology
 * model to a node, and a background worker loads that element. If the element is an ONU, a trimmed
 * copy is sent to the OLT that owns its uplink port; errors are shown in an expandable dialog once
 * the worker finishes.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class EqmUnAuthorizeOnuAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1L;

	public EqmUnAuthorizeOnuAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// The cast needs the array's runtime type to be DeviceQueryResult[]; a plain Object[]
		// holding the same rows throws ClassCastException.
		DeviceQueryResult[] nes = (DeviceQueryResult[]) selectedObjects;
		if (nes == null || nes.length == 0) {
			return false;
		} else {
			// Any row with link state 0 disables the action: states {1, 2} allow it, while {1, 0}
			// do not.
			for (DeviceQueryResult ne : nes) {
				if (ne.getLinkState() == 0) {
					return false;
				}
			}
			return true;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), ClientContext.getString("cm.config.port.gepon.authorize.noauth.message"), ClientContext.getString("cm.config.port.gepon.authorize.noauth"), JOptionPane.YES_NO_OPTION);
		// Only Yes proceeds; No or closing the dialog cancels.
		if (JOptionPane.YES_OPTION != option) {
			return;
		}
		final DeviceQueryResult deviceQueryResult = (DeviceQueryResult) selectedObjects[0];
		final EqNaming neNaming = deviceQueryResult.getNe();
		final DomainTopoDataModel topoModel = DomainTopoDataModel.getInstance();
		final Element element = topoModel.getElementByID(neNaming.getName());
		final NeNode node = (NeNode) element.getUserObject();

		new SwingWorker<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
				EqNaming onuName = node.getDeviceName();
				NetworkElement ne = cmClientModule.getEqmFacade().getNetworkElement(onuName);
				if (ne instanceof Onu) {
					Onu thisOnu = (Onu) ne;
					// Unlike the reset action, every ONU goes through its OLT here. The copy also
					// carries the MAC address and device type alongside the name, uplink port and
					// auth number.
					EqNaming oltDeviceName = thisOnu.getUpLinkPort().getNe();
					List<Onu> onus = new ArrayList<Onu>();
					Onu newOnu = new Onu();
					newOnu.setDeviceName(thisOnu.getDeviceName());
					newOnu.setUpLinkPort(thisOnu.getUpLinkPort());
					newOnu.setAuthNo(thisOnu.getAuthNo());
					newOnu.setMacAddress(thisOnu.getMacAddress());
					newOnu.setDeviceType(thisOnu.getDeviceType());
					onus.add(newOnu);
					cmClientModule.getCmFacade().unAuthorizeOnus(oltDeviceName, onus);
					return null;
				} else {
					throw new IllegalArgumentException("the select object is not ONU");
				}
			}

			@Override
			protected void done() {
				// get() surfaces the not-ONU IllegalArgumentException and any facade failure as an
				// ExecutionException, which the error dialog then shows.
				try {
					get();
				} catch (Exception e1) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e1);
				}
			}

		}.execute();
	}
}
