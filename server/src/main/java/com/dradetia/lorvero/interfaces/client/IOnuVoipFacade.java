/*
 * Declares the remote facade, registered under the bean and service name onuVoipFacade, for
 * reading and writing ONU voice settings (VoIP, POTS, IAD, H.248 and SIP). Every method takes an
 * EqNaming device name first. Getters also take an isDb flag, and some take an ONU or port id.
 * Setters push whole objects or lists. Reset, deregister and reregister commands take only the
 * device name and return nothing.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * ONU语音单元相关的接口类
 */
@Facade(serviceBean = "onuVoipFacade", serviceName = "onuVoipFacade")
public interface IOnuVoipFacade {

    // ========== 1 get ==========
    OnuVoipInfo getOnuVoipInfo(EqNaming eqNaming, boolean isDb);

    /**
     * Unlike most getters here, this one is scoped by an explicit onuId as well as the device
     * name.
     */
    OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming eqNaming, int onuId, boolean isDb);

    OnuVoipIadInfo getOnuVoipIadInfo(EqNaming eqNaming, boolean isDb);

    H248ParamInfo getH248ParamInfo(EqNaming eqNaming, boolean isDb);

    /**
     * Keyed by portId, yet it returns a list of H.248 user TIDs, not a single entry.
     */
    List<H248UserTidInfo> getH248UserTidInfo(EqNaming eqNaming, int portId, boolean isDb);

    List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming eqNaming, boolean isDb);

    List<OnuSipInfo> getOnuSipInfo(EqNaming eqNaming, boolean isDb);

    /**
     * Keyed by portId like the H.248 user TID lookup, but it returns one SIP user-parameter
     * object.
     */
    OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming eqNaming, int portId, boolean isDb);

    OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming eqNaming, boolean isDb);

    /**
     * Its setter, setOnuSipDigitCfg, sits in the command section below rather than among the set
     * methods.
     */
    OnuSipDigitCfg getOnuSipDigitInfo(EqNaming eqNaming, boolean isDb);
    // ========== 1 get ==========

    // ========== 2 set ==========
    void setOnuVoipInfo(EqNaming eqNaming, OnuVoipInfo obj);

    void setOnuVoipPotsInfo(EqNaming eqNaming, OnuVoipPotsInfo obj);

    void setH248ParamInfo(EqNaming eqNaming, List<H248ParamInfo> list);

    void setH248UserTidInfo(EqNaming eqNaming, List<H248UserTidInfo> list);

    void setH248RtpTidInfo(EqNaming eqNaming, List<H248RtpTidInfo> list);

    void setOnuSipInfo(EqNaming eqNaming, List<OnuSipInfo> list);

    void setOnuSipUserParamInfo(EqNaming eqNaming, OnuSipUserParamInfo obj);

    void setOnuSipFaxModemInfo(EqNaming eqNaming, OnuSipFaxModemInfo obj);
    // ========== 2 set ==========

    // ========== 3 设置命令 ==========

    /**
     * 设置voip模块的重启
     */
    void setOnuVoipIadReset(EqNaming eqNaming);

    /**
     * 设置SIP digit的配置
     */
    void setOnuSipDigitCfg(EqNaming eqNaming, OnuSipDigitCfg obj);
    // ========== 3 设置命令 ==========

    // ========== 4 注册命令 ==========
    void setOnuVoipIadDeregister(EqNaming eqNaming);

    /**
     * Paired with setOnuVoipIadDeregister, it takes no payload and returns void, so no outcome
     * reaches the caller.
     */
    void setOnuVoipIadReregister(EqNaming eqNaming);
    // ========== 4 注册命令 ==========
}
