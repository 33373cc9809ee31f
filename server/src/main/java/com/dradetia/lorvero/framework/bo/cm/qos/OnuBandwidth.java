/*
 * Hibernate entity holding one bandwidth configuration per ONU, keyed by the ONU's EqNaming, which
 * is mapped through a custom user type, so each ONU has at most one row. It carries upstream and
 * downstream limits plus upstream assured and fixed values, each with a default for a newly built
 * object. Accessors read and write the fields directly with no validation. It extends Bo rather
 * than ServiceBo and defines no getSource, unlike the other classes here.
 */
package com.dradetia.lorvero.framework.bo.cm.qos;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 
 * @ClassName: OnuBandwidth 
 * @Description: qos带宽配置 
 */
@Entity
@Proxy(lazy = false)
public class OnuBandwidth extends Bo {

	private static final long serialVersionUID = -7585527757428399724L;

	/**
	 * onu唯一id
	 */
	@Id
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;
	
	/**
	 * Upstream and downstream both start at 1000000, the assured value at 640 and the fixed value
	 * at 0; the setters accept any int, including zero or negative.
	 */
	private int upstreamBandwidth = 1000000;
	
	private int downstreamBandwidth = 1000000;

	// 上行保障带宽
	private int upstreamAssuredBandwidth = 640;
	
	// 上行固定带宽
	private int upstreamFixedBandwidth = 0;

	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public int getUpstreamBandwidth() {
		return upstreamBandwidth;
	}

	public void setUpstreamBandwidth(int upstreamBandwidth) {
		this.upstreamBandwidth = upstreamBandwidth;
	}

	public int getDownstreamBandwidth() {
		return downstreamBandwidth;
	}

	public void setDownstreamBandwidth(int downstreamBandwidth) {
		this.downstreamBandwidth = downstreamBandwidth;
	}

	public int getUpstreamAssuredBandwidth() {
		return upstreamAssuredBandwidth;
	}

	public void setUpstreamAssuredBandwidth(int upstreamAssuredBandwidth) {
		this.upstreamAssuredBandwidth = upstreamAssuredBandwidth;
	}

	public int getUpstreamFixedBandwidth() {
		return upstreamFixedBandwidth;
	}

	public void setUpstreamFixedBandwidth(int upstreamFixedBandwidth) {
		this.upstreamFixedBandwidth = upstreamFixedBandwidth;
	}

}
