package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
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

/**
 * Facade for ONU authentication on the device named by the EqNaming argument that every method
 * takes first. Both annotation values are the string literal onuAuthFacade, so renaming or moving
 * this interface leaves them unchanged. In the getters, lockOrUnlock is documented as true for
 * unlock and false for lock. The name alone does not say which, so keep to the documented meaning
 * when passing a literal. getOnuTypeAuthInfo2, getOnuPowerInfo and the set, reset and de-register
 * methods take no such flag. getOnuAuthInfo2 is overloaded. The three-argument form with typeId
 * returns a List, while the four-argument form addressed by slot and pon returns a single
 * OnuAuthInfo. Java picks between them by argument count and types, so a new overload with the
 * same count needs distinct parameter types. unAuthOnus and afterUnauthrizeOnu take the same
 * arguments. The second is documented as deleting ONUs after they have been de-authenticated.
 */
@Facade(serviceBean = "onuAuthFacade", serviceName = "onuAuthFacade")
public interface IOnuAuthFacade {

    /**
     * 获取所有已认证列表
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuAuthInfo> getOnuAuthInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取所有已认证列表
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @param typeId
     * @return
     */
    List<OnuAuthInfo> getOnuAuthInfo2(EqNaming en, boolean lockOrUnlock
            , int typeId);

    /**
     * 获取ONU认证-类型认证信息
     *
     * @param en
     * @param slot
     * @param pon
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuAuthInfo getOnuAuthInfo2(EqNaming en, int slot, int pon
            , boolean lockOrUnlock);

    /**
     * 获取ONU认证模式列表信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<SetOnuAuthMode> getOnuAuthMode(EqNaming en, boolean lockOrUnlock);

    /**
     * 设置一键式认证模式列表
     *
     * @param en
     * @param setOnuAuthModes
     */
    void setOnuAuthMode(EqNaming en, List<SetOnuAuthMode> setOnuAuthModes);

    /**
     * 设置ONU认证白名单列表
     *
     * @param en
     * @param whiteLists
     */
    void setOnuWhiteList(EqNaming en, List<WhiteList> whiteLists);

    /**
     * 获取ONU认证白名单列表
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<WhiteList> getOnuWhiteList(EqNaming en, boolean lockOrUnlock);

    /**
     * 设置ONU认证黑名单列表
     *
     * @param en
     * @param blackLists
     */
    void setOnuBlackList(EqNaming en, List<BlackList> blackLists);

    /**
     * 获取ONU认证黑名单列表
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<BlackList> getOnuBlackList(EqNaming en, boolean lockOrUnlock);

    /**
     * 设置ONU认证LOID列表
     *
     * @param en
     * @param loidLists
     */
    void setLOIDList(EqNaming en, List<LoidList> loidLists);

    /**
     * 获取ONU认证LOID列表
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<LoidList> getLOIDList(EqNaming en, boolean lockOrUnlock);

    /**
     * 解认证ONU
     *
     * @param en
     * @param onus
     */
    void unAuthOnus(EqNaming en, List<Onu> onus);

    /**
     * 解认证后再删除ONU
     *
     * @param en
     * @param onus
     */
    void afterUnauthrizeOnu(EqNaming en, List<Onu> onus);

    /**
     * 获取ONU列表信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuInfo> getOnuInfoListByNe(EqNaming en, boolean lockOrUnlock);

    /**
     * 设置ONU类型和SN
     *
     * @param en
     * @param onuTypeInfos
     */
    void setOnuTypeInfo(EqNaming en, List<OnuTypeInfo> onuTypeInfos);

    /**
     * 获取ONU类型和SN信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuTypeInfo> getOnuTypeInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU未认证信息
     *
     * @param en
     * @param lockOrUnlock  true:解锁,false:加锁
     * @return
     */
    List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming en, boolean lockOrUnlock);

    /**
     * 去注册ONU
     *
     * @param en
     * @param slot
     * @param pon
     */
    void deRegisterOnu(EqNaming en, int slot, int pon);

    /**
     * 复位ONU
     *
     * @param en
     * @param slot
     * @param pon
     */
    void resetOnu(EqNaming en, int slot, int pon);

    /**
     * 获取ONU基础信息
     *
     * @param en
     * @param onus
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<Onu> getOnuBaseInfo(EqNaming en, List<Onu> onus, boolean lockOrUnlock);

    /**
     * 设置ONU流量控制信息
     *
     * @param en
     * @param onuStormLimitInfo
     */
    void setOnuStreamLimitInfo(EqNaming en, OnuStormLimitInfo onuStormLimitInfo);

    /**
     * 获取ONU流量控制信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 一键认证ONU的请求
     *
     * @param en
     * @param slot
     * @param pon
     */
    void setAuthOnus(EqNaming en, int slot, int pon);

    /**
     * 获取ONU类型认证信息(new)
     *
     * @param en
     * @return
     */
    OnuAuthInfo getOnuTypeAuthInfo2(EqNaming en);

    /**
     * 设置ONU描述信息
     *
     * @param en
     * @param description
     */
    void setOnuDescription(EqNaming en, String description);
    /**
     * 获取所有ONU的光功率
     *
     * @param en
     * @param onuPonId
     * @return
     */
    List<OnuPowerInfo> getOnuPowerInfo(EqNaming en, int onuPonId);
}
