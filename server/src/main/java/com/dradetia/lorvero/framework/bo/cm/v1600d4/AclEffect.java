/*
 * Holds one ACL effect record as a Hibernate entity: a generated id, the ne value stored through a
 * custom user type, a binding flag, an ACL index, a PortList enum and two port strings. compareTo
 * orders records by aclIndex, so sorting a list of them puts the records in ascending index order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 封禁生效表
 */

@Entity
@Proxy(lazy = false)
public class AclEffect extends Bo implements Comparable<AclEffect> {
    private static final long serialVersionUID = 3681018191801908911L;

    /**
     * The persistence provider fills this key (GenerationType.AUTO lets it pick the strategy), so
     * it stays null on a new instance until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * A new record starts with binding set to true; a row loaded from the database carries
     * whatever value was stored.
     */
    private boolean binding = true;
    private int aclIndex;
    /**
     * The enumClassName parameter tells EnumUserType which enum class, here PortList, this column
     * maps to.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = 
        @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortList"))
    private PortList aclPortList;
    private String aclPort;
    private String port;    //生效端口
    
    
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getAclPort() {
		return aclPort;
	}

	public void setAclPort(String aclPort) {
		this.aclPort = aclPort;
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

    public boolean isBinding() {
		return binding;
	}

	public void setBinding(boolean binding) {
		this.binding = binding;
	}


	public int getAclIndex() {
		return aclIndex;
	}

	public void setAclIndex(int aclIndex) {
		this.aclIndex = aclIndex;
	}

	public PortList getAclPortList() {
		return aclPortList;
	}

	public void setAclPortList(PortList aclPortList) {
		this.aclPortList = aclPortList;
	}

	@Override
	public int compareTo(AclEffect other) {
        // Returns the plain difference of the two indexes: index 3 against index 5 gives -2, so
        // the index-3 record sorts first.
        return this.aclIndex - other.getAclIndex();
    }

}
