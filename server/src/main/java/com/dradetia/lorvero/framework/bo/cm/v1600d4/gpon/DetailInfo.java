/*
 * Holds one detail record as a Hibernate entity: a generated id, the ne value stored through a
 * custom user type, two int indexes, and identity, state, version and timing values. Hibernate
 * accesses the fields directly since @Id is on a field, and @Proxy(lazy=false) makes it return
 * real instances rather than lazy proxies. Unlike the boxed counts in CapabilityInfo, most numbers
 * here are primitive int, so a fresh instance reads 0 for each of them, and a column holding null
 * cannot be loaded into them without Hibernate failing to set the property.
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
 * ONU信息
 */
@Entity
@Proxy(lazy=false)
public class DetailInfo extends Bo {

	/**
	 * Explicit serialization version; Java serialization checks it when reading an instance back,
	 * so it must change when the field layout becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/* Attributes */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long	id;
	
	/**
	 * The user type is referenced by a string class name, so renaming or moving EqNamingUserType
	 * breaks this mapping only when Hibernate starts.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;  

	/**
	 * Both indexes are int and default to 0, so a record whose indexes were never set cannot be
	 * told apart from one stored with index 0.
	 */
	private int gOnuDetailInfoPonInx; /*PON端口索引*/
	private int gOnuDetailInfoOnuInx; /*ONU索引*/
	
	private String gOnuDetailInfoVendorId ;/*厂商ID*/
	private String gOnuDetailInfoVersion ;/*ONU版本号*/
	private String gOnuDetailInfoSn ;/*ONU序列号*/
	/**
	 * States, modes and codes are raw int values with no mapping to names in this class, and each
	 * setter accepts any int, for example -1.
	 */
	private int gOnuDetailInfoAdminSta ;/*ONU设备管理状态*/
	private int gOnuDetailInfoBatMonitor ;/*电池监测能力*/
	private int gOnuDetailInfoSecMode ;/*安全模式*/
	private int gOnuDetailInfoProductCode ;/*ONU产品ID*/
	private int gOnuDetailInfoTotalPriQ ;/*ONU上行优先级队列总数*/
	private int gOnuDetailInfoTotalTraQ ;/*ONU上行流总数*/
	private int gOnuDetailInfoTraMngOpt ;/*ONU上行流管理模式*/
	private int gOnuDetailInfoOpSta ;/*工作状态(操作状态)*/ 
	private String gOnuDetailInfoEquipmentId ;/*ONU设备型号*/
	/**
	 * This version is an int, so it compares numerically, while the String versions in this class
	 * compare character by character.
	 */
	private int gOnuDetailInfoOmccVer ;/*OMCI版本号*/
	private int gOnuDetailInfoSecCap ;/*安全能力*/
	private String gOnuDetailInfoModel ;/*ONU型号*/
	/**
	 * SurTime, TotalGem and SysUpTime are text even though TotalGem is a count, so arithmetic on
	 * them needs Integer.parseInt, which throws NumberFormatException on a non-numeric string.
	 */
	private String gOnuDetailInfoSurTime ;/*ONU存活时间*/
	private String gOnuDetailInfoTotalGem ;/*gem端口总数*/
	private String gOnuDetailInfoSysUpTime ;/*运行时间*/
	private String gOnuDetailInfoRegionCode ;/*区域码标识*/
	private String gOnuDetailInfoProductSn ;/*自定义ONU序列号*/
	private int gOnuDetailInfoChipInfo ;/*芯片类型信息*/
	private String gOnuDetailInfoOnuDesc ;/*ONU描述信息*/
	/**
	 * Main and standby versions are separate strings; nothing here requires them to differ or to
	 * match Version above.
	 */
	private String gOnuDetailInfoMainVer ;/*主用版本号*/
	private String gOnuDetailInfoStandbyVer ;/*备用版本号*/
	

	/**
	 * Null on a new instance until Hibernate assigns the generated key on persist.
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
	 * Returns 0, never null, when the index was never set; the lowercase g after get keeps the
	 * bean property name equal to the field name gOnuDetailInfoPonInx.
	 */
	public int getgOnuDetailInfoPonInx() {
		return gOnuDetailInfoPonInx;
	}

