/*
 * Persists one ONU profile as reported by a network element. The row holds the profile's number,
 * name and description, and the maximum counts of T-CONTs, GEM ports, Ethernet, POTS, IP host,
 * IPv6 host and VEIP ports it allows. It also holds per-bit service category flags, OMCI settings,
 * the ranging range and the service ability. Rows belong to a device through the ne field and
 * carry an Action value. Hibernate maps the class as an entity with a generated key and loads it
 * eagerly. Every accessor reads or writes one field, and the class does no validation or
 * conversion.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * gponONUProfileTable
 */
@Entity
@Proxy(lazy = false)
public class OnuProfileCfgInfo extends Bo {
    /**
     * Pinned serialization version; previously serialized instances only deserialize while it
     * stays unchanged.
     */
    private static final long serialVersionUID = -7874646839048240254L;
    /**
     * Provider-generated key that stays null until the first save, so any two unsaved objects both
     * report a null id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Stored through the custom EqNaming user type as a value, not as a foreign key to another
     * mapped entity.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * 关联绑定的ONU配置模板ID
     * 
     * gponONUProfileShowId
     */
    private int onuPIdShow;
    /**
     * 关联绑定的ONU配置模板名称
     * 
     * gponONUProfileShowName
     */
    private String onuPNameShow;
    /**
     * 关联绑定的ONU配置模板描述
     * 
     * gponONUProfileShowDesc
     */
    private String onuPDescShow;
    /**
     * 关联绑定的ONU模板支持最大的T-CONT数量
     * 
     * gponONUProfileShowMaxTCONT
     */
    private int onuPMaxTcontShow;
    /**
     * 关联绑定的ONU模板支持最大的GEMPORT数量
     * 
     * gponONUProfileShowMaxGEMPORT
     */
    private int onuPMaxGemportShow;
    /**
     * 关联绑定的ONU模板支持最大的ETH数量
     * 
     * gponONUProfileShowMaxETH
     */
    private int onuPMaxEthShow;
    /**
     * 关联绑定的ONU模板支持最大的POTS端口数
     * 
     * gponONUProfileShowMaxPOTS
     */
    private int onuPMaxPotsShow;
    /**
     * 关联绑定的ONU模板支持最大的IPHOST数
     * 
     * gponONUProfileShowMaxIPHOST
     */
    private int onuPMaxIphostShow;
    /**
     * 关联绑定的ONU模板支持最大的IPV6HOST数
     * 
     * gponONUProfileShowMaxIPV6HOST
     */
    private int onuPMaxIpv6hostShow;
    /**
     * 关联绑定的ONU模板支持最大的VEIP数
     * 
     * gponONUProfileShowMaxVEIP
     */
    private int onuPMaxVeipShow;
    /**
     * 关联绑定的ONU模板配置的服务类别，bit0含义
     * 
     * gponONUProfileShowSrvN1
     */
    private int onuPSrvN1Show;
    /**
     * 关联绑定的ONU模板配置的服务类别，bit1含义
     * 
     * gponONUProfileShowSrv1M
     */
    private int onuPSrv1MShow;
    /**
     * 关联绑定的ONU模板配置的服务类别，bit2含义
     * 
     * gponONUProfileShowSrv1P
     */
    private int onuPSrv1PShow;
    /**
     * 关联绑定的ONU模板的WMN OMCI设置
     */
    private int onuPWMNOmciShow;
    /**
     * 关联绑定的ONU模板OMCI信息在GEMPort上的发送模式设置
     * 
     * gponONUProfileShowOMCISendMode
     */
    private int onuPOmciSendModeShow;
    /**
     * 关联绑定的ONU模板的测距设置范围
     * 
     * gponONUProfileShowDMRange
     */
    private int onuPDMRangeShow;
    /**
     * 关联绑定的ONU模板业务传送能力
     */
    private int onuPSrvAbility;

    /**
     * The generic enum user type learns from the enumClassName parameter that this column holds
     * Action constants.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

    /**
     * The Action accessors come first here, unlike in the sibling classes, but they work the same
     * way: a plain read and write of the field, which is null when never set.
     */
    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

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

    public int getOnuPIdShow() {
        return onuPIdShow;
    }

    public void setOnuPIdShow(int onuPIdShow) {
        this.onuPIdShow = onuPIdShow;
    }

    public String getOnuPNameShow() {
        return onuPNameShow;
    }

