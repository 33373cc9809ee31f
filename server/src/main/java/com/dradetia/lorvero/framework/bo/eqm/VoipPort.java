/*
 * Port entity for VoIP terminals, persisted through JPA with Hibernate lazy proxies turned off, so
 * loads return a real VoipPort. It adds a terminal id and a registration flag to Port. Equality,
 * hashing and text are left to Port, and getChangedAttributes lists the fields that count as
 * changes for this port kind.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
public class VoipPort extends Port{

    private static final long serialVersionUID = 8132508925633517178L;
    private String   terminalId;                  // 软交换终端标识
    private boolean registerStatus; // 注册状态:注册成功或者注册完成
    
    public String getTerminalId()
    {
        return terminalId;
    }

    public void setTerminalId(String terminalId)
    {
        this.terminalId = terminalId;
    }

    public boolean isRegisterStatus()
    {
        return registerStatus;
    }

    public void setRegisterStatus(boolean registerStatus)
    {
        this.registerStatus = registerStatus;
    }

    @Override
    public String getCoType()
    {
        return EqType.VOIPPORT.name();
    }

    /**
     * The exact-class check after instanceof stops a different Port subclass from equalling a
     * VoipPort. terminalId and registerStatus take no part, so equality rests on Port's own
     * comparison.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;

        if (obj == null || !(obj instanceof VoipPort)) return false;

        if (getClass() != obj.getClass()) return false;
        return super.equals(obj);
    }

    /**
     * Scaling Port's hash by 31 keeps hashCode in step with equals, which also defers to Port.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        return prime * super.hashCode();
    }

    @Override
    public String toString()
    {
        return super.toString();
    }

    /**
     * A new HashSet is built on each call, so callers get their own copy. It names adminState plus
     * the two fields added here.
     */
    @Override
    public Set<String> getChangedAttributes()
    {
        Set<String> ca = new HashSet<String>();
        ca.add("adminState");
        ca.add("terminalId");
        ca.add("registerStatus");
        return ca;
    }
    
    

}
