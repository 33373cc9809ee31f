/*
 * Popup-menu action that deletes the selected splitter node after the user confirms. Once the user
 * confirms, it asks the network facade to delete the node and then reinitialises the shared domain
 * topology model so the client reloads its topology data.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.action;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.event.ActionEvent;
import javax.swing.JOptionPane;

import calralia.Element;

public class DeleteSplitterAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 5761223757508820800L;

	public DeleteSplitterAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
    public void actionPerformed(ActionEvent e) {
		// The two strings are message keys for the question and the title, and the dialog offers
		// OK and Cancel.
		int result = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), "eqm.nedelete.ask", "eqm.nedelete.confirm", JOptionPane.OK_CANCEL_OPTION);
		// Any result other than Cancel or closing the window counts as confirmation, so with
		// OK_CANCEL_OPTION only OK goes on to delete.
		if (result != JOptionPane.CANCEL_OPTION && result != JOptionPane.CLOSED_OPTION) {
			NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
			NetworkElement neType = ClientUtils.getEqBo(neNode.getNe());
			if (neType.getDeviceType() != DeviceType.Splitter64) {
				neType.getDeviceType();
				DeviceType type = DeviceType.Splitter32;
			}

			INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
			// The deletion is requested through the network facade rather than done in the client.
			networkFacade.deleteSplitter(neNode);
			// Passing null reinitialises the shared topology data model, so views built on it
			// reload after the delete.
			DomainTopoDataModel.getInstance().init(null);
		}
    }
}
