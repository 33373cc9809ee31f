/*
 * Keeps an in-memory, two-way routing between network elements and the SBI key that serves them:
 * ne2SbiMap holds each element's single SBI, and sbiNesMap holds the set of elements per SBI.
 * addNe and removeNe change both maps together so the two views agree, and filter narrows a list
 * of elements to those routed to one SBI. The maps and the per-SBI sets are concurrent
 * collections, so lookups and iteration can run while routes change.
 */
package com.dradetia.lorvero.sbiproxy.service.impl;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;

/**
 * <pre>
 *     维护ne设备的路由表，ne设备所属的sbi发生变化时，需维护NEROUTETABLE
 * </pre>
 */

public class NeRouteTable {
    //网元设备id对应到它所属的SBI的id
    private Map<EqNaming, String> ne2SbiMap = new ConcurrentHashMap<EqNaming, String>();
    /**
     * Reverse index of ne2SbiMap; an element should appear in at most one of these sets.
     */
    private Map<String, Set<EqNaming>> sbiNesMap = new ConcurrentHashMap<String, Set<EqNaming>>();

    public String getSbiKeyByNeId(EqNaming ne, boolean checkIpFlag) {
        //根据网元id找到对应的sbi的id
        return ne2SbiMap.get(ne);
    }


    public Set<EqNaming> getSbiContainNes(String sbiKey) {

        return sbiNesMap.get(sbiKey);
    }

    public void addNe(EqNaming ne, String sbiKey) {

        // put returns the previous key, so moving an element from SBI "A" to "B" removes it from
        // A's set before it is added to B's.
        String oldKey = ne2SbiMap.put(ne, sbiKey);
        if (oldKey != null && !oldKey.equals(sbiKey)) {
            Set<EqNaming> oldIds = sbiNesMap.get(oldKey);
            if (oldIds != null) {
                oldIds.remove(ne);
            }
        }

        Set<EqNaming> ids = sbiNesMap.get(sbiKey);
        if (ids == null) {
            Set<EqNaming> created = Collections.newSetFromMap(new ConcurrentHashMap<EqNaming, Boolean>());
            // putIfAbsent settles a race between two threads creating the same SBI's set: the
            // loser adopts the set already stored, so no added element is lost.
            ids = sbiNesMap.putIfAbsent(sbiKey, created);
            if (ids == null) {
                ids = created;
            }
        }
        ids.add(ne);

    }

    public void removeNe(EqNaming ne) {

        String sbiKey = ne2SbiMap.get(ne);
        ne2SbiMap.remove(ne);

        if (sbiKey != null) {
            Set<EqNaming> ids = sbiNesMap.get(sbiKey);
            if (ids != null) {
                ids.remove(ne);
            }
        }

    }

    /**
     * Removes, from the caller's own list, each element whose device name is not routed to sbiKey,
     * and returns that same list; a null or empty input comes back as is, and an SBI with no
     * routed elements yields null.
     */
    public List<NetworkElement> filter(List<NetworkElement> nes, String sbiKey) {

        if (CollectionUtils.isEmpty(nes)) {
            return nes;
        }

        Set<EqNaming> ids = sbiNesMap.get(sbiKey);
        if (CollectionUtils.isEmpty(ids)) {
            return null;
        }

        for (Iterator<NetworkElement> it = nes.iterator(); it.hasNext(); ) {
            NetworkElement ne = it.next();
            if (!ids.contains(ne.getDeviceName())) {
                it.remove();
            }
        }

        return nes;
    }

}
