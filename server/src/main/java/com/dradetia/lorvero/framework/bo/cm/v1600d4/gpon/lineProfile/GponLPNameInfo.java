package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile;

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
 * GPON line profile名字配置信息对应的表实体。
 */

@Entity
@Proxy(lazy = false)
public class GponLPNameInfo extends Bo {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -8366141702518057233L;

	/**
	 * 唯一标识id。
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * 网元
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** GPON line profile id,0-231 */
	private int linePNameId;

	/** GPON line profile name */
	private String linePName;

	/**
	 * 返回id
	 * 
	 * @return id
	 */
	public Long getId() {
		// Null until the entity is first stored; the AUTO strategy has the provider assign it.
		return id;
	}

	/**
	 * 设定id
	 * 
	 * @param id
	 *            id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 返回ne
	 * 
	 * @return ne
	 */
	public EqNaming getNe() {
		return ne;
	}

	/**
	 * 设定ne
	 * 
	 * @param ne
	 *            ne
	 */
	public void setNe(EqNaming ne) {
		// Persisted through EqNamingUserType; null is not rejected here.
		this.ne = ne;
	}

	/**
	 * 返回linePNameId
	 * 
	 * @return linePNameId
	 */
	public int getLinePNameId() {
		return linePNameId;
	}

	/**
	 * 设定linePNameId
	 * 
	 * @param linePNameId
	 *            linePNameId
	 */
	public void setLinePNameId(int linePNameId) {
		// The 0-231 range is not checked. An id that was never set reads as 0, which is inside
		// that range, so it looks the same as profile 0.
		this.linePNameId = linePNameId;
	}

	/**
	 * 返回linePName
	 * 
	 * @return linePName
	 */
	public String getLinePName() {
		return linePName;
	}

	/**
	 * 设定linePName
	 * 
	 * @param linePName
	 *            linePName
	 */
	public void setLinePName(String linePName) {
		// Unlike the other line-profile entities, this one has no Action field.
		this.linePName = linePName;
	}

}
