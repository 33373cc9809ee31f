/*
 * Records an ONU's authorization status as a Hibernate entity. It holds the network element, the
 * PON and ONU indexes, admin and OMCC state, phase status, authorization mode, profile name,
 * authorization info and RTT distance. Each enum field is persisted through EnumUserType with its
 * enum class passed as a parameter, and the equipment name goes through its own user type. The
 * class holds no logic; callers set fields and Hibernate reads and writes them directly.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuStatus;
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
 *
 * ONU 授权状态
 */
@Entity
@Proxy(lazy=false)
public class OnuAuthStatusInfo extends Bo {

	/**
	 * OnuAutoFindBaseInfo and OnuAutoFindDetailInfo declare the same serialVersionUID, but
	 * serialization compares it per class, so the shared value does not link them.
	 */
	private static final long serialVersionUID = 4049047807450502618L;
	/**
	 * The identifier is generated by the persistence provider on save, so it stays null on a new
	 * instance until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int authPon;
	private int authOnu;

	/**
	 * The enumClassName parameter must name the field's declared enum; if the field type changes
	 * without updating it, the mapping no longer matches the field.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = {
					@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
			})
	private Enable adminStatus;//管理状态

	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = {
					@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
			})
	private Enable omccStatus; //omcc状态

	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = {
					@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuStatus")
			})
	private GponOnuStatus phaseStatus;

	/**
	 * A new instance starts in Sn mode, so a row saved without calling setAuthMode stores Sn
	 * rather than null.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = {
					@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuAuthMode")
			})
	private GponOnuAuthMode authMode = GponOnuAuthMode.Sn;//授权模式

	private String onuProfileName;
	
	private String authInfo;//授权信息
	
	/**
	 * Unset int fields, such as this distance and the PON and ONU indexes, stay 0.
	 */
	private int onuRttDistance;

	
	public int getOnuRttDistance() {
		return onuRttDistance;
	}

	public void setOnuRttDistance(int onuRttDistance) {
		this.onuRttDistance = onuRttDistance;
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

	public int getAuthPon() {
		return authPon;
	}

	public void setAuthPon(int authPon) {
		this.authPon = authPon;
	}

	public int getAuthOnu() {
		return authOnu;
	}

	public void setAuthOnu(int authOnu) {
		this.authOnu = authOnu;
	}


	public Enable getAdminStatus() {
		return adminStatus;
	}

	public void setAdminStatus(Enable adminStatus) {
		this.adminStatus = adminStatus;
	}

	public Enable getOmccStatus() {
		return omccStatus;
	}

	public void setOmccStatus(Enable omccStatus) {
		this.omccStatus = omccStatus;
	}

	public GponOnuStatus getPhaseStatus() {
		return phaseStatus;
	}

	public void setPhaseStatus(GponOnuStatus phaseStatus) {
		this.phaseStatus = phaseStatus;
	}

	public GponOnuAuthMode getAuthMode() {
		return authMode;
	}

	public void setAuthMode(GponOnuAuthMode authMode) {
		this.authMode = authMode;
	}

	public String getOnuProfileName() {
		return onuProfileName;
	}

	public void setOnuProfileName(String onuProfileName) {
		this.onuProfileName = onuProfileName;
	}

	public String getAuthInfo() {
		return authInfo;
	}

	public void setAuthInfo(String authInfo) {
		this.authInfo = authInfo;
	}
}