	/**
	 * Takes a primitive, so a caller holding a null Integer gets a NullPointerException from
	 * unboxing before this setter runs.
	 */
	public void setgOnuDetailInfoPonInx(int gOnuDetailInfoPonInx) {
		this.gOnuDetailInfoPonInx = gOnuDetailInfoPonInx;
	}

	public int getgOnuDetailInfoOnuInx() {
		return gOnuDetailInfoOnuInx;
	}

	public void setgOnuDetailInfoOnuInx(int gOnuDetailInfoOnuInx) {
		this.gOnuDetailInfoOnuInx = gOnuDetailInfoOnuInx;
	}

	public String getgOnuDetailInfoVendorId() {
		return gOnuDetailInfoVendorId;
	}

	public void setgOnuDetailInfoVendorId(String gOnuDetailInfoVendorId) {
		this.gOnuDetailInfoVendorId = gOnuDetailInfoVendorId;
	}

	public String getgOnuDetailInfoVersion() {
		return gOnuDetailInfoVersion;
	}

	public void setgOnuDetailInfoVersion(String gOnuDetailInfoVersion) {
		this.gOnuDetailInfoVersion = gOnuDetailInfoVersion;
	}

	public String getgOnuDetailInfoSn() {
		return gOnuDetailInfoSn;
	}

	public void setgOnuDetailInfoSn(String gOnuDetailInfoSn) {
		this.gOnuDetailInfoSn = gOnuDetailInfoSn;
	}

	public int getgOnuDetailInfoAdminSta() {
		return gOnuDetailInfoAdminSta;
	}

	public void setgOnuDetailInfoAdminSta(int gOnuDetailInfoAdminSta) {
		this.gOnuDetailInfoAdminSta = gOnuDetailInfoAdminSta;
	}

	public int getgOnuDetailInfoBatMonitor() {
		return gOnuDetailInfoBatMonitor;
	}

	public void setgOnuDetailInfoBatMonitor(int gOnuDetailInfoBatMonitor) {
		this.gOnuDetailInfoBatMonitor = gOnuDetailInfoBatMonitor;
	}

	public int getgOnuDetailInfoSecMode() {
		return gOnuDetailInfoSecMode;
	}

	public void setgOnuDetailInfoSecMode(int gOnuDetailInfoSecMode) {
		this.gOnuDetailInfoSecMode = gOnuDetailInfoSecMode;
	}

	public int getgOnuDetailInfoProductCode() {
		return gOnuDetailInfoProductCode;
	}

	public void setgOnuDetailInfoProductCode(int gOnuDetailInfoProductCode) {
		this.gOnuDetailInfoProductCode = gOnuDetailInfoProductCode;
	}

	public int getgOnuDetailInfoTotalPriQ() {
		return gOnuDetailInfoTotalPriQ;
	}

	public void setgOnuDetailInfoTotalPriQ(int gOnuDetailInfoTotalPriQ) {
		this.gOnuDetailInfoTotalPriQ = gOnuDetailInfoTotalPriQ;
	}

	public int getgOnuDetailInfoTotalTraQ() {
		return gOnuDetailInfoTotalTraQ;
	}

	public void setgOnuDetailInfoTotalTraQ(int gOnuDetailInfoTotalTraQ) {
		this.gOnuDetailInfoTotalTraQ = gOnuDetailInfoTotalTraQ;
	}

	public int getgOnuDetailInfoTraMngOpt() {
		return gOnuDetailInfoTraMngOpt;
	}

	public void setgOnuDetailInfoTraMngOpt(int gOnuDetailInfoTraMngOpt) {
		this.gOnuDetailInfoTraMngOpt = gOnuDetailInfoTraMngOpt;
	}

	/**
	 * Primitive return means a caller cannot detect an unknown state; 0 is returned both for a
	 * stored 0 and for a value never filled in.
	 */
	public int getgOnuDetailInfoOpSta() {
		return gOnuDetailInfoOpSta;
	}

	public void setgOnuDetailInfoOpSta(int gOnuDetailInfoOpSta) {
		this.gOnuDetailInfoOpSta = gOnuDetailInfoOpSta;
	}

