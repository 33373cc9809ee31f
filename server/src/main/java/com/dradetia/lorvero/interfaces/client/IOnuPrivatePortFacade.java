package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * Facade for private ONU port settings, with both annotation values the literal onuPriPortFacade.
 * getOnuPriPortInfo takes onuId as a String where the other ONU facades use int. Its forceRefresh
 * flag means refresh when true, not the lock flag used elsewhere. The three port setters all take
 * an OnuPriPortInfo.
 */
@Facade(serviceBean = "onuPriPortFacade", serviceName = "onuPriPortFacade")
public interface IOnuPrivatePortFacade {

    /**
     * 查询ONU私有端口配置信息
     *
     * @param en
     * @param portId
     * @param onuId
     * @param forceRefresh true:刷新,false:不刷新
     * @return
     */
    OnuPriPortInfo getOnuPriPortInfo(EqNaming en, int portId, String onuId,
                                     boolean forceRefresh);

    /**
     * 设置ONU私有端口MAC访问数量
     *
     * @param en
     * @param setOnuPriPortInfo
     */
    void setOnuPriPortMacLimit(EqNaming en, OnuPriPortInfo setOnuPriPortInfo);

    /**
     * 设置ONU端口组播抑制
     *
     * @param en
     * @param setOnuPriPortInfo
     */
    void setOnuPriPortPkgSuppress(EqNaming en, OnuPriPortInfo setOnuPriPortInfo);

    /**
     * 设置ONU私有端口网络模式
     *
     * @param en
     * @param setOnuPriPortInfo
     */
    void setOnuPriPortModeControl(EqNaming en, OnuPriPortInfo setOnuPriPortInfo);

    /**
     * 获取ONU POSTS端口信息
     *
     * @param en
     * @param potsId
     * @param forceRefresh true:刷新,false:不刷新
     * @return
     */
    OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming en, int potsId, boolean forceRefresh);

    /**
     * 设置VoIP端口参数
     *
     * @param en
     * @param setOnuPriPotsparameterInfo
     */
    void setOnuPriPotsInfo(EqNaming en, OnuPriPotsparameterInfo setOnuPriPotsparameterInfo);
}
