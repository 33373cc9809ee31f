/*
 * Holds one device's global settings as a Hibernate-persisted record: the device name, a pair of
 * integer bounds, two mode values, six integer timeouts, two query strings and an effect flag.
 * Callers fill it through plain setters and read it through getters, and no method checks a range
 * or links one field to another. Because @Id sits on a field, Hibernate reads and writes the
 * fields directly rather than through the accessors. With @Proxy(lazy = false), loads yield real
 * instances rather than lazy proxies.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.GolFeedMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.GolRingingMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MduGlobalCfg extends Bo {

	/**
	 * A Long wrapper, so the id stays null on a new object until Hibernate assigns the generated
	 * key at persist time; AUTO leaves the choice of generator to the provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Stored through the custom user type named in the annotation rather than as a plain basic
	 * column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/**
	 * Lower bound of the pair with iadGolRTPMax; both setters store values as given, so keeping
	 * min no greater than max rests with the caller.
	 */
	private int iadGolRTPMin;

	private int iadGolRTPMax;

	private int iadGolRFC2833Type;

	private GolFeedMode iadGolFeedMode;

	private GolRingingMode iadGolRingingMode;

	/**
	 * Six int timeouts follow; as primitives they read 0 until set, and a loaded row must hold a
	 * non-null value in each of their columns, since an int cannot take NULL.
	 */
	private int iadGolHookTimeout;

	private int iadGolCallTimeout;

	private int iadGolTelErrTimeout;

	private int iadGolCallingTimeout;

	private int iadGolBusyTimeout;

	private int iadGolHangTimeout;

	/**
	 * The two query values are free-form strings, null until set; nothing here parses or validates
	 * them.
	 */
	private String iadGolQueryWan;

	private String iadGolQueryLan;

	/**
	 * Starts at 1 rather than the int default 0; Hibernate builds the object with this default and
	 * then overwrites the field from the row, so a freshly constructed object reads 1 while a
	 * loaded one reads whatever was stored.
	 */
	private int iadGolEffect = 1;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the Bo getter so the shared base class sees this entity's own mapped device name.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public int getIadGolRTPMin() {
		return iadGolRTPMin;
	}

	public void setIadGolRTPMin(int iadGolRTPMin) {
		this.iadGolRTPMin = iadGolRTPMin;
	}

	public int getIadGolRTPMax() {
		return iadGolRTPMax;
	}

	public void setIadGolRTPMax(int iadGolRTPMax) {
		this.iadGolRTPMax = iadGolRTPMax;
	}

	public int getIadGolRFC2833Type() {
		return iadGolRFC2833Type;
	}

	public void setIadGolRFC2833Type(int iadGolRFC2833Type) {
		this.iadGolRFC2833Type = iadGolRFC2833Type;
	}

	public GolFeedMode getIadGolFeedMode() {
		return iadGolFeedMode;
	}

	public void setIadGolFeedMode(GolFeedMode iadGolFeedMode) {
		this.iadGolFeedMode = iadGolFeedMode;
	}

	public GolRingingMode getIadGolRingingMode() {
		return iadGolRingingMode;
	}

	public void setIadGolRingingMode(GolRingingMode iadGolRingingMode) {
		this.iadGolRingingMode = iadGolRingingMode;
	}

	public int getIadGolHookTimeout() {
		return iadGolHookTimeout;
	}

	public void setIadGolHookTimeout(int iadGolHookTimeout) {
		this.iadGolHookTimeout = iadGolHookTimeout;
	}

	public int getIadGolCallTimeout() {
		return iadGolCallTimeout;
	}

	public void setIadGolCallTimeout(int iadGolCallTimeout) {
		this.iadGolCallTimeout = iadGolCallTimeout;
	}

	public int getIadGolTelErrTimeout() {
		return iadGolTelErrTimeout;
	}

	public void setIadGolTelErrTimeout(int iadGolTelErrTimeout) {
		this.iadGolTelErrTimeout = iadGolTelErrTimeout;
	}

	public int getIadGolCallingTimeout() {
		return iadGolCallingTimeout;
	}

	public void setIadGolCallingTimeout(int iadGolCallingTimeout) {
		this.iadGolCallingTimeout = iadGolCallingTimeout;
	}

	public int getIadGolBusyTimeout() {
		return iadGolBusyTimeout;
	}

	public void setIadGolBusyTimeout(int iadGolBusyTimeout) {
		this.iadGolBusyTimeout = iadGolBusyTimeout;
	}

	public int getIadGolHangTimeout() {
		return iadGolHangTimeout;
	}

	public void setIadGolHangTimeout(int iadGolHangTimeout) {
		this.iadGolHangTimeout = iadGolHangTimeout;
	}

	public String getIadGolQueryWan() {
		return iadGolQueryWan;
	}

	public void setIadGolQueryWan(String iadGolQueryWan) {
		this.iadGolQueryWan = iadGolQueryWan;
	}

	public String getIadGolQueryLan() {
		return iadGolQueryLan;
	}

	public void setIadGolQueryLan(String iadGolQueryLan) {
		this.iadGolQueryLan = iadGolQueryLan;
	}

	public int getIadGolEffect() {
		return iadGolEffect;
	}

	public void setIadGolEffect(int iadGolEffect) {
		this.iadGolEffect = iadGolEffect;
	}

}
