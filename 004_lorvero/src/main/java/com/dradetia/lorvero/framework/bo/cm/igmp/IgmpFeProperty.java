/*
 * Persistent IGMP settings for one UNI port. The element naming and the slotNo, ponNo, authNo and
 * uniNo numbers place the port. The remaining fields hold the control switch, a profile name,
 * leave mode, a group limit and bandwidth. The key is a generated Long, so the location fields are
 * plain columns and the mapping does not keep them unique. Lazy proxying is off, and the accessors
 * only read and write fields.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class IgmpFeProperty extends Bo {

	private static final long serialVersionUID = -8845983779730444776L;

	/**
	 * The id stays null until the persistence provider assigns it on save; it also carries the
	 * project's Exclude annotation.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int slotNo = 1;

	/**
	 * ponNo is an Integer, so unlike slotNo and authNo it can be null, even though it starts at 1.
	 */
	private Integer ponNo = 1;

	private int authNo = 1;
	/**
	 * MDU的UNI口编号
	 */
	private int uniNo = 1;

	/**
	 * uniNaming is a separate naming from ne and starts null; it is set independently of ne and
	 * uniNo.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming uniNaming;

	private Enable controlSwitch = Enable.ENABLE;

	private String profileName;

	private Enable leaveMode = Enable.ENABLE;

	/**
	 * New records allow 32 groups; bandWidth starts at 0 and profileName at null.
	 */
	private int maxGroups = 32;

	private int bandWidth;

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

	public EqNaming getUniNaming() {
		return uniNaming;
	}

	public void setUniNaming(EqNaming uniNaming) {
		this.uniNaming = uniNaming;
	}

	public Enable getControlSwitch() {
		return controlSwitch;
	}

	public void setControlSwitch(Enable controlSwitch) {
		this.controlSwitch = controlSwitch;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public Enable getLeaveMode() {
		return leaveMode;
	}

	public void setLeaveMode(Enable leaveMode) {
		this.leaveMode = leaveMode;
	}

	public int getMaxGroups() {
		return maxGroups;
	}

	public void setMaxGroups(int maxGroups) {
		this.maxGroups = maxGroups;
	}

	public int getBandWidth() {
		return bandWidth;
	}

	public void setBandWidth(int bandWidth) {
		this.bandWidth = bandWidth;
	}

	public int getUniNo() {
		return uniNo;
	}

	public void setUniNo(int uniNo) {
		this.uniNo = uniNo;
	}

}
