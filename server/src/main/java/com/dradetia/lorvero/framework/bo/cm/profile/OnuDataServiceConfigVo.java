/*
 * Carries the settings of one data service on an ONU port in a batch: port and service numbers,
 * profile bindings, and three VLAN tag layers (user side, network or service side, and outer).
 * Each layer is given as a tag protocol identifier, a VLAN ID and an 802.1p priority, all as ints.
 * An SVLAN name and a QinQ profile name travel with these values. Every getter and setter is a
 * direct field access, and nothing here checks ranges.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import java.util.ArrayList;
import java.util.List;

public class OnuDataServiceConfigVo extends BatchConfigItem {
	
	private static final long serialVersionUID = -3215624835464497054L;

	/**
	 * 端口编号
	 */
	private int portNo;
	
	/**
	 * 业务编号
	 */
	private int serviceId;

	/**
	 * Starts as an empty list that getBinds returns directly, so callers may fill it in place.
	 */
	private List<OnuDataPortConfigBind> binds = new ArrayList<OnuDataPortConfigBind>(); 
	
	//////////////CVLAN////////////////////////////////////////

	/**
	 * 用户侧标记类型
	 * NONE(0xFFFF), 
	 * STAG(0x88A8), 
	 * CTAG(0x8100)
	 *
	 */
	private int ctpid = 0x8100;
	
	/**
	 * 用户侧VLAN ID
	 */
	private int cvid = 0xFFFF;

	/**
	 * 用户侧VLAN 802.1P优先级
	 */
	private int ccos = 0xFFFF;
	
	//////////////STAG///////////////////////////////////////////////
	
	/**
	 * 服务/网络侧标记类型
	 * NONE(0XFFFF), 
	 * STAG(0X88A8), 
	 * CTAG(0X8100)
	 *
	 */
	private int ttpid = 0X8100;
	
	/**
	 * 网络侧/服务侧VLAN ID
	 */
	private int tvid = 0xFFFF ;
	
	

	/**
	 * 网络侧/服务侧VLAN 802.1P优先级
	 */
	private int tcos = 0xFFFF;
	
	/**
	 * 合并SVLAN名字
	 */
	private String svlanName;
	
	//////////////SVLAN///////////////////////////////////////////
	
	/**
	 * 外层(S-VLAN)VLAN标签Tag Protocol Indentifier值
	 * NONE(0XFFFF), 
	 * STAG(0X88A8), 
	 * CTAG(0X8100)
	 *
	 */
	private int stpid = 0X8100;
	
	/**
	 * 外层(S-VLAN)VLAN ID
	 */
	private int svid = 0xFFFF;
	
	/**
	 * 外层(S-VLAN) 802.1P优先级
	 */
	private int scos = 0xFFFF;
	
	
	/**
	 * Has no default and stays null until set, like svlanName.
	 */
	private String qinqProfileName;
	

	
	public List<OnuDataPortConfigBind> getBinds() {
		return binds;
	}

	public void setBinds(List<OnuDataPortConfigBind> binds) {
		this.binds = binds;
	}

	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}


	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	
	public int getCtpid() {
		return ctpid;
	}

	public void setCtpid(int ctpid) {
		this.ctpid = ctpid;
	}

	public int getCvid() {
		return cvid;
	}

	public void setCvid(int cvid) {
		this.cvid = cvid;
	}


	public int getCcos() {
		return ccos;
	}

	public void setCcos(int ccos) {
		this.ccos = ccos;
	}


	public int getTtpid() {
		return ttpid;
	}

	public void setTtpid(int ttpid) {
		this.ttpid = ttpid;
	}

	public int getTvid() {
		return tvid;
	}

	public void setTvid(int tvid) {
		this.tvid = tvid;
	}

	public int getTcos() {
		return tcos;
	}

	public void setTcos(int tcos) {
		this.tcos = tcos;
	}

	public String getSvlanName() {
		return svlanName;
	}

	public void setSvlanName(String svlanName) {
		this.svlanName = svlanName;
	}

	public int getStpid() {
		return stpid;
	}

	public void setStpid(int stpid) {
		this.stpid = stpid;
	}

	public int getSvid() {
		return svid;
	}

	public void setSvid(int svid) {
		this.svid = svid;
	}

	public int getScos() {
		return scos;
	}

	public void setScos(int scos) {
		this.scos = scos;
	}

	public String getQinqProfileName() {
		return qinqProfileName;
	}

	public void setQinqProfileName(String qinqProfileName) {
		this.qinqProfileName = qinqProfileName;
	}
	
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();
		// Only the port number and CVLAN ID appear in the text; the service ID and the other tag
		// fields are left out.
		sb.append(" 端口号=").append(portNo).append("; CVLAN ID=").append(cvid);
		
		return sb.toString();
	}

}
