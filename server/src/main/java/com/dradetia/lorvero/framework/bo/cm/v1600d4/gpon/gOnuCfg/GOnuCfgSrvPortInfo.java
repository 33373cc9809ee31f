/*
 * Persists one service port configuration of an ONU as an eagerly loaded Hibernate entity, located
 * by ne, PON and ONU indexes and a service port id, and carrying a GEM id, set mode, description
 * and several VLAN values. Every VLAN-related value (BVid and EVid, user VLAN, VLAN mode, UPri,
 * Ethernet types, interface VID and COS, and S VID and COS) is a String, so its format is whatever
 * the writer supplies. No field has a default, so ints read 0 and strings, ne, id and action read
 * null until set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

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
 * ONU业务端口配置
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgSrvPortInfo extends Bo {
    /**
     * Fixed serialization version for serialized copies of this class.
     */
    private static final long serialVersionUID = 8402633887227950381L;
    /**
     * Database key; null until the persistence provider generates one on save.
     */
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
     * 业务端口ID
     */
    private int srvPortID;
    /**
     * 业务Gem id
     */
    private int onuSrvInfoSrvPortGemId;
    /**
     * 业务设置模式
     */
    private String onuCfgSrvPortSetMode;
    /**
     * 通用描述
     */
    private String onuCfgSrvPortDesc;

    /**
     * onuCfgSrvPortBVid and onuCfgSrvPortEVid are a VID pair by name, both strings; nothing here
     * compares them, so callers that need an order between them must check it themselves.
     */
    private String onuCfgSrvPortBVid;

    /**
     * Has its own setter and is set independently of onuCfgSrvPortBVid.
     */
    private String onuCfgSrvPortEVid;
    /**
     * 用户VLAN
     */
    private String onuCfgSrvPortUserVlan;
    /**
     * VLAN模式
     */
    private String onuCfgSrvPortVlanMode;

    /**
     * Stored as a string with no range check; null until set.
     */
    private String onuCfgSrvPortUPri;
    /**
     * EthType
     */
    private String onuCfgSrvPortEtype;
    /**
     * 用户EthType
     */
    private String onuCfgSrvPortUserEtype;
    /**
     * 接口VLAN
     */
    private String onuCfgSrvPortVid;
    /**
     * VLAN优先级
     */
    private String onuCfgSrvPortCos;
    /**
     * 接口SVLAN
     */
    private String onuCfgSrvPortSVid;
    /**
     * SVID cos
     */
    private String onuCfgSrvPortSCos;
    /**
     * 配置动作
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

    /**
     * Returns null for an object that has not been saved.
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

    /**
     * Service port id as an int, 0 until set; with ponIndex and onuIndex it names the port within
     * one ONU.
     */
    public int getSrvPortID() {
        return srvPortID;
    }

    public void setSrvPortID(int srvPortID) {
        this.srvPortID = srvPortID;
    }

    /**
     * GEM id, 0 until set; nothing here ties it to srvGemID in GOnuCfgSrvInfo.
     */
    public int getOnuSrvInfoSrvPortGemId() {
        return onuSrvInfoSrvPortGemId;
    }

    public void setOnuSrvInfoSrvPortGemId(int onuSrvInfoSrvPortGemId) {
        this.onuSrvInfoSrvPortGemId = onuSrvInfoSrvPortGemId;
    }

    /**
     * The getters in this class return the stored value unchanged, and no setter trims, parses or
     * validates its input.
     */
    public String getOnuCfgSrvPortDesc() {
        return onuCfgSrvPortDesc;
    }

    public void setOnuCfgSrvPortDesc(String onuCfgSrvPortDesc) {
        this.onuCfgSrvPortDesc = onuCfgSrvPortDesc;
    }

    public String getOnuCfgSrvPortEtype() {
        return onuCfgSrvPortEtype;
    }

    public void setOnuCfgSrvPortEtype(String onuCfgSrvPortEtype) {
        this.onuCfgSrvPortEtype = onuCfgSrvPortEtype;
    }

    public String getOnuCfgSrvPortUserVlan() {
        return onuCfgSrvPortUserVlan;
    }

    public void setOnuCfgSrvPortUserVlan(String onuCfgSrvPortUserVlan) {
        this.onuCfgSrvPortUserVlan = onuCfgSrvPortUserVlan;
    }

    public String getOnuCfgSrvPortSetMode() {
        return onuCfgSrvPortSetMode;
    }

    public void setOnuCfgSrvPortSetMode(String onuCfgSrvPortSetMode) {
        this.onuCfgSrvPortSetMode = onuCfgSrvPortSetMode;
    }

    public String getOnuCfgSrvPortBVid() {
        return onuCfgSrvPortBVid;
    }

    public void setOnuCfgSrvPortBVid(String onuCfgSrvPortBVid) {
        this.onuCfgSrvPortBVid = onuCfgSrvPortBVid;
    }

    public String getOnuCfgSrvPortEVid() {
        return onuCfgSrvPortEVid;
    }

    public void setOnuCfgSrvPortEVid(String onuCfgSrvPortEVid) {
        this.onuCfgSrvPortEVid = onuCfgSrvPortEVid;
    }

    /**
     * VLAN mode is a free string here, not the VlanMode enum used by GOnuCfgSrvInfo.
     */
    public String getOnuCfgSrvPortVlanMode() {
        return onuCfgSrvPortVlanMode;
    }

    public void setOnuCfgSrvPortVlanMode(String onuCfgSrvPortVlanMode) {
        this.onuCfgSrvPortVlanMode = onuCfgSrvPortVlanMode;
    }

    public String getOnuCfgSrvPortUPri() {
        return onuCfgSrvPortUPri;
    }

    public void setOnuCfgSrvPortUPri(String onuCfgSrvPortUPri) {
        this.onuCfgSrvPortUPri = onuCfgSrvPortUPri;
    }

    public String getOnuCfgSrvPortVid() {
        return onuCfgSrvPortVid;
    }

    public void setOnuCfgSrvPortVid(String onuCfgSrvPortVid) {
        this.onuCfgSrvPortVid = onuCfgSrvPortVid;
    }

    public String getOnuCfgSrvPortCos() {
        return onuCfgSrvPortCos;
    }

    public void setOnuCfgSrvPortCos(String onuCfgSrvPortCos) {
        this.onuCfgSrvPortCos = onuCfgSrvPortCos;
    }

    public String getOnuCfgSrvPortSVid() {
        return onuCfgSrvPortSVid;
    }

    public void setOnuCfgSrvPortSVid(String onuCfgSrvPortSVid) {
        this.onuCfgSrvPortSVid = onuCfgSrvPortSVid;
    }

    public String getOnuCfgSrvPortSCos() {
        return onuCfgSrvPortSCos;
    }

    public void setOnuCfgSrvPortSCos(String onuCfgSrvPortSCos) {
        this.onuCfgSrvPortSCos = onuCfgSrvPortSCos;
    }

    public String getOnuCfgSrvPortUserEtype() {
        return onuCfgSrvPortUserEtype;
    }

    public void setOnuCfgSrvPortUserEtype(String onuCfgSrvPortUserEtype) {
        this.onuCfgSrvPortUserEtype = onuCfgSrvPortUserEtype;
    }

    /**
     * Null unless set, like every object field in this class; the value is stored through
     * EnumUserType with Action as its enum class.
     */
    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
