/*
 * Queries the fault module for current alarms on the selected topology item and shows them in the
 * alarm list window. The query condition is built on the event thread from the first selection. A
 * single element or detected object gives its own name, while a domain or group view is walked
 * recursively for the IDs of its nodes. A background worker fetches the alarms, and done fills and
 * opens the list window, always closing the waiting dialog.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmListController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmListModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmListView;
import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class ViewCurrentAlarm extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 658091672858322281L;

	public ViewCurrentAlarm(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The condition is built before the worker starts and declared final so the anonymous
		// worker can capture it.
		final AlarmQueryCondition alarmQueryCondition = getAlarmQueryCondition(QueryConditionType.CURRENTALARM);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		SwingWorker worker = new SwingWorker<BatchList<CurrentAlarm>, Void>() {

			@Override
			protected BatchList<CurrentAlarm> doInBackground() throws Exception {
				// If the facade call throws, the error is shown and null is returned, so done only
				// closes the waiting dialog.
				BatchList<CurrentAlarm> currrentAlarms = null;
				try {
					currrentAlarms = FacadeProxyFactory.getFacade(FmFacade.class)
							.getCurrentAlarms(alarmQueryCondition);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
				}
				return currrentAlarms;
			}

			@Override
			protected void done() {
				try {
					BatchList<CurrentAlarm> currrentAlarms = get();
					if (currrentAlarms == null) {
						return;
					}
					FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
					AlarmListController alarmListController = fmClientModule
							.getController(AlarmListModel.class, AlarmListView.class, AlarmListController.class);
					WindowManager windowManager = ClientContext.getWindowManager();
					// The window is opened first and then filled with the model, remaining count
					// and condition.
					windowManager.openAsFrame(alarmListController);
					List<Alarm> alarms = new ArrayList<Alarm>();
					// Each CurrentAlarm is added to the List<Alarm> through a raw cast of the
					// list.
					if (CollectionUtils.isNotEmpty(currrentAlarms.getList())) {
						for (CurrentAlarm currentAlarm : currrentAlarms.getList()) {
							((List) alarms).add(currentAlarm);
						}
					}
					AlarmListModel clientModel = alarmListController.getClientModel();
					clientModel.setModel(alarms);
					// The batch's next count is shown as the number of alarms still remaining.
					alarmListController.getClientView().setRemainNumber(currrentAlarms.getNext_n());
					// The condition is stored on the controller so the list keeps the query its
					// results came from.
					alarmListController.setAlarmQueryCondition(alarmQueryCondition);
				} catch (InterruptedException e) {
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(),
							e);
					return;
				} catch (ExecutionException e) {
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(),
							e);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}

		};
		worker.execute();
	}

	/**
	 * Builds a condition of the given type that includes children, with sources taken from the
	 * first selected element. A DetectedBo is checked first, then NeNode, then TopoContainer, so
	 * an object matching more than one type takes the first branch. A container whose view is
	 * neither a domain nor a group leaves the sources empty.
	 */
	protected AlarmQueryCondition getAlarmQueryCondition(QueryConditionType queryConditionType) {
		AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		alarmQueryCondition.setQueryConditionType(queryConditionType);
		alarmQueryCondition.setContainChildren(true);
		List<String> sources = new ArrayList<String>(1);
		Object userObject = ((Element) selectedObjects[0]).getUserObject();
		String naming = null;
		if (userObject instanceof DetectedBo) {
			naming = ((DetectedBo) userObject).getSource().getName();
			sources.add(naming);
		} else if (userObject instanceof NeNode) {
			naming = ((NeNode) userObject).getDeviceName().getName();
			sources.add(naming);
		} else if (userObject instanceof TopoContainer) {
			if (selectedObjects[0] instanceof DomainView) {
				getNeNamingFromDomain(sources, (DomainView) selectedObjects[0]);
			} else if (selectedObjects[0] instanceof GroupView) {
				getNeNamingFromGroup(sources, (GroupView) selectedObjects[0]);
			}
		}
		alarmQueryCondition.setSources(sources);
		return alarmQueryCondition;
	}

	/**
	 * Adds the IDs of a group's NodeView children and recurses into nested DomainViews; nested
	 * groups and other elements are skipped.
	 */
	private void getNeNamingFromGroup(List<String> sources, GroupView group) {
		List<Element> children = group.getChildren();
		// The loop runs over a snapshot of the children, so it works on the list as it stood when
		// the walk began.
		List<Element> childrenCopy = new ArrayList<Element>(children);
		for (Element element : childrenCopy) {
			if (element instanceof NodeView) {
				sources.add(element.getID().toString());
			} else if (element instanceof DomainView) {
				getNeNamingFromDomain(sources, (DomainView) element);
			}
		}
	}

	/**
	 * Walks a domain recursively: nested domains and groups are expanded and nodes add their IDs.
	 * A domain with a null or empty child list adds its own ID instead. For example, domain D1
	 * holding group G1 with nodes N1 and N2 plus an empty domain D2 yields sources N1, N2, D2.
	 */
	private void getNeNamingFromDomain(List<String> sources, DomainView domain) {
		List<Element> children = domain.getChildren();
		if (!CollectionUtils.isEmpty(children)) {
			List<Element> childrenCopy = new ArrayList<Element>(children);
			for (Element element : childrenCopy) {
				if (element instanceof DomainView) {
					getNeNamingFromDomain(sources, (DomainView) element);
				} else if (element instanceof GroupView) {
					getNeNamingFromGroup(sources, (GroupView) element);
				} else if (element instanceof NodeView) {
					sources.add(element.getID().toString());
				}
			}
		} else {
			sources.add(domain.getID().toString());
		}
	}

}
