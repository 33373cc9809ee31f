/*
 * Reads EMS access ACLs for a network element from the database, and writes them by pushing the
 * new list to the device and then replacing every stored row for that element. Both collaborators
 * are injected through setters.
 */
package com.dradetia.lorvero.cm.service.impl.emsaccessacl;

import com.dradetia.lorvero.cm.dao.emsaccessacl.EmsAccessAclDao;
import com.dradetia.lorvero.cm.service.emsaccessacl.EmsAccessAclService;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class EmsAccessAclServiceImpl implements EmsAccessAclService
{
    @Override
    public List<EmsAccessAcl> getEmsAccessAcls(EqNaming ne)
    {
        return this.emsAccessAclDao.getEmsAccessAcls(ne);
    }

    @Override
    public void setEmsAccessAcls(EqNaming ne, List<EmsAccessAcl> emsAccessAcls)
    {
        // The device is configured first. If this call throws, the stored rows are not deleted, so
        // the database keeps the previous list.
        this.sbiCmMgr.setEmsAccessAcls(ne, emsAccessAcls);
        // All stored rows for this element are deleted before saving. A null or empty list
        // therefore leaves the element with no stored ACLs.
        this.emsAccessAclDao.deleteEntityByProperty("ne", ne);
        if (CollectionUtils.isNotEmpty(emsAccessAcls))
        {
            this.emsAccessAclDao.saveBatch(emsAccessAcls);
        }
    }

    private EmsAccessAclDao emsAccessAclDao;
    private SbiCmMgr sbiCmMgr;

    public void setEmsAccessAclDao(EmsAccessAclDao emsAccessAclDao)
    {
        this.emsAccessAclDao = emsAccessAclDao;
    }

    public void setSbiCmMgr(SbiCmMgr sbiCmMgr)
    {
        this.sbiCmMgr = sbiCmMgr;
    }
}
