package com.dradetia.lorvero.framework.bo.cm;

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
 * @说明：链路状态的关联
 *
 */
@Entity
@Proxy(lazy=false)
public class LinkBackup extends Bo {

	/**
	 * Hibernate needs this no-argument constructor to instantiate loaded rows.
	 */
	public LinkBackup() {
		super();
	}
	private static final long serialVersionUID = -2455478636897289985L;
	
	/**
	 * The provider picks the generation strategy, and the id stays null until the first save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 网元ID
	 */
	private Long neId;
	/**
	 * 组别ID，用于一对多的链路互备
	 */
	private Integer groupId;
	
	/**
	 * 主端口
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming hostPort;
	
	/**
	 * 备用端口（从端口）
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming attachPort;
	/**
	 * Nothing here checks that hostPort and attachPort differ or belong to neId.
	 */
	public EqNaming getHostPort() {
		return hostPort;
	}
	public void setHostPort(EqNaming hostPort) {
		this.hostPort = hostPort;
	}
	
	/**
	 * @return the neId
	 */
	public Long getNeId() {
		return neId;
	}
	/**
	 * @param neId the neId to set
	 */
	public void setNeId(Long neId) {
		this.neId = neId;
	}
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @return the attachPort
	 */
	public EqNaming getAttachPort() {
		return attachPort;
	}
	/**
	 * @param attachPort the attachPort to set
	 */
	public void setAttachPort(EqNaming attachPort) {
		this.attachPort = attachPort;
	}
	/**
	 * @return the groupId
	 */
	public Integer getGroupId() {
		return groupId;
	}
	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
}