    public void setOnuPNameShow(String onuPNameShow) {
        this.onuPNameShow = onuPNameShow;
    }

    public String getOnuPDescShow() {
        return onuPDescShow;
    }

    public void setOnuPDescShow(String onuPDescShow) {
        this.onuPDescShow = onuPDescShow;
    }

    /**
     * The maximum-count fields are plain ints that read zero until set, and the setters accept any
     * value, so a zero here can mean either unset or a real zero.
     */
    public int getOnuPMaxTcontShow() {
        return onuPMaxTcontShow;
    }

    public void setOnuPMaxTcontShow(int onuPMaxTcontShow) {
        this.onuPMaxTcontShow = onuPMaxTcontShow;
    }

    public int getOnuPMaxGemportShow() {
        return onuPMaxGemportShow;
    }

    public void setOnuPMaxGemportShow(int onuPMaxGemportShow) {
        this.onuPMaxGemportShow = onuPMaxGemportShow;
    }

    public int getOnuPMaxEthShow() {
        return onuPMaxEthShow;
    }

    public void setOnuPMaxEthShow(int onuPMaxEthShow) {
        this.onuPMaxEthShow = onuPMaxEthShow;
    }

    public int getOnuPMaxPotsShow() {
        return onuPMaxPotsShow;
    }

    public void setOnuPMaxPotsShow(int onuPMaxPotsShow) {
        this.onuPMaxPotsShow = onuPMaxPotsShow;
    }

    public int getOnuPMaxIphostShow() {
        return onuPMaxIphostShow;
    }

    public void setOnuPMaxIphostShow(int onuPMaxIphostShow) {
        this.onuPMaxIphostShow = onuPMaxIphostShow;
    }

    public int getOnuPMaxIpv6hostShow() {
        return onuPMaxIpv6hostShow;
    }

    public void setOnuPMaxIpv6hostShow(int onuPMaxIpv6hostShow) {
        this.onuPMaxIpv6hostShow = onuPMaxIpv6hostShow;
    }

    public int getOnuPMaxVeipShow() {
        return onuPMaxVeipShow;
    }

    public void setOnuPMaxVeipShow(int onuPMaxVeipShow) {
        this.onuPMaxVeipShow = onuPMaxVeipShow;
    }

    /**
     * Each of the three service category fields holds one bit's meaning as a separate int; nothing
     * here combines them into a single bit mask or splits them out of one.
     */
    public int getOnuPSrvN1Show() {
        return onuPSrvN1Show;
    }

    public void setOnuPSrvN1Show(int onuPSrvN1Show) {
        this.onuPSrvN1Show = onuPSrvN1Show;
    }

    public int getOnuPSrv1MShow() {
        return onuPSrv1MShow;
    }

    public void setOnuPSrv1MShow(int onuPSrv1MShow) {
        this.onuPSrv1MShow = onuPSrv1MShow;
    }

    public int getOnuPSrv1PShow() {
        return onuPSrv1PShow;
    }

    public void setOnuPSrv1PShow(int onuPSrv1PShow) {
        this.onuPSrv1PShow = onuPSrv1PShow;
    }

    /**
     * Held as a raw int; nothing here maps it to named OMCI modes.
     */
    public int getOnuPWMNOmciShow() {
        return onuPWMNOmciShow;
    }

    public void setOnuPWMNOmciShow(int onuPWMNOmciShow) {
        this.onuPWMNOmciShow = onuPWMNOmciShow;
    }

    public int getOnuPOmciSendModeShow() {
        return onuPOmciSendModeShow;
    }

    public void setOnuPOmciSendModeShow(int onuPOmciSendModeShow) {
        this.onuPOmciSendModeShow = onuPOmciSendModeShow;
    }

    /**
     * The ranging range is kept as a raw int with no unit conversion.
     */
    public int getOnuPDMRangeShow() {
        return onuPDMRangeShow;
    }

    public void setOnuPDMRangeShow(int onuPDMRangeShow) {
        this.onuPDMRangeShow = onuPDMRangeShow;
    }

    /**
     * Service ability is stored as a raw int, and nothing in this class interprets its encoding.
     */
    public int getOnuPSrvAbility() {
        return onuPSrvAbility;
    }

    public void setOnuPSrvAbility(int onuPSrvAbility) {
        this.onuPSrvAbility = onuPSrvAbility;
    }

}
