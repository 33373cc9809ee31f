/*
 * Declares ONU authorization work on a device picked by EqNaming. This covers auth info and mode,
 * white, black and LOID lists, ONU type info, the unauthorized list, and per-ONU actions keyed by
 * ponId and onuId. Most reads take a boolean accuracy flag and return lists that the matching
 * setter accepts.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IOnuAuthService {
    /**
     * Takes no ponId, unlike the getOnuAuthInfo2 overloads below.
     */
    List<OnuAuthInfo> getOnuAuthInfo(EqNaming eqNaming, boolean accuracy);

    /**
     * Overloads getOnuAuthInfo2: this form takes the flag before ponId and returns a list. The
     * next form takes ponId and onuId before the flag and returns one OnuAuthInfo.
     */
    List<OnuAuthInfo> getOnuAuthInfo2(EqNaming eqNaming, boolean accuracy, int ponId);

    OnuAuthInfo getOnuAuthInfo2(EqNaming eqNaming, int ponId, int onuId, boolean accuracy);

    /**
     * Returns the List<SetOnuAuthMode> type that setOnuAuthMode takes.
     */
    List<SetOnuAuthMode> getOnuAuthMode(EqNaming eqNaming, boolean accuracy);

    void setOnuAuthMode(EqNaming eqNaming, List<SetOnuAuthMode> list);

    /**
     * White, black and LOID lists each pair a setter with a getter over the same element type.
     */
    void setOnuWhiteList(EqNaming eqNaming, List<WhiteList> whiteList);

    List<WhiteList> getOnuWhiteList(EqNaming eqNaming, boolean accuracy);

    void setOnuBlackList(EqNaming eqNaming, List<BlackList> blackList);

    List<BlackList> getOnuBlackList(EqNaming eqNaming, boolean accuracy);

    void setLOIDList(EqNaming eqNaming, List<LoidList> loidList);

    List<LoidList> getLOIDList(EqNaming eqNaming, boolean accuracy);

    /**
     * Both this and afterUnauthrizeOnu take the same naming and Onu list.
     */
    void unAuthOnus(EqNaming eqNaming, List<Onu> onuList);

    void afterUnauthrizeOnu(EqNaming eqNaming, List<Onu> onuList);

    /***
     * 获取ONU 配置详细信息
     * @param eqNaming
     * @param accurate
     * @return
     */
    List<OnuInfo> getOnuInfoListByNe(EqNaming eqNaming, boolean accurate);

    /***
     *  ONU 类型配置
     * @param eqNaming
     * @param tInfo
     */
    void setOnuTypeInfo(EqNaming eqNaming, List<OnuTypeInfo> tInfo);


    /**
     * Returns the List<OnuTypeInfo> type that setOnuTypeInfo takes.
     */
    List<OnuTypeInfo> getOnuTypeInfo(EqNaming eqNaming, boolean accurate);

    /**
     * Returns OnuNoAuthInfo records, a type no setter here accepts.
     */
    List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming eqNaming, boolean accuracy);

    /**
     * 更新删除ONU
     *
     * @param eqNaming
     * @param ponId
     * @param onuId
     */
    void deRegisterOnu(EqNaming eqNaming, int ponId, int onuId);

    /**
     * 重启ONU
     *
     * @param eqNaming
     * @param ponId
     * @param onuId
     */
    void resetOnu(EqNaming eqNaming, int ponId, int onuId);

    /**
     * 获取ONU基本信息
     *
     * @param eqNaming
     */
    List<Onu> getOnuBaseInfo(EqNaming eqNaming, List<Onu> onuList, boolean accurate);

    /***
     *  设置ONU限制信息
     * @param eqNaming
     * @param info
     */
    void setOnuStreamLimitInfo(EqNaming eqNaming, OnuStormLimitInfo info);

    /***
     *  获取ONU限制信息
     * @param eqNaming
     * @param accuracy
     * @return
     */
    OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming eqNaming, boolean accuracy);


    /**
     * 设置授权ONU
     *
     * @param eqNaming
     * @param ponId
     * @param onuId
     */
    void setAuthOnus(EqNaming eqNaming, int ponId, int onuId);

    /**
     * Takes only the naming, with no flag or ids, and returns one OnuAuthInfo.
     */
    OnuAuthInfo getOnuTypeAuthInfo2(EqNaming eqNaming);

    /**
     * Takes a plain String rather than a record type.
     */
    void setOnuDescription(EqNaming eqNaming, String description);

    /**
     * Takes a ponId but no flag.
     */
    List<OnuPowerInfo> getOnuPowerInfo(EqNaming eqNaming, int ponId);
}
