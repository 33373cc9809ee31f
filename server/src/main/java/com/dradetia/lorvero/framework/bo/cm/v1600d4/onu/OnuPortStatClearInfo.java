/*
 * Carries one per-port record as a non-proxied Hibernate entity: the network element name, the
 * PON, ONU and ONU port numbers, and an integer clear action. It uses the same addressing fields
 * as OnuPortStatCfgInfo but holds no configuration values. Its methods only store and return
 * fields, without any checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * onu端口统计清零信息
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuPortStatClearInfo extends Bo 
{
    /**
     * Has the same value as the other port entities here; under Java serialization it only ties
     * together versions of this one class.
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
     * 统计清零动作
     */
    private int clrStatAction = 1;

    /**
     * 获取序列ID
     * 
     * @return 序列ID
     */
    public Long getId()
    {
        // Null before the first save; the AUTO strategy leaves key assignment to the persistence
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
     * 获取网管名称
     * 
     * @return 网管名称
     */
    public EqNaming getNe()
    {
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
        // May be null until set; nothing checks that the name matches the port numbers stored
        // alongside it.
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
     * 获取统计清零动作
     * 
     * @return 统计清零动作
     */
    public int getClrStatAction()
    {
        // Returns 1 for a new instance because of the initializer. A loaded row replaces it with
        // the stored value through field access, not through the setter.
        return clrStatAction;
    }

    /**
     * 设置统计清零动作
     * 
     * @param clrStatAction
     *            统计清零动作
     */
    public void setClrStatAction(int clrStatAction)
    {
        this.clrStatAction = clrStatAction;
    }
    

}
