/*
 * Popup-menu action that opens the single-ONU optical module query as a dialog for a selected
 * topology element. It takes the NeNode from the first selection and gets the query controller
 * from the CM client module. It then opens that controller's window with the window manager, and
 * only after that passes the node to the controller's initData.
 */
package com.dradetia.lorvero.cm.onu.optical.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.optical.controller.QuerySingleOnuOpticalModuleController;
import com.dradetia.lorvero.cm.onu.optical.model.QuerySingleOnuOpticalModuleModel;
import com.dradetia.lorvero.cm.onu.optical.view.QuerySingleOnuOpticalModuleView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenQuerySingleOnuOpticalModuleAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 7559048553585060681L;

    public OpenQuerySingleOnuOpticalModuleAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The CM module is looked up by class here; it supplies the controller for the query model
        // and view pair.
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // Only the first selected object is used. It must be a calralia Element whose user object is
        // an NeNode, or the casts throw ClassCastException.
        NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
        QuerySingleOnuOpticalModuleController controller = module.getController(QuerySingleOnuOpticalModuleModel.class,
                QuerySingleOnuOpticalModuleView.class, QuerySingleOnuOpticalModuleController.class);
        WindowManager windowManager = ClientContext.getWindowManager();
        // The dialog is opened before initData is called, so the node reaches the controller only
        // after its window exists.
        windowManager.openAsDialog(controller);
        controller.initData(neNode);
    }

}
