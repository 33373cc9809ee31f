/*
 * Bundles a profile's int id and name with the settings objects it groups: a list of WAN
 * connections, WiFi switch and SSID settings, DHCP service, SIP, SIP digit and SIP user
 * parameters, and miscellaneous ONU config. It also carries two action markers, an int tabAction
 * and an Action enum. Unlike the sibling classes it has no JPA or Hibernate annotations, so it is
 * not mapped as an entity by itself and acts as a plain carrier object. Every accessor just reads
 * or stores a field, with no checks, defaults or copying.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public class GponPriProfileInfo extends Bo {

    private static final long serialVersionUID = 9187014688276860665L;

    private Long id;

    private EqNaming ne;

    /**
     * profileId is a primitive, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int profileId;

    private String profileName;

    /**
     * This field is null until set, because nothing in the class creates an empty list.
     */
    private List<OnuPriWanConnInfo> wanLists;

    private OnuPriWifiSwichInfo wifiSwichInfo;

    private OnuPriWifiSsidInfo wifiSsidInfo;

    private OnuPriDHCPServiceInfo dhcpServiceInfo;

    private OnuSipInfo sipInfo;

    private OnuSipDigitCfg digitCfgInfo;

    private OnuSipUserParamInfo onuSipUserParamInfo;

    private GOnuCfgMiscInfo cfgMiscInfo;

    /**
     * Like profileId, tabAction defaults to 0 when never set, and it is kept separately from the
     * Action enum field below.
     */
    private int tabAction;

    private Action action;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's contents directly.
     */
    public List<OnuPriWanConnInfo> getWanLists() {
        return wanLists;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getWanLists.
     */
    public void setWanLists(List<OnuPriWanConnInfo> wanLists) {
        this.wanLists = wanLists;
    }

    public OnuPriWifiSwichInfo getWifiSwichInfo() {
        return wifiSwichInfo;
    }

    public void setWifiSwichInfo(OnuPriWifiSwichInfo wifiSwichInfo) {
        this.wifiSwichInfo = wifiSwichInfo;
    }

    public OnuPriWifiSsidInfo getWifiSsidInfo() {
        return wifiSsidInfo;
    }

    public void setWifiSsidInfo(OnuPriWifiSsidInfo wifiSsidInfo) {
        this.wifiSsidInfo = wifiSsidInfo;
    }

    public OnuPriDHCPServiceInfo getDhcpServiceInfo() {
        return dhcpServiceInfo;
    }

    public void setDhcpServiceInfo(OnuPriDHCPServiceInfo dhcpServiceInfo) {
        this.dhcpServiceInfo = dhcpServiceInfo;
    }

    public OnuSipInfo getSipInfo() {
        return sipInfo;
    }

    public void setSipInfo(OnuSipInfo sipInfo) {
        this.sipInfo = sipInfo;
    }

    public OnuSipDigitCfg getDigitCfgInfo() {
        return digitCfgInfo;
    }

    public void setDigitCfgInfo(OnuSipDigitCfg digitCfgInfo) {
        this.digitCfgInfo = digitCfgInfo;
    }

    public OnuSipUserParamInfo getOnuSipUserParamInfo() {
        return onuSipUserParamInfo;
    }

    public void setOnuSipUserParamInfo(OnuSipUserParamInfo onuSipUserParamInfo) {
        this.onuSipUserParamInfo = onuSipUserParamInfo;
    }

    public GOnuCfgMiscInfo getCfgMiscInfo() {
        return cfgMiscInfo;
    }

    public void setCfgMiscInfo(GOnuCfgMiscInfo cfgMiscInfo) {
        this.cfgMiscInfo = cfgMiscInfo;
    }

    public int getTabAction() {
        return tabAction;
    }

    public void setTabAction(int tabAction) {
        this.tabAction = tabAction;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

}
