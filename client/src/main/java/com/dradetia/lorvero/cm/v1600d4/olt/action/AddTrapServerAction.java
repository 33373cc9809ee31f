/*
 * Saves a new trap server from the trap server info dialog and adds it to the trap server list
 * view. It first makes the info controller collect the dialog's fields into its model. It then
 * sends the first collected entry to the OLT system facade with trap action 1. The id returned by
 * the facade is stored on the entry before it is added to the list view, and the dialog is then
 * closed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.TrapServerInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.TrapServerInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.TrapServerListView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * v1600d4 olt的新增Trap Server节点.
 */
public class AddTrapServerAction extends DradetiaAbstractAction {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1879219570547203755L;

    /**
     * 构造函数.
     * @param actionId 资源Key
     */
    public AddTrapServerAction(final String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        TrapServerInfoController trapServerInfoController = module.getV1600D4ClientModule()
                .getTrapServerInfoController();
        Window window = trapServerInfoController.getClientView().getWindow();
        // collectData must run before the model is read, or the model would not hold the values
        // typed into the dialog.
        trapServerInfoController.collectData();
        List<TrapServerInfo> model = ((TrapServerInfoModel) trapServerInfoController.getClientModel()).getModel();
        // With nothing collected the method returns quietly, leaving the dialog open and the list
        // unchanged.
        if (CollectionUtils.isEmpty(model)) {
            return;
        }
        // Only the first collected entry is saved; any further entries are ignored.
        TrapServerInfo trapServerInfo = model.get(0);
        trapServerInfo.setTrapAction(1);
        //收集完采集完毕获取TrapServerTableView,添加表格的时候需要ID
        try {
            // The server assigns the id, and the list view needs it on the row, so the row is
            // added only after this call succeeds.
            long id = module.getOltSystemFacade().addTrapServer(trapServerInfo);
            trapServerInfo.setId(id);
        } catch (Exception ex) {
            // On failure the error is shown over the info dialog, and the early return keeps the
            // dialog open and the list unchanged, so the user can retry.
            DialogUtils.showErrorExpandDialog(window, ex);
            return;
        }
        ((TrapServerListView) module.getV1600D4ClientModule().getTrapServerListController().getClientView())
                .add(trapServerInfo);
        //关闭窗口
        window.dispose();
    }
}
