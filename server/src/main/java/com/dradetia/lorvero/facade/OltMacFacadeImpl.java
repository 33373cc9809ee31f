/*
 * Exposes MAC aging time, learned-address and per-port learning-limit operations of an OLT network
 * element by forwarding each call unchanged to the IOltMacService in oltMacService. There is no
 * other state. setiOltMacService must run first, because each method dereferences that field.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltMacFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltMacService;

import java.util.List;

/**
 * OLT MAC地址信息
 */
public class OltMacFacadeImpl implements IOltMacFacade{
    
    /**
     * Named differently from its setter, setiOltMacService, which is the only place it is
     * assigned. It stays null until then.
     */
    private IOltMacService oltMacService;
    
    public void setiOltMacService(IOltMacService iOltMacService) {
        this.oltMacService = iOltMacService;
    }
    
    /**
     * 获取老化时间
     */
    @Override
    public MacAgingTime getAgingTime(EqNaming ne,boolean fromDevice) {
        return oltMacService.getAgingTime(ne, fromDevice);
    }

    /**
     * 设置MAC老化时间
     * @param ne OLT网元
     * @param agingTime 老化时间实体
     */
    @Override
    public void setAgingTime(EqNaming ne, MacAgingTime agingTime) {
        oltMacService.setAgingTime(ne, agingTime);
    }

    /**
     * 获取MAC地址学习信息
     */
    @Override
    public List<MacLearningInfo> getMacLearningInfos(EqNaming ne,
            boolean fromDevice) {
        
        // Read-only: this facade offers no setter for learned MAC entries, only for aging time and
        // per-port limits.
        return oltMacService.getMacLearningInfos(ne, fromDevice);
    }

    /**
     * 获取端口上限学习的MAC地址数
     */
    @Override
    public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne,
            boolean fromDevice) {
        return oltMacService.getPortMacLearningLimit(ne, fromDevice);
    }
    
    /**
     * 设置端口上限学习的MAC数量
     */
    @Override
    public void setPortMacLearningLimit(EqNaming ne,
            List<PortMacLearningLimit> infos) {
        // Writes the complete limit list in one call, paired with getPortMacLearningLimit above.
        oltMacService.setPortMacLearningLimit(ne, infos);
    }

}
