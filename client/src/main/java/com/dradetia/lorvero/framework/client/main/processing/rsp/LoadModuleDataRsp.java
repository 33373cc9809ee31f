/*
 * Last loading step of the client start: sets progress to 100, then asks the module manager to
 * load data for each module.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.module.ClientModule;
import com.dradetia.lorvero.framework.client.module.ModuleManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

/**
 * FileName: LoadModuleDataRsp
 */

public class LoadModuleDataRsp<T> extends AbstractClientStartResponsibility<T> {
    public boolean execute(T t) {
        // Progress reaches 100 before any module data is loaded.
        setProgress(t, 100);
        ModuleManager moduleManager = ClientContext.getModuleManager();
        ClientModule[] modules = moduleManager.getModules();
        if (modules != null && modules.length > 0) {
            for (ClientModule module : modules) {
                try {
                    // Each module has its own try, so one module's failure is shown in a dialog
                    // and the rest still load.
                    moduleManager.loadModuleData(module);
                } catch (Throwable ex) {
                    // The dialog's parent is whatever window the window manager has open under the
                    // key "login frame".
                    DialogUtils.showErrorExpandDialog(ClientContext.getWindowManager().getCurrentOpenWindow("login frame"), ex);
                }
            }
        } else {
            return true;
        }
        return true;
    }
}
