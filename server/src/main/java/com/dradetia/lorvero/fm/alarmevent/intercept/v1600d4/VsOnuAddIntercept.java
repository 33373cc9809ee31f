/*
 * Reconciles the stored ONU record with the one read from the device for an alarm event, under a
 * per-NE lock kept in BizContext.neLock, so two events for the same NE never run this update
 * together. The device ONU is matched to a stored one by uplink port and auth number. With no
 * match it is created, with a different MAC the old record is replaced, and with the same MAC the
 * record is updated but keeps its stored device name.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept.v1600d4;

import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class VsOnuAddIntercept implements AlarmEventIntercept{

	/**
	 * Injected through the setter and used for every read and write in intercept, so it must be
	 * set before the first event arrives.
	 */
	private IOnuAdapterService onuAdapterService;
	public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
		this.onuAdapterService = onuAdapterService;
	}

	@Override
	public void intercept(AlarmEvent alarmEvent) {
	
		EqNaming ne = alarmEvent.getNe();
		ReentrantLock lock = new ReentrantLock();
		// putIfAbsent followed by get makes every caller for the same NE use whichever lock
		// reached the map first; the lock built here is dropped if another was already stored.
		BizContext.neLock.putIfAbsent(ne, lock);
		lock = BizContext.neLock.get(ne);
		// tryLock does not wait, so an event for a busy NE fails at once with CmException. The
		// throw sits before the try, so the finally block never unlocks a lock this thread does
		// not hold.
		if(!lock.tryLock()){
			throw new CmException(5029);
		}
		try {
			Onu newOnu=onuAdapterService.getOnuFromDevice(alarmEvent);	
			Onu oldOnu=onuAdapterService.getOnu(new String[]{"upLinkPort","authNo"},new Object[]{newOnu.getUpLinkPort(),newOnu.getAuthNo()});
			List<Onu> newOnus = new ArrayList<Onu>();
			newOnus.add(newOnu);
			if(oldOnu==null){
				onuAdapterService.createOnus(newOnus);
			}else if(oldOnu!=null && (newOnu.getMacAddress().equals(oldOnu.getMacAddress())==false)){
				onuAdapterService.deleteOnu(oldOnu);
				onuAdapterService.createOnus(newOnus);
			}else if(oldOnu!=null && (newOnu.getMacAddress().equals(oldOnu.getMacAddress())==true)){
				// Carries the stored device name over, so the update does not replace it with the
				// value read from the device.
				newOnus.get(0).setDeviceName(oldOnu.getDeviceName());
				onuAdapterService.updateOnus(newOnus);
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			lock.unlock();
		}
		
	}

}
