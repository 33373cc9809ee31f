/*
 * Replaces the stored ONU ACL rules of an OLT with the rules read from it. The rules are fetched
 * first. configOnuAclRules is then called with null and afterwards with the fetched list, both
 * times with the flag false.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.AclService;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeOnuAclSync extends AbstractEqmSync {

    private AclService aclService;
    private SbiCmMgr sbiCmMgr;

    public void setAclService(AclService aclService) {
        this.aclService = aclService;
    }

    public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
        this.sbiCmMgr = sbiCmMgr;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming oltName = target.getNe();
        List<OnuAclRule> rulesInNe = sbiCmMgr.getOnuAclRules(oltName);
        // The device read happens before both config calls, so a failed read stops the method
        // before anything stored is touched.
        aclService.configOnuAclRules(oltName, false, null);
        aclService.configOnuAclRules(oltName, false, rulesInNe);
    }
}
