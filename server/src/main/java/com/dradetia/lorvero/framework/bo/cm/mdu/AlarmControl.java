/*
 * Persistent per-device record of four Enable alarm switches, tied to a device through an EqNaming
 * value and keyed by a generated id. It holds only state: each getter returns its field and each
 * setter overwrites it with no checks, so a null switch or a null device name can be stored.
 * @Proxy(lazy = false) makes Hibernate hand back the real object on load rather than a lazy proxy.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class AlarmControl extends Bo {

	/**
	 * Null until the persistence provider assigns a value on first save; GenerationType.AUTO
	 * leaves the choice of generation strategy to the provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 设备名称
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	/**
	 * 端口UP/DOWN告警
	 */
	private Enable portUpdownAlarm;
	/**
	 * 端口环回告警
	 */
	private Enable portLoopbackAlarm;
	/**
	 * PON口接收光功率告警
	 */
	private Enable ponRxOpticalPowerAlarm;
	/**
	 * PON口发送光功率告警
	 */
	private Enable ponTxOpticalPowerAlarm;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Because this overrides the supertype method, code that holds the supertype reaches the
	 * device name through here.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public Enable getPortUpdownAlarm() {
		return portUpdownAlarm;
	}

	public void setPortUpdownAlarm(Enable portUpdownAlarm) {
		this.portUpdownAlarm = portUpdownAlarm;
	}

	public Enable getPortLoopbackAlarm() {
		return portLoopbackAlarm;
	}

	public void setPortLoopbackAlarm(Enable portLoopbackAlarm) {
		this.portLoopbackAlarm = portLoopbackAlarm;
	}

	public Enable getPonRxOpticalPowerAlarm() {
		return ponRxOpticalPowerAlarm;
	}

	public void setPonRxOpticalPowerAlarm(Enable ponRxOpticalPowerAlarm) {
		this.ponRxOpticalPowerAlarm = ponRxOpticalPowerAlarm;
	}

	public Enable getPonTxOpticalPowerAlarm() {
		return ponTxOpticalPowerAlarm;
	}

	public void setPonTxOpticalPowerAlarm(Enable ponTxOpticalPowerAlarm) {
		this.ponTxOpticalPowerAlarm = ponTxOpticalPowerAlarm;
	}

}
