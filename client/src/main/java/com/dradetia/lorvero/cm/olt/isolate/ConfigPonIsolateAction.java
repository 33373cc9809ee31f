/*
 * OK-button action of the PON isolation dialog. actionPerformed pulls the edited rows out of the
 * shared PonIsolateController and keeps them in fields. invokeConfig later sends those same fields
 * to the CM facade, so actionPerformed must run first. refreshUi does nothing, so the dialog is
 * not redrawn after the configuration is saved.
 */
package com.dradetia.lorvero.cm.olt.isolate;

import com.dradetia.lorvero.cm.AbstractConfigAction;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>File：ConfigPonIsolateAction.java</p> 
 * <p>Title: PON隔离配置Action</p>
 *
 */
public class ConfigPonIsolateAction extends AbstractConfigAction {

	private static final long serialVersionUID = 4953824872221387448L;
	
	/** 设备命名*/
	private EqNaming naming;
	/** PON隔离属性*/
	private List<PonProperty> model;

	public ConfigPonIsolateAction(String actionId) {
		super(actionId);
	}

	/**
	 * 收集model数据
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Fetches the single controller registered for this model, view and controller trio, which
		// is the same one OpenPonIsolateViewAction opened as a dialog.
		CmClientModule cm = ClientContext.getModuleManager().getModule(CmClientModule.class);
		PonIsolateController controller = cm.getController(PonIsolateModel.class, PonIsolateView.class, PonIsolateController.class);
		controller.collectData();
		naming = controller.getClientModel().getNaming();
		model = controller.getClientModel().getModel();
		// Null and empty lists are both caught here, so no waiting dialog is shown and
		// invokeConfig never sees an empty model.
		if(CollectionUtils.isEmpty(model)){
			return;
		}
		try {
			// Any exception raised while starting the waiting dialog is shown in an expandable
			// error dialog over the controller's window, not thrown out of the listener.
			showWaitingDialog(controller.getClientView().getWindow());
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
		}
	}

	/**
	 * PON端口隔离属性配置方法调用
	 */
	@Override
	protected void invokeConfig() {
		CmClientModule cm = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Uses the naming and rows captured by the last actionPerformed call.
		cm.getCmFacade().configPonProperties(naming, model);
	}

	/**
	 * 刷新UI
	 * <p>
	 * 无需刷新
	 * </p>
	 */
	@Override
	protected void refreshUi() {
	}

}
