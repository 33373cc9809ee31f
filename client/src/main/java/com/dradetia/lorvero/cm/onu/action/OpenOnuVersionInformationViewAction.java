/*
 * Opens the ONU version-information dialog for the NE behind a selected topology node. The
 * controller comes from the CM client module and is opened as a dialog. Its view is then
 * initialised with a one-element list holding the node's NE naming. No worker or waiting dialog is
 * used, so whatever initData does runs on the calling thread.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuVersionInformationController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuVersionInformationModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuVersionInformationView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

public class OpenOnuVersionInformationViewAction extends DefaultPopupMenuAction
{

    private static final long serialVersionUID = -1312582716810789572L;

    public OpenOnuVersionInformationViewAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj,
            String paramClazz)
    {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The first selection must be a NodeView wrapping an NeNode. Anything else throws
        // ClassCastException before a window opens.
        NodeView nodeView = (NodeView) selectedObjects[0];
        NeNode neNode = (NeNode) nodeView.getUserObject();
        CmClientModule module = ClientContext.getModuleManager()
                .getModule(CmClientModule.class);
        OnuVersionInformationController onuVersionInformationController = module
                .getController(OnuVersionInformationModel.class,
                        OnuVersionInformationView.class,
                        OnuVersionInformationController.class);
        // The dialog is opened before its view receives data, matching the order used by the
        // sibling actions.
        ClientContext.getWindowManager()
                .openAsDialog(onuVersionInformationController);
        // The view takes a list of namings. Here it always gets exactly one, the NE naming of the
        // selected node.
        onuVersionInformationController
                .getClientView()
                        .initData(SysUtils
                                .newArrayList(new EqNaming[]{neNode
                                        .getNe()}));
    }
}
