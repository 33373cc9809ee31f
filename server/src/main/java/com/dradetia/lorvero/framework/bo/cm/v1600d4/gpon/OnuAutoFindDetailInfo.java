/*
 * Records the detailed data of one ONU found by automatic discovery, as a Hibernate entity. It
 * holds the network element, PON and ONU indexes, serial number, the Hpw, Loid and Pw strings,
 * model, version and an ONU profile name. It mirrors OnuAutoFindBaseInfo with more fields and no
 * logic; each accessor returns or replaces one field as given.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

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
 * GPON ONU 自动发现到的 ONU详细信息 <br>
 * 
 * 
 *
 */
@Entity
@Proxy(lazy=false)
public class OnuAutoFindDetailInfo extends Bo {

	private static final long serialVersionUID = 4049047807450502618L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The PON and ONU indexes default to 0, and the strings to null, until set.
	 */
	private int findPon;
	private int findOnu;
	private String findDetailSn;
	private String findDetailHpw;
	private String findDetailLoid;
	private String findDetailPw;
	private String findDetailModel;
	private String findDetailVersion;
	
	
	/**
	 * These accessors appear before their field, which Java allows; onuProfileName is declared
	 * below and is mapped like the other fields.
	 */
	public String getOnuProfileName()
	{
		return onuProfileName;
	}

	public void setOnuProfileName(String onuProfileName)
	{
		this.onuProfileName = onuProfileName;
	}

	private String onuProfileName;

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

	public int getFindPon() {
		return findPon;
	}

	public void setFindPon(int findPon) {
		this.findPon = findPon;
	}

	public int getFindOnu() {
		return findOnu;
	}

	public void setFindOnu(int findOnu) {
		this.findOnu = findOnu;
	}

	public String getFindDetailSn() {
		return findDetailSn;
	}

	public void setFindDetailSn(String findDetailSn) {
		this.findDetailSn = findDetailSn;
	}

	public String getFindDetailHpw() {
		return findDetailHpw;
	}

	public void setFindDetailHpw(String findDetailHpw) {
		this.findDetailHpw = findDetailHpw;
	}

	public String getFindDetailLoid() {
		return findDetailLoid;
	}

	public void setFindDetailLoid(String findDetailLoid) {
		this.findDetailLoid = findDetailLoid;
	}

	public String getFindDetailPw() {
		return findDetailPw;
	}

	public void setFindDetailPw(String findDetailPw) {
		this.findDetailPw = findDetailPw;
	}

	public String getFindDetailModel() {
		return findDetailModel;
	}

	public void setFindDetailModel(String findDetailModel) {
		this.findDetailModel = findDetailModel;
	}

	public String getFindDetailVersion() {
		return findDetailVersion;
	}

	public void setFindDetailVersion(String findDetailVersion) {
		this.findDetailVersion = findDetailVersion;
	}

}
