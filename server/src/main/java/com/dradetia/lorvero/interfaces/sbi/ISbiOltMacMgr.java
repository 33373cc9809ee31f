/*
 * Declares reads and writes of one device's MAC aging time and per-port learning limits, each
 * keyed by an EqNaming; learned entries from getMacLearningInfos can only be read.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiOltMacApiImplAop",serviceName = "sbiOltMacApi",module="sbi")
public interface ISbiOltMacMgr {
    public MacAgingTime getAgingTime(EqNaming naming);
    /**
     * Takes the same single MacAgingTime object that getAgingTime returns.
     */
    public void setAgingTime(EqNaming naming,MacAgingTime time);
    public List<MacLearningInfo> getMacLearningInfos(EqNaming naming);
    public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming naming);
    public void setPortMacLearningLimit(EqNaming naming,List<PortMacLearningLimit> limits);
}
