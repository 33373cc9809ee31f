/*
 * Loads the ONU black list, made of authentication-failure records, for a selected PON card and
 * shows it in a dialog. actionPerformed takes the card from the first selection, borrows the
 * chassis view's window as the parent and shows a waiting dialog. It then starts a SwingWorker
 * whose doInBackground calls the CM facade. On completion, done() opens the black-list dialog with
 * the fetched records, or shows the error. In both cases it closes the waiting dialog.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.ne.OnuBlackListView;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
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

public class OpenOnuBlackListAction extends DefaultPopupMenuAction
{

    private static final long serialVersionUID = 7559048553585060681L;

    public OpenOnuBlackListAction(Boolean isMultiple, String actionId,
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
        // Only the first selected element is read, and its user object must be a Card.
        final Card ponCard = (Card) ((Element) selectedObjects[0])
                .getUserObject();
        final TopoClientModule topoModule = ClientContext.getModuleManager()
                .getModule(TopoClientModule.class);
        // Taken from the topology module only to supply a parent window for the waiting and error
        // dialogs.
        ChassisController controller = topoModule.getController(ChassisModel.class,
                ChassisView.class,
                ChassisController.class);
        Window window = controller.getClientView().getWindow();
        final WaitingDialog waitingDialog = DialogUtils
                .showWaitingDialog(window);
        new SwingWorker<List<OnuAuthFailure>, Void>()
        {

            @Override
            protected List<OnuAuthFailure> doInBackground() throws Exception
            {                
                // Runs on the worker thread. The card's device naming selects which black list the
                // server returns.
                CmFacade cmFacade = module.getCmFacade();
                return cmFacade.getOnuBlackListByTarget(ponCard
                        .getDeviceName());
            }

            @Override
            protected void done()
            {
                try
                {
                    // Rethrows any failure from the background query, so the list dialog is opened
                    // only for a successful result.
                    List<OnuAuthFailure> infos = get();
                    // The generic model/controller is paired with OnuBlackListView, which decides
                    // the presentation.
                    DefaultClientController controller = module
                            .getController(DefaultClientModel.class,
                                    OnuBlackListView.class,
                                    DefaultClientController.class);
                    WindowManager windowManager = ClientContext
                            .getWindowManager();
                    windowManager.openAsDialog(controller);
                    // The records are handed to the model after the dialog is opened.
                    controller
                            .getClientModel()
                            .setModel(infos);
                }
                catch (Exception e)
                {
                    // The error goes to the chassis window. The return still runs the finally
                    // block below.
                    DialogUtils.showErrorExpandDialog(window, e);
                    return;
                }
                finally
                {
                    // Runs on every path, so the waiting dialog never outlives the worker.
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }
}
