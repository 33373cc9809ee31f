/*
 * Applies the slot management controller's pending changes. Validation runs first on the event
 * thread against the parent window, and invalid input stops the action there. When the input is
 * valid, a waiting dialog is shown and controller.apply() runs on a SwingWorker background thread.
 * Its done() method shows any failure in an error dialog over the parent and closes the waiting
 * dialog in every case.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.SlotMgrController;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

import org.slf4j.Logger;

public class SlotMgrApplyAction extends DradetiaAbstractAction {
    private static final long serialVersionUID = -4863779479309195836L;

    /**
     * The window that validation runs against, also the owner of the error dialogs.
     */
    private final Window parent;
    private Logger logger = ClientContext.getLogger("eqm");

    public SlotMgrApplyAction(Window parent, boolean isMultiple) {
        super(isMultiple);
        this.parent = parent;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final EqmClientModule module = ClientContext.getModuleManager().getModule(
            EqmClientModule.class);
        final SlotMgrController controller = module.getSlotMgrController();
        // Returning before the waiting dialog is shown means there is nothing to close on this
        // path.
        if (!controller.checkValid(parent)) {
            return;
        }
        final WaitingDialog waitDailog = DialogUtils.showWaitingDialog();

        final SwingWorker<Boolean, Object> worker = new SwingWorker<Boolean, Object>() {

            @Override
            protected Boolean doInBackground() throws Exception {
                return controller.apply();
            }

            @Override
            protected void done() {
                try {
                    // get() rethrows an exception from apply() wrapped in ExecutionException,
                    // which the general catch below reports.
                    final boolean ok = get();
                } catch (InterruptedException e) {
                    // An interrupted wait is only logged at debug level, with no dialog.
                    logger.debug(e.getMessage(), e);
                } catch (final Exception ex) {
                    DialogUtils.showErrorExpandDialog(parent, ex);
                } finally {
                    // The finally block closes the waiting dialog on success, failure and
                    // interruption alike.
                    waitDailog.closeWaitingDialog();
                }
            }
        };

        worker.execute();

    }
}
