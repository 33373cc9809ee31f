/*
 * Holds the received optical power reading of one ONU port, identified by PON port, ONU number,
 * port and MAC. The class carries id mapping annotations but no Entity marker. compareTo orders
 * readings by ONU number.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * ONU光功率信息
 *
 */

public class OnuPowerInfo extends Bo implements Comparable<OnuPowerInfo>{
	
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/* 
	 * 查询PON光功率
	 */
	private int ponNo;
	private int onuNo;
	private int onuPort;
	private String macStr;
	/**
	 * The power is kept as text exactly as supplied, so sorting or comparing by power needs
	 * parsing first.
	 */
	private String onuRecievepower;		
	
	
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
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	public int getOnuNo() {
		return onuNo;
	}
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	public int getOnuPort() {
		return onuPort;
	}
	public void setOnuPort(int onuPort) {
		this.onuPort = onuPort;
	}
	public String getMacStr() {
		return macStr;
	}
	public void setMacStr(String macStr) {
		this.macStr = macStr;
	}
	public String getOnuRecievepower() {
		return onuRecievepower;
	}
	public void setOnuRecievepower(String onuRecievepower) {
		this.onuRecievepower = onuRecievepower;
	}
	/**
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public int compareTo(OnuPowerInfo newInfo) {
		// Ascending by onuNo only, so readings for different ports of the same ONU compare as
		// equal and keep their order under a stable sort.
		return this.onuNo - newInfo.getOnuNo();
	}
}
