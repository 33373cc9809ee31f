/*
 * JPA entity for one ONU as seen from its OLT: the generated id, element naming, OLT slot and PON
 * port, ONU number, and descriptive and state fields such as type, MAC, run and admin state,
 * model, name, IP settings, test distance, attribute type and an action code. Hibernate loads it
 * directly because proxying is turned off, and the accessors only store and return values.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PhotonONUInfo extends Bo {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The AUTO strategy lets the provider choose how ids are generated; id is null on a new
	 * instance until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * ne is mapped through the EqNamingUserType named here, not as an association.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
	
    private int deviceIndex; // OLT槽位
    
    private int ponPort; // PON端口号

    private int onuId;//ONU编号
    
    private String onuType; //设备类型

    private String onuMac; //ONU Mac地址
    
    /**
     * Run and admin states are kept as Strings, so their allowed values come from whoever sets
     * them and are not checked here.
     */
    private String runState; //当前运行状态
    
    private String adminState; //设置管理状态
    
    private String onuModel; //设备型号
    
    private String description; //描述信息
    
    private String onuName; //设备名称
    
    /**
     * IP address, mask and gateway are separate Strings with no parsing or consistency check
     * between them.
     */
    private String onuIpAddress; //设备IP地址

    private String onuIpSubnetMask; //设备子网掩码

    private String onuIpGateway; //设备网关
    
    /**
     * Test distance is an int that starts at 0, so an ONU never measured reads as distance 0.
     */
    private int onuTestDistance; //测距
    
    private String onuAttributeType; //ONU属性类型
    
    /**
     * The action code's values are not defined in this class; a new instance holds 0.
     */
    private int action;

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

	public int getDeviceIndex() {
		return deviceIndex;
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}

	public int getPonPort() {
		return ponPort;
	}

	public void setPonPort(int ponPort) {
		this.ponPort = ponPort;
	}

	public int getOnuId() {
		return onuId;
	}

	public void setOnuId(int onuId) {
		this.onuId = onuId;
	}

	public String getOnuType() {
		return onuType;
	}

	public void setOnuType(String onuType) {
		this.onuType = onuType;
	}

	public String getOnuMac() {
		return onuMac;
	}

	public void setOnuMac(String onuMac) {
		this.onuMac = onuMac;
	}

	public String getRunState() {
		return runState;
	}

	public void setRunState(String runState) {
		this.runState = runState;
	}

	public String getAdminState() {
		return adminState;
	}

	public void setAdminState(String adminState) {
		this.adminState = adminState;
	}

	public String getOnuModel() {
		return onuModel;
	}

	public void setOnuModel(String onuModel) {
		this.onuModel = onuModel;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOnuName() {
		return onuName;
	}

	public void setOnuName(String onuName) {
		this.onuName = onuName;
	}

	public String getOnuIpAddress() {
		return onuIpAddress;
	}

	public void setOnuIpAddress(String onuIpAddress) {
		this.onuIpAddress = onuIpAddress;
	}

	public String getOnuIpSubnetMask() {
		return onuIpSubnetMask;
	}

	public void setOnuIpSubnetMask(String onuIpSubnetMask) {
		this.onuIpSubnetMask = onuIpSubnetMask;
	}

	public String getOnuIpGateway() {
		return onuIpGateway;
	}

	public void setOnuIpGateway(String onuIpGateway) {
		this.onuIpGateway = onuIpGateway;
	}

	public int getOnuTestDistance() {
		return onuTestDistance;
	}

	public void setOnuTestDistance(int onuTestDistance) {
		this.onuTestDistance = onuTestDistance;
	}

	public String getOnuAttributeType() {
		return onuAttributeType;
	}

	public void setOnuAttributeType(String onuAttributeType) {
		this.onuAttributeType = onuAttributeType;
	}

	/**
	 * Static accessor that returns the serialVersionUID constant 1L and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

    
    

}
