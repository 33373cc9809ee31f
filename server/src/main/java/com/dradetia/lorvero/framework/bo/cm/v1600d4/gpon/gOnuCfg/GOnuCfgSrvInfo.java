/*
 * Persists one service configured on an ONU as an eagerly loaded Hibernate entity: ne with PON and
 * ONU indexes says where, while srvName, srvMode, the GEM id and the VLAN and COS lists describe
 * the service, and action carries an Action enum. Three fields start with defaults (srvCosList as
 * "N/A", srvVlanPort as 0 and srvPortType as SrvPortType.Null), so a new object holds them before
 * any setter runs, while srvName, srvVlanList, srvMode and action start as null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.SrvPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VlanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU业务配置
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgSrvInfo extends Bo {

    /**
     * Fixed serialization version for serialized copies of this class.
     */
    private static final long serialVersionUID = -9222538239235245503L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Network element naming, mapped through EqNamingUserType.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * PON口号
     */
    private int ponIndex;
    /**
     * ONU号
     */
    private int onuIndex;
    /**
     * 业务名称
     */
    private String srvName;
    /**
     * 业务模式
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.VlanMode", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.VlanMode") })
    private VlanMode srvMode; 
    /**
     * GEM ID
     */
    private int srvGemID;
    /**
     * VLAN列表
     */
    private String srvVlanList;
    /**
     * COS列表
     */
    private String srvCosList = "N/A";
    /**
     * 业务VLAN端口
     */
    private int srvVlanPort = 0;
    /**
     * 业务端口类型
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SrvPortType") })
    private SrvPortType srvPortType = SrvPortType.Null;
    /**
     * 配置动作
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

    /**
     * Null before the first save; the persistence provider assigns it.
     */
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

    public int getPonIndex() {
        return ponIndex;
    }

    public void setPonIndex(int ponIndex) {
        this.ponIndex = ponIndex;
    }

    public int getOnuIndex() {
        return onuIndex;
    }

    public void setOnuIndex(int onuIndex) {
        this.onuIndex = onuIndex;
    }

    public String getSrvName() {
        return srvName;
    }

    public void setSrvName(String srvName) {
        this.srvName = srvName;
    }

    /**
     * Returns null when no mode was set, because srvMode has no default.
     */
    public VlanMode getSrvMode() {
        return srvMode;
    }

    public void setSrvMode(VlanMode srvMode) {
        this.srvMode = srvMode;
    }

    /**
     * GEM id as an int, 0 until set; no range is enforced.
     */
    public int getSrvGemID() {
        return srvGemID;
    }

    public void setSrvGemID(int srvGemID) {
        this.srvGemID = srvGemID;
    }

    /**
     * The VLAN list is a free string that is not parsed here.
     */
    public String getSrvVlanList() {
        return srvVlanList;
    }

    public void setSrvVlanList(String srvVlanList) {
        this.srvVlanList = srvVlanList;
    }

    /**
     * Null unless set; EnumUserType stores it, with Action named as its enum class.
     */
    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getSrvVlanPort() {
        return srvVlanPort;
    }

    /**
     * 0 is both the declared default and what an unset int would hold.
     */
    public void setSrvVlanPort(int srvVlanPort) {
        this.srvVlanPort = srvVlanPort;
    }

    /**
     * Returns "N/A" rather than null for an object whose COS list was never set; passing null to
     * the setter replaces that default with null.
     */
    public String getSrvCosList() {
        return srvCosList;
    }

    public void setSrvCosList(String srvCosList) {
        this.srvCosList = srvCosList;
    }

    /**
     * Returns SrvPortType.Null by default, an enum constant rather than a Java null, so callers
     * can use it without a null check unless the setter was given null.
     */
    public SrvPortType getSrvPortType() {
        return srvPortType;
    }

    public void setSrvPortType(SrvPortType srvPortType) {
        this.srvPortType = srvPortType;
    }
}
