/*
 * Describes the IGMP settings of one user-side port as a Hibernate entity. The port is addressed
 * by device naming, by slot, PON, ONU and port numbers, and by the port's own naming. A new
 * instance starts with IGMP and immediate leave both enabled, every position number at 1, at most
 * 32 groups and zero bandwidth, so a record saved with only the device set carries those values.
 * The key is generated on save.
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

/***
 * IGMP 端口属性配置
 */
@Entity
@Proxy(lazy=false)
public class IgmpFeProperty extends Bo{
	
	private static final long serialVersionUID = -8845983779730444776L;
	
	/**
	 * The key is a boxed Long, so it stays null until the row is first saved. It also carries the
	 * framework's Exclude marker.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * 设备
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * 槽位
	 */
	private int slotNo = 1;
	
	/**
	 * 端口
	 */
	private Integer ponNo = 1;
	
	/**
	 * ONU编号
	 */
	private int authNo = 1;
	
	/**
	 * 端口
	 */
	private int uniNo = 1;
	
	/**
	 * 端口Naming
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming uniNaming;
	
	/**
	 * IGMP 使能
	 */
	private Enable controlSwitch = Enable.Enable;
	
	/**
	 * Profile
	 */
	private String profileName;
	
	/**
	 * 立即离组模式
	 */
	private Enable leaveMode = Enable.Enable;
	
	/**
	 * 用户最大允许组播通道数
	 */
	private int maxGroups = 32;
	
	/**
	 * 带宽
	 */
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

	/**
	 * Unlike the other position numbers, the PON number is an Integer, so a caller may set or read
	 * null here. Unboxing that null into an int would throw.
	 */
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

	/**
	 * The port number and uniNaming are stored apart, and nothing here keeps the number in step
	 * with the naming.
	 */
	public int getUniNo() {
		return uniNo;
	}

	public void setUniNo(int uniNo) {
		this.uniNo = uniNo;
	}
	
}
