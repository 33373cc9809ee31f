/*
 * Records the capability report of one ONU. It covers the supported services, the counts and
 * bitmaps of GE and FE ports, the POTS and E1 port counts, upstream and downstream queue limits,
 * and a battery backup indicator. It is an eagerly loaded Hibernate entity with a generated id. ne
 * locates the ONU, while cap1InfoPonIndex and cap1InfoOnuIndex carry the same position as separate
 * numbers, and nothing here keeps the two in agreement. Every value is stored exactly as given.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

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
@Proxy(lazy = false)
public class OnuCap1Info extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The identifier is generated under the AUTO strategy and stays null until the object is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id; // 主健

	/** 精确定位到onu(ponNo-onuNo) */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** PON口索引 */
	private int cap1InfoPonIndex;
	/** ONU索引 */
	private int cap1InfoOnuIndex;

	/** ONU支持的业务类型 */
	private String serviceSupported;

	/** GE端口个数 */
	private int numGEPorts;

	/** GE端口位图 */
	private String geBitMap;

	/** FE端口个数 */
	private int numFEPorts;

	/** FE端口位图 */
	private String feBitMap;

	/** POTS 支持的端口个数(n) */
	private int numPOTSPorts;

	/** E1 支持的端口个数(n) */
	private int numE1Ports;

	/** 支持的上行队列数(n) */
	private int numUSQueues;

	/** 每个上行端口支持的最大队列数 */
	private int maxQueueUSPort;

	/** 支持的下行队列数(n) */
	private int numDSQueues;

	/** 每个下行端口支持的最大队列数 */
	private int maxQueueDSPort;

	/** 是否支持电池备份 */
	private int batteryBackup;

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

	public int getCap1InfoPonIndex() {
		return cap1InfoPonIndex;
	}

	public void setCap1InfoPonIndex(int cap1InfoPonIndex) {
		this.cap1InfoPonIndex = cap1InfoPonIndex;
	}

	public int getCap1InfoOnuIndex() {
		return cap1InfoOnuIndex;
	}

	public void setCap1InfoOnuIndex(int cap1InfoOnuIndex) {
		this.cap1InfoOnuIndex = cap1InfoOnuIndex;
	}

	/**
	 * The services are held as a single string, which this class never parses.
	 */
	public String getServiceSupported() {
		return serviceSupported;
	}

	public void setServiceSupported(String serviceSupported) {
		this.serviceSupported = serviceSupported;
	}

	public int getNumGEPorts() {
		return numGEPorts;
	}

	public void setNumGEPorts(int numGEPorts) {
		this.numGEPorts = numGEPorts;
	}

	public String getGeBitMap() {
		return geBitMap;
	}

	/**
	 * The GE bitmap is a string kept apart from numGEPorts. Neither value is derived from the
	 * other, so the number of ports marked in the bitmap is never compared with the count; the FE
	 * pair works the same way.
	 */
	public void setGeBitMap(String geBitMap) {
		this.geBitMap = geBitMap;
	}

	public int getNumFEPorts() {
		return numFEPorts;
	}

	public void setNumFEPorts(int numFEPorts) {
		this.numFEPorts = numFEPorts;
	}

	public String getFeBitMap() {
		return feBitMap;
	}

	public void setFeBitMap(String feBitMap) {
		this.feBitMap = feBitMap;
	}

	public int getNumPOTSPorts() {
		return numPOTSPorts;
	}

	public void setNumPOTSPorts(int numPOTSPorts) {
		this.numPOTSPorts = numPOTSPorts;
	}

	public int getNumE1Ports() {
		return numE1Ports;
	}

	public void setNumE1Ports(int numE1Ports) {
		this.numE1Ports = numE1Ports;
	}

	public int getNumUSQueues() {
		return numUSQueues;
	}

	public void setNumUSQueues(int numUSQueues) {
		this.numUSQueues = numUSQueues;
	}

	/**
	 * This per-port maximum is stored independently of numUSQueues, with no check that it stays
	 * within the total; the downstream pair works the same way.
	 */
	public int getMaxQueueUSPort() {
		return maxQueueUSPort;
	}

	public void setMaxQueueUSPort(int maxQueueUSPort) {
		this.maxQueueUSPort = maxQueueUSPort;
	}

	public int getNumDSQueues() {
		return numDSQueues;
	}

	public void setNumDSQueues(int numDSQueues) {
		this.numDSQueues = numDSQueues;
	}

	public int getMaxQueueDSPort() {
		return maxQueueDSPort;
	}

	public void setMaxQueueDSPort(int maxQueueDSPort) {
		this.maxQueueDSPort = maxQueueDSPort;
	}

	public int getBatteryBackup() {
		return batteryBackup;
	}

	/**
	 * batteryBackup is an int rather than a boolean, reads 0 until set, and this class defines no
	 * meaning for its values.
	 */
	public void setBatteryBackup(int batteryBackup) {
		this.batteryBackup = batteryBackup;
	}
}
