/*
 * Popup action that asks the sync facade to sync each selected NE, one after another, on a worker
 * thread.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;

import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

public class EqmNesyncAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 5869471380474198875L;

	public EqmNesyncAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		new SwingWorker<Boolean, Object>() {

			@Override
			protected Boolean doInBackground() {
				SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
				try {
					// Calls run one at a time in selection order; the first exception ends the
					// loop, so the NEs after it are not synced.
					for (int i = 0; i < selectedObjects.length; i++) {
						syncFacade.sync(((DeviceQueryResult) selectedObjects[i]).getNe());
					}

				} catch (Exception ex) {
					// The error dialog is opened from the worker thread, not the event thread.
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}
				// Returns true even after a failure; no done override reads this result.
				return true;
			}
		}.execute();

	}
}
