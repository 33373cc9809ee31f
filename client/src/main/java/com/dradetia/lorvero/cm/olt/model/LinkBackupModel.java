/*
 * Fills the inherited boList with the link backups of one OLT, read through the CM facade. Unlike
 * the notifying models, it leaves results in boList for callers to read and does not push them to
 * observers.
 */
package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.util.List;

/**
 * The type Link backup model.
 */
public class LinkBackupModel extends AbstractClientModel<LinkBackup> {
    private EqNaming naming;

    @Override
    public void init(Object... objects) {
        // Both are reset first, so a call without a usable naming, or one whose lookup fails,
        // leaves no stale data behind.
        boList.clear();
        naming = null;
        if (objects != null && objects.length > 0) {
            if (objects[0] instanceof EqNaming) {
                naming = (EqNaming) objects[0];
            }
        }
        try {
            CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
            CmFacade cmFacade = module.getCmFacade();
            List<LinkBackup> linkBackup = cmFacade.getLinkBackup(naming);
            boList.addAll(linkBackup);
        } catch (Exception e) {
            // A failure shows an error dialog with no parent window and leaves boList empty.
            DialogUtils.showErrorExpandDialog(null, e);
        }
    }

    /**
     * Gets naming.
     *
     * @return the naming
     */
    public EqNaming getNaming() {
        return naming;
    }
}
