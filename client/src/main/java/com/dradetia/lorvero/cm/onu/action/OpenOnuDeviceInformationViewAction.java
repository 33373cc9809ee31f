/*
 * Shows device information for the ONU behind a selected topology node. The action itself
 * implements the waiting-dialog callback pair. actionPerformed opens the device-information dialog
 * and passes the node's NE naming to DialogUtils.execute. That call hands the naming back to
 * doInBackground, which fetches the information through the CM facade. done() then receives the
 * result list and loads it into the view.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuDeviceInformationController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuDeviceInformationModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuDeviceInformationView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ExecuteWithWaitingDialog;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

public class OpenOnuDeviceInformationViewAction extends DefaultPopupMenuAction
        implements ExecuteWithWaitingDialog<OnuDeviceInformation>
{

    private static final long serialVersionUID = 7892562874286497023L;

    public OpenOnuDeviceInformationViewAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj,
            String paramClazz)
    {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The first selection must be a NodeView whose user object is an NeNode. Other types throw
        // ClassCastException.
        NodeView nodeView = (NodeView) selectedObjects[0];
        NeNode neNode = (NeNode) nodeView.getUserObject();
        CmClientModule module = ClientContext.getModuleManager()
                .getModule(CmClientModule.class);
        OnuDeviceInformationController onuDeviceInformationController = module
                .getController(OnuDeviceInformationModel.class,
                        OnuDeviceInformationView.class,
                        OnuDeviceInformationController.class);
        // The dialog is opened before the fetch, so it is visible, without data, while the waiting
        // dialog runs.
        ClientContext.getWindowManager()
                .openAsDialog(onuDeviceInformationController);
        Window window = onuDeviceInformationController.getClientView()
                .getWindow();
        // The NE naming is passed as the one variadic parameter and arrives as params[0] in
        // doInBackground.
        DialogUtils.execute(
                window,
                this,
                neNode.getNe());
    }

    @Override
    public List<OnuDeviceInformation> doInBackground(Object... params)
    {
        // Reads only the first parameter, which actionPerformed always supplies as the NE naming.
        EqNaming ne = (EqNaming) params[0];
        CmFacade cmFacade = FacadeProxyFactory
                .getFacade(CmFacade.class);
        OnuDeviceInformation onuDeviceInformation = cmFacade
                .getOnuDeviceInformation(ne);
        // Wraps the single result in a one-element list to fit the callback's List return type.
        return SysUtils.newArrayList(onuDeviceInformation);
    }

    @Override
    public void done(List<OnuDeviceInformation> results)
    {
        CmClientModule module = ClientContext.getModuleManager()
                .getModule(CmClientModule.class);
        // Resolved with the same three classes used in actionPerformed, rather than kept in a
        // field.
        OnuDeviceInformationController onuDeviceInformationController = module
                .getController(OnuDeviceInformationModel.class,
                        OnuDeviceInformationView.class,
                        OnuDeviceInformationController.class);
        // Safe to index because doInBackground always returns exactly one element. That element
        // may be null if the facade returned null.
        OnuDeviceInformation onuDeviceInformation = results.get(0);
        // Wraps the record again in a new list, because the view's initData takes a list.
        onuDeviceInformationController
                .getClientView()
                .initData(SysUtils
                        .newArrayList(onuDeviceInformation));
    }

}
