/*
 * Persistent on/off setting for one ONU's CATV service, located by the OLT's naming together with
 * slotNo and authNo. The key is a generated number rather than that location, so the mapping
 * itself does not stop two rows from holding the same location. Lazy proxying is off, and the
 * accessors only read and write fields.
 */
package com.dradetia.lorvero.framework.bo.cm;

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
import org.hibernate.validator.NotNull;

/**
 * ONU模块CATV业务开通/关闭配置
 */
@Entity
@Proxy(lazy = false)
public class OnuCatvService extends Bo {

	private static final long serialVersionUID = -2739339603684763113L;

	/**
	 * The persistence provider assigns the id on save; until then the primitive field reads 0.
	 */
	@Id
	@NotNull
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming oltNaming;

	private int slotNo;

	private int authNo;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable catvState = Enable.DISABLE;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public Enable getCatvState() {
		return catvState;
	}

	public void setCatvState(Enable catvState) {
		this.catvState = catvState;
	}

	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
