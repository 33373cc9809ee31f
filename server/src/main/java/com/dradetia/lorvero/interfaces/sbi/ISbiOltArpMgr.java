/*
 * Declares read and write access to an OLT's ARP entries, with the device chosen by EqNaming.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiOltArpApiImplAop",serviceName = "sbiOltArpApi",module = "sbi")
public interface ISbiOltArpMgr 
{

    /**
     *  方法说明:获取ARP信息
     */
    public List<ArpInfo> getArpInfo(EqNaming naming);
 
    
    /**
     * Takes the same ArpInfo list type that getArpInfo returns.
     */
    public void setArpInfo(EqNaming naming,List<ArpInfo> arpInfoList);
    
}
