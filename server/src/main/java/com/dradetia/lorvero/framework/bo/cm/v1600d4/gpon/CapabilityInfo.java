/*
 * Holds one capability record as a Hibernate entity: a generated id, the ne value stored through a
 * custom user type, and a flat set of counts and text values. Hibernate reads and writes the
 * fields directly because the @Id annotation sits on a field, so field names rather than accessor
 * names decide the columns under default naming. @Proxy(lazy=false) makes Hibernate hand out real
 * instances instead of lazy proxies. The getters and setters only copy values in and out and have
 * no logic of their own.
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
 * ONU能力信息
 */
@Entity
@Proxy(lazy=false)
public class CapabilityInfo extends Bo {

	/**
	 * Explicit serialization version: Java serialization compares it when reading an instance
	 * back, so changing it makes previously serialized copies unreadable, while leaving it at 1
	 * after an incompatible field change lets mismatched data through.
	 */
	private static final long serialVersionUID = 1L;
	
	/* Attributes */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long	id;
	
	/**
	 * The user type is named by its full class name as a string, so moving or renaming
	 * EqNamingUserType breaks this mapping at startup rather than at compile time; that class
	 * converts ne to and from its column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;  

	private Integer gOnuCapabilityPon;   /*PON端口数*/
	private Integer gOnuCapabilityOnu;    /*光节点数*/
	/**
	 * The counts are boxed Integer, so each may be null both in memory and in its column; code
	 * that unboxes one into an int without a null check throws NullPointerException, for example
	 * int n = getgOnuCapabilityGemNum() on a record where that count was never set.
	 */
	private Integer gOnuCapabilityTcontNum;
	private Integer gOnuCapabilityGemNum;
	private Integer gOnuCapabilityTpqNum;
	private Integer gOnuCapabilityUpqNum;
	private Integer gOnuCapabilityDpqNum;
	private Integer gOnuCapabilityTraNum;
	/**
	 * Option is text, not a count, so whatever value arrives is stored without parsing or
	 * validation.
	 */
	private String gOnuCapabilityOption;
	private Integer gOnuCapabilityTUniNum;
	private Integer gOnuCapabilityEUniNum;
	private Integer gOnuCapability10GENum;
	private Integer gOnuCapabilityGENum;
	private Integer gOnuCapabilityFENum;
	private Integer gOnuCapabilityCESNum;
	private Integer gOnuCapabilityPOTSNum;
	private Integer gOnuCapabilityVideoNum;
	private Integer gOnuCapabilityWifiNum;
	private Integer gOnuCapabilityXDSLNum;
	private Integer gOnuCapabilityIPHostNum;
	private Integer gOnuCapabilityIPv6HostNum;
	private Integer gOnuCapabilityVeipNum;
	/**
	 * OpId, CtcVer, CucVer, OnuType and TxControl are held as text, so comparing them as Strings
	 * orders character by character, putting "10" before "9".
	 */
	private String gOnuCapabilityOpId;
	private String gOnuCapabilityCtcVer;
	private String gOnuCapabilityCucVer;
	private String gOnuCapabilityOnuType;
	private String gOnuCapabilityTxControl;
	

	
	
	/**
	 * Stays null on a new instance until Hibernate assigns the generated key when the entity is
	 * persisted; GenerationType.AUTO leaves the choice of key generation strategy to Hibernate and
	 * its dialect.
	 */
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
	 * The accessor names keep the field's lowercase g after get or set, so bean introspection
	 * derives the property name gOnuCapabilityPon, which matches the field; renaming this to
	 * getGOnuCapabilityPon would make the property GOnuCapabilityPon instead, because two leading
	 * capitals are left as they are.
	 */
	public Integer getgOnuCapabilityPon() {
		return gOnuCapabilityPon;
	}

	/**
	 * Accepts null and any integer, including negatives; nothing here enforces a range, so checks
	 * belong to whoever fills the record.
	 */
	public void setgOnuCapabilityPon(Integer gOnuCapabilityPon) {
		this.gOnuCapabilityPon = gOnuCapabilityPon;
	}

