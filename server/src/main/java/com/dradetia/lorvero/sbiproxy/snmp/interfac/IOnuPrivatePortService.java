/*
 * Declares ONU port-level settings. One OnuPriPortInfo is read per EP id and EP version and
 * written back through three separate setters. A POTS parameter read and write is keyed by EP id
 * alone.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public interface IOnuPrivatePortService {
    /**
     * 获取ONU端口数据
     *
     * @param eqNaming  命名
     * @param isUpdate  是否更新
     * @param epId      EPID
     * @param epVersion EP版本
     * @return 端口pojo
     */
    OnuPriPortInfo getOnuPriPortInfo(EqNaming eqNaming, int epId, String epVersion, boolean isUpdate);

    /**
     * All three setters take the whole OnuPriPortInfo, so one object read from getOnuPriPortInfo
     * can be passed to each in turn.
     */
    void setOnuPriPortMacLimit(EqNaming eqNaming, OnuPriPortInfo onuPriPortInfo);

    void setOnuPriPortPkgSuppress(EqNaming eqNaming, OnuPriPortInfo onuPriPortInfo);

    void setOnuPriPortModeControl(EqNaming eqNaming, OnuPriPortInfo onuPriPortInfo);

    /**
     * Unlike the port read above, this takes an EP id but no EP version.
     */
    OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming eqNaming, int EpId, boolean isUpdate);

    void setOnuPriPotsInfo(EqNaming eqNaming, OnuPriPotsparameterInfo onuPriPotsparameterInfo);
}
