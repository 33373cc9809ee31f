/*
 * Declares reads and writes of ONU VoIP settings on a device named by EqNaming, covering IAD
 * state, H.248 parameters and terminations, SIP users, fax and modem, and digit configuration.
 * Getters take either a beNewFlush or a dataFromBean flag. Three IAD calls take only the EqNaming
 * and return nothing, acting as commands.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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
 * ONU VoIP服务服务接口
 */
public interface IOnuVoipService {
    /**
     * These two reads take a beNewFlush flag, while the remaining reads take dataFromBean.
     */
    OnuVoipInfo getOnuVoipInfo(EqNaming eqNaming, boolean beNewFlush);

    /**
     * A potsId picks one POTS entry, and the setter below takes the object without a separate id.
     */
    OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming eqNaming, int potsId, boolean beNewFlush);

    OnuVoipIadInfo getOnuVoipIadInfo(EqNaming eqNaming, boolean dataFromBean);

    H248ParamInfo getH248ParamInfo(EqNaming eqNaming, boolean dataFromBean);

    /**
     * Narrowed by an H.248 user id but still returns a list, which the list setter below accepts
     * back.
     */
    List<H248UserTidInfo> getH248UserTidInfo(EqNaming eqNaming, int h248UserId, boolean dataFromBean);

    List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming eqNaming, boolean dataFromBean);

    List<OnuSipInfo> getOnuSipInfo(EqNaming eqNaming, boolean dataFromBean);

    OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming eqNaming, int userId, boolean dataFromBean);

    OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming eqNaming, boolean dataFromBean);

    void setOnuVoipInfo(EqNaming eqNaming, OnuVoipInfo onuVoipInfo);

    void setOnuVoipPotsInfo(EqNaming eqNaming, OnuVoipPotsInfo onuVoipPotsInfo);

    /**
     * Takes a list of H248ParamInfo, while getH248ParamInfo returns a single object.
     */
    void setH248ParamInfo(EqNaming eqNaming, List<H248ParamInfo> h248ParamInfos);

    void setH248UserTidInfo(EqNaming eqNaming, List<H248UserTidInfo> h248UserTidInfoList);

    void setH248RtpTidInfo(EqNaming eqNaming, List<H248RtpTidInfo> h248RtpTidInfo);

    void setOnuSipInfo(EqNaming eqNaming, List<OnuSipInfo> onuSipInfos);

    void setOnuSipUserParamInfo(EqNaming eqNaming, OnuSipUserParamInfo onuSipUserParamInfo);

    void setOnuSipFaxModemInfo(EqNaming eqNaming, OnuSipFaxModemInfo onuSipFaxModemInfo);

    /**
     * Reset, deregister and reregister take only the EqNaming and return void.
     */
    void setOnuVoipIadReset(EqNaming eqNaming);

    /**
     * Writes the OnuSipDigitCfg that getOnuSipDigitInfo at the end reads back.
     */
    void setOnuSipDigitCfg(EqNaming eqNaming, OnuSipDigitCfg onuSipDigitCfg);

    void setOnuVoipIadDeregister(EqNaming eqNaming);

    void setOnuVoipIadReregister(EqNaming eqNaming);

    OnuSipDigitCfg getOnuSipDigitInfo(EqNaming eqNaming, boolean dataFromBean);
}
