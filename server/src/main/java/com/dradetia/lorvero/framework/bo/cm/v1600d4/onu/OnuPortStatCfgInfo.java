/*
 * Carries one persisted record per port as a Hibernate entity: a network element name, the PON,
 * ONU and ONU port numbers, a monitor flag, a statistic cycle, a query mode enum and two integer
 * action codes. Because of @Proxy(lazy = false), Hibernate does not proxy the class, so loads
 * return real instances. Every method only stores or returns one field, with no checks, so calls
 * may happen in any order. The persistence provider generates the id under the AUTO strategy.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortStatQueryMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * onu端口统计配置信息
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuPortStatCfgInfo extends Bo 
{
    /**
     * This only matters if instances go through Java serialization; changing it makes earlier
     * serialized forms of this class unreadable.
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
     * 网管名称
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * 板卡端口号
     */
    private int ponNo;
    
    /**
     * onu端口号
     */
    private int onuNo;
    
    /**
     * 设备端口号
     */
    private int onuPortNo;
    
    /**
     * 是否监控
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable monitorStatus;
    
    /**
     * 统计周期
     */
    private int statisticCycle;
    
    /**
     * 统计开关动作
     */
    private int statOnOffAction = 1;
    
    /**
     * 统计周期查询模式
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortStatQueryMode") })
    private OnuPortStatQueryMode queryMode;
    
    /**
     * 查询方式
     */
    private int queryAction;

    /**
     * 获取序列ID
     * 
     * @return 序列ID
     */
    public Long getId()
    {
        // Stays null on a new instance until the first save, when the persistence provider assigns
        // the key under the AUTO strategy.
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
        // The @Id annotation sits on a field, so JPA uses field access for this entity. Loading
        // from the database writes the fields directly and never calls this or any other setter.
        this.id = id;
    }

    /**
     * 获取网管名称
     * 
     * @return 网管名称
     */
    public EqNaming getNe()
    {
        // May be null until set; its column form comes from the EqNamingUserType class named on
        // the field.
        return ne;
    }

    /**
     * 设置网管名称
     * 
     * @param ne
     *            网管名称
     */
    public void setNe(EqNaming ne)
    {
        this.ne = ne;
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
        // The three port numbers are primitive ints, so each starts at 0 on a new instance and
        // none can represent a missing value.
        this.ponNo = ponNo;
    }

    /**
     * 获取ONU端口号
     * 
     * @return 端口号
     */
    public int getOnuNo()
    {
        return onuNo;
    }

    /**
     * 设置ONU端口号
     * 
     * @param onuNo
     *            端口号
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
     * 获取是否监控
     * 
     * @return 是否监控
     */
    public Enable getMonitorStatus()
    {
        // Null until set; the stored form is produced by EnumUserType with Enable as its enum
        // class.
        return monitorStatus;
    }

    /**
     * 设置是否监控
     * 
     * @param monitorStatus
     *            是否监控
     */
    public void setMonitorStatus(Enable monitorStatus)
    {
        this.monitorStatus = monitorStatus;
    }

    /**
     * 获取统计周期
     * 
     * @return 统计周期
     */
    public int getStatisticCycle()
    {
        return statisticCycle;
    }

    /**
     * 设置统计周期
     * 
     * @param statisticCycle
     *            统计周期
     */
    public void setStatisticCycle(int statisticCycle)
    {
        // Stored as given; nothing here checks its range or unit.
        this.statisticCycle = statisticCycle;
    }

    /**
     * 获取统计开关动作
     * 
     * @return 统计开关动作
     */
    public int getStatOnOffAction()
    {
        // Returns 1 on a new instance because of the field initializer, until the setter or a load
        // from the database replaces it.
        return statOnOffAction;
    }

    /**
     * 设置统计开关动作
     * 
     * @param statOnOffAction
     *            统计开关动作
     */
    public void setStatOnOffAction(int statOnOffAction)
    {
        this.statOnOffAction = statOnOffAction;
    }

    /**
     * 获取统计周期查询模式
     * 
     * @return 统计周期查询模式
     */
    public OnuPortStatQueryMode getQueryMode()
    {
        // Null until set; stored through EnumUserType with OnuPortStatQueryMode as the enum class.
        return queryMode;
    }

    /**
     * 设置统计周期查询模式
     * 
     * @param queryMode
     *            统计周期查询模式
     */
    public void setQueryMode(OnuPortStatQueryMode queryMode)
    {
        this.queryMode = queryMode;
    }

    /**
     * 获取查询方式
     * 
     * @return 查询方式
     */
    public int getQueryAction()
    {
        return queryAction;
    }

    /**
     * 设置查询方式
     * 
     * @param queryAction
     *            查询方式
     */
    public void setQueryAction(int queryAction)
    {
        // Unlike statOnOffAction, this action code has no initializer, so it starts at 0.
        this.queryAction = queryAction;
    }
}
