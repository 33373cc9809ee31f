/*
 * Saves newly added static routes of an OLT from the static route configuration view. On the event
 * thread it collects the view's input and fetches the routes already on the device, keyed by id.
 * It keeps only routes that do not have a positive id found in that map, and marks each kept route
 * with the add action. If any remain, a SwingWorker sends them all in one facade call through
 * invokeConfig. Its done() reports any failure, then reloads the view through refreshUi and closes
 * the waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.AbstractConfigAction;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.StaticRouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.StaticRouteModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.StaticRouteCfgView;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class SaveStaticRouteConfigAction extends AbstractConfigAction {
	
	private static final long serialVersionUID = -3059204964029585381L;

	/**
	 * These fields carry state from actionPerformed to invokeConfig and refreshUi, which run later
	 * on the worker thread and the event thread.
	 */
	private EqNaming naming;
	
	private List<StaticRoute> model;
	
	private List<StaticRoute> existmodel;
	
	/**
	 * Holds the routes chosen for sending, and is rebuilt as an empty list on each run.
	 */
	private List<StaticRoute> newaddmodel;
	
	public SaveStaticRouteConfigAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		StaticRouteController controller = module.getController(StaticRouteModel.class, StaticRouteCfgView.class, StaticRouteController.class);
		naming = controller.getClientModel().getNaming();
		controller.collectData();

		model = controller.getClientModel().getModel();
		existmodel = module.getOltRouteFacade().getStaticRoute(naming, false);
		newaddmodel = new ArrayList<>();
		// Maps the routes already on the device by their id property, for the lookup in the loop.
		Map<Long, StaticRoute> idStaticRouteMap = SysUtils.getMapByList(existmodel, "id", Long.class);

		// With no collected routes the action ends here without sending, after the existing routes
		// have already been fetched.
		if(CollectionUtils.isEmpty(model)) {
			return;
		}
		try {
			boolean isCommited = true;
			for(final StaticRoute StaticRouteConfig : model) {
				if(!isCommited) {
					return;
				}
				
				Long id = StaticRouteConfig.getId();
				StaticRoute tempsr = idStaticRouteMap.get(id);
				
				// A route with a positive id that also exists on the device is left out. For
				// example, id 5 found in the map is skipped, while id 0 or an id not in the map is
				// sent as an add.
				if (id > 0L && null != tempsr) {// 修改
					continue;
				}
				
				StaticRouteConfig.setStaticRouteAction(StaticRouteAction.add);
				newaddmodel.add(StaticRouteConfig);
			}
			if (newaddmodel.isEmpty()) {
				return;
			}
				// One waiting dialog and worker send all the new routes together.
				final Window window = controller.getClientView().getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// 真正执行配置下发
						invokeConfig();
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from invokeConfig so that it appears in the
						// error dialog, and refreshUi still runs in finally.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
		} catch(Exception e) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
		}
	}

	@Override
	protected void invokeConfig() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		module.getOltRouteFacade().setStaticRoute(naming, newaddmodel);
	}

	@Override
	protected void refreshUi() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		StaticRouteController controller = module.getController(StaticRouteModel.class, StaticRouteCfgView.class, StaticRouteController.class);
		controller.initData(naming);
	}
}
