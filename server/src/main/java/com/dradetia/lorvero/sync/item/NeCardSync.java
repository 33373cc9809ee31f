/*
 * Reconciles the local card records of a network element with the cards reported by the device.
 * The stored cards of the target's NE are passed to the south-bound manager together with the NE
 * naming, and it returns the device's cards. compare then sorts the cards into added, updated and
 * deleted lists using EqBoComparator, with userLabel left out of the comparison. The first
 * main-control card with a non-blank software version also sets the OLT's general firmware
 * version. Finally, removals, creations and updates are written through EqmService in that order.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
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
 * 网元板卡同步实现。
 * <p>
 * <p>比较和更新本地与网元的板卡信息。
 * <p>
 */
public class NeCardSync extends AbstractEqmSync {

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        List<Card> oldcards = this.getEqmService().getChildren(Card.class, target.getNe());
        List<Card> sbiNewCards = this.getSbiEqmMgr().getOltCardsByNe(target.getNe(), oldcards);
        List<Card> addedCards = new ArrayList<Card>();
        List<Card> updatedCards = new ArrayList<Card>();
        List<Card> deletedCards = new ArrayList<Card>();
        this.compare(oldcards, sbiNewCards, addedCards, updatedCards, deletedCards, new EqBoComparator(), new SyncComparatorFilter() {
            @Override
            public boolean exclude(Class<?> clazz, String propertyName, Bo oldBo, Bo newBo) {
                // Because userLabel is excluded, a card that differs from the device only in its
                // label is not treated as changed.
                if (propertyName.equals("userLabel")) {
                    return true;
                }
                return false;
            }

        }, target.getNe());

        for (Card card : sbiNewCards) {
            // The version is trimmed before the blank check, so a version made only of spaces is
            // skipped and the loop moves on to the next McCard. The break stops at the first
            // usable card, so later cards never override it.
            if (card instanceof McCard && !StringUtils.isEmpty(StringUtils.trim(card.getSwVer()))) {
                setOltSwVer(target, (McCard) card);
                break;
            }
        }
        // Each write runs only when its list is non-empty.
        if (CollectionUtils.isNotEmpty(deletedCards)) {
            this.getEqmService().removeBaseCard(deletedCards.toArray(new BaseCard[0]));
        }

        if (CollectionUtils.isNotEmpty(addedCards)) {
            this.getEqmService().createBaseCard(addedCards.toArray(new BaseCard[0]));
        }
        if (CollectionUtils.isNotEmpty(updatedCards)) {
            this.getEqmService().updateBaseCard(false, updatedCards.toArray(new BaseCard[0]));
        }

    }

    /**
     * Writes the card's software version as the NE's general firmware version, but only when the
     * stored NE is an Olt. For any other type, or a null lookup result, nothing is written.
     */
    private void setOltSwVer(EqNaming target, McCard mcCard) {
        NetworkElement oldOlt = this.getEqmService().getNetworkElement(target.getNe());
        if (oldOlt instanceof Olt) {
            oldOlt.setGeneralFwVersion(mcCard.getSwVer());
            this.getEqmService().updateNetworkElements(oldOlt);
        }
    }

}
