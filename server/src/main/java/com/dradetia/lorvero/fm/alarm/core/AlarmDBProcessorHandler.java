/*
 * Persistence step of the alarm chain. It drops alarms whose network element the equipment service
 * does not know, archives acked-and-cleared alarms straight to history, uses clearable alarms to
 * clear the matching open alarms in storage, and saves or merges the rest. Only a newly saved or
 * merged alarm returns true, so later handlers see just those, and every other path stops the
 * chain here.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

import java.util.Arrays;

public class AlarmDBProcessorHandler extends AbstractAlarmProcessorHandler{

	private FmService fmService;
	
	public void setFmService(FmService fmService){
		this.fmService=fmService;
	}
	
	/**
	 * Persists the alarm: clearing alarms close the matching open ones,
	 * repeated alarms update the stored one, new alarms are saved.
	 * Only new or updated alarms are passed on to the next handler.
	 */
	@Override
	protected boolean process(CurrentAlarm currentAlarm) {
		if(!validateSource(currentAlarm.getSource())){
			return false;
		}
		
		if(currentAlarm.getAlarmState()==AlarmState.ACKED_AND_CLEARED){
			fmService.saveHistoryAlarms(Arrays.asList(new HistoryAlarm[]{currentAlarm.toHistoryAlarm()}));
			return false;
		}
		
		if(currentAlarm.isClearable()){
			ProbableCause[] resumeProbabaleCauseArr=currentAlarm.getResumeProbabaleCauseArr();
			// Without an explicit resume list, the clearing alarm's own probable cause is the only
			// one to clear.
			if(resumeProbabaleCauseArr==null){
				ProbableCause cause=currentAlarm.getProbableCause();
				// A clearing alarm with neither a resume list nor a cause has nothing to match, so
				// it is dropped.
				if(null==cause){
					return false;
				}
				resumeProbabaleCauseArr=Arrays.asList(new ProbableCause[]{cause}).toArray(new ProbableCause[0]);
			}
			// Each listed cause clears the one not-cleared alarm the service returns for this
			// source, if there is one. Causes with no open alarm are skipped.
			for (ProbableCause pc : resumeProbabaleCauseArr) {
				CurrentAlarm dbAlarm=fmService.getNotClearedCurrentAlarm(currentAlarm.getSource(), pc);
				if(dbAlarm!=null){
					fmService.clearCurrentAlarms("", dbAlarm);
				}
			}
			// The clearing alarm itself is never stored.
			return false;
		}
		CurrentAlarm dbAlarm;
		// Causes in the VS list skip the lookup, so every occurrence is saved as its own alarm.
		if(isVSProbableCause(currentAlarm.getProbableCause())){
			dbAlarm=null;
		}else{
			dbAlarm=fmService.getNotClearedCurrentAlarm(currentAlarm.getSource(),currentAlarm.getProbableCause());
		}
		if(dbAlarm==null){
			fmService.saveCurrentAlarm(currentAlarm);
		}else{
			//如果同步数据可能已经时间滞后
			if(currentAlarm.isSync()){
				return false;
			}else if(isBeforeCreate(currentAlarm,dbAlarm)){
				return false;
			}
			
			// Merging raises the count, for example from 3 to 4. It also takes this alarm's create
			// time as the update time, takes its index and appends its memo.
			dbAlarm.setCount(dbAlarm.getCount().intValue()+1);
			dbAlarm.setUpdateTime(currentAlarm.getCreateTime());
			dbAlarm.setAlarmIndex(currentAlarm.getAlarmIndex());
			dbAlarm.appendMemo(currentAlarm.getMemo());
			// The description is replaced only when the stored one is non-null and differs, so a
			// null stored description is kept.
			if(dbAlarm.getDes()!=null&&!dbAlarm.getDes().equals(currentAlarm.getDes())){
				dbAlarm.setDes(currentAlarm.getDes());
			}
			currentAlarm.copy(dbAlarm);
			fmService.updateCurrentAlarms(Arrays.asList(new CurrentAlarm[]{dbAlarm}));
		}
		return true;
	}

	// alarms with these causes are always stored as new alarms
	private boolean isVSProbableCause(ProbableCause probableCause) {
		if(probableCause==ProbableCause.VS_TEMPERATURE_HIGH
				||probableCause==ProbableCause.VS_TEMPERATURE_LOW 
				||probableCause==ProbableCause.VS_CPU_USAGE_HIGH
				||probableCause==ProbableCause.VS_MEM_USAGE_HIGH
				||probableCause==ProbableCause.VS_FAN_ERROR
				||probableCause==ProbableCause.VS_DOWNLOAD_FILE_FAILED
				||probableCause==ProbableCause.VS_UPLOAD_FILE_FAILED
				||probableCause==ProbableCause.VS_UPGRADE_FILE_FAILED
				||probableCause==ProbableCause.VS_PORT_UPDOWN
				||probableCause==ProbableCause.VS_PORT_LOOPBACK
				||probableCause==ProbableCause.VS_PON_DEREGISTER 
				||probableCause==ProbableCause.VS_PON_REGISTER_FAILED 
				||probableCause==ProbableCause.VS_PON_DISABLE
				||probableCause==ProbableCause.VS_PON_TXPOWER_HIGH
				||probableCause==ProbableCause.VS_PON_TXPOWER_LOW
				||probableCause==ProbableCause.VS_PON_TXBIAS_HIGH
				||probableCause==ProbableCause.VS_PON_TXBIAS_LOW 
				||probableCause==ProbableCause.VS_PON_VCC_HIGH
				||probableCause==ProbableCause.VS_PON_VCC_LOW
				||probableCause==ProbableCause.VS_PON_TEMPERATURE_HIGH 
				||probableCause==ProbableCause.VS_PON_TEMPERATURE_LOW 
				||probableCause==ProbableCause.VS_PON_LOS
				||probableCause==ProbableCause.VS_ONU_DEREGISTER
				||probableCause==ProbableCause.VS_ONU_LINK_LOST
				||probableCause==ProbableCause.VS_ONU_ILLEGAL_REGISTER 
				||probableCause==ProbableCause.VS_ONU_AUTH_FAILED
				||probableCause==ProbableCause.VS_ONU_MAC_CONFLICT 
				||probableCause==ProbableCause.VS_ONU_LOID_CONFLICT
				||probableCause==ProbableCause.VS_ONU_CRITICAL_EVENT 
				||probableCause==ProbableCause.VS_ONU_DYING_GASP
				||probableCause==ProbableCause.VS_ONU_LINK_FAULT
				||probableCause==ProbableCause.VS_ONU_LINK_EVENT 
				||probableCause==ProbableCause.VS_ONU_EVENT_NOTIFIC
				||probableCause==ProbableCause.VS_ONU_RESET
				||probableCause==ProbableCause.VS_CONFIG_SAVE 
				||probableCause==ProbableCause.VS_ONU_ERASE
				||probableCause==ProbableCause.VS_DOWNLOAD_FILE_SUCCESS
				||probableCause==ProbableCause.VS_UPLOAD_FILE_SUCCESS
				||probableCause==ProbableCause.VS_UPGRADE_FILE_SUCCESS
				||probableCause==ProbableCause.VS_PON_REGISTER 
				||probableCause==ProbableCause.VS_PON_ENABLE
				||probableCause==ProbableCause.VS_PON_LOS_RECOVERY 
				||probableCause==ProbableCause.VS_ONU_REGISTER
				||probableCause==ProbableCause.VS_ONU_LINK_DISCOVER
				||probableCause==ProbableCause.VS_ONU_AUTH_SUCCESS
				||probableCause==ProbableCause.VS_ONU_DEAUTH_SUCCESS){
			return true;
		}
		return false;
	}

	private boolean validateSource(EqNaming source) {
		// A source is valid only if the equipment service returns a network element for its ne
		// naming. A null source throws here.
		SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(source.getNe());
		if(ne!=null){
			return true;
		}
		return false;
	}

	private boolean isBeforeCreate(CurrentAlarm currentAlarm,
			CurrentAlarm dbAlarm) {
		// The comparison is strict, so equal times do not count as before and the alarm is merged.
		return dbAlarm.getUpdateTime()>currentAlarm.getCreateTime();
	}
}
