/*
 * Rebuilds the stored IGMP fast-leave settings of one network element so that every ONU under it
 * has an entry. sync reads the element's ONUs through the inherited equipment service and the
 * device's fast-leave entries through the southbound IGMP manager. It indexes the device entries
 * by slot and authorization number. It then appends a default entry for each ONU that has no
 * match, and replaces the rows stored under "ne" with the combined list.
 */
package com.dradetia.lorvero.sync.item.igmp;

import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeave;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NeIgmpOnuFastLeaveSync extends AbstractCmSync {

    private BaseDao<IgmpOnuFastLeave> igmpOnuFastLeaveDao;
    private SbiIgmpMgr sbiIgmpMgr;

    public void setIgmpOnuFastLeaveDao(BaseDao<IgmpOnuFastLeave> igmpOnuFastLeaveDao) {
        this.igmpOnuFastLeaveDao = igmpOnuFastLeaveDao;
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming ne = target.getNe();
        List<Onu> onus = getEqmService().getOnusByTarget(ne);
        List<IgmpOnuFastLeave> leaves = sbiIgmpMgr.getIgmpOnuFastLeaves(ne);
        Map<String, IgmpOnuFastLeave> leaveMap = new HashMap<String, IgmpOnuFastLeave>();
        for (IgmpOnuFastLeave leave : leaves){
            // Keys are the slot and authorization numbers joined with a dash, so slot 3 with auth
            // number 12 gives "3-12". When two device entries share a key, the later one wins in
            // the map, but both stay in leaves.
            leaveMap.put(leave.getSlotNo()+"-"+leave.getAuthNo(), leave);
        }

        // ONUs without a fast-leave entry on the device get a default enabled entry
        List<IgmpOnuFastLeave> newLeaves = new ArrayList<IgmpOnuFastLeave>();
        // Every device entry is kept as reported, and the loop below only appends to this list.
        newLeaves.addAll(leaves);
        for (Onu onu : onus){
            // An ONU's slot is the instance number of its uplink port's parent. The key only
            // matches when this agrees with the slot number the device reports.
            int slotNo = onu.getUpLinkPort().getParent().getInstance().intValue();
            int authNo = onu.getAuthNo();
            // For example, an ONU on slot 3 with auth number 7 gets a new entry unless the device
            // already reported "3-7".
            if (!leaveMap.containsKey(slotNo+"-"+authNo)){
                IgmpOnuFastLeave newLeave = new IgmpOnuFastLeave();
                newLeave.setNe(ne);
                newLeave.setSlotNo(slotNo);
                newLeave.setAuthNo(authNo);
                newLeave.setFastLeave(Enable.Enable);
                newLeaves.add(newLeave);
            }
        }

        // The stored rows are replaced only after the full list is built, so an exception while
        // reading or merging leaves them untouched.
        List<IgmpOnuFastLeave> leavesInDb = igmpOnuFastLeaveDao.getEntitiesByOneProperty("ne", ne);
        igmpOnuFastLeaveDao.deleteAllEntities(leavesInDb);
        igmpOnuFastLeaveDao.saveOrUpdateAllEntities(newLeaves);
    }
}
