/*
 * Refreshes one network element's IGMP global property and its IGMP groups from the device through
 * the southbound IGMP manager. The global property is handled as a single record. The stored
 * record found by neNaming is deleted if one exists, and the device's copy is saved. The groups
 * are handled afterwards as a list keyed on "ne". The two steps run one after the other in sync,
 * so an exception in the group step comes after the global property has already been replaced.
 */
package com.dradetia.lorvero.sync.item.igmp;

import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGlobalProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPreviewParameter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class NeIgmpGlobalPropertySync extends AbstractCmSync {

    private BaseDao<IgmpGlobalProperty> igmpGlobalPropertyDao;
    private BaseDao<IgmpPreviewParameter> igmpPreviewParameterDao;
    private BaseDao<IgmpLogProperty> igmpLogPropertyDao;
    private BaseDao<IgmpGroup> igmpGroupDao;
    private SbiIgmpMgr sbiIgmpMgr;

    public void setIgmpGlobalPropertyDao(BaseDao<IgmpGlobalProperty> igmpGlobalPropertyDao) {
        this.igmpGlobalPropertyDao = igmpGlobalPropertyDao;
    }

    public void setIgmpPreviewParameterDao(BaseDao<IgmpPreviewParameter> igmpPreviewParameterDao) {
        this.igmpPreviewParameterDao = igmpPreviewParameterDao;
    }

    public void setIgmpLogPropertyDao(BaseDao<IgmpLogProperty> igmpLogPropertyDao) {
        this.igmpLogPropertyDao = igmpLogPropertyDao;
    }

    public void setIgmpGroupDao(BaseDao<IgmpGroup> igmpGroupDao) {
        this.igmpGroupDao = igmpGroupDao;
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {

        EqNaming ne = target.getNe();
        IgmpGlobalProperty global = sbiIgmpMgr.getIgmpGlobalProperty(ne);
        // At most one stored global property is expected per element, and the lookup matches on
        // neNaming, not on the "ne" property used for groups below.
        IgmpGlobalProperty globalInDb = igmpGlobalPropertyDao.getUniqueEntityByOneProperty("neNaming", ne);
        // When nothing is stored yet for this element, the delete is skipped and the device's copy
        // is simply saved.
        if (globalInDb != null){
            igmpGlobalPropertyDao.deleteEntity(globalInDb);
        }
        igmpGlobalPropertyDao.saveEntity(global);
        // Groups follow the read, delete, then save order, so groups that are gone from the device
        // are dropped from the database.
        List<IgmpGroup> groups = sbiIgmpMgr.getIgmpGroups(ne);
        List<IgmpGroup> groupsInDb = igmpGroupDao.getEntitiesByOneProperty("ne", ne);
        igmpGroupDao.deleteAllEntities(groupsInDb);
        igmpGroupDao.saveOrUpdateAllEntities(groups);
    }
}
