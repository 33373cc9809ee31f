/*
 * Loads the PmTask history list for the management screen and relays task messages to observers.
 * With no arguments init publishes an empty list at once; otherwise it queries getHistoryPmTasks
 * in a SwingWorker and publishes the result from done. Observers therefore receive either a List
 * or a PmMessage.
 */
package com.dradetia.lorvero.pm.pmtask.model;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.lang.ArrayUtils;

public class PmTaskManagementModel extends AbstractClientModel<PmTask> {

	@Override
	public void init(Object... params) {
		if (ArrayUtils.isEmpty(params)) {
			setChanged();
			notifyObservers(new ArrayList<PmTask>());
		}else {
			// Only the first parameter is read, and it must be a PmTaskQueryCondition or the cast
			// fails.
			final PmTaskQueryCondition pmTaskTaskCondition = (PmTaskQueryCondition) params[0];
			
			new SwingWorker<List<PmTask>, Void>() {
				protected List<PmTask> doInBackground() throws Exception {
					PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
					return pmFacade.getHistoryPmTasks(pmTaskTaskCondition);
				};
				
				public void done() {
					try {
						List<PmTask> pmTasks = get();
						setChanged();
						notifyObservers(pmTasks);
					} catch (Exception e) {
						// A failed query, rethrown by get, shows an error dialog and publishes no
						// list.
						DialogUtils.showErrorExpandDialog(null, e);
					}
				};
			}.execute();
		}
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return PmMessage.class;
	}

	@Override
	public void onMessage(BaseMessage message) {
		// Identity comparison: only messages whose object class is exactly PmTask pass. Every
		// message must also be a PmMessage for the cast to succeed.
		if (((PmMessage)message).getObjectClass() == PmTask.class) {
			setChanged();
			notifyObservers(message);
		}
	}
	
}
