/*
 * Persists one device's set of settings whose fields are named for WAN address, mask, gateway,
 * NTP, time zone and DNS, keyed by a device name. It is a JPA entity with no logic. Each getter
 * returns its field as stored and each setter overwrites it without checks, so callers fill the
 * object and the persistence provider reads and writes it through the mapping annotations.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DNSType;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.IPconfigMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoipEnable;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.WanTiemZone;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * With lazy proxies turned off, Hibernate returns fully loaded instances of this entity rather
 * than uninitialised proxies, so fields can be read after the session closes.
 */
@Entity
@org.hibernate.annotations.Proxy(lazy = false)
public class MduWanConf extends Bo {

	/**
	 * The persistence provider assigns the key on insert and picks the strategy, so a new object
	 * holds null here until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Stored through the named custom Hibernate user type, which decides how an EqNaming value
	 * becomes column data and back.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	private String iadWANMAC;
	private IPconfigMode iadWANIPconfigMode;
	private String iadWANIP;
	private String iadWANMask;
	private String iadWANGateWay;
	private VoipEnable iadWANNTPEnable;
	private String iadWANNTPAddress;
	private WanTiemZone iadWANTimeZone;
	private String iadWANDNSIP;
	private String iadWANBkDNSIP;
	private VoipEnable iadWANDNSEnable;
	private DNSType iadWANDNSType;
	/**
	 * Both ints are primitives and cannot hold null. This one reads 0 until set, while the next
	 * one starts at 1 on a new object.
	 */
	private int iadWANDNSHeart;
	private int iadWANEffect = 1;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the superclass accessor, so code holding the superclass type sees this entity's
	 * device name.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getIadWANMAC() {
		return iadWANMAC;
	}

	public void setIadWANMAC(String iadWANMAC) {
		this.iadWANMAC = iadWANMAC;
	}

	public IPconfigMode getIadWANIPconfigMode() {
		return iadWANIPconfigMode;
	}

	public void setIadWANIPconfigMode(IPconfigMode iadWANIPconfigMode) {
		this.iadWANIPconfigMode = iadWANIPconfigMode;
	}

	public String getIadWANIP() {
		return iadWANIP;
	}

	public void setIadWANIP(String iadWANIP) {
		this.iadWANIP = iadWANIP;
	}

	public String getIadWANMask() {
		return iadWANMask;
	}

	public void setIadWANMask(String iadWANMask) {
		this.iadWANMask = iadWANMask;
	}

	public String getIadWANGateWay() {
		return iadWANGateWay;
	}

	public void setIadWANGateWay(String iadWANGateWay) {
		this.iadWANGateWay = iadWANGateWay;
	}

	public VoipEnable getIadWANNTPEnable() {
		return iadWANNTPEnable;
	}

	public void setIadWANNTPEnable(VoipEnable iadWANNTPEnable) {
		this.iadWANNTPEnable = iadWANNTPEnable;
	}

	public String getIadWANNTPAddress() {
		return iadWANNTPAddress;
	}

	public void setIadWANNTPAddress(String iadWANNTPAddress) {
		this.iadWANNTPAddress = iadWANNTPAddress;
	}

	public WanTiemZone getIadWANTimeZone() {
		return iadWANTimeZone;
	}

	public void setIadWANTimeZone(WanTiemZone iadWANTimeZone) {
		this.iadWANTimeZone = iadWANTimeZone;
	}

	public String getIadWANDNSIP() {
		return iadWANDNSIP;
	}

	public void setIadWANDNSIP(String iadWANDNSIP) {
		this.iadWANDNSIP = iadWANDNSIP;
	}

	public String getIadWANBkDNSIP() {
		return iadWANBkDNSIP;
	}

	public void setIadWANBkDNSIP(String iadWANBkDNSIP) {
		this.iadWANBkDNSIP = iadWANBkDNSIP;
	}

	public VoipEnable getIadWANDNSEnable() {
		return iadWANDNSEnable;
	}

	public void setIadWANDNSEnable(VoipEnable iadWANDNSEnable) {
		this.iadWANDNSEnable = iadWANDNSEnable;
	}

	public DNSType getIadWANDNSType() {
		return iadWANDNSType;
	}

	public void setIadWANDNSType(DNSType iadWANDNSType) {
		this.iadWANDNSType = iadWANDNSType;
	}

	public int getIadWANDNSHeart() {
		return iadWANDNSHeart;
	}

	public void setIadWANDNSHeart(int iadWANDNSHeart) {
		this.iadWANDNSHeart = iadWANDNSHeart;
	}

	public int getIadWANEffect() {
		return iadWANEffect;
	}

	/**
	 * Like every setter here, this stores any int as given, including 0 or a negative value.
	 */
	public void setIadWANEffect(int iadWANEffect) {
		this.iadWANEffect = iadWANEffect;
	}

}
