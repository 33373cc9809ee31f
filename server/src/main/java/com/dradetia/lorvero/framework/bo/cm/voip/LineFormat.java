/*
 * Persists line-format settings with one row per EqNaming: a LineFormatType with an optional
 * format string, then two parallel groups. One group is trustIPDslamEnable, ipDslamParam and
 * dslamString; the other is trustVlan, vlanParam and vlanString. Each group holds an Enable
 * switch, an IPDslamType parameter and a string. Getters and setters copy values with no
 * cross-checks.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPDslamType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.LineFormatType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class LineFormat extends Bo {
	
	private static final long serialVersionUID = -2012251097508603600L;

	/**
	 * The EqNaming itself is the key, so two instances with equal EqNaming values map to one row.
	 */
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Starts at CTC, with both switches Disable and both parameters B; formatString, dslamString
	 * and vlanString stay null until set.
	 */
	private LineFormatType formatType = LineFormatType.CTC;
	
	private String formatString;
	
	/**
	 * Each switch pairs with the parameter and string that follow it. Setters don't tie them
	 * together, so a string may be present while its switch is Disable.
	 */
	private Enable trustIPDslamEnable = Enable.Disable; 
	
	private IPDslamType ipDslamParam = IPDslamType.B;
	
	private String dslamString;
	
	private Enable trustVlan = Enable.Disable;
	
	private IPDslamType vlanParam = IPDslamType.B;
	
	private String vlanString;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public LineFormatType getFormatType() {
		return formatType;
	}

	public void setFormatType(LineFormatType formatType) {
		this.formatType = formatType;
	}

	public String getFormatString() {
		return formatString;
	}

	public void setFormatString(String formatString) {
		this.formatString = formatString;
	}

	public Enable getTrustIPDslamEnable() {
		return trustIPDslamEnable;
	}

	public void setTrustIPDslamEnable(Enable trustIPDslamEnable) {
		this.trustIPDslamEnable = trustIPDslamEnable;
	}

	public IPDslamType getIpDslamParam() {
		return ipDslamParam;
	}

	public void setIpDslamParam(IPDslamType ipDslamParam) {
		this.ipDslamParam = ipDslamParam;
	}

	public String getDslamString() {
		return dslamString;
	}

	public void setDslamString(String dslamString) {
		this.dslamString = dslamString;
	}

	public Enable getTrustVlan() {
		return trustVlan;
	}

	public void setTrustVlan(Enable trustVlan) {
		this.trustVlan = trustVlan;
	}

	public IPDslamType getVlanParam() {
		return vlanParam;
	}

	public void setVlanParam(IPDslamType vlanParam) {
		this.vlanParam = vlanParam;
	}

	public String getVlanString() {
		return vlanString;
	}

	public void setVlanString(String vlanString) {
		this.vlanString = vlanString;
	}
	
}
