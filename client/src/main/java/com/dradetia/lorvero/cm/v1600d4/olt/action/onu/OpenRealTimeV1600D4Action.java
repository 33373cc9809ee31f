/*
 * Opens the real-time property dialog for the network element shown at the root of the V1600D4
 * main view's navigation tree. It takes no popup selection. Instead it reads the first root
 * element of that tree's data box. If the element's business object is a NetworkElement, it builds
 * a default controller for the real-time property view and model, opens it as a dialog and loads
 * it with that element.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.NeRealTimePropertyModel;
import com.dradetia.lorvero.cm.olt.view.NeRealTimePropertyView;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.framework.bo.cm.NeRealTimeProperty;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.tree.TTree;

/**
 * 
 * @apiNote EPON OLT 设备实况Action
 *
 */
public class OpenRealTimeV1600D4Action extends DradetiaAbstractAction {
	private static final long serialVersionUID = -319460813268238071L;

	public OpenRealTimeV1600D4Action(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainController oltMainController = module.getV1600D4ClientModule().getV1600d4MainController();
        TTree navigationTree = oltMainController.getClientView().getNavigationTree();
        List rootElements = navigationTree.getDataBox().getRootElements();
        // An empty or missing root list, a null first element or a null business object each end
        // the action silently without opening anything.
        if(CollectionUtils.isEmpty(rootElements)){
            return;
        }
        Element element = (Element) rootElements.get(0);
        if(element==null){
            return;
        }
        Object businessObject = element.getBusinessObject();
        if(businessObject == null){
            return;
        }
        // A business object of any other type is ignored. For a NetworkElement the dialog is
        // opened first and initData then loads it.
        if(businessObject instanceof NetworkElement){
            NetworkElement ne = (NetworkElement)businessObject;
            DefaultClientController<NeRealTimeProperty, NeRealTimePropertyView, NeRealTimePropertyModel> controller = module.getDefaultClientController(NeRealTimePropertyView.class, NeRealTimePropertyModel.class);
            ClientContext.getWindowManager().openAsDialog(controller);
            controller.initData(ne);
        }
	}

}
