/*
 * Lists general information for every ONU under a selected PON card. actionPerformed resolves the
 * card and a parent window and shows a waiting dialog. It then starts a SwingWorker whose
 * doInBackground fetches the card's ONUs through the equipment facade. Each ONU's general-info
 * record is filled in with the ONU's uplink port and auth number. done() opens the general-list
 * dialog with those records and closes the waiting dialog. Any failure in the fetch or the loop is
 * shown as an error instead.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuGeneralListController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuGeneralListModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuGeneralListView;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.view.ChassisView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import calralia.Element;

public class OpenOnuGeneralListAction extends DefaultPopupMenuAction
{

    private static final long serialVersionUID = 7559048553585060681L;

    public OpenOnuGeneralListAction(Boolean isMultiple, String actionId,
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
        // Used only as the parent for the waiting and error dialogs.
        Window window = controller.getClientView().getWindow();
        final WaitingDialog waitingDialog = DialogUtils
                .showWaitingDialog(window);
        new SwingWorker<List<OnuGeneralInfo>, Void>()
        {

            @Override
            protected List<OnuGeneralInfo> doInBackground() throws Exception
            {
                // Starts empty, so a card with no ONUs produces an empty list and an empty dialog,
                // not an error.
                List<OnuGeneralInfo> infos = new ArrayList<>();
                EqmFacade eqmFacade = module.getEqmFacade();
                EqNaming cardNaming = ponCard.getDeviceName();
                // The boolean flag is passed through unchanged to the facade.
                List<Onu> onusByTarget = eqmFacade.getOnusByTarget(cardNaming, false);
                for (Onu onu : onusByTarget)
                {
                    // The record obtained from the ONU is filled in directly. A null record would
                    // throw in the next line, and the exception would reach done() as an error
                    // dialog.
                    final OnuGeneralInfo onuGeneralInfo = onu
                            .getOnuGeneralInfo();
                    // The general-info record has no port or auth number of its own, so both are
                    // copied from the ONU. Each row can then show the uplink PON port and the
                    // authorisation number.
                    onuGeneralInfo.setPonNaming(onu.getUpLinkPort());
                    onuGeneralInfo.setAuthNo(onu.getAuthNo());
                    infos.add(onuGeneralInfo);
                }
                return infos;
            }

            @Override
            protected void done()
            {
                try
                {
                    // Rethrows any failure from the loop or the facade, which skips opening the
                    // dialog.
                    List<OnuGeneralInfo> infos = get();
                    OnuGeneralListController controller = module
                            .getController(OnuGeneralListModel.class,
                                    OnuGeneralListView.class,
                                    OnuGeneralListController.class);
                    WindowManager windowManager = ClientContext
                            .getWindowManager();
                    windowManager.openAsDialog(controller);
                    // Records keep the facade's ONU order, one row per ONU.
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
                    // Closes the waiting dialog whether the dialog opened or an error was shown.
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }
}
