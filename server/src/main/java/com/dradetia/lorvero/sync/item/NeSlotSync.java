/*
 * Synchronizes the slot layout and cards of a network element with the device. Card holders are
 * replaced wholesale. Cards are diffed instead: the stored cards, or a device read when none can
 * be loaded, are compared with a fresh device read into added, updated and deleted lists. These
 * lists are applied through the equipment service as removal, then creation, then update. Along
 * the way, the first McCard that carries a software version sets the OLT's firmware version.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.eqm.dao.CardHolderDao;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.SyncComparatorFilter;
import com.dradetia.lorvero.sync.comparator.EqBoComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 框板卡槽位同步
 */
public class NeSlotSync extends AbstractEqmSync
{
	private CardHolderDao cardHolderDao;

	public void setCardHolderDao(CardHolderDao cardHolderDao)
	{
		this.cardHolderDao = cardHolderDao;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings)
	{
		List<CardHolder> oldCardHolders = cardHolderDao.getCardHolders(target);
		// The stored holders are read before the delete below and handed to the device manager, so
		// the new list is built with the old ones at hand.
		List<CardHolder> newCardHolders = getSbiEqmMgr().getSlotConfigByNe(target.getNe(), oldCardHolders);
		if (CollectionUtils.isNotEmpty(oldCardHolders))
		{
			cardHolderDao.deleteAllEntities(oldCardHolders);
		}
		if (CollectionUtils.isNotEmpty(newCardHolders))
		{
			cardHolderDao.saveBatch(newCardHolders);
		}
		List<Card> oldcards = null;
		// If the equipment service returns null or throws, the device itself supplies the
		// baseline, read with no reference list; the comparison then sees only differences between
		// two device reads.
		try {
			oldcards = getEqmService().getChildren(Card.class, target.getNe());
			if (oldcards == null) {
				oldcards = getSbiEqmMgr().getOltCardsByNe(target.getNe(), null);
			}
		} catch (Exception e) {
			oldcards = getSbiEqmMgr().getOltCardsByNe(target.getNe(), null);
		}
		// The fresh device read gets the baseline cards as its reference list, the same way card
		// holders are read above.
		List<Card> sbiNewCards = getSbiEqmMgr().getOltCardsByNe(target.getNe(), oldcards);
		List<Card> addedCards = new ArrayList<>();
    	List<Card> updatedCards = new ArrayList<>();
    	List<Card> deletedCards = new ArrayList<>();
		compare(oldcards, sbiNewCards, addedCards, updatedCards, deletedCards, new EqBoComparator(),
				new SyncComparatorFilter() {
            // Returning true drops the property from the comparison; for example, a card whose
            // only change is its workState ends up in no list at all.
            @Override
            public boolean exclude(Class<?> clazz, String propertyName, Bo oldBo, Bo newBo) {
				//对于新建和删除的设备，仍然要同步硬件信息，而对于修改的设备，user_label和work_state的信息不同步。
				if(propertyName.equals("userLabel") || propertyName.equals("workState")) {
					return true;
				}
				return false;
			}
        }, target.getNe());
		// Only the first McCard with a non-blank software version counts; the break skips any
		// later ones.
		for (Card card : sbiNewCards) {
			if (card instanceof McCard && !StringUtils.isBlank(card.getSwVer())) {
				setOltSwVer(target, (McCard)card);
				break;
			}
		}
		// Deletions run before creations and updates. Each runs as one batch array and only when
		// its list is non-empty.
		if (CollectionUtils.isNotEmpty(deletedCards)) {
				getEqmService().removeBaseCard(deletedCards.toArray(new BaseCard[0]));
        }
        if (CollectionUtils.isNotEmpty(addedCards)) {
            getEqmService().createBaseCard(addedCards.toArray(new BaseCard[0]));
        }
        if(CollectionUtils.isNotEmpty(updatedCards)) {
            getEqmService().updateBaseCard(false, updatedCards.toArray(new BaseCard[0]));
        }
	}

	private void setOltSwVer(EqNaming target, McCard mcCard) {
		NetworkElement ne = getEqmService().getNetworkElement(target.getNe());
		// For a network element that is not an Olt, the version is left untouched.
		if (ne instanceof Olt) {
			ne.setGeneralFwVersion(mcCard.getSwVer());
			getEqmService().updateNetworkElements(ne);
		}
		
	}
}
