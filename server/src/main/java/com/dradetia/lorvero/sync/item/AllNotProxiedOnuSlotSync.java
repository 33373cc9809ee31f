/*
 * Refreshes the stored card holders for the not-proxied ONUs under a target. It resolves the OLT
 * naming the same way as the card and port syncs, asks the device manager for each ONU's slot
 * configuration, and saves the result through CardHolderDao. Unlike those syncs it does no diff
 * and issues no delete here.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.eqm.dao.CardHolderDao;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllNotProxiedOnuSlotSync extends AbstractEqmSync
{
	/**
	 * Injected through setCardHolderDao and written to by sync.
	 */
	private CardHolderDao cardHolderDao;
	
	public void setCardHolderDao( CardHolderDao cardHolderDao )
	{
		this.cardHolderDao = cardHolderDao;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... dependencyNes)
	{
		NetworkElement olt = getEqmService().getNetworkElement( target.getNe() );
		EqNaming oltNaming = olt.getDeviceType().isProxied() ? olt.getUpLinkPort().getNe() : olt.getDeviceName();
		List<Onu> onus = getEqmService().getOnusByTargetAndDeviceTypes( target, DeviceType.getNotProxiedDeviceTypes( NeType.onu ) );
		if( CollectionUtils.isEmpty( onus ) )
		{
			return;
		}
		List<OnuParam> onuParams = new ArrayList<OnuParam>();
		for( Onu onu : onus )
		{
			onuParams.add( new OnuParam( onu ) );
		}
	    List<CardHolder> newCardHolders = getSbiEqmMgr().getSlotConfigByOnu( oltNaming , true, onuParams.toArray( new OnuParam[0] ) );
	    if( !CollectionUtils.isEmpty( newCardHolders ) )
	    {
	    	cardHolderDao.saveOrUpdateAllEntities(newCardHolders);
	    }
	}
}
