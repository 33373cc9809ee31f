/*
 * Describes one uplink port as a Hibernate-persisted entity: descriptions, medium type, admin and
 * link state, PVID, speed, duplex, flow control, MAC learning, priority, ingress and egress rates,
 * storm-control values, isolation and jumbo-frame settings. Because @Id is on a field, JPA uses
 * field access, so column names follow the field names and the accessors are plain reads and
 * writes. The enum-valued settings are stored through EnumUserType, parameterized with their enum
 * class names. compareTo orders instances by upLinkPortIndex, so sorting a list of ports puts them
 * in ascending port-index order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * lazy=false stops Hibernate from handing out uninitialized proxies for this entity, so a load
 * returns a real SniPortInfo.
 */
@Proxy(lazy=false)
@Entity
public class SniPortInfo extends Bo implements Comparable<SniPortInfo>{
    /**
     * Fixed serial version so serialized ports stay readable across recompiles.
     */
    private static final long serialVersionUID = 3681018191801908911L;
    
    /**
     * Database key picked by the provider's AUTO strategy; null until first save, and separate
     * from upLinkPortIndex, which is what compareTo uses.
     */
    @Id @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The user type is named by a string the compiler doesn't check, so it must follow any rename
     * or move of that class.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * Sort key for compareTo; as a primitive int it starts at 0, so a port whose index was never
     * set sorts ahead of ports with positive indexes.
     */
    private int upLinkPortIndex;
    private String upLinkPortDescr;//上行口端口描述
    /**
     * Free-form String kept alongside the enum-typed upLinkPortSpeed; nothing in this class keeps
     * the two in agreement.
     */
    private String upLinkPortSpeedType;
    
