package com.dradetia.lorvero.framework.bo.cm.xt4044;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Com 管理IP信息
 * 
 * 
 * 
 */
@Entity
@Proxy(lazy = false)
public class ComIpConfig extends Bo {

	private static final long serialVersionUID = 1533003054664499095L;

	/** 主键 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	/** 网元 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** ONU的名称 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming onuNaming;

	/** 槽位号 */
	private int slotNo;

	/** PON口号 */
	private int ponNo;

	/** ONU认证号 */
	private int authNo;

	/**端口号 */
	private int uniNo;
	
	/**Com IP地址配置方式（0 固定IP，1 DHCP自动获取模式）*/
	private int ipConfigMode = 0;
	
	/**Com IP地址，点分十进制*/
	private String publicIp = "0.0.0.0";
	
	/**Com IP地址子网掩码*/
	private String publicMask ="0.0.0.0";
	
	/**Com IP地址默认网关*/
	private String publicGateway ="0.0.0.0";
	
	/**IP地址类型（0 公有IP，1 私有IP）*/
	private int ipAddrType = 0;
	

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public int getUniNo() {
		return uniNo;
	}

	public void setUniNo(int uniNo) {
		this.uniNo = uniNo;
	}

	/**
	 * Reports the ONU naming, not ne, as the device name, so code calling the overridden
	 * getDeviceName sees the ONU this port belongs to.
	 */
	@Override
	public EqNaming getDeviceName() {
	 
		return this.onuNaming;
	}

	public int getIpConfigMode() {
		return ipConfigMode;
	}

	/**
	 * Takes the raw int, and nothing limits it to 0 (fixed) or 1 (DHCP). Switching to 1 leaves the
	 * stored address, mask and gateway unchanged.
	 */
	public void setIpConfigMode(int ipConfigMode) {
		this.ipConfigMode = ipConfigMode;
	}

	public String getPublicIp() {
		return publicIp;
	}

	/**
	 * The dotted-decimal string is stored as given, with no parsing or format check. The mask and
	 * gateway setters behave the same way.
	 */
	public void setPublicIp(String publicIp) {
		this.publicIp = publicIp;
	}

	public String getPublicMask() {
		return publicMask;
	}

	public void setPublicMask(String publicMask) {
		this.publicMask = publicMask;
	}

	public String getPublicGateway() {
		return publicGateway;
	}

	public void setPublicGateway(String publicGateway) {
		this.publicGateway = publicGateway;
	}

	public int getIpAddrType() {
		return ipAddrType;
	}

	public void setIpAddrType(int ipAddrType) {
		this.ipAddrType = ipAddrType;
	}

	
}
