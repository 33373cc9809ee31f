/*
 * Persists one port VLAN setting of an ONU as an eagerly loaded Hibernate entity, located by ne,
 * PON and ONU indexes and a port given by type, number and id. Most VLAN values (mode, VLAN list,
 * port VLAN, tag priority, the D pair and the C and S translation pairs) are free strings, so
 * their format is whatever the writer supplies, and nothing here parses or checks them. The action
 * field stores an Action enum through EnumUserType, whose enumClassName parameter names the Action
 * class.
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
 * 端口VLAN配置
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgPortVlanInfo extends Bo {
    private static final long serialVersionUID = 1994088229991133770L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Network element naming, stored through EqNamingUserType.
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
     * 端口名称
     */
    private String srvPPortVlanPortName;
    /**
     * 端口模式
     */
    private String srvPPortVlanPortMode;
    /**
     * VLAN列表
     */
    private String srvPPortVlanVlanList;
    /**
     * 端口VLAN
     */
    private String srvPPortVlanVlan;
    
    /**
     * Tag priority held as text; it is null when unset, because String fields have no default.
     */
    private String srvPPortVlanTagPri;
    
    /**
     * srvPPortVlanDVid and srvPPortVlanDPri form a VID and priority pair held as strings; neither
     * is converted to a number here.
     */
    private String srvPPortVlanDVid;
    
    /**
     * Set independently of srvPPortVlanDVid, so nothing keeps the two in step.
     */
    private String srvPPortVlanDPri;
    
    /**
     * The Tsl fields form two VID and priority pairs, C and S, all strings; each field has its own
     * setter, so a pair can be left half set.
     */
    private String srvPPortVlanTslCVid;
    
    private String srvPPortVlanTslCPri;
    
    /**
     * S side VID of the translation pairs; null until set.
     */
    private String srvPPortVlanTslSVid;
    
    private String srvPPortVlanTslSPri;
    
    /**
     * Service name as text, without the srvPPortVlan prefix that the other strings carry.
     */
    private String srvPName;
    /**
     * 端口类型
     */
    private int srvPPortVlanType;
    /**
     * 端口
     */
    private int srvPPortVlanPort;
    /**
     * 端口ID
     */
    private int srvPPortVlanPortId;
    /**
     * 配置动作
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

    /**
     * Returns null until the entity is saved and an id is generated.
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
     * The String getters in this class return exactly what was set, or null if nothing was set.
     */
    public String getSrvPPortVlanPortName() {
        return srvPPortVlanPortName;
    }

    public void setSrvPPortVlanPortName(String srvPPortVlanPortName) {
        this.srvPPortVlanPortName = srvPPortVlanPortName;
    }

    public String getSrvPPortVlanPortMode() {
        return srvPPortVlanPortMode;
    }

    public void setSrvPPortVlanPortMode(String srvPPortVlanPortMode) {
        this.srvPPortVlanPortMode = srvPPortVlanPortMode;
    }

    public String getSrvPPortVlanVlanList() {
        return srvPPortVlanVlanList;
    }

    public void setSrvPPortVlanVlanList(String srvPPortVlanVlanList) {
        this.srvPPortVlanVlanList = srvPPortVlanVlanList;
    }

    public String getSrvPPortVlanVlan() {
        return srvPPortVlanVlan;
    }

    public void setSrvPPortVlanVlan(String srvPPortVlanVlan) {
        this.srvPPortVlanVlan = srvPPortVlanVlan;
    }

    public String getSrvPPortVlanTagPri() {
        return srvPPortVlanTagPri;
    }

    public void setSrvPPortVlanTagPri(String srvPPortVlanTagPri) {
        this.srvPPortVlanTagPri = srvPPortVlanTagPri;
    }

    public String getSrvPPortVlanDVid() {
        return srvPPortVlanDVid;
    }

    public void setSrvPPortVlanDVid(String srvPPortVlanDVid) {
        this.srvPPortVlanDVid = srvPPortVlanDVid;
    }

    public String getSrvPPortVlanDPri() {
        return srvPPortVlanDPri;
    }

    public void setSrvPPortVlanDPri(String srvPPortVlanDPri) {
        this.srvPPortVlanDPri = srvPPortVlanDPri;
    }

    public String getSrvPPortVlanTslCVid() {
        return srvPPortVlanTslCVid;
    }

    public void setSrvPPortVlanTslCVid(String srvPPortVlanTslCVid) {
        this.srvPPortVlanTslCVid = srvPPortVlanTslCVid;
    }

    public String getSrvPPortVlanTslCPri() {
        return srvPPortVlanTslCPri;
    }

    public void setSrvPPortVlanTslCPri(String srvPPortVlanTslCPri) {
        this.srvPPortVlanTslCPri = srvPPortVlanTslCPri;
    }

    public String getSrvPPortVlanTslSVid() {
        return srvPPortVlanTslSVid;
    }

    public void setSrvPPortVlanTslSVid(String srvPPortVlanTslSVid) {
        this.srvPPortVlanTslSVid = srvPPortVlanTslSVid;
    }

    public String getSrvPPortVlanTslSPri() {
        return srvPPortVlanTslSPri;
    }

    public void setSrvPPortVlanTslSPri(String srvPPortVlanTslSPri) {
        this.srvPPortVlanTslSPri = srvPPortVlanTslSPri;
    }

    public String getSrvPName() {
        return srvPName;
    }

    public void setSrvPName(String srvPName) {
        this.srvPName = srvPName;
    }

    /**
     * The three int port fields (type, port and port id) read 0 until set; no value is checked.
     */
    public int getSrvPPortVlanType() {
        return srvPPortVlanType;
    }

    public void setSrvPPortVlanType(int srvPPortVlanType) {
        this.srvPPortVlanType = srvPPortVlanType;
    }

    public int getSrvPPortVlanPort() {
        return srvPPortVlanPort;
    }

    public void setSrvPPortVlanPort(int srvPPortVlanPort) {
        this.srvPPortVlanPort = srvPPortVlanPort;
    }

    public int getSrvPPortVlanPortId() {
        return srvPPortVlanPortId;
    }

    public void setSrvPPortVlanPortId(int srvPPortVlanPortId) {
        this.srvPPortVlanPortId = srvPPortVlanPortId;
    }

    /**
     * Returns null if no Action was set, because this field has no default, unlike srvPortType in
     * GOnuCfgSrvInfo.
     */
    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
