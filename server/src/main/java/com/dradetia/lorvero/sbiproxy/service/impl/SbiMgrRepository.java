/*
 * Holds the process-wide registry of SBI servers and decides which one serves a given network
 * element. init builds an SbiInfo with its manager group for each configured SbiElement, records
 * the one flagged default, and only then fills NeRouteTable by matching each element's IP to an
 * SBI's address scope. The lookups resolve a device name through NeRouteTable, falling back to the
 * default SBI when no route exists. The NeRouteTable and SbiMgrLocator setters must be called
 * before init.
 */
package com.dradetia.lorvero.sbiproxy.service.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.sbiproxy.SbiElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;
import com.dradetia.lorvero.sbiproxy.vo.SbiMgrGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;

/**
 * <pre>
 *     这里为一些单实例的内存表，外面的类可以在上面做增删查改
 * </pre>
 */

public class SbiMgrRepository {

    //默认的sbi记录
    private SbiInfo defaultSbi = null;
    //SBI对象
    private Map<String, SbiInfo> sbiMap = new ConcurrentHashMap<String, SbiInfo>();

    private NeRouteTable neRouteTable;

    private SbiMgrLocator sbiMgrLocator;

    public void setNeRouteTable(NeRouteTable neRouteTable) {
        this.neRouteTable = neRouteTable;
    }

    public void setSbiMgrLocator(SbiMgrLocator sbiMgrLocator) {
        this.sbiMgrLocator = sbiMgrLocator;
    }

    /**
     * sbi的初始化
     *
     * @param sbis
     */
    public void init(List<SbiElement> sbis) {
        if (CollectionUtils.isEmpty(sbis)) {
            return;
        }
        for (SbiElement sbi : sbis) {
            SbiInfo sbiInfo = new SbiInfo(sbi);
            SbiMgrGroup sbiMgrGroup = sbiMgrLocator.lookupSbiMgrGroup(sbi.getSbiIp(), sbi.getSbiPort());
            sbiInfo.setActiveSbiMgr(sbiMgrGroup);
            sbiInfo.setRawSbiMgr(sbiMgrGroup);
            if (sbi.getDefaultSbi()) {
                defaultSbi = sbiInfo;
            }
            sbiMap.put(sbi.getSbiKey(), sbiInfo);
        }

        //初始化完sbi后，再初始化路由表
        initNeRouteTable();
    }

    /**
     * 这里真正用到的还只能是activeSbi
     *
     * @param ne
     * @return
     */
    public SbiMgrGroup getActiveSbiMgrByNeId(EqNaming ne) {
        // An element with no route is served by the default SBI.
        String sbiKey = neRouteTable.getSbiKeyByNeId(ne, true);
        if (sbiKey == null) {
            sbiKey = defaultSbi.getSbiElement().getSbiKey();
        }
        return getActiveSbiMgrByKey(sbiKey);

    }

    /**
     * 直接根据sbi的key来获取sbi管理器组
     *
     * @param sbiKey
     * @return
     */
    public SbiMgrGroup getActiveSbiMgrByKey(String sbiKey) {

        String destSbiKey = sbiKey;
        if (sbiKey == null) {
            destSbiKey = defaultSbi.getSbiElement().getSbiKey();
        }

        SbiInfo sbiInfo = sbiMap.get(destSbiKey);
        // An unknown key gives no SbiInfo, so the call fails here instead of returning null.
        return sbiInfo.getActiveSbiMgr();
    }

    public Map<String, SbiInfo> getAllSbis() {
        return sbiMap;
    }

    public SbiInfo getSbiInfo(String sbiKey) {
        return sbiMap.get(sbiKey);
    }

    public SbiInfo getSbiInfoByNeId(EqNaming ne) {
        String sbiKey = neRouteTable.getSbiKeyByNeId(ne, true);
        if (sbiKey == null) {
            sbiKey = defaultSbi.getSbiElement().getSbiKey();
        }
        return sbiMap.get(sbiKey);
    }

    /**
     * 通过ip地址来找到所在的sbi,如果都找不到，就用默认的sbi
     *
     * @param ip
     * @return
     */
    public SbiInfo getSbiInfoByIp(String ip) {
        // ConcurrentHashMap gives no fixed key order, so when two SBI scopes overlap, either may
        // be returned.
        Iterator<String> it = sbiMap.keySet().iterator();
        while (it.hasNext()) {
            String sbiKey = it.next();
            SbiInfo sbiInfo = sbiMap.get(sbiKey);
            if (sbiInfo.getSbiElement().ipInSbiScope(ip)) {
                return sbiInfo;
            }
        }

        //当都没找到的时候，就用默认的sbi
        return defaultSbi;
    }

    private void initNeRouteTable() {
        EqmService eqmService = BizContext.getBean("eqmService", EqmService.class);
        List<NetworkElement> nes = eqmService.getNetworkElementsNeededBySbi();
        if (CollectionUtils.isNotEmpty(nes)) {
            for (NetworkElement ne : nes) {
                add2NeRouteTable(ne);
            }
        }
    }

    public void add2NeRouteTable(NetworkElement ne) {
        // -1 marks an address that could not be parsed; such an element is not added to the route
        // table at all.
        long ipNumber = IpUtils.textToLongFormat(ne.getIpAddress());
        //判断IP是否合格
        if (ipNumber == -1) {
        } else {
            Iterator<String> it = sbiMap.keySet().iterator();
            while (it.hasNext()) {
                String sbiKey = it.next();
                SbiInfo sbiInfo = sbiMap.get(sbiKey);
                SbiElement sbiElement = sbiInfo.getSbiElement();
                //遍历SBI，如果ne的IP在这个SBI所在域的IP地址里面，则添加到路由表里面
                if (sbiElement.ipInSbiScope(ne.getIpAddress())) {
                    // The first SBI whose scope covers the IP wins and the scan stops.
                    neRouteTable.addNe(ne.getDeviceName(), sbiKey);
                    return;
                }
            }
            //其他没找到对应SBI的情况，都用默认的SBI
            neRouteTable.addNe(ne.getDeviceName(), defaultSbi.getSbiKey());
        }
    }

    public void removeFromNeRouteTable(EqNaming ne) {
        neRouteTable.removeNe(ne);
    }

    public boolean neIsExisted(EqNaming ne) {
        // Unlike the lookups above, no default is applied here: true only when the element has an
        // explicit route.
        String sbiKey = neRouteTable.getSbiKeyByNeId(ne, false);
        return sbiKey != null;
    }

}
