/*
 * Starts a synchronisation of the network element behind a selected topology node. After a
 * time-interval gate, a new plain thread reads the node's naming and calls the sync facade,
 * showing any error in a dialog. The action returns at once without waiting for the sync.
 * bussinessAllowabled limits the action to nodes whose user object is an NeNode.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;

public class NeSyncAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 5869471380474198875L;

	public NeSyncAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// A result of 0 from the interval check ends the action before any thread starts.
		int time = ObjectUtil.setTimeInterval(0L);
		if (0 == time)
			return;
		// The sync runs on its own thread, so the caller is not held up while it runs; nothing is
		// reported when it succeeds.
		new Thread() {
			public void run() {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				final NeNode element = (NeNode) ((Element) selectedObjects[0]).getUserObject();
				final EqNaming ne = element.getNe();
				SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
				try {
					syncFacade.sync(ne);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}

			}
		}.start();

	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// The first selected object must be a Node; any user object other than an NeNode disables
		// the action.
		final Node object = (Node) selectedObjects[0];
		final Object uo = object.getUserObject();
		if (!(uo instanceof NeNode)) {
			return false;
		}

		return true;
	}

}
