/*
 * Starts a sync of the scopes chosen in the view for the view's network element. The scopes are
 * gathered from the view and handed to DialogUtils.execute together with this object, which calls
 * the sync facade in doInBackground. The returned task is then stored back on the view, where
 * StopCategorySyncAtion later reads it.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ExecuteWithWaitingDialog;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class StartCategorySyncAction extends DradetiaAbstractAction implements ExecuteWithWaitingDialog<SyncTask> {

	private static final long serialVersionUID = 2618257451142081464L;
	private CategorySyncController categorySyncController;

	public StartCategorySyncAction( String actionId,CategorySyncController categorySyncController) {
		super(actionId);
		this.categorySyncController = categorySyncController;
	}

	/**
	 * Returns early with an info dialog when the view yields null or no scopes, so the facade is
	 * never called with an empty scope array.
	 */
	public void actionPerformed(ActionEvent e) {
		// 收集任务及范围信息
		List<SyncScope> syncScopes = categorySyncController.getClientView().collectData();
		if(CollectionUtils.isEmpty(syncScopes)){
			DialogUtils.showInfoDialog(categorySyncController.getClientView().getWindow(), "StartCategorySyncAction.syncItem");
			return ;
		}
		List<String> scopeNames = new ArrayList<String>();
		for (SyncScope syncScope : syncScopes) {
			scopeNames.add(syncScope.getName());
		}
		// 执行任务
		DialogUtils.execute(categorySyncController.getClientView().getWindow(),this,syncScopes);
	}

	/**
	 * Reads the scope list that actionPerformed passed to DialogUtils.execute as params[0],
	 * converts it to an array for the facade and wraps the single returned task in a list.
	 */
	public List<SyncTask> doInBackground(Object... params) {
		List<SyncScope> scopeNames = (List<SyncScope>) params[0];
		SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
		SyncTask syncTask = syncFacade.sync(categorySyncController.getClientView().getNe(), scopeNames.toArray(new SyncScope[0]));
		return SysUtils.newArrayList(syncTask);
	}

	/**
	 * Uses only the first element, which is the one task built in doInBackground.
	 */
	public void done(List<SyncTask> results) {
		categorySyncController.getClientView().setSyncTask(results.get(0));
	}

}
