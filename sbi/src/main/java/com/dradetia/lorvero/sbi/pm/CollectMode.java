/*
 * Enumerates collection modes and derives, for a list of performance targets, which modes each
 * card or ONU target needs. getCollectModes first buckets targets by their card target, then
 * within each bucket groups those that have an ONU type by their ONU target. Each ONU key gets
 * SpecifiedOnu, and the card key gets SpecifiedOffice when any child lacks an ONU type.
 * AllOnuInSpecifiedOffice is never produced by that method.
 */
package com.dradetia.lorvero.sbi.pm;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: 枚举CollectMode
 * </p>
 * <p>
 * Description: 采集模式
 * </p>
 *
 */

public enum CollectMode implements EnumValue {

    /**
     * 网元全部采集
     */
    AllOnuInSpecifiedOffice(0x02),
    /**
     * 局向指定采集
     */
    SpecifiedOffice(0x01),
    /**
     * 指定用户采集
     */
    SpecifiedOnu(0x02);

    private int value;

    /**
     * 根据枚举值创建一个枚举对象
     * 
     * @param value
     *            枚举值
     */
    private CollectMode(final int value) {
        this.value = value;
    }

    /**
     * 获取枚举值
     * 
     * @return 枚举值
     */
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * 获得每个PMTARGET的采集模式
     * 
     * @param pmTargets
     * @return
     */
    public static Map<PmTarget, List<CollectMode>> getCollectModes(
            final List<PmTarget> pmTargets) {

        // Keys are card or ONU PmTargets, so the result relies on PmTarget's equals and hashCode;
        // an ONU reached from two card groups gets SpecifiedOnu twice in its list.
        Map<PmTarget, List<CollectMode>> collectModes = new HashMap<PmTarget, List<CollectMode>>();

        Map<PmTarget, List<PmTarget>> groups = groupOfficePmTargetsWithCard(pmTargets);
        for (Map.Entry<PmTarget, List<PmTarget>> entry : groups.entrySet()) {
            PmTarget cardPmTarget = entry.getKey();
            List<PmTarget> children = entry.getValue();

            Map<PmTarget, List<PmTarget>> onuGroups = groupOfficePmTargetsWithOnu(children);

            int onuNum = onuGroups.size(); // 单板下下挂的用户个数

            // Example: a card C whose children are A (no ONU type), B and D under ONU O1, and E
            // under O2 yields O1=[SpecifiedOnu], O2=[SpecifiedOnu] and C=[SpecifiedOffice].
            if (onuNum > 0) {
                for (Map.Entry<PmTarget, List<PmTarget>> temp : onuGroups.entrySet()) {
                    CollectMode onuCollectMode = CollectMode.SpecifiedOnu; // 指定ONU采集
                    PmTarget onuPmTarget = temp.getKey();

                    if (!collectModes.containsKey(onuPmTarget)) {
                        collectModes.put(onuPmTarget, new ArrayList<CollectMode>());
                    }
                    collectModes.get(onuPmTarget).add(onuCollectMode);
                }
            }

            // Counts children with no ONU type, which are collected at card level; a card whose
            // children all have an ONU type gets no entry of its own.
            int slotNum = 0; // 局向采集项的个数
            for (PmTarget child : children) {
                if (child.getOnuType() == null) {
                    slotNum++;
                }
            }

            CollectMode cardCollectMode = null;
            if (slotNum > 0) {
                cardCollectMode = CollectMode.SpecifiedOffice;
            }

            if (cardCollectMode != null) {
                if (!collectModes.containsKey(cardPmTarget)) {
                    collectModes.put(cardPmTarget, new ArrayList<CollectMode>());
                }

                collectModes.get(cardPmTarget).add(cardCollectMode);
            }
        }

        return collectModes;
    }

    /**
     * 对同一单板下的pmTarget分组,num>0 表示下面要有ONU维度的采集,key为ONU
     * 
     * @param pmTargets
     * @return
     */
    private static Map<PmTarget, List<PmTarget>> groupOfficePmTargetsWithOnu(
            List<PmTarget> pmTargets) {
        // Targets with a null ONU type are skipped, so the map's size is the number of distinct
        // ONU targets under the card, and it is empty when there are none.
        Map<PmTarget, List<PmTarget>> groups = new HashMap<PmTarget, List<PmTarget>>();

        for (PmTarget pmTarget : pmTargets) {
            if (pmTarget.getOnuType() == null) {
                continue;
            }

            if (!groups.containsKey(pmTarget.getOnuPmTarget())) {
                groups.put(pmTarget.getOnuPmTarget(), new ArrayList<PmTarget>());
            }
            groups.get(pmTarget.getOnuPmTarget()).add(pmTarget);
        }

        return groups;
    }

    /**
     * 把单板下模块以及模块下对象分组,key为单板pmTarget
     * 
     * @param pmTargets
     * @return
     */
    private static Map<PmTarget, List<PmTarget>> groupOfficePmTargetsWithCard(
            List<PmTarget> pmTargets) {
        // Every input target lands in exactly one group, keyed by getCardPmTarget(); input order
        // is kept within each group's list.
        Map<PmTarget, List<PmTarget>> groups = new HashMap<PmTarget, List<PmTarget>>();

        for (PmTarget pmTarget : pmTargets) {
            if (!groups.containsKey(pmTarget.getCardPmTarget())) {
                groups.put(pmTarget.getCardPmTarget(), new ArrayList<PmTarget>());
            }
            groups.get(pmTarget.getCardPmTarget()).add(pmTarget);
        }

        return groups;
    }
}
