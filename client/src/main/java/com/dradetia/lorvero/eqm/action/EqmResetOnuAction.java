/*
 * Resets one ONU after the user confirms. The first selected row names a network element, and its
 * node in the topology model supplies the device name. A background worker then fetches the
 * current element from the EQM facade. A proxied ONU is reset through its upstream OLT with a
 * one-entry list, any other ONU is reset directly, and a non-ONU makes the worker fail; failures
 * reach only the CM module's log.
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

public class EqmResetOnuAction extends DefaultPopupMenuAction {


	public EqmResetOnuAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	private static final long serialVersionUID = 1L;

	@Override
	public void actionPerformed(ActionEvent e) {
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), ClientContext.getString("cm.config.port.gepon.authorize.reset.message"), ClientContext.getString("cm.config.port.gepon.authorize.reset"), JOptionPane.YES_NO_OPTION);
		// Only Yes goes ahead with the reset; No or closing the dialog cancels.
		if (JOptionPane.YES_OPTION != option) {
			return;
		}
		// Only the first selection is used, even when several rows are selected. The topology
		// lookup by NE name must find an element whose user object is an NeNode, or the cast fails
		// on the event thread before any worker starts.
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
					// The proxied branch addresses the OLT that owns the ONU's uplink port. It
					// sends a fresh Onu carrying only the name, uplink port and auth number, not
					// the whole fetched object; the true flag is passed through as is.
					if (ne.getDeviceType().isProxied()) {
						EqNaming oltDeviceName = thisOnu.getUpLinkPort().getNe();
						List<Onu> onus = new ArrayList<Onu>();
						Onu newOnu = new Onu();
						newOnu.setDeviceName(thisOnu.getDeviceName());
						newOnu.setUpLinkPort(thisOnu.getUpLinkPort());
						newOnu.setAuthNo(thisOnu.getAuthNo());
						onus.add(newOnu);
						cmClientModule.getCmFacade().sfuOnuReset(oltDeviceName, true, onus);
					} else {
						cmClientModule.getCmFacade().deviceReset(ne.getDeviceName());
					}
					return null;
				} else {
					throw new IllegalArgumentException("the select object is not ONU");
				}
			}

			@Override
			protected void done() {
				// get() rethrows any exception from doInBackground wrapped in an
				// ExecutionException, including the not-ONU case; it is logged and no dialog is
				// shown.
				try {
					get();
				} catch (Exception e1) {
					CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
					cmClientModule.getLogger().error("", e1);
				}
			}

		}.execute();
	}

}
