/*
 * Ends the realtime task of a collect view synchronously on the calling thread: the first task
 * from the view is deleted on the server, its data observer is closed and the view is reset to no
 * tasks. Failures are reported in an error dialog. The view's data sources are removed whether or
 * not the deletion worked.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.springframework.util.CollectionUtils;

/**
 * 结束实时采集任务
 */
public class EndRealtimePmTaskAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 790576861789740420L;
	
	private PmRealtimeCollectView pmRealtimeCollectView;


	public EndRealtimePmTaskAction(String actionId,PmRealtimeCollectView pmRealtimeCollectView) {
		super(actionId);
		this.pmRealtimeCollectView = pmRealtimeCollectView;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		ClientContext.getFacadeProxyFactory();
		final PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
		List<PmTask> pmTasks = pmRealtimeCollectView.collectData();
		if(CollectionUtils.isEmpty(pmTasks)) return;
		
		PmTask pmTask = pmTasks.get(0);
		// A task without an ID is skipped, and its data sources then stay in place because the
		// finally block is never reached.
		if(pmTask.getTaskId() == null)return;
		try {
			pmFacade.deleteRealtimePmTask(pmTask.getTaskId());
			// The observer is closed only after the server deletion returned without an exception.
			pmTask.getRealtimePmDataObserver().close();
			//删除table
			pmRealtimeCollectView.initData(new ArrayList<PmTask>());
			
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(pmRealtimeCollectView), ex);
		}finally{
			pmRealtimeCollectView.removeAllPmDataSources();
		}


	}

}