	public String getgOnuDetailInfoEquipmentId() {
		return gOnuDetailInfoEquipmentId;
	}

	public void setgOnuDetailInfoEquipmentId(String gOnuDetailInfoEquipmentId) {
		this.gOnuDetailInfoEquipmentId = gOnuDetailInfoEquipmentId;
	}

	public int getgOnuDetailInfoOmccVer() {
		return gOnuDetailInfoOmccVer;
	}

	public void setgOnuDetailInfoOmccVer(int gOnuDetailInfoOmccVer) {
		this.gOnuDetailInfoOmccVer = gOnuDetailInfoOmccVer;
	}

	public int getgOnuDetailInfoSecCap() {
		return gOnuDetailInfoSecCap;
	}

	public void setgOnuDetailInfoSecCap(int gOnuDetailInfoSecCap) {
		this.gOnuDetailInfoSecCap = gOnuDetailInfoSecCap;
	}

	public String getgOnuDetailInfoModel() {
		return gOnuDetailInfoModel;
	}

	public void setgOnuDetailInfoModel(String gOnuDetailInfoModel) {
		this.gOnuDetailInfoModel = gOnuDetailInfoModel;
	}

	public String getgOnuDetailInfoSurTime() {
		return gOnuDetailInfoSurTime;
	}

	public void setgOnuDetailInfoSurTime(String gOnuDetailInfoSurTime) {
		this.gOnuDetailInfoSurTime = gOnuDetailInfoSurTime;
	}

	public String getgOnuDetailInfoTotalGem() {
		return gOnuDetailInfoTotalGem;
	}

	public void setgOnuDetailInfoTotalGem(String gOnuDetailInfoTotalGem) {
		this.gOnuDetailInfoTotalGem = gOnuDetailInfoTotalGem;
	}

	public String getgOnuDetailInfoSysUpTime() {
		return gOnuDetailInfoSysUpTime;
	}

	public void setgOnuDetailInfoSysUpTime(String gOnuDetailInfoSysUpTime) {
		this.gOnuDetailInfoSysUpTime = gOnuDetailInfoSysUpTime;
	}

	public String getgOnuDetailInfoRegionCode() {
		return gOnuDetailInfoRegionCode;
	}

	public void setgOnuDetailInfoRegionCode(String gOnuDetailInfoRegionCode) {
		this.gOnuDetailInfoRegionCode = gOnuDetailInfoRegionCode;
	}

	public String getgOnuDetailInfoProductSn() {
		return gOnuDetailInfoProductSn;
	}

	public void setgOnuDetailInfoProductSn(String gOnuDetailInfoProductSn) {
		this.gOnuDetailInfoProductSn = gOnuDetailInfoProductSn;
	}

	public int getgOnuDetailInfoChipInfo() {
		return gOnuDetailInfoChipInfo;
	}

	public void setgOnuDetailInfoChipInfo(int gOnuDetailInfoChipInfo) {
		this.gOnuDetailInfoChipInfo = gOnuDetailInfoChipInfo;
	}

	public String getgOnuDetailInfoOnuDesc() {
		return gOnuDetailInfoOnuDesc;
	}

	public void setgOnuDetailInfoOnuDesc(String gOnuDetailInfoOnuDesc) {
		this.gOnuDetailInfoOnuDesc = gOnuDetailInfoOnuDesc;
	}

	public String getgOnuDetailInfoMainVer() {
		return gOnuDetailInfoMainVer;
	}

	public void setgOnuDetailInfoMainVer(String gOnuDetailInfoMainVer) {
		this.gOnuDetailInfoMainVer = gOnuDetailInfoMainVer;
	}

	public String getgOnuDetailInfoStandbyVer() {
		return gOnuDetailInfoStandbyVer;
	}

	/**
	 * Stores the argument unchanged; passing null here is allowed because the field is a String.
	 */
	public void setgOnuDetailInfoStandbyVer(String gOnuDetailInfoStandbyVer) {
		this.gOnuDetailInfoStandbyVer = gOnuDetailInfoStandbyVer;
	}

	
	
}
