/*
 * Saves QinQ configuration rows that do not yet exist on the device. actionPerformed collects the
 * view's data into the controller model and fetches the device's current QinQ list. It marks as
 * ADD every row whose id is null, not positive, or missing from that list, and hands only those
 * rows to a SwingWorker. The worker calls invokeConfig in the background; its done step shows any
 * error, then calls refreshUi and closes the waiting dialog. The instance fields carry the naming
 * and row lists from actionPerformed to invokeConfig and refreshUi.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import com.dradetia.lorvero.cm.AbstractConfigAction;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.QinqConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.QinqConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.QinqConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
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

/**
 * <p>
 * Title: SaveQinqConfigDataAction
 * </p>
 * <p>
 * Description:
 * <pre>下联管理--qinq配置 保存事件</pre>
 * </p>
 */
public class SaveQinqConfigDataAction extends AbstractConfigAction {

	private static final long serialVersionUID = 4953824872221387448L;
	/**
	 * These fields are overwritten on each actionPerformed and read later from the worker, so
	 * invokeConfig and refreshUi use the values of the most recent call.
	 */
	private EqNaming naming;
	private List<VlanQinQ> model;
	private List<VlanQinQ> existmodel;
	private List<VlanQinQ> newaddmodel;

	public SaveQinqConfigDataAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		QinqConfigController controller = module.getController(QinqConfigModel.class, QinqConfigView.class,
				QinqConfigController.class);
		naming = controller.getClientModel().getNaming();
		controller.collectData();

		model = controller.getClientModel().getModel();
		// The current list is fetched on the calling thread, before the empty check and outside
		// the try block, so an exception here is not caught by this method.
		existmodel = module.getOltVlanFacade().getVlanQinQ(naming,false);
		newaddmodel = new ArrayList<VlanQinQ>();
		Map<Long, VlanQinQ> idvlanqinqMap = SysUtils.getMapByList(existmodel, "id", Long.class);
		if (CollectionUtils.isEmpty(model)) {
			return;
		}
		try {
			boolean isCommited = true;
			for (VlanQinQ VlanQinQConfig : model) {
				if (!isCommited) {
					return;
				}
				Long id = VlanQinQConfig.getId();
				VlanQinQ tempvlanqinq = idvlanqinqMap.get(id);
				// id 小于0 或找不到
				if (id != null && id > 0 && tempvlanqinq != null) {
					continue;
				}
				VlanQinQConfig.setQinqAction(Action.ADD);
				newaddmodel.add(VlanQinQConfig);
			}
			// If every row already exists, nothing is sent and the table is not reloaded.
			if (newaddmodel.isEmpty()) {
				return;
			}
			final Window window = controller.getClientView().getWindow();

                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                    	invokeConfig();
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                        	// refreshUi runs in finally, so initData reloads the data for naming
                        	// after both success and failure, before the waiting dialog closes.
                        	refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }.execute();

		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
		}
	}

	@Override
	protected void invokeConfig() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		module.getOltVlanFacade().setVlanQinQ(naming,newaddmodel);
	}

	@Override
	protected void refreshUi() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		QinqConfigController controller = module.getController(QinqConfigModel.class, QinqConfigView.class,
				QinqConfigController.class);
		controller.initData(naming);
	}

}
