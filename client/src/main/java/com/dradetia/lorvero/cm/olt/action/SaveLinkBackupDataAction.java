/*
 * Validates and submits the link backup table of an equipment item. actionPerformed reads the
 * naming, has the controller copy the view edits into the model, and checks every row for missing
 * or repeated ports. Only when all rows pass does it go on to the inherited waiting-dialog step.
 * The overridden invokeConfig sends the stored naming and rows through the CM facade, and
 * refreshUi reloads the controller's data for that naming. The two fields carry this state from
 * actionPerformed to those hooks, so they hold whatever the last click captured.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.AbstractConfigAction;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.LinkBackupController;
import com.dradetia.lorvero.cm.olt.model.LinkBackupModel;
import com.dradetia.lorvero.cm.olt.view.LinkBackupView;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class SaveLinkBackupDataAction extends AbstractConfigAction {

    private static final long serialVersionUID = 4953824872221387448L;
    private EqNaming naming;
    private List<LinkBackup> model;

    public SaveLinkBackupDataAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        LinkBackupController controller = module.getController(LinkBackupModel.class,
                LinkBackupView.class, LinkBackupController.class);

        // Taken from the client model and kept in the field, so that invokeConfig and refreshUi
        // both work on this same naming.
        naming = controller.getClientModel().getNaming();
        controller.collectData();

        model = controller.getClientModel().getModel();
        /** 检查是否存在重复的端口 **/
        boolean isCommited = true;
        if (CollectionUtils.isNotEmpty(model)) {
            // Host and attach ports share one set, so a port may appear only once in the whole
            // table, judged by EqNaming equality. With rows (A, B) and (B, C), the second row's
            // host B is rejected. A single row whose host and attach ports are equal fails at the
            // attach check.
            Set<EqNaming> ports = new HashSet<EqNaming>();
            for (LinkBackup linkBackup : model) {
                EqNaming hostPort = linkBackup.getHostPort();
                if (hostPort == null) {
                    /** 主端口为空 **/
                    DialogUtils.showErrorDialog(controller.getClientView().getWindow(),
                            "SaveLinkBackupDataAction.port.null");
                    isCommited = false;
                    // Each failed check shows one dialog and stops at the first bad row, so only
                    // the first problem is reported.
                    break;
                }
                EqNaming attachPort = linkBackup.getAttachPort();
                if (attachPort == null) {
                    /** 备份端口为空 **/
                    DialogUtils.showErrorDialog(controller.getClientView().getWindow(),
                            "SaveLinkBackupDataAction.port.null.attach");
                    isCommited = false;
                    break;
                }

                if (ports.contains(hostPort)) {
                    /** 主端口相同 **/
                    DialogUtils.showErrorDialog(controller.getClientView().getWindow(),
                            "SaveLinkBackupDataAction.port.duplicate");
                    isCommited = false;
                    break;
                } else {
                    ports.add(hostPort);
                }
                if (ports.contains(attachPort)) {
                    /** 备份端口相同 **/
                    DialogUtils.showErrorDialog(controller.getClientView().getWindow(),
                            "SaveLinkBackupDataAction.port.duplicate");
                    isCommited = false;
                    break;
                } else {
                    ports.add(attachPort);
                }

            }
        }

        // A null or empty model skips the checks entirely, leaves isCommited true and still goes
        // on to submit.
        if (!isCommited) {
            return;
        }
        try {
            /** 弹出等待框 **/
            showWaitingDialog(controller.getClientView().getWindow());
        } catch (Exception e1) {
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e1);
        }
    }

    @Override
    protected void invokeConfig() {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // Sends the whole table in one call, using the naming and rows saved by the last
        // actionPerformed.
        module.getCmFacade().configLinkBackup(naming, model);
    }

    /**
     * 刷新UI
     */
    @Override
    protected void refreshUi() {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        LinkBackupController controller = module.getController(LinkBackupModel.class,
                LinkBackupView.class, LinkBackupController.class);
        // Reloads the table for the same naming that was submitted, so the view shows the data as
        // loaded again.
        controller.initData(naming);
    }
}
