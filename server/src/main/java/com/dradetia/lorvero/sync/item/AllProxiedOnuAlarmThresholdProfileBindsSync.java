/*
 * Replaces the stored alarm-threshold profile bindings of the ONUs under a target with those read
 * from the device. ONUs are grouped by uplink port into BatchOnuParam entries, and the device is
 * queried through the top network element's naming. Every stored binding for the target is then
 * deleted before the new ones are saved in one batch.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.alarmthreshold.AlarmThresholdProfileBindDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class AllProxiedOnuAlarmThresholdProfileBindsSync extends AbstractCmSync
{
	private AlarmThresholdProfileBindDao alarmThresholdProfileBindDao;
	private SbiTcaMgr sbiAlarmThresholdMgr;
	/**
	 * Set through the overridden setEqmService and used instead of any inherited accessor.
	 */
	private EqmService eqmService;
	
	
	public void setAlarmThresholdProfileBindDao( AlarmThresholdProfileBindDao alarmThresholdProfileBindDao )
	{
		this.alarmThresholdProfileBindDao = alarmThresholdProfileBindDao;
	}

	public void setSbiAlarmThresholdMgr( SbiTcaMgr sbiAlarmThresholdMgr )
	{
		this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
	}

	@Override
	public void setEqmService( EqmService eqmService )
	{
		this.eqmService = eqmService;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... dependencyNes)
	{
		Map<EqNaming, BatchOnuParam> onuParams = new HashMap<EqNaming, BatchOnuParam>();
		List<Onu> onus = eqmService.getOnusByTarget( target );
		for( Onu onu : onus )
		{
			// The first ONU on a port creates the batch, and later ONUs on the same port are
			// appended; for example, three ONUs on two ports give two map entries, one of them
			// holding two ONUs.
			if( !onuParams.containsKey( onu.getUpLinkPort() ) )
			{
				onuParams.put( onu.getUpLinkPort(), new BatchOnuParam( onu ) );
			}
			else
			{
				onuParams.get( onu.getUpLinkPort() ).addOnuParam( onu );
			}
		}
		EqNaming oltNaming = eqmService.getTopNetworkElement( target ).getNe();
		List<AlarmThresholdProfileBind> newAlarmThresholdProfileBinds = sbiAlarmThresholdMgr.getAllOnuAlarmThresholdProfileBinds( oltNaming, onuParams );
		List<AlarmThresholdProfileBind> oldAlarmThresholdProfileBinds = alarmThresholdProfileBindDao.getOnuAlarmThresholdProfileBinds( target );
		// Old bindings are removed even when the device returns none, so an empty reply leaves the
		// target with no stored bindings.
		if( CollectionUtils.isNotEmpty( oldAlarmThresholdProfileBinds ) )
		{
			alarmThresholdProfileBindDao.deleteAllEntities( oldAlarmThresholdProfileBinds );
		}
		if( CollectionUtils.isNotEmpty( newAlarmThresholdProfileBinds ) )
		{
			alarmThresholdProfileBindDao.saveBatch( newAlarmThresholdProfileBinds );
		}
	}
}
