/*
 * Holds the SIP settings for one ONU, addressed by an OLT naming plus slot, PON and ONU numbers: a
 * media gateway port, m- and s-prefixed server and registration addresses with their ports, an
 * outbound server address and port, and heartbeat settings. Addresses are Strings and ports and
 * counts are ints, all stored as given with no range or format check, so a port of 0 is also what
 * an unset field returns. siphbenable uses the SipEnable enum while heartbeat, hbPeriod and
 * hbTimes are plain ints, and the class does not tie them together.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * <p>名称：SIP 协议配置</p>
 */
public class SipProtocolConfig extends Bo {

	/**
	 * Fixed serialization version; changing it breaks the reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = -2656494451982473550L;

	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int mgPort;
	/**
	 * Each address String pairs with the int port declared after it; nothing enforces that both
	 * are set together.
	 */
	private String  mSipAddr;
	private int mSipPort;
	private String sSipAddr;
	private int sSipPort;
	/**
	 * onuRegSipAddr has no port field of its own, unlike the other addresses.
	 */
	private String onuRegSipAddr;
	private String mSipRegAddr;
	private int mSipRegPort;
	private String sSipRegAddr;
	private int sSipRegPort;
	/**
	 * The outbound server address and port follow the same pairing, so a null address can sit next
	 * to a non-zero port.
	 */
	private String outServerAddr;
	private int outServerPort;
	/**
	 * heartbeat is an int and siphbenable is a SipEnable; they are separate fields and nothing
	 * here keeps them consistent.
	 */
	private int heartbeat;
	private SipEnable siphbenable;
	/**
	 * hbPeriod and hbTimes are stored unchecked, so zero or negative values reach whoever reads
	 * them.
	 */
	private int hbPeriod;
	private int hbTimes;
	/**
	 * <b>pon板位</b>
	 */
	public int getPonNo() {
		return ponNo;
	}
	/**
	 * <b>pon板位</b>
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	/**
	 * <b>OLT板位</b>
	 */
	public EqNaming getOltNaming() {
		return oltNaming;
	}
	/**
	 * <b>OLT板位</b>
	 */
	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	/**
	 * <b>ONU槽位</b>
	 */
	public int getSlotNo() {
		return slotNo;
	}
	/**
	 * <b>ONU槽位</b>
	 */
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	/**
	 * <b>ONU端口</b>
	 */
	public int getOnuNo() {
		return onuNo;
	}
	/**
	 * <b>ONU端口</b>
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	/**
	 * <b>媒体网关端口</b>
	 */
	public int getMgPort() {
		return mgPort;
	}
	/**
	 * <b>媒体网关端口</b>
	 */
	public void setMgPort(int mgPort) {
		this.mgPort = mgPort;
	}
	/**
	 * <b>主用软交换服务器地址</b>
	 */
	public String getMSipAddr() {
		// The accessors capitalise the m/s prefix, as in getMSipAddr, and standard bean
		// introspection keeps a name whose first two letters are capitals, so the property is
		// MSipAddr and not mSipAddr; code that binds by property name must use that form.
		return mSipAddr;
	}
	/**
	 * <b>主用软交换服务器地址</b>
	 */
	public void setMSipAddr(String mSipAddr) {
		this.mSipAddr = mSipAddr;
	}
	/**
	 * <b>主用软交换服务器端口号</b>
	 */
	public int getMSipPort() {
		return mSipPort;
	}
	/**
	 * <b>主用软交换服务器端口号</b>
	 */
	public void setMSipPort(int mSipPort) {
		this.mSipPort = mSipPort;
	}
	/**
	 * <b>备用软交换服务器地址</b>
	 */
	public String getSSipAddr() {
		return sSipAddr;
	}
	/**
	 * <b>备用软交换服务器地址</b>
	 */
	public void setSSipAddr(String sSipAddr) {
		this.sSipAddr = sSipAddr;
	}
	/**
	 * <b>备用软交换服务器端口号</b>
	 */
	public int getSSipPort() {
		return sSipPort;
	}
	/**
	 * <b>备用软交换服务器端口号</b>
	 */
	public void setSSipPort(int sSipPort) {
		this.sSipPort = sSipPort;
	}
	/**
	 * <b>ONU向外服务器注册地址</b>
	 */
	public String getOnuRegSipAddr() {
		return onuRegSipAddr;
	}
	/**
	 * <b>ONU向外服务器注册地址</b>
	 */
	public void setOnuRegSipAddr(String onuRegSipAddr) {
		this.onuRegSipAddr = onuRegSipAddr;
	}
	/**
	 * <b>主用SIP注册服务器地址</b>
	 */
	public String getMSipRegAddr() {
		return mSipRegAddr;
	}
	/**
	 * <b>主用SIP注册服务器地址</b>
	 */
	public void setMSipRegAddr(String mSipRegAddr) {
		this.mSipRegAddr = mSipRegAddr;
	}
	/**
	 * <b>主用SIP注册服务器端口</b>
	 */
	public int getMSipRegPort() {
		return mSipRegPort;
	}
	/**
	 * <b>主用SIP注册服务器端口</b>
	 */
	public void setMSipRegPort(int mSipRegPort) {
		this.mSipRegPort = mSipRegPort;
	}
	/**
	 * <b>备用SIP注册服务器地址</b>
	 */
	public String getSSipRegAddr() {
		return sSipRegAddr;
	}
	/**
	 * <b>备用SIP注册服务器地址</b>
	 */
	public void setSSipRegAddr(String sSipRegAddr) {
		this.sSipRegAddr = sSipRegAddr;
	}
	/**
	 * <b>备用SIP注册服务器端口</b>
	 */
	public int getSSipRegPort() {
		return sSipRegPort;
	}
	/**
	 * <b>备用SIP注册服务器端口</b>
	 */
	public void setSSipRegPort(int sSipRegPort) {
		this.sSipRegPort = sSipRegPort;
	}
	/**
	 * <b>ONU向外服务器注册地址</b>
	 */
	public String getOutServerAddr() {
		return outServerAddr;
	}
	/**
	 * <b>ONU向外服务器注册地址</b>
	 */
	public void setOutServerAddr(String outServerAddr) {
		this.outServerAddr = outServerAddr;
	}
	/**
	 * <b>ONU向外服务器注册端口</b>
	 */
	public int getOutServerPort() {
		return outServerPort;
	}
	/**
	 * <b>ONU向外服务器注册端口</b>
	 */
	public void setOutServerPort(int outServerPort) {
		this.outServerPort = outServerPort;
	}
	/**
	 * <b>心跳保活</b>
	 */
	public int getHeartbeat() {
		return heartbeat;
	}
	/**
	 * <b>心跳保活</b>
	 */
	public void setHeartbeat(int heartbeat) {
		this.heartbeat = heartbeat;
	}
	public SipEnable getSiphbenable() {
		// These accessors keep the all-lowercase field name, so the bean property is siphbenable.
		return siphbenable;
	}
	public void setSiphbenable(SipEnable siphbenable) {
		this.siphbenable = siphbenable;
	}
	/**
	 * <b>遍历周期（秒）</b>
	 */
	public int getHbPeriod() {
		return hbPeriod;
	}
	/**
	 * <b>遍历周期（秒）</b>
	 */
	public void setHbPeriod(int hbPeriod) {
		this.hbPeriod = hbPeriod;
	}
	/**
	 * <b>遍历次数</b>
	 */
	public int getHbTimes() {
		return hbTimes;
	}
	/**
	 * <b>遍历次数</b>
	 */
	public void setHbTimes(int hbTimes) {
		this.hbTimes = hbTimes;
	}
	
}
