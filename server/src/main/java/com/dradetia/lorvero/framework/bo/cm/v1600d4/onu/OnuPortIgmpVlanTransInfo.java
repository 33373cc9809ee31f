package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Hibernate entity with proxies turned off. It stores eight fixed translation pairs, 0 through 7,
 * as separate columns, and groupVlanN pairs with userVlanN of the same N. An unset pair reads 0
 * for both values, which cannot be told apart from a configured 0. A ninth pair would need a new
 * field pair, accessors and columns.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortIgmpVlanTransInfo extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Field access applies because the annotations are on fields. The id stays null until the
	 * provider assigns one on save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * ne is persisted through the custom EqNamingUserType, which defines its columns.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * pon口编号
	 * pon口编号
	 */
	private int ponNo;

	/**
	 * onu编号
	 * onu编号
	 */
	private int onuNo;

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	private int onuPortNo;

	/**
	 * group vlan 0
	 * group vlan 0
	 */
	private int groupVlan0;

	/**
	 * user vlan 0
	 * user vlan 0
	 */
	private int userVlan0;

	/**
	 * group vlan 1
	 * group vlan 1
	 */
	private int groupVlan1;

	/**
	 * user vlan 1
	 * user vlan 1
	 */
	private int userVlan1;

	/**
	 * group vlan 2
	 * group vlan 2
	 */
	private int groupVlan2;

	/**
	 * user vlan 2
	 * user vlan 2
	 */
	private int userVlan2;

	/**
	 * group vlan 3
	 * group vlan 3
	 */
	private int groupVlan3;

	/**
	 * user vlan 3
	 * user vlan 3
	 */
	private int userVlan3;

	/**
	 * group vlan 4
	 * group vlan 4
	 */
	private int groupVlan4;

	/**
	 * user vlan 4
	 * user vlan 4
	 */
	private int userVlan4;

	/**
	 * group vlan 5
	 * group vlan 5
	 */
	private int groupVlan5;

	/**
	 * user vlan 5
	 * user vlan 5
	 */
	private int userVlan5;

	/**
	 * group vlan 6
	 * group vlan 6
	 */
	private int groupVlan6;

	/**
	 * user vlan 6
	 * user vlan 6
	 */
	private int userVlan6;

	/**
	 * group vlan 7
	 * group vlan 7
	 */
	private int groupVlan7;

	/**
	 * user vlan 7
	 * user vlan 7
	 */
	private int userVlan7;

	/**
	 * vlan translation switch
	 * vlan translation switch
	 */
	private String vlanTrans;

	/**
	 * strip mode
	 * strip mode
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode") })
	private TagStripMode stripMode;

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

	/**
	 * pon口编号
	 * pon口编号
	 */
	public int getPonNo() {
		return this.ponNo;
	}

	/**
	 * pon口编号
	 * pon口编号
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	/**
	 * onu编号
	 * onu编号
	 */
	public int getOnuNo() {
		return this.onuNo;
	}

	/**
	 * onu编号
	 * onu编号
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	public int getOnuPortNo() {
		return this.onuPortNo;
	}

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}

	/**
	 * group vlan 0
	 * group vlan 0
	 */
	public int getGroupVlan0() {
		return this.groupVlan0;
	}

	/**
	 * group vlan 0
	 * group vlan 0
	 */
	public void setGroupVlan0(int groupVlan0) {
		this.groupVlan0 = groupVlan0;
	}

	/**
	 * user vlan 0
	 * user vlan 0
	 */
	public int getUserVlan0() {
		return this.userVlan0;
	}

	/**
	 * user vlan 0
	 * user vlan 0
	 */
	public void setUserVlan0(int userVlan0) {
		this.userVlan0 = userVlan0;
	}

	/**
	 * group vlan 1
	 * group vlan 1
	 */
	public int getGroupVlan1() {
		return this.groupVlan1;
	}

	/**
	 * group vlan 1
	 * group vlan 1
	 */
	public void setGroupVlan1(int groupVlan1) {
		this.groupVlan1 = groupVlan1;
	}

	/**
	 * user vlan 1
	 * user vlan 1
	 */
	public int getUserVlan1() {
		return this.userVlan1;
	}

	/**
	 * user vlan 1
	 * user vlan 1
	 */
	public void setUserVlan1(int userVlan1) {
		this.userVlan1 = userVlan1;
	}

	/**
	 * group vlan 2
	 * group vlan 2
	 */
	public int getGroupVlan2() {
		return this.groupVlan2;
	}

	/**
	 * group vlan 2
	 * group vlan 2
	 */
	public void setGroupVlan2(int groupVlan2) {
		this.groupVlan2 = groupVlan2;
	}

	/**
	 * user vlan 2
	 * user vlan 2
	 */
	public int getUserVlan2() {
		return this.userVlan2;
	}

	/**
	 * user vlan 2
	 * user vlan 2
	 */
	public void setUserVlan2(int userVlan2) {
		this.userVlan2 = userVlan2;
	}

	/**
	 * group vlan 3
	 * group vlan 3
	 */
	public int getGroupVlan3() {
		return this.groupVlan3;
	}

	/**
	 * group vlan 3
	 * group vlan 3
	 */
	public void setGroupVlan3(int groupVlan3) {
		this.groupVlan3 = groupVlan3;
	}

	/**
	 * user vlan 3
	 * user vlan 3
	 */
	public int getUserVlan3() {
		return this.userVlan3;
	}

	/**
	 * user vlan 3
	 * user vlan 3
	 */
	public void setUserVlan3(int userVlan3) {
		this.userVlan3 = userVlan3;
	}

	/**
	 * group vlan 4
	 * group vlan 4
	 */
	public int getGroupVlan4() {
		return this.groupVlan4;
	}

	/**
	 * group vlan 4
	 * group vlan 4
	 */
	public void setGroupVlan4(int groupVlan4) {
		this.groupVlan4 = groupVlan4;
	}

	/**
	 * user vlan 4
	 * user vlan 4
	 */
	public int getUserVlan4() {
		return this.userVlan4;
	}

	/**
	 * user vlan 4
	 * user vlan 4
	 */
	public void setUserVlan4(int userVlan4) {
		this.userVlan4 = userVlan4;
	}

	/**
	 * group vlan 5
	 * group vlan 5
	 */
	public int getGroupVlan5() {
		return this.groupVlan5;
	}

	/**
	 * group vlan 5
	 * group vlan 5
	 */
	public void setGroupVlan5(int groupVlan5) {
		this.groupVlan5 = groupVlan5;
	}

	/**
	 * user vlan 5
	 * user vlan 5
	 */
	public int getUserVlan5() {
		return this.userVlan5;
	}

	/**
	 * user vlan 5
	 * user vlan 5
	 */
	public void setUserVlan5(int userVlan5) {
		this.userVlan5 = userVlan5;
	}

	/**
	 * group vlan 6
	 * group vlan 6
	 */
	public int getGroupVlan6() {
		return this.groupVlan6;
	}

	/**
	 * group vlan 6
	 * group vlan 6
	 */
	public void setGroupVlan6(int groupVlan6) {
		this.groupVlan6 = groupVlan6;
	}

	/**
	 * user vlan 6
	 * user vlan 6
	 */
	public int getUserVlan6() {
		return this.userVlan6;
	}

	/**
	 * user vlan 6
	 * user vlan 6
	 */
	public void setUserVlan6(int userVlan6) {
		this.userVlan6 = userVlan6;
	}

	/**
	 * group vlan 7
	 * group vlan 7
	 */
	public int getGroupVlan7() {
		return this.groupVlan7;
	}

	/**
	 * group vlan 7
	 * group vlan 7
	 */
	public void setGroupVlan7(int groupVlan7) {
		this.groupVlan7 = groupVlan7;
	}

	/**
	 * user vlan 7
	 * user vlan 7
	 */
	public int getUserVlan7() {
		return this.userVlan7;
	}

	/**
	 * user vlan 7
	 * user vlan 7
	 */
	public void setUserVlan7(int userVlan7) {
		this.userVlan7 = userVlan7;
	}

	/**
	 * vlan translation switch
	 * vlan translation switch
	 */
	public String getVlanTrans() {
		// vlanTrans is a free-form String, returned exactly as stored. It is null when never set
		// and has no check on its content.
		return this.vlanTrans;
	}

	/**
	 * vlan translation switch
	 * vlan translation switch
	 */
	public void setVlanTrans(String vlanTrans) {
		this.vlanTrans = vlanTrans;
	}

	/**
	 * strip mode
	 * strip mode
	 */
	public TagStripMode getStripMode() {
		// stripMode uses TagStripMode from the cm.enums.mdu package, named as a string in its
		// enumClassName. That string must be updated by hand if the enum moves. The getter returns
		// null until a mode is set.
		return this.stripMode;
	}

	/**
	 * strip mode
	 * strip mode
	 */
	public void setStripMode(TagStripMode stripMode) {
		this.stripMode = stripMode;
	}

}
