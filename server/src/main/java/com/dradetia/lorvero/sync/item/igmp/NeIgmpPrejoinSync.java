/*
 * Replaces the stored IGMP prejoin records of one network element with those read from the device
 * through the southbound IGMP manager. The device read happens first, so if it throws, the
 * database rows stay as they were.
 */
package com.dradetia.lorvero.sync.item.igmp;

import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPrejoin;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

/**
 * 设备的静态加入数据
 */
public class NeIgmpPrejoinSync extends AbstractCmSync {

    private BaseDao<IgmpPrejoin> igmpPrejoinDao;
    private SbiIgmpMgr sbiIgmpMgr;

    public void setIgmpPrejoinDao(BaseDao<IgmpPrejoin> igmpPrejoinDao) {
        this.igmpPrejoinDao = igmpPrejoinDao;
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... complexEqNaming) {
        //1 从南向获得数据
        EqNaming ne = target.getNe();
        // The target may be a sub-object of the element. getNe widens it, so the records of the
        // whole element are read and replaced.
        List<IgmpPrejoin> leaves = sbiIgmpMgr.getIgmpPrejoins(ne);
        //2 删除数据库中的旧数据
        List<IgmpPrejoin> leavesInDb = igmpPrejoinDao.getEntitiesByOneProperty("ne", ne);
        // Every stored row whose ne property matches is removed before saving. Entries no longer
        // present on the device therefore disappear instead of lingering.
        igmpPrejoinDao.deleteAllEntities(leavesInDb);
        //3 更新至数据库
        igmpPrejoinDao.saveOrUpdateAllEntities(leaves);
    }
}