	public Integer getgOnuCapabilityOnu() {
		return gOnuCapabilityOnu;
	}

	public void setgOnuCapabilityOnu(Integer gOnuCapabilityOnu) {
		this.gOnuCapabilityOnu = gOnuCapabilityOnu;
	}

	public Integer getgOnuCapabilityTcontNum() {
		return gOnuCapabilityTcontNum;
	}

	public void setgOnuCapabilityTcontNum(Integer gOnuCapabilityTcontNum) {
		this.gOnuCapabilityTcontNum = gOnuCapabilityTcontNum;
	}

	public Integer getgOnuCapabilityGemNum() {
		return gOnuCapabilityGemNum;
	}

	public void setgOnuCapabilityGemNum(Integer gOnuCapabilityGemNum) {
		this.gOnuCapabilityGemNum = gOnuCapabilityGemNum;
	}

	public Integer getgOnuCapabilityTpqNum() {
		return gOnuCapabilityTpqNum;
	}

	public void setgOnuCapabilityTpqNum(Integer gOnuCapabilityTpqNum) {
		this.gOnuCapabilityTpqNum = gOnuCapabilityTpqNum;
	}

	public Integer getgOnuCapabilityUpqNum() {
		return gOnuCapabilityUpqNum;
	}

	public void setgOnuCapabilityUpqNum(Integer gOnuCapabilityUpqNum) {
		this.gOnuCapabilityUpqNum = gOnuCapabilityUpqNum;
	}

	public Integer getgOnuCapabilityDpqNum() {
		return gOnuCapabilityDpqNum;
	}

	public void setgOnuCapabilityDpqNum(Integer gOnuCapabilityDpqNum) {
		this.gOnuCapabilityDpqNum = gOnuCapabilityDpqNum;
	}

	public Integer getgOnuCapabilityTraNum() {
		return gOnuCapabilityTraNum;
	}

	public void setgOnuCapabilityTraNum(Integer gOnuCapabilityTraNum) {
		this.gOnuCapabilityTraNum = gOnuCapabilityTraNum;
	}

	public String getgOnuCapabilityOption() {
		return gOnuCapabilityOption;
	}

	public void setgOnuCapabilityOption(String gOnuCapabilityOption) {
		this.gOnuCapabilityOption = gOnuCapabilityOption;
	}

	public Integer getgOnuCapabilityTUniNum() {
		return gOnuCapabilityTUniNum;
	}

	public void setgOnuCapabilityTUniNum(Integer gOnuCapabilityTUniNum) {
		this.gOnuCapabilityTUniNum = gOnuCapabilityTUniNum;
	}

	public Integer getgOnuCapabilityEUniNum() {
		return gOnuCapabilityEUniNum;
	}

	public void setgOnuCapabilityEUniNum(Integer gOnuCapabilityEUniNum) {
		this.gOnuCapabilityEUniNum = gOnuCapabilityEUniNum;
	}

	public Integer getgOnuCapability10GENum() {
		return gOnuCapability10GENum;
	}

	public void setgOnuCapability10GENum(Integer gOnuCapability10GENum) {
		this.gOnuCapability10GENum = gOnuCapability10GENum;
	}

	public Integer getgOnuCapabilityGENum() {
		return gOnuCapabilityGENum;
	}

	public void setgOnuCapabilityGENum(Integer gOnuCapabilityGENum) {
		this.gOnuCapabilityGENum = gOnuCapabilityGENum;
	}

	public Integer getgOnuCapabilityFENum() {
		return gOnuCapabilityFENum;
	}

	public void setgOnuCapabilityFENum(Integer gOnuCapabilityFENum) {
		this.gOnuCapabilityFENum = gOnuCapabilityFENum;
	}

	public Integer getgOnuCapabilityCESNum() {
		return gOnuCapabilityCESNum;
	}

