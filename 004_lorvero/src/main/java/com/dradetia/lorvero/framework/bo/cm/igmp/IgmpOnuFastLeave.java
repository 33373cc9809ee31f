/*
 * Persistent IGMP fast-leave switch and IGMP mode for one location, given by the element naming
 * plus slotNo, ponNo and authNo. The primary key is a generated long, so the location fields are
 * ordinary columns with no uniqueness in this mapping. Lazy proxying is off, and the accessors
 * only read and write fields.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.IgmpMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public class IgmpOnuFastLeave extends Bo {
	private static final long serialVersionUID = 7483850002885522685L;

	/**
	 * The id is assigned on save; before that the primitive field reads 0.
	 */
	@Id
	@NotNull
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int slotNo = 1;

	/**
	 * ponNo is an Integer and may be null, while slotNo and authNo always hold an int; all three
	 * start at 1.
	 */
	private Integer ponNo = 1;

	private int authNo = 1;

	/**
	 * New records start with fast leave disabled and the mode set to snooping.
	 */
	private Enable fastLeave = Enable.DISABLE;

	private IgmpMode mode = IgmpMode.snooping;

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

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public Integer getPonNo() {
		return ponNo;
	}

	public void setPonNo(Integer ponNo) {
		this.ponNo = ponNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public Enable getFastLeave() {
		return fastLeave;
	}

	public void setFastLeave(Enable fastLeave) {
		this.fastLeave = fastLeave;
	}

	public IgmpMode getMode() {
		return mode;
	}

	public void setMode(IgmpMode mode) {
		this.mode = mode;
	}
}
