package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/***
 * IGMP 级联配置
 */
@Entity
@Proxy(lazy=false)
public class IgmpCascade extends Bo{

	private static final long serialVersionUID = 1209620412773783969L;
	
	/**
	 * The key is a primitive long, so an unsaved instance reports 0 rather than null. The
	 * persistence provider picks how the value is generated.
	 */
	@Id
	@NotNull
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	
	/**
	 * 级联设备
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * 级联端口
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming portNaming;
	
	/**
	 * 使能
	 */
	private Enable enable;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public EqNaming getPortNaming() {
		return portNaming;
	}

	public void setPortNaming(EqNaming portNaming) {
		this.portNaming = portNaming;
	}

	public Enable getEnable() {
		return enable;
	}

	public void setEnable(Enable enable) {
		this.enable = enable;
	}
	
}
