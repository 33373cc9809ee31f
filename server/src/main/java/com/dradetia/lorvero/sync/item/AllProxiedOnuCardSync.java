/*
 * Reconciles the stored cards of proxied ONUs under a target with the cards the southbound manager
 * reports for those ONUs. It lists the ONUs and asks the device for their cards through the OLT.
 * The shared compare step splits the difference into added, updated and deleted lists, and the
 * changes are applied as removals first, then creations, then updates.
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

public class AllProxiedOnuCardSync extends AbstractEqmSync {

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
		NetworkElement ne = getEqmService().getNetworkElement(target.getNe());
		// A proxied NE is reached through the NE at the far end of its uplink port; a non-proxied
		// NE is queried by its own name.
		EqNaming oltNaming = ne.getDeviceType().isProxied() ? ne.getUpLinkPort().getNe() : ne.getDeviceName();
		List<Onu> onus = getEqmService().getOnusByTargetAndDeviceTypes(target, DeviceType.getProxiedDeviceTypes(NeType.onu));
		// No proxied ONUs means no device call and no change to the stored cards.
		if(CollectionUtils.isEmpty(onus)){
			return ;
		}
		List<OnuParam> onuParams = new ArrayList<>();
		for(Onu onu : onus){
			onuParams.add(new OnuParam(onu));
		}
		
		
		List<Card> sbiNewOnuCards = getSbiEqmMgr().getOnuCardsByOnu(oltNaming, true, onuParams.toArray(new OnuParam[]{}));
		List<Card> oldOnuCards = getEqmService().getProxiedNeEqBosByTarget(target, Card.class, DeviceType.getProxiedDeviceTypes(NeType.onu));
		
		List<Card> addedCards = new ArrayList<>();
		List<Card> updatedCards = new ArrayList<>();
		List<Card> deletedCards = new ArrayList<>();
		// EqBoComparator decides which old and new cards match; compare fills the three output
		// lists and is also given the target's NE.
		super.compare(oldOnuCards, sbiNewOnuCards, addedCards, updatedCards, deletedCards, new EqBoComparator(), target.getNe());
		
		if(CollectionUtils.isNotEmpty(deletedCards)){
			getEqmService().removeBaseCard(deletedCards.toArray(new BaseCard[0]));
		}
		
		if(CollectionUtils.isNotEmpty(addedCards)){
			getEqmService().createBaseCard(addedCards.toArray(new BaseCard[0]));
		}
		
		if(CollectionUtils.isNotEmpty(updatedCards)){
			getEqmService().updateBaseCard(false, updatedCards.toArray(new BaseCard[0]));
		}
	}
}
