/*
 * Declares per-device read and write calls for smart-grid server settings, connect modes, and ONU
 * COM module, port, IP and VLAN settings. Every method takes an EqNaming first. Most ONU getters
 * narrow the query by OnuParam varargs, and the config methods take one object or a List and
 * return nothing.
 */
package com.dradetia.lorvero.sbi.adaptor;

import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

public interface ComMgrAdaptor {


    /**
     * Unlike deleteSmartGridServerConfigs, the update returns a List, so a result comes back after
     * the write. Both accept zero or more configs as varargs.
     */
    List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming eqName, SmartGridServerConfig... configs);

    void deleteSmartGridServerConfigs(EqNaming eqName, SmartGridServerConfig... configs);

    List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming eqName);

    /**
     * Unlike the other ONU getters here, this one takes a BatchOnuParam. Its setter takes a single
     * OnuParam plus a List.
     */
    List<ConnectModeConfig> getConnectModeConfigs(EqNaming eqName, BatchOnuParam param);

    void setConnectModeConfigs(EqNaming eqName, OnuParam onuParam, List<ConnectModeConfig> configs);

    /**
     * This takes a single ComModuleConfig, whereas the port, IP and VLAN setters take a List.
     */
    void configComModuleConfig(EqNaming eqName, ComModuleConfig config);

    List<ComModuleConfig> getComModuleConfig(EqNaming eqName, OnuParam... onuParames);

    void configComPortConfig(EqNaming eqName, List<ComPortConfig> configs);

    List<ComPortConfig> getComPortConfig(EqNaming eqName, OnuParam... onuParames);

    List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming eqName, OnuParam... onuParames);

    void configComIpConfig(EqNaming eqName, List<ComIpConfig> configs);

    List<ComIpConfig> getComIpConfig(EqNaming eqName, OnuParam... onuParames);

    void configComVlanConfig(EqNaming eqName, List<ComVlanConfig> configs);

    List<ComVlanConfig> getComVlanConfig(EqNaming eqName, OnuParam... onuParames);



}
