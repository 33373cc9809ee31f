/*
 * Creates the module manager, publishes it in ClientContext and loads each module it reports, then
 * sets progress to 50.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.module.ClientModule;
import com.dradetia.lorvero.framework.client.module.ModuleManager;
import com.dradetia.lorvero.framework.client.module.ModuleManagerImpl;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

/**
 * FileName: LoadModuleRsp
 */
public class LoadModuleRsp<T> extends AbstractClientStartResponsibility<T> {

    public boolean execute(T t) {
        ModuleManager moduleManager = new ModuleManagerImpl();
        try {
            // A failed init is only logged; the manager is still published and asked for its
            // modules.
            moduleManager.init();
        } catch (Exception e) {
            ClientContext.getLogger("framework").error("", e);
        }
        // Set before loading so LoadModuleDataRsp, later in the chain, finds this same manager.
        ClientContext.setModuleManager(moduleManager);
        ClientModule[] modules = moduleManager.getModules();
        if (modules != null && modules.length > 0) {
            for (ClientModule module : modules) {
                try {
                    // A failure in one module shows a dialog and does not stop the other modules
                    // or the chain.
                    moduleManager.loadModule(module);
                } catch (Throwable ex) {
                    DialogUtils.showErrorExpandDialog(ClientContext.getWindowManager().getCurrentOpenWindow("login frame"), ex);
                }
            }
        }
        setProgress(t, 50);
        return true;
    }
}
