/*
 * Reconciles stored ONU cards with the cards the device reports for the not-proxied ONUs under a
 * target. It loads the OLT to pick the naming used to query the device manager, builds one
 * OnuParam per ONU, and fetches both the device's cards and the stored ones. The inherited compare
 * then splits them into added, updated and deleted lists, which are written back through the
 * equipment service.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sync.comparator.EqBoComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllNotProxiedOnuCardSync extends AbstractEqmSync
{
	
	@Override
	public void sync( EqNaming target, List<SyncListener> listeners, EqNaming... dependencyNes)
	{
		NetworkElement olt = getEqmService().getNetworkElement( target.getNe() );
		// For a proxied OLT the device is reached through the NE of its uplink port; otherwise the
		// OLT's own device name is used.
		EqNaming oltNaming = olt.getDeviceType().isProxied() ? olt.getUpLinkPort().getNe() : olt.getDeviceName();
		List<Onu> onus = getEqmService().getOnusByTargetAndDeviceTypes( target, DeviceType.getNotProxiedDeviceTypes( NeType.onu ) );
		if( CollectionUtils.isEmpty( onus ) )
		{
			// No not-proxied ONUs means nothing to query, so the stored cards are left untouched.
			return ;
		}
		List<OnuParam> onuParams = new ArrayList<OnuParam>();
		for( Onu onu : onus )
		{
			onuParams.add( new OnuParam( onu ) );
		}
		List<Card> sbiNewOnuCards = getSbiEqmMgr().getOnuCardsByOnu( oltNaming	, true, onuParams.toArray( new OnuParam[0] ) );
		List<Card> oldOnuCards = getEqmService().getProxiedNeEqBosByTarget( target, Card.class, DeviceType.getNotProxiedDeviceTypes( NeType.onu ) );

		List<Card> addedCards = new ArrayList<Card>();
		List<Card> updatedCards = new ArrayList<Card>();
		List<Card> deletedCards = new ArrayList<Card>();
		compare( oldOnuCards, sbiNewOnuCards, addedCards, updatedCards, deletedCards, new EqBoComparator(), target.getNe() );
             // Deletions are applied before creations and updates, and each write is skipped when
             // its list is empty.
             if( CollectionUtils.isNotEmpty( deletedCards ) )
             {
            	 getEqmService().removeBaseCard( deletedCards.toArray( new BaseCard[0] ) );
             }
             if( CollectionUtils.isNotEmpty( addedCards ) )
             {
            	 getEqmService().createBaseCard( addedCards.toArray( new BaseCard[0] ) );          
             }
             if( CollectionUtils.isNotEmpty( updatedCards ) )
             {
            	 getEqmService().updateBaseCard( false, updatedCards.toArray( new BaseCard[0] ) );
             }   
	}
}
