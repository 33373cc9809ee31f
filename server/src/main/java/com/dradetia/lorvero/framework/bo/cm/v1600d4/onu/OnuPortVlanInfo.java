/*
 * Carries one VLAN setting record for a single ONU port as a non-proxied Hibernate entity. It
 * holds the port name, the PON, ONU and ONU port numbers, a VLAN mode enum, a PVID value, a
 * priority, an integer PVID action, a VLAN string and an append flag. On a new instance the
 * priority is 0, the PVID action is 1 and the append flag is false. The methods only store and
 * return fields, and the VLAN string is kept as one value that is never split or checked here.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * onu端口虚拟局域网信息
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuPortVlanInfo extends Bo
{
    /**
     * Same value as in the statistics entities in this package; under Java serialization it only
     * ties together versions of this one class.
     */
    private static final long serialVersionUID = 3681018191801908911L;

    /**
     * 序列ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * 端口名称
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming onuPortName;

    /**
     * 板卡端口号
     */
    private int ponNo;

    /**
     * ONU端口号
     */
    private int onuNo;

    /**
     * 设备端口号
     */
    private int onuPortNo;
    
    /**
     * 端口VLAN模式
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode") })
    private OnuPortVlanMode vlanMode;
    
    /**
     * 端口PVID
     */
    private int portPvidValue;
    
    /**
     * 端口优先级
     */
    private int portPriValue = 0;
    
    /**
     * PVID动作
     */
    private int pvidAction = 1;
    
    /**
     * onu端口虚拟局域网
     */
    private String onuVlanPortVlan;

    /**
     * 是否追加虚拟局域网
     */
    private boolean isAddVlanMode = false;
    
    /**
     * 获取序列ID
     * 
     * @return 序列ID
     */
    public Long getId()
    {
        // Null until the first save; the AUTO strategy hands key assignment to the persistence
        // provider.
        return id;
    }

    /**
     * 设置序列ID
     * 
     * @param id
     *            序列ID
     */
    public void setId(Long id)
    {
        this.id = id;
    }

    /**
     * 获取端口名称
     * 
     * @return 端口名称
     */
    public EqNaming getOnuPortName()
    {
        return onuPortName;
    }

    /**
     * 设置端口名称
     * 
     * @param onuPortName
     *            端口名称
     */
    public void setOnuPortName(EqNaming onuPortName)
    {
        // May be null; its column form comes from EqNamingUserType.
        this.onuPortName = onuPortName;
    }

    /**
     * 获取板卡端口号
     * 
     * @return 板卡端口号
     */
    public int getPonNo()
    {
        return ponNo;
    }

    /**
     * 设置板卡端口号
     * 
     * @param ponNo
     *            板卡端口号
     */
    public void setPonNo(int ponNo)
    {
        this.ponNo = ponNo;
    }

    /**
     * 获取ONU端口号
     * 
     * @return ONU端口号
     */
    public int getOnuNo()
    {
        return onuNo;
    }

    /**
     * 设置ONU端口号
     * 
     * @param onuNo
     *            ONU端口号
     */
    public void setOnuNo(int onuNo)
    {
        this.onuNo = onuNo;
    }

    /**
     * 获取设备端口号
     * 
     * @return 设备端口号
     */
    public int getOnuPortNo()
    {
        return onuPortNo;
    }

    /**
     * 设置设备端口号
     * 
     * @param onuPortNo
     *            设备端口号
     */
    public void setOnuPortNo(int onuPortNo)
    {
        this.onuPortNo = onuPortNo;
    }

    /**
     * 获取端口VLAN模式
     * 
     * @return 端口VLAN模式
     */
    public OnuPortVlanMode getVlanMode()
    {
        return vlanMode;
    }

    /**
     * 设置端口VLAN模式
     * 
     * @param vlanMode
     *            端口VLAN模式
     */
    public void setVlanMode(OnuPortVlanMode vlanMode)
    {
        // Null until set; stored through EnumUserType with OnuPortVlanMode as the enum class.
        this.vlanMode = vlanMode;
    }

    /**
     * 获取端口PVID
     * 
     * @return 端口PVID
     */
    public int getPortPvidValue()
    {
        return portPvidValue;
    }

    /**
     * 设置端口PVID
     * 
     * @param portPvidValue
     *            端口PVID
     */
    public void setPortPvidValue(int portPvidValue)
    {
        // Stored as given; the PVID is not checked against the VLAN string or the mode.
        this.portPvidValue = portPvidValue;
    }
    
    /**
     * 获取端口优先级
     * 
     * @return 端口优先级
     */
    public int getPortPriValue()
    {
        // Returns 0 for a new instance through the explicit initializer, the same value an int
        // field without one would hold.
        return portPriValue;
    }

    /**
     * 设置端口优先级
     * 
     * @param portPriValue
     *            端口优先级
     */
    public void setPortPriValue(int portPriValue)
    {
        this.portPriValue = portPriValue;
    }

    /**
     * 获取PVID动作
     * 
     * @return PVID动作
     */
    public int getPvidAction()
    {
        // Starts at 1 on a new instance, like the action codes in the statistics entities, until a
        // setter or a load replaces it.
        return pvidAction;
    }

    /**
     * 设置PVID动作
     * 
     * @param pvidAction
     *            PVID动作
     */
    public void setPvidAction(int pvidAction)
    {
        this.pvidAction = pvidAction;
    }
    
    /**
     * 获取ONU端口虚拟局域网
     * 
     * @return 端口虚拟局域网
     */
    public String getOnuVlanPortVlan()
    {
        return onuVlanPortVlan;
    }

    /**
     * 设置ONU端口虚拟局域网
     * 
     * @param onuVlanPortVlan
     *            端口虚拟局域网
     */
    public void setOnuVlanPortVlan(String onuVlanPortVlan)
    {
        // The VLAN text is stored as one string exactly as passed, null included; no parsing
        // happens here.
        this.onuVlanPortVlan = onuVlanPortVlan;
    }

    /**
     * 设置是否是追加模式
     * 
     * @param isAddVlanMode
     *            是否是追加模式
     */
    public void setIsAddVlanMode(boolean isAddVlanMode)
    {
        // The setter is named setIsAddVlanMode while the getter is isAddVlanMode. With field
        // access, persistence reads and writes the field isAddVlanMode directly and uses neither
        // method.
        this.isAddVlanMode = isAddVlanMode;
    }

    /**
     * 获取是否是追加模式
     * 
     * @return 是否是追加模式
     */
    public boolean isAddVlanMode()
    {
        // Returns false unless set, because of the initializer.
        return isAddVlanMode;
    }

}
