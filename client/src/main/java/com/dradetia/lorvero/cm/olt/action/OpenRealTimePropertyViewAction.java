/*
 * Opens the real-time property dialog for the network element at the root of the OLT main view's
 * navigation tree. Only the first root element is considered. The action returns without showing
 * anything if the roots are missing or empty, the first root is null, it has no business object,
 * or that object is not a NetworkElement.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.NeRealTimePropertyModel;
import com.dradetia.lorvero.cm.olt.view.NeRealTimePropertyView;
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

public class OpenRealTimePropertyViewAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -3194608163268238071L;
	
	public OpenRealTimePropertyViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		
		OltMainController oltMainController = module.getOltClientModule().getOltMainController();
		TTree navigationTree = oltMainController.getClientView().getNavigationTree();
		
		List rootElements = navigationTree.getDataBox().getRootElements();
		// CollectionUtils.isEmpty is true for both a null and an empty list, so both cases stop
		// here before get(0).
		if(CollectionUtils.isEmpty(rootElements)){
			return ;
		}
		Element element = (Element) rootElements.get(0);
		if(element == null){
			return ;
		}
		Object businessObject = element.getBusinessObject();
		if(businessObject == null){
			return ;
		}
		if(businessObject instanceof NetworkElement){
			NetworkElement ne = (NetworkElement) businessObject;
			DefaultClientController<NeRealTimeProperty, NeRealTimePropertyView, NeRealTimePropertyModel> controller = module
					.getDefaultClientController(NeRealTimePropertyView.class,
							NeRealTimePropertyModel.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			// The controller is loaded with the whole NetworkElement rather than just a device
			// name, after the dialog opens.
			controller.initData(ne);
		}
	}

}
