/*
 * Keeps the stored splitter records of a photon network element in step with what the device
 * reports. intercept reads two device-result lists for an NE, sorts their entries into added,
 * updated and deleted through compare, writes these through the ONU adapter service, then passes
 * the new list to the agent-info call. A per-NE lock from BizContext.neLock keeps runs for one NE
 * apart. Besides alarm events, a Timer started from setOnuAdapterService feeds connected photon
 * OLTs other than PTA5102Y through intercept.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept.photon;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonEdfaService;
import com.dradetia.lorvero.sync.comparator.SplitterComparator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class SplitterAddIntercept implements AlarmEventIntercept{
	
	private IOnuAdapterService onuAdapterService;
	
	private IPhotonEdfaService iOtherDeviceService;
	
	
	private EqmService eqmService;
	
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setiOtherDeviceService(IPhotonEdfaService iOtherDeviceService) {
		this.iOtherDeviceService = iOtherDeviceService;
	}

	public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
		this.onuAdapterService = onuAdapterService;
		// Injecting this service also starts the polling Timer, only while timer is still null.
		// The first run comes after 60,000 ms (one minute), then one every 300,000 ms (five
		// minutes), all on the Timer's own thread.
		try {
			if(timer==null){
				timer = new Timer();
				timer.schedule(new Time_SyncDevice(), 1*60*1000,5*60*1000);
			}
		} catch (Exception e) {
			System.err.println("设备轮询错误："+e);
		}  
	}

	@Override
	public void intercept(AlarmEvent alarmEvent) {
		// Events with an alarm code are dropped when setTimeInterval(0) returns 0. Events with a
		// null alarm code skip this check.
		int isTime = ObjectUtil.setTimeInterval(0);
		if(alarmEvent.getAlarmCode()!=null&&isTime==0){
			return;
		}
		EqNaming ne = alarmEvent.getNe();
    	ReentrantLock lock = new ReentrantLock();
        // putIfAbsent followed by get makes every caller for the same NE use the one lock stored
        // in the map. The freshly built lock is discarded when one is already there.
        BizContext.neLock.putIfAbsent(ne, lock);
        lock = BizContext.neLock.get(ne);
    	// tryLock does not wait, so a second concurrent run for the same NE fails at once with
    	// CmException 5029.
    	if (!lock.tryLock()) {
            throw new CmException(5029);
        }
		try {
			// The list fetched with true is passed to compare as the old state and the one fetched
			// with false as the new state, so swapping these calls would swap additions and
			// deletions.
			List<CommDeviceInfos>  oldCommDeviceInfos = iOtherDeviceService.getPhoTonDeviceResults(ne, true);
			List<CommDeviceInfos>  newCommDeviceInfos = iOtherDeviceService.getPhoTonDeviceResults(ne,false);
			//2.	比较信息
			List<CommDeviceInfos> addInfos=new ArrayList<CommDeviceInfos>();
			List<CommDeviceInfos> deleteInfos=new ArrayList<CommDeviceInfos>();
			List<CommDeviceInfos> updateInfos=new ArrayList<CommDeviceInfos>();
			compare(oldCommDeviceInfos,newCommDeviceInfos,addInfos,updateInfos,deleteInfos,new SplitterComparator<CommDeviceInfos>(),ne);
			
			//3.	更新数据
			onuAdapterService.deletePhoTonSplitter(deleteInfos);
			onuAdapterService.savePhotonSplitterToDba(ne, addInfos);
			onuAdapterService.updatePhoTonSplitter(updateInfos);
			// The agent-info object carries the fresh device list with both alarm flags set.
			globalAgentInfo info=new globalAgentInfo();
        	info.setAlarmPhoton(true);
        	info.setSyncAlarm(true);
        	info.setCommonDeviceInfo(newCommDeviceInfos);
	        iOtherDeviceService.getGlobalAgentInfo(ne, info);
		}catch(Exception e){
			// Any exception from the reads or writes above is printed and swallowed, so callers
			// such as the timer see no failure.
			e.printStackTrace();
		}finally {
			// Releases the NE lock on every path once it was taken, including failures, so later
			// runs for this NE are not blocked.
			lock.unlock();
		}
  }
	
	
	
	/**
	 * Pairs each new item with at most one old item that the comparator calls equal. A matched
	 * pair goes to updated, as the old object after copyProperities, only when BoUtils.isDifferent
	 * finds a change for the top NE's device type. Unmatched new items become added and leftover
	 * old items become deleted. Example: old [A, B] and new [B2, C], with B2 matching B and
	 * differing, give updated [B], added [C], deleted [A].
	 */
	protected <T extends Bo> void compare(List<T> oldBos,List<T> newBos,List<T> addedBos,List<T> updatedBos,List<T> deletedBos,Comparator<T> comparator,EqNaming topoNe){
        SimpleNetworkElement ne = eqmService.getTopSimpleNetworkElement(topoNe);
        // Working on a copy leaves the caller's old list intact. The copy-on-write list lets
        // remove run inside the loop, and removing a matched item means a second equal new item is
        // counted as added.
        List<T> copyOldBos = new CopyOnWriteArrayList<T>(oldBos);
        boolean flag = false;
        for(T newBo:newBos){
            for(T oldBo:copyOldBos){
                if(comparator.compare(newBo, oldBo)==0){
                    flag = true;
                    boolean isDifferent = BoUtils.isDifferent(oldBo, newBo,ne.getDeviceType());
                    if(isDifferent){
                        BoUtils.copyProperities(oldBo, newBo,ne.getDeviceType());
                        updatedBos.add(oldBo);
                    }
                    copyOldBos.remove(oldBo);
                    break;
                }
            }
            if(!flag){
                addedBos.add(newBo);
            }
            flag=false;
        }
        deletedBos.addAll(copyOldBos);
	}
    
    private Timer timer;
   /**
    * On each tick, reloads all OLTs and runs intercept one OLT at a time on the timer thread. It
    * does so only for normally connected photon OLTs other than PTA5102Y, using an event that
    * carries just the NE.
    */
   public class Time_SyncDevice extends TimerTask {
	    @Override
	    public void run() {
	    	List<Olt> netWork = eqmService.getNetworkElements(Olt.class);
	        for(Olt olt : netWork){
	        	ConnectionState connState = olt.getConnectionState();
	        	DeviceType oltType = olt.getDeviceType();
                if(connState==ConnectionState.NORMAL_CONNECTED&&oltType!=DeviceType.PTA5102Y&&oltType.getVendor()==VendorType.PHOTON){
                	AlarmEvent alarmEvent = new AlarmEvent();
                	alarmEvent.setNe(olt.getNe());
                	try {
                		intercept(alarmEvent);
                	} catch (CmException e) {
                		// This OLT is already being synced; it is polled again next round.
                	}
                }
	        }
	       System.err.println("设备轮询时间间隔："+DateUtil.getLongCurrentDate());
	    }
	}
    
}
