/*
 * Popup-menu action that asks the server, through the CM facade, to force the selected ONU to
 * switch to standby. actionPerformed builds the ONU naming from the first selected element, shows
 * a waiting dialog on the main frame and runs the facade call in a SwingWorker so the event thread
 * is not blocked. done() then reports any failure and closes the waiting dialog.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

import calralia.Element;
import calralia.Node;

public class OnuForceSwitchToStandyAction extends DefaultPopupMenuAction
{
    
    private static final long serialVersionUID = 8197954344389057735L;

    public OnuForceSwitchToStandyAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj,
            String paramClazz)
    {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }
    
    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects)
    {
        final Node object = (Node)selectedObjects[0];
        NeNode userObject = (NeNode)object.getUserObject();
        userObject.getDeviceType();
        return false;
    }
    
    @Override
    public void actionPerformed(ActionEvent arg0)
    {
        // Only the first selected element is used, and its ID string becomes the naming sent to
        // the server. It is final so the anonymous worker can capture it.
        final EqNaming onuNaming = new EqNaming(((Element)selectedObjects[0]).getID().toString());
        // Opened before the worker starts, and closed only in done(), so it stays up for the whole
        // server call.
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(ClientContext.getMainFrame());
        new SwingWorker<Void, Void>(){

            @Override
            protected Void doInBackground()
                    throws Exception
            {
                // Runs on a worker thread. The facade comes from the proxy factory here, not from
                // the CM module as in the sibling actions.
                CmFacade cmFacade = FacadeProxyFactory
                        .getFacade(CmFacade.class);
                cmFacade.forceSwitchToStandby(onuNaming);
                return null;
            }

            @Override
            public void done()
            {
                // get() rethrows a failure from doInBackground wrapped in an ExecutionException,
                // so a rejected switch ends in the catch and is shown in an expandable error
                // dialog.
                try
                {
                    get();
                }
                catch(Exception ex)
                {
                    DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
                    return;
                }
                finally
                {
                    // Runs on both paths, including after the early return in the catch, so the
                    // waiting dialog never stays open after the call finishes.
                    waitingDialog.closeWaitingDialog();
                }
            }
            
        }.execute();
    }

}
