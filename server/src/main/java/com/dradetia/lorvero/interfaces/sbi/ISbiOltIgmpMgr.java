/*
 * Declares the operations for reading and writing one device's IGMP data, with each call taking an
 * EqNaming that selects the device. Most data types come as a getter and setter pair over the same
 * type, so a caller can read a list, change it and write it back. IgmpConfig travels as one object
 * and the rest as lists. Group entries from getIgmpGroupInfoList have no setter here.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiOltIgmpApiImplAop",serviceName = "sbiOltIgmpApi",module="sbi")
public interface ISbiOltIgmpMgr {

    public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming naming);

    public IgmpConfig getIgmpConfig(EqNaming naming);

    /**
     * Takes a whole IgmpConfig rather than a list, matching the single object that getIgmpConfig
     * returns.
     */
    public void setIgmpConfig(EqNaming naming,IgmpConfig config);

    public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming naming);

    public void setIgmpMrouterPortInfo(EqNaming naming, List<IgmpMrouterPortInfo> infos);

    public List<IgmpPortInfo> getIgmpPortInfo(EqNaming naming);

    public void setIgmpPortInfo(EqNaming naming, List<IgmpPortInfo> infos);

    public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming naming);

    public void setIgmpUserVlanInfo(EqNaming naming,List<IgmpUserVlanInfo> infos);

    public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming naming);

    public void setIgmpStaticGroupInfo(EqNaming naming, List<IgmpStaticGroupInfo> infos);

    public List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming naming);

    public void setIgmpMVlanInfo(EqNaming naming, List<IgmpMVlanInfo> infos);

    /**
     * Pairs in type with getMLDGlobalConfigInfo below, though the names differ; both carry
     * IPV6GlobalConfigInfos.
     */
    public void setMainGlobalConfigInfo(EqNaming naming,IPV6GlobalConfigInfos infos);


    /**
     * Unlike the other getters, it also takes an IPV6GlobalConfigInfos argument and returns the
     * same type.
     */
    public IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming naming,IPV6GlobalConfigInfos infos);
}
