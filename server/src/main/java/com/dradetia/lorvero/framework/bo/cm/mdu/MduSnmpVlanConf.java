/*
 * Persistent per-device VLAN tagging settings whose defaults are set at construction: flag tag,
 * tpid 0x8100 and cos 0. vlanid has no initializer, so a new instance carries VLAN 0 until set.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu;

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
public class MduSnmpVlanConf extends Bo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	/**
	 * The only TagFlag constant is tag, so this default is also the only non-null value the field
	 * can hold.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.mdu.TagFlag")
	private TagFlag flag=TagFlag.tag;
	/**
	 * 0x8100 is 33024, the IEEE 802.1Q tag protocol identifier; setters accept any int, with no
	 * range check on tpid, cos or vlanid.
	 */
	private int tpid=0x8100;
	private int cos=0;
	private int vlanid;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}
	public TagFlag getFlag() {
		return flag;
	}
	public void setFlag(TagFlag flag) {
		this.flag = flag;
	}
	public int getTpid() {
		return tpid;
	}
	public void setTpid(int tpid) {
		this.tpid = tpid;
	}
	public int getCos() {
		return cos;
	}
	public void setCos(int cos) {
		this.cos = cos;
	}
	public int getVlanid() {
		return vlanid;
	}
	public void setVlanid(int vlanid) {
		this.vlanid = vlanid;
	}
	
}
