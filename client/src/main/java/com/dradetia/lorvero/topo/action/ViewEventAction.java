/*
 * Queries the fault module for events on the selected topology item and shows them in the event
 * list window. Sources come from the first selection: a detected object or element node gives its
 * own name, and a domain or group view is walked for the IDs of OLT and ONU nodes. When no source
 * is found, the window opens with an empty list and no server call; otherwise a background worker
 * fetches the events and done fills the window and closes the waiting dialog.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.event.controller.EventListController;
import com.dradetia.lorvero.fm.query.event.model.EventListModel;
import com.dradetia.lorvero.fm.query.event.view.EventListView;
import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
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
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class ViewEventAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7559048553585060681L;

	public ViewEventAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Unlike the alarm query, no query condition type is set; the condition only includes
		// children and sources.
		final EventQueryCondition condition = new EventQueryCondition();
		condition.setContainChildren(true);
		List<String> sources = new ArrayList<String>(1);
		// Only the first selected item is read, and it must be an Element.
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
				getNeNamingFromGoup(sources, (GroupView) selectedObjects[0]);
			}
		}
		
		// With no sources, nothing is sent to the server: an empty batch with a next count of 0 is
		// shown, so the list is empty and the remaining number is 0.
		if (sources.isEmpty()) {
			BatchList<Event> events = new BatchList<Event>(new ArrayList<Event>(), 0);
			FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
			EventListController eventListController = fmClientModule
					.getController(EventListModel.class, EventListView.class, EventListController.class);
			WindowManager windowManager = ClientContext.getWindowManager();
			windowManager.openAsFrame(eventListController);
			List<Event> eventList = new ArrayList<Event>();
			if (CollectionUtils.isNotEmpty(events.getList())) {
				for (Event event : events.getList()) {
					eventList.add(event);
				}
			}
			EventListModel clientModel = eventListController.getClientModel();
			clientModel.setModel(eventList);
			eventListController.getClientView().setRemainNumber(events.getNext_n());
			// This path stores no query condition on the controller and shows no waiting dialog.
			return;
		}
		
		// Sources are attached only when non-empty, just before the waiting dialog appears.
		condition.setSources(sources);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog();
		@SuppressWarnings("rawtypes")
		SwingWorker worker = new SwingWorker<BatchList<Event>, Void>(){

			@Override
			protected BatchList<Event> doInBackground() throws Exception {
				BatchList<Event> events = null;
				try{
					// A failed call shows an error dialog and returns null, which done treats as
					// "nothing to show".
					events = FacadeProxyFactory.getFacade(FmFacade.class).getEvents(condition);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
				}
				return events;
			}
			
			@Override
			protected void done() {
				try{
					BatchList<Event> events = get();
					if (events == null) {
						return;
					}
					FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
					EventListController eventListController = fmClientModule
							.getController(EventListModel.class, EventListView.class, EventListController.class);
					WindowManager windowManager = ClientContext.getWindowManager();
					// The frame opens before the model is set, the same order as the empty-source
					// path.
					windowManager.openAsFrame(eventListController);
					List<Event> eventList = new ArrayList<Event>();
					if (CollectionUtils.isNotEmpty(events.getList())) {
						for (Event event : events.getList()) {
							eventList.add(event);
						}
					}
					EventListModel clientModel = eventListController.getClientModel();
					clientModel.setModel(eventList);
					eventListController.getClientView().setRemainNumber(events.getNext_n());
					// Only a real query stores its condition on the controller.
					eventListController.setEventQueryCondition(condition);
				} catch (InterruptedException e) {
					// Worker failures are logged as warnings through the topology module's logger;
					// finally still closes the waiting dialog.
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(), e);
					return;
				} catch (ExecutionException e) {
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(), e);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}};
		worker.execute();
	}

	/**
	 * Collects only direct OltNode and OnuNode children of a group; nested groups, domains and
	 * other nodes are ignored.
	 */
	private void getNeNamingFromGoup(List<String> sources, GroupView group) {
		List<Element> children = group.getChildren();
		List<Element> childrenCopy = new ArrayList<Element>(children);
		for (Element element : childrenCopy) {
			if ((element instanceof OltNode) || (element instanceof OnuNode)) {
				sources.add(element.getID().toString());
			}
		}
	}

	/**
	 * Recurses into nested domains and groups and collects OLT and ONU node IDs. An empty domain
	 * adds nothing, unlike the alarm walk. For example, a domain holding OLT O1, a group with ONU
	 * U1 and another node type X yields O1 and U1.
	 */
	private void getNeNamingFromDomain(List<String> sources, DomainView domain) {
		List<Element> children = domain.getChildren();
		List<Element> childrenCopy = new ArrayList<Element>(children);
		for (Element element : childrenCopy) {
			if (element instanceof DomainView) {
				getNeNamingFromDomain(sources, (DomainView) element);
			} else if (element instanceof GroupView) {
				getNeNamingFromGoup(sources, (GroupView) element);
			} else if ((element instanceof OltNode) || (element instanceof OnuNode)) {
					sources.add(element.getID().toString());
			}
		}
	}

}
