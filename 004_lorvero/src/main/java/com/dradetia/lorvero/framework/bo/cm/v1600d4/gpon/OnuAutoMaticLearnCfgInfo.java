/*
 * Hibernate entity, loaded without a lazy proxy, holding the automatic learning and registration
 * settings of one PON port on a network element. These are a learning state, default and per-type
 * profile names, and two plug-and-play switches. It is a plain field holder with a generated id
 * and no logic beyond getters and setters.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * ONU 自动学习与注册的配置信息，hibernate bean
 *
 */
@Entity
@Proxy(lazy = false)
public class OnuAutoMaticLearnCfgInfo extends Bo {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key assigned by the persistence provider, so it stays null until the row is first
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * Persisted through the custom Hibernate type EqNamingUserType rather than as an embedded
	 * object.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponInx;
	/**
	 * Mapped by the generic EnumUserType, whose enumClassName parameter tells it to convert values
	 * of Enable.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName",
					value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable learnSta;
	/**
	 * Profile references here are kept as names in strings, not as numeric ids or links to other
	 * entities.
	 */
	private String defaultProfile;
	private Enable defPlugAndPlay;
	private String lineProfile;
	private String srvProfile;
	private String alarmProfile;
	private String priProfile;
	private String formatProfile;
	private Enable plugAndPlay;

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

	public int getPonInx() {
		return ponInx;
	}

	public void setPonInx(int ponInx) {
		this.ponInx = ponInx;
	}

	public Enable getLearnSta() {
		return learnSta;
	}

	public void setLearnSta(Enable learnSta) {
		this.learnSta = learnSta;
	}


	public String getDefaultProfile() {
		return defaultProfile;
	}

	public void setDefaultProfile(String defaultProfile) {
		this.defaultProfile = defaultProfile;
	}

	public Enable getDefPlugAndPlay() {
		return defPlugAndPlay;
	}

	public void setDefPlugAndPlay(Enable defPlugAndPlay) {
		this.defPlugAndPlay = defPlugAndPlay;
	}

	public String getLineProfile() {
		return lineProfile;
	}

	public void setLineProfile(String lineProfile) {
		this.lineProfile = lineProfile;
	}

	public String getSrvProfile() {
		return srvProfile;
	}

	public void setSrvProfile(String srvProfile) {
		this.srvProfile = srvProfile;
	}

	public String getAlarmProfile() {
		return alarmProfile;
	}

	public void setAlarmProfile(String alarmProfile) {
		this.alarmProfile = alarmProfile;
	}

	public String getPriProfile() {
		return priProfile;
	}

	public void setPriProfile(String priProfile) {
		this.priProfile = priProfile;
	}

	public Enable getPlugAndPlay() {
		return plugAndPlay;
	}

	public void setPlugAndPlay(Enable plugAndPlay) {
		this.plugAndPlay = plugAndPlay;
	}

	public String getFormatProfile() {
		return formatProfile;
	}

	public void setFormatProfile(String formatProfile) {
		this.formatProfile = formatProfile;
	}

}