    /**
     * EnumUserType gets the enum class through the enumClassName parameter; that string isn't
     * compile-checked, so it must track the enum's package and name.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType")
                    }    )
    private SNIAdminMediumType upLinkPortType;//上行口类型 电口 光口光电复用口

    private String upLinkPortDescr2;//私有上行口描述
    
    /**
     * Several settings share the Enable enum, each mapped through its own EnumUserType annotation
     * with the same class name.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
                    }    )
    private Enable upLinkPortAdminStatus;//上行口端口使能
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState")
                    }    )
    @NotNull
    private PortLinkState portLinkStatus = PortLinkState.LINKUP;//上行口端口link状态
    
    /**
     * Like the other int settings below, it starts at 0 and is stored as given, with no range
     * check in this class.
     */
    private int upLinkPortPvid;//端口PVID
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
                    }    )
    private Enable upLinkPortAutoNegotiation;//端口自协商允许
    /**
     * PortSpeed comes from the v1600d4 enums package, while DuplexMode below comes from the mdu
     * enums package.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed")
                    }    )
    private PortSpeed upLinkPortSpeed;//上行口端口速率
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode")
                    }    )
    private DuplexMode upLinkPortDuplex;//端口双工模式
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
                    }    )
    private Enable upLinkPortFlowControl;//端口流量控制
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
                    }    )
    private Enable upLinkPortMacLearnEn;//mac自学习使能
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
                    }    )
    private Enable upLinkPortPriEn;//优先级使能
    /**
     * The priority value is kept apart from the upLinkPortPriEn flag; setting one doesn't change
     * the other.
     */
    private int upLinkPortPriValue;//默认优先级
    private int upLinkPortIngressRate;//入方向速率 带宽
    private int upLinkPortEgressRate;//出方向速率 带宽
    /**
     * Broadcast, multicast and unknown-unicast thresholds are separate ints, each starting at 0.
     */
    private int upLinkPortBCStromCtrl;//广播风暴控制
    private int upLinkPortMCStromCtrl;//多播风暴控制
    private int upLinkPortUCStromCtrl;//未知单播风暴
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
                    }    )
    private Enable upLinkPortIsolate;//隔离模式
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
                    }    )
    private Enable upLinkPortJumboFrame;//端口巨型帧使能
    
    public Enable getUpLinkPortJumboFrame() {
        return upLinkPortJumboFrame;
    }

    public void setUpLinkPortJumboFrame(Enable upLinkPortJumboFrame) {
        this.upLinkPortJumboFrame = upLinkPortJumboFrame;
    }

    public String getUpLinkPortSpeedType() {
        return upLinkPortSpeedType;
    }

    public void setUpLinkPortSpeedType(String upLinkPortSpeedType) {
        this.upLinkPortSpeedType = upLinkPortSpeedType;
    }

    public String getUpLinkPortDescr2() {
        return upLinkPortDescr2;
    }

    public void setUpLinkPortDescr2(String upLinkPortDescr2) {
        this.upLinkPortDescr2 = upLinkPortDescr2;
    }

    public Long getId() {
        return id;
    }
    
        public void setId(Long id) {
                this.id = id;
        }
    
        public EqNaming getNe() {
                return this.ne;
        }
    
        public void setNe(EqNaming ne) {
                this.ne = ne;
        }

    
    /**
     * Returns LINKUP for a fresh object until a caller sets another value.
     */
    public PortLinkState getPortLinkStatus() {
        return portLinkStatus;
    }

    public void setPortLinkStatus(PortLinkState portLinkStatus) {
        this.portLinkStatus = portLinkStatus;
    }

    public int getUpLinkPortIndex() {
        return upLinkPortIndex;
    }

    public void setUpLinkPortIndex(int upLinkPortIndex) {
        this.upLinkPortIndex = upLinkPortIndex;
    }

    public String getUpLinkPortDescr() {
        return upLinkPortDescr;
    }

    public void setUpLinkPortDescr(String upLinkPortDescr) {
        this.upLinkPortDescr = upLinkPortDescr;
    }

    public SNIAdminMediumType getUpLinkPortType() {
        return upLinkPortType;
    }

    public void setUpLinkPortType(SNIAdminMediumType upLinkPortType) {
        this.upLinkPortType = upLinkPortType;
    }

    public Enable getUpLinkPortAdminStatus() {
        return upLinkPortAdminStatus;
    }

    public void setUpLinkPortAdminStatus(Enable upLinkPortAdminStatus) {
        this.upLinkPortAdminStatus = upLinkPortAdminStatus;
    }

    public Enable getUpLinkPortAutoNegotiation() {
        return upLinkPortAutoNegotiation;
    }

    public void setUpLinkPortAutoNegotiation(Enable upLinkPortAutoNegotiation) {
        this.upLinkPortAutoNegotiation = upLinkPortAutoNegotiation;
    }

    public PortSpeed getUpLinkPortSpeed() {
        return upLinkPortSpeed;
    }

    public void setUpLinkPortSpeed(PortSpeed upLinkPortSpeed) {
        this.upLinkPortSpeed = upLinkPortSpeed;
    }

    public DuplexMode getUpLinkPortDuplex() {
        return upLinkPortDuplex;
    }

    public void setUpLinkPortDuplex(DuplexMode upLinkPortDuplex) {
        this.upLinkPortDuplex = upLinkPortDuplex;
    }

    public Enable getUpLinkPortFlowControl() {
        return upLinkPortFlowControl;
    }

    public void setUpLinkPortFlowControl(Enable upLinkPortFlowControl) {
        this.upLinkPortFlowControl = upLinkPortFlowControl;
    }

    public Enable getUpLinkPortMacLearnEn() {
        return upLinkPortMacLearnEn;
    }

    public void setUpLinkPortMacLearnEn(Enable upLinkPortMacLearnEn) {
        this.upLinkPortMacLearnEn = upLinkPortMacLearnEn;
    }

    public Enable getUpLinkPortPriEn() {
        return upLinkPortPriEn;
    }

    public void setUpLinkPortPriEn(Enable upLinkPortPriEn) {
        this.upLinkPortPriEn = upLinkPortPriEn;
    }

    public int getUpLinkPortPriValue() {
        return upLinkPortPriValue;
    }

    public void setUpLinkPortPriValue(int upLinkPortPriValue) {
        this.upLinkPortPriValue = upLinkPortPriValue;
    }

    public int getUpLinkPortIngressRate() {
        return upLinkPortIngressRate;
    }

    public void setUpLinkPortIngressRate(int upLinkPortIngressRate) {
        this.upLinkPortIngressRate = upLinkPortIngressRate;
    }

    public int getUpLinkPortEgressRate() {
        return upLinkPortEgressRate;
    }

    public void setUpLinkPortEgressRate(int upLinkPortEgressRate) {
        this.upLinkPortEgressRate = upLinkPortEgressRate;
    }

    public int getUpLinkPortBCStromCtrl() {
        return upLinkPortBCStromCtrl;
    }

    public void setUpLinkPortBCStromCtrl(int upLinkPortBCStromCtrl) {
        this.upLinkPortBCStromCtrl = upLinkPortBCStromCtrl;
    }

    public int getUpLinkPortMCStromCtrl() {
        return upLinkPortMCStromCtrl;
    }

    public void setUpLinkPortMCStromCtrl(int upLinkPortMCStromCtrl) {
        this.upLinkPortMCStromCtrl = upLinkPortMCStromCtrl;
    }

    public int getUpLinkPortUCStromCtrl() {
        return upLinkPortUCStromCtrl;
    }

    public void setUpLinkPortUCStromCtrl(int upLinkPortUCStromCtrl) {
        this.upLinkPortUCStromCtrl = upLinkPortUCStromCtrl;
    }

    public Enable getUpLinkPortIsolate() {
        return upLinkPortIsolate;
    }

    public void setUpLinkPortIsolate(Enable upLinkPortIsolate) {
        this.upLinkPortIsolate = upLinkPortIsolate;
    }
    
    public int getUpLinkPortPvid() {
        return upLinkPortPvid;
    }

    public void setUpLinkPortPvid(int upLinkPortPvid) {
        this.upLinkPortPvid = upLinkPortPvid;
    }

    /**
     * Orders ports by ascending upLinkPortIndex by subtracting the two indexes: ports 3 and 5 give
     * 3 - 5 = -2, so port 3 sorts first, and equal indexes give 0. No other field takes part, so
     * two ports with the same index compare as equal, and a null other throws
     * NullPointerException.
     */
    @Override
    public int compareTo(SniPortInfo other) {
    return  this.getUpLinkPortIndex()-other.getUpLinkPortIndex();
    }  
}