	public void setgOnuCapabilityCESNum(Integer gOnuCapabilityCESNum) {
		this.gOnuCapabilityCESNum = gOnuCapabilityCESNum;
	}

	public Integer getgOnuCapabilityPOTSNum() {
		return gOnuCapabilityPOTSNum;
	}

	public void setgOnuCapabilityPOTSNum(Integer gOnuCapabilityPOTSNum) {
		this.gOnuCapabilityPOTSNum = gOnuCapabilityPOTSNum;
	}

	public Integer getgOnuCapabilityVideoNum() {
		return gOnuCapabilityVideoNum;
	}

	public void setgOnuCapabilityVideoNum(Integer gOnuCapabilityVideoNum) {
		this.gOnuCapabilityVideoNum = gOnuCapabilityVideoNum;
	}

	public Integer getgOnuCapabilityWifiNum() {
		return gOnuCapabilityWifiNum;
	}

	public void setgOnuCapabilityWifiNum(Integer gOnuCapabilityWifiNum) {
		this.gOnuCapabilityWifiNum = gOnuCapabilityWifiNum;
	}

	public Integer getgOnuCapabilityXDSLNum() {
		return gOnuCapabilityXDSLNum;
	}

	public void setgOnuCapabilityXDSLNum(Integer gOnuCapabilityXDSLNum) {
		this.gOnuCapabilityXDSLNum = gOnuCapabilityXDSLNum;
	}

	public Integer getgOnuCapabilityIPHostNum() {
		return gOnuCapabilityIPHostNum;
	}

	public void setgOnuCapabilityIPHostNum(Integer gOnuCapabilityIPHostNum) {
		this.gOnuCapabilityIPHostNum = gOnuCapabilityIPHostNum;
	}

	public Integer getgOnuCapabilityIPv6HostNum() {
		return gOnuCapabilityIPv6HostNum;
	}

	public void setgOnuCapabilityIPv6HostNum(Integer gOnuCapabilityIPv6HostNum) {
		this.gOnuCapabilityIPv6HostNum = gOnuCapabilityIPv6HostNum;
	}

	public Integer getgOnuCapabilityVeipNum() {
		return gOnuCapabilityVeipNum;
	}

	public void setgOnuCapabilityVeipNum(Integer gOnuCapabilityVeipNum) {
		this.gOnuCapabilityVeipNum = gOnuCapabilityVeipNum;
	}

	public String getgOnuCapabilityOpId() {
		return gOnuCapabilityOpId;
	}

	public void setgOnuCapabilityOpId(String gOnuCapabilityOpId) {
		this.gOnuCapabilityOpId = gOnuCapabilityOpId;
	}

	public String getgOnuCapabilityCtcVer() {
		return gOnuCapabilityCtcVer;
	}

	public void setgOnuCapabilityCtcVer(String gOnuCapabilityCtcVer) {
		this.gOnuCapabilityCtcVer = gOnuCapabilityCtcVer;
	}

	public String getgOnuCapabilityCucVer() {
		return gOnuCapabilityCucVer;
	}

	public void setgOnuCapabilityCucVer(String gOnuCapabilityCucVer) {
		this.gOnuCapabilityCucVer = gOnuCapabilityCucVer;
	}

	public String getgOnuCapabilityOnuType() {
		return gOnuCapabilityOnuType;
	}

	public void setgOnuCapabilityOnuType(String gOnuCapabilityOnuType) {
		this.gOnuCapabilityOnuType = gOnuCapabilityOnuType;
	}

	public String getgOnuCapabilityTxControl() {
		return gOnuCapabilityTxControl;
	}

	/**
	 * Because Hibernate maps the fields themselves, a newly added field gets a column even without
	 * accessors; a getter and setter pair is needed only for code that reads or writes the value.
	 */
	public void setgOnuCapabilityTxControl(String gOnuCapabilityTxControl) {
		this.gOnuCapabilityTxControl = gOnuCapabilityTxControl;
	}
	
	
}
