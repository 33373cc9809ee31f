/*
 * Loads the MAC/LOID authentication entries under a selected PON card and shows them in a list
 * dialog. actionPerformed resolves the card and, from the chassis controller, a parent window. It
 * shows a waiting dialog and starts a SwingWorker. doInBackground queries the CM facade off the
 * event thread. done() opens the list dialog, fills its model with the result and closes the
 * waiting dialog. The dialog is created only once data has arrived, so a failed query shows an
 * error rather than an empty list.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.ne.OnuAuthMacLoidListView;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.view.ChassisView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import calralia.Element;

public class OpenOnuAuthMacLoidListAction extends DefaultPopupMenuAction
{

    private static final long serialVersionUID = 7559048553585060681L;

    public OpenOnuAuthMacLoidListAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj,
            String paramClazz)
    {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        final CmClientModule module = ClientContext.getModuleManager()
                .getModule(CmClientModule.class);
        // Final because the worker captures it. The first selection must wrap a Card.
        final Card ponCard = (Card) ((Element) selectedObjects[0])
                .getUserObject();
        final TopoClientModule topoModule = ClientContext.getModuleManager()
                .getModule(TopoClientModule.class);
        // The chassis controller is used only to find the window that parents the waiting and
        // error dialogs.
        ChassisController controller = topoModule.getController(ChassisModel.class,
                ChassisView.class,
                ChassisController.class);
        Window window = controller.getClientView().getWindow();
        final WaitingDialog waitingDialog = DialogUtils
                .showWaitingDialog(window);
        new SwingWorker<List<OnuAuthMacLoid>, Void>()
        {

            @Override
            protected List<OnuAuthMacLoid> doInBackground() throws Exception
            {                
                // The facade comes from the CM module captured by the worker. The card's device
                // naming is the query target.
                CmFacade cmFacade = module.getCmFacade();
                return cmFacade.getOnuAuthMacLoidListByTarget(ponCard
                        .getDeviceName());
            }

            @Override
            protected void done()
            {
                try
                {
                    // Throws if doInBackground failed, which skips opening the dialog and goes to
                    // the catch.
                    List<OnuAuthMacLoid> infos = get();
                    // A generic model/controller pair is used, and the view class alone decides
                    // how the entries are shown.
                    DefaultClientController controller = module
                            .getController(DefaultClientModel.class,
                                    OnuAuthMacLoidListView.class,
                                    DefaultClientController.class);
                    WindowManager windowManager = ClientContext
                            .getWindowManager();
                    windowManager.openAsDialog(controller);
                    // The model is filled after the dialog opens. The list is passed exactly as
                    // the server returned it.
                    controller
                            .getClientModel()
                            .setModel(infos);
                }
                catch (Exception e)
                {
                    // The error is shown against the chassis window, because the list dialog was
                    // never opened.
                    DialogUtils.showErrorExpandDialog(window, e);
                    return;
                }
                finally
                {
                    // Closes the waiting dialog on success and on failure alike.
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }
}
