/*
 * Persistent entity recording the IGMP fast-leave setting for one ONU position, addressed by a
 * device naming plus slot, PON and auth numbers. Hibernate generates the id, maps the naming
 * through a custom user type and loads instances eagerly because proxies are off. A new instance
 * starts at slot 1, PON 1, auth 1, fast-leave disabled and snooping mode, so fields left unset are
 * saved with those values.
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

/**
 * ONU 端口指定 IGMP fast-leave 模式
 */
@Entity
@Proxy(lazy = false)
public class IgmpOnuFastLeave extends Bo {
	private static final long serialVersionUID = 7483850002885522685L;
	@Id
	@NotNull
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int slotNo = 1;
	/**
	 * This field is boxed, unlike slotNo and authNo, so it can be set to null. getPonNo then
	 * returns null, and unboxing that result into an int throws.
	 */
	private Integer ponNo = 1;
	private int authNo = 1;
	private Enable fastLeave = Enable.Disable;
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
