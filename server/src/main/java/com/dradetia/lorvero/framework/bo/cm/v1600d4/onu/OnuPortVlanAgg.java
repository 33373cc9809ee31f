/*
 * Carries one VLAN aggregation record for a single ONU port as a non-proxied Hibernate entity. It
 * holds the device name, the PON, ONU and ONU port numbers, one new VLAN value, eight old VLAN
 * slots and an aggregation action enum. The eight old slots are separate int columns rather than a
 * collection, so a caller fills them one setter at a time and unused slots keep 0. Every method
 * stores or returns one field without validation, so the order of calls does not matter. The id is
 * left to the provider's AUTO generation.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * onu端口虚拟局域网聚合
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuPortVlanAgg extends Bo 
{
    /**
     * 序列ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    
    /**
     * 设备名称
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming onuDeviceName;
    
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
     * 聚合新VLAN码
     */
    private int onuAggNewVlan;
    
    /**
     * vlan码1
     */
    private int onuAggOldVlan1;
    
    /**
     * vlan码2
     */
    private int onuAggOldVlan2;
    
    /**
     * vlan码3
     */
    private int onuAggOldVlan3;
    
    /**
     * vlan码4
     */
    private int onuAggOldVlan4;
    
    /**
     * vlan码5
     */
    private int onuAggOldVlan5;
    
    /**
     * vlan码6
     */
    private int onuAggOldVlan6;
    
    /**
     * vlan码7
     */
    private int onuAggOldVlan7;
    
    /**
     * vlan码8
     */
    private int onuAggOldVlan8;
    
    /**
     * 聚合动作
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanAction") })
    private OnuPortVlanAction aggAction;

    /**
     * 获取序列ID
     * 
     * @return 序列ID
     */
    public Long getId()
    {
        // Null until the first save, when the provider assigns it under the AUTO strategy.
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
        // Field access applies here too, since @Id is on the field, so loading from the database
        // bypasses this setter.
        this.id = id;
    }

    /**
     * 获取设备名称
     * 
     * @return 设备名称
     */
    public EqNaming getOnuDeviceName()
    {
        // The device is held in onuDeviceName here, where the statistics entities use a field
        // called ne; both map through EqNamingUserType.
        return onuDeviceName;
    }

    /**
     * 设置设备名称
     * 
     * @param onuDeviceName
     *            设备名称
     */
    public void setOnuDeviceName(EqNaming onuDeviceName)
    {
        this.onuDeviceName = onuDeviceName;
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
        // No range check: negative or out-of-range numbers are stored as given.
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
     * 获取聚合新VLAN码
     * 
     * @return 聚合新VLAN码
     */
    public int getOnuAggNewVlan()
    {
        // Returns 0 on a new instance, since the field has no initializer.
        return onuAggNewVlan;
    }

    /**
     * 设置聚合新VLAN码
     * 
     * @param onuAggNewVlan
     *            聚合新VLAN码
     */
    public void setOnuAggNewVlan(int onuAggNewVlan)
    {
        // Stored separately from the eight old slots. Nothing compares it with them, so it may
        // equal one of them.
        this.onuAggNewVlan = onuAggNewVlan;
    }

    /**
     * 获取vlan码1
     * 
     * @return vlan码1
     */
    public int getOnuAggOldVlan1()
    {
        return onuAggOldVlan1;
    }

    /**
     * 设置vlan码1
     * 
     * @param onuAggOldVlan1
     *            vlan码1
     */
    public void setOnuAggOldVlan1(int onuAggOldVlan1)
    {
        // Slot 1 of 8. The slots are independent fields with no ordering rule, so a caller can
        // leave gaps; for example, slots 1 and 3 can be set while slot 2 is still 0.
        this.onuAggOldVlan1 = onuAggOldVlan1;
    }

    /**
     * 获取vlan码2
     * 
     * @return vlan码2
     */
    public int getOnuAggOldVlan2()
    {
        return onuAggOldVlan2;
    }

    /**
     * 设置vlan码2
     * 
     * @param onuAggOldVlan2
     *            vlan码2
     */
    public void setOnuAggOldVlan2(int onuAggOldVlan2)
    {
        // Duplicate values across slots are accepted; for example, setting 100 into both slot 1
        // and slot 2 keeps both.
        this.onuAggOldVlan2 = onuAggOldVlan2;
    }

    /**
     * 获取vlan码3
     * 
     * @return vlan码3
     */
    public int getOnuAggOldVlan3()
    {
        return onuAggOldVlan3;
    }

    /**
     * 设置vlan码3
     * 
     * @param onuAggOldVlan3
     *            vlan码3
     */
    public void setOnuAggOldVlan3(int onuAggOldVlan3)
    {
        // As with the other slots, a value of 0 here cannot be told apart from a slot that was
        // never set.
        this.onuAggOldVlan3 = onuAggOldVlan3;
    }

    /**
     * 获取vlan码4
     * 
     * @return vlan码4
     */
    public int getOnuAggOldVlan4()
    {
        return onuAggOldVlan4;
    }

    /**
     * 设置vlan码4
     * 
     * @param onuAggOldVlan4
     *            vlan码4
     */
    public void setOnuAggOldVlan4(int onuAggOldVlan4)
    {
        this.onuAggOldVlan4 = onuAggOldVlan4;
    }

    /**
     * 获取vlan码5
     * 
     * @return vlan码5
     */
    public int getOnuAggOldVlan5()
    {
        return onuAggOldVlan5;
    }

    /**
     * 设置vlan码5
     * 
     * @param onuAggOldVlan5
     *            vlan码5
     */
    public void setOnuAggOldVlan5(int onuAggOldVlan5)
    {
        this.onuAggOldVlan5 = onuAggOldVlan5;
    }

    /**
     * 获取vlan码6
     * 
     * @return vlan码6
     */
    public int getOnuAggOldVlan6()
    {
        return onuAggOldVlan6;
    }

    /**
     * 设置vlan码6
     * 
     * @param onuAggOldVlan6
     *            vlan码6
     */
    public void setOnuAggOldVlan6(int onuAggOldVlan6)
    {
        this.onuAggOldVlan6 = onuAggOldVlan6;
    }

    /**
     * 获取vlan码7
     * 
     * @return vlan码7
     */
    public int getOnuAggOldVlan7()
    {
        return onuAggOldVlan7;
    }

    /**
     * 设置vlan码7
     * 
     * @param onuAggOldVlan7
     *            vlan码7
     */
    public void setOnuAggOldVlan7(int onuAggOldVlan7)
    {
        this.onuAggOldVlan7 = onuAggOldVlan7;
    }

    /**
     * 获取vlan码8
     * 
     * @return vlan码8
     */
    public int getOnuAggOldVlan8()
    {
        return onuAggOldVlan8;
    }

    /**
     * 设置vlan码8
     * 
     * @param onuAggOldVlan8
     *            vlan码8
     */
    public void setOnuAggOldVlan8(int onuAggOldVlan8)
    {
        // Slot 8 is the last field, so one record holds at most eight old VLAN values.
        this.onuAggOldVlan8 = onuAggOldVlan8;
    }

    /**
     * 获取聚合动作
     * 
     * @return 聚合动作
     */
    public OnuPortVlanAction getAggAction()
    {
        // Null until set; stored through EnumUserType with OnuPortVlanAction as the enum class.
        return aggAction;
    }

    /**
     * 设置聚合动作
     * 
     * @param aggAction
     *            聚合动作
     */
    public void setAggAction(OnuPortVlanAction aggAction)
    {
        // Setting the action touches no VLAN field; the action and the slots are written and read
        // separately.
        this.aggAction = aggAction;
    }

}
