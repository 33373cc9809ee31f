/*
 * Saves the PON-to-uplink port bindings of one network element. The handler takes the rows
 * straight from the bind view and checks that each row names both ports and that no pair repeats.
 * On success it sends them, together with the element naming given to the constructor, to the CM
 * facade, then refills the view with the list the facade returns. A failed check shows an info
 * dialog and sends nothing.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.PonUplinkBindView;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SavePonUplinkBindAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4953824872221387448L;
    /**
     * The element the bindings belong to, fixed at construction; the action id is passed to the
     * superclass as an empty string.
     */
    private EqNaming neNaming;

    public SavePonUplinkBindAction(EqNaming neNaming) {
        super("");
        this.neNaming = neNaming;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        DefaultClientController<PonUplinkBind, PonUplinkBindView, DefaultClientModel<PonUplinkBind>> controller = module.getDefaultClientController(PonUplinkBindView.class);
        Window window = controller.getClientView().getWindow();
        List<PonUplinkBind> binds = controller.getClientView().collectData();
        CmFacade cmFacade = module.getCmFacade();
        // The message returned here is already looked up through ClientContext.getString before it
        // reaches the dialog below.
        String checkValid = checkValid(binds);
        if (checkValid != null) {
            DialogUtils.showInfoDialogWithOutI18n(window, checkValid);
            return;
        }
        try {
            List<PonUplinkBind> newBinds = cmFacade.configPonUplinkBinds(this.neNaming, binds);
            // The view is rebuilt from the facade's result rather than from the edited rows, so it
            // shows what the facade returned.
            controller.getClientView().initData(newBinds);
        } catch (Exception e1) {
            DialogUtils.showErrorExpandDialog(window, e1);
        }
    }

    /**
     * Returns an error message when a bind lacks a port or a PON/uplink pair repeats, otherwise null.
     */
    private String checkValid(List<PonUplinkBind> binds) {
        String errorString = null;
        // An empty list never enters the loop and yields null, which counts as valid.
        Set<String> seenKeys = new HashSet<String>();
        for (PonUplinkBind bind : binds) {
            EqNaming uplinkNaming = bind.getUplinkNaming();
            EqNaming ponNaming = bind.getPonNaming();
            bind.getId();
            if (uplinkNaming == null || ponNaming == null) {
                errorString = ClientContext.getString("SavePonUplinkBindAction_select_port");
                break;
            } else {
                // The key is the uplink simple name followed by the PON simple name, with no
                // separator; for example, GE1 and PON3 give GE1PON3. The same pair in two rows is
                // rejected, while the same port paired with a different partner is allowed.
                String key = uplinkNaming.getSimpleName() + ponNaming.getSimpleName();
                if (seenKeys.contains(key)) {
                    errorString = ClientContext.getString("SavePonUplinkBindAction_select_port.PON-UPLINK.repeat");
                    break;
                } else {
                    seenKeys.add(key);
                }
            }
        }
        return errorString;
    }
}
