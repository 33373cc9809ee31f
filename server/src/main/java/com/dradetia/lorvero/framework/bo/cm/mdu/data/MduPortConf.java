/*
 * Persists one port's settings for a device as a Hibernate entity whose getters and setters copy
 * fields straight through with no validation. Unlike the other two entities in this package, most
 * fields start with a value, so a newly built instance already describes a full port setup before
 * any setter runs. When Hibernate loads a row, it overwrites those starting values with the stored
 * ones.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.IsolateMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.LinkStatus;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.LinkType;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.SpeedMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * MDU端口配置
 * */
@Entity
@Proxy(lazy = false)
@SuppressWarnings("PMD")
public class MduPortConf extends Bo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	
	private String onuIp; 

	/**
	 * An int, so a port whose index was never set is stored as 0.
	 */
	private int ifindex;
	
	private String ifDesc;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
	private Enable adminStatus = Enable.Enable;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode")
	private DuplexMode duplex = DuplexMode.Auto;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.SpeedMode")
	private SpeedMode speed = SpeedMode.auto;
	
	private int ingressRate;
	
	private int egressRate;
	
	
	/**
	 * Uses the same Enable type as adminStatus but starts disabled.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
	private Enable flowControl = Enable.Disable;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.IsolateMode")
	private IsolateMode isolate = IsolateMode.no_isolate;
	
	/**
	 * These three ints start at 1 rather than Java's default 0, so a new instance saved without
	 * their setters stores 1 in each column.
	 */
	private int bctStromCtrl = 1;
	
	private int mcSTromCtrl = 1;
	
	private int ucStromCtrl = 1;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.LinkType")
	private LinkType linkType = LinkType.hybrid;
	
	/**
	 * Starts at 4088, and any int passed to the setter replaces it unchecked.
	 */
	private int pvid = 4088;
	
	private LinkStatus ifLinkStatus;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the Bo accessor, so generic Bo code reads the device name from this field.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getOnuIp() {
		return onuIp;
	}

	public void setOnuIp(String onuIp) {
		this.onuIp = onuIp;
	}

	public int getIfindex() {
		return ifindex;
	}

	public void setIfindex(int index) {
		this.ifindex = index;
	}

	public String getIfDesc() {
		return ifDesc;
	}

	public void setIfDesc(String desc) {
		this.ifDesc = desc;
	}

	public Enable getAdminStatus() {
		return adminStatus;
	}

	public void setAdminStatus(Enable adminStatus) {
		this.adminStatus = adminStatus;
	}

	public DuplexMode getDuplex() {
		return duplex;
	}

	public void setDuplex(DuplexMode duplex) {
		this.duplex = duplex;
	}

	public SpeedMode getSpeed() {
		return speed;
	}

	public void setSpeed(SpeedMode speed) {
		this.speed = speed;
	}

	public int getIngressRate() {
		return ingressRate;
	}

	public void setIngressRate(int ingressRate) {
		this.ingressRate = ingressRate;
	}

	public int getEgressRate() {
		return egressRate;
	}

	public void setEgressRate(int egressRate) {
		this.egressRate = egressRate;
	}

	public Enable getFlowControl() {
		return flowControl;
	}

	public void setFlowControl(Enable flowControl) {
		this.flowControl = flowControl;
	}

	public IsolateMode getIsolate() {
		return isolate;
	}

	public void setIsolate(IsolateMode isolate) {
		this.isolate = isolate;
	}

	public int getBctStromCtrl() {
		return bctStromCtrl;
	}

	public void setBctStromCtrl(int bctStromCtrl) {
		this.bctStromCtrl = bctStromCtrl;
	}

	public int getMcSTromCtrl() {
		return mcSTromCtrl;
	}

	public void setMcSTromCtrl(int mcSTromCtrl) {
		this.mcSTromCtrl = mcSTromCtrl;
	}

	public int getUcStromCtrl() {
		return ucStromCtrl;
	}

	public void setUcStromCtrl(int ucStromCtrl) {
		this.ucStromCtrl = ucStromCtrl;
	}

	public LinkType getLinkType() {
		return linkType;
	}

	public void setLinkType(LinkType linkType) {
		this.linkType = linkType;
	}

	public int getPvid() {
		return pvid;
	}

	public void setPvid(int pvid) {
		this.pvid = pvid;
	}

	public LinkStatus getIfLinkStatus() {
		return ifLinkStatus;
	}

	public void setIfLinkStatus(LinkStatus ifLinkStatus) {
		this.ifLinkStatus = ifLinkStatus;
	}

	
	
}
