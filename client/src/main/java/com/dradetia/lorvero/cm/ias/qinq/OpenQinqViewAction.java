package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenQinqViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1081399270402803865L;

	
	public OpenQinqViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

    @Override
    public void actionPerformed(ActionEvent e) {
    	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    	QinqController controller = module.getController(QinqModel.class,QinqView.class,QinqController.class);
    	// Only the first selected element is used, and its user object must be an NeNode.
    	NeNode neNode = (NeNode)(((Element) selectedObjects[0]).getUserObject());
    	ClientContext.getWindowManager().openAsDialog(controller);
    	EqNaming neNaming = neNode.getDeviceName();
    	// The naming is set before initData because loading the view rebuilds the service-name
    	// editor from it, and refresh queries with it.
    	controller.getClientView().setNeNaming(neNaming);
    	controller.initData(neNaming);
    }
}
