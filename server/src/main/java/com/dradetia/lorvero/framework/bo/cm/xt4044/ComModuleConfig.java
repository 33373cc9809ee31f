/*
 * Persistent per-ONU setting for the automatic restart of the Com management module, stored by
 * Hibernate and loaded without a lazy proxy. The ONU naming itself is the primary key, mapped
 * through EqNamingUserType and marked not null, so there is at most one row per ONU and no
 * generated id. A new instance has automatic restart disabled and a 60-minute interval.
 */
package com.dradetia.lorvero.framework.bo.cm.xt4044;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * 
 * ONU上的Com管理模块配置的BO类
 * 
 */
@Entity
@Proxy(lazy = false)
public class ComModuleConfig extends Bo {
	
	private static final long serialVersionUID = -1717186221912251789L;
	
	/**ONU的名称，不能为空*/
	@NotNull
	@Id
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming onuNaming;
	
	/**网元的名称*/
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**槽位号*/
	private int slotNo;
	
	/**PON口号*/
	private int ponNo;
	
	/**ONU认证号*/
	private int authNo;
	
	/**自动重启模块功能开关*/
	private Enable autoRestartSwitch = Enable.Disable;
	
	/**模块自动重启时间间隔（分钟单位）*/
	private int autoRestartTime = 60;

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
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

	public Enable getAutoRestartSwitch() {
		return autoRestartSwitch;
	}

	public void setAutoRestartSwitch(Enable autoRestartSwitch) {
		this.autoRestartSwitch = autoRestartSwitch;
	}

	public int getAutoRestartTime() {
		return autoRestartTime;
	}

	/**
	 * The value is in minutes and is stored unchecked. The interval is kept even while
	 * autoRestartSwitch is Disable.
	 */
	public void setAutoRestartTime(int autoRestartTime) {
		this.autoRestartTime = autoRestartTime;
	}
	
	
}
