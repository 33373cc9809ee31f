/*
 * Stores the FDB aging time read from the device for a target. It inserts a new row when none
 * exists for that element and updates the row otherwise.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.mac.FDBAgingTimeDao;
import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiMacMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class FDBAgingTimeSync extends AbstractCmSync {

	public void setFdbAgingTimeDao(FDBAgingTimeDao fdbAgingTimeDao) {
		this.fdbAgingTimeDao = fdbAgingTimeDao;
	}

	public void setSbiMacMgr(SbiMacMgr sbiMacMgr) {
		this.sbiMacMgr = sbiMacMgr;
	}

	private FDBAgingTimeDao fdbAgingTimeDao;
	private SbiMacMgr sbiMacMgr;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		FDBAgingTime oldFdbAgingTime = fdbAgingTimeDao.getUniqueEntityByOneProperty("ne", target);
		FDBAgingTime newFdbAgingTime = sbiMacMgr.getFDBAgingTime(target);
		
		// The choice between insert and update depends only on whether a row with ne equal to the
		// target already exists. In both cases the object written is the one from the device.
		if(oldFdbAgingTime == null) {
			fdbAgingTimeDao.saveEntity(newFdbAgingTime);
		}else {
			fdbAgingTimeDao.updateEntity(newFdbAgingTime);
		}
	}

}
