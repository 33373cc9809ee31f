/*
 * Popup menu action that opens the category sync window for the NE behind the first selected
 * topology node. It gets a controller from the EQM module and points the view at the NE. It then
 * opens the view as a frame titled with the NE's full name and device type. Finally it loads the
 * NE's sync scopes from SyncFacade into the model.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;
import java.util.List;

public class OpenCategorySyncViewAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -8792754527270796026L;

    public OpenCategorySyncViewAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        EqmClientModule eqmClientModule =
                ClientContext.getModuleManager().getModule(EqmClientModule.class);
        CategorySyncController categorySyncController =
                eqmClientModule.getController(CategorySyncModel.class, CategorySyncView.class,
                        CategorySyncController.class, true);
        // Only the first selected object is used even when several are selected; it must be a
        // NodeView whose user object is an NeNode.
        NodeView nodeView = (NodeView) selectedObjects[0];
        NeNode neNode = (NeNode) nodeView.getUserObject();
        EqNaming ne = neNode.getNe();
        // The NE is set on the view before the window opens, so the controller's message filter
        // can match it as soon as messages arrive.
        categorySyncController.getClientView().setNe(ne);
        // The title is the full name followed by the device type in brackets, for example
        // "Name[Type]".
        ClientContext.getWindowManager().openAsFrame(
                categorySyncController,
                TopoUtils.getMoFullNameByEqNaming(ne) + "[" + neNode.getDeviceType()
                        + "]");
        // Scopes are fetched after the frame is open, so the window appears first and the model is
        // filled once the facade call returns.
        SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
        List<SyncScope> syncScopes = syncFacade.getSyncScopes(ne);
        categorySyncController.getClientModel().setModel(syncScopes);
    }

}
