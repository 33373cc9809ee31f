/*
 * Shows optical-module data for the ONUs under a selected PON card. Before any background work,
 * actionPerformed fetches the card's ONU list on the calling thread. If that list is empty, it
 * shows an info dialog and stops, so no waiting dialog or worker is created. Otherwise a
 * SwingWorker queries the CM facade for the module data. done() opens the optical-module list
 * dialog with the result, or shows the error, and then closes the waiting dialog.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuOpticalModuleListController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuOpticalModuleListModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuOpticalModuleListView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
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

import org.springframework.util.CollectionUtils;

import calralia.Element;

public class OpenOnuOpticalModuleListAction extends DefaultPopupMenuAction
{

    private static final long serialVersionUID = 7559048553585060681L;

    public OpenOnuOpticalModuleListAction(Boolean isMultiple, String actionId,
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
        // Final for capture by the worker. The first selection must wrap a Card.
        final Card ponCard = (Card) ((Element) selectedObjects[0])
                .getUserObject();
        final TopoClientModule topoModule = ClientContext.getModuleManager()
                .getModule(TopoClientModule.class);
        ChassisController controller = topoModule.getController(ChassisModel.class,
                ChassisView.class,
                ChassisController.class);
        // Parent window for the info, waiting and error dialogs.
        Window window = controller.getClientView().getWindow();
        // Runs on the calling thread before the waiting dialog is shown. Its only use is the empty
        // check below, and the worker does not reuse it.
        List<Onu> cardOnuList = module.getEqmFacade().getOnusByTarget(ponCard.getDeviceName(), false);
        // Spring's isEmpty is true for both null and an empty list, so either case takes the early
        // return.
        if(CollectionUtils.isEmpty(cardOnuList))
        {
            // Shown instead of opening an empty optical-module dialog. Returning here means the
            // waiting dialog is never created, so there is nothing to close.
            DialogUtils.showInfoDialog(window, "OnuOpticalModuleListView.error.noonu");
            return;
        }
        final WaitingDialog waitingDialog = DialogUtils
                .showWaitingDialog(window);
        new SwingWorker<List<OnuOpticalModuleInfo>, Void>()
        {

            @Override
            protected List<OnuOpticalModuleInfo> doInBackground() throws Exception
            {                
                CmFacade cmFacade = module.getCmFacade();
                EqNaming cardNaming = ponCard.getDeviceName();
                // The NE naming is derived from the card naming. Both are sent, so the server gets
                // the element and the card scope together.
                return cmFacade.getOnuOpticalModuleInfos(cardNaming.getNe(), cardNaming);
            }

            @Override
            protected void done()
            {
                try
                {
                    // Rethrows any failure from the facade call, so the dialog opens only with
                    // real data.
                    List<OnuOpticalModuleInfo> infos = get();
                    OnuOpticalModuleListController controller = module
                            .getController(OnuOpticalModuleListModel.class,
                                    OnuOpticalModuleListView.class,
                                    OnuOpticalModuleListController.class);
                    WindowManager windowManager = ClientContext
                            .getWindowManager();
                    windowManager.openAsDialog(controller);
                    // Filled after the dialog opens, with the list exactly as returned.
                    controller.getClientModel()
                            .setModel(infos);
                }
                catch (Exception e)
                {
                    DialogUtils.showErrorExpandDialog(window, e);
                    return;
                }
                finally
                {
                    // Runs on both paths, including the early return in the catch.
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }
}
