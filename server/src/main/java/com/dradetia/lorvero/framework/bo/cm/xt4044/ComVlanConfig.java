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
 * Com VLAN配置
 */
@Entity
@Proxy(lazy = false)
public class ComVlanConfig extends Bo {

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

	/** 端口号 */
	private int uniNo;

	/** SVLAN的TPID值，默认0xFFFF 表示无效*/
	private int svlanTpid = 0xffff;

	/** SVLAN的ID值，默认4088*/
	private int svlanId = 4088;

	/** SVLAN的COS值，默认5*/
	private int svlanCos = 5;

	/** CVLAN的TPID值，默认0xFFFF 表示无效*/
	private int cvlanTpid = 0xffff;

	/** CVLAN的ID值，默认0xFFFF*/
	private int cvlanId = 0xffff;

	/** CVLAN的COS值，默认0xFFFF*/
	private int cvlanCos = 0xffff;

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
	 * Returns the ONU naming, not ne, as the device name, the same as ComIpConfig does.
	 */
	@Override
	public EqNaming getDeviceName() {
		return this.onuNaming;
	}

	public int getSvlanTpid() {
		return svlanTpid;
	}

	public void setSvlanTpid(int svlanTpid) {
		this.svlanTpid = svlanTpid;
	}

	public int getSvlanId() {
		return svlanId;
	}

	/**
	 * Stored unchecked. An 802.1Q VLAN ID fits in 12 bits (0 to 4095), so 4088 is a real ID while
	 * 0xffff lies outside that range.
	 */
	public void setSvlanId(int svlanId) {
		this.svlanId = svlanId;
	}

	public int getSvlanCos() {
		return svlanCos;
	}

	public void setSvlanCos(int svlanCos) {
		this.svlanCos = svlanCos;
	}

	public int getCvlanTpid() {
		return cvlanTpid;
	}

	public void setCvlanTpid(int cvlanTpid) {
		this.cvlanTpid = cvlanTpid;
	}

	public int getCvlanId() {
		return cvlanId;
	}

	/**
	 * Writing a real ID here does not change cvlanTpid or cvlanCos, which stay at 0xffff until
	 * they are set themselves.
	 */
	public void setCvlanId(int cvlanId) {
		this.cvlanId = cvlanId;
	}

	public int getCvlanCos() {
		return cvlanCos;
	}

	public void setCvlanCos(int cvlanCos) {
		this.cvlanCos = cvlanCos;
	}

}
