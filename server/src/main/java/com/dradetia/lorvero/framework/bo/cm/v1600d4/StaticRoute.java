/*
 * Holds one static route entry as a Hibernate-persisted entity: an item number, IP, mask and
 * gateway strings, and a StaticRouteAction. Because @Id is on a field, JPA uses field access, so
 * columns follow the field names and the accessors are plain reads and writes. The address strings
 * are stored as given, with no format check in this class.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * lazy=false makes Hibernate return real StaticRoute instances instead of uninitialized proxies.
 */
@Proxy(lazy=false)
@Entity
public class StaticRoute extends Bo implements Comparable<StaticRoute> {

    /**
     * Key chosen by the provider's AUTO strategy; null until first save.
     */
    @Id @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;
    
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * Primitive int, so an unset item number is stored as 0.
     */
    private int staticRouteItem;
    private String staticRouteIp;
    private String staticRouteIpMask;
    private String staticRouteIpGw;
    /**
     * The action enum comes from the mdu enums package and is mapped by EnumUserType through the
     * enumClassName string, which must track that enum's package and name.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { 
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction") 
    })
    private StaticRouteAction staticRouteAction;
    @Override
     public int compareTo(StaticRoute o) {
             	 return 0;
            }
    /**
     * JPA needs this public no-argument constructor to create instances when loading rows.
     */
    public StaticRoute() {
            super();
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


    public int getStaticRouteItem() {
        return staticRouteItem;
    }
    public void setStaticRouteItem(int staticRouteItem) {
        this.staticRouteItem = staticRouteItem;
    }
    public String getStaticRouteIp() {
            return staticRouteIp;
    }
    public void setStaticRouteIp(String staticRouteIp) {
            this.staticRouteIp = staticRouteIp;
    }
    public String getStaticRouteIpMask() {
            return staticRouteIpMask;
    }
    public void setStaticRouteIpMask(String staticRouteIpMask) {
            this.staticRouteIpMask = staticRouteIpMask;
    }
    public String getStaticRouteIpGw() {
            return staticRouteIpGw;
    }
    public void setStaticRouteIpGw(String staticRouteIpGw) {
            this.staticRouteIpGw = staticRouteIpGw;
    }
    public StaticRouteAction getStaticRouteAction() {
            return staticRouteAction;
    }
    public void setStaticRouteAction(StaticRouteAction staticRouteAction) {
            this.staticRouteAction = staticRouteAction;
    }

}
